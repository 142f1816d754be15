/*
 * Binds SelfFragment to its inflated layout through ButterKnife's Utils. The constructor looks up
 * each view by id, stores it into the matching target field, and attaches one shared debouncing
 * listener that forwards every tap to target.onClick(View). Views that only handle clicks are kept
 * solely in this object's view fields, while clickable field views are kept in both places. unbind
 * nulls the fragment's fields and detaches each listener through the references saved here. The
 * constructor must finish before the fragment touches any bound field, and unbind is the only
 * place those fields and listeners are released.
 */
package com.dalterel.shop.module.self;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;
import cn.bingoogolapple.badgeview.BGABadgeTextView;
import com.dalterel.live.widget.NotContainGoneLayer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

/**
 * Wires SelfFragment's fields and click handlers to views inside source (fragment_self). unbind
 * reverses this and may run only once.
 */
public class SelfFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null in unbind, and the guard there tests exactly that to
   * refuse a second call.
   */
  private SelfFragment target;

  /**
   * Each view field below keeps the exact view given a click listener, so unbind can clear that
   * listener later even for views the fragment holds no field for, and even after the fragment's
   * own fields are already null.
   */
  private View viewGoLogin;

  private View viewIvWaitPay;

  private View viewIvWaitSend;

  private View viewIvWaitReceived;

  private View viewIvWaitRate;

  private View viewIvWaitRate2;

  private View viewIvPic;

  private View viewUserId;

  private View viewUserGroupNum;

  private View viewUserMoneyNum;

  private View viewUserMitaoNum;

  private View viewUserTeamNum;

  private View viewBackLive;

  private View viewRedTotalMoney;

  private View viewCouponTotalMoney;

  private View viewMyTeacherHead;

  private View viewMitaoOpenClose;

  private View viewMoneyOpenClose;

  private View viewSelectTeacher;

  private View viewScaleLayout;

  private View viewTeacherWxQr;

  private View viewInviteRegister;

  /**
   * Saved as a plain View because invite_register_view is bound with View.class, the one cast here
   * that any view passes.
   */
  private View viewInviteRegisterView;

  private View viewSelfGuide;

  private View viewLiveBack;

  private View viewLiveCreate;

  private View viewUserLevelLayout;

  /**
   * From viewTvAddress on, the saved views serve clicks only; the fragment has no field for them
   * and meets them only as the argument of onClick.
   */
  private View viewTvAddress;

  private View viewAllOrder;

  private View viewCustomerService;

  private View viewHelpCenter;

  private View viewIvMessage;

  private View viewIvBonus;

  private View viewInviteShop;

  private View viewIvAlbb;

  private View viewUserMoneyTitle;

  private View viewUserMitaoTitle;

  private View viewUserTeamTitle;

  private View viewUserGroupTitle;

  private View viewIvSetting;

  private View viewMyTeam;

  private View viewMoneyDetail;

  private View viewMitaoDetail;

  private View viewTeacherCopy;

  private View viewMyTeacherCall;

  private View viewMyTeacherWxCopy;

  private View viewTvViewOrder;

  private View viewMyLiveHome;

  private View viewLiveCourse;

  private View viewHistoryLayout;

  private View viewLiveNotice;

  private View viewSignInBtn;

  /**
   * Last of the saved views; adding a click source to this binding takes a field here, a lookup
   * block in the constructor and a release pair in unbind.
   */
  private View viewTaskExcitation;

  @UiThread
  public SelfFragment_ViewBinding(final SelfFragment target, View source) {
    this.target = target;

    // Reused as a scratch slot: each block looks a view up, casts it into the target, saves it and
    // attaches the listener before the next lookup overwrites it.
    View view;
    // One listener serves every view that routes its click to onClick.
    View.OnClickListener click = new DebouncingOnClickListener() {
      // DebouncingOnClickListener passes the first tap on to doClick and ignores taps until a
      // re-enable it posts to the main thread has run, so a fast double tap reaches onClick once.
      @Override
      public void doClick(View v) {
        // Captures the constructor parameter rather than this.target, so nulling the field in
        // unbind leaves it working; only detaching it from each view in unbind stops the calls and
        // drops its hold on the fragment.
        target.onClick(v);
      }
    };
    // A view that is only read, never clicked, takes one call: findRequiredViewAsType throws
    // IllegalStateException, citing the description string, if the id is absent or the view has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    // A clickable field view takes two steps: findRequiredView fetches it, then castView checks
    // its type, so the same View object can also be saved and given the listener.
    view = Utils.findRequiredView(source, R.id.go_login, "field 'go_login' and method 'onClick'");
    target.go_login = Utils.castView(view, R.id.go_login, "field 'go_login'", TextView.class);
    // Saving the reference goes with the listener line below; unbind relies on every view that got
    // the listener also having been saved.
    viewGoLogin = view;
    view.setOnClickListener(click);
    // iv_wait_pay through iv_wait_rate2 must be BGABadgeTextView in the layout; a plain TextView
    // at these ids makes castView throw.
    view = Utils.findRequiredView(source, R.id.iv_wait_pay, "field 'mIvWaitPay' and method 'onClick'");
    target.mIvWaitPay = Utils.castView(view, R.id.iv_wait_pay, "field 'mIvWaitPay'", BGABadgeTextView.class);
    viewIvWaitPay = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_wait_send, "field 'mIvWaitSend' and method 'onClick'");
    target.mIvWaitSend = Utils.castView(view, R.id.iv_wait_send, "field 'mIvWaitSend'", BGABadgeTextView.class);
    viewIvWaitSend = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_wait_received, "field 'mIvWaitReceived' and method 'onClick'");
    target.mIvWaitReceived = Utils.castView(view, R.id.iv_wait_received, "field 'mIvWaitReceived'", BGABadgeTextView.class);
    viewIvWaitReceived = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_wait_rate, "field 'mIvWaitRate' and method 'onClick'");
    target.mIvWaitRate = Utils.castView(view, R.id.iv_wait_rate, "field 'mIvWaitRate'", BGABadgeTextView.class);
    viewIvWaitRate = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_wait_rate2, "field 'mIvWaitRate2' and method 'onClick'");
    target.mIvWaitRate2 = Utils.castView(view, R.id.iv_wait_rate2, "field 'mIvWaitRate2'", BGABadgeTextView.class);
    viewIvWaitRate2 = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'mIvPic' and method 'onClick'");
    target.mIvPic = Utils.castView(view, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
    viewIvPic = view;
    view.setOnClickListener(click);
    // level_expand is bound but gets no listener, so taps on it never reach onClick.
    target.level_expand = Utils.findRequiredViewAsType(source, R.id.level_expand, "field 'level_expand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_id, "field 'user_id' and method 'onClick'");
    target.user_id = Utils.castView(view, R.id.user_id, "field 'user_id'", TextView.class);
    // The saved copy and the fragment's field point at the same View object here; unbind clears
    // each of them separately.
    viewUserId = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.user_group_num, "field 'userGroupNum' and method 'onClick'");
    target.userGroupNum = Utils.castView(view, R.id.user_group_num, "field 'userGroupNum'", TextView.class);
    viewUserGroupNum = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.user_money_num, "field 'userMoneyNum' and method 'onClick'");
    target.userMoneyNum = Utils.castView(view, R.id.user_money_num, "field 'userMoneyNum'", TextView.class);
    viewUserMoneyNum = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.user_mitao_num, "field 'userMitaoNum' and method 'onClick'");
    target.userMitaoNum = Utils.castView(view, R.id.user_mitao_num, "field 'userMitaoNum'", TextView.class);
    viewUserMitaoNum = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.user_team_num, "field 'userTeamNum' and method 'onClick'");
    target.userTeamNum = Utils.castView(view, R.id.user_team_num, "field 'userTeamNum'", TextView.class);
    viewUserTeamNum = view;
    view.setOnClickListener(click);
    // The id back_live binds to the field back, and the error text names the field, so a failure
    // here mentions back rather than back_live.
    view = Utils.findRequiredView(source, R.id.back_live, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back_live, "field 'back'", TextView.class);
    viewBackLive = view;
    view.setOnClickListener(click);
    // mLevel through teamFriend are bound without a listener, so none of them routes a click to
    // onClick.
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.level, "field 'mLevel'", TextView.class);
    // castView is a plain Java cast, so level_up_rate passes as any ProgressBar, subclasses such
    // as SeekBar included.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.level_up_rate, "field 'mProgressBar'", ProgressBar.class);
    target.currentLevelName = Utils.findRequiredViewAsType(source, R.id.current_level_name, "field 'currentLevelName'", TextView.class);
    target.nextLevelName = Utils.findRequiredViewAsType(source, R.id.next_level_name, "field 'nextLevelName'", TextView.class);
    target.groupLevel = Utils.findRequiredViewAsType(source, R.id.group_level, "field 'groupLevel'", TextView.class);
    target.teamBbsFriend = Utils.findRequiredViewAsType(source, R.id.team_bbs_friend, "field 'teamBbsFriend'", TextView.class);
    target.teamNewAdd = Utils.findRequiredViewAsType(source, R.id.team_new_add, "field 'teamNewAdd'", TextView.class);
    target.teamFriend = Utils.findRequiredViewAsType(source, R.id.team_friend, "field 'teamFriend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.red_total_money, "field 'redTotalMoney' and method 'onClick'");
    target.redTotalMoney = Utils.castView(view, R.id.red_total_money, "field 'redTotalMoney'", TextView.class);
    viewRedTotalMoney = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.coupon_total_money, "field 'couponTotalMoney' and method 'onClick'");
    target.couponTotalMoney = Utils.castView(view, R.id.coupon_total_money, "field 'couponTotalMoney'", TextView.class);
    viewCouponTotalMoney = view;
    // Every clickable view gets the same listener object, so onClick cannot tell sources apart by
    // listener, only by the view it receives.
    view.setOnClickListener(click);
    // myTeacherName through myTeacherLevel get no listener; clicks in the teacher area come from
    // my_teacher_head, select_teacher, teacher_wx_qr and the click-only teacher ids further down.
    target.myTeacherName = Utils.findRequiredViewAsType(source, R.id.my_teacher_name, "field 'myTeacherName'", TextView.class);
    target.myTeacherPhone = Utils.findRequiredViewAsType(source, R.id.my_teacher_phone, "field 'myTeacherPhone'", TextView.class);
    target.myTeacherWx = Utils.findRequiredViewAsType(source, R.id.my_teacher_wx, "field 'myTeacherWx'", TextView.class);
    target.myTeacherId = Utils.findRequiredViewAsType(source, R.id.my_teacher_id, "field 'myTeacherId'", TextView.class);
    target.myTeacherLevel = Utils.findRequiredViewAsType(source, R.id.my_teacher_level, "field 'myTeacherLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_teacher_head, "field 'myTeacherHead' and method 'onClick'");
    target.myTeacherHead = Utils.castView(view, R.id.my_teacher_head, "field 'myTeacherHead'", ImageView.class);
    viewMyTeacherHead = view;
    view.setOnClickListener(click);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.couponNum = Utils.findRequiredViewAsType(source, R.id.coupon_num, "field 'couponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mitao_open_close, "field 'mitaoOpenClose' and method 'onClick'");
    target.mitaoOpenClose = Utils.castView(view, R.id.mitao_open_close, "field 'mitaoOpenClose'", ImageView.class);
    viewMitaoOpenClose = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.money_open_close, "field 'moneyOpenClose' and method 'onClick'");
    target.moneyOpenClose = Utils.castView(view, R.id.money_open_close, "field 'moneyOpenClose'", ImageView.class);
    viewMoneyOpenClose = view;
    view.setOnClickListener(click);
    target.mitaoRate = Utils.findRequiredViewAsType(source, R.id.mitao_rate, "field 'mitaoRate'", TextView.class);
    target.moneyRate = Utils.findRequiredViewAsType(source, R.id.money_rate, "field 'moneyRate'", TextView.class);
    target.mitaoCanUse = Utils.findRequiredViewAsType(source, R.id.mitao_can_use, "field 'mitaoCanUse'", TextView.class);
    target.mitaoFreeze = Utils.findRequiredViewAsType(source, R.id.mitao_freeze, "field 'mitaoFreeze'", TextView.class);
    target.mitaoTotal = Utils.findRequiredViewAsType(source, R.id.mitao_total, "field 'mitaoTotal'", TextView.class);
    target.moneyCanUse = Utils.findRequiredViewAsType(source, R.id.money_can_use, "field 'moneyCanUse'", TextView.class);
    target.moneyFreeze = Utils.findRequiredViewAsType(source, R.id.money_freeze, "field 'moneyFreeze'", TextView.class);
    target.moneyTotal = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'moneyTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_teacher, "field 'selectTeacher' and method 'onClick'");
    target.selectTeacher = Utils.castView(view, R.id.select_teacher, "field 'selectTeacher'", TextView.class);
    viewSelectTeacher = view;
    view.setOnClickListener(click);
    // A ConstraintLayout Group, as teacherInfo and later selfInfoLayout, references other views by
    // id, and setting its visibility applies to all of them at once.
    target.teacherInfo = Utils.findRequiredViewAsType(source, R.id.teacher_info, "field 'teacherInfo'", Group.class);
    // mViewPager is only found here; no adapter is set, so it shows no pages until the fragment
    // gives it one.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.my_name = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'my_name'", TextView.class);
    // scaleProgress is bound as SeekBar with no listener here, so any drag handling has to be
    // attached by the fragment itself.
    target.scaleProgress = Utils.findRequiredViewAsType(source, R.id.scale_progress, "field 'scaleProgress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.scale_layout, "field 'scale_layout' and method 'onClick'");
    target.scale_layout = Utils.castView(view, R.id.scale_layout, "field 'scale_layout'", RelativeLayout.class);
    viewScaleLayout = view;
    view.setOnClickListener(click);
    // money_layout and the containers through my_teacher_wx_layout get no listener; their types
    // are checked as RelativeLayout or LinearLayout, so changing a container's type in the layout
    // needs the same change here.
    target.money_layout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'money_layout'", RelativeLayout.class);
    target.mitao_layout = Utils.findRequiredViewAsType(source, R.id.mitao_layout, "field 'mitao_layout'", RelativeLayout.class);
    target.coupon_layout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'coupon_layout'", RelativeLayout.class);
    target.myTeacherLayout = Utils.findRequiredViewAsType(source, R.id.my_teacher_layout, "field 'myTeacherLayout'", RelativeLayout.class);
    target.team_layout = Utils.findRequiredViewAsType(source, R.id.team_layout, "field 'team_layout'", RelativeLayout.class);
    target.point_layout = Utils.findRequiredViewAsType(source, R.id.point_layout, "field 'point_layout'", LinearLayout.class);
    target.my_teacher_wx_layout = Utils.findRequiredViewAsType(source, R.id.my_teacher_wx_layout, "field 'my_teacher_wx_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.teacher_wx_qr, "field 'teacherWxQr' and method 'onClick'");
    target.teacherWxQr = Utils.castView(view, R.id.teacher_wx_qr, "field 'teacherWxQr'", ImageView.class);
    viewTeacherWxQr = view;
    view.setOnClickListener(click);
    target.myTeacherPic = Utils.findRequiredViewAsType(source, R.id.my_teacher_pic, "field 'myTeacherPic'", ImageView.class);
    target.selfInfoLayout = Utils.findRequiredViewAsType(source, R.id.self_info_layout, "field 'selfInfoLayout'", Group.class);
    view = Utils.findRequiredView(source, R.id.invite_register, "field 'invite_register' and method 'onClick'");
    target.invite_register = Utils.castView(view, R.id.invite_register, "field 'invite_register'", ImageView.class);
    viewInviteRegister = view;
    view.setOnClickListener(click);
    // invite_register_view is cast to View.class, which any view passes, so only its presence is
    // checked; it and invite_register above both route to onClick.
    view = Utils.findRequiredView(source, R.id.invite_register_view, "field 'invite_register_view' and method 'onClick'");
    target.invite_register_view = Utils.castView(view, R.id.invite_register_view, "field 'invite_register_view'", View.class);
    viewInviteRegisterView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.self_guide, "field 'selfGuide' and method 'onClick'");
    target.selfGuide = Utils.castView(view, R.id.self_guide, "field 'selfGuide'", ImageView.class);
    viewSelfGuide = view;
    view.setOnClickListener(click);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", ConstraintLayout.class);
    target.inviteLayout = Utils.findRequiredViewAsType(source, R.id.invite_layout, "field 'inviteLayout'", RelativeLayout.class);
    // liveLayout is checked against NotContainGoneLayer, so the view at live_layout must be that
    // class or a subclass.
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'liveLayout'", NotContainGoneLayer.class);
    view = Utils.findRequiredView(source, R.id.live_back, "field 'liveBack' and method 'onClick'");
    target.liveBack = Utils.castView(view, R.id.live_back, "field 'liveBack'", TextView.class);
    viewLiveBack = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.live_create, "field 'liveCreate' and method 'onClick'");
    target.liveCreate = Utils.castView(view, R.id.live_create, "field 'liveCreate'", TextView.class);
    viewLiveCreate = view;
    view.setOnClickListener(click);
    // userLevelLayout is the last view that is both a fragment field and a click source; none of
    // the lookups after it sets a field on the fragment.
    view = Utils.findRequiredView(source, R.id.user_level_layout, "field 'userLevelLayout' and method 'onClick'");
    target.userLevelLayout = Utils.castView(view, R.id.user_level_layout, "field 'userLevelLayout'", RelativeLayout.class);
    viewUserLevelLayout = view;
    view.setOnClickListener(click);
    // These lookups make no cast, so any view type at these ids is accepted; only a missing id
    // throws, and the description mentions onClick alone.
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    viewTvAddress = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.all_order, "method 'onClick'");
    viewAllOrder = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
    viewCustomerService = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.help_center, "method 'onClick'");
    viewHelpCenter = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    viewIvMessage = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_bonus, "method 'onClick'");
    viewIvBonus = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.invite_shop, "method 'onClick'");
    viewInviteShop = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_albb, "method 'onClick'");
    viewIvAlbb = view;
    view.setOnClickListener(click);
    // Each title view here and its *_num counterpart bound earlier both go to onClick, so either
    // view of a pair can arrive as its argument.
    view = Utils.findRequiredView(source, R.id.user_money_title, "method 'onClick'");
    viewUserMoneyTitle = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.user_mitao_title, "method 'onClick'");
    viewUserMitaoTitle = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.user_team_title, "method 'onClick'");
    viewUserTeamTitle = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.user_group_title, "method 'onClick'");
    viewUserGroupTitle = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    viewIvSetting = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.my_team, "method 'onClick'");
    viewMyTeam = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.money_detail, "method 'onClick'");
    viewMoneyDetail = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.mitao_detail, "method 'onClick'");
    viewMitaoDetail = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.teacher_copy, "method 'onClick'");
    viewTeacherCopy = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.my_teacher_call, "method 'onClick'");
    viewMyTeacherCall = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.my_teacher_wx_copy, "method 'onClick'");
    viewMyTeacherWxCopy = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_view_order, "method 'onClick'");
    viewTvViewOrder = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.my_live_home, "method 'onClick'");
    viewMyLiveHome = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.live_course, "method 'onClick'");
    viewLiveCourse = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.history_layout, "method 'onClick'");
    viewHistoryLayout = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.live_notice, "method 'onClick'");
    viewLiveNotice = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "method 'onClick'");
    viewSignInBtn = view;
    view.setOnClickListener(click);
    // This is the last lookup; if any earlier one threw, the constructor never finishes, so no
    // binding exists to unbind the fields and listeners already set.
    view = Utils.findRequiredView(source, R.id.task_excitation, "method 'onClick'");
    viewTaskExcitation = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the field can be nulled right away while the lines below still
    // reach the fragment.
    SelfFragment target = this.target;
    // A second unbind finds target null and throws before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so the guard holds for later calls even if a line below
    // throws.
    this.target = null;

    // Nulls the fields the constructor set, so the fragment stops holding views of a layout that
    // may be discarded.
    target.refreshLayout = null;
    target.scrollView = null;
    target.mTvUserName = null;
    target.go_login = null;
    target.mIvWaitPay = null;
    target.mIvWaitSend = null;
    target.mIvWaitReceived = null;
    target.mIvWaitRate = null;
    target.mIvWaitRate2 = null;
    target.mIvPic = null;
    target.level_expand = null;
    target.user_id = null;
    target.userGroupNum = null;
    target.userMoneyNum = null;
    target.userMitaoNum = null;
    target.userTeamNum = null;
    target.back = null;
    target.mLevel = null;
    target.mProgressBar = null;
    target.currentLevelName = null;
    target.nextLevelName = null;
    target.groupLevel = null;
    target.teamBbsFriend = null;
    target.teamNewAdd = null;
    target.teamFriend = null;
    target.redTotalMoney = null;
    target.couponTotalMoney = null;
    target.myTeacherName = null;
    target.myTeacherPhone = null;
    target.myTeacherWx = null;
    target.myTeacherId = null;
    target.myTeacherLevel = null;
    target.myTeacherHead = null;
    target.mViewFlipper = null;
    target.couponNum = null;
    target.mitaoOpenClose = null;
    target.moneyOpenClose = null;
    target.mitaoRate = null;
    target.moneyRate = null;
    target.mitaoCanUse = null;
    target.mitaoFreeze = null;
    target.mitaoTotal = null;
    target.moneyCanUse = null;
    target.moneyFreeze = null;
    target.moneyTotal = null;
    target.selectTeacher = null;
    target.teacherInfo = null;
    target.mViewPager = null;
    target.my_name = null;
    target.scaleProgress = null;
    target.scale_layout = null;
    target.money_layout = null;
    target.mitao_layout = null;
    target.coupon_layout = null;
    target.myTeacherLayout = null;
    target.team_layout = null;
    target.point_layout = null;
    target.my_teacher_wx_layout = null;
    target.teacherWxQr = null;
    target.myTeacherPic = null;
    target.selfInfoLayout = null;
    target.invite_register = null;
    target.invite_register_view = null;
    target.selfGuide = null;
    target.userInfoLayout = null;
    target.inviteLayout = null;
    target.liveLayout = null;
    target.liveBack = null;
    target.liveCreate = null;
    // userLevelLayout is the last fragment field; any fragment code that reads these fields after
    // unbind finds null.
    target.userLevelLayout = null;

    // Each saved view loses its listener and is then forgotten; the two lines stay together for
    // every view the constructor saved, the click-only ones included.
    viewGoLogin.setOnClickListener(null);
    viewGoLogin = null;
    viewIvWaitPay.setOnClickListener(null);
    viewIvWaitPay = null;
    viewIvWaitSend.setOnClickListener(null);
    viewIvWaitSend = null;
    viewIvWaitReceived.setOnClickListener(null);
    viewIvWaitReceived = null;
    viewIvWaitRate.setOnClickListener(null);
    viewIvWaitRate = null;
    viewIvWaitRate2.setOnClickListener(null);
    viewIvWaitRate2 = null;
    viewIvPic.setOnClickListener(null);
    viewIvPic = null;
    viewUserId.setOnClickListener(null);
    viewUserId = null;
    viewUserGroupNum.setOnClickListener(null);
    viewUserGroupNum = null;
    viewUserMoneyNum.setOnClickListener(null);
    viewUserMoneyNum = null;
    viewUserMitaoNum.setOnClickListener(null);
    viewUserMitaoNum = null;
    viewUserTeamNum.setOnClickListener(null);
    viewUserTeamNum = null;
    viewBackLive.setOnClickListener(null);
    viewBackLive = null;
    viewRedTotalMoney.setOnClickListener(null);
    viewRedTotalMoney = null;
    viewCouponTotalMoney.setOnClickListener(null);
    viewCouponTotalMoney = null;
    viewMyTeacherHead.setOnClickListener(null);
    viewMyTeacherHead = null;
    viewMitaoOpenClose.setOnClickListener(null);
    viewMitaoOpenClose = null;
    viewMoneyOpenClose.setOnClickListener(null);
    viewMoneyOpenClose = null;
    viewSelectTeacher.setOnClickListener(null);
    viewSelectTeacher = null;
    viewScaleLayout.setOnClickListener(null);
    viewScaleLayout = null;
    viewTeacherWxQr.setOnClickListener(null);
    viewTeacherWxQr = null;
    viewInviteRegister.setOnClickListener(null);
    viewInviteRegister = null;
    viewInviteRegisterView.setOnClickListener(null);
    viewInviteRegisterView = null;
    viewSelfGuide.setOnClickListener(null);
    viewSelfGuide = null;
    viewLiveBack.setOnClickListener(null);
    viewLiveBack = null;
    viewLiveCreate.setOnClickListener(null);
    viewLiveCreate = null;
    viewUserLevelLayout.setOnClickListener(null);
    viewUserLevelLayout = null;
    // From viewTvAddress on are the views the fragment never held; without these lines the shared
    // listener would stay on them and keep reaching the fragment.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewAllOrder.setOnClickListener(null);
    viewAllOrder = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewHelpCenter.setOnClickListener(null);
    viewHelpCenter = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvBonus.setOnClickListener(null);
    viewIvBonus = null;
    viewInviteShop.setOnClickListener(null);
    viewInviteShop = null;
    viewIvAlbb.setOnClickListener(null);
    viewIvAlbb = null;
    viewUserMoneyTitle.setOnClickListener(null);
    viewUserMoneyTitle = null;
    viewUserMitaoTitle.setOnClickListener(null);
    viewUserMitaoTitle = null;
    viewUserTeamTitle.setOnClickListener(null);
    viewUserTeamTitle = null;
    viewUserGroupTitle.setOnClickListener(null);
    viewUserGroupTitle = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewMyTeam.setOnClickListener(null);
    viewMyTeam = null;
    viewMoneyDetail.setOnClickListener(null);
    viewMoneyDetail = null;
    viewMitaoDetail.setOnClickListener(null);
    viewMitaoDetail = null;
    viewTeacherCopy.setOnClickListener(null);
    viewTeacherCopy = null;
    viewMyTeacherCall.setOnClickListener(null);
    viewMyTeacherCall = null;
    viewMyTeacherWxCopy.setOnClickListener(null);
    viewMyTeacherWxCopy = null;
    viewTvViewOrder.setOnClickListener(null);
    viewTvViewOrder = null;
    viewMyLiveHome.setOnClickListener(null);
    viewMyLiveHome = null;
    viewLiveCourse.setOnClickListener(null);
    viewLiveCourse = null;
    viewHistoryLayout.setOnClickListener(null);
    viewHistoryLayout = null;
    viewLiveNotice.setOnClickListener(null);
    viewLiveNotice = null;
    viewSignInBtn.setOnClickListener(null);
    viewSignInBtn = null;
    // The last saved view is cleared here; afterwards the binding holds no view and no fragment,
    // and any further unbind call fails at the guard.
    viewTaskExcitation.setOnClickListener(null);
    viewTaskExcitation = null;
  }
}
