/*
 * Abstract base for bottom-anchored dialogs. The constructor inflates the given layout and picks a
 * theme; onCreate then sets the layout as content, binds ButterKnife views, sizes the window and
 * finally calls the subclass's init. A ratio of zero wraps the content's height, and any other
 * ratio takes that fraction of the screen height. Width fills the screen unless a subclass
 * overrides setWidth, and setGravity can be overridden the same way. destroy releases the
 * ButterKnife binding.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.utils.ClipboardUtil;

public abstract class BaseDialog extends Dialog {

    public Context mContext;
    public View mView;

    protected abstract void init();

    public Window window;


    private double mRatio;
    private Unbinder mUnbinder;

    public BaseDialog(@NonNull Context context, int id, int style, double ratio) {
        // A style of 0 falls back to R.style.Dialog.
        super(context, style == 0 ? R.style.Dialog : style);
        mContext = context;
        mRatio = ratio;
        // Inflated with no parent, so the layout root's own size attributes are dropped; setParams
        // decides the window size instead.
        mView = LayoutInflater.from(context).inflate(id, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mView);
        // Views are bound before init runs, so a subclass's init can use them.
        mUnbinder = ButterKnife.bind(this, mView);
        setParams();
        init();
    }


    /**
     * Relies on window, which setParams assigns just before calling this; before onCreate, window
     * is still null.
     */
    public void setGravity() {
        window.setGravity(Gravity.BOTTOM);
    }

    public void setParams() {
        window = getWindow();
        setGravity();
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams mParams = window.getAttributes();
        setWidth(mParams);
        if (mRatio == 0) {
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }else{
            // Example: ratio 0.5 with a screen height of 1920 gives 960; the int cast truncates
            // any fraction.
            double screen = ClipboardUtil.getScreenHeight(mContext);
            mParams.height = (int) (screen*mRatio) ;
        }
        window.setAttributes(mParams);
    }

    public void setWidth(WindowManager.LayoutParams mParams){
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    /**
     * Does nothing if onCreate never ran, since mUnbinder is then null.
     */
    public void destroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
