/*
 * Loads pages of the user's collected items, removes one item from the collection and opens a
 * goods detail page, all for one activity. Each request goes through the ShopApiHolder singleton,
 * applies the shared thread transformer and is bound to the activity lifecycle. Results reach the
 * CollectCallback given to the constructor. The two parameter maps are built once and reused, so
 * keys written by one call stay in the map for the next call on it.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.home.activity.GoodsDetailActivity;
import com.dalterel.shop.module.self.entity.MyCollectInfo;
import com.dalterel.shop.module.self.view.CollectCallback;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyCollectPresenter extends BasePresenter<CollectCallback> {

    private RxAppCompatActivity mActivity;
    private CollectCallback mView;

    /**
     * Built once per presenter. getCollect only rewrites the page key in the first map, and
     * getDeleteCollect writes rec_ids keys into the second.
     */
    private final Map<String, String> mCouponParams, mDeleteCouponParams;

    public MyCollectPresenter(RxAppCompatActivity mActivity, CollectCallback mView) {
        this.mActivity = mActivity;
        this.mView = mView;
        mCouponParams = ShopApiHolder.createParams();
        mDeleteCouponParams = ShopApiHolder.createParams();
    }

    /**
     * Requests one page of the collection. isMore is passed back unchanged to whichever view
     * callback fires, so the view can tell a first load from an appended page.
     */
    public void getCollect(int page, final boolean isMore) {
        mCouponParams.put("page", String.valueOf(page));
        ShopApiHolder.getInstance()
                .getCollectionList(mCouponParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        AppLog.print(s);
                        // A body that does not parse into MyCollectInfo is reported the same way
                        // as a network failure, through getfail.
                        try {
                            MyCollectInfo myCollectInfo = JsonUtils.fromJson(s, MyCollectInfo.class);
                            mView.getCollectSuccess(myCollectInfo, isMore);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.getfail(isMore);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        mView.getfail(isMore);
                    }
                });
    }

    public void getDeleteCollect(int id) {

        // Each element of the array becomes a form key rec_ids[i]; for id 42 the map gets
        // rec_ids[0] = 42.
        JSONArray rec_idArr = new JSONArray();
        rec_idArr.put(id);

        for (int i = 0; i < rec_idArr.length(); i++) {
            mDeleteCouponParams.put("rec_ids[" + i + "]", String.valueOf(rec_idArr.optInt(i)));
        }

        ShopApiHolder.getInstance()
                .deleteCollection(mDeleteCouponParams)
                .compose(BaseActivity.setThread())
                .compose(mActivity.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only an error field of "0" tells the view the delete succeeded, but
                            // the server msg is shown as a toast for any parsed reply. A body that
                            // is not JSON shows nothing.
                            if (jsonObject.optString("error").equals("0")) {
                                mView.getDeleteCollect();
                            }
                            ToastUtil2.show(mActivity, jsonObject.optString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        ToastUtil2.show(mActivity, "网络异常");
                    }
                });
    }


    /**
     * The id travels to the detail page as the string extra goods_id.
     */
    public void toGoodsDetailPage(int goodsId) {
        ActivityCollector.startActivity(mActivity, GoodsDetailActivity.class, "goods_id", String.valueOf(goodsId));
    }
}
