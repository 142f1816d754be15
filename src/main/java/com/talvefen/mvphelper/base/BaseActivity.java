/*
 * Base activity for the MVP screens. onCreate creates the presenter, attaches this activity as its
 * view and applies the status bar. It then registers with ActivityCollector, sets the layout from
 * bindView, binds ButterKnife and runs the init hooks in a fixed order. onDestroy releases the
 * bindings, detaches the presenter and unregisters before calling super. It also offers an Rx
 * thread transformer and a fly-to-cart animation inside a given frame.
 */
package com.talvefen.mvphelper.base;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseActivity<V, T extends BasePresenter<V>>  extends
        RxAppCompatActivity {

    protected T mPresenter;
    /**
     * Scratch buffer that every animation frame fills with the current path point; each update
     * reads it right after writing it.
     */
    private float[] mCurrentPosition = new float[2];

    private Unbinder mUnbinder;

    /**
     * Apply with compose(): subscription work runs on the io scheduler and results are delivered
     * on the main thread.
     */
    public static <T> ObservableTransformer<T, T> setThread() {//线程调度
        return tObservable -> tObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建Presenter
     */
    protected abstract T createPresenter();

    protected void initActionBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created and attached before the layout and the init hooks, so initData
        // and initListener can already use mPresenter.
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);            //主动附着
        setStatusBar();
        ActivityCollector.addActivity(this);
        setContentView(bindView());                 //设置布局
        //ButterKnife
        mUnbinder = ButterKnife.bind(this);
        initFindById(); //初始化控件
        initData();     //初始化数据
        initListener(); //设置监听
        initActionBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 解除绑定并分离presenter
     */
    @Override
    protected void onDestroy() {
        // Bindings go first, then the presenter drops its view and the activity leaves the
        // collector, all before super tears the activity down.
        mUnbinder.unbind();
        if (mPresenter != null) mPresenter.detachView();    //主动分离！
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 加入购物车动画
     */
    public void setAnim(final ImageView v, FrameLayout buyImg, ImageView shopCart) {
        final ImageView goods = new ImageView(this);
        goods.setImageDrawable(v.getDrawable());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(120, 120);
        buyImg.addView(goods, params);
        int[] parentLocation = new int[2];
        buyImg.getLocationInWindow(parentLocation);

        int[] startLoc = new int[2];
        v.getLocationInWindow(startLoc);

        int[] endLoc = new int[2];
        shopCart.getLocationInWindow(endLoc);

        // Window position minus the frame's window position gives coordinates inside buyImg, and
        // the start is the centre of v. Example: with the frame at (0, 100) and v at (40, 300),
        // 100 wide and high, the start is (90, 250). Sizes are halved with integer division.
        float startX = startLoc[0] - parentLocation[0] + v.getWidth() / 2;
        float startY = startLoc[1] - parentLocation[1] + v.getHeight() / 2;

        // The target is one fifth of the cart's width in from its left edge, on its top edge.
        float toX = endLoc[0] - parentLocation[0] + shopCart.getWidth() / 5;
        float toY = endLoc[1] - parentLocation[1];

        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point shares the start's y and lies halfway across in x, so the curve leaves
        // the start level and then bends toward the cart.
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        final PathMeasure mPathMeasure = new PathMeasure(path, false);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // Turns the distance into a point on the curve; translations are offsets from
                // where the frame lays goods out, so the point is applied directly.
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                goods.setTranslationX(mCurrentPosition[0]);
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the temporary image when the run finishes; Animator also calls
                // onAnimationEnd after a cancel, so the image is removed then too.
                buyImg.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
    /**
     * 绑定布局
     *
     * @return 布局id
     */
    public abstract int bindView();

    /**
     * 初始化控件 模板方法 子类复写
     */
    public void initFindById() {
    }

    /**
     * 初始化数据 模板方法 子类复写
     */
    public void initData() {
    }

    /**
     * 初始化监听事件 模板方法 子类复写
     */
    public void initListener() {
    }

    /**
     * 设置状态栏
     */
    public void setStatusBar() {
        StatusBarUtils.initStatusBar(this);
        StatusBarUtils.applyStatusBar(this);
    }
}
