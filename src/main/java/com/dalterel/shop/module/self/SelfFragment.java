/*
 * Builds the member center screen: profile and order badges, balance panels, team counts, mentor
 * card, growth progress, live-stream entry, and a two-page banner shown only to logged-out users.
 * The cached "user_status" flag decides which layout appears. lazyInitData and onResume start
 * presenter requests. The presenter answers through the SelfCenterCallback methods, which fill the
 * bound views and keep the responses in fields that onClick reads later. EventBus messages of
 * types 2, 20, 73 and 81 switch between the logged-in and logged-out layouts or start live checks.
 * Two cached flags, mitao_is_close and money_is_close, decide whether the balance panels show
 * digits or "***" on each path that renders them.
 */
package com.dalterel.shop.module.self;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.JsShareBean;
import com.talvefen.mvphelper.common.bean.SelfInfo;
import com.talvefen.mvphelper.common.bean.UserInfo;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.RxViewClick;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.widght.dialog.ShareDialog;
import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.dalterel.live.TCUserMgr;
import com.dalterel.live.widget.NotContainGoneLayer;
import com.dalterel.shop.module.enter.BingdingPhoneActivity;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.activity.MessageCenterActivity;
import com.dalterel.shop.module.mainact.MainActivity;
import com.dalterel.shop.module.myshop.entity.GroupthInfo;
import com.dalterel.shop.module.myshop.entity.SignInInfo;
import com.dalterel.shop.module.self.activity.HistoryActivity;
import com.dalterel.shop.module.self.activity.MyAddressActivity;
import com.dalterel.shop.module.self.activity.MyCouponActivity;
import com.dalterel.shop.module.self.activity.MyHelpActivity;
import com.dalterel.shop.module.self.activity.MyIntegralActivity;
import com.dalterel.shop.module.self.activity.MyOrderActivity;
import com.dalterel.shop.module.self.activity.MyOrderDetailActivity;
import com.dalterel.shop.module.self.activity.MyProfitActivity;
import com.dalterel.shop.module.self.activity.OrderRefundActivity;
import com.dalterel.shop.module.self.activity.RedPacketActivity;
import com.dalterel.shop.module.self.activity.SelfInfoActivity;
import com.dalterel.shop.module.self.activity.SettingsActivity;
import com.dalterel.shop.module.self.activity.TeamWxImageActivity;
import com.dalterel.shop.module.self.entity.CashIncomeInfo;
import com.dalterel.shop.module.self.entity.CouponRedInfo;
import com.dalterel.shop.module.self.entity.LiveAuthorityInfo;
import com.dalterel.shop.module.self.entity.LiveStatusInfo;
import com.dalterel.shop.module.self.entity.RewardRateInfo;
import com.dalterel.shop.module.self.entity.SelfOrderExpressInfo;
import com.dalterel.shop.module.self.entity.SuperiorInfoBean;
import com.dalterel.shop.module.self.presenter.SelfPresenter;
import com.dalterel.shop.module.self.view.SelfCenterCallback;
import com.dalterel.shop.utils.SobotHelper;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.dalterel.shop.widget.dialog.BindSuperiorDialog;
import com.dalterel.shop.widget.dialog.ShareQRCodeDialog;
import com.dalterel.shop.widget.dialog.SignInDialog;
import com.dalterel.shop.widget.dialog.SuperiorInfoDialog;
import com.dalterel.video.view.activity.UserHomeActivity;
import com.sobot.chat.SobotApi;
import com.sobot.chat.utils.DateUtil;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能：会员中心
 */
public class SelfFragment extends RxBaseFragment<SelfCenterCallback, SelfPresenter>
        implements SelfCenterCallback, RxViewClick.OnViewClickListener {

    /**
     * Pull-to-refresh container. Its refresh listener only ends the animation. Its header and
     * footer movement is written to mOffset, so the two floating header layouts can follow a pull
     * as well as a scroll.
     */
    @BindView(2131297577)
    SmartRefreshLayout                  refreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView                    scrollView;
    @BindView(2131298471)
    TextView                            mTvUserName;
    @BindView(2131296834)
    TextView                            go_login;
    /**
     * The five badge views from here on show a count from getUserInfoSuccess when it is non-zero
     * and hide the badge at zero. Event 20 hides all five on logout. In onClick, the ids bound
     * here are also the order entries.
     */
    @BindView(2131297079)
    BGABadgeTextView                    mIvWaitPay;
    @BindView(2131297083)
    BGABadgeTextView                    mIvWaitSend;
    @BindView(2131297082)
    BGABadgeTextView                    mIvWaitReceived;
    @BindView(2131297080)
    BGABadgeTextView                    mIvWaitRate;
    @BindView(2131297081)
    BGABadgeTextView                    mIvWaitRate2;
    @BindView(2131297053)
    ImageView                           mIvPic;
    @BindView(2131298517)
    ImageView                           level_expand;
    @BindView(2131298513)
    TextView                            user_id;
    @BindView(2131298506)
    TextView                            userGroupNum;
    @BindView(2131298521)
    TextView                            userMoneyNum;
    @BindView(2131298519)
    TextView                            userMitaoNum;
    @BindView(2131298529)
    TextView                            userTeamNum;
    @BindView(2131296413)
    TextView                            back;
    /**
     * Member number from the last user info. The ID-copy click copies only when it is positive, so
     * nothing is copied while it still holds the default 0.
     */
    private long                        user_no;
    @BindView(2131297331)
    TextView                            mLevel;
    @BindView(2131297127)
    ProgressBar                         mProgressBar;
    @BindView(2131296643)
    TextView                            currentLevelName;
    @BindView(2131297380)
    TextView                            nextLevelName;
    @BindView(2131296883)
    TextView                            groupLevel;
    @BindView(2131298172)
    TextView                            teamBbsFriend;
    @BindView(2131298177)
    TextView                            teamNewAdd;
    @BindView(2131298174)
    TextView                            teamFriend;
    @BindView(2131297575)
    TextView                            redTotalMoney;
    @BindView(2131296636)
    TextView                            couponTotalMoney;
    @BindView(2131297353)
    TextView                            myTeacherName;
    @BindView(2131297354)
    TextView                            myTeacherPhone;
    @BindView(2131297358)
    TextView                            myTeacherWx;
    @BindView(2131297350)
    TextView                            myTeacherId;
    @BindView(2131297352)
    TextView                            myTeacherLevel;
    @BindView(2131297349)
    ImageView                           myTeacherHead;
    @BindView(2131298551)
    ViewFlipper                         mViewFlipper;

    /**
     * Set only by getSuperior when the response has data. The copy, dial and wx-copy clicks return
     * early while it is null, so they do nothing until a mentor has been loaded.
     */
    private SuperiorInfoBean superiorInfoBean; //上级

    /**
     * Raw level code from user info. Values below 1 hide level_expand. The codes 1, 3/31 and 4/41
     * each pick a background for it.
     */
    private int level;

    @BindView(2131296633)
    TextView    couponNum;
    @BindView(2131297245)
    ImageView mitaoOpenClose;
    @BindView(2131297263)
    ImageView moneyOpenClose;
    @BindView(2131297249)
    TextView  mitaoRate;
    @BindView(2131297265)
    TextView  moneyRate;
    @BindView(2131297234)
    TextView  mitaoCanUse;
    @BindView(2131297239)
    TextView  mitaoFreeze;
    @BindView(2131297252)
    TextView  mitaoTotal;
    @BindView(2131297256)
    TextView  moneyCanUse;
    @BindView(2131297259)
    TextView  moneyFreeze;
    @BindView(2131297268)
    TextView  moneyTotal;
    /**
     * Scroll distance clamped to dp2px(200). It is subtracted from mOffset to slide userInfoLayout
     * and inviteLayout upward.
     */
    private int                   mScrollY   = 0;
    /**
     * Latest user info. It is stored before the data check, so it can be non-null with null data.
     * The mentor, home page, share and anchor-info clicks read it.
     */
    private UserInfo              mUserInfo;

    @BindView(2131297712)
    TextView selectTeacher;
    @BindView(2131298170)
    Group    teacherInfo;
    @BindView(2131298560)
    ViewPager         mViewPager;
    /**
     * One dot indicator per banner page. Index 0 starts with the selected image, and
     * setImageBackground moves the selection when the pager changes page.
     */
    private ImageView[] tips;
    @BindView(2131297340)
    TextView            my_name;
    @BindView(2131297653)
    SeekBar             scaleProgress;
    @BindView(2131297345)
    RelativeLayout      scale_layout;
    @BindView(2131297261)
    RelativeLayout      money_layout;
    @BindView(2131297241)
    RelativeLayout      mitao_layout;
    @BindView(2131296632)
    RelativeLayout      coupon_layout;
    @BindView(2131297351)
    RelativeLayout      myTeacherLayout;
    @BindView(2131298176)
    RelativeLayout      team_layout;
    @BindView(2131297472)
    LinearLayout        point_layout;
    @BindView(2131297360)
    LinearLayout        my_teacher_wx_layout;
    @BindView(2131298171)
    ImageView           teacherWxQr;
    @BindView(2131297357)
    ImageView           myTeacherPic;
    @BindView(2131297717)
    Group               selfInfoLayout;
    @BindView(2131296986)
    ImageView           invite_register;
    @BindView(2131296987)
    View                invite_register_view;
    @BindView(2131297716)
    ImageView           selfGuide;
    @BindView(2131298514)
    ConstraintLayout    userInfoLayout;
    @BindView(2131296984)
    RelativeLayout      inviteLayout;
    @BindView(2131297169)
    NotContainGoneLayer liveLayout;
    @BindView(2131297160)
    TextView            liveBack;
    @BindView(2131297163)
    TextView            liveCreate;
    @BindView(2131298518)
    RelativeLayout      userLevelLayout;

    /**
     * Half of the current refresh header or footer move distance. The scroll listener adds it to
     * the translation, so the header layouts track both pull and scroll.
     */
    private int                mOffset    = 0;
    /**
     * Team and balance response kept by getTeamInfo. The mitao and money show toggles in onClick
     * re-render their digits from it.
     */
    private SelfInfo           mSelfInfo;
    /**
     * Cash response kept by getCashBalance. It supplies the total for moneyTotal, including when
     * the money toggle shows digits again.
     */
    private CashIncomeInfo     mCashIncomeInfo;
    /**
     * Host activity, cast in lazyInitData. Most onClick navigations start their activity from it.
     */
    public  MainActivity       mMainActivity;
    /**
     * True when the last user info carried a non-empty mobile phone. While it is false, the order,
     * profit and integral entries open the phone-binding screen instead.
     */
    private boolean                 isBindPhone;
    /**
     * Set by event 81. The authority-granted path leaves it set for the status request that
     * follows. liveStatusInfo, or liveAuthorityInfo without authority, clears it and continues
     * into the matching live screen or the web page.
     */
    private Boolean                 skipLive         = false;
    private LiveAuthorityInfo       mAuthorityInfo;
    private LiveStatusInfo          mLiveStatusInfo;
    /**
     * Kept so that a later sign-in list response with isFirst updates the open dialog instead of
     * stacking a second one.
     */
    private SignInDialog            signInDialog     = null;
    private final int               PRC_PHOTO_PREVIEW     = 1;   //权限

    /**
     * Pads the root view by the status bar height so content starts below the bar. The cached
     * user_status flag then picks the starting layout: logged out runs userNoLogin, logged in
     * hides the banner and its dots.
     */
    @Override
    protected void initData() {
        mView.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        if (!CacheUtils.getBoolean("user_status")) {
            userNoLogin();
        } else {
            mViewPager.setVisibility(View.GONE);
            point_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the refresh, SeekBar-touch and scroll listeners. teacherInfo is registered with
     * RxViewClick with this fragment as its listener.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        super.initListener();
        RxViewClick.setClickListener(this,teacherInfo);

        // No data is requested here. finishRefresh(50) ends the pull animation after 50 ms, and
        // the member data comes from onResume and the event handlers.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(50);
        });
        // Returning true consumes every touch on the SeekBar, so its thumb cannot be dragged.
        // Lifting the finger opens the proportion page instead.
        scaleProgress.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/proportion");
            }
            return true;
        });
        // Slides both header layouts up with the scroll until the 200 dp cap. lastScrollY and
        // maxScrollY live in the anonymous listener, so they persist between callbacks.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private int lastScrollY = 0;
            private int maxScrollY  = DensityUtil.dp2px(200);

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int newScrollY, int oldScrollX, int oldScrollY) {
                // Translation changes only while the previous recorded position is below the cap.
                // Example with dp2px(200) = 600 and mOffset 0: scrolling to 450 translates both
                // layouts by -450. A jump to 900 is clamped to 600 (-600) and records 600. The
                // next change is then skipped apart from recording its raw position.
                if (lastScrollY < maxScrollY) {
                    newScrollY = Math.min(maxScrollY, newScrollY);
                    mScrollY = newScrollY <= maxScrollY ? newScrollY : maxScrollY;
                    userInfoLayout.setTranslationY(mOffset - mScrollY);
                    inviteLayout.setTranslationY(mOffset - mScrollY);
                }
                lastScrollY = newScrollY;
            }
        });
    }

    /**
     * Registers for EventBus; onDestroy unregisters. Then it keeps the host activity, starts user
     * info and the daily sign-in check when logged in, and builds the banner pager with its dots.
     * When logged in, the banner is hidden again at the end.
     */
    @Override
    protected void lazyInitData() {
        EventBus.getDefault().register(this);
        mMainActivity = ((MainActivity) getActivity());

        if (CacheUtils.getBoolean("user_status")) {
            mPresenter.getUserInfo();

            // The sign-in dialog pops only on the first check of a day. FirstSignIn holds the last
            // date string in DATE_FORMAT2. When it differs from today, the list is requested with
            // true, which lets getSignInfo show the dialog, and today's date is stored. Later
            // checks on the same day pass false, and getSignInfo returns at once.
            String current = DateUtil.getCurrentTime(DateUtil.DATE_FORMAT2);
            String signInTime = CacheUtils.getString("FirstSignIn");
            if (current.equals(signInTime)) {
                mPresenter.requestSignInList(false);
            } else {
                mPresenter.requestSignInList(true);
                CacheUtils.putString("FirstSignIn", DateUtil.getCurrentTime(DateUtil.DATE_FORMAT2));
            }
        }

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader layout, boolean isDragging, float percent, int moveSpace, int offsetMax, int offsetBottomMax) {
                super.onHeaderMoving(layout, isDragging, percent, moveSpace, offsetMax, offsetBottomMax);
                // Halving the move gives a softer follow. A 200 px pull stores 100, and the
                // layouts shift by it at the next scroll change, since only onScrollChange applies
                // the translation.
                mOffset = moveSpace / 2;
            }

            @Override
            public void onFooterMoving(RefreshFooter layout, boolean isDragging, float percent, int moveSpace, int offsetMax, int offsetBottomMax) {
                super.onFooterMoving(layout, isDragging, percent, moveSpace, offsetMax, offsetBottomMax);
                mOffset = moveSpace / 2;
            }
        });


        /*
         * 轮播图
         */
        // 将图片装载到数组中
        int[] mImageIds = new int[] {
                2131231484,
                2131231470,

        };
        // 图片轮播指示器控件
        tips = new ImageView[2];
        // 循环取得小点图片
        for (int i = 0; i < tips.length; i++) {
            ImageView iv = new ImageView(getContext());
            int margin = 5;

            // These 15 x 15 params are replaced when addView receives lp below. The dot's size
            // therefore comes from its image with WRAP_CONTENT, plus 5 px left and right margins.
            iv.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
            tips[i] = iv;
            if (i == 0) {
                tips[i].setImageResource(2131231166);
            } else {
                tips[i].setImageResource(2131231168);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            lp.gravity = Gravity.CENTER;
            point_layout.addView(iv, lp);
        }
        // The banner page views are built once. ImagePagerAdapter adds and removes these same
        // instances, so setAdapter must follow this loop.
        mImageViews = new ImageView[2];
        for (int i = 0; i < mImageViews.length; i++) {
            ImageView mImageView = new ImageView(getContext());
            ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mImageView.setLayoutParams(mParams);
            mImageView.setImageResource(mImageIds[i]);
            mImageViews[i] = mImageView;
        }
        mViewPager.setAdapter(new ImagePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps the selected index inside tips. With two pages and no looping,
                // positions are already 0 or 1.
                setImageBackground(position % mImageViews.length);
            }
        });
        // Logged-in users never see the banner. initData and event 2 hide it the same way.
        if (CacheUtils.getBoolean("user_status")) {
            mViewPager.setVisibility(View.GONE);
            point_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Gives only the dot at selectItems the selected image and resets every other dot. An index
     * outside the array leaves all dots unselected.
     */
    private void setImageBackground(int selectItems) {
        for (int i = 0; i < tips.length; i++) {
            if (i == selectItems) {
                tips[i].setImageResource(2131231166);
            } else {
                tips[i].setImageResource(2131231168);
            }
        }
    }

    @Override
    @OnClick( {
            2131298262,
            2131297079,
            2131297083,
            2131297082,
            2131297080,
            2131297081,
            2131297053,
            2131296385,
            2131296894,
            2131296893,
            2131297040,
            2131297041,
            2131297028,
            2131297001,
            2131298521,
            2131298519,
            2131298522,
            2131298520,
            2131296987,
            2131296986,
            2131298513,
            2131298529,
            2131298530,
            2131298506,
            2131298507,
            2131297069,
            2131297362,
            2131297258,
            2131297237,
            2131297263,
            2131297245,
            2131298169,
            2131297345,
            2131296636,
            2131297575,
            2131296834,
            2131297716,
            2131298171,
            2131297355,
            2131297359,
            2131298475,
            2131297333,
            2131297178,
            2131297163,
            2131296905,
            2131297349,
            2131297712,
            2131297160,
            2131296413,
            2131297173,
            2131297753,
            2131298518,
            2131298160
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens MyOrderActivity with way 0. The ids bound to mIvWaitPay, mIvWaitSend,
            // mIvWaitReceived and mIvWaitRate below pass way 1, 2, 3 and 4 in that order. Each
            // runs the login check and then the phone check.
            case 2131296385:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                if (isBindPhone) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("way", 0);
                    ActivityCollector.startActivity(mMainActivity, MyOrderActivity.class, bundle);
                } else {
                    bindPhone();
                }
                break;
            case 2131297079://查看待付款订单
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                if (isBindPhone) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("way", 1);
                    ActivityCollector.startActivity(mMainActivity, MyOrderActivity.class, bundle);
                } else {
                    bindPhone();
                }
                break;
            case 2131297083://查看待发货订单
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                if (isBindPhone) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("way", 2);
                    ActivityCollector.startActivity(mMainActivity, MyOrderActivity.class, bundle);
                } else {
                    bindPhone();
                }
                break;
            case 2131297082://查看待收货订单
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                if (isBindPhone) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("way", 3);
                    ActivityCollector.startActivity(mMainActivity, MyOrderActivity.class, bundle);
                } else {
                    bindPhone();
                }
                break;
            case 2131297080://查看待评价订单
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                if (isBindPhone) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("way", 4);
                    ActivityCollector.startActivity(mMainActivity, MyOrderActivity.class, bundle);
                } else {
                    bindPhone();
                }
                break;
            // The id bound to mIvWaitRate2 opens OrderRefundActivity. It has the login check but,
            // unlike the other order entries, no phone check.
            case 2131297081:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                ActivityCollector.startActivity(mMainActivity, OrderRefundActivity.class);
                break;
            case 2131297053://查看会员信息
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                ActivityCollector.startActivity(mMainActivity, SelfInfoActivity.class);
                break;
            case 2131297001:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/globalPartnerDividend");
                break;
            //推荐注册
            case 2131296987:
            case 2131296986:
                // This runs without the login check that most member entries have. The recommend
                // code request goes straight to the presenter.
                mPresenter.getRecommendCode();
                break;
            // userTeamNum's id and two others open the my_team web page after the login check.
            case 2131297362:
            case 2131298529:
            case 2131298530:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/my_team");
                break;
            // The ids bound to couponTotalMoney and redTotalMoney open their activities directly,
            // with no login check.
            case 2131296636:
                ActivityCollector.startActivity(mMainActivity, MyCouponActivity.class);
                break;
            case 2131297575:
                ActivityCollector.startActivity(mMainActivity, RedPacketActivity.class);
                break;
            case 2131297345:
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/proportion");
                break;
            //选择导师
            case 2131297349:
            case 2131297712:
                // Nothing happens until user info is loaded. A referrer number that parses to 1 or
                // more fetches that mentor and shows it in a dialog (isShow true). An empty one,
                // or one below 1 such as "0", opens BindSuperiorDialog instead. Its callback takes
                // the entered code, renames the title, reloads user info and fetches that mentor
                // without a dialog.
                if (mUserInfo == null || mUserInfo.getData() == null) {
                    return;
                }
                if ((!TextUtils.isEmpty(mUserInfo.getData().getReferrer_user_no())) && !(Double.parseDouble(mUserInfo.getData().getReferrer_user_no()) < 1)) {
                    mPresenter.requestSuperior(mUserInfo.getData().getReferrer_user_no(), true);
                } else {
                    BindSuperiorDialog dialog = new BindSuperiorDialog(getContext(), this, code -> {
                        selectTeacher.setText("我的导师");
                        mPresenter.getUserInfo();
                        mPresenter.requestSuperior(code, false);
                    });
                    dialog.show();
                }
                break;
            // userGroupNum's id and one other open the /mitao/growth page after the login check.
            // That path sits outside the /#/ routes most other web entries use.
            case 2131298506:
            case 2131298507:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/mitao/growth");
                break;
            // userMoneyNum's id and two others open MyProfitActivity, after the login check and
            // the phone check.
            case 2131297258:
            case 2131298521:
            case 2131298522:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                if (isBindPhone) {
                    ActivityCollector.startActivity(mMainActivity, MyProfitActivity.class);
                } else {
                    bindPhone();
                }
                break;
            // userMitaoNum's id and two others open MyIntegralActivity, after the same login and
            // phone checks.
            case 2131297237:
            case 2131298519:
            case 2131298520:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                if (isBindPhone) {
                    ActivityCollector.startActivity(mMainActivity, MyIntegralActivity.class);
                } else {
                    bindPhone();
                }
                break;
            //设置
            case 2131297069:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                ActivityCollector.startActivity(mMainActivity, SettingsActivity.class);
                break;
            // Toggles the mitao panel by flipping the cached mitao_is_close flag, which
            // getUserInfoSuccess and getTeamInfo also honour. Showing digits re-renders can-use,
            // frozen and total from mSelfInfo. Each value is wanIntegerPart enlarged 1.5x followed
            // by toWanSuffix. Hiding writes "***" at the same 1.5x size.
            case 2131297245:
                if (CacheUtils.getBoolean("mitao_is_close")) {
                    CacheUtils.putBoolean("mitao_is_close", false);
                    mitaoOpenClose.setImageResource(2131231469);

                    SpanUtil.SpanBuilder mitaoCanUseSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mSelfInfo.getData().getUser_money())));
                    mitaoCanUseSpan.setSizeRatio(1.5f);
                    mitaoCanUseSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mSelfInfo.getData().getUser_money())));
                    mitaoCanUseSpan.into(mitaoCanUse);
                    SpanUtil.SpanBuilder mitaoFreezeSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mSelfInfo.getData().getDrz_user_money())));
                    mitaoFreezeSpan.setSizeRatio(1.5f);
                    mitaoFreezeSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mSelfInfo.getData().getDrz_user_money())));
                    mitaoFreezeSpan.into(mitaoFreeze);
                    SpanUtil.SpanBuilder mitaoTotalSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mSelfInfo.getData().getTotal_user_money())));
                    mitaoTotalSpan.setSizeRatio(1.5f);
                    mitaoTotalSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mSelfInfo.getData().getTotal_user_money())));
                    mitaoTotalSpan.into(mitaoTotal);
                } else {
                    CacheUtils.putBoolean("mitao_is_close", true);
                    mitaoOpenClose.setImageResource(2131231463);

                    SpanUtil.SpanBuilder mitaoCanUseSpan = SpanUtil.create("***");
                    mitaoCanUseSpan.setSizeRatio(1.5f);
                    mitaoCanUseSpan.into(mitaoCanUse);
                    SpanUtil.SpanBuilder mitaoFreezeSpan = SpanUtil.create("***");
                    mitaoFreezeSpan.setSizeRatio(1.5f);
                    mitaoFreezeSpan.into(mitaoFreeze);
                    SpanUtil.SpanBuilder mitaoTotalSpan = SpanUtil.create("***");
                    mitaoTotalSpan.setSizeRatio(1.5f);
                    mitaoTotalSpan.into(mitaoTotal);
                }
                break;
            // Same toggle for the money panel with money_is_close. Its digits read can-use and
            // frozen from mSelfInfo and the total from mCashIncomeInfo, so both responses must
            // have arrived before it shows digits.
            case 2131297263:
                if (CacheUtils.getBoolean("money_is_close")) {
                    CacheUtils.putBoolean("money_is_close", false);
                    moneyOpenClose.setImageResource(2131231469);
                    SpanUtil.SpanBuilder moneyCanUseSpan = SpanUtil.create(NumberUtils.wanIntegerPart(mSelfInfo.getData().getCash_account()));
                    moneyCanUseSpan.setSizeRatio(1.5f);
                    moneyCanUseSpan.append(NumberUtils.toWanSuffix(mSelfInfo.getData().getCash_account()));
                    moneyCanUseSpan.into(moneyCanUse);
                    SpanUtil.SpanBuilder moneyFreezeSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mSelfInfo.getData().getDrz_cash_account())));
                    moneyFreezeSpan.setSizeRatio(1.5f);
                    moneyFreezeSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mSelfInfo.getData().getDrz_cash_account())));
                    moneyFreezeSpan.into(moneyFreeze);
                    SpanUtil.SpanBuilder moneyTotalSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mCashIncomeInfo.getData().getTotalCash())));
                    moneyTotalSpan.setSizeRatio(1.5f);
                    moneyTotalSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mCashIncomeInfo.getData().getTotalCash())));
                    moneyTotalSpan.into(moneyTotal);
                } else {
                    CacheUtils.putBoolean("money_is_close", true);
                    moneyOpenClose.setImageResource(2131231463);
                    SpanUtil.SpanBuilder moneyCanUseSpan = SpanUtil.create("***");
                    moneyCanUseSpan.setSizeRatio(1.5f);
                    moneyCanUseSpan.into(moneyCanUse);
                    SpanUtil.SpanBuilder moneyFreezeSpan = SpanUtil.create("***");
                    moneyFreezeSpan.setSizeRatio(1.5f);
                    moneyFreezeSpan.into(moneyFreeze);
                    SpanUtil.SpanBuilder moneyTotalSpan = SpanUtil.create("***");
                    moneyTotalSpan.setSizeRatio(1.5f);
                    moneyTotalSpan.into(moneyTotal);
                }
                break;
            case 2131297041:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/Abonus?vip=1");
                break;
            // 假直播
            case 2131297178:
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/mitaoLiveBroadcast?weChatSharing=15&goods_id=55762");

                break;
            case 2131298262:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                ActivityCollector.startActivity(mMainActivity, MyAddressActivity.class);
                break;
            case 2131297716:
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/hd/#/?id=80");
                break;
            // Builds one text with the mentor's ID and phone, appends the wx number only when it
            // is non-empty, copies it, and confirms with a toast.
            case 2131298169:
                if (superiorInfoBean == null) {
                    return;
                }
                String infoStr = "ID:" + superiorInfoBean.getData().getUser_no() + "手机号：" + superiorInfoBean.getData().getMobile_phone();
                if (!TextUtils.isEmpty(superiorInfoBean.getData().getWx_number())) {
                    infoStr += "微信号：" + superiorInfoBean.getData().getWx_number();
                }
                ClipboardUtil.copy(getContext(), infoStr);
                ToastUtil2.show(getContext(), "已复制到粘贴板");
                break;
            case 2131296894:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                SobotApi.startSobotChat(mMainActivity, SobotHelper.getUserInfo());
                break;
            case 2131296893:
                ActivityCollector.startActivity(getActivity(), MyHelpActivity.class);
                break;
            case 2131297355:
                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission. Like copying, this does nothing until getSuperior has stored a
                // mentor.
                if (superiorInfoBean == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + superiorInfoBean.getData().getMobile_phone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case 2131297359:
                // This does nothing until getSuperior has stored a mentor, as in the dial case.
                if (superiorInfoBean == null) {
                    return;
                }
                String wxNum = superiorInfoBean.getData().getWx_number();
                String msg = "微信号：" + wxNum;
                ClipboardUtil.copy(getContext(), msg);
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
            // This id is bound to teacherWxQr, which getSuperior shows only when the mentor has a
            // code image. It opens TeamWxImageActivity with is_up false and the mentor's code
            // image, creation time and lose flag.
            case 2131298171:
                Bundle qrBundle = new Bundle();
                qrBundle.putBoolean("is_up", false);
                qrBundle.putString("code_img", superiorInfoBean.getData().getCode_img());
                qrBundle.putString("code_create_time", superiorInfoBean.getData().getCode_create_time());
                qrBundle.putInt("code_is_lose", superiorInfoBean.getData().getCode_is_lose());
                ActivityCollector.startActivity(getContext(), TeamWxImageActivity.class, qrBundle);
                break;
            // Copies the member number shown in user_id. The positive check skips the default 0
            // that is present before user info arrives.
            case 2131298513:
                if (user_no > 0) {
                    ClipboardUtil.copy(getContext(), String.valueOf(user_no));
                    Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                }
                break;
            // Opens the user's own home page, passing the user id converted to a string.
            case 2131298475:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                UserHomeActivity.start(getActivity(), mUserInfo.getData().getUser_id() + "");
                break;
            // go_login sends logged-out users to login. For logged-in users the case does nothing,
            // and getUserInfoSuccess hides the view anyway.
            case 2131296834:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                break;
            // back and liveBack are visible only while liveStatusInfo reports status 1. Both log
            // in to live and then resume publishing the current room.
            case 2131296413:
            case 2131297160:
                createRoomSuccess();
                break;
            // liveCreate. With video auth 1 it checks the permissions and creates a room.
            // Otherwise it opens the mitaoLiveBroadcast web page.
            case 2131297163:
                if (UserInfoManager.getInstance().getVideoAuth() == 1) {
                    createLive();
                } else {
                    ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/mitaoLiveBroadcast?weChatSharing=15&goods_id=55762");
                }
                break;
            // With video auth 1 this routes to /live/notice. Otherwise it opens the same
            // mitaoLiveBroadcast web page.
            case 2131297173:
                if (UserInfoManager.getInstance().getVideoAuth() == 1) {
                    ARouter.getInstance().build("/live/notice").navigation();
                } else {
                    ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/mitaoLiveBroadcast?weChatSharing=15&goods_id=55762");
                }


                break;
            case 2131298160:
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/taskIncentive");
                break;
            case 2131298518:
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/mitao/growth");
                break;
            // Shares a register link. The member number, the phone and the nickname go in as
            // invitecode, invitemobile and invitename. Uri.encode stops spaces, '&' or non-ASCII
            // text in the phone or nickname from breaking the query string.
            case 2131297028:
                if (!CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(mMainActivity, LoginActivity.class);
                    return;
                }
                JsShareBean.ShareDataBean dataBean = new JsShareBean.ShareDataBean();
                dataBean.setWebpageUrl(getString(R.string.server_url) + "/#/register?invitecode=" +
                        mUserInfo.getData().getUser_no() + "&invitemobile=" +
                        Uri.encode(mUserInfo.getData().getMobile_phone()) + "&invitename=" +
                        Uri.encode(mUserInfo.getData().getNick_name()));
                dataBean.setTitle("「" + mUserInfo.getData().getNick_name() + "」" + "邀请您加入优品汇线下商家。");
                dataBean.setDescription("海量顾客，等待购物");
                new ShareDialog(getContext(), dataBean).show();
                break;
            case 2131296905:
                ActivityCollector.startActivity(mMainActivity, HistoryActivity.class);
                break;
            case 2131297040:
                ActivityCollector.startActivity(getActivity(), MessageCenterActivity.class);
                break;
            // Opens anchor info for the user's own id, passed as both viewUserId and userId. The
            // id is narrowed to int for withInt.
            case 2131297333:
                if (mUserInfo == null) {
                    return;
                }
                ARouter.getInstance().build("/live/anchor_info")
                        .withInt("viewUserId", (int) mUserInfo.getData().getUser_id())
                        .withInt("userId", (int) mUserInfo.getData().getUser_id()).navigation();
                break;
            // Requests the sign-in list with true, so getSignInfo opens or refreshes the dialog
            // without reading or writing the FirstSignIn date.
            case 2131297753:
                mPresenter.requestSignInList(true);
                break;
        }
    }

    /**
     * 创建直播间，需先获取相机、存储和录音权限
     */
    @AfterPermissionGranted(1)
    private void createLive() {
        //判断权限
        String[] mPerList = new String[]{
                Manifest.permission.CAMERA,               //相机
                Manifest.permission.WRITE_EXTERNAL_STORAGE,   //内存卡读写
                Manifest.permission.RECORD_AUDIO     //录音
        };

        // If all three permissions are already held, the room-creation route opens now. Otherwise
        // EasyPermissions asks with request code 1, and onRequestPermissionsResult navigates once
        // every permission is granted.
        if (EasyPermissions.hasPermissions(getActivity(), mPerList)) {
            ARouter.getInstance().build("/live/create_room").navigation();
        } else {
            EasyPermissions.requestPermissions(this, "请先开启权限", PRC_PHOTO_PREVIEW, mPerList);
        }
    }

    /**
     * Used by the back and liveBack clicks, and by liveStatusInfo when event 81 finds the user
     * already live.
     */
    @SuppressLint("CheckResult")
    private void createRoomSuccess() {
        // bindToLifecycle ends the subscription with the fragment's lifecycle. The error consumer
        // must stay, because without one RxJava hands the error to its global handler; it tells
        // the user the login failed. Publishing starts only after a successful login.
        login().compose(bindToLifecycle()).subscribe(result -> {
            startPublish();
        }, throwable -> {
            ToastUtil2.show(getActivity(), "登录直播失败，请重试");
        });
    }

    /**
     * Adapts TCUserMgr's callback-based login2 to a Single, handing the emitter to
     * SingleEmitterCallback. Single.create is lazy, so login2 runs only when createRoomSuccess
     * subscribes.
     */
    private Single<JSONObject> login() {
        return Single.create(emitter -> TCUserMgr.getInstance().login2(new SingleEmitterCallback(this, emitter)));
    }

    /**
     * Needs a stored live status and returns early when none exists, as after userNoLogin clears
     * it. The current live video's id, user id and group id go to /live/anchor with back_live 1.
     */
    private void startPublish() {
        if (mLiveStatusInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("video_id", mLiveStatusInfo.getData().getLive_video_info().getId());
        bundle.putInt("user_id", mLiveStatusInfo.getData().getLive_video_info().getUser_id());
        bundle.putString("group_id", mLiveStatusInfo.getData().getLive_video_info().getGroup_id());
        bundle.putInt("back_live", 1);
        ARouter.getInstance().build("/live/anchor").withBundle("bundle", bundle).navigation();
    }


    /**
     * Opens the phone-binding screen with bindPhone_check 1. The order, profit and integral
     * entries call it while isBindPhone is false.
     */
    private void bindPhone() {
        Bundle bundle = new Bundle();
        bundle.putInt("bindPhone_check", 1);
        ActivityCollector.startActivity(getContext(), BingdingPhoneActivity.class, bundle);
    }

    /**
     * Logged-out layout: member sections are hidden, the four counters show "--", and the banner
     * is shown. getUserInfoSuccess reverses most of this, liveLayout and userLevelLayout included.
     */
    private void userNoLogin() {
        teacherInfo.setVisibility(View.GONE);
        teacherWxQr.setVisibility(View.GONE);
        selfInfoLayout.setVisibility(View.GONE);
        go_login.setVisibility(View.VISIBLE);
        userMoneyNum.setText("--");
        userMitaoNum.setText("--");
        userGroupNum.setText("--");
        userTeamNum.setText("--");
        invite_register.setVisibility(View.GONE);
        invite_register_view.setVisibility(View.GONE);
        team_layout.setVisibility(View.GONE);
        money_layout.setVisibility(View.GONE);
        mitao_layout.setVisibility(View.GONE);
        coupon_layout.setVisibility(View.GONE);
        myTeacherLayout.setVisibility(View.GONE);
        scale_layout.setVisibility(View.GONE);
        selfGuide.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
        point_layout.setVisibility(View.VISIBLE);
        liveLayout.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        liveBack.setVisibility(View.GONE);
        userLevelLayout.setVisibility(View.GONE);
        // Clearing the stored live status makes startPublish return early. It also stops
        // getUserInfoSuccess from hiding liveCreate until a new status arrives.
        mLiveStatusInfo = null;
    }


    /**
     * Pairs with the register call in lazyInitData, so the fragment stops receiving events once
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Type 2 switches to the logged-in layout and reloads user info. Type
     * 20 resets to the logged-out layout. Type 73 re-checks live access and the daily sign-in.
     * Type 81 sets skipLive so that the next live response continues into streaming.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 2) {
            // Scroll and both translations go back to 0, so the header layouts start unshifted in
            // the new layout.
            scrollView.setScrollY(0);
            inviteLayout.setTranslationY(0);
            userInfoLayout.setTranslationY(0);
            // 刷新用户信息
            mPresenter.getUserInfo();
            mViewPager.setVisibility(View.GONE);
            point_layout.setVisibility(View.GONE);
            selfGuide.setVisibility(View.VISIBLE);
            liveLayout.setVisibility(View.VISIBLE);
            userLevelLayout.setVisibility(View.VISIBLE);
        } else if (event.getType() == 20) {
            // Posts type 33 with "0" to other subscribers first. The avatar is set to a fixed
            // drawable, the logged-out layout is applied, the scroll resets, and all five order
            // badges are hidden.
            EventBus.getDefault().post(new MessageEvent(33, String.valueOf(0)));
            mIvPic.setImageResource(2131231082);
            userNoLogin();
            scrollView.setScrollY(0);
            inviteLayout.setTranslationY(0);
            userInfoLayout.setTranslationY(0);
            mIvWaitPay.hiddenBadge();
            mIvWaitSend.hiddenBadge();
            mIvWaitReceived.hiddenBadge();
            mIvWaitRate.hiddenBadge();
            mIvWaitRate2.hiddenBadge();
        } else if (event.getType() == 73) {
            // Users with video auth 1 go straight to the live status. Others ask for authority
            // first, and liveAuthorityInfo requests the status once it is granted.
            if (UserInfoManager.getInstance().getVideoAuth() == 1) {
                mPresenter.requestLiveStatus();
            } else {
                mPresenter.requestLiveAuthority();
            }
            // Same once-per-day sign-in check as in lazyInitData. Only the first check on a new
            // date passes true and stores today's date.
            String current = DateUtil.getCurrentTime(DateUtil.DATE_FORMAT2);
            String signInTime = CacheUtils.getString("FirstSignIn");
            if (current.equals(signInTime)) {
                mPresenter.requestSignInList(false);
            } else {
                mPresenter.requestSignInList(true);
                CacheUtils.putString("FirstSignIn", DateUtil.getCurrentTime(DateUtil.DATE_FORMAT2));
            }
        } else if (event.getType() == 81) {
            // Set before the request so the response knows to continue. With authority it ends in
            // createRoomSuccess or createLive. Without authority it ends in the live-broadcast web
            // page.
            skipLive = true;
            if (UserInfoManager.getInstance().getVideoAuth() == 1) {
                mPresenter.requestLiveStatus();
            } else {
                mPresenter.requestLiveAuthority();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This navigates on this request code only when every requested permission was granted.
        if (requestCode == PRC_PHOTO_PREVIEW && grantResults.length > 0
                && EasyPermissions.hasPermissions(getActivity(), permissions)) {
            ARouter.getInstance().build("/live/create_room").navigation();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Each return to the screen re-requests the member data while logged in: user info, team,
     * cash, coupons, express list, reward rate and growth group, plus live status or authority
     * depending on the cached video auth.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (CacheUtils.getBoolean("user_status")) {
            mPresenter.getUserInfo();
            mPresenter.requestTeam();
            mPresenter.requestCashBalance();
            mPresenter.requestCouponRed();
            mPresenter.expressQueryList();
            mPresenter.rewardRate();
            mPresenter.requestGroup();
            if (UserInfoManager.getInstance().getVideoAuth() == 1) {
                mPresenter.requestLiveStatus();
            } else {
                mPresenter.requestLiveAuthority();
            }
        }
    }

    @Override
    protected SelfPresenter createPresenter() {
        // The fragment is passed for both constructor arguments of SelfPresenter.
        return new SelfPresenter(this, this);
    }

    @Override
    public void couponRed(CouponRedInfo bean) {
        // Shows the usable coupon count, then both totals. Each total is parsed from a string and
        // shown as wanIntegerPart enlarged 1.5x followed by toWanSuffix at normal size.
        couponNum.setText("可用优惠券剩余" + bean.getData().getCou_money_count() + "张");

        SpanUtil.SpanBuilder couponSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(bean.getData().getCou_money_total())));
        couponSpan.setSizeRatio(1.5f);
        couponSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(bean .getData().getCou_money_total())));
        couponSpan.into(couponTotalMoney);

        SpanUtil.SpanBuilder redTotalSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(bean .getData().getRed_envelope_amount())));
        redTotalSpan.setSizeRatio(1.5f);
        redTotalSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(bean .getData().getRed_envelope_amount())));
        redTotalSpan.into(redTotalMoney);
    }

    @Override
    public void createQRSuccess(Bitmap bitmap, String shopUserNo) {
        // Shows a ShareQRCodeDialog, then sets the bitmap into its mRecommendCode image and passes
        // the shop user number.
        ShareQRCodeDialog shareQRCodeDialog = new ShareQRCodeDialog(getContext(), 2131493093, 1.0, false);
        shareQRCodeDialog.show();
        shareQRCodeDialog.mRecommendCode.setImageBitmap(bitmap);
        shareQRCodeDialog.setShopUserNo(shopUserNo);
    }

    @Override
    public void getSuperior(SuperiorInfoBean superiorInfoBean, boolean isShow) {
        // A response without data is ignored, so the previously stored mentor stays. Otherwise the
        // mentor is stored, its picture loaded into two views, and name, phone, ID and level
        // filled in. The wx row shows only for a non-empty number, and the QR icon only for a
        // non-empty code image. isShow is true from the mentor click and false from
        // getUserInfoSuccess.
        if (superiorInfoBean.getData() == null) {
            return;
        }
        this.superiorInfoBean = superiorInfoBean;
        ImageUtil.loadCdnCircleColored(getActivity(), superiorInfoBean.getData().getUser_picture(), myTeacherHead);
        ImageUtil.loadCdnCircleColored(getActivity(), superiorInfoBean.getData().getUser_picture(), myTeacherPic);
        selectTeacher.setText("我的导师");
        if (TextUtils.isEmpty(superiorInfoBean.getData().getWx_number())) {
            my_teacher_wx_layout.setVisibility(View.GONE);
        } else {
            my_teacher_wx_layout.setVisibility(View.VISIBLE);
            myTeacherWx.setText(superiorInfoBean.getData().getWx_number());
        }
        myTeacherPhone.setText(superiorInfoBean.getData().getMobile_phone());
        myTeacherId.setText("ID:" + superiorInfoBean.getData().getUser_no());
        myTeacherLevel.setText(superiorInfoBean.getData().getLevel_name());
        myTeacherName.setText(superiorInfoBean.getData().getNick_name());

        if (!TextUtils.isEmpty(this.superiorInfoBean.getData().getCode_img())) {
            teacherWxQr.setVisibility(View.VISIBLE);
        } else {
            teacherWxQr.setVisibility(View.GONE);
        }
        if (isShow) {
            SuperiorInfoDialog superiorInfoDialog = new SuperiorInfoDialog(getContext(), superiorInfoBean);
            superiorInfoDialog.show();
        }
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // A null response changes nothing. A response without data is still stored in mUserInfo
        // but renders nothing. Otherwise this turns the logged-out layout back into the member
        // layout and fills the profile fields.
        if (userInfo == null) {
            return;
        }
        mUserInfo = userInfo;
        if (userInfo.getData() == null) {
            return;
        }
        my_name.setText(userInfo.getData().getNick_name());

        // Each member section is made visible only if hidden, which reverses userNoLogin.
        // liveLayout and userLevelLayout are shown unconditionally.
        if (teacherInfo.getVisibility() == View.GONE) {
            teacherInfo.setVisibility(View.VISIBLE);
        }
        if (selfInfoLayout.getVisibility() == View.GONE) {
            selfInfoLayout.setVisibility(View.VISIBLE);
        }
        if (go_login.getVisibility() == View.VISIBLE) {
            go_login.setVisibility(View.GONE);
        }
        if (invite_register.getVisibility() == View.GONE) {
            invite_register.setVisibility(View.VISIBLE);
        }
        if (invite_register_view.getVisibility() == View.GONE) {
            invite_register_view.setVisibility(View.VISIBLE);
        }
        if (team_layout.getVisibility() == View.GONE) {
            team_layout.setVisibility(View.VISIBLE);
        }
        if (money_layout.getVisibility() == View.GONE) {
            money_layout.setVisibility(View.VISIBLE);
        }
        if (mitao_layout.getVisibility() == View.GONE) {
            mitao_layout.setVisibility(View.VISIBLE);
        }
        if (coupon_layout.getVisibility() == View.GONE) {
            coupon_layout.setVisibility(View.VISIBLE);
        }
        if (myTeacherLayout.getVisibility() == View.GONE) {
            myTeacherLayout.setVisibility(View.VISIBLE);
        }
        if (scale_layout.getVisibility() == View.GONE) {
            scale_layout.setVisibility(View.VISIBLE);
        }
        if (selfGuide.getVisibility() == View.GONE) {
            selfGuide.setVisibility(View.VISIBLE);
        }
        liveLayout.setVisibility(View.VISIBLE);
        // The layer shows live_create too; while the last live status says live it stays gone.
        if (mLiveStatusInfo != null && mLiveStatusInfo.getData().getLive_status() == 1) {
            liveCreate.setVisibility(View.GONE);
        }
        userLevelLayout.setVisibility(View.VISIBLE);

        // Masked panels are masked again here, because their digits come from other responses.
        // Only the "***" mask and the closed icon are applied; the digits are left to getTeamInfo
        // and getCashBalance.
        if(CacheUtils.getBoolean("money_is_close")){
            moneyOpenClose.setImageResource(2131231463);
            SpanUtil.SpanBuilder moneyCanUseSpan = SpanUtil.create("***");
            moneyCanUseSpan.setSizeRatio(1.5f);
            moneyCanUseSpan.into(moneyCanUse);
            SpanUtil.SpanBuilder freeze = SpanUtil.create("***");
            freeze.setSizeRatio(1.5f);
            freeze.into(moneyFreeze);
            SpanUtil.SpanBuilder total = SpanUtil.create("***");
            total.setSizeRatio(1.5f);
            total.into(moneyTotal);
        }
        if(CacheUtils.getBoolean("mitao_is_close")){
            mitaoOpenClose.setImageResource(2131231463);
            SpanUtil.SpanBuilder mitaoCanUseSpan = SpanUtil.create("***");
            mitaoCanUseSpan.setSizeRatio(1.5f);
            mitaoCanUseSpan.into(mitaoCanUse);
            SpanUtil.SpanBuilder mitaoFreezeSpan = SpanUtil.create("***");
            mitaoFreezeSpan.setSizeRatio(1.5f);
            mitaoFreezeSpan.into(mitaoFreeze);
            SpanUtil.SpanBuilder mitaoTotalSpan = SpanUtil.create("***");
            mitaoTotalSpan.setSizeRatio(1.5f);
            mitaoTotalSpan.into(mitaoTotal);
        }

        // This overrides the mentor-section visibility set above. An empty referrer hides the
        // section and offers selection. Otherwise the mentor is fetched quietly with isShow false
        // to fill it.
        if (TextUtils.isEmpty(userInfo.getData().getReferrer_user_no())) {
            myTeacherLayout.setVisibility(View.GONE);
            selectTeacher.setText("选择导师");
        } else {
            myTeacherLayout.setVisibility(View.VISIBLE);
            mPresenter.requestSuperior(userInfo.getData().getReferrer_user_no(), false);
            selectTeacher.setText("我的导师");
        }
        user_no = userInfo.getData().getUser_no();
        // A user counts as phone-bound when the mobile phone string is non-empty.
        isBindPhone = !TextUtils.isEmpty(userInfo.getData().getMobile_phone());

        mTvUserName.setText(userInfo.getData().getNick_name());

        // Each badge shows its count as text when non-zero and is hidden at zero, so a count from
        // an earlier response never lingers.
        if (userInfo.getData().getOrder_status_unpay() != 0) {
            mIvWaitPay.showTextBadge(String.valueOf(userInfo.getData().getOrder_status_unpay()));
        } else {
            mIvWaitPay.hiddenBadge();
        }

        if (userInfo.getData().getOrder_status_undelivering() != 0) {
            mIvWaitSend.showTextBadge(String.valueOf(userInfo.getData().getOrder_status_undelivering()));
        } else {
            mIvWaitSend.hiddenBadge();
        }

        if (userInfo.getData().getOrder_status_wait_receive() != 0) {
            mIvWaitReceived.showTextBadge(String.valueOf(userInfo.getData().getOrder_status_wait_receive()));
        } else {
            mIvWaitReceived.hiddenBadge();
        }

        if (userInfo.getData().getOrder_status_uncomment() != 0) {
            mIvWaitRate.showTextBadge(String.valueOf(userInfo.getData().getOrder_status_uncomment()));
        } else {
            mIvWaitRate.hiddenBadge();
        }
        if (userInfo.getData().getOrder_status_return() != 0) {
            mIvWaitRate2.showTextBadge(String.valueOf(userInfo.getData().getOrder_status_return()));
        } else {
            mIvWaitRate2.hiddenBadge();
        }

        ImageUtil.loadCdnCircleColored(getActivity(), userInfo.getData().getUser_picture(), mIvPic);
        level = userInfo.getData().getLevel();
        // Levels below 1 hide the level badge. The switch then picks its image for 1, 3/31 and
        // 4/41; any other code keeps whatever background the view already had.
        if (level < 1) {
            level_expand.setVisibility(View.GONE);
        } else {
            level_expand.setVisibility(View.VISIBLE);
        }
        switch (level) {
            case 31:
            case 3:
                level_expand.setBackgroundResource(2131231369);
                break;
            case 41:
            case 4:
                level_expand.setBackgroundResource(2131231395);
                break;
            case 1:
                level_expand.setBackgroundResource(2131231396);
                break;
        }


        user_id.setText("ID:" + userInfo.getData().getUser_no());
        // Growth points arrive as a string. From 10000 up they show as wanIntegerPart plus
        // toWanSuffix, and below that through formatFixed. For example, 8500.5 goes to
        // formatFixed, while 12345 takes the split form.
        double groupth = Double.parseDouble(userInfo.getData().getGroup_point());
        if (groupth >= 10000) {
            userGroupNum.setText(NumberUtils.wanIntegerPart(groupth) + NumberUtils.toWanSuffix(groupth));
        } else {
            userGroupNum.setText(NumberUtils.formatFixed(groupth));
        }
    }

    @Override
    public void getGroupInfo(GroupthInfo bean) {
        // A response with no data or no last entry leaves the progress views untouched.
        if (bean.getData() == null || bean.getData().getLast() == null) {
            return;
        }
        GroupthInfo.DataBean.LastBean mGroupInfo = bean.getData().getLast();
        // The bar's maximum is next_point, and it animates from 0 to group_point over 1000 ms with
        // acceleration. For example, next_point 5000 with group_point 2500 ends half full.
        mProgressBar.setMax((int) mGroupInfo.getNext_point());
        // Removing "服务商" from the level names gives the short labels at the bar's two ends. mLevel
        // keeps the full name.
        currentLevelName.setText(getLevelName(mGroupInfo.getLevel()).replace("服务商", ""));
        nextLevelName.setText(getLevelName(mGroupInfo.getNext_level()).replace("服务商", ""));
        mLevel.setText(getLevelName(mGroupInfo.getLevel()));
        // getLevel ranks 4/41 as 3, which shows the top-level text. Otherwise an empty or
        // non-positive gap names the level code plus 100; for example, level 1 with gap "0" names
        // getLevelName(101), "区域服务商". A positive gap shows the points still needed.
        if (getLevel(mGroupInfo.getLevel()) == 3) {
            groupLevel.setText("已升至最高级别");
        } else {
            if (TextUtils.isEmpty(mGroupInfo.getPonit()) || Double.parseDouble(mGroupInfo.getPonit()) <= 0) {
                groupLevel.setText("即将升至" + getLevelName(mGroupInfo.getLevel() + 100));
            } else {
                groupLevel.setText("距离下一级别还差" + mGroupInfo.getPonit() + "成长值");
            }
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0, (float) mGroupInfo.getGroup_point()).setDuration(1000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float currentValue = (Float) animation.getAnimatedValue();
            mProgressBar.setProgress((int) currentValue);
        });
        animator.start();
    }

    @Override
    public void rewardRateInfo(RewardRateInfo bean) {
        // Shows both reward rates with a percent sign. The SeekBar shows the cash rate out of 100,
        // and Integer.parseInt needs that rate as a whole-number string.
        mitaoRate.setText(bean.getData().getReward_point_rate()+"%");
        moneyRate.setText(bean.getData().getReward_cash_rate()+"%");
        scaleProgress.setMax(100);
        scaleProgress.setProgress(Integer.parseInt(bean.getData().getReward_cash_rate()));
        scaleProgress.setClickable(false);

    }

    @Override
    public void getTeamInfo(SelfInfo bean) {
        // Stores the team and balance response. It fills the team counts, the header mitao and
        // money totals, and both balance panels.
        mSelfInfo = bean;
        teamNewAdd.setText(String.valueOf(bean.getData().getTeam_directly_today()));
        // A positive count for today adds a drawable to the right of the number. Zero clears it,
        // so an earlier arrow does not stay.
        if (bean.getData().getTeam_directly_today() > 0) {
            Drawable drawable = getResources().getDrawable(2131231492);
            teamNewAdd.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            teamNewAdd.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        teamBbsFriend.setText(bean.getData().getTeam_size());
        teamFriend.setText(String.valueOf(bean.getData().getTeam_directly()));
        // Counts of 10000 and more use the wanIntegerPart plus toWanSuffix form, and smaller
        // counts print as plain integers.
        if (bean.getData().getTeam_directly() >= 10000) {
            userTeamNum.setText(NumberUtils.wanIntegerPart(bean.getData().getTeam_directly()) + NumberUtils.toWanSuffix(mSelfInfo.getData().getTeam_directly()));
        } else {
            userTeamNum.setText(String.valueOf(bean.getData().getTeam_directly()));
        }
        // The header mitao total is user_money plus drz_user_money through addRounded. For
        // example, 9000 + 1500 = 10500 reaches 10000 and takes the split form.
        double mitao = NumberUtils.addRounded(Double.parseDouble(mSelfInfo.getData().getUser_money()),Double.parseDouble(mSelfInfo .getData().getDrz_user_money()));
        if (mitao >= 10000) {
            userMitaoNum.setText(NumberUtils.wanIntegerPart(mitao) + NumberUtils.toWanSuffix(mitao));
        } else {
            userMitaoNum.setText(NumberUtils.formatFixed(mitao));
        }
        // The money total adds cash_account and drz_cash_account through add2. It switches form
        // only above 10000, so exactly 10000 goes through formatFixed, unlike the mitao and growth
        // checks, which use 10000 or more.
        double money = NumberUtils.add2(mSelfInfo.getData().getCash_account(),Double.parseDouble(mSelfInfo.getData().getDrz_cash_account()));
        if (money > 10000) {
            userMoneyNum.setText(NumberUtils.wanIntegerPart(money) + NumberUtils.toWanSuffix(money));
        } else {
            userMoneyNum.setText(NumberUtils.formatFixed(money));
        }

        // Both panels follow the stored hide flags with the same rendering as the onClick toggles.
        // moneyTotal is not touched here; getCashBalance renders it.
        if(CacheUtils.getBoolean("mitao_is_close")){
            mitaoOpenClose.setImageResource(2131231463);
            SpanUtil.SpanBuilder mitaoCanUseSpan = SpanUtil.create("***");
            mitaoCanUseSpan.setSizeRatio(1.5f);
            mitaoCanUseSpan.into(mitaoCanUse);
            SpanUtil.SpanBuilder mitaoFreezeSpan = SpanUtil.create("***");
            mitaoFreezeSpan.setSizeRatio(1.5f);
            mitaoFreezeSpan.into(mitaoFreeze);
            SpanUtil.SpanBuilder mitaoTotalSpan = SpanUtil.create("***");
            mitaoTotalSpan.setSizeRatio(1.5f);
            mitaoTotalSpan.into(mitaoTotal);
        }else{
            mitaoOpenClose.setImageResource(2131231469);
            SpanUtil.SpanBuilder mitaoCanUseSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mSelfInfo.getData().getUser_money())));
            mitaoCanUseSpan.setSizeRatio(1.5f);
            mitaoCanUseSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mSelfInfo.getData().getUser_money())));
            mitaoCanUseSpan.into(mitaoCanUse);
            SpanUtil.SpanBuilder mitaoFreezeSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mSelfInfo.getData().getDrz_user_money())));
            mitaoFreezeSpan.setSizeRatio(1.5f);
            mitaoFreezeSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mSelfInfo.getData().getDrz_user_money())));
            mitaoFreezeSpan.into(mitaoFreeze);
            SpanUtil.SpanBuilder mitaoTotalSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mSelfInfo.getData().getTotal_user_money())));
            mitaoTotalSpan.setSizeRatio(1.5f);
            mitaoTotalSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mSelfInfo.getData().getTotal_user_money())));
            mitaoTotalSpan.into(mitaoTotal);
        }
        if(CacheUtils.getBoolean("money_is_close")){
            moneyOpenClose.setImageResource(2131231463);
            SpanUtil.SpanBuilder moneyCanUseSpan = SpanUtil.create("***");
            moneyCanUseSpan.setSizeRatio(1.5f);
            moneyCanUseSpan.into(moneyCanUse);
            SpanUtil.SpanBuilder freeze = SpanUtil.create("***");
            freeze.setSizeRatio(1.5f);
            freeze.into(moneyFreeze);
        }else{
            moneyOpenClose.setImageResource(2131231469);
            SpanUtil.SpanBuilder moneyCanUseSpan = SpanUtil.create(NumberUtils.wanIntegerPart(mSelfInfo.getData().getCash_account()));
            moneyCanUseSpan.setSizeRatio(1.5f);
            moneyCanUseSpan.append(NumberUtils.toWanSuffix(mSelfInfo.getData().getCash_account()));
            moneyCanUseSpan.into(moneyCanUse);
            SpanUtil.SpanBuilder moneyFreezeSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mSelfInfo.getData().getDrz_cash_account())));
            moneyFreezeSpan.setSizeRatio(1.5f);
            moneyFreezeSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mSelfInfo.getData().getDrz_cash_account())));
            moneyFreezeSpan.into(moneyFreeze);
        }
    }

    @Override
    public void expressQueryListInfo(SelfOrderExpressInfo bean) {
        // Rebuilds the flipper from scratch with one inflated row per express entry. Each row
        // shows the first item's title and low-resolution thumbnail, and the flipper then rotates
        // every 7000 ms. An empty list leaves an empty flipper.
        mViewFlipper.setVisibility(View.VISIBLE);
        if (mViewFlipper != null) {
            mViewFlipper.removeAllViews();
        }
        for (int i = 0; i < bean.getData().size(); i++) {
            View view = getLayoutInflater().inflate(2131493232, null);
            TextView express = view.findViewById(2131297428);
            ImageView pic = view.findViewById(2131297420);
            SelfOrderExpressInfo.DataBean info = bean.getData().get(i).get(0);
            express.setText(info.getTitle());
            ImageUtil.loadCdnLow(getActivity(), info.getGoods_thumb(), pic);
            mViewFlipper.addView(view);
        }
        mViewFlipper.setFlipInterval(7000); //每七秒滚动一次
        mViewFlipper.startFlipping();   //开始滚动
        mViewFlipper.isAutoStart();     //true-代表自动滚动
        // The click maps the displayed child's index back to the same index in the data. This
        // works because the loop adds rows in data order, and it opens that order's detail by
        // order_id.
        mViewFlipper.setOnClickListener(v -> {
            SelfOrderExpressInfo.DataBean info = bean.getData().get(mViewFlipper.getDisplayedChild()).get(0);
            ActivityCollector.startActivity(getActivity(), MyOrderDetailActivity.class, "order_id", String.valueOf(info.getOrder_id()));
        });
    }

    @Override
    public void getCashBalance(CashIncomeInfo info) {
        // Keeps the cash response for the money toggle and renders only moneyTotal, masked while
        // money_is_close is set.
        mCashIncomeInfo = info;
        if(CacheUtils.getBoolean("money_is_close")){
            moneyOpenClose.setImageResource(2131231463);
            SpanUtil.SpanBuilder moneyTotalSpan = SpanUtil.create("***");
            moneyTotalSpan.setSizeRatio(1.5f);
            moneyTotalSpan.into(moneyTotal);
        }else{
            moneyOpenClose.setImageResource(2131231469);
            SpanUtil.SpanBuilder moneyTotalSpan = SpanUtil.create(NumberUtils.wanIntegerPart(Double.parseDouble(mCashIncomeInfo.getData().getTotalCash())));
            moneyTotalSpan.setSizeRatio(1.5f);
            moneyTotalSpan.append(NumberUtils.toWanSuffix(Double.parseDouble(mCashIncomeInfo.getData().getTotalCash())));
            moneyTotalSpan.into(moneyTotal);
        }
    }

    @Override
    public void liveAuthorityInfo(LiveAuthorityInfo info) {
        // Auth 1 is saved to UserInfoManager, so later checks go straight to requestLiveStatus,
        // and the status is requested now. Without auth, a pending skipLive is cleared and the
        // live-broadcast web page opens.
        mAuthorityInfo = info;
        if (mAuthorityInfo.getData().getVideo_auth() == 1) {
            UserInfoManager.getInstance().videoAuth(mAuthorityInfo.getData().getVideo_auth().intValue());
            mPresenter.requestLiveStatus();
        } else {
            if(skipLive){
                skipLive = false;
                ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/mitaoLiveBroadcast?weChatSharing=15&goods_id=55762");
            }
        }
    }

    @Override
    public void liveStatusInfo(LiveStatusInfo info) {
        // Status 1 shows both back views and hides liveCreate; any other status does the reverse.
        // A pending skipLive is cleared and continues into createRoomSuccess when already live, or
        // into createLive when not.
        mLiveStatusInfo = info;
        if (mLiveStatusInfo.getData().getLive_status() == 1) {
            //视频直播中
            back.setVisibility(View.VISIBLE);
            liveBack.setVisibility(View.VISIBLE);
            liveCreate.setVisibility(View.GONE);
            if (skipLive) {
                skipLive = false;
                createRoomSuccess();
            }
        } else {
            back.setVisibility(View.GONE);
            liveBack.setVisibility(View.GONE);
            liveCreate.setVisibility(View.VISIBLE);
            if (skipLive) {
                skipLive = false;
                createLive();
            }
        }
    }

    @Override
    public void getSignInfo(SignInInfo signInInfo, Boolean isFirst) {
        // Only requests made with isFirst true reach the dialog. An open dialog is updated in
        // place; otherwise a new one is built and shown, and its refresh callback runs after each
        // sign-in.
        if (!isFirst) {
            return;
        }

        if (signInDialog != null && signInDialog.isShowing()) {
            signInDialog.updateSignIn(signInInfo);
        } else {
            signInDialog = new SignInDialog(requireContext(), signInInfo, new SignInDialog.RefreshListener() {
                @Override
                public void refresh() {
                    // After a sign-in succeeds, the list is requested again with true. While the
                    // dialog is open, that response lands in the update branch above. The user's
                    // 成长值 and 蜜桃 are reloaded with the day's reward.
                    mPresenter.requestSignInList(true);
                    mPresenter.getUserInfo();
                }
            });

            signInDialog.show();
        }

    }


    /**
     * Turns a raw level code into a rank: 0 and 1 keep their value, 3/31 become 2, and 4/41 become
     * 3. Any other code falls back to 0. getGroupInfo treats rank 3 as the highest level.
     */
    private int getLevel(int level) {
        switch (level) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 4:
            case 41:
                return 3;
            case 3:
            case 31:
                return 2;
        }
        return 0;
    }

    /**
     * Gives the display name for a level code, and an empty string for unknown codes. Codes 100,
     * 101, 103 and 131 are reached when getGroupInfo adds 100 to the current level: 0 gives 100, 1
     * gives 101, 3 gives 103 and 31 gives 131. Levels 4 and 41 never take that path, because
     * getLevel ranks them 3.
     */
    private String getLevelName(int level) {
        switch (level) {
            case 100://店主
                return "店主服务商";
            case 101://区域
                return "区域服务商";
            case 103://省级
                return "省级服务商";
            case 4://省级
            case 41://省级
                return "省级服务商";
            case 131://省级
                return "省级服务商";
            case 3://区域
                return "区域服务商";
            case 31://区域
                return "区域服务商";
            case 1://店主
                return "店主服务商";
            case 0://普通
                return "普通会员";
        }
        return "";
    }

    @Override
    public void fail(String msg) {
        // Shows any failure message from the presenter as a toast.
        ToastUtil2.show(getActivity(), msg);
    }

    public void getfail() {

    }

    @Override
    public int getLayoutId() {
        return 2131493132;
    }

    /**
     * Banner page views, filled in lazyInitData before setAdapter. ImagePagerAdapter indexes this
     * array by page position.
     */
    private ImageView[] mImageViews;

    /**
     * Serves the fixed views from mImageViews. instantiateItem adds the view for a position and
     * destroyItem removes the same instance, so pages are reattached rather than recreated.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the view itself, so an identity comparison is enough.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(mImageViews[position]);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView mImageView = mImageViews[position];
            // A click on page 0 opens the memberBenefits page with hiddenNavBar "1". Page 1 opens
            // the same page as the selfGuide click. The listener is set again each time the page
            // is instantiated.
            mImageView.setOnClickListener(v -> {
                if (position == 0) {
                    //查看会员权益
                    ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/memberBenefits", "hiddenNavBar", "1");

                } else {
                    ActivityCollector.startActivity(getContext(), DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/hd/#/?id=80");
                }
            });
            container.addView(mImageView);
            return mImageView;
        }
    }

}
