/*
 * Serves a message list screen in an activity by marking all notifications as read and loading
 * pages of notifications into a LogisticsMessageCallback. Marking as read is announced on the
 * default EventBus rather than through the view. The list request shows a loading dialog, parses
 * the raw JSON reply and reports success or failure together with the isMore flag.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.HomeMessageLogistics;
import com.dalterel.shop.module.self.view.LogisticsMessageCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageOrderLogisticsPresenter extends BasePresenter<LogisticsMessageCallback> {
    private RxAppCompatActivity mActivity;
    private LogisticsMessageCallback mView;
    private ZxxDialogLoading mLoading;

    public MessageOrderLogisticsPresenter(RxAppCompatActivity activity, LogisticsMessageCallback view) {
        this.mActivity = activity;
        this.mView = view;
        mLoading = new ZxxDialogLoading(mActivity);
    }

    /**
     * Builds its own parameter map on each call and sets is_mark_all to "1".
     */
    public void getMarkMessageAll() {
        Map<String, String> markMessageOrder = ShopApiHolder.createParams();
        markMessageOrder.put("is_mark_all", "1");
        //标记我的消息已读
        ShopApiHolder.getInstance().markNotifyAsRead(markMessageOrder)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) {
                        // Any reply body, whatever its error field, posts MessageEvent 24 with an
                        // empty payload; the body itself is not inspected.
                        EventBus.getDefault().post(new MessageEvent(24, ""));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        // Request errors are only printed. No event is posted and the view is not
                        // called.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * page is sent as a string alongside type_field. isMore is only carried into the callbacks.
     */
    public void getMessageList(String type_field, int page, boolean isMore) {
        mLoading.show();
        ShopApiHolder.getInstance().getNotifyList(String.valueOf(page), type_field)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.optString("error").equals("0")) {
                                HomeMessageLogistics homeMessageLogistics = JsonUtils.fromJson(s, HomeMessageLogistics.class);
                                mView.getMessageListSuccess(homeMessageLogistics, isMore);
                            } else {
                                // On a non-zero error the view is told of the failure first, and
                                // then the server's msg is shown as a toast.
                                mView.onFail(isMore);
                                ToastUtil2.show(mActivity, object.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after the try, so the dialog closes on success, on a server error
                        // and when the body is not JSON. In that last case neither view callback
                        // runs.
                        mLoading.dismiss();
                    }

                    @Override
                    public void onFail(String msg) {
                        // Request failure closes the dialog, tells the view with isMore and shows the msg.
                        mLoading.dismiss();
                        mView.onFail(isMore);
                        ToastUtil2.show(mActivity, msg);
                    }
                });
    }
}
