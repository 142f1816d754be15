/*
 * Shows the shopping cart as a list with a footer of recommended goods, plus a bottom bar holding
 * a select-all box, a running total and one button that checks out or deletes depending on edit
 * mode. Network work goes through the presenter, and its replies come back through the CartView
 * callbacks. Each reply rewrites the adapter data and then recomputes the bar through countStatus
 * and showCheckTotal. These paths share isEditStatus, the checked count mCartGoodsNum, the cart
 * count mCartNumber posted on EventBus, and mitaoBalance with totalPayMitao, which together decide
 * how the button looks. Changing an item's spec runs onItemUpdated, getGoodsSuccess,
 * getSpecifications, initDialog and then goodsUpdateSuccess, relying on mRec_id and dataBean saved
 * at the start of that chain.
 */
package com.dalterel.shop.module.cart;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.GoodsDetailDialogInfo;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.RxViewClick;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.SpaceItemDecoration;
import com.talvefen.mvphelper.widght.dialog.GoodsSkuDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.shop.R;
import com.dalterel.shop.module.cart.adapter.CartAdapter;
import com.dalterel.shop.module.cart.callback.CartItemCallback;
import com.dalterel.shop.module.cart.callback.CartView;
import com.dalterel.shop.module.cart.entity.CartInfo;
import com.dalterel.shop.module.cart.entity.UpdateCartGoodsInfo;
import com.dalterel.shop.module.cart.presenter.CartPresenter;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.adapter.RecommendLikeAdapter;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.self.entity.BalanceInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

public class CartFragment extends RxBaseFragment<CartView, CartPresenter> implements CartView,
        RxViewClick.OnViewClickListener {


    /**
     * The bound views are assigned from the layout by CartFragment_ViewBinding and set back to
     * null by its unbind, so view access after unbind meets null fields.
     */
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.all_check)
    CheckBox mAllCheck;
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.bt_account)
    Button mBtAccount;
    @BindView(R.id.ll_account)
    LinearLayout mLlAccount;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.balance_layout)
    RelativeLayout mBalanceLayout;
    @BindView(R.id.mitao_num)
    TextView mitao_num;
    @BindView(R.id.right)
    TextView mRight;
    private CartAdapter mCartAdapter;
    /**
     * Number of checked items; when it is 0, countStatus makes the bottom button unclickable, and
     * modifyGoodsNumSuccess moves it by one per confirmed change.
     */
    private int mCartGoodsNum;
    /**
     * True while the cart is in delete mode; it decides whether the bottom button deletes or
     * checks out and whether its label shows the checked count.
     */
    private boolean isEditStatus;
    /**
     * Cart item count taken from the adapter's getCarNum and posted as a string in a type 33
     * MessageEvent whenever it changes.
     */
    private int mCartNumber;
    private RecyclerView mRecommendRecycler;
    private View mInflate;
    private TextView goMain;
    private RecommendLikeAdapter mRecommendLikeAdapter;
    private TextView empty_view;
    /**
     * Record id of the cart line whose spec dialog is open; goodsUpdate sends it so the existing
     * line is updated.
     */
    private long mRec_id;
    private GoodsSkuDialog customDialog;
    /**
     * Only ever 1 here: the initial value and the refresh listener both set it to 1, and load more
     * stays disabled.
     */
    private int page = 1;
    /**
     * Set by getMyProfitSuccess and 0 until that reply arrives.
     */
    private double mitaoBalance;

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter(getActivity(), this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void initData() {
        StatusBarUtils.initStatusBar(getActivity());
        // Registered here and unregistered in onDestroy; onMessageEvent receives posts only
        // between the two.
        EventBus.getDefault().register(this);
        // The cart loads as a single page, so only pull-to-refresh is offered.
        mSmartRefresh.setEnableLoadMore(false);

        // Starts with no data; initPageSuccess fills it through setNewData.
        mCartAdapter = new CartAdapter(getActivity(), null);
        mRvGoods.setAdapter(mCartAdapter);
        mRvGoods.setLayoutManager(new LinearLayoutManager(getActivity()));

//添加footerview
        mInflate = View.inflate(getActivity(), R.layout.recommented_footerview_section, null);
        // The footer carries the recommendation grid, the empty-cart tip and the link back to the
        // main screen, so all three scroll below the cart items.
        mRecommendRecycler = mInflate.findViewById(R.id.recommend_gv);
        mRecommendLikeAdapter = new RecommendLikeAdapter(R.layout.recommended_like_item, getActivity(), null, 1, 1);
        mCartAdapter.addFooterView(mInflate);
        goMain = mInflate.findViewById(R.id.goMain);
        empty_view = mInflate.findViewById(R.id.empty_res_iv_tip);
        // Two-column grid; the 3dp spacing is converted to pixels for the decoration.
        mRecommendRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecommendRecycler.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(3)));
        mRecommendRecycler.setAdapter(mRecommendLikeAdapter);


        // Requested once per initData; the list arrives in recommendLikeSuccess.
        mPresenter.recommendLikeInfo();

    }

    @Override
    public void initListener() {
        super.initListener();
        // Initializing initListener dereferences mCartAdapter, goMain and mRecommendRecycler,
        // which initData creates, so initData must have run first.
        mRight.setOnClickListener(v -> {
            isEditStatus = !isEditStatus;
            if (isEditStatus) {
                deleteBtnStatus();
            } else {
                // Leaving edit mode restores the checkout state: items leave delete mode, the
                // button is recoloured and labelled with the checked count.
                mCartAdapter.cartStatus(false);
                countStatus();
                mBtAccount.setText(getResources().getText(R.string.edit_accounts) + "(" + mCartGoodsNum + ")");
                mRight.setText(getResources().getString(R.string.pleaseDeletionProduct));
            }

            // INVISIBLE rather than GONE keeps the total area's space, so the bottom bar does not
            // shift when toggling.
            mLlAccount.setVisibility(isEditStatus ? View.INVISIBLE : View.VISIBLE);

        });
//刷新
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            // Refresh always reloads the first page and clears any no-more-data flag before asking
            // the presenter.
            page = 1;
            mSmartRefresh.resetNoMoreData();
            mPresenter.initPage(page, false);
        });

        // Clicks on the bottom button and the select-all box are both routed to onClick.
        RxViewClick.setClickListener(this, mBtAccount, mAllCheck);
        mCartAdapter.setOnCheckChange(new CartItemCallback() {
            @Override
            public void onPaymentChanged(boolean checked, String totalPrice, double totalMitao, int checkedCount) {
                // Stored before countStatus runs below, so the button colour is judged against the
                // new mitao total.
                totalPayMitao = totalMitao;
                mAllCheck.setChecked(checked);
                // With a mitao total of 0 only the price is shown; otherwise the formatted mitao
                // amount and its label are appended after a plus sign.
                if (totalMitao > 0) {
                    mTotalMoney.setText(getString(R.string.reckon) + totalPrice + "+" + NumberUtils.formatDecimal(totalMitao) + getString(R.string.mitao));
                } else {
                    mTotalMoney.setText(getString(R.string.reckon) + totalPrice);
                }
                mCartGoodsNum = checkedCount;
                // In edit mode the button keeps its delete label and colour from deleteBtnStatus,
                // so only the count field is updated.
                if (!isEditStatus) {
                    countStatus();
                    mBtAccount.setText(getString(R.string.edit_accounts) + "(" + mCartGoodsNum + ")");
                }

            }

            @Override
            public void onGoodsNumChanged(int recId, int goodsNum, boolean isAdd, CartInfo.DataBeanXX.DataBeanX.DataBean dataBean, int position) {
                // The record id passed to the presenter comes from dataBean, not from the recId
                // argument.
                mPresenter.modifyGoodsNum(dataBean.getRec_id(), goodsNum, isAdd, dataBean, position);
            }

            @Override
            public void onItemUpdated(long goodsId, long recId, CartInfo.DataBeanXX.DataBeanX dataBeanX, int position) {
                // Saves the record id and the tapped item so goodsUpdateSuccess can find the line
                // again after the dialog round trip; position indexes the item inside dataBeanX's
                // own list.
                mRec_id = recId;
                mPresenter.getGoodsInfo(String.valueOf(goodsId));
                dataBean = dataBeanX.getData().get(position);

            }

        });
        mRecommendRecycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped recommendation's goods id is passed to the detail screen as a string
                // extra named goods_id.
                List<RecommendLikeInfo.RecommendGoodsBean> data = adapter.getData();
                RecommendLikeInfo.RecommendGoodsBean datum = data.get(position);
                ActivityCollector.startActivity(getActivity(), GoodsDetailActivity.class, "goods_id", String.valueOf(datum.getGoods_id()));
            }
        });
        goMain.setOnClickListener(v -> {
            ActivityCollector.startActivity(getActivity(), MainActivity.class);
        });
    }


    /**
     * Cart line being edited through the spec dialog; goodsUpdateSuccess matches items against its
     * rec id.
     */
    private CartInfo.DataBeanXX.DataBeanX.DataBean dataBean;
    /**
     * Mitao total of the checked items, compared with mitaoBalance in countStatus.
     */
    private double totalPayMitao;

    @Override
    public void getGoodsSuccess(GoodsDetailInfo info) {
        // Goods with attributes are grouped first; goods without them open the dialog directly
        // with null types.
        if (info.getData().getAttr_list() != null && info.getData().getAttr_list().size() > 0) {
            getSpecifications(1, info);

        } else {
            initDialog(1, info, null);
        }
    }

    @SuppressLint("CheckResult")
    public void getSpecifications(int type, GoodsDetailInfo info) {
        // The grouping runs inside an Observable chain composed with setThread and
        // bindToLifecycle, and the dialog opens only in the subscriber.
        Observable.just(info).map(goodsDetailInfo -> {
            // Attribute entries are grouped by attribute name; the separate name list keeps
            // first-seen order, which the HashMap does not. Example: Color red, Size M, Color blue
            // gives names [Color, Size] with Color mapped to [red, blue].
            Map<String, List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean>> allMap = new HashMap<>();
            List<GoodsDetailDialogInfo.GoodsTypesBean> goodsTypes = new ArrayList<>();
            List<String> name = new ArrayList<>();
            for (int i = 0; i < goodsDetailInfo.getData().getAttr_list().size(); i++) {
                GoodsDetailInfo.DataBean.AttrListBean attrListBean = goodsDetailInfo.getData().getAttr_list().get(i);
                GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean attrList = new GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean();

                attrList.setAttr_id(attrListBean.getAttr_id());
                attrList.setAttr_value(String.valueOf(attrListBean.getAttr_value()));
                attrList.setImg_url(String.valueOf(attrListBean.getAttr_img_flie()));
                attrList.setGoods_attr_id(attrListBean.getGoods_attr_id());

                attrList.setAttr_gallery_flie(attrListBean.getAttr_gallery_flie());
                // An existing group's list is appended in place; the put stores the same list
                // again.
                if (allMap.containsKey(attrListBean.getAttr().getAttr_name())) {
                    List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> listmk = allMap.get(attrListBean.getAttr().getAttr_name());
                    listmk.add(attrList);
                    allMap.put(attrListBean.getAttr().getAttr_name(), listmk);
                } else {
                    name.add(attrListBean.getAttr().getAttr_name());
                    List<GoodsDetailDialogInfo.GoodsTypesBean.AttrListBean> listmk = new ArrayList<>();
                    listmk.add(attrList);
                    allMap.put(attrListBean.getAttr().getAttr_name(), listmk);
                }
            }

            for (String anE : name) {
                GoodsDetailDialogInfo.GoodsTypesBean goodsTypesBean = new GoodsDetailDialogInfo.GoodsTypesBean();
                goodsTypesBean.setAttr_name(anE);
                goodsTypesBean.setAttr_list(allMap.get(anE));
                goodsTypes.add(goodsTypesBean);
            }

            return goodsTypes;
        }).compose(BaseActivity.setThread())
                .compose(bindToLifecycle())
                .subscribe(goodsTypes
                        -> {
                    // Grouped types are stored on info as well as handed to the dialog.
                    info.setAttrlsit(goodsTypes);
                    initDialog(type, info, goodsTypes);
                });
    }

    private void initDialog(int tuipe, GoodsDetailInfo info, List<GoodsDetailDialogInfo.GoodsTypesBean> goodsTypes) {
        GoodsSkuDialog.Builder builder = new GoodsSkuDialog.Builder();
        builder.setContext(getContext());
        builder.setType(tuipe);
        builder.setGoodsDetail(info);
        builder.setGoodsTypes(goodsTypes);
        // The balance is copied into the builder as a number, so a balance reply arriving later
        // does not reach a dialog already built.
        builder.setMitaoBalance(mitaoBalance);
        customDialog = builder.build();
        customDialog.setListener(new GoodsSkuDialog.SkuActionListener() {
            @Override
            public void onSkuSelected(JSONArray attrIds) {
                // Each spec selection asks the presenter for stock; hasGoodsStock then marks the
                // dialog as saleable.
                mPresenter.getGoodsDetailStock(info.getData().getGoods_id(), attrIds);
            }

            @Override
            public void onAddToCart(JSONArray attrIds, String count, int payType) {
                // Here add-to-cart updates the existing record mRec_id with the chosen attributes,
                // count and pay type, then closes the dialog.
                mPresenter.goodsUpdate(String.valueOf(mRec_id), String.valueOf(info.getData().getGoods_id()), attrIds, count, String.valueOf(payType));
                customDialog.cancel();

            }

            @Override
            public void onBuyNow(JSONArray attrIds, String count, int payType) {

            }

        });
        customDialog.show();
    }

    @Override
    public void hasGoodsStock() {
        // Uses the dialog from the latest initDialog call.
        customDialog.setGroupSaleable(true);
    }


    @Override
    public void getMyProfitSuccess(BalanceInfo info) {
        // The balance arrives as a string; a value that does not parse as a number throws
        // NumberFormatException here.
        mitaoBalance = Double.parseDouble(info.getData().getUser_money());

    }

    @Override
    public void recommendLikeSuccess(List<RecommendLikeInfo.RecommendGoodsBean> info) {
        // Reads the adapter from the recycler rather than from mRecommendLikeAdapter, which
        // initPageSuccess sets to null once the cart has items.
        if (mRecommendRecycler != null && mRecommendRecycler.getAdapter() instanceof RecommendLikeAdapter) {
            ((RecommendLikeAdapter) mRecommendRecycler.getAdapter()).setNewData(info);
        }
    }

    @Override
    public void goodsUpdateSuccess(UpdateCartGoodsInfo status) {
        // Walks every group and copies the server's values onto each item whose rec id equals the
        // edited line's, including a possibly new rec id; goods_number and pay_type arrive as
        // strings and are parsed to int.
        List<CartInfo.DataBeanXX.DataBeanX> data = mCartAdapter.getData();

        for (CartInfo.DataBeanXX.DataBeanX datum : data) {
            for (int i = 0; i < datum.getData().size(); i++) {
                CartInfo.DataBeanXX.DataBeanX.DataBean dataBean1 = datum.getData().get(i);
                if (dataBean1.getRec_id() == dataBean.getRec_id()) {
                    dataBean1.setGoods_number(Integer.parseInt(status.getData().getGoods_number()));
                    dataBean1.setPay_type(Integer.parseInt(status.getData().getPay_type()));
                    dataBean1.setShop_point(String.valueOf(status.getData().getShop_point()));
                    dataBean1.setShop_price(status.getData().getShop_price());
                    dataBean1.setGoods_attr(status.getData().getGoods_attr());
                    dataBean1.setRec_id(status.getData().getRec_id());
                    dataBean1.setGoods_attr_id(status.getData().getGoods_attr_id());

                }
            }
        }

        // The totals text is built the same way showCheckTotal builds it; totalPayMitao is not
        // refreshed until showCheckTotal runs in the non-edit branch below.
        mCartAdapter.setNewData(data);
        mCartAdapter.notifyDataSetChanged();
        SpanUtil.SpanBuilder spanBuilder = SpanUtil.getBuilder(getResources().getString(R.string.reckon) + mCartAdapter.getTotalPrice());
        spanBuilder.append(mCartAdapter.getTotalMitao() > 0 ? "+" + NumberUtils.formatDecimal(mCartAdapter.getTotalMitao()) + getString(R.string.mitao) : "");
        spanBuilder.into(mTotalMoney);
        mCartGoodsNum = mCartAdapter.getCheckNum();
        countStatus();
        if (isEditStatus) {
            deleteBtnStatus();
        } else {
            mCartAdapter.cartStatus(false);
            showCheckTotal();
            mBtAccount.setText(getResources().getText(R.string.edit_accounts) + "(" + mCartGoodsNum + ")");
            mRight.setText(getResources().getString(R.string.pleaseDeletionProduct));
        }


    }

    @Override
    public void initPageSuccess(CartInfo.DataBeanXX info, boolean isMore) {
        // Stops the refresh spinner whether or not the cart has goods.
        mSmartRefresh.finishRefresh();
        mCartAdapter.setNewData(info.getData());
        // An empty cart resets edit mode, hides the edit toggle and balance, disables the button
        // and shows the empty tip with the go-to-main link.
        if (info.getData().size() < 1) {
            mCartGoodsNum = 0;
            isEditStatus = false;
            mLlAccount.setVisibility(View.VISIBLE);
            mRight.setVisibility(View.GONE);
            mBalanceLayout.setVisibility(View.GONE);
            mSmartRefresh.setEnableLoadMore(false);
            mBtAccount.setClickable(false);
            empty_view.setVisibility(View.VISIBLE);
            goMain.setVisibility(View.VISIBLE);
            mBtAccount.setBackgroundResource(R.drawable.unchecked_bottom_bg);
//无商品  清空底部UI状态

        } else {
            empty_view.setVisibility(View.GONE);
            goMain.setVisibility(View.GONE);
            // The balance is concatenated as a double, so a balance of 100 shows as 100.0 followed
            // by the mitao label.
            mitao_num.setText(mitaoBalance + getString(R.string.mitao));
            mCartGoodsNum = mCartAdapter.getCheckNum();
            mBalanceLayout.setVisibility(View.VISIBLE);
            mRight.setVisibility(View.VISIBLE);
            if (isEditStatus) {
                deleteBtnStatus();
            } else {
                mCartAdapter.cartStatus(false);
                countStatus();
                mBtAccount.setText(getResources().getText(R.string.edit_accounts) + "(" + mCartGoodsNum + ")");
                mRight.setText(getResources().getString(R.string.pleaseDeletionProduct));
            }

            if (mRecommendLikeAdapter != null) {
                mRecommendLikeAdapter = null;
            }

        }


        // Count and totals are recomputed after either branch, and the new count is posted so
        // other screens can update.
        mCartNumber = mCartAdapter.getCarNum();
        showCheckTotal();
//发送更新消息
        EventBus.getDefault().post(new MessageEvent(33, String.valueOf(mCartNumber)));

    }

    /**
     * 修改商品
     *
     * @param isAdd
     * @param position
     */
    @Override
    public void modifyGoodsNumSuccess(CartInfo.DataBeanXX.DataBeanX.DataBean dataBean, boolean isAdd, int position) {
        // The server has confirmed a change of one unit, so quantities and counts are adjusted
        // locally by one instead of reloading the cart.
        if (isAdd) {
            mCartGoodsNum++;
            mCartNumber++;
            dataBean.setGoods_number(dataBean.getGoods_number() + 1);
        } else {
            mCartGoodsNum--;
            mCartNumber--;
            dataBean.setGoods_number(dataBean.getGoods_number() - 1);
        }

        countStatus();
        if (!isEditStatus) {
            mBtAccount.setText(getResources().getText(R.string.edit_accounts) + "(" + mCartGoodsNum + ")");
        }

        mCartAdapter.notifyDataSetChanged();
        mCartAdapter.notifyData();
        showCheckTotal();
//发送更新消息
        EventBus.getDefault().post(new MessageEvent(33, String.valueOf(mCartNumber)));
    }

    @Override
    public void modifyGoodsNumFail(String error) {
        ToastUtil2.show(getActivity(), error);
        // Also stops a refresh in progress, so a failed change does not leave the spinner running.
        mSmartRefresh.finishRefresh();
    }

    @Override
    public void error(String error) {

    }

    /**
     * 显示总计
     */
    public void showCheckTotal() {
        // mTotalMoney is null before binding and after unbind, so replies arriving then skip the
        // update.
        if (mTotalMoney != null) {
            SpanUtil.SpanBuilder spanBuilder = SpanUtil.getBuilder(getResources().getString(R.string.reckon) + mCartAdapter.getTotalPrice());

            spanBuilder.append(mCartAdapter.getTotalMitao() > 0 ? "+" + NumberUtils.formatDecimal(mCartAdapter.getTotalMitao()) + getString(R.string.mitao) : "");
            spanBuilder.into(mTotalMoney);
            // Updated before countStatus so the button colour uses the fresh mitao total.
            totalPayMitao = mCartAdapter.getTotalMitao();
            mAllCheck.setChecked(mCartAdapter.getIsAllCheck());
            countStatus();
        }
    }

    /**
     * 计算状态
     */
    private void countStatus() {
        // No checked items make the button grey and unclickable.
        if (mCartGoodsNum == 0) {
            mBtAccount.setClickable(false);
            mBtAccount.setBackgroundResource(R.drawable.unchecked_bottom_bg);
        } else {
            mBtAccount.setClickable(true);
            // The button stays clickable, but it looks disabled when the checked mitao total is
            // more than the stored balance in mitaoBalance. For example, a total of 120 against a
            // balance of 100 shows the unchecked background, and onClick then shows a toast
            // instead of checking out.
            if (totalPayMitao > 0 && totalPayMitao > mitaoBalance) {
                mBtAccount.setBackgroundResource(R.drawable.unchecked_bottom_bg);
            } else {
                mBtAccount.setBackgroundResource(R.drawable.checked_bottom_bg);
            }


        }
    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_account:
                // Requires at least one checked item; in edit mode the checked items are deleted,
                // otherwise checkout goes ahead only if the mitao total fits the balance.
                if (null != mCartAdapter && mCartAdapter.hasCheck()) {
                    if (isEditStatus) {
//删除
                        mPresenter.deleteGoods(mCartAdapter.getDataBean());

                    } else {
                        // This compares against mitaoBalance, which is the balance from
                        // getMyProfitSuccess. Until that reply arrives it is 0, so any mitao total
                        // above 0 is refused.
                        if (mCartAdapter.getTotalMitao() > mitaoBalance) {
                            ToastUtil2.show(getContext(), "您的蜜桃不足支付该商品，请修改支付方式");
                            return;
                        } else {
                            mPresenter.toAccount(mCartAdapter.getDataBean());
                        }

                    }
                }

                break;
            case R.id.all_check:
                // The checkbox has already toggled on click, so its new state is applied to every
                // item; an empty cart ignores it.
                if (mCartAdapter != null && mCartAdapter.getData().size() > 0) {
                    mCartAdapter.settingAllCheck(mAllCheck.isChecked());
                }
                break;
        }
    }

    /**
     * 切换按钮状态
     */
    private void deleteBtnStatus() {
        // In delete mode the button is always clickable and coloured, regardless of checks;
        // onClick still requires hasCheck before deleting.
        mBtAccount.setText(getResources().getText(R.string.delete));
        mCartAdapter.cartStatus(true);
        mRight.setText(getResources().getString(R.string.completion));
        mBtAccount.setClickable(true);
        mBtAccount.setBackgroundResource(R.drawable.checked_bottom_bg);
    }

    /**
     * 删除购物车商品成功
     *
     * @param status
     * @param msg
     */
    @Override
    public void deleteSuccess(int status, String msg) {
        // Triggers the refresh listener, which reloads page 1 and rebuilds the bar.
        mSmartRefresh.autoRefresh();
    }

    public void onFail(boolean status) {
        // true marks a failed load-more, false a failed refresh, so the matching indicator stops.
        if (status) {
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Types 2, 9 and 8 trigger a visible refresh, while 57 reloads the page without the
        // spinner.
        if (event.getType() == 2 || event.getType() == 9 || event.getType() == 8) {
            mSmartRefresh.autoRefresh();
        } else if (event.getType() == 57) {
            mPresenter.initPage(page, false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart reloads every time the fragment resumes, so changes made on other screens show
        // up.
        mPresenter.initPage(page, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; the dialog exists only if one was opened.
        EventBus.getDefault().unregister(this);
        if (customDialog != null) {
            customDialog.destroy();
        }


    }


}
