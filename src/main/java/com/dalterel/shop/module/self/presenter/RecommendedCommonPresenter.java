/*
 * Loads invite-code data for a fragment and reports it to an InviteCodeCallback. getInviteCode
 * asks for a list filtered by state with a page size of 100. getInviteCodeDetail posts for one
 * 20-entry page of a team list. Both methods share one parameter map and are bound to the
 * fragment's lifecycle. In both, an "error" of "0" parses the body into the matching info type,
 * while a failed request, a non-zero code with its "msg", or a JSON error with its message goes to
 * onFail.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.RecommendedCommonFragment;
import com.dalterel.shop.module.self.entity.InviteCodeDetailInfo;
import com.dalterel.shop.module.self.entity.InviteCodeInfo;
import com.dalterel.shop.module.self.view.InviteCodeCallback;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendedCommonPresenter extends BasePresenter<InviteCodeCallback> {

    /**
     * Both methods share this map, and each clears it first, so the "state" key set by
     * getInviteCode is not sent with a detail request.
     */
    private final Map<String, String> mEmptyParams;
    private RecommendedCommonFragment mActivity;
    private InviteCodeCallback mView;

    public RecommendedCommonPresenter(RecommendedCommonFragment activity, InviteCodeCallback view) {
        mActivity = activity;
        mView = view;
        mEmptyParams = ShopApiHolder.createParams();
    }

    public void getInviteCode(int state) {
        mEmptyParams.clear();
        mEmptyParams.put("state", String.valueOf(state));
        // getInviteCode has no paging, so it asks for 100 entries in one page.
        mEmptyParams.put("pageSize", String.valueOf(100));

        ShopApiHolder.getInstance()
                .getInviteCodeList(mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        // getInviteCode always reports false as the isMore flag, since it loads a
                        // single page.
                        mView.onFail(message, false);
                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optString("error").equals("0")) {
                                InviteCodeInfo inviteCodeInfo = JsonUtils.fromJson(json, InviteCodeInfo.class);
                                mView.getInviteCodeSuccess(inviteCodeInfo);
                            } else {
                                // The server's "msg" is passed as the failure text and isMore
                                // stays false.
                                mView.onFail(jsonObject.optString("msg"), false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The exception message is passed on, so the view gets a callback even
                            // when the body is not valid JSON.
                            mView.onFail(e.getMessage(), false);
                        }
                    }
                });
    }

    public void getInviteCodeDetail(final int page, int state, final boolean isMore) {
        mEmptyParams.clear();
        mEmptyParams.put("pageSize", "20");
        mEmptyParams.put("page", String.valueOf(page));
        ShopApiHolder.getInstance()
                .postUrl("/app/user/directlyTeamList", mEmptyParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onFail(String message) {
                        // The detail request passes the caller's isMore to every failure path, so
                        // paging state can be restored for a load-more.
                        mView.onFail(message, isMore);
                    }

                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.optString("error").equals("0")) {
                                InviteCodeDetailInfo inviteCodeInfo = JsonUtils.fromJson(json, InviteCodeDetailInfo.class);
                                mView.getInviteCodeDetailSuccess(inviteCodeInfo, isMore);
                            } else {
                                mView.onFail(jsonObject.optString("msg"), isMore);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.onFail(e.getMessage(), isMore);
                        }
                    }
                });
    }

}
