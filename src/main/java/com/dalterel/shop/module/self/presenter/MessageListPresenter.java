package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.HomeMessageInfo;
import com.dalterel.shop.module.home.entity.HomeMessageShopsInfo;
import com.dalterel.shop.module.self.view.MessageCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for paged notification lists and per-type unread counts.
 */
public class MessageListPresenter extends BasePresenter<MessageCallback> {

    private RxAppCompatActivity mActivity;
    private MessageCallback mView;
    private ZxxDialogLoading mLoading;

    public MessageListPresenter(RxAppCompatActivity activity, MessageCallback view) {
        this.mActivity = activity;
        this.mView = view;
        mLoading = new ZxxDialogLoading(activity);
    }

    /**
     * Fetches unread counts. A nonzero error code or a request failure is shown as a toast.
     */
    public void getMarkMessageAll() {
        ShopApiHolder.getInstance().getUnreadNotifyCount()
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optString("error").equals("0")) {
                                // getJSONObject and getInt throw if data or any type_ key is
                                // missing. That ends in the catch below.
                                JSONObject jsonObject = object.getJSONObject("data");
                                int type_0 = jsonObject.getInt("type_0");
                                int type_1 = jsonObject.getInt("type_1");
                                int type_2 = jsonObject.getInt("type_2");

                            } else {
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }

    /**
     * Shows the loading dialog and requests one page of type_field notifications. The page number
     * is sent as a string.
     */
    public void getMessageList(String type_field, int page, boolean isMore) {
        mLoading.show();
        ShopApiHolder.getInstance().getNotifyList(String.valueOf(page), type_field)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optString("error").equals("0")) {
                                HomeMessageInfo homeMessageInfo = JsonUtils.fromJson(s, HomeMessageInfo.class);
                                mView.getMessageListSuccess(homeMessageInfo, isMore);
                            } else {
                                // The view is told first, then the toast shows the server message.
                                mView.onFail(isMore);
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This runs after the try, so a reply that fails to parse still closes the
                        // dialog.
                        mLoading.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        // Request failure tells the view with isMore, shows a toast and closes the dialog.
                        mView.onFail(isMore);
                        ToastUtil2.show(mActivity, msg);
                        mLoading.dismiss();
                    }
                });
    }


    /**
     * Uses the same endpoint as getMessageList, but maps the reply to HomeMessageShopsInfo and
     * shows no loading dialog.
     */
    public void getMessageShops(String type_field, int page, boolean isMore) {
        ShopApiHolder.getInstance().getNotifyList(String.valueOf(page), type_field)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        AppLog.log(s);
                        try {
                            JSONObject object = new JSONObject(s);
                            // An error code other than "0" calls the view's onFail with isMore and
                            // then shows the server msg.
                            if (object.optString("error").equals("0")) {
                                HomeMessageShopsInfo homeMessageShopsInfo = JsonUtils.fromJson(s, HomeMessageShopsInfo.class);
                                mView.getMessageShopsSuccess(homeMessageShopsInfo, isMore);
                            } else {
                                mView.onFail(isMore);
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        mView.onFail(isMore);
                    }
                });
    }
}
