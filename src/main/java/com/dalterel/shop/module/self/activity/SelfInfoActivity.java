/*
 * Shows and edits the current user's profile: avatar, nickname, sex, birthday, WeChat binding,
 * WeChat number and team WeChat image. initData reads the cached user and the "is_bind_wechat"
 * flag, fills the views, asks the presenter for BaseUserInfo and builds the photo dialog and the
 * pickers. Clicks go through onClick, which opens dialogs or other activities. Each edit calls
 * updateUserInfo with one of its four positions filled (name, birthday, sex, picture) and empty
 * strings in the rest. Results come back through onActivityResult and the presenter callbacks.
 */
package com.dalterel.shop.module.self.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.bean.UserInfo;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.Base64Utils;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.PhotoUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.dalterel.shop.widget.TitleBarView;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogEditSureCancel;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogSureCancel;
import com.dalterel.shop.module.enter.BingdingPhoneActivity;
import com.dalterel.shop.module.self.entity.BaseUserInfo;
import com.dalterel.shop.module.self.presenter.SelfInfoPresenter;
import com.dalterel.shop.module.self.view.UserInfoCallback;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.sobot.chat.R;

/**
 * 用户信息页面
 */

public class SelfInfoActivity extends BaseActivity<UserInfoCallback, SelfInfoPresenter> implements UserInfoCallback, View.OnClickListener {

    /**
     * Request code for BindWxNumActivity; a RESULT_OK reply carries the new number in the
     * "mBindWxNum" extra.
     */
    public static final int BIND_WX_NUM = 100;

    @BindView(2131297611)
    RelativeLayout mRlPhoto;
    @BindView(2131297609)
    RelativeLayout mRlName;
    @BindView(2131297615)
    RelativeLayout mRlSex;
    @BindView(2131297616)
    RelativeLayout mRlTime;
    @BindView(2131296439)
    TextView mBindWx;
    @BindView(2131296441)
    TextView mBindWxNum;

    @BindView(2131296970)
    TextView mIncomeSet;

    @BindView(2131298513)
    TextView mUserId;
    @BindView(2131298526)
    TextView mUserPhone;
    @BindView(2131298523)
    TextView mUserName;
    @BindView(2131298528)
    TextView mUserSex;
    @BindView(2131298504)
    TextView mUserBirthday;
    @BindView(2131298222)
    TitleBarView mTitleBarView;
    @BindView(2131298426)
    TextView mTvSelfinfoIdCopy;
    @BindView(2131298527)
    ImageView mUserPic;
    @BindView(2131296440)
    RelativeLayout mBindLayout;
    @BindView(2131296442)
    RelativeLayout mBindWxNumLayout;
    @BindView(2131298179)
    RelativeLayout mTeamWxNumLayout;
    @BindView(2131298178)
    TextView mTeamWxNum;

    @BindView(2131298516)
    TextView mUserLevel;

    private Dialog mDialog;
    private UserInfo mUserInfo;
    private ZxxDialogEditSureCancel mZxxDialogEditSureCancel;
    private OptionsPickerView mOptionsPickerView;
    private TimePickerView mTimePickerView;
    /**
     * 1 means WeChat is bound. It is read from the cache in initData and set to 0 by
     * untieWxSuccess, and the bind-layout click branches on it.
     */
    private int isBind;

    /**
     * Null until the baseUserInfo callback arrives; taps on the team WeChat row do nothing before
     * then.
     */
    private BaseUserInfo mBaseUserInfo;
    /**
     * Saved so baseUserInfo can restore the original color after showing the expired state.
     */
    private ColorStateList mTeamWxNumDefaultColors;

    @Override
    protected SelfInfoPresenter createPresenter() {
        return new SelfInfoPresenter(this, this);
    }

    @Override
    public int bindView() {
        return 2131492992;
    }

    @Override
    public void initData() {
        super.initData();
        isBind = CacheUtils.getInt("is_bind_wechat");

        mTitleBarView.setTitle(getResources().getString(2131821130));
        // Captured before any callback can recolor the label.
        mTeamWxNumDefaultColors = mTeamWxNum.getTextColors();
        mUserInfo = UserInfoManager.getInstance().userInfo();

        // With no cached user, the views keep their layout text, and neither the request nor the
        // dialog and pickers below are created.
        if (mUserInfo == null) {
            return;
        }

        mPresenter.getBaseUserInfo(String.valueOf(mUserInfo.getData().getUser_no()));

        ImageUtil.loadCdnCircleColored(this, mUserInfo.getData().getUser_picture(), mUserPic);

        // When bound, the label shows the bind nickname, or the WeChat number if that nickname is
        // empty, followed by "(解绑)" in a second color; a bind nickname "abc" shows as "abc(解绑)".
        if (isBind == 1) {
            if (TextUtils.isEmpty(mUserInfo.getData().getBind_nick_name())) {
                SpanUtil.SpanBuilder getWX = SpanUtil.from(mUserInfo.getData().getWx_number());
                getWX.color(getResources().getColor(2131099997));
                getWX.append("(解绑)");
                getWX.color(getResources().getColor(R.color.gay_66));
                getWX.into(mBindWx);
            } else {
                SpanUtil.SpanBuilder getWX = SpanUtil.from(mUserInfo.getData().getBind_nick_name());
                getWX.color(getResources().getColor(2131099997));
                getWX.append("(解绑)");
                getWX.color(getResources().getColor(R.color.gay_66));
                getWX.into(mBindWx);
            }
        } else {
            mBindWx.setText("去绑定");
        }

        if (!TextUtils.isEmpty(mUserInfo.getData().getWx_number())) {
            mBindWxNum.setText(mUserInfo.getData().getWx_number());
        }

        // Concatenation turns the user number into a String for setText.
        mUserId.setText("" + mUserInfo.getData().getUser_no());

        // The assignment stores the number in phone even when it is empty; the mUserPhone click
        // listener reads phone later.
        if (!TextUtils.isEmpty(phone = mUserInfo.getData().getMobile_phone())) {
            mUserPhone.setText("" + mUserInfo.getData().getMobile_phone());
        }
        mUserName.setText(mUserInfo.getData().getNick_name());
        // Sex code 0 shows blank, 1 shows 男 and any other value shows 女.
        mUserSex.setText(mUserInfo.getData().getSex() == 0 ? "" : mUserInfo.getData().getSex() == 1 ? "男" : "女");
        mUserBirthday.setText(mUserInfo.getData().getBirthday());
        mUserLevel.setText(mUserInfo.getData().getLevelName());

        // Created once here and reused by the cases in onClick.
        mDialog = mPresenter.getDialog(this);
        mOptionsPickerView = mPresenter.showDialgSex();
        mTimePickerView = mPresenter.showDialgTime();
    }

    private String phone;

    @Override
    public void initListener() {
        super.initListener();
        mBindLayout.setOnClickListener(this);
        mBindWxNumLayout.setOnClickListener(this); // 绑定微信号

        mUserPhone.setOnClickListener(v -> {
            // A tap opens BingdingPhoneActivity only when no phone number is known. It sends
            // "bindPhone_check" = 1 and then finishes this page.
            if (TextUtils.isEmpty(phone)) {
                Bundle bundle = new Bundle();
                bundle.putInt("bindPhone_check", 1);
                ActivityCollector.startActivity(this, BingdingPhoneActivity.class, bundle);
                ActivityCollector.finishActivity(this);
            }
        });

        mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(SelfInfoActivity.this));

        mTvSelfinfoIdCopy.setOnClickListener(this);
        mRlPhoto.setOnClickListener(this);
        mRlName.setOnClickListener(this);
        mRlSex.setOnClickListener(this);
        mRlTime.setOnClickListener(this);
        mIncomeSet.setOnClickListener(this);
        mTeamWxNumLayout.setOnClickListener(this);// 团队WX

        // The name dialog is built here, so it exists even when initData returned early.
        mZxxDialogEditSureCancel = new ZxxDialogEditSureCancel(this);
        mZxxDialogEditSureCancel.setTitleText(getResources().getString(2131821176));
        mZxxDialogEditSureCancel.bindCancelClick();
        mZxxDialogEditSureCancel.setOnSureListener(string -> {
            if (!InputUtils.isEmpty(string)) {
                // All spaces are removed before the name is shown and sent, so " Ann Lee " becomes
                // "AnnLee".
                mUserName.setText(string.replace((" "), ""));
                mPresenter.updateUserInfo(string.replace((" "), ""), "", "", "");
            }
        });
    }

    /**
     * Request code for TeamWxImageActivity; a RESULT_OK reply refetches BaseUserInfo and marks the
     * team image as uploaded.
     */
    public static final int UP_DATA = 101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled camera or album changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PhotoUtil.CAMERA:    // 拍照回调
                    // The photo is read from PhotoUtil.cameraUri, not from data, which is why this
                    // case has no null check.
                    mPresenter.startPhotoZoom(PhotoUtil.cameraUri);
                    break;
                case PhotoUtil.ALBUM:     // 相册回调
                    if (data == null) {
                        return;
                    }
                    // The album's uri goes to startPhotoZoom, just as the camera's does.
                    mPresenter.startPhotoZoom(data.getData());
                    break;
                case PhotoUtil.CROP:      //剪裁回调
                    if (data == null) {
                        return;
                    }

                    // The cropped file at PhotoUtil.cropUri is shown as a circle at once, then
                    // passed as Base64 in the picture position.
                    ImageUtil.loadUriCircleDefault(this, PhotoUtil.cropUri, mUserPic);
                    String userPicString = Base64Utils.fileToBase64(PhotoUtil.uriToFile(this, PhotoUtil.cropUri).getPath());
                    mPresenter.updateUserInfo("", "", "", userPicString);

                    break;
                //绑定成功回调
                case BIND_WX_NUM:
                    mBindWxNum.setText(data.getStringExtra("mBindWxNum"));
                    break;
                case UP_DATA:
                    // Refetching lets baseUserInfo refresh mBaseUserInfo and the label's color.
                    mPresenter.getBaseUserInfo(String.valueOf(mUserInfo.getData().getUser_no()));
                    mTeamWxNum.setText("已上传");
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131298426:
                mPresenter.copyUserID(mUserId.getText().toString());       // 复制UserId
                break;
            case 2131298179:
                // Ignored until baseUserInfo has arrived.
                if (mBaseUserInfo == null) {
                    return;
                }
                // Sends the current code image, its creation time and the expired flag with
                // "is_up" true, and waits for the UP_DATA result.
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_up", true);
                bundle.putString("code_img", mBaseUserInfo.getData().getCode_img());
                bundle.putString("code_create_time", mBaseUserInfo.getData().getCode_create_time());
                bundle.putInt("code_is_lose", mBaseUserInfo.getData().getCode_is_lose());
                ActivityCollector.startActivity(this, TeamWxImageActivity.class, bundle, UP_DATA);
                break;
            case 2131296442:
                ActivityCollector.startActivity(this, BindWxNumActivity.class, BIND_WX_NUM);        // 绑定WX
                break;
            case 2131297611:
                mDialog.show();
                break;
            case 2131297609:
                mZxxDialogEditSureCancel.show();
                break;
            case 2131297615:
                mOptionsPickerView.show();
                break;
            case 2131297616:
                mTimePickerView.show();
                break;
            // These three cases dismiss the photo dialog, after opening the camera, after opening
            // the album, or without doing anything else.
            case 2131296492:
                mPresenter.openCamera();
                mDialog.dismiss();
                break;
            case 2131296491:
                mPresenter.openAlbum();
                mDialog.dismiss();
                break;
            case 2131296494:
                mDialog.dismiss();
                break;
            case 2131296970:
                // The income settings page is a web page: the server_url string followed by
                // "/#/proportion".
                ActivityCollector.startActivity(this, DalteRelBrowserActivity.class, "url", getString(R.string.server_url) + "/#/proportion");
                break;
            case 2131296440:
                //解绑微信
                if (isBind == 1) {
                    // When bound, a dialog asks for confirmation first. untieWx runs only on
                    // confirm, and untieWxSuccess then resets the label, the field and the cache.
                    ZxxDialogSureCancel zxxDialogSureCancel = new ZxxDialogSureCancel(this);
                    zxxDialogSureCancel.enableContent();
                    zxxDialogSureCancel.showTitle();
                    zxxDialogSureCancel.setTitleText("解绑微信账号");
                    zxxDialogSureCancel.setContentText("是否确定解绑当前微信账号？");
                    zxxDialogSureCancel.setOnSureCallback(() -> {
                        mPresenter.untieWx();
                        zxxDialogSureCancel.dismiss();
                    });
                    zxxDialogSureCancel.show();
                }
                //绑定微信
                else {
                    // When not bound, BindWxActivity opens with "LoginBind" false and this page
                    // closes.
                    ActivityCollector.startActivity(this, BindWxActivity.class, "LoginBind", false);
                    ActivityCollector.finishActivity(this);
                }
                break;
        }
    }

    public void updateUserInfoSuccess() {

    }

    @Override
    public void showSex(String sex) {
        // The sex picker's choice is shown, then sent in the third (sex) position.
        mUserSex.setText(sex);
        mPresenter.updateUserInfo("", "", sex, "");
    }

    @Override
    public void showTime(String time) {
        // The picked date is shown, then sent in the second (birthday) position.
        mUserBirthday.setText(time);
        mPresenter.updateUserInfo("", time, "", "");
    }

    @Override
    public void untieWxSuccess() {
        mBindWx.setText("去绑定");
        isBind = 0;
        // Clearing the cache as well makes a later initData read the unbound state.
        CacheUtils.putInt("is_bind_wechat", 0);
    }

    @Override
    public void baseUserInfo(BaseUserInfo baseUserInfo) {

        mBaseUserInfo = baseUserInfo;

        // Without a code image the label is left as it is. With one, code_is_lose 1 shows 已失效 in a
        // separate color, and any other value shows 已上传 in the color saved in initData.
        if (!TextUtils.isEmpty(baseUserInfo.getData().getCode_img())) {
            if (baseUserInfo.getData().getCode_is_lose() == 1) {
                mTeamWxNum.setText("已失效");
                mTeamWxNum.setTextColor(getResources().getColor(2131100256));
            } else {
                mTeamWxNum.setText("已上传");
                mTeamWxNum.setTextColor(mTeamWxNumDefaultColors);
            }
        }
    }
}
