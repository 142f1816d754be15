/*
 * Loads one page of withdrawal records for a list screen and shows a loading dialog while the
 * request runs. getWithDetailList refills a reused parameter map, picks one of two URL paths, and
 * sends it through ShopApiHolder.getUrl, bound to the activity's lifecycle. A reply whose "error"
 * is "0" is mapped to WithdrawDetailInfo by JsonUtils, and isMore is passed back with either
 * outcome so the view can tell a first load from an append.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.WithdrawDetailInfo;
import com.dalterel.shop.module.self.view.WithdrawDetailCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawDetailPresenter extends BasePresenter<WithdrawDetailCallback> {
    private WithdrawDetailCallback mView;
    private RxAppCompatActivity mActivity;
    /**
     * Created once from the activity and reused for every page request.
     */
    private final ZxxDialogLoading mLoading;
    /**
     * Reused across calls instead of allocating a map per page.
     */
    private Map<String, String> mEmptyParams;

    public WithdrawDetailPresenter(RxAppCompatActivity mActivity, WithdrawDetailCallback mView) {
        this.mActivity = mActivity;
        this.mView = mView;
        mLoading = new ZxxDialogLoading(mActivity);
        mEmptyParams = ShopApiHolder.createParams();
    }

    /**
     * isCash picks the cash-withdrawal endpoint, and page size is fixed at 20. isMore is handed
     * back unchanged in onSuccess or onFail.
     */
    public void getWithDetailList(final int page, final boolean isMore,boolean isCash) {
        mLoading.show();
        // Clearing first removes the previous call's entries; page 3 leaves exactly
        // {"page":"3","pageSize":"20"}.
        mEmptyParams.clear();
        mEmptyParams.put("page", String.valueOf(page));
        mEmptyParams.put("pageSize", "20");
        String urlPath;
        if (isCash) {
            urlPath = "/app/user/withdrawalsCash";
        } else {
            urlPath = "/app/payment/withdrawMoneyList";
        }
        ShopApiHolder.getInstance().getUrl(urlPath, mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String msg) {
                        // On a network failure the loading dialog is closed and the view is told.
                        mLoading.dismiss();
                        mView.onFail(isMore);
                    }

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optString("error").equals("0")) {

                                WithdrawDetailInfo withDetailInfo = JsonUtils.fromJson(s, WithdrawDetailInfo.class);
                                mView.onSuccess(withDetailInfo, isMore);

                            } else {
                                // A non-zero error code reaches the view without the server's
                                // message, just the isMore flag.
                                mView.onFail(isMore);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after success, a non-zero error and a JSONException alike, so every
                        // onSuccess path closes the dialog.
                        mLoading.dismiss();
                    }
                });
    }
}
