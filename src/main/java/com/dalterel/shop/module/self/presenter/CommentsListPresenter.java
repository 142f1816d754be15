/*
 * Loads one page of comments for a goods id and passes the parsed HomeGoodsCommentInfo to the
 * CommentListCallback view. The flag argument is not read here; it is handed back unchanged with
 * every success and failure, so the view can tell which load the result belongs to. A loading
 * dialog is shown for the whole request and dismissed on each outcome.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.entity.HomeGoodsCommentInfo;
import com.dalterel.shop.module.self.view.CommentListCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe: 商品评价
 */
public class CommentsListPresenter extends BasePresenter<CommentListCallback> {
    private RxAppCompatActivity mActivity;
    private CommentListCallback mView;
    private final ZxxDialogLoading mLoading;

    public CommentsListPresenter(RxAppCompatActivity activity, CommentListCallback callback) {
        mActivity = activity;
        mView = callback;
        mLoading = new ZxxDialogLoading(mActivity);
    }

    public void getCommentsList(String id, int page, boolean flag) {
        mLoading.show();

        ShopApiHolder.getInstance().getGoodsComments(id, page)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        ToastUtil2.showToast(mActivity, message);
                        // A network failure both shows a toast and notifies the view; a non-zero
                        // error code below does the same with the server's msg.
                        mView.onFail(message, flag);
                        mLoading.dismiss();
                    }

                    @Override
                    public void onSuccess(String response) {
                        AppLog.log(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.optString("error").equals("0")) {
                                HomeGoodsCommentInfo goodsShowInfo = JsonUtils.fromJson(response, HomeGoodsCommentInfo.class);
                                mView.getCommentsListSuccess(goodsShowInfo, flag);
                            } else {
                                mView.onFail(jsonObject.optString("msg"), flag);
                                ToastUtil2.showToast(mActivity, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A reply that fails to parse is reported to the view as a failure.
                            e.printStackTrace();
                            mView.onFail(e.getMessage(), flag);
                        }
                        // The dismiss sits after the try block, so it runs after success, a server
                        // error and a parse failure alike.
                        mLoading.dismiss();
                    }
                });


    }


}
