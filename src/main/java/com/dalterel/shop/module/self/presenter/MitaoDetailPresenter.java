/*
 * Loads one page of a detail list for a fragment and reports it to a RedEnvelopeCallback. The
 * redOrMitao argument picks the endpoint and its parameters. The raw reply is parsed as JSON and
 * converted to MyRedEnvelopeInfo, and the outcomes end in getMitaoSuccess or getFail, both
 * carrying isMore. A loading dialog built from the activity context covers the request.
 */
package com.dalterel.shop.module.self.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.MyRedEnvelopeInfo;
import com.dalterel.shop.module.self.view.RedEnvelopeCallback;
import com.trello.rxlifecycle2.components.support.RxFragment;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 米桃明细
 */
public class MitaoDetailPresenter extends BasePresenter<RedEnvelopeCallback> {
    /**
     * Kept only to build the loading dialog.
     */
    private Context mContext;
    private final ZxxDialogLoading mLoading;
    private RxFragment mRxFragment;
    /**
     * Shared across calls. getDetailList clears it first so that a type value from an earlier call
     * cannot reach the other endpoint.
     */
    private final Map<String, String> mEmptyParams;
    private RedEnvelopeCallback mView;

    public MitaoDetailPresenter(FragmentActivity context, RxFragment rxFragment, RedEnvelopeCallback view) {
        mRxFragment = rxFragment;
        mView = view;
        mEmptyParams = ShopApiHolder.createParams();
        mContext = context;
        mLoading = new ZxxDialogLoading(mContext);
    }

    public void getDetailList(int page, boolean isMore, int redOrMitao) {
        mLoading.show();
        mEmptyParams.clear();
        mEmptyParams.put("pageSize", "20");
        mEmptyParams.put("page", String.valueOf(page));
        // Example: redOrMitao 0 posts page, pageSize "20" and type "2" to
        // /app/user/getFinanceList. Any other value posts only page and pageSize to
        // /app/user/getDrzList.
        if (redOrMitao == 0) {
            mEmptyParams.put("type", "2");
        }
        ShopApiHolder.getInstance().postUrl(redOrMitao == 0 ? "/app/user/getFinanceList" : "/app/user/getDrzList", mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String string) {
                        // Dismissed before parsing so the dialog closes on every branch below,
                        // including the JSON exception path.
                        mLoading.dismiss();
                        AppLog.log(string);
                        try {
                            JSONObject object = new JSONObject(string);
                            if (object.optString("error").equals("0")) {
                                MyRedEnvelopeInfo myRedEnvelopeInfo = JsonUtils.fromJson(string, MyRedEnvelopeInfo.class);
                                // A success reply with null data is reported as a failure.
                                if (myRedEnvelopeInfo.getData() != null) {
                                    mView.getMitaoSuccess(myRedEnvelopeInfo, isMore);
                                } else {
                                    mView.getFail(isMore);
                                }
                            } else {
                                mView.getFail(isMore);
                            }
                        } catch (JSONException e) {
                            // A body that is not valid JSON is reported to the view as an ordinary
                            // failure.
                            mView.getFail(isMore);
                        }


                    }

                    @Override
                    public void onFail(String msg) {
                        mLoading.dismiss();
                        mView.getFail(isMore);
                    }
                });
    }
}
