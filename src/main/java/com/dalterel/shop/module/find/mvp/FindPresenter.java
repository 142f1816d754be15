/*
 * Gives the view a fixed list of four find-page titles without any network call.
 */
package com.dalterel.shop.module.find.mvp;

import com.talvefen.mvphelper.base.BasePresenter;
import com.dalterel.shop.module.find.mvp.view.FindTitleView;

import java.util.Arrays;

public class FindPresenter extends BasePresenter<FindTitleView> {

    private FindTitleView mView;

    /**
     * The array order is the order in which the titles reach the view.
     */
    private static final String[] FIND_TITLE = {"直播", "短视频", "爆款素材", "拉新素材"};

    public FindPresenter(FindTitleView view) {
        mView = view;
    }

    /**
     * 发现页标题
     */
    public void requestFindTitle() {
        mView.getFindTitleList(Arrays.asList(FIND_TITLE));
    }
}
