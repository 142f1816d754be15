/*
 * Backs the basic-profile screen. It fetches the user's base info, builds a bottom photo-source
 * dialog, a gender picker and a birthday picker, and starts the album, camera and crop helpers. It
 * also saves edited profile fields and sends an unbind request. Results go back through the
 * UserInfoCallback given to the constructor. The activity supplies the context and the lifecycle
 * binding for each of the three network streams, and each stream passes through
 * BaseActivity.setThread() before that binding.
 */
package com.dalterel.shop.module.self.presenter;

import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.PhotoUtils;
import com.talvefen.mvphelper.utils.TimeUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.activity.SelfInfoActivity;
import com.dalterel.shop.module.self.entity.BaseUserInfo;
import com.dalterel.shop.module.self.view.UserInfoCallback;

import com.talvefen.mvphelper.utils.AppLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本信息
 */
public class SelfInfoPresenter extends BasePresenter<UserInfoCallback> {

    /**
     * Context for dialogs, toasts, the clipboard, the pickers and the photo helpers, and the
     * lifecycle source that each request is bound to.
     */
    private SelfInfoActivity mActivity;

    /**
     * Created once in the constructor and shown only by updateUserInfo, which dismisses it on both
     * success and failure.
     */
    private final ZxxDialogLoading mLoading;


    /**
     * Cleared at the start of every updateUserInfo, so a key from an earlier save cannot leak into
     * a later one. For example, a "sex" value stays out of the map when the next save passes an
     * empty sex.
     */
    private final Map<String, String> mEmptyParams;

    private UserInfoCallback mView;

    public SelfInfoPresenter(SelfInfoActivity activity, UserInfoCallback view) {
        this.mActivity = activity;
        this.mView = view;
        mEmptyParams = ShopApiHolder.createParams();
        // Created here because showDialgSex clears and refills it, and the picker's selection
        // listener later reads it by index.
        options1Items = new ArrayList<>();
        mLoading = new ZxxDialogLoading(mActivity);
    }

    /**
     * 复制用户id
     */
    public void copyUserID(String userNo) {
        ClipboardUtil.copy(mActivity, userNo);
        ToastUtil2.show(mActivity, "复制成功");
    }

    /**
     * 获取用户信息
     */
    public void getBaseUserInfo(String userNo) {
        // The view receives the profile only when the error field is "0". Any other code and any
        // network failure are dropped silently, so the screen keeps what it showed before.
        ShopApiHolder.getInstance()
                .getBaseUserInfo(userNo)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<BaseUserInfo>() {
                    @Override
                    public void onSuccess(BaseUserInfo baseUserInfo) {
                        // Putting the literal first means a null error simply fails the check
                        // instead of throwing.
                        if ("0".equals(baseUserInfo.getError())) {
                            mView.baseUserInfo(baseUserInfo);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    /**
     * Builds the dialog but does not show it. One listener handles the camera, album and cancel
     * buttons, so the caller must tell them apart by view id. The window is stretched to full
     * width with wrapped height and pinned to the bottom, and a touch outside closes it.
     */
    public Dialog getDialog(View.OnClickListener onClickListener) {
        Dialog dialog = new Dialog(mActivity, R.style.MyDialogStyle);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_photo, null);
        view.findViewById(R.id.btn_camera).setOnClickListener(onClickListener);
        view.findViewById(R.id.btn_album).setOnClickListener(onClickListener);
        view.findViewById(R.id.btn_cancle).setOnClickListener(onClickListener);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        PhotoUtils.openAlbum(mActivity);
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        PhotoUtils.openCamera(mActivity);
    }

    /**
     * 性别选择
     */
    private OptionsPickerView pvOptions;
    private ArrayList<String> options1Items;

    /**
     * Rebuilds the picker on every call. The list is cleared first, so it always holds exactly two
     * labels however often this runs. Index 0 gives "男" and index 1 gives "女". The view gets the
     * label text, which updateUserInfo later maps to a code.
     */
    public OptionsPickerView showDialgSex() {

        options1Items.clear();
        options1Items.add("男");
        options1Items.add("女");
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(mActivity, (options1, options2, option3, v) -> {
            mView.showSex(options1Items.get(options1));
        });

        // The first wheel opens at index 0, which is "男".
        pickerBuilder.setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("性别选择")//标题
                .setContentTextSize(20)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0, 1)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(0xFFCCCCCC)
                .setCancelColor(0xFF000000)
                .setSubmitColor(0xFF000000)
                .setTextColorCenter(0xFFCCCCCC)
                .isCenterLabel(false)
                .setBackgroundId(0x66000000);

        pvOptions = pickerBuilder.build();
        // The list is attached after build as single-level data, so only options1 is meaningful in
        // the listener.
        pvOptions.setPicker(options1Items);//一级选择器
        return pvOptions;
    }

    /**
     * 出生年月日
     */
    private TimePickerView pvTime;

    /**
     * Returns an unshown year-month-day picker that opens on the current time. Its range ends at
     * today, which is parsed from the text that TimeUtils.getThisDataTime2() returns.
     */
    public TimePickerView showDialgTime() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The split expects at least three numeric parts separated by "-"; anything else throws.
        // Subtracting 1 turns a text month of 03 into Calendar's zero-based 2.
        String[] today = TimeUtils.getThisDataTime2().split("-");
        int year = Integer.parseInt(today[0]);
        int month = Integer.parseInt(today[1]) - 1;
        int day = Integer.parseInt(today[2]);
        endDate.set(year, month, day);

        // On confirm, the chosen date is formatted as yyyy-MM-dd and passed to the view as text.
        com.bigkoo.pickerview.builder.TimePickerBuilder timeBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                mView.showTime(sdf.format(date));
            }
        });
        // Only the year, month and day wheels are enabled; the three time wheels are hidden and
        // get empty labels.
        timeBuilder.setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(0xFF444444)
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView((ViewGroup) null);

        pvTime = timeBuilder.build();
        return pvTime;

    }


    /**
     * Asks for a cropped output of 600 by 600.
     */
    public void startPhotoZoom(Uri uri) {
        PhotoUtils.cropPhoto(mActivity, uri, 600, 600);
    }

    /**
     * 更新用户资料
     */
    public void updateUserInfo(String nick_name, String birthday, String sex, String user_picture) {
        // The loading dialog must be dismissed on every exit path. Both callbacks below do this,
        // including when parsing fails.
        mLoading.show();
        mEmptyParams.clear();
        mEmptyParams.put("nick_name", nick_name);
        // The picture value is trimmed only when it is non-empty; null or "" is stored unchanged.
        mEmptyParams.put("user_picture", !TextUtils.isEmpty(user_picture) ? user_picture.trim() : user_picture);
        mEmptyParams.put("birthday", birthday);
        // Sex is sent only when given. "男" maps to "1" and any other non-empty text maps to "2".
        if (!InputUtils.isEmpty(sex))
            mEmptyParams.put("sex", sex.equals("男") ? "1" : "2");

        ShopApiHolder.getInstance()
                .updateUserInfo(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onFail(String errorMsg) {
                        mLoading.dismiss();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // optString returns "" for a missing key. A body without "error" therefore
                        // counts as a failure and toasts whatever "msg" holds.
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {
                                ToastUtil2.show(mActivity, "保存成功");
                            } else {
                                ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Placed after the try/catch so the dialog also closes when the body is
                        // not valid JSON.
                        mLoading.dismiss();
                    }
                });
    }

    /**
     * 微信解绑
     */
    public void untieWx() {
        // No loading dialog is shown here, and a network failure only toasts its message.
        ShopApiHolder.getInstance().untieWechatUser()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String errorMsg) {
                        ToastUtil2.show(mActivity, errorMsg);
                    }

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            // Unlike optString, getString throws when a key is missing. A body
                            // without "error" or "msg" ends in the catch block, with no view
                            // callback and no toast.
                            JSONObject jsonObject = new JSONObject(s);
                            if ("0".equals(jsonObject.getString("error")))
                                mView.untieWxSuccess();
                            else
                                ToastUtil2.show(mActivity, jsonObject.getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
