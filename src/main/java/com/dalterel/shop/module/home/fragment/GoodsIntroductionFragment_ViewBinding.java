/*
 * Connects a GoodsIntroductionFragment to the views of its inflated layout and later disconnects
 * them. The constructor looks up each required id under the given root view, casts it to the
 * field's declared type and stores it on the fragment. Ten of those views also get a debounced
 * click listener that forwards to the fragment's single onClick(View). The same ten views are kept
 * in this object's own fields so that unbind() can remove their listeners later. unbind() resets
 * every bound fragment field to null, and calling it a second time throws.
 */
package com.dalterel.shop.module.home.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalterel.shop.R;
import com.dalterel.shop.widget.ObservableScrollView;
import com.dalterel.shop.widget.SlideDetailsLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this instance and calls unbind() when its
 * views go away; the constructor is marked for the UI thread, where view lookups and listener
 * setup have to happen.
 */
public class GoodsIntroductionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound: set by the constructor and reset to null by unbind(), where a null
   * value serves as the "already unbound" flag.
   */
  private GoodsIntroductionFragment target;

  /**
   * Each of these ten fields keeps a view that received a click listener. They are separate from
   * the fragment's fields, so unbind() can still reach the three clickable views (fab_go_top,
   * promotion_rule, s_layout) that are never stored on the fragment.
   */
  private View viewSpecificationsCelection;

  private View viewRrEvaluation;

  private View viewLlEvaluation;

  private View viewUpWeb;

  private View viewFabUpSlide;

  private View viewPromotionLayout;

  private View viewFabGoTop;

  private View viewPromotionRule;

  private View viewSLayout;

  private View viewRedCardLayout;

  /**
   * Binding stops at the first missing or mistyped view: Utils throws IllegalStateException with a
   * message that includes the quoted description, such as "field 'mBanner'", and fields assigned
   * before that point stay set on the fragment. The source view must be the root of a layout that
   * contains every id used below.
   */
  @UiThread
  public GoodsIntroductionFragment_ViewBinding(final GoodsIntroductionFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener, so the
    // same instance can be cast, remembered and wired in turn.
    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.goods_banner, "field 'mBanner'", Banner.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.id_goods_name, "field 'mGoodsName'", TextView.class);
    target.mTvGoodsDec = Utils.findRequiredViewAsType(source, R.id.id_tv_goods_dec, "field 'mTvGoodsDec'", TextView.class);
    target.mFreightCharge = Utils.findRequiredViewAsType(source, R.id.goods_freight_charge, "field 'mFreightCharge'", TextView.class);
    target.mTvReturnCommission = Utils.findRequiredViewAsType(source, R.id.goods_return_commission, "field 'mTvReturnCommission'", TextView.class);
    // Lookup and cast are split here, unlike the plain findRequiredViewAsType calls, because the
    // uncast view is also stored and given a listener; the description names both the field and
    // onClick, so an error message mentions both bindings.
    view = Utils.findRequiredView(source, R.id.id_tv_specifications_celection, "field 'mTvSpecificationsCelection' and method 'onClick'");
    target.mTvSpecificationsCelection = Utils.castView(view, R.id.id_tv_specifications_celection, "field 'mTvSpecificationsCelection'", TextView.class);
    viewSpecificationsCelection = view;
    // The listener captures the final target, so the view keeps a path back to the fragment until
    // unbind() clears it; DebouncingOnClickListener filters rapid repeat clicks before doClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every one of these listeners calls the same onClick and passes the clicked view v, so it
        // is up to the fragment to tell the ten sources apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rr_evaluation, "field 'mRrEvaluation' and method 'onClick'");
    target.mRrEvaluation = Utils.castView(view, R.id.rr_evaluation, "field 'mRrEvaluation'", RelativeLayout.class);
    viewRrEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mIvEvaluationTime and mIvEvaluationSize below are cast to TextView despite their prefix, so
    // castView fails if the layout uses another view type for those ids.
    target.mIvEvaluationPic = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_pic, "field 'mIvEvaluationPic'", ImageView.class);
    target.mTvEvaluationName = Utils.findRequiredViewAsType(source, R.id.id_tv_evaluation_name, "field 'mTvEvaluationName'", TextView.class);
    target.mIvEvaluationTime = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_time, "field 'mIvEvaluationTime'", TextView.class);
    target.mIvEvaluationSize = Utils.findRequiredViewAsType(source, R.id.iv_evaluation_size, "field 'mIvEvaluationSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_ll_evaluation, "field 'mLlEvaluation' and method 'onClick'");
    target.mLlEvaluation = Utils.castView(view, R.id.id_ll_evaluation, "field 'mLlEvaluation'", LinearLayout.class);
    viewLlEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNoComment = Utils.findRequiredViewAsType(source, R.id.no_comment, "field 'mNoComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.up_goods_web, "field 'mUpWeb' and method 'onClick'");
    target.mUpWeb = Utils.castView(view, R.id.up_goods_web, "field 'mUpWeb'", LinearLayout.class);
    viewUpWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWebGoods = Utils.findRequiredViewAsType(source, R.id.webGoods, "field 'mWebGoods'", WebView.class);
    view = Utils.findRequiredView(source, R.id.fab_up_slide, "field 'mFabUpSlide' and method 'onClick'");
    target.mFabUpSlide = Utils.castView(view, R.id.fab_up_slide, "field 'mFabUpSlide'", FloatingActionButton.class);
    viewFabUpSlide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSlide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'mSlide'", SlideDetailsLayout.class);
    target.mTvCommentTotal = Utils.findRequiredViewAsType(source, R.id.id_tv_comment_total, "field 'mTvCommentTotal'", TextView.class);
    target.mTvCommentCentent = Utils.findRequiredViewAsType(source, R.id.id_tv_commet_centent, "field 'mTvCommentCentent'", TextView.class);
    // castView requires the goods_info_sv view to be the app's ObservableScrollView; a plain
    // ScrollView under that id would throw here.
    target.mSvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.goods_info_sv, "field 'mSvGoodsInfo'", ObservableScrollView.class);
    target.mService = Utils.findRequiredViewAsType(source, R.id.id_service, "field 'mService'", TextView.class);
    target.introduction_layout = Utils.findRequiredViewAsType(source, R.id.introduction_layout, "field 'introduction_layout'", LinearLayout.class);
    target.mPageSelected = Utils.findRequiredViewAsType(source, R.id.tv_page_selected, "field 'mPageSelected'", TextView.class);
    target.mKaolaMark = Utils.findRequiredViewAsType(source, R.id.toolbar_mark, "field 'mKaolaMark'", TextView.class);
    target.mSecKillLayout = Utils.findRequiredViewAsType(source, R.id.sec_kill_layout, "field 'mSecKillLayout'", RelativeLayout.class);
    target.mSecond = Utils.findRequiredViewAsType(source, R.id.kill_second, "field 'mSecond'", TextView.class);
    target.mMinute = Utils.findRequiredViewAsType(source, R.id.kill_minute, "field 'mMinute'", TextView.class);
    target.mHour = Utils.findRequiredViewAsType(source, R.id.kill_hour, "field 'mHour'", TextView.class);
    target.mResidueNum = Utils.findRequiredViewAsType(source, R.id.residue_num, "field 'mResidueNum'", TextView.class);
    target.sec_hint = Utils.findRequiredViewAsType(source, R.id.sec_hint, "field 'sec_hint'", TextView.class);
    target.secKillPriceLayout = Utils.findRequiredViewAsType(source, R.id.sec_kill_price_layout, "field 'secKillPriceLayout'", RelativeLayout.class);
    target.secKillPrice = Utils.findRequiredViewAsType(source, R.id.sec_kill_price, "field 'secKillPrice'", TextView.class);
    target.otherPriceLayout = Utils.findRequiredViewAsType(source, R.id.other_price_layout, "field 'otherPriceLayout'", RelativeLayout.class);
    target.market_price = Utils.findRequiredViewAsType(source, R.id.market_price, "field 'market_price'", TextView.class);
    target.mTvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.id_tv_current_price, "field 'mTvCurrentPrice'", TextView.class);
    target.mitao_price_mark = Utils.findRequiredViewAsType(source, R.id.mitao_price_mark, "field 'mitao_price_mark'", TextView.class);
    target.limitBuy = Utils.findRequiredViewAsType(source, R.id.limit_buy, "field 'limitBuy'", TextView.class);
    target.coupon_layout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'coupon_layout'", RelativeLayout.class);
    target.discounts_sec = Utils.findRequiredViewAsType(source, R.id.discounts_sec, "field 'discounts_sec'", TextView.class);
    target.discounts_receive = Utils.findRequiredViewAsType(source, R.id.discounts_receive, "field 'discounts_receive'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goodsType'", TextView.class);
    target.shopPic = Utils.findRequiredViewAsType(source, R.id.shop_pic, "field 'shopPic'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopGoodList = Utils.findRequiredViewAsType(source, R.id.shop_goods_list, "field 'shopGoodList'", RecyclerView.class);
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'shopLayout'", RelativeLayout.class);
    target.mTypeLayout = Utils.findRequiredViewAsType(source, R.id.up_type_layout, "field 'mTypeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.promotion_layout, "field 'promotionLayout' and method 'onClick'");
    target.promotionLayout = Utils.castView(view, R.id.promotion_layout, "field 'promotionLayout'", LinearLayout.class);
    viewPromotionLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.promotionMoney = Utils.findRequiredViewAsType(source, R.id.promotion_money, "field 'promotionMoney'", TextView.class);
    target.promotionRewards = Utils.findRequiredViewAsType(source, R.id.promotion_rewards, "field 'promotionRewards'", TextView.class);
    target.promotionRewardsLayout = Utils.findRequiredViewAsType(source, R.id.promotion_rewards_layout, "field 'promotionRewardsLayout'", RelativeLayout.class);
    // specifications_line and line4 use findRequiredView without a cast, so any View subclass
    // satisfies them and no type check can fail for these two ids.
    target.specifications_line = Utils.findRequiredView(source, R.id.specifications_line, "field 'specifications_line'");
    target.reward_layout = Utils.findRequiredViewAsType(source, R.id.reward_layout, "field 'reward_layout'", RelativeLayout.class);
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    view = Utils.findRequiredView(source, R.id.red_card_layout, "field 'red_card_layout' and method 'onClick'");
    target.red_card_layout = Utils.castView(view, R.id.red_card_layout, "field 'red_card_layout'", RelativeLayout.class);
    viewRedCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.red_money = Utils.findRequiredViewAsType(source, R.id.red_money, "field 'red_money'", TextView.class);
    target.red_title = Utils.findRequiredViewAsType(source, R.id.red_title, "field 'red_title'", TextView.class);
    target.red_use = Utils.findRequiredViewAsType(source, R.id.red_use, "field 'red_use'", TextView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", LinearLayout.class);
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mImageList = Utils.findRequiredViewAsType(source, R.id.id_image_list, "field 'mImageList'", RecyclerView.class);
    target.miRewards = Utils.findRequiredViewAsType(source, R.id.mi_rewards, "field 'miRewards'", TextView.class);
    // The last three bindings are click-only: the description names only "method 'onClick'", the
    // fragment gets no field, and the matching view* field used by unbind() is the only reference
    // kept.
    view = Utils.findRequiredView(source, R.id.fab_go_top, "method 'onClick'");
    viewFabGoTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.promotion_rule, "method 'onClick'");
    viewPromotionRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_layout, "method 'onClick'");
    viewSLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsIntroductionFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, which
    // exposes double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work while the local copy keeps the fragment in reach,
    // so if a later step throws, a retry reports "already cleared" instead of repeating half the
    // work.
    this.target = null;

    // Nulling all 62 view fields lets the fragment outlive its views without holding the old
    // hierarchy in memory; fragment code that touches these fields after this point sees null.
    target.mBanner = null;
    target.mGoodsName = null;
    target.mTvGoodsDec = null;
    target.mFreightCharge = null;
    target.mTvReturnCommission = null;
    target.mTvSpecificationsCelection = null;
    target.mRrEvaluation = null;
    target.mIvEvaluationPic = null;
    target.mTvEvaluationName = null;
    target.mIvEvaluationTime = null;
    target.mIvEvaluationSize = null;
    target.mLlEvaluation = null;
    target.mNoComment = null;
    target.mUpWeb = null;
    target.mWebGoods = null;
    target.mFabUpSlide = null;
    target.mSlide = null;
    target.mTvCommentTotal = null;
    target.mTvCommentCentent = null;
    target.mSvGoodsInfo = null;
    target.mService = null;
    target.introduction_layout = null;
    target.mPageSelected = null;
    target.mKaolaMark = null;
    target.mSecKillLayout = null;
    target.mSecond = null;
    target.mMinute = null;
    target.mHour = null;
    target.mResidueNum = null;
    target.sec_hint = null;
    target.secKillPriceLayout = null;
    target.secKillPrice = null;
    target.otherPriceLayout = null;
    target.market_price = null;
    target.mTvCurrentPrice = null;
    target.mitao_price_mark = null;
    target.limitBuy = null;
    target.coupon_layout = null;
    target.discounts_sec = null;
    target.discounts_receive = null;
    target.goodsType = null;
    target.shopPic = null;
    target.shopName = null;
    target.shopGoodList = null;
    target.shopLayout = null;
    target.mTypeLayout = null;
    target.promotionLayout = null;
    target.promotionMoney = null;
    target.promotionRewards = null;
    target.promotionRewardsLayout = null;
    target.specifications_line = null;
    target.reward_layout = null;
    target.line4 = null;
    target.red_card_layout = null;
    target.red_money = null;
    target.red_title = null;
    target.red_use = null;
    target.videoLayout = null;
    target.picLayout = null;
    target.recyclerView = null;
    target.mImageList = null;
    target.miRewards = null;

    // Removing each listener drops the anonymous object that captured target, so the detached
    // views no longer reference the fragment. These fields are non-null here because a constructor
    // that threw never produced this object.
    viewSpecificationsCelection.setOnClickListener(null);
    viewSpecificationsCelection = null;
    viewRrEvaluation.setOnClickListener(null);
    viewRrEvaluation = null;
    viewLlEvaluation.setOnClickListener(null);
    viewLlEvaluation = null;
    viewUpWeb.setOnClickListener(null);
    viewUpWeb = null;
    viewFabUpSlide.setOnClickListener(null);
    viewFabUpSlide = null;
    viewPromotionLayout.setOnClickListener(null);
    viewPromotionLayout = null;
    viewFabGoTop.setOnClickListener(null);
    viewFabGoTop = null;
    viewPromotionRule.setOnClickListener(null);
    viewPromotionRule = null;
    viewSLayout.setOnClickListener(null);
    viewSLayout = null;
    viewRedCardLayout.setOnClickListener(null);
    viewRedCardLayout = null;
  }
}
