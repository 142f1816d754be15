/*
 * Hosts the zxing CaptureFragment in fl_my_container and returns one result to its caller through
 * finishWithResult. That result is type 1 with the decoded text, or type 2 with an empty string
 * when analysis fails. It is type 3 when the user leaves through the title bar back button or the
 * hardware back key. Every path sets RESULT_OK, so callers tell outcomes apart by result_type
 * alone. The title bar's right button toggles the flash along with its own label.
 */
package com.dalterel.shop.module.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 二维码扫描类，扫描结果通过 setResult 返回给调用方
 */
public class QrCodeActivity extends AppCompatActivity {

    @BindView(R.id.fl_my_container)
    FrameLayout flMyContainer;
    @BindView(R.id.titleBarView)
    TitleBarView mTitleBarView;

    private CaptureFragment captureFragment;
    private Unbinder unbinder;
    /**
     * Static, so the flag is shared by all instances. onCreate resets it to false, so each new
     * scan screen starts with the light off and the label showing light_on.
     */
    public static boolean flashOn;  //是否打开

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera);
        StatusBarUtils.initStatusBar(this);
        unbinder = ButterKnife.bind(this);

        mTitleBarView.setTitle(getResources().getString(R.string.scan_code));
        mTitleBarView.setRight(getResources().getString(R.string.light_on));
        flashOn = false;

        captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera); //自定义layout
        // captureCallback is an instance field initialiser, so it is already set by the time
        // onCreate passes it here.
        captureFragment.setAnalyzeCallback(captureCallback);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_my_container, captureFragment);
        transaction.commit();
        listener();  //添加监听
    }

    public void listener() {

        mTitleBarView.setClickBack(view -> finishWithResult("", 3));

        mTitleBarView.setClickRight(view ->{
            // The label names the next action: after the light is turned on it reads light_out,
            // and after it is turned off it reads light_on.
            if (!flashOn) {
                mTitleBarView.setRight(getResources().getString(R.string.light_out));
                CodeUtils.isLightEnable(true);
                flashOn = true;
            } else {
                mTitleBarView.setRight(getResources().getString(R.string.light_on));
                CodeUtils.isLightEnable(false);
                flashOn = false;
            }
        });
    }


    /*** 处理二维码扫描结果   <br>
     * 成功:返回结果类型 1 及扫描内容
     * 失败:返回结果类型 2 <br>
     */
    CodeUtils.AnalyzeCallback captureCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            finishWithResult(result, 1);
        }

        @Override
        public void onAnalyzeFailed() {
            finishWithResult("", 2);
        }
    };


    /**
     * 根据结果设置
     *
     * @param result (String)
     * @param code   (int)
     */
    public void finishWithResult(String result, int code) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", code);
        bundle.putString("result_string", result);
        resultIntent.putExtras(bundle);
        this.setResult(RESULT_OK, resultIntent);
        QrCodeActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed, so back never reaches the default finish without a
        // result. Other keys go to the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishWithResult("", 3);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
