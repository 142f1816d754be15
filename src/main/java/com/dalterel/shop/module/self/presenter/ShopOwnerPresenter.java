/*
 * Handles the become-owner flow. It sends a user either to a web page of member shops or to the
 * owner application screen, and it resolves a referrer before the caller continues. When
 * UserInfoManager already holds user info, the stored referrer number is reported at once.
 * Otherwise a dialog shows the nickname of a typed referrer ID and binds that ID on confirm. Both
 * requests write "userNo" into one shared map that is never cleared, so each write replaces the
 * last. Success reaches InvitationCodeCallback with the caller's type echoed back unchanged.
 */
package com.dalterel.shop.module.self.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.activity.BecomeOwnerActivity;
import com.dalterel.shop.module.self.entity.RecommendedUserInfo;
import com.dalterel.shop.module.self.view.InvitationCodeCallback;
import com.dalterel.shop.web.DalteRelBrowserActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成为店主
 */
public class ShopOwnerPresenter extends BasePresenter<InvitationCodeCallback> {

    /**
     * Context for dialogs, toasts and navigation, and the lifecycle source that each request is
     * bound to.
     */
    private RxAppCompatActivity mActivity;

    /**
     * Reused by the lookup and bind requests. Only its "userNo" entry is ever written here.
     */
    private final Map<String, String> mEmptyParams;

    private InvitationCodeCallback mView;

    public ShopOwnerPresenter(RxAppCompatActivity mActivity, InvitationCodeCallback mView) {
        this.mActivity = mActivity;
        this.mView = mView;
        mEmptyParams = ShopApiHolder.createParams();
    }

    /**
     * A hasStore of 1 opens the browser on the member shop list, with Member=1 and the userNo
     * appended to the server_url string resource. Any other value opens BecomeOwnerActivity with
     * "no" and with hasStore as text; for example, 0 is passed as "0".
     */
    public void toBecomeOwnerPage(String userNo, int hasStore) {
        Bundle bundle = new Bundle();
        if (hasStore == 1) {
            String url = mActivity.getString(R.string.server_url) + "/#/Member_shop_list?Member=1&userNo=" + userNo;
            ActivityCollector.startActivity(mActivity, DalteRelBrowserActivity.class, "url" ,
                    url);
        } else {
            bundle.putString("no", userNo);
            bundle.putString("hasStore", String.valueOf(hasStore));
            ActivityCollector.startActivity(mActivity, BecomeOwnerActivity.class, bundle);
        }

    }

    /**
     * 校验用户邀请码
     */
    public void validateInvitationCode(final int type) {
        // When user info is already stored, no dialog appears, and the view is notified at once
        // with the stored referrer number.
        if (UserInfoManager.getInstance().userInfo() != null) {
            mView.validateInvitationCodeSuccess(String.valueOf(UserInfoManager.getInstance().getReferrerUserNo()), type);
        } else {
            // A new dialog and new listeners are built on every call that reaches this branch.
            final Dialog dialog = new Dialog(mActivity, R.style.MyDialogStyle);
            View view = View.inflate(mActivity, R.layout.pop_invitation_code, null);
            EditText editText = view.findViewById(R.id.edt_code);
            final TextView nickNameView = view.findViewById(R.id.tv_name);
            TextView check = view.findViewById(R.id.tv_check);
            check.setVisibility(View.VISIBLE);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A lookup starts only once the text reaches 10 characters, and every further
                    // change at that length starts another. Typing up to 12 characters one at a
                    // time sends three lookups.
                    if (s.length() < 10)
                        return;
                    mEmptyParams.put("userNo", editText.getText().toString());
                    ShopApiHolder.getInstance()
                            .getFriendInfo(mEmptyParams)
                            .compose(BaseActivity.setThread())
                            .compose(mActivity.bindToLifecycle())
                            .subscribe(new CustomObserver<String>() {

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // On success the label shows the hint text followed by the
                                        // referrer's nickname; otherwise it is cleared. A parse
                                        // failure leaves the label unchanged.
                                        if (jsonObject.optString("error").equals("0")) {
                                            RecommendedUserInfo userInfo = JsonUtils.fromJson(s, RecommendedUserInfo.class);
                                            nickNameView.setText(mActivity.getResources().getString(R.string.text_invitation_code_hint) + userInfo.getData().getNick_name());
                                        } else {
                                            nickNameView.setText("");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFail(String errorMsg) {

                                }
                            });
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });


            view.findViewById(R.id.tv_confrim).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the lookup, confirm accepts any non-empty text without a length
                    // check.
                    if (InputUtils.isEmpty(editText.getText().toString())) {
                        ToastUtil2.show(mActivity, "请输入推荐人ID");
                        return;
                    }
                    mEmptyParams.put("userNo", editText.getText().toString());
                    ShopApiHolder.getInstance()
                            .bindUser(mEmptyParams)
                            .compose(BaseActivity.setThread())
                            .compose(mActivity.bindToLifecycle())
                            .subscribe(new CustomObserver<String>() {

                                @Override
                                public void onSuccess(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        // Only a successful bind reports the typed ID with the
                                        // caller's type and closes the dialog. A refusal toasts
                                        // the server's msg and keeps the dialog open for another
                                        // try. A network failure does nothing.
                                        if (jsonObject.optString("error").equals("0")) {
                                            mView.validateInvitationCodeSuccess(editText.getText().toString(), type);
                                            dialog.dismiss();
                                        } else {
                                            ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFail(String errorMsg) {

                                }
                            });
                }
            });

            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(true);
            // The dialog is 90% of the screen width, centered; a 1080-pixel-wide display gives 972
            // pixels.
            DisplayMetrics dm = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (width * 0.9f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            dialog.show();
        }

    }

}
