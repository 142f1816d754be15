/*
 * Fills a product introduction page from the goods detail JSON that arrives as MessageEvent type
 * 4. That JSON is parsed into mInfo, and initViewData then drives the banner, prices, seckill
 * countdown, reward texts, service lines, the web description and the shop section. The presenter
 * answers the other requests through the HomeShopView callbacks: videos, material pictures,
 * coupons, shop goods, red-envelope and QR results. Scroll offsets and slide state go back to the
 * host GoodsDetailActivity through EventBus events and its public fields. Click handlers and
 * onStatucChanged read mInfo, so they assume a type 4 event has already been handled. Timers and
 * the web runnable are released in onDestroy, and EventBus is unregistered in onDestroyView.
 */
package com.dalterel.shop.module.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.RxViewClick;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.widght.WebViewHelper;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure;
import com.jph.takephoto.R;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.home.activity.ShopGoodActivity;
import com.dalterel.shop.module.home.adapter.MaterialItemAdapter;
import com.dalterel.shop.module.home.adapter.RecommendLikeAdapter;
import com.dalterel.shop.module.home.entity.HomeGoodsCommentInfo;
import com.dalterel.shop.module.home.entity.MaterialInfo;
import com.dalterel.shop.module.home.entity.RecommendLikeInfo;
import com.dalterel.shop.module.home.view.HomeShopView;
import com.dalterel.shop.module.home.presenter.IntroductionFragmentPresenter;
import com.dalterel.shop.module.self.activity.CommentsListActivity;
import com.dalterel.shop.module.self.entity.MyCouponInfo;
import com.dalterel.shop.widget.ObservableScrollView;
import com.dalterel.shop.widget.SlideDetailsLayout;
import com.dalterel.shop.widget.dialog.CouponSelectDialog;
import com.dalterel.shop.widget.dialog.ShareGoodsQrDialog;
import com.dalterel.video.Utils.DensityUtils;
import com.dalterel.video.VideoHelper;
import com.dalterel.video.adpter.VideoListAdapter;
import com.dalterel.video.beans.VideoEvent;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.view.activity.VideoDetailsActivity;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class GoodsIntroductionFragment extends RxBaseFragment<HomeShopView, IntroductionFragmentPresenter> implements HomeShopView, SlideDetailsLayout.OnSlideDetailsListener, RxViewClick.OnViewClickListener {
    private static final int PRC_PHOTO_PREVIEW = 1;
    @BindView(2131298535)
    RecyclerView recyclerView;
    @BindView(R.id.video_layout)
    LinearLayout videoLayout;
    @BindView(R.id.red_card_layout)
    RelativeLayout red_card_layout;
    @BindView(R.id.red_money)
    TextView red_money;
    @BindView(R.id.red_title)
    TextView red_title;
    @BindView(R.id.red_use)
    TextView red_use;
    @BindView(2131297743)
    RelativeLayout shopLayout;
    @BindView(2131297744)
    TextView shopName;
    @BindView(2131297745)
    ImageView shopPic;
    @BindView(2131297741)
    RecyclerView shopGoodList;
    @BindView(R.id.tv_current_price)
    TextView mTvCurrentPrice;
    @BindView(2131297592)
    TextView mResidueNum;
    @BindView(2131296916)
    TextView mHour;
    @BindView(2131297231)
    TextView mMinute;
    @BindView(2131297694)
    TextView mSecond;
    @BindView(2131297689)
    TextView secKillPrice;
    @BindView(R.id.promotion_reward)
    LinearLayout promotionLayout;
    @BindView(R.id.miRewards)
    TextView miRewards;
    @BindView(R.id.promotionRewards)
    TextView promotionRewards;
    @BindView(R.id.promotion_money)
    TextView promotionMoney;
    @BindView(R.id.market_price)
    TextView market_price;
    @BindView(R.id.mitao_price_mark)
    TextView mitao_price_mark;
    @BindView(R.id.promotionRewardsLayout)
    RelativeLayout promotionRewardsLayout;
    @BindView(R.id.limit_buy)
    TextView limitBuy;
    @BindView(2131297687)
    RelativeLayout secKillPriceLayout;
    @BindView(R.id.other_price_layout)
    RelativeLayout otherPriceLayout;
    @BindView(2131296697)
    TextView discounts_sec;
    @BindView(R.id.discounts_receive)
    TextView discounts_receive;
    @BindView(2131297133)
    View line4;
    @BindView(2131297693)
    RelativeLayout mSecKillLayout;
    @BindView(2131297682)
    TextView sec_hint;
    @BindView(R.id.mitao_gift_layout)
    RelativeLayout reward_layout;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(2131296846)
    TextView goodsType;
    @BindView(R.id.fl_upslide)
    FloatingActionButton mFabUpSlide;
    @BindView(R.id.tv_service)
    TextView mService;
    @BindView(R.id.fl_coupon)
    RelativeLayout coupon_layout;
    @BindView(R.id.svGoodsInfo)
    ObservableScrollView mSvGoodsInfo;
    @BindView(R.id.rr_evaluation)
    RelativeLayout mRrEvaluation;
    @BindView(R.id.iv_evaluation_pic)
    ImageView mIvEvaluationPic;
    @BindView(R.id.tv_evaluation_name)
    TextView mTvEvaluationName;
    @BindView(R.id.iv_evaluation_size)
    TextView mIvEvaluationSize;
    @BindView(R.id.iv_evaluation_time)
    TextView mIvEvaluationTime;
    @BindView(R.id.tv_comment_centent)
    TextView mTvCommentCentent;
    @BindView(R.id.tv_freight_charge)
    TextView mFreightCharge;
    @BindView(R.id.slide)
    SlideDetailsLayout mSlide;
    @BindView(R.id.tv_goods_dec)
    TextView mTvGoodsDec;
    @BindView(R.id.webGoods)
    WebView mWebGoods;
    @BindView(R.id.tv_return_commission)
    TextView mTvReturnCommission;
    @BindView(R.id.kaola_mark)
    TextView mKaolaMark;
    @BindView(R.id.ll_evaluation)
    LinearLayout mLlEvaluation;
    @BindView(R.id.tv_comment_total)
    TextView mTvCommentTotal;
    @BindView(R.id.no_comment)
    TextView mNoComment;
    @BindView(R.id.up_web)
    LinearLayout mUpWeb;
    @BindView(2131298494)
    LinearLayout mTypeLayout;
    @BindView(2131298061)
    View specifications_line;

    @BindView(R.id.pic_layout)
    LinearLayout picLayout;
    @BindView(R.id.iv_page_selected)
    TextView mPageSelected;
    @BindView(R.id.introduction_layout)
    LinearLayout introduction_layout;
    @BindView(R.id.goods_name)
    TextView mGoodsName;
    @BindView(R.id.image_list)
    RecyclerView mImageList;
    @BindView(R.id.specifications_celection)
    TextView mTvSpecificationsCelection;

    /**
     * Per-second countdown subscription. countDown replaces it, disposing any running one first,
     * and onDestroy disposes it.
     */
    private Disposable subscribe;
    /**
     * Subscription for the one-off server time fetch that starts the seckill countdown; onDestroy
     * disposes it.
     */
    private Disposable disposableTime;
    /**
     * Last vertical scroll offset of mSvGoodsInfo. The slide remove listener adds the slide offset
     * to it.
     */
    private int moveY;
    private GoodsDetailActivity mActivity;
    /**
     * Parsed goods detail. It is only assigned from a type 4 MessageEvent, and most views and
     * clicks read it afterwards without a null check.
     */
    private GoodsDetailInfo mInfo;
    /**
     * The same params object as introduction_layout's. The scroll listener changes its topMargin
     * in place and reapplies it.
     */
    private LinearLayout.LayoutParams layoutParams;
    private String goodId;
    private WebHeightBridge mMobile;
    /**
     * Last posted web height runnable, kept so onDestroy can remove it from mWebGoods if it has
     * not run yet.
     */
    private Runnable mRunnable;
    /**
     * Coupon data from couponInfo. The discounts_receive click reads it.
     */
    private MyCouponInfo mMyCouponInfo;
    /**
     * Created on the first non-empty video result and reused for later results, so the grid setup
     * and item decoration are added only once.
     */
    private VideoListAdapter videoListAdapter;

    @Override
    protected IntroductionFragmentPresenter createPresenter() {
        return new IntroductionFragmentPresenter(getContext(), GoodsIntroductionFragment.this, this);
    }

    @Override
    protected void initData() {
        // Registration is paired with the unregister in onDestroyView. Type 4, 5, 6, 51 and 52
        // MessageEvents, and VideoEvents, reach this fragment only while it is registered.
        EventBus.getDefault().register(this);
        //将想要变换的控件的LayoutParams赋值给控件参数对象
        layoutParams = (LinearLayout.LayoutParams) introduction_layout.getLayoutParams();
    }

    @Override
    public void initListener() {
        super.initListener();
        // These three views get their clicks through RxViewClick with this fragment as the
        // listener, so those clicks land in onClick next to the ButterKnife-bound ones.
        RxViewClick.setClickListener(this, discounts_receive, mView.findViewById(R.id.go_shop), mView.findViewById(R.id.red_send_layout));
        mGoodsName.setOnLongClickListener(v -> {
            // Copies a share link built from the server_url string, the goods id and the current
            // user number. It reads mInfo, so a long press before the detail event arrives has no
            // data to use. Returning false leaves the long click unconsumed.
            ClipboardUtil.copy(getContext(), getString(R.string.server_url) + "/#/?id=" + mInfo.getData().getGoods_id() + "&shopUserNo=" + UserInfoManager.getInstance().getUserNo());
            ToastUtil2.show(getContext(), getResources().getString(2131820774));
            return false;
        });
        // Stores every offset in moveY, but only offsets under 200dp are posted as type 34 and
        // move the header. The header moves up by half the scroll distance, for example y = 120 px
        // gives topMargin -60. Past 200dp the last margin set stays in place.
        mSvGoodsInfo.setOnScollChangedListener((scrollView, x, y, oldx, oldy) -> {
            moveY = y;
            if (y < DensityUtil.dp2px(200)) {
                EventBus.getDefault().post(new MessageEvent(34, String.valueOf(y)));
                //动态改变控件参数
                layoutParams.topMargin = -y / 2;
                //将改变好的参数赋值给控件
                introduction_layout.setLayoutParams(layoutParams);
            }
        });
        mSlide.setOnRemoveListener(offset -> {
            // Adds the slide offset's magnitude to the last scroll position, so the sign of offset
            // does not matter. For example, moveY 300 and offset -120 post 420 as type 34.
            int changOffset = (int) (moveY + Math.abs(offset));
            EventBus.getDefault().post(new MessageEvent(34, String.valueOf(changOffset)));
        });

        shopGoodList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to RecommendGoodsBean, the type the shop goods adapter holds. The
                // current GoodsDetailActivity is finished before the chosen goods opens in a new
                // one.
                List datas = adapter.getData();
                ActivityCollector.finishActivity(GoodsDetailActivity.class);
                ActivityCollector.startActivity(getContext(), GoodsDetailActivity.class,
                        "goods_id", String.valueOf(((RecommendLikeInfo.RecommendGoodsBean) datas.get(position)).getGoods_id()));
            }
        });
    }

    //收藏/取消收藏
    private void changeCollectStatus(boolean isLike) {
        //收藏/取消收藏
        mInfo.getData().setIs_collection(isLike);
    }

    @Override
    protected void lazyInitData() {
        // Requires arguments with a "good_id" string. The same id is reused when a VideoEvent
        // reloads the list. Videos are requested from page 1.
        goodId = getArguments().getString("good_id");
        mPresenter.requestVideo(1, goodId);
        mPresenter.requestMaterial(goodId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a GoodsDetailActivity; the web setup, banner images, specification and
        // comment clicks use this reference. It is cleared in onDestroy.
        mActivity = (GoodsDetailActivity) getActivity();
        // The up button stays hidden until onStatucChanged sees the slide open.
        mFabUpSlide.hide();
        mSlide.setOnSlideDetailsListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VideoEvent videoEvent) {
        // VideoEvent type 2 reloads the first page of videos for the same goods.
        if (videoEvent.getType() == 2) {
            mPresenter.requestVideo(1, goodId);
        }
    }

    private void initViewData() {
        // Nothing is filled unless a gallery list is present; every section below, including the
        // web page and banner, sits inside this check.
        if (mInfo != null && mInfo.getData() != null && mInfo.getData().getGallery_list() != null) {

            // The card shows only when a red envelope with a non-empty hb_max exists. A non-zero
            // red_envelope_status gets the same disabled styling getRedSuccess applies after a
            // claim. Otherwise the card keeps its clickability and uses the other background.
            if (mInfo.getData().getRed_envelope() != null && !TextUtils.isEmpty(mInfo.getData().getRed_envelope().getHb_max())) {
                red_card_layout.setVisibility(View.VISIBLE);
                if (mInfo.getData().getRed_envelope_status() != 0) {
                    red_card_layout.setClickable(false);
                    red_card_layout.setBackgroundResource(2131231413);
                } else {
                    red_card_layout.setBackgroundResource(2131231412);
                }

                red_money.setText(mInfo.getData().getRed_envelope().getHb_max());
                red_title.setText(mInfo.getData().getRed_envelope().getHb_title());
                red_use.setText(mInfo.getData().getRed_envelope().getHb_subtitle());
            } else {
                red_card_layout.setVisibility(View.GONE);
            }
            // Type 4 shows its badge and requests coupons, which arrive in couponInfo. Type 2
            // builds the reward, mi_money and promotion texts. Any other type hides the badge.
            if (mInfo.getData().getType() == 4) {
                goodsType.setVisibility(View.VISIBLE);
                goodsType.setBackground(getResources().getDrawable(2131231059));
                goodsType.setText("优惠");
                //请求优惠券
                mPresenter.requestCoupon();

            } else if (mInfo.getData().getType() == 2) {

                // Collects the purchase rewards text. The growth value is prefixed with "，" only
                // when a mitao or money reward came before it. The buffer stays empty when all
                // three profits are zero or less, and that hides reward_layout below.
                StringBuffer rewardValueBuffer = new StringBuffer();
                if (mInfo.getData().getProfit_mitao() > 0 || mInfo.getData().getProfit_money() > 0
                        || mInfo.getData().getProfit_chengzhang() > 0) {
                    if (mInfo.getData().getProfit_mitao() > 0) {
                        rewardValueBuffer.append("购买赠送蜜桃数量" + NumberUtils.formatFixed(mInfo.getData().getProfit_mitao()) + "个 ");
                    }

                    if (mInfo.getData().getProfit_money() > 0) {
                        rewardValueBuffer.append("购买赠送" + NumberUtils.formatFixed(mInfo.getData().getProfit_money()) + "元 ");
                    }

                    if (mInfo.getData().getProfit_chengzhang() > 0) {

                        if (mInfo.getData().getProfit_money() > 0 || mInfo.getData().getProfit_mitao() > 0) {
                            rewardValueBuffer.append("，");
                            rewardValueBuffer.append("成长值" + NumberUtils.formatFixed(mInfo.getData().getProfit_chengzhang()));
                        } else {
                            rewardValueBuffer.append("成长值" + NumberUtils.formatFixed(mInfo.getData().getProfit_chengzhang()));
                        }

                    }
                }

                // With product variants, the smallest parsed mi_money across them is shown, as
                // Double's own string form. For example values "3.5" and "2" give 2.0 and the text
                // ends "2.0元". Each mi_money must parse as a double.
                if (mInfo.getData().getProduct_list() != null && mInfo.getData().getProduct_list().size() > 0) {
                    List<GoodsDetailInfo.DataBean.ProductListBean> product_list = mInfo.getData().getProduct_list();
                    List<Double> values = new ArrayList<Double>();
                    for (GoodsDetailInfo.DataBean.ProductListBean pic : product_list) {
                        values.add(Double.parseDouble(pic.getMi_money()));
                    }
                    Double min = Collections.min(values);
                    if (min > 0) {
                        miRewards.setVisibility(View.VISIBLE);
                        SpanUtil.SpanBuilder miRewardsVal = SpanUtil.getBuilder("蜜店赚");
                        miRewardsVal.append(min + "元");
                        miRewardsVal.into(miRewards);
                    } else {
                        miRewards.setVisibility(View.GONE);
                    }
                } else {
                    // Without variants, the goods-level mi_money is used and formatted through
                    // NumberUtils.formatFixed.
                    if (mInfo.getData().getMi_money() > 0.00) {
                        miRewards.setVisibility(View.VISIBLE);
                        SpanUtil.SpanBuilder miRewardsVals = SpanUtil.getBuilder("蜜店赚");
                        miRewardsVals.append(NumberUtils.formatFixed(mInfo.getData().getMi_money()) + "元");
                        miRewardsVals.into(miRewards);
                    } else {
                        miRewards.setVisibility(View.GONE);
                    }
                }

                // Both promotionRewards and promotionMoney get the same money and mitao parts. "+"
                // joins them only when both are positive. When only money is positive, the text is
                // the prefix, the formatted money and "元". When neither is positive, the section
                // hides and line4 shows in its place.
                if (mInfo.getData().getProfit_tuiguang_mitao() > 0 || mInfo.getData().getProfit_tuiguang_money() > 0) {
                    promotionRewardsLayout.setVisibility(View.VISIBLE);
                    promotionLayout.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.GONE);
                    SpanUtil.SpanBuilder priceRewardVal = SpanUtil.getBuilder("推广赚");
                    priceRewardVal.append(mInfo.getData().getProfit_tuiguang_money() > 0 ? NumberUtils.formatFixed(mInfo.getData().getProfit_tuiguang_money()) + "元" : "");
                    priceRewardVal.append(mInfo.getData().getProfit_tuiguang_money() > 0 && mInfo.getData().getProfit_tuiguang_mitao() > 0 ? "+" : "");
                    priceRewardVal.append(mInfo.getData().getProfit_tuiguang_mitao() > 0 ? NumberUtils.formatFixed(mInfo.getData().getProfit_tuiguang_mitao()) + "蜜桃" : "");
                    priceRewardVal.into(promotionRewards);

                    SpanUtil.SpanBuilder priceVal = SpanUtil.getBuilder("赚");
                    priceVal.append(mInfo.getData().getProfit_tuiguang_money() > 0 ? NumberUtils.formatFixed(mInfo.getData().getProfit_tuiguang_money()) + "元" : "");
                    priceVal.append(mInfo.getData().getProfit_tuiguang_money() > 0 && mInfo.getData().getProfit_tuiguang_mitao() > 0 ? "+" : "");
                    priceVal.setForegroundColor(getResources().getColor(2131100003));
                    priceVal.append(mInfo.getData().getProfit_tuiguang_mitao() > 0 ? NumberUtils.formatFixed(mInfo.getData().getProfit_tuiguang_mitao()) + "蜜桃" : "");
                    priceVal.into(promotionMoney);
                } else {
                    promotionLayout.setVisibility(View.GONE);
                    line4.setVisibility(View.VISIBLE);
                }

                // TextUtils.isEmpty accepts the StringBuffer directly as a CharSequence.
                if (TextUtils.isEmpty(rewardValueBuffer)) {
                    reward_layout.setVisibility(View.GONE);
                } else {
                    reward_layout.setVisibility(View.VISIBLE);
                    mTvReturnCommission.setText(rewardValueBuffer.toString());
                }
                //商品类型title
                goodsType.setVisibility(View.VISIBLE);
                goodsType.setBackground(getResources().getDrawable(2131231058));
                goodsType.setText("蜜桃");

            } else {
                goodsType.setVisibility(View.GONE);

            }
            //秒杀价格处理
            if (mInfo.getData().getIs_seckill() == 1) {
                // Seckill mode hides the normal price row and shows the seckill price row and
                // countdown.
                secKillPriceLayout.setVisibility(View.VISIBLE);
                mSecKillLayout.setVisibility(View.VISIBLE);
                otherPriceLayout.setVisibility(View.GONE);
                mSecKillLayout.setBackgroundResource(2131231431);
                mHour.setBackgroundResource(2131231650);
                mMinute.setBackgroundResource(2131231650);
                mSecond.setBackgroundResource(2131231650);
                sec_hint.setTextColor(0xFFE2231A);

                // The seckill price is enlarged 1.5 times. The struck-through original price is
                // left out when market_price parses to zero, so market_price must be numeric here.
                SpanUtil.SpanBuilder price = SpanUtil.getBuilder(getResources().getString(2131821084));
                price.append(mInfo.getData().getSeckill().getSeckill_price() + "  ");
                price.setProportion(1.5f);
                price.append(Double.valueOf(mInfo.getData().getMarket_price()) == 0 ? "" : "原价" + mInfo.getData().getMarket_price());
                price.setForegroundColor(getResources().getColor(2131100009));
                price.setStrikethroughSpan();
                price.into(secKillPrice);

                //秒杀商品限购
                if (mInfo.getData().getSeckill_limit_num() > 0) {
                    limitBuy.setVisibility(View.VISIBLE);
                    limitBuy.setText("每人限购" + mInfo.getData().getSeckill_limit_num() + "件");
                } else {
                    limitBuy.setVisibility(View.GONE);
                }
                // Server time is fetched on the io scheduler and handled on the main thread. A
                // non-positive result falls back to the device clock. begin_time is converted from
                // seconds to milliseconds here, while end_time is passed in seconds and converted
                // inside timeDis.
                disposableTime = Observable.fromCallable(TimeUtils::getWebsiteDatetime)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(times -> {
                            if (times > 0) {
                                timeDis(times, mInfo.getData().getSeckill().getBegin_time() * 1000L, mInfo.getData().getSeckill().getEnd_time());
                            } else {
                                timeDis(System.currentTimeMillis(), mInfo.getData().getSeckill().getBegin_time() * 1000L, mInfo.getData().getSeckill().getEnd_time());
                            }
                        });

            } else {
                mSecKillLayout.setVisibility(View.GONE);
                secKillPriceLayout.setVisibility(View.GONE);
                // The last two characters stay at normal size and the rest is bold and 1.5 times
                // larger. For example "129.90" renders "129." large and "90" normal.
                String price = mInfo.getData().getShop_price();
                SpanUtil.SpanBuilder currencyVal = SpanUtil.getBuilder(getContext().getResources().getString(2131821084));
                currencyVal.append(price.substring(0, price.length() - 2));
                currencyVal.setBold();
                currencyVal.setProportion(1.5f);
                currencyVal.append(price.substring(price.length() - 2));
                currencyVal.into(mTvCurrentPrice);

                // The struck-through original price appears only when market_price is not the
                // literal "0.00" and differs from shop_price as a string; "99.0" and "99.00" count
                // as different.
                if (!mInfo.getData().getMarket_price().equals("0.00") && !mInfo.getData().getShop_price().equals(mInfo.getData().getMarket_price())) {
                    market_price.setVisibility(View.VISIBLE);
                    SpanUtil.SpanBuilder marketPrice = SpanUtil.getBuilder("原价:" + mInfo.getData().getMarket_price());
                    marketPrice.setStrikethroughSpan();
                    marketPrice.into(market_price);
                }

                // Shows a second price built from the group price and the point price. Either part
                // is omitted when not positive, and "+" appears only when both are. Both fields
                // must parse as doubles.
                if (Double.parseDouble(mInfo.getData().getShop_point()) > 0 || Double.parseDouble(mInfo.getData().getShop_group_price()) > 0) {
                    mitao_price_mark.setVisibility(View.VISIBLE);
                    SpanUtil.SpanBuilder miTaoPrecMark = SpanUtil.getBuilder("蜜桃价：");
                    miTaoPrecMark.append(Double.parseDouble(mInfo.getData().getShop_group_price()) > 0 ? getResources().getString(2131821084) + mInfo.getData().getShop_group_price() : "");
                    miTaoPrecMark.append(Double.parseDouble(mInfo.getData().getShop_group_price()) > 0 && Double.parseDouble(mInfo.getData().getShop_point()) > 0 ? "+" : "");
                    miTaoPrecMark.append(Double.parseDouble(mInfo.getData().getShop_point()) > 0 ? NumberUtils.formatDecimal(Double.parseDouble(mInfo.getData().getShop_point())) + getResources().getString(2131820544) : "");
                    miTaoPrecMark.into(mitao_price_mark);
                }
            }
            // Posted so mTypeLayout has been laid out and reports a real width for
            // SpanUtil.fitWidth.
            mTypeLayout.post(() -> {
                int maxWidth = mTypeLayout.getWidth();
                CharSequence spannableStrings = SpanUtil.fitWidth(mInfo.getData().getGoods_name().trim(), maxWidth, 0);
                mGoodsName.setText(spannableStrings);
            });
            //商品运费处理
            String postalFree = TextUtils.isEmpty((mInfo.getData().getIs_postal())) ? "" : "(" + mInfo.getData().getIs_postal() + ")";
            // Because "" + postalFree binds inside the false branch, a positive first_fee shows
            // the fee alone, without the postal note. Otherwise only postalFree shows. For
            // example, "8.00" shows "8.00", and "0" with is_postal text X shows "(X)".
            mFreightCharge.setText(Double.parseDouble(mInfo.getData().getFirst_fee()) > 0 ? mInfo.getData().getFirst_fee() : "" + postalFree);

            // product_list is read without a null check here. An empty list hides the
            // specification row and its divider.
            mTvSpecificationsCelection.setVisibility(mInfo.getData().getProduct_list().size() < 1 ? View.GONE : View.VISIBLE);
            specifications_line.setVisibility(mInfo.getData().getProduct_list().size() < 1 ? View.GONE : View.VISIBLE);

            if (TextUtils.isEmpty(mInfo.getData().getGoods_brief())) {
                mTvGoodsDec.setVisibility(View.GONE);
            } else {
                mTvGoodsDec.setVisibility(View.VISIBLE);
                mTvGoodsDec.setText(mInfo.getData().getGoods_brief());
            }

            // Only ever shown here, never hidden, so the mark's default visibility applies when
            // is_terrace is not 1.
            if (mInfo.getData().getIs_terrace() == 1) {
                mKaolaMark.setVisibility(View.VISIBLE);
            }

            // Page scripts can call onGetWebContentHeight through the "mobile" object. The direct
            // call schedules one measurement before the page has loaded.
            mMobile = new WebHeightBridge();
            WebViewHelper.setupWebView(mActivity, mWebGoods, true);
            mWebGoods.addJavascriptInterface(mMobile, "mobile");
            mMobile.onGetWebContentHeight();
            mWebGoods.loadUrl(mInfo.getData().getDesc_url());
            // length is 0 only if the gallery list is null, which the guard above already
            // excludes; count is copied into a final for the page listener.
            int length = mInfo.getData().getGallery_list() == null ? 0 : mInfo.getData().getGallery_list().size();
            mPageSelected.setText("1/" + length);
            final int count = length;
            // The banner height comes from ClipboardUtil.getBannerHeight and replaces the layout
            // params. Clicking a page opens the photo preview at that index.
            double bannerHeight = ClipboardUtil.getBannerHeight(getContext());
            mBanner.setOnBannerListener(pos -> photoPreviewWrapper(getBannerUrl(mInfo), pos));
            RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) bannerHeight);
            mBanner.setLayoutParams(bannerParams);
            // Auto-plays every 5000 ms, and the gallery URLs are resolved by getBannerUrl.
            mBanner.setImageLoader(new BannerImageLoader()).setDelayTime(5000)
                    .setBannerStyle(0).setImages(getBannerUrl(mInfo)).start();
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Pages are zero-based, so the first page shows "1/count".
                    mPageSelected.setText((position + 1) + "/" + count);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The return and shipping service texts are joined with a newline when both are
            // present. The view's default visibility applies when both are empty.
            if (!TextUtils.isEmpty(mInfo.getData().getReturn_service()) || !TextUtils.isEmpty(mInfo.getData().getShippig_service())) {
                mService.setVisibility(View.VISIBLE);
                StringBuffer service = new StringBuffer();
                if (!TextUtils.isEmpty(mInfo.getData().getReturn_service())) {
                    service.append(mInfo.getData().getReturn_service());
                }
                if (!TextUtils.isEmpty(mInfo.getData().getShippig_service())) {
                    if (!TextUtils.isEmpty(service.toString())) {
                        service.append("\n" + mInfo.getData().getShippig_service());
                    } else {
                        service.append(mInfo.getData().getShippig_service());
                    }
                }
                mService.setText(service.toString());
            }
            //店铺信息处理
            if(mInfo.getData().getSupplierInfo()!=null){
                shopLayout.setVisibility(View.VISIBLE);
                shopName.setText(mInfo.getData().getSupplierInfo().getSuppliers_name());
                ImageUtil.loadCdnPlaceholder(getContext(), mInfo.getData().getSupplierInfo().getShop_logo(), shopPic,R.mipmap.ic_launcher);
                mPresenter.requestShopGoods(String.valueOf(mInfo.getData().getSupplierInfo().getSuppliers_id()));
                shopGoodList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
        }
    }

    @AfterPermissionGranted(GoodsIntroductionFragment.PRC_PHOTO_PREVIEW)
    private void photoPreviewWrapper(ArrayList<String> list, int position) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            // 保存图片的目录
            File downloadDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerDownload");

            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(getContext());
            photoPreviewIntentBuilder.saveImgDir(downloadDir);


            // A single URL uses the one-photo mode and ignores position. An empty list starts the
            // preview with no photo set.
            if (list.size() == 1) {
                // 当预览一张图片时，图片地址
                photoPreviewIntentBuilder.previewPhoto(list.get(0));
            } else if (list.size() > 1) {
                // 当预览多张图片时，图片路径集合
                photoPreviewIntentBuilder.previewPhotos(list);
                // 当前预览图片的索引
                photoPreviewIntentBuilder.currentPosition(position);

            }
            startActivity(photoPreviewIntentBuilder.build());

        } else {
            // 动态申请权限
            EasyPermissions.requestPermissions(getActivity(), "图片预览需要以下权限:\n\n1.访问设备上的照片", PRC_PHOTO_PREVIEW, perms);
        }
    }

    /**
     * Relative gallery paths get the server_url string and "/" in front; values that already start
     * with "http" are kept as they are. Order matches the gallery, so banner positions line up
     * with preview positions.
     */
    private ArrayList<String> getBannerUrl(GoodsDetailInfo mInfo) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < mInfo.getData().getGallery_list().size(); i++) {
            String url = mInfo.getData().getGallery_list().get(i).getImg_url();
            url = url.startsWith("http") ? url : getString(R.string.server_url) + "/" + url;
            list.add(url);
        }
        return list;
    }

    /**
     * Flattens every picture of every material entry into one list, in entry order.
     */
    private ArrayList<String> getUrl(MaterialInfo materialInfo) {
        ArrayList<String> list = new ArrayList<>();
        for (MaterialInfo.DataBean data : materialInfo.getData()) {
            for (int i = 0; i < data.getPic().size(); i++) {
                String url = data.getPic().get(i).getPic();
                url = url.startsWith("http") ? url : getString(R.string.server_url) + "/" + url;
                list.add(url);
            }
        }
        return list;
    }

    private class WebHeightBridge {
        @JavascriptInterface
        public void onGetWebContentHeight() {
            mRunnable = () -> {
                // Measures with unspecified specs. A result of 0, or exactly 100dp, is treated as
                // not yet known and switches the view to wrap its content.
                mWebGoods.measure(0, 0);
                int webviewHeight = mWebGoods.getMeasuredHeight();
                LinearLayout.LayoutParams layoutParams = null;
                if (webviewHeight == 0 || webviewHeight == DensityUtil.dp2px(100)) {
                    // 高度未测出时改为自适应内容
                    layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // Otherwise the existing params object is kept and only its height is set to
                    // the measured value.
                    layoutParams = (LinearLayout.LayoutParams) mWebGoods.getLayoutParams();
                    layoutParams.height = webviewHeight;
                }
                mWebGoods.setLayoutParams(layoutParams);
            };
            mWebGoods.post(mRunnable);
        }
    }

    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY stretches each image to fill the banner page. Loading uses the host activity,
            // not the context the banner passes in.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageUtil.loadCdnLow(mActivity, path.toString(), imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            return super.createImageView(context);
        }
    }

    @SuppressLint("SetTextI18n")
    private void timeDis(long currentTime, long begin_time, long end_time) {
        //秒杀时间处理
        long beginLastTime = begin_time - currentTime;
        long lastTime;
        if (beginLastTime < 1000) {
            sec_hint.setText(getString(2131820788));
            lastTime = end_time * 1000 - currentTime;
        } else {
            mResidueNum.setVisibility(View.GONE);
            sec_hint.setText(getString(2131820789));
            lastTime = beginLastTime;
        }
        countDown(lastTime);


    }

    /**
     * Under one second it only posts type 53 and starts no timer. Otherwise it sets the digits at
     * once, then ticks every second.
     */
    private void countDown(long lastTime) {
        //结束时间小于1000毫秒通知更新界面
        if (lastTime < 1000) {
            EventBus.getDefault().post(new MessageEvent(53, null));
            return;
        }
        // convert_hhmmss takes whole seconds, and the result is split on ":" into hour, minute and
        // second in that order.
        String TS = TimeUtils.convert_hhmmss(lastTime / 1000);
        String[] TSTwo = TS.split(":");
        for (int i = 0; i < TSTwo.length; i++) {
            if (i == 0) {
                mHour.setText(TSTwo[i]);
            } else if (i == 1) {
                mMinute.setText(TSTwo[i]);
            } else {
                mSecond.setText(TSTwo[i]);
            }
        }

        // Disposes a running timer so repeated calls do not leave two timers updating the same
        // digits.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }

        if (lastTime >= 1000) {
            // The first tick comes after one second. take ends the stream once lastTime has
            // elapsed, and bindToLifecycle ends it with the fragment's lifecycle.
            subscribe = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                    .take(lastTime, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()) //在主线程中接受事件
                    .compose(bindToLifecycle())
                    .subscribe(t -> {
                        // Tick t counts from 0, arrives after (t+1) seconds, and shows lastTime
                        // minus (t+1) seconds. For example, lastTime 10,500 ms first shows 10 s,
                        // then 9 s at tick 0 and 8 s at tick 1. A result of "00:00:00" posts type
                        // 53 instead of updating the digits.
                        long timeLong = lastTime - (t + 1) * 1000;
                        String allTime = TimeUtils.convert_hhmmss(timeLong / 1000);
                        if (TextUtils.equals(allTime, "00:00:00")) {
                            EventBus.getDefault().post(new MessageEvent(53, null));
                        } else {
                            String[] Time = allTime.split(":");
                            for (int j = 0; j < Time.length; j++) {
                                if (j == 0) {
                                    mHour.setText(Time[j]);
                                } else if (j == 1) {
                                    mMinute.setText(Time[j]);
                                } else {
                                    mSecond.setText(Time[j]);
                                }
                            }

                        }
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 4) {
            try {
                mInfo = JsonUtils.fromJson(event.getMessage(), GoodsDetailInfo.class);
                initViewData();
            } catch (IllegalStateException ed) {
                ed.printStackTrace();
            }
        } else if (event.getType() == 5) {
            // Shows the total in brackets after the label. With at least one comment, the first
            // comment's avatar, name and content are shown; a null user gives an empty avatar URL.
            HomeGoodsCommentInfo commentInfo = JsonUtils.fromJson(event.getMessage(), HomeGoodsCommentInfo.class);
            SpanUtil.SpanBuilder span = SpanUtil.getBuilder(getResources().getString(2131820856));
            span.append("(" + commentInfo.getData().getTotal() + ")");
            span.into(mTvCommentTotal);
            if (commentInfo.getData().getTotal() < 1) {
                mLlEvaluation.setVisibility(View.GONE);
            } else {
                mNoComment.setVisibility(View.GONE);
                ImageUtil.loadCdnCircleColored(mActivity, commentInfo.getData().getData().get(0).getUser() != null ? commentInfo.getData().getData().get(0).getUser().getUser_picture() : "", mIvEvaluationPic);
                mTvEvaluationName.setText(commentInfo.getData().getData().get(0).getUser_name());
                mTvCommentCentent.setText(commentInfo.getData().getData().get(0).getContent());
            }
        } else if (event.getType() == 6) {

            // The message has the form "price-specification" and is split on "-". For example
            // "99.00-X" renders "99." bold and large and "00" normal. X has the label text removed
            // and is shown after the label in a second color.
            String price = event.getMessage().split("-")[0];

            SpanUtil.SpanBuilder span = SpanUtil.getBuilder(getContext().getResources().getString(2131821084));
            span.append(price.substring(0, price.length() - 2));
            span.setBold();
            span.setProportion(1.5f);
            span.append(price.substring(price.length() - 2));
            span.into(mTvCurrentPrice);

            SpanUtil.SpanBuilder specificationsSpan = SpanUtil.getBuilder(getResources().getString(2131820851).replace("：", "  "));
            specificationsSpan.setForegroundColor(getResources().getColor(2131100009));
            specificationsSpan.append(event.getMessage().split("-")[1].replace(getResources().getString(2131820851), ""));
            specificationsSpan.setForegroundColor(getResources().getColor(2131099997));
            specificationsSpan.into(mTvSpecificationsCelection);

        } else if (event.getType() == 52) {
            // Types 52 and 51 set the collection flag to false and true.
            changeCollectStatus(false);
        } else if (event.getType() == 51) {
            changeCollectStatus(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only while the fragment is started; onStop pauses it.
        if (mBanner != null)
            mBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBanner != null)
            mBanner.stopAutoPlay();
    }

    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        if (status == SlideDetailsLayout.Status.OPEN) {
            promotionRewardsLayout.setVisibility(View.GONE);
            miRewards.setVisibility(View.GONE);
            mFabUpSlide.show();
            mActivity.mMagicIndicator.setVisibility(View.GONE);
            mActivity.mTvGraphicDetails.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new MessageEvent(71, ""));
        } else {
            mFabUpSlide.hide();
            if (mInfo.getData().getType() == 2 && (mInfo.getData().getProfit_tuiguang_mitao() > 0 || mInfo.getData().getProfit_tuiguang_money() > 0)) {
                promotionRewardsLayout.setVisibility(View.VISIBLE);
                if (mInfo.getData().getMi_money() > 0) {
                    miRewards.setVisibility(View.VISIBLE);
                }

            }
            mActivity.mMagicIndicator.setVisibility(View.VISIBLE);
            mActivity.mTvGraphicDetails.setVisibility(View.GONE);
            EventBus.getDefault().post(new MessageEvent(70, ""));
        }
    }

    @Override
    @OnClick({R.id.specifications_celection, R.id.up_web, R.id.rr_evaluation, R.id.ll_evaluation, R.id.fl_upslide, 2131296836, R.id.promotion_reward, R.id.red_card_layout,
            R.id.red_send_layout, 2131297644})
    public void onClick(View view) {
        // Cases here are reached through both ButterKnife @OnClick and the RxViewClick listener
        // set in initListener.
        switch (view.getId()) {
            case R.id.discounts_receive:
                // Opens the coupon dialog only when couponInfo has stored a non-empty list;
                // mMyCouponInfo itself is dereferenced first.
                if (mMyCouponInfo.getData() != null && mMyCouponInfo.getData().getData() != null && mMyCouponInfo.getData().getData().size() > 0) {
                    CouponSelectDialog couponSelectDialog = new CouponSelectDialog(getContext(), mMyCouponInfo.getData().getData(), 1);
                    couponSelectDialog.show();
                }
                break;
            case R.id.up_goods_web:
                mSlide.smoothOpen(true);
                break;
            case R.id.tv_return_commission:
                // Uses a confirm dialog whose title, content and button text come from resources;
                // the button just dismisses it.
                final ZxxDialogSure dialog = new ZxxDialogSure(getContext());
                dialog.show();
                SpanUtil.SpanBuilder span = SpanUtil.getBuilder(getResources().getString(2131820622));

                span.setBold();
                span.setForegroundColor(getResources().getColor(2131099997));
                span.into(dialog.getTitleView());
                SpanUtil.SpanBuilder span1 = SpanUtil.getBuilder(getResources().getString(2131820960));
                span1.setForegroundColor(getResources().getColor(2131100003));
                span1.into(dialog.getContentView());
                SpanUtil.SpanBuilder span2 = SpanUtil.getBuilder(getResources().getString(2131820890));
                span2.setForegroundColor(getResources().getColor(2131100073));
                span2.into(dialog.getSureView());
                dialog.dismissOnSure();
                dialog.setTitleTextSize(17);
                dialog.setContentTextSize(14);
                dialog.setSureTextSize(17);
                break;
            case R.id.red_card_layout:
                // Sends the goods id and the amount currently shown on the card; success comes
                // back through getRedSuccess.
                mPresenter.requestGetRed(String.valueOf(mInfo.getData().getGoods_id()), red_money.getText().toString());
                break;
            case R.id.promotion_layout:
                // Logged-out users, per the cached "user_status" flag, go to login. Sharing also
                // needs loaded data with at least one gallery image. When shop_point is not
                // positive the title is prefixed with the price, for example "59.00" and "Cup"
                // give "59.00元Cup".
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                if (mInfo == null) {
                    return;
                }

                if (mInfo.getData().getGallery_list() == null || mInfo.getData().getGallery_list().size() <= 0) {
                    return;
                }
                String title = mInfo.getData().getGoods_name();
                if (Double.parseDouble(mInfo.getData().getShop_point()) <= 0) {
                    title = mInfo.getData().getShop_price() + "元" + mInfo.getData().getGoods_name();
                }

                mPresenter.shareFriend("0", title, mInfo.getData().getGallery_list().get(0).getThumb_url(), String.valueOf(mInfo.getData().getGoods_id()));
                break;
            case R.id.specifications_celection://规格选择
            case R.id.id_tv_specifications_celection:
                // Opens the host's specification selection for the current goods, passing 0 and
                // mInfo.
                mActivity.getSpecifications(0, mInfo);
                break;
            case R.id.rr_evaluation:
            case R.id.ll_evaluation:
            case R.id.id_ll_evaluation:
                // Opens the comment list for the host's goods id unless the total text equals the
                // string resource it is compared with.
                if (!mTvCommentTotal.getText().toString().equals(getResources().getString(2131821184))) {
                    ActivityCollector.startActivity(mActivity, CommentsListActivity.class, "goods_id", mActivity.mGoods_id);
                }
                break;
            case R.id.fab_up_slide:
                // Scrolls the info back to the top and then closes the slide, which in turn
                // triggers onStatucChanged.
                mSvGoodsInfo.smoothScrollTo(0, 0);
                mSlide.smoothClose(true);
                break;
            case 2131296836:
                // Opens the shop page with the goods' suppliers_id.
                ActivityCollector.startActivity(getContext(), ShopGoodActivity.class, "Suppliers_id", String.valueOf(mInfo.getData().getSuppliers_id()));
                break;

            case R.id.red_send_layout:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(getActivity(), LoginActivity.class);
                    return;
                }
                // Recording needs a login. The first gallery thumbnail is passed, or null when
                // there is no gallery, along with the goods id, name and shop price.
                String thumb_url = mInfo.getData().getGallery_list() != null &&
                        mInfo.getData().getGallery_list().size() > 0 ? mInfo.getData().getGallery_list().get(0).getThumb_url() : null;
                VideoHelper.startRecordingWithGoods(getActivity(), String.valueOf(mInfo.getData().getGoods_id()), thumb_url, mInfo.getData().getGoods_name(), mInfo.getData().getShop_price());
               break;

            case 2131297644:
                // Hands all resolved gallery URLs to the presenter for download, but only once
                // detail data with a gallery exists.
                if (mInfo == null || mInfo.getData() == null || mInfo.getData().getGallery_list() == null) {
                    return;
                }
                mPresenter.startDownload(getBannerUrl(mInfo));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Disposes both timers, releases the banner and drops a pending web height runnable, so
        // none of them touch views after the fragment is destroyed.
        super.onDestroy();
        mActivity = null;
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (disposableTime != null && !disposableTime.isDisposed()) {
            disposableTime.dispose();
        }
        if (mBanner != null) {
            mBanner.releaseBanner();
        }

        if (mWebGoods != null && mRunnable != null) {
            mWebGoods.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Loading a blank page stops the description page. EventBus is unregistered here, matching
        // the register in initData.
        if (mWebGoods != null) {
            mWebGoods.loadUrl("about:blank");
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void toast(String msg) {
        ToastUtil2.show(getContext(), msg);
    }

    @Override
    public void shopGoods(RecommendLikeInfo recommendLikeInfo) {
        // A new adapter is created for each result, replacing any previous list.
        RecommendLikeAdapter recommendLikeAdapter = new RecommendLikeAdapter(2131493251, getActivity(), recommendLikeInfo.getData(), 1, 2);
        shopGoodList.setAdapter(recommendLikeAdapter);
    }

    @Override
    public void createQR() {
        // Both QR callbacks open the same dialog, with type "0" here and "3" in createMiniQR.
        if (mInfo.getData() != null) {
            ShareGoodsQrDialog mDlg = new ShareGoodsQrDialog("0", getActivity(), mInfo.getData());
            mDlg.show();
        }
    }

    @Override
    public void createMiniQR() {
        if (mInfo.getData() != null) {
            ShareGoodsQrDialog mDlg = new ShareGoodsQrDialog("3", getActivity(), mInfo.getData());
            mDlg.show();
        }
    }

    @Override
    public void getVideoSuccess(VideoPlayBean videoPlayBean) {
        // An empty or missing video list hides the section. The first result sets up a two-column
        // grid, click handling and spacing. Later results only swap the data, so the decoration is
        // not added twice.
        if (videoPlayBean.getData() != null && videoPlayBean.getData().getData() != null && videoPlayBean.getData().getData().size() > 0) {
            videoLayout.setVisibility(View.VISIBLE);
            if (videoListAdapter == null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                recyclerView.setLayoutManager(gridLayoutManager);
                videoListAdapter = new VideoListAdapter(2131493271, getActivity().getWindow(), getContext());
                videoListAdapter.setNewData(videoPlayBean.getData().getData());

                videoListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The player gets the items from the tapped one to the end of the list,
                    // together with the tapped position and the goods id.
                    ArrayList dataBeans = new ArrayList<>();
                    List datas = adapter.getData();

                    for (int i = position; i < datas.size(); i++) {
                        dataBeans.add(datas.get(i));
                    }
                    VideoDetailsActivity.start(getContext(), dataBeans, position, 4, null, goodId);
                });
                recyclerView.setAdapter(videoListAdapter);
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Adds 8dp below every item. Column 0 gets 8dp left and 4dp right, and
                        // column 1 gets 4dp left and 8dp right, so the gap between columns is also
                        // 8dp.
                        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                        //底部间距
                        outRect.bottom = DensityUtils.dp2px(getContext(), 8);
                        int position = lp.getSpanIndex();
                        //按列设置左右间距
                        switch (position) {
                            case 0:
                                outRect.left = DensityUtils.dp2px(getContext(), 8);
                                outRect.right = DensityUtils.dp2px(getContext(), 4);
                                break;
                            case 1:
                                outRect.left = DensityUtils.dp2px(getContext(), 4);
                                outRect.right = DensityUtils.dp2px(getContext(), 8);

                                break;
                        }
                    }
                });
                // Removing the item animator means replacing the data does not animate the grid.
                recyclerView.setItemAnimator(null);
            } else {
                videoListAdapter.setNewData(videoPlayBean.getData().getData());
            }
        } else {
            videoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493114;
    }

    @Override
    public void couponInfo(MyCouponInfo mInfo) {
        this.mMyCouponInfo = mInfo;
        if (mInfo.getData() != null && mInfo.getData().getData() != null && mInfo.getData().getData().size() > 0) {
            coupon_layout.setVisibility(View.VISIBLE);
            StringBuffer discounts = new StringBuffer();
            for (MyCouponInfo.DataBeanX.DataBean data : mInfo.getData().getData()) {
                discounts.append("满" + data.getCou_man() + "减" + data.getCou_money() + ",");
            }
            String discount = discounts.toString();
            discounts_sec.setText(discount.substring(0, discount.length() - 1));
        } else {
            coupon_layout.setVisibility(View.GONE);
        }

    }

    @Override
    public void getRedSuccess() {
        red_card_layout.setClickable(false);
        red_card_layout.setBackgroundResource(2131231413);
    }

    @Override
    public void getMaterial(MaterialInfo porInfo) {
        // A non-empty material list shows the section in a vertical list; a null or empty result
        // hides it.
        if (porInfo != null && porInfo.getData() != null && porInfo.getData().size() > 0) {
            picLayout.setVisibility(View.VISIBLE);
            mImageList.setLayoutManager(new LinearLayoutManager(getContext()));
            MaterialItemAdapter materialItemAdapter = new MaterialItemAdapter(porInfo.getData());
            mImageList.setAdapter(materialItemAdapter);
        } else {
            picLayout.setVisibility(View.GONE);
        }
    }
}
