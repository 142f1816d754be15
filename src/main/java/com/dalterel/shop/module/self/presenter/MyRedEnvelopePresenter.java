/*
 * Loads one page of a paged list for a fragment and reports the outcome to a RedListCallback.
 * getRedListLog fills the shared parameter map with a page size of 20 and the page number, picks
 * one of two endpoints by type, and sends a GET bound to the fragment's lifecycle. A reply whose
 * "error" is "0" is parsed into MyRedEnvelopeInfo and passed to getRedListLogSuccess. Every other
 * outcome reaches getFail with the same isMore flag: a failed request, a non-zero code or
 * unparsable JSON.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.RemainingDetailFragment;
import com.dalterel.shop.module.self.entity.MyRedEnvelopeInfo;
import com.dalterel.shop.module.self.view.RedListCallback;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRedEnvelopePresenter extends BasePresenter<RedListCallback> {

    /**
     * One map is reused by every call and cleared at its start, so keys from an earlier request
     * are not sent with the next one.
     */
    private final Map<String, String> mEmptyParams;
    private RemainingDetailFragment mRxFragment;
    private RedListCallback mView;

    public MyRedEnvelopePresenter(RemainingDetailFragment rxFragment, RedListCallback view) {
        mRxFragment = rxFragment;
        mView = view;
        mEmptyParams = ShopApiHolder.createParams();
    }

    /**
     * 查看红包明细列表
     */
    public void getRedListLog(final int page, final boolean isMore, int mType) {
        mEmptyParams.clear();
        mEmptyParams.put("pageSize", "20");
        mEmptyParams.put("page", String.valueOf(page));

        String url = "";

        // Type 0 selects the cash-back detail endpoint, and any other value, such as 1 or -1,
        // selects the other list.
        if (mType == 0) {
            url = "/app/user/CashPaymentDetails"; //返现明细接口
        } else {
            url = "/app/user/getCashDrzList";//获取红包
        }

        ShopApiHolder.getInstance()
                .getUrl(url, mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        mView.getFail(isMore);
                    }

                    @Override
                    public void onSuccess(String json) {
                        AppLog.print(json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // optString returns "" when "error" is absent, so a missing code is
                            // handled as a failure and does not throw.
                            if (jsonObject.optString("error").equals("0")) {
                                MyRedEnvelopeInfo myRedEnvelopeInfo = JsonUtils.fromJson(json, MyRedEnvelopeInfo.class);
                                mView.getRedListLogSuccess(myRedEnvelopeInfo, isMore);
                            } else {
                                mView.getFail(isMore);
                            }
                        } catch (JSONException e) {
                            mView.getFail(isMore);
                        }
                    }
                });

    }

}
