/*
 * Fetches one page of a find-category list from the shop API and hands the result to a
 * FindCategoryView. requestFindCategory first rebuilds the shared parameter map. It then runs the
 * call through the BaseActivity thread transformer and the fragment's lifecycle binding. Every
 * outcome reaches the view with the caller's isMore flag, so the view can tell a first load from
 * an appended page.
 */
package com.dalterel.shop.module.find.mvp;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.find.bean.FindListModel;
import com.dalterel.shop.module.find.mvp.view.FindCategoryView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.Map;

public class FindCategoryPresenter extends BasePresenter<FindCategoryView> {

    /**
     * Reused by every request, so each call must clear it before filling it.
     */
    private final Map<String, String> mHotParams;
    private final FindCategoryView mView;
    private RxFragment mRxFragment;

    public FindCategoryPresenter(RxFragment rxFragment, FindCategoryView view) {
        mRxFragment = rxFragment;
        mHotParams = ShopApiHolder.createParams();
        mView = view;
    }

    /**
     * 获取发现选项列表
     */
    public void requestFindCategory(int page, int id, final boolean isMore) {
        // Without this clear, keys from an earlier request would stay in the shared map.
        mHotParams.clear();
        mHotParams.put("id", String.valueOf(id));
        mHotParams.put("page", String.valueOf(page));
        // Page size is fixed at 20 and sent as a string, like the other values.
        mHotParams.put("pageSize", "20");
        // bindToLifecycle disposes the subscription when the fragment reaches its matching
        // lifecycle end, so no callback reaches a torn-down view.
        ShopApiHolder.getInstance().getDetectionList(mHotParams)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<FindListModel>() {
                    @Override
                    public void onFail(String errorMsg) {
                        // isMore is passed through so the view knows whether to close the refresh
                        // or the load-more state.
                        mView.onFail(errorMsg, isMore);
                    }

                    @Override
                    public void onSuccess(FindListModel findListModel) {
                        // Only an error code of 0 reaches the view as data; any other code is
                        // reported through onFail.
                        if (findListModel.getError() == 0) {
                            mView.getFindList(findListModel.getData(), isMore);
                        } else {
                            mView.onFail(findListModel.getMsg(), isMore);
                        }
                    }
                });
    }
}
