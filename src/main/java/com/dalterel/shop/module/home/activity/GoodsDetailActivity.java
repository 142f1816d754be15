/*
 * Shows one product's details in a swipe-locked tabbed pager and routes the bottom-bar actions
 * (buy, share, collect, chat, cart) through a login check before calling the presenter. The
 * presenter's success callbacks fill mInfo, and most click and event handlers read it. The detail
 * and comment JSON are reposted on EventBus for other subscribers, and EventBus messages sent back
 * here drive title-bar fading, the cart badge count, collect toggling and detail reloads. The spec
 * dialog opens either directly, when there are no attributes, or after attributes are grouped by
 * name off the main thread. Its listener sends the chosen attributes and quantity to the
 * presenter.
 */
package com.dalterel.shop.module.home.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.GoodsDetailDialogInfo;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.widght.NoScrollViewPager;
import com.dalterel.shop.widget.TitleBarView;
import com.talvefen.mvphelper.widght.dialog.GoodsSkuDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.module.cart.CartActivity;
import com.dalterel.shop.module.cart.entity.CartInfo;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.find.adpater.TabNavigatorAdapter;
import com.dalterel.shop.module.home.view.GoodsDetailView;
import com.dalterel.shop.module.home.presenter.GoodsDetailPresenter;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.mainact.adapter.GoodsDetailPagerAdapter;
import com.dalterel.shop.module.self.entity.BalanceInfo;
import com.dalterel.shop.utils.SobotUtils;
import com.dalterel.shop.widget.dialog.ShareGoodsQrDialog;
import com.sobot.chat.SobotApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

@Route(path = "/app/good_detail", name = "商品详情")
public class GoodsDetailActivity
        extends BaseActivity<GoodsDetailView, GoodsDetailPresenter>
        implements GoodsDetailView{
    /**
     * Null until getGoodsDetailInfoSuccess parses the detail JSON, and replaced each time the
     * detail is reloaded. The click handlers return early while it is null.
     */
    private GoodsDetailInfo mInfo;
    /**
     * Holds the most recently built spec dialog. Each initDialog call replaces it, and onDestroy
     * destroys whichever one is current.
     */
    private GoodsSkuDialog customDialog;

    /**
     * Sent to getGoodsCart and not changed anywhere in this class, so the cart request always asks
     * for page 1.
     */
    private int page =1 ;

    @BindView(R.id.title)
    TitleBarView mTitleBarView;
    @BindView(R.id.no_scroll)
    NoScrollViewPager mNoScroll;

    @BindView(R.id.space_divider)
    RelativeLayout mGoodsSoldOut;       // 已下架
    @BindView(R.id.tv_collect)
    TextView mIvCollect;
    @BindView(R.id.tv_shipments_hint)
    TextView mShipmentsHint;            // 发货提示

    @BindView(R.id.circle_point)
    TextView mCirclePoint;

    @BindView(R.id.ll_detail)
    LinearLayout mDetailLayout;
    @BindView(R.id.tv_graphic_details)
    public TextView mTvGraphicDetails;  // 图文详情

    @BindView(R.id.mMagicIndicator)
    public MagicIndicator mMagicIndicator;
    @BindView(R.id.tv_right_up)
    ImageView mTvRightUp;
    @BindView(R.id.tv_right_down)
    ImageView mTvRightDown;
    @BindView(R.id.iv_back_up)
    ImageView mIvBackUp;
    @BindView(R.id.iv_back_down)
    ImageView mIvBackDown;


    /*****************底部********************/
    // 发给弥桃
    @BindView(R.id.send_mitao)
    TextView send_mitao;
    // 购物车
    @BindView(R.id.rl_to_cart)
    RelativeLayout to_cart;

    @BindView(R.id.tv_sell)
    TextView mSell;                 // 分享
    @BindView(R.id.tv_buy)
    TextView mBuy;                  // 立即购买
    @BindView(R.id.tt)
    TextView mKefu;
    // *****************************************
    @BindView(R.id.ll_title)
    RelativeLayout mTitleLayout;

    /**
     * Sent with both buy-now and add-to-cart requests from the spec dialog.
     */
    @Autowired
    public String groupId;
    /**
     * A non-empty "goods_id" intent extra overrides the injected value in initData.
     */
    @Autowired
    public String mGoods_id;
    /**
     * Sent alongside groupId on buy-now and add-to-cart requests.
     */
    @Autowired
    public String liveUser;
    /**
     * True only when the "isBackMain" extra is exactly "1". Every back path then opens
     * MainActivity before finishing this screen.
     */
    private boolean isBackMain;
    /**
     * Balance parsed in getUserIntegral and passed to the dialog builder. It stays 0 until that
     * callback runs.
     */
    private double userInteger;
    /**
     * Starts from the "type" extra ("0" when that is empty). The detail callback can overwrite it
     * with "1" or "2". It is passed to sharing and to the QR dialog.
     */
    private String type;

    /**
     * Running total shown on the cart badge. The cart fetch and local additions add to it, and
     * event 33 replaces it outright.
     */
    private int mCartGoodsNum = 0;
    /**
     * Mode the buy button passes to the dialog. The is_able check runs after the combination
     * check, so it wins: combination 1 with is_able 0 gives 1, not 2.
     */
    private int buyType = 0;


    /**
     * 商品收藏(加入蜜店)状态改变
     *
     * @param isCollect 是否已收藏
     */
    private void changeCollectStatus(boolean isCollect) {
        // Writing the flag back into mInfo lets the next collect click choose between delete and
        // add. mInfo must already be loaded.
        mInfo.getData().setIs_collection(isCollect);
        if (isCollect) {
            Drawable drawable = getResources().getDrawable(R.drawable.yishiyong);
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set to
            // its minimum size first, or the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mIvCollect.setCompoundDrawables(null, drawable, null, null);
            mIvCollect.setText("已加入");
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.jiarumidian);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mIvCollect.setCompoundDrawables(null, drawable, null, null);
            mIvCollect.setText("加入蜜店");
        }
    }

    /****************规格弹窗**************************/

    private void initDialog(int type, GoodsDetailInfo shopGoodsDetailBean, List<GoodsDetailDialogInfo.GoodsTypesBean> goodsTypes) {
        // goodsTypes is null when called through setsGoodNum, meaning the product has no spec
        // groups. The balance comes from userInteger as it stands at call time.
        GoodsSkuDialog.Builder builder = new GoodsSkuDialog.Builder();
        builder.setContext(this);
        builder.setType(type);
        builder.setGoodsDetail(shopGoodsDetailBean);
        builder.setGoodsTypes(goodsTypes);
        builder.setMitaoBalance(userInteger);
        customDialog = builder.build();
        customDialog.setListener(new GoodsSkuDialog.SkuActionListener() {
            @Override
            public void onSkuSelected(JSONArray attrs) {
                // Each selection change asks the presenter for the stock of that attribute
                // combination.
                mPresenter.getGoodsDetailStock(mInfo.getData().getGoods_id(), attrs);
            }

            @Override
            public void onBuyNow(JSONArray attrs, String number, int mode) {
                // The buy request goes out before the dialog is cancelled.
                mPresenter.getSubmitGoods(mInfo.getData().getGoods_id(), attrs, number, mode, groupId, liveUser);
                customDialog.cancel();
            }

            @Override
            public void onAddToCart(JSONArray attrs, String number, int mode) {
                // The badge is updated optimistically, before the add request returns. An empty or
                // non-positive quantity leaves it alone. Example: a badge of 3 plus quantity "2"
                // shows 5.
                if (!TextUtils.isEmpty(number) && Integer.parseInt(number) > 0) {
                    if (mCirclePoint.getVisibility() == View.GONE) {
                        mCirclePoint.setVisibility(View.VISIBLE);
                    }
                    mCartGoodsNum = mCartGoodsNum + Integer.parseInt(number);
                    mCirclePoint.setText(String.valueOf(mCartGoodsNum));
                }
                // Stock for the chosen attributes is queried, then the add-to-cart request follows
                // for the same attributes.
                mPresenter.getGoodsDetailStock(mInfo.getData().getGoods_id(), attrs);
                mPresenter.getGoodsAddCart(mInfo.getData().getGoods_id(), attrs, number, mode, groupId, liveUser);
                customDialog.cancel();
            }
        });
        customDialog.show();
    }

    /**
     * Does the same badge update as onAddToCart but without the positive check, so "0" still
     * reveals the badge with the total unchanged. number must parse as an int.
     */
    public void addCartGoodsNum(String number) {
        if (mCirclePoint.getVisibility() == View.GONE) {
            mCirclePoint.setVisibility(View.VISIBLE);
        }
        mCartGoodsNum += Integer.parseInt(number);
        mCirclePoint.setText(String.valueOf(mCartGoodsNum));
    }

    @Override
    public void createMiniQR() {
        // Always opens the QR dialog with the fixed type "3", while createQR uses the current type
        // field. Both need mInfo to be loaded.
        if (mInfo.getData() != null) {
            new ShareGoodsQrDialog("3", this, mInfo.getData()).show();
        }
    }

    @Override
    public void createQR() {
        if (mInfo.getData() != null) {
            new ShareGoodsQrDialog(type, this, mInfo.getData()).show();
        }
    }

    @Override
    public void getGoodsCommentSuccess(String json) {
        // Forwards the raw comment JSON as event type 5 for whichever subscriber renders it.
        EventBus.getDefault().post(new MessageEvent(5, json));
    }

    @Override
    public void getGoodsDetailInfoSuccess(String json) {
        // Every later branch depends on this parse producing data.
        mInfo = JsonUtils.fromJson(json, GoodsDetailInfo.class);
        // Combination takes priority over seckill. When neither flag is 1, type keeps the value it
        // got from the intent.
        if (mInfo.getData().getIs_combination() == 1) {
            type = "1";
        } else if (mInfo.getData().getIs_seckill() == 1) {
            type = "2";
        }
        // The hint is shown only when is_support is 0, and nothing here hides it again after a
        // reload.
        if (mInfo.getData().getIs_support() == 0) {
            mShipmentsHint.setVisibility(View.VISIBLE);
        }
        // Reset before each recompute so a reload does not keep a stale mode.
        buyType = 0;
        if (mInfo.getData().getIs_combination() == 1) {
            buyType = 2;
        }
        if (mInfo.getData().getIs_able() == 0) {
            buyType = 1;
        }
        changeCollectStatus(mInfo.getData().isIs_collection());
        // The JSON is reposted as event 4 only after the local flags and collect icon are set.
        EventBus.getDefault().post(new MessageEvent(4, json));
    }

    @Override
    public void getGoodsPrice(String price) {
        // The price argument is not used. This only switches the open dialog into group-sale mode,
        // so a dialog must already exist.
        customDialog.setGroupSaleable(true);
    }

    /**
     * 按属性名把商品属性分组成规格列表后弹出规格弹窗
     */
    @SuppressLint("CheckResult")
    public void getSpecifications(int type, GoodsDetailInfo info) {
        // Grouping runs on the io scheduler, and the dialog opens back on the main thread.
        // Example: attributes Color:Red, Size:M, Color:Blue become Color [Red, Blue] and Size [M].
        Observable.just(info).subscribeOn(Schedulers.io()).map(detail -> {
            Map<String, List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean>> attrMap = new HashMap<>();
            List<GoodsDetailDialogInfo.GoodsTypesBean> goodsTypes = new ArrayList<>();
            // A HashMap keeps no order, so this list records names in first-seen order and fixes
            // the order of the groups.
            List<String> attrNames = new ArrayList<>();
            for (int index = 0; index < detail.getData().getAttr_list().size(); index++) {
                GoodsDetailInfo.DataBean.AttrListBean attr = detail.getData().getAttr_list().get(index);
                // Both branches build the same value object. They differ only in whether the list
                // already exists and whether the name is recorded.
                if (attrMap.containsKey(attr.getAttr().getAttr_name())) {
                    List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> values = attrMap.get(attr.getAttr().getAttr_name());
                    GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean value = new GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean();
                    value.setAttr_id(attr.getAttr_id());
                    value.setAttr_value(String.valueOf(attr.getAttr_value()));
                    value.setImg_url(String.valueOf(attr.getAttr_img_flie()));
                    value.setGoods_attr_id(attr.getGoods_attr_id());
                    value.setAttr_gallery_flie(attr.getAttr_gallery_flie());
                    values.add(value);
                    attrMap.put(attr.getAttr().getAttr_name(), values);
                } else {
                    attrNames.add(attr.getAttr().getAttr_name());
                    List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> values = new ArrayList<>();
                    GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean value = new GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean();
                    value.setAttr_id(attr.getAttr_id());
                    value.setAttr_value(String.valueOf(attr.getAttr_value()));
                    value.setImg_url(String.valueOf(attr.getAttr_img_flie()));
                    value.setGoods_attr_id(attr.getGoods_attr_id());
                    value.setAttr_gallery_flie(attr.getAttr_gallery_flie());
                    values.add(value);
                    attrMap.put(attr.getAttr().getAttr_name(), values);
                }
            }
            // Builds one group per name, in attrNames order, each with the values collected in the
            // map.
            for (String attrName : attrNames) {
                GoodsDetailDialogInfo.GoodsTypesBean goodsType = new GoodsDetailDialogInfo.GoodsTypesBean();
                goodsType.setAttr_name(attrName);
                goodsType.setAttr_list(attrMap.get(attrName));
                goodsTypes.add(goodsType);
            }
            return goodsTypes;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(goodsTypes -> {
            // The grouped list is attached to info before the dialog reads it.
            info.setAttrlsit(goodsTypes);
            initDialog(type, info, goodsTypes);
        });
    }

    @Override
    public void getUserIntegral(BalanceInfo info) {
        // Shop points are compared with the user's balance. Example: 50 points against a balance
        // of 30 shows the toast and opens no dialog.
        userInteger = Double.parseDouble(info.getData().getUser_money());
        if (Double.parseDouble(mInfo.getData().getShop_point()) > Double.parseDouble(info.getData().getUser_money())) {
            ToastUtil2.showToast(this, getResources().getString(2131820962));
        } else if (mInfo.getData() != null && mInfo.getData().getAttr_list() != null
                && mInfo.getData().getAttr_list().size() < 1) {
            setsGoodNum(2, mInfo);
        } else {
            getSpecifications(2, mInfo);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void goodsCartSuccess(CartInfo.DataBeanXX cartData) {
        // Flattens the shops into their goods and adds each goods_number to the current badge
        // total. It does not reset the total first.
        Observable.fromIterable(cartData.getData()).flatMap(shop -> Observable.fromIterable(shop.getData()))
                .subscribe(new Observer<CartInfo.DataBeanXX.DataBeanX.DataBean>() {
            @Override
            public void onComplete() {
                // The badge is revealed only once the whole stream completes and the total is
                // positive.
                if (mCartGoodsNum > 0) {
                    if (mCirclePoint.getVisibility() == View.GONE) {
                        mCirclePoint.setVisibility(View.VISIBLE);
                    }
                    mCirclePoint.setText(String.valueOf(mCartGoodsNum));
                }
            }

            @Override
            public void onNext(CartInfo.DataBeanXX.DataBeanX.DataBean goods) {
                mCartGoodsNum = mCartGoodsNum + goods.getGoods_number();
            }

            @Override
            public void onError(Throwable e) {}

            @Override
            public void onSubscribe(Disposable d) {}
        });
    }

    @Override
    public void goodsCollectSuccess(boolean isCollect) {
        // Posts 51 after a collect and 52 after an uncollect, then updates the icon to match.
        if (isCollect) {
            EventBus.getDefault().post(new MessageEvent(51, ""));
        } else {
            EventBus.getDefault().post(new MessageEvent(52, ""));
        }
        changeCollectStatus(isCollect);
    }

    @Override
    public void goodsSoldOut() {
        // Hides the detail area and shows the sold-out layout in its place, with a title taken
        // from a string resource.
        mDetailLayout.setVisibility(View.GONE);
        mGoodsSoldOut.setVisibility(View.VISIBLE);
        mTitleBarView.setTitle(getResources().getString(2131820831));
    }

    @Override
    public void initData() {
        // Registration happens here and is undone in onDestroy, so the two must stay paired.
        super.initData();
        EventBus.getDefault().register(this);
        // Injection has to come before mGoods_id is read; the intent extra then overrides the
        // injected value.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("goods_id"))) {
            mGoods_id = getIntent().getStringExtra("goods_id");
        }
        isBackMain = "1".equals(getIntent().getStringExtra("isBackMain"));
        type = TextUtils.isEmpty(getIntent().getStringExtra("type")) ? "0" : getIntent().getStringExtra("type");
        // The adapter captures the product id, so the id must be settled before this line.
        GoodsDetailPagerAdapter pagerAdapter = new GoodsDetailPagerAdapter(getSupportFragmentManager(),
                mGoods_id);
        // A limit of 3 keeps the neighbouring pages alive instead of rebuilding them on each
        // swipe.
        mNoScroll.setOffscreenPageLimit(3);
        mNoScroll.setAdapter(pagerAdapter);
        mTvRightDown.setVisibility(View.VISIBLE);
        // Sends the login flag so the server can include user-specific fields such as the collect
        // state.
        mPresenter.getGoodsDetailInfo(mGoods_id, CacheUtils.getBoolean("user_status"));
        // The cart count and browsing history are fetched only for a logged-in user, and only when
        // no "requestHistory" extra was passed.
        if (CacheUtils.getBoolean("user_status") && TextUtils.isEmpty(getIntent().getStringExtra("requestHistory"))) {
            mPresenter.getGoodsCart(page);
            mPresenter.requestHistoryAdd(mGoods_id);
        }
        // The upper title elements start fully transparent and fade in through event 34 as the
        // page scrolls.
        mMagicIndicator.setAlpha(0.0F);
        mTitleLayout.getBackground().mutate().setAlpha(0);
        ((LinearLayout.LayoutParams) mTitleLayout.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(this);
        mIvBackUp.setAlpha(0.0F);
        mTvRightUp.setAlpha(0.0F);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        String[] stringArray = getResources().getStringArray(2130903051);
        navigator.setAdapter(new TabNavigatorAdapter(Arrays.asList(stringArray), mNoScroll));
        mMagicIndicator.setNavigator(navigator);
        LinearLayout titleContainer = navigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // An empty ColorDrawable reporting a 15dp width acts as a transparent spacer between the
        // tabs.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(GoodsDetailActivity.this, 15.0);
            }
        });
        // Links the indicator to the pager so swipes and tab taps stay in step.
        ViewPagerHelper.bind(mMagicIndicator, mNoScroll);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The title bar's back button follows the same isBackMain rule as the other back paths.
        mTitleBarView.setClickBack(view -> {
            if (isBackMain) {
                ActivityCollector.startActivity(this, MainActivity.class);
                ActivityCollector.finishActivity(this);
            } else {
                ActivityCollector.finishActivity(this);
            }
        });
    }

    @OnClick({R.id.iv_back_down, R.id.iv_back_up, R.id.tv_right_down, R.id.tv_right_up, R.id.tt, R.id.tv_collect,
            R.id.tv_buy, R.id.tv_sell, R.id.rl_to_cart})
    public void onClick(View view) {
        // Most branches send a logged-out user to login first. Buy, share and collect then do
        // nothing until mInfo is loaded.
        switch (view.getId()) {
            case R.id.tv_buy:
                {
                    if (!CacheUtils.getBoolean("user_status")) {
                        ActivityCollector.startActivity(this, LoginActivity.class);
                        return;
                    }
                    if (mInfo == null) {
                        return;
                    }
                    // Combination goods fetch the user's balance first, and getUserIntegral
                    // continues the flow to the dialog.
                    if (mInfo.getData().getIs_combination() == 1) {
                        mPresenter.requestUserIntegral();
                        break;
                    }
                    // Without spec attributes the dialog opens directly in buyType mode. Otherwise
                    // attributes are grouped first.
                    if (mInfo != null && mInfo.getData().getAttr_list() != null
                            && mInfo.getData().getAttr_list().size() < 1) {
                        setsGoodNum(buyType, mInfo);
                        break;
                    }
                    getSpecifications(buyType, mInfo);
                    break;
                }
            case R.id.tv_sell:
            case R.id.tv_right_down:
            case R.id.tv_right_up:
                {
                    if (!CacheUtils.getBoolean("user_status")) {
                        ActivityCollector.startActivity(this, LoginActivity.class);
                        break;
                    }
                    if (mInfo == null) {
                        return;
                    }
                    // Sharing needs at least one gallery image and uses the first thumbnail.
                    // Example: shop_point "0", price "9.9" and name "Tea" give the title
                    // "9.9元Tea".
                    if (mInfo.getData().getGallery_list() != null && mInfo.getData().getGallery_list().size() > 0) {
                        String goods_name = mInfo.getData().getGoods_name();
                        // 非积分商品的分享标题带上价格
                        String title = Double.parseDouble(mInfo.getData().getShop_point()) <= 0.0
                                ? mInfo.getData().getShop_price() + "元" + mInfo.getData().getGoods_name()
                                : goods_name;
                        mPresenter.shareFriend(type, title,
                                mInfo.getData().getGallery_list().get(0).getThumb_url(),
                                String.valueOf(mInfo.getData().getGoods_id()));
                    }
                    break;
                }
            case R.id.iv_back_down:
            case R.id.iv_back_up:
                // Without isBackMain this only finishes the screen.
                if (isBackMain) {
                    ActivityCollector.startActivity(this, MainActivity.class);
                    ActivityCollector.finishActivity(this);
                    break;
                }
                ActivityCollector.finishActivity(this);
                break;
            case R.id.tv_collect:
                {
                    if (!CacheUtils.getBoolean("user_status")) {
                        ActivityCollector.startActivity(this, LoginActivity.class);
                        return;
                    }
                    if (mInfo == null) {
                        return;
                    }
                    // The cached collect flag decides the request, and changeCollectStatus updates
                    // it when the presenter reports success.
                    if (mInfo.getData().isIs_collection()) {
                        mPresenter.deleteGoodsCollect(mInfo.getData().getGoods_id());
                        break;
                    }
                    mPresenter.addGoodsCollect(mInfo.getData().getGoods_id());
                    break;
                }
            case R.id.tt:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(this, LoginActivity.class);
                    break;
                }
                // Opens the customer-service chat with whatever SobotUtils supplies.
                SobotApi.startSobotChat(this, SobotUtils.getInformation());
                break;
            case R.id.rl_to_cart:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(this, LoginActivity.class);
                    break;
                }
                // Opens the cart and finishes this screen, so back from the cart does not return
                // here.
                ActivityCollector.startActivity(this, CartActivity.class);
                ActivityCollector.finishActivity(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in initData. Without it the bus would keep
        // delivering events to a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (customDialog != null) {
            customDialog.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With isBackMain, back opens MainActivity and finishes. super is not called in that case,
        // so the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackMain) {
            ActivityCollector.startActivity(this, MainActivity.class);
            ActivityCollector.finishActivity(this);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 25) {
            // Uses the same title rule as the share button: the price and "元" are prefixed only
            // when the product has no shop points.
            String title = Double.parseDouble(mInfo.getData().getShop_point()) <= 0.0
                    ? mInfo.getData().getShop_price() + "元" + mInfo.getData().getGoods_name()
                    : mInfo.getData().getGoods_name();
            mPresenter.shareFriend(type, title,
                    mInfo.getData().getGallery_list().get(0).getThumb_url(),
                    String.valueOf(mInfo.getData().getGoods_id()));
        } else if (event.getType() == 33) {
            String message = event.getMessage();
            // The message must be an integer string. A positive value is shown as sent and
            // anything else hides the badge. mCartGoodsNum takes the sent value.
            mCartGoodsNum = Integer.parseInt(message);
            if (Integer.parseInt(message) > 0) {
                if (mCirclePoint.getVisibility() == View.GONE) {
                    mCirclePoint.setVisibility(View.VISIBLE);
                }
                mCirclePoint.setText(message);
            } else {
                mCirclePoint.setVisibility(View.GONE);
            }
        } else if (event.getType() == 34) {
            // 根据滑动距离渐变标题栏
            int scrollY = Integer.parseInt(event.getMessage());
            // Clamping caps the fraction at 1.
            if (scrollY >= DensityUtil.dp2px(200)) {
                scrollY = DensityUtil.dp2px(200);
            }
            // Fraction is scroll distance over a 200dp threshold. For example, scrolling half of
            // dp2px(200) gives 0.5, so the title background alpha becomes 127 and the upper icons
            // become half visible while the lower ones fade to 0.5. At or past the threshold the
            // fraction is held at 1.
            float fraction = (float) scrollY / DensityUtil.dp2px(200);
            // mutate gives this view its own drawable state, so changing the alpha does not affect
            // other views that share the background.
            mTitleLayout.getBackground().mutate().setAlpha((int) (255.0F * fraction));
            mMagicIndicator.setAlpha(fraction);
            mIvBackUp.setAlpha(fraction);
            mTvRightUp.setAlpha(fraction);
            // The lower icons fade out as the upper ones fade in. Example: a fraction of 0.25
            // leaves the lower icons at 0.75.
            float reverse = 1.0F - fraction;
            mIvBackDown.setAlpha(reverse);
            mTvRightDown.setAlpha(reverse);
        } else if (event.getType() == 50) {
            // Uncollect requested by another screen. The reply comes back through
            // goodsCollectSuccess.
            mPresenter.deleteGoodsCollect(mInfo.getData().getGoods_id());
        } else if (event.getType() == 49) {
            mPresenter.addGoodsCollect(mInfo.getData().getGoods_id());
        } else if (event.getType() == 53) {
            // Reloads the detail, which recomputes type, buyType and the collect state.
            mPresenter.getGoodsDetailInfo(mGoods_id, CacheUtils.getBoolean("user_status"));
        } else if (event.getType() == 71) {
            // Event 71 hides the cart entry and event 70 shows it again.
            to_cart.setVisibility(View.GONE);
        } else if (event.getType() == 70) {
            to_cart.setVisibility(View.VISIBLE);
        }
    }

    public void setsGoodNum(int type, GoodsDetailInfo info) {
        // Opens the dialog with no grouped spec list, for products without attributes.
        initDialog(type, info, null);
    }

    @Override
    protected GoodsDetailPresenter createPresenter() {
        // The activity is passed in as both arguments, presumably as context and view; the
        // presenter's code is not shown.
        return new GoodsDetailPresenter(this, this);
    }

    @Override
    public int bindView() {
        // Layout resource given as a raw integer id; the @BindView fields above are looked up in
        // whichever layout this returns.
        return 2131492938;
    }

    /**
     * The stock results requested by onSkuSelected and onAddToCart are not acted on here.
     */
    public void getGoodsDetailStockSuccess(int stock, int status) {}
}
