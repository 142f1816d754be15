/*
 * Loads one page of red packets of a given type for a fragment. getRedPackets is asked for a page
 * size of "20", and its reply arrives already typed as RedPacketInfo, so no JSON parsing happens
 * here. An error code of "0" goes to getRedSuccess. Any other code, or a failed request, goes to
 * getfail. Both calls pass the caller's isMore flag.
 */
package com.dalterel.shop.module.self.presenter;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.base.BasePresenter;
import com.talvefen.mvphelper.http.CustomObserver;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.RedPacketInfo;
import com.dalterel.shop.module.self.view.RedPacketCallback;
import com.trello.rxlifecycle2.components.support.RxFragment;

public class RedPacketPresenter extends BasePresenter<RedPacketCallback> {

    private RxFragment mRxFragment;
    private RedPacketCallback mView;

    public RedPacketPresenter(RxFragment rxFragment, RedPacketCallback view) {
        mRxFragment = rxFragment;
        mView = view;
    }

    public void getRedInfo(final int page, final boolean isMore, String type) {
        ShopApiHolder.getInstance()
                .getRedPackets(page, "20", type)
                .compose(BaseActivity.setThread())
                .compose(mRxFragment.bindToLifecycle())
                .subscribe(new CustomObserver<RedPacketInfo>() {
                    @Override
                    public void onFail(String message) {
                        mView.getfail(isMore);
                    }

                    @Override
                    public void onSuccess(RedPacketInfo redPacketInfo) {
                        // isMore is only passed back to the view and is never read in this
                        // presenter.
                        if (redPacketInfo.getError().equals("0")) {
                            mView.getRedSuccess(redPacketInfo, isMore);
                        } else {
                            mView.getfail(isMore);
                        }
                    }
                });
    }
}
