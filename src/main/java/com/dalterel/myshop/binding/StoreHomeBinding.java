/*
 * Gathers twenty-two typed child views of a layout whose root is a RelativeLayout. They include an
 * AppBarLayout, a CoordinatorLayout, two TabLayouts, a ViewPager, a SmartRefreshLayout, a
 * GifMovieView, and several image, text and container views. bind walks the ids in the same
 * alphabetical order as the fields and stops at the first lookup that returns null, throwing with
 * that field's name. Only when all twenty-two are found does it call the private constructor, so a
 * returned instance holds no null fields.
 */
package com.dalterel.myshop.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talvefen.mvphelper.widght.dialog.GifMovieView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalterel.myshop.R;

public final class StoreHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ImageView changeBg;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView goLogin;

  /**
   * One of two TabLayout fields; this one is found under R.id.id_indicator, a different id from
   * the one used for tabLayout.
   */
  @NonNull
  public final TabLayout idIndicator;

  @NonNull
  public final GifMovieView loadingGif;

  @NonNull
  public final ImageView myHeadImg;

  @NonNull
  public final TextView myName;

  @NonNull
  public final ImageView myShopBg;

  @NonNull
  public final LinearLayout noLoginLayout;

  @NonNull
  public final TextView scribe;

  @NonNull
  public final LinearLayout shareShop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout startBroadcast;

  @NonNull
  public final ImageView storeAddGoods;

  @NonNull
  public final ImageView storeData;

  /**
   * Found under the camel-case constant R.id.tabLayout, which is distinct from R.id.tab_layout
   * used elsewhere. A layout declaring only tab_layout fails this check.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final FrameLayout userLayout;

  /**
   * A classic androidx ViewPager, not ViewPager2; a ViewPager2 under this id fails the assignment
   * with ClassCastException.
   */
  @NonNull
  public final ViewPager viewpager;

  private StoreHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout barLayout,
      @NonNull ImageView changeBg, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView edit, @NonNull TextView goLogin, @NonNull TabLayout idIndicator,
      @NonNull GifMovieView loadingGif, @NonNull ImageView myHeadImg, @NonNull TextView myName,
      @NonNull ImageView myShopBg, @NonNull LinearLayout noLoginLayout, @NonNull TextView scribe,
      @NonNull LinearLayout shareShop, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout startBroadcast, @NonNull ImageView storeAddGoods,
      @NonNull ImageView storeData, @NonNull TabLayout tabLayout, @NonNull RelativeLayout topView,
      @NonNull RelativeLayout userInfoLayout, @NonNull FrameLayout userLayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.changeBg = changeBg;
    this.coordinatorLayout = coordinatorLayout;
    this.edit = edit;
    this.goLogin = goLogin;
    this.idIndicator = idIndicator;
    this.loadingGif = loadingGif;
    this.myHeadImg = myHeadImg;
    this.myName = myName;
    this.myShopBg = myShopBg;
    this.noLoginLayout = noLoginLayout;
    this.scribe = scribe;
    this.shareShop = shareShop;
    this.smartRefresh = smartRefresh;
    this.startBroadcast = startBroadcast;
    this.storeAddGoods = storeAddGoods;
    this.storeData = storeData;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.userInfoLayout = userInfoLayout;
    this.userLayout = userLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static StoreHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each of the twenty-two checks either falls through to the next or sets
    // missingId and breaks to the throw, skipping the constructor call entirely.
    missingId: {
      id = R.id.bar_layout;
      // findViewById searches the root and its descendants. The result is assigned to the field's
      // declared type, so a view of the wrong class under this id throws ClassCastException rather
      // than reaching the null check.
      AppBarLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        missingId = "barLayout";
        break missingId;
      }

      id = R.id.change_bg;
      ImageView changeBg = rootView.findViewById(id);
      if (changeBg == null) {
        missingId = "changeBg";
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        missingId = "coordinatorLayout";
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        missingId = "edit";
        break missingId;
      }

      id = R.id.go_login;
      TextView goLogin = rootView.findViewById(id);
      if (goLogin == null) {
        missingId = "goLogin";
        break missingId;
      }

      id = R.id.id_indicator;
      TabLayout idIndicator = rootView.findViewById(id);
      if (idIndicator == null) {
        missingId = "idIndicator";
        break missingId;
      }

      id = R.id.loading_gif;
      GifMovieView loadingGif = rootView.findViewById(id);
      if (loadingGif == null) {
        missingId = "loadingGif";
        break missingId;
      }

      id = R.id.my_head_img;
      ImageView myHeadImg = rootView.findViewById(id);
      if (myHeadImg == null) {
        missingId = "myHeadImg";
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = rootView.findViewById(id);
      if (myName == null) {
        missingId = "myName";
        break missingId;
      }

      id = R.id.my_shop_bg;
      ImageView myShopBg = rootView.findViewById(id);
      if (myShopBg == null) {
        missingId = "myShopBg";
        break missingId;
      }

      id = R.id.no_login_layout;
      LinearLayout noLoginLayout = rootView.findViewById(id);
      if (noLoginLayout == null) {
        missingId = "noLoginLayout";
        break missingId;
      }

      id = R.id.scribe;
      TextView scribe = rootView.findViewById(id);
      if (scribe == null) {
        missingId = "scribe";
        break missingId;
      }

      id = R.id.share_shop;
      LinearLayout shareShop = rootView.findViewById(id);
      if (shareShop == null) {
        missingId = "shareShop";
        break missingId;
      }

      id = R.id.smart_refresh;
      // Same id constant as in other layouts; the search only covers this root's tree, so a
      // SmartRefreshLayout in another screen does not count.
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        missingId = "smartRefresh";
        break missingId;
      }

      id = R.id.start_broadcast;
      LinearLayout startBroadcast = rootView.findViewById(id);
      if (startBroadcast == null) {
        missingId = "startBroadcast";
        break missingId;
      }

      id = R.id.store_add_goods;
      ImageView storeAddGoods = rootView.findViewById(id);
      if (storeAddGoods == null) {
        missingId = "storeAddGoods";
        break missingId;
      }

      id = R.id.store_data;
      ImageView storeData = rootView.findViewById(id);
      if (storeData == null) {
        missingId = "storeData";
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        missingId = "tabLayout";
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        missingId = "topView";
        break missingId;
      }

      id = R.id.user_info_layout;
      RelativeLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        missingId = "userInfoLayout";
        break missingId;
      }

      id = R.id.user_layout;
      FrameLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        missingId = "userLayout";
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // Even with all children found, a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new StoreHomeBinding((RelativeLayout) rootView, barLayout, changeBg, coordinatorLayout,
          edit, goLogin, idIndicator, loadingGif, myHeadImg, myName, myShopBg, noLoginLayout,
          scribe, shareShop, smartRefresh, startBroadcast, storeAddGoods, storeData, tabLayout,
          topView, userInfoLayout, userLayout, viewpager);
    }
    // Reached only through a break. For example, if R.id.store_data is absent and every earlier id
    // is present, the message ends in storeData.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
