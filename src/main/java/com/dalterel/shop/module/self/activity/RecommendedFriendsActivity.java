/*
 * Shows a QR code for recommending friends and lets the user share it. initData sets up the title
 * bar and asks the presenter to build the QR code. The presenter answers through createQRSuccess,
 * which shows the bitmap and keeps the url. A click on the recommend button then passes that url
 * to shareFriend. The two right-hand title bar actions both open RecommendedCommonActivity, told
 * apart by the "type" extra.
 */
package com.dalterel.shop.module.self.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.ScreenUtil;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.module.self.presenter.RecommendedFriendsPresenter;
import com.dalterel.shop.module.self.view.QRCodeCallback;

public class RecommendedFriendsActivity extends BaseActivity<QRCodeCallback, RecommendedFriendsPresenter> implements QRCodeCallback {

    @BindView(2131297056)
    ImageView mIvRecommondEw;
    @BindView(2131296476)
    Button mBtRecommend;
    @BindView(2131298222)
    TitleBarView mBarView;
    /**
     * Set only in createQRSuccess, so it holds null until the QR code has been built, and that
     * null is what shareFriend receives on an earlier click.
     */
    private String url;

    @Override
    public void createQRSuccess(Bitmap mBitmap, String url) {
        this.url = url;
        mIvRecommondEw.setImageBitmap(mBitmap);
    }

    @Override
    protected RecommendedFriendsPresenter createPresenter() {
        return new RecommendedFriendsPresenter(this, this);
    }

    @Override
    public int bindView() {
        return 2131492985;
    }

    @Override
    public void initData() {
        super.initData();
        mBarView.setTitle(getResources().getString(2131821139));
        mBarView.setRight(getResources().getString(2131821133));
        mBarView.getRightViewTwo().setText(com.dalterel.shop.R.string.text_recommended_registration);

        // The result comes back through createQRSuccess, which fills mIvRecommondEw and the url
        // field.
        mPresenter.createQR();

        // 屏幕高度在2000到2100之间时调整按钮边距
        if (ScreenUtil.getScreenHeight(this) < 2100 && ScreenUtil.getScreenHeight(this) > 2000) {
            // The cast requires the button's parent to be a LinearLayout. Both bounds are
            // exclusive: a height of 2040 gets the 15/70/15/10 dp margins, while 2000 or 2100 keep
            // the layout's own margins.
            LinearLayout.LayoutParams mlayoutParams = (LinearLayout.LayoutParams) mBtRecommend.getLayoutParams();
            mlayoutParams.setMargins(DensityUtil.dp2px(15), DensityUtil.dp2px(70), DensityUtil.dp2px(15), DensityUtil.dp2px(10));
            // Setting the params again is what applies the changed margins.
            mBtRecommend.setLayoutParams(mlayoutParams);
        }
    }


    @Override
    public void initListener() {
        super.initListener();

        mBarView.setClickBack(view -> {
            ActivityCollector.finishActivity(RecommendedFriendsActivity.this);
        });

        mBarView.setClickRight(view -> {
            // The right action sends "type" true and the second right action sends false;
            // otherwise the two calls are the same.
            ActivityCollector.startActivity(this, RecommendedCommonActivity.class, "type", true);
        });

        mBarView.setClickRightTwo(view -> {
            ActivityCollector.startActivity(this, RecommendedCommonActivity.class, "type", false);

        });
    }

    @OnClick(2131296476)
    public void onClick(View view) {
        // Only the id named in @OnClick triggers sharing; any other view routed here is ignored.
        if (view.getId() == 2131296476) {
            mPresenter.shareFriend(url);
        }
    }

}
