/*
 * Hosts the shop's four-tab main screen: a pager whose page is chosen by radio buttons, kept in
 * step by showPage, selectButton and the position field. On start it requests permissions and asks
 * the presenter for the newest version. It may also show a promotion dialog based on server time.
 * The presenter answers through getVersionSuccess and couponRemind. Update downloads run through
 * an UpdateManager stored in mUpdateManager, which the inner click listeners create and the
 * callback classes read. EventBus events switch tabs, hide the cart badge or resume the check-in
 * flow after login, and onDestroy releases the registration, the service binding and both
 * subscriptions.
 */
package com.dalterel.shop.module.mainact;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.Base64Utils;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.PermissionUtils;
import com.talvefen.mvphelper.utils.PermissionUtils.PermissionRequest;
import com.talvefen.mvphelper.utils.PhotoUtils;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.VersionUtils;
import com.talvefen.mvphelper.widght.NoScrollViewPager;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogDown;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSure;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel;
import com.dalterel.shop.R;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.entity.CouponRemindInfo;
import com.dalterel.shop.module.home.fragment.MainFragment;
import com.dalterel.shop.module.mainact.entity.VersionInfo;
import com.dalterel.shop.module.mainact.pager.MainIntPagerAdapter;
import com.dalterel.shop.module.mainact.presenter.MainPresenter;
import com.dalterel.shop.module.mainact.view.MainView;
import com.dalterel.shop.service.UpdateManager;

import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.dalterel.shop.web.model.JsApiEven;
import com.dalterel.shop.widget.dialog.ActivitiesDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView {
    @BindView(R.id.vp_page)
    NoScrollViewPager mVpPage;
    @BindView(R.id.rb_home)
    RadioButton mHome;
    @BindView(R.id.rb_cart)
    RadioButton mCart;
    @BindView(R.id.rb_self)
    RadioButton mSelf;
    @BindView(R.id.tv_cart_point)
    TextView mCartPoint;
    @BindView(R.id.rb_find)
    RadioButton mFind;
    @BindView(R.id.rg_rbtn_group)
    RadioGroup mRadioGroup;
    /**
     * Set when the promotion dialog sent a logged-out user to login; a later type 2 event inside
     * the promotion window then opens the check-in page.
     */
    private boolean skipActivities;
    /**
     * Server-time request started by a type 2 event; disposed in onDestroy if still running.
     */
    private Disposable disposable;
    /**
     * Index of the last tab shown; the cart button restores its check state when login is
     * required.
     */
    private int position;
    /**
     * Server-time request started in initData; disposed in onDestroy if still running.
     */
    private Disposable subscribe;
    public static final int RESULT_CANCEL=3;
    
    
    @Override
    public int bindView() {
        return R.layout.activity_home;
    }
    
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this, this);
    }
    
    /**
     * 初始化数据
     */
    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Both tabs default to 0 when the launching intent carries no extras; shop_tab is handed
        // to the pager adapter and home_tab picks the starting page.
        int home_tab = getIntent().getIntExtra("home_tab", 0);
        int shop_tab = getIntent().getIntExtra("shop_tab", 0);
        MainIntPagerAdapter adapter = new MainIntPagerAdapter(getSupportFragmentManager(), shop_tab);
        // The buttons reach pages 0 to 3, so a limit of 3 keeps the other pages alive while one is
        // shown instead of rebuilding them on each switch.
        mVpPage.setOffscreenPageLimit(3);
        mVpPage.setAdapter(adapter);
        mVpPage.setCurrentItem(home_tab);
        // Checks the radio button matching the starting page and records it in position.
        showPage(home_tab);
        PermissionRequest request = PermissionUtils.with(this);
        request.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.addPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        request.addPermission(Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS);
        request.addPermission(Manifest.permission.READ_PHONE_STATE);
        request.addPermission(Manifest.permission.CAMERA);
        request.requestPermissions();
        // The presenter replies through getVersionSuccess, which compares the server version with
        // this installed version code.
        mPresenter.getNewVersion(VersionUtils.getVersionCode(this), "Android");
        // Fetches the server time off the main thread; the result decides whether the check-in
        // promotion is shown.
        subscribe = Observable.fromCallable(() -> TimeUtils.getWebsiteDatetime())
                .compose(setThread())
                .compose(bindToLifecycle())
                .subscribe(date -> {
                    // A non-positive time means the fetch gave no usable value, so nothing is
                    // shown or cached.
                    if (date > 0) {
                        if (TimeUtils.timeCompare("2019-05-17 00:00:00", "2019-05-26 00:00:00", date)) {
                            // Shows the dialog only when the cached lastTime and the current time
                            // format differently under format 2. The current time is then stored
                            // on every check inside the window, so the dialog repeats only once
                            // that formatted value changes.
                            if (!TimeUtils.formatDate_LongToStr(CacheUtils.getLong("lastTime"), 2).equals(TimeUtils.formatDate_LongToStr(date, 2))) {
                                // A null url marks the check-in promotion, whose picture leads to
                                // check-in or login.
                                activitiesDialog(null);
                            }
                            CacheUtils.putLong("lastTime", date);
                        }
                    }
                });
        
        // Coupon reminders are fetched only when the cached user_status flag is set; the result
        // arrives in couponRemind.
        if (CacheUtils.getBoolean("user_status")) {
            mPresenter.getCouponRemind();
        }
        
        
    }
    
    @Override
    public void initListener() {
        super.initListener();
    }
    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the scanner result. Type 1 carries a string that opens in the in-app browser
        // only when it passes both isValidUrl and isShopUrl. Type 2 and rejected strings get an
        // unsupported-code toast.
        if (requestCode == MainFragment.REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Any exception while reading the bundle is printed and swallowed, so a malformed
            // result never crashes the activity.
            try {
                if (1 == bundle.getInt("result_type")) {
                    String result = bundle.getString("result_string");
                    if (isValidUrl(result) && isShopUrl(result)) {
                        ActivityCollector.startActivity(this, com.dalterel.shop.web.DalteRelBrowserActivity.class, "url", result);
                    } else {
                        ToastUtil2.show(this, "不支持该类型的二维码");
                    }
                } else if (2 == bundle.getInt("result_type")) {
                    ToastUtil2.show(this, "不支持该类型的二维码");
                } else {
                    bundle.getInt("result_type");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        // Photo chain: camera and album results go to cropping. The crop result is read from
        // cropUri, Base64-encoded into a photoData field and posted to the web layer as a
        // transferPhoto event.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PhotoUtils.CAMERA) {
                // The camera image is read from the stored cameraUri rather than from data, so
                // this branch does not need data to be non-null.
                PhotoUtils.startCrop(this, PhotoUtils.cameraUri);
            } else if (requestCode == PhotoUtils.ALBUM && data != null) {
                PhotoUtils.startCrop(this, data.getData());
            } else if (requestCode == PhotoUtils.CROP && data != null) {
                String img = Base64Utils.fileToBase64(PhotoUtils.getPath(this, PhotoUtils.cropUri));
                JsonObject json = new JsonObject();
                json.addProperty("photoData", img);
                EventBus.getDefault().post(new JsApiEven(true, json.toString(), "transferPhoto"));
            }
            
        }
        
        
    }
    
    /**
     * Rejects null and empty strings; any other text passes.
     */
    private boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return true;
    }
    
    /**
     * Accepts only http or https links whose host equals the server_url host or is a subdomain of
     * it. For example, if that host is s.t, then a.s.t passes while as.t fails, because the extra
     * part must end in a dot.
     */
    private boolean isShopUrl(String url) {
        // Any backslash rejects the string before it is parsed.
        if (url.indexOf('\\') >= 0) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Relative or opaque strings parse without a scheme or host and are refused here.
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        // Locale.ROOT keeps the lowercase conversion independent of the device language.
        host = host.toLowerCase(Locale.ROOT);
        String shopHost = Uri.parse(getString(R.string.server_url)).getHost();
        return host.equals(shopHost) || host.endsWith("." + shopHost);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void setStatusBar() {
        
    }
    
    /**
     * Shared with both callback classes through the listeners' activity field. It is replaced on
     * each update click and unbound in onDestroy when set.
     */
    UpdateManager mUpdateManager;
    
    @Override
    public void getVersionSuccess(VersionInfo version) {
        // Prompts only when the server version code is greater than the installed one; an equal or
        // older version does nothing.
        if (version.getData().getVersion() > VersionUtils.getVersionCode(this)) {
            // is_force 1 gives a single-button dialog that cannot be cancelled; any other value
            // gives a sure/cancel dialog that closes on cancel.
            if (version.getData().getIs_force() == 1) {
                ZxxDialogSure sure = new ZxxDialogSure(this);
                sure.setTitleText(version.getData().getTitle());
                sure.setContentText(version.getData().getContent());
                sure.withCancelable(false);
                sure.setOnSureClickListener(new ForceUpdateClickListener(version));
                sure.show();
            } else {
                ZxxDialogSureCancel cancel = new ZxxDialogSureCancel(this);
                cancel.setTitleText(version.getData().getTitle());
                cancel.dismissOnCancel();
                cancel.setOnSureCallback(new CancelUpdateClickListener(version));
                cancel.setContentText(version.getData().getContent());
                cancel.show();
            }
        }
    }
    
    /**
     * 强制更新：下载时显示进度弹窗，完成后安装
     */
    class ForceUpdateClickListener implements View.OnClickListener {
        /**
         * Exposed so DownloadProgressCallback can reach the activity and its update manager.
         */
        final MainActivity activity = MainActivity.this;
        private final VersionInfo version;
        
        ForceUpdateClickListener(VersionInfo version) {
            this.version = version;
        }
        
        @Override
        public void onClick(View view) {
            // An empty url returns without showing progress or starting a download.
            if (TextUtils.isEmpty(version.getData().getUrl())) {
                return;
            }
            ZxxDialogDown down = new ZxxDialogDown(MainActivity.this);
            down.withCancelable(false);
            down.getLogoView().setImageDrawable(MainActivity.this.getResources().getDrawable(com.jph.takephoto.R.mipmap.ic_launcher));
            down.show();
            ProgressBar bar = down.getProgressBar();
            bar.setMax(100);
            // The manager is assigned before binding so the callback built later can read it. The
            // download starts only when the service connection callback fires, and the progress
            // listener is attached right after startDownload.
            MainActivity.this.mUpdateManager = new UpdateManager(MainActivity.this);
            MainActivity.this.mUpdateManager.bindService();
            MainActivity.this.mUpdateManager.getConnection().setConnectCallback(() -> {
                MainActivity.this.mUpdateManager.startDownload(version.getData().getUrl());
                MainActivity.this.mUpdateManager.getService().setDownloadListener(new DownloadProgressCallback(this, down, bar));
            });
        }
    }
    
    /**
     * 非强制更新：在通知栏显示下载进度
     */
    class CancelUpdateClickListener implements ZxxDialogSureCancel.OnSureListener {
        final MainActivity activity = MainActivity.this;
        private final VersionInfo version;
        
        CancelUpdateClickListener(VersionInfo version) {
            this.version = version;
        }
        
        @Override
        public void onSure() {
            if (TextUtils.isEmpty(version.getData().getUrl())) {
                return;
            }
            MainActivity.this.mUpdateManager = new UpdateManager(MainActivity.this);
            MainActivity.this.mUpdateManager.bindService();
            // Only the optional path sets up notifications, since its progress appears in the
            // status bar instead of a dialog.
            MainActivity.this.mUpdateManager.initNotificationManager();
            // Same order as the forced path: the download starts in the connection callback,
            // followed by the notification listener.
            MainActivity.this.mUpdateManager.getConnection().setConnectCallback(() -> {
                MainActivity.this.mUpdateManager.startDownload(version.getData().getUrl());
                MainActivity.this.mUpdateManager.getService().setDownloadListener(new CancelDownloadCallback(this));
            });
        }
    }
    
    
    
    /**
     * 弹层
     */
    private void activitiesDialog(String url) {
        // initData passes null for the check-in promotion, while couponRemind passes an image url.
        ActivitiesDialog dialog = new ActivitiesDialog(this, url);
        dialog.show();
        dialog.getAcPic().setOnClickListener(v -> {
            dialog.dismiss();
            dialog.destroy();
            // Every tap closes the dialog, but only an empty url leads on. A logged-in user goes
            // to the check-in page; otherwise login opens and skipActivities lets the later type 2
            // event finish the trip.
            if (TextUtils.isEmpty(url)) {
                if (CacheUtils.getBoolean("user_status")) {
                    ActivityCollector.startActivity(this, DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/checkIn");
                } else {
                    ActivityCollector.startActivity(this, LoginActivity.class);
                    skipActivities = true;
                }
            }
        });
    }
    
    
    @OnClick({R.id.rb_home, R.id.rb_cart, R.id.rb_self, R.id.rb_find})
    public void onClick(View view) {
        // Home, find and self record their index in position before switching pages.
        switch (view.getId()) {
            case R.id.rb_home:
                position=0;
                selectButton(0);
                break;
            case R.id.rb_find:
                position=1;
                selectButton(1);
                break;
            case R.id.rb_cart:
                // The cart needs login. Without it, showPage(position) re-checks the previous tab
                // and login opens, leaving position unchanged.
                if (CacheUtils.getBoolean("user_status")) {
                    selectButton(2);
                } else {
                    showPage(position);
                    ActivityCollector.startActivity(this, LoginActivity.class);
                }
                break;
            case R.id.rb_self:
                position=3;
                selectButton(3);
                break;
        }
    }
    
    public void selectButton(int i) {
        // 30 is a special code for page 3 that posts event 81 instead of 73; the type 80 event
        // uses it.
        if (i == 30) {
            mVpPage.setCurrentItem(3);
            if (CacheUtils.getBoolean("user_status")) {
                EventBus.getDefault().post(new MessageEvent(81, null));
            }
        } else {
            mVpPage.setCurrentItem(i);
            // When logged in, page 2 posts event 67 and page 3 posts 73; pages 0 and 1 post
            // nothing.
            if (CacheUtils.getBoolean("user_status")) {
                if (i == 2) {
                    EventBus.getDefault().post(new MessageEvent(67, null));
                } else if (i == 3) {
                    EventBus.getDefault().post(new MessageEvent(73, null));
                }
            }
        }
        
        
    }
    
    private void showPage(int i) {
        // Clears all four buttons and checks the one for i; a value outside 0–3 leaves none
        // checked but is still stored in position.
        position = i;
        mCart.setChecked(false);
        mFind.setChecked(false);
        mHome.setChecked(false);
        mSelf.setChecked(false);
        switch (i) {
            case 0:
                mHome.setChecked(true);
                break;
            case 1:
                mFind.setChecked(true);
                break;
            case 2:
                mCart.setChecked(true);
                break;
            case 3:
                mSelf.setChecked(true);
                break;
        }
    }
    
    @Override
    public void couponRemind(CouponRemindInfo data) {
        // The coupon image url makes the dialog a plain picture that only closes when tapped.
        activitiesDialog(data.getData().getImg_url());
    }
    
    /**
     * Runs on the main thread because every branch touches views or starts activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 72) {
            showPage(1);
            selectButton(1);
        } else if (event.getType() == 2) {
            mPresenter.getCouponRemind();
            disposable = Observable.fromCallable(() -> TimeUtils.getWebsiteDatetime())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(date -> {
                        if (date > 0) {
                            if (TimeUtils.timeCompare("2019-05-17 00:00:00", "2019-05-26 00:00:00", date)) {
                                if (skipActivities)
                                    ActivityCollector.startActivity(this, DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/checkIn");
                            }
                        }
                    });
            
        } else if (event.getType() == 20) {
            // Type 20 hides the cart badge.
            mCartPoint.setVisibility(View.GONE);
        } else if (event.getType() == 80) {
            // Type 80 checks the fourth button and moves to page 3 through the 30 code.
            showPage(3);
            selectButton(30);
        }
        
    }
    
    @Override
    protected void onDestroy() {
        // Removes the activity from ActivityCollector and unregisters it from EventBus. It also
        // unbinds the update service only if an update was started, and disposes both server-time
        // requests if still running.
        super.onDestroy();
        ActivityCollector.removeActivity(this);
        EventBus.getDefault().unregister(this);
        if (mUpdateManager != null)
            unbindService(mUpdateManager.getConnection());
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        
        
    }
    
    
}
