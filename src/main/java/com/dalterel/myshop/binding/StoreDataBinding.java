/*
 * Holds typed references to the sixteen views of the activity_store_data layout. inflate builds
 * the layout, optionally adds it to a parent, and hands the root to bind. bind looks each view up
 * by ID in a fixed order, stops at the first one absent and throws a NullPointerException naming
 * it; otherwise it builds the binding. All fields are final, so a binding never changes once
 * built.
 */
package com.dalterel.myshop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.myshop.R;

public final class StoreDataBinding {

  /**
   * The layout root, returned by getRoot; it is private while the child views are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields differ from their IDs: orderCenter holds all_order, backImage holds shop_bg,
   * logoImage holds shop_pic and toolbar holds title_bar.
   */
  @NonNull
  public final TextView orderCenter;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderNumTitle;

  @NonNull
  public final TextView ruleExplanation;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView shopDesc;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView skipDetail;

  @NonNull
  public final TitleBarView toolbar;

  @NonNull
  public final TextView titleTotal;

  @NonNull
  public final TextView todayMoney;

  @NonNull
  public final TextView todayMoneyTitle;

  @NonNull
  public final TextView todayTotal;

  @NonNull
  public final TextView todayTotalTitle;

  @NonNull
  public final TextView totalMoney;

  /**
   * Parameters follow the order of bind's lookups, which is alphabetical by ID. The constructor is
   * private, so bind is the only way to build an instance.
   */
  private StoreDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allOrder,
      @NonNull TextView orderNum, @NonNull TextView orderNumTitle,
      @NonNull TextView ruleExplanation, @NonNull ImageView shopBg, @NonNull TextView shopDesc,
      @NonNull TextView shopName, @NonNull ImageView shopPic, @NonNull TextView skipDetail,
      @NonNull TitleBarView titleBar, @NonNull TextView titleTotal, @NonNull TextView todayMoney,
      @NonNull TextView todayMoneyTitle, @NonNull TextView todayTotal,
      @NonNull TextView todayTotalTitle, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.orderCenter = allOrder;
    this.orderNum = orderNum;
    this.orderNumTitle = orderNumTitle;
    this.ruleExplanation = ruleExplanation;
    this.backImage = shopBg;
    this.shopDesc = shopDesc;
    this.shopName = shopName;
    this.logoImage = shopPic;
    this.skipDetail = skipDetail;
    this.toolbar = titleBar;
    this.titleTotal = titleTotal;
    this.todayMoney = todayMoney;
    this.todayMoneyTitle = todayMoneyTitle;
    this.todayTotal = todayTotal;
    this.todayTotalTitle = todayTotalTitle;
    this.totalMoney = totalMoney;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the root is added by addView only when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDataBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each findViewById, and a null result breaks out to the throw
    // below, which reports that name. For example, it reports "shopBg" if shop_bg is absent, even
    // though the field is backImage.
    missing: {
      missingId = "allOrder";
      TextView allOrder = rootView.findViewById(R.id.all_order);
      if (allOrder == null) {
        break missing;
      }

      missingId = "orderNum";
      TextView orderNum = rootView.findViewById(R.id.order_num);
      if (orderNum == null) {
        break missing;
      }

      missingId = "orderNumTitle";
      TextView orderNumTitle = rootView.findViewById(R.id.order_num_title);
      if (orderNumTitle == null) {
        break missing;
      }

      missingId = "ruleExplanation";
      TextView ruleExplanation = rootView.findViewById(R.id.rule_explanation);
      if (ruleExplanation == null) {
        break missing;
      }

      missingId = "shopBg";
      ImageView shopBg = rootView.findViewById(R.id.shop_bg);
      if (shopBg == null) {
        break missing;
      }

      missingId = "shopDesc";
      TextView shopDesc = rootView.findViewById(R.id.shop_desc);
      if (shopDesc == null) {
        break missing;
      }

      missingId = "shopName";
      TextView shopName = rootView.findViewById(R.id.shop_name);
      if (shopName == null) {
        break missing;
      }

      missingId = "shopPic";
      ImageView shopPic = rootView.findViewById(R.id.shop_pic);
      if (shopPic == null) {
        break missing;
      }

      missingId = "skipDetail";
      TextView skipDetail = rootView.findViewById(R.id.skip_detail);
      if (skipDetail == null) {
        break missing;
      }

      missingId = "titleBar";
      // The result is assigned as a TitleBarView, so a view with this ID of another type fails
      // here with a ClassCastException.
      TitleBarView titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missing;
      }

      missingId = "titleTotal";
      TextView titleTotal = rootView.findViewById(R.id.title_total);
      if (titleTotal == null) {
        break missing;
      }

      missingId = "todayMoney";
      TextView todayMoney = rootView.findViewById(R.id.today_money);
      if (todayMoney == null) {
        break missing;
      }

      missingId = "todayMoneyTitle";
      TextView todayMoneyTitle = rootView.findViewById(R.id.today_money_title);
      if (todayMoneyTitle == null) {
        break missing;
      }

      missingId = "todayTotal";
      TextView todayTotal = rootView.findViewById(R.id.today_total);
      if (todayTotal == null) {
        break missing;
      }

      missingId = "todayTotalTitle";
      TextView todayTotalTitle = rootView.findViewById(R.id.today_total_title);
      if (todayTotalTitle == null) {
        break missing;
      }

      missingId = "totalMoney";
      TextView totalMoney = rootView.findViewById(R.id.total_money);
      if (totalMoney == null) {
        break missing;
      }

      // All sixteen lookups succeeded; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new StoreDataBinding((ConstraintLayout) rootView, allOrder, orderNum, orderNumTitle,
          ruleExplanation, shopBg, shopDesc, shopName, shopPic, skipDetail, titleBar, titleTotal,
          todayMoney, todayMoneyTitle, todayTotal, todayTotalTitle, totalMoney);
    }
    // Reached only by a break, so missingId always names the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
