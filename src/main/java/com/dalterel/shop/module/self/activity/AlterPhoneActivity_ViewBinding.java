/*
 * Wires AlterPhoneActivity to its layout. The constructor finds each view by id inside source and
 * stores it in the matching activity field; a missing view or a view of the wrong type makes the
 * lookup fail with the quoted field name in the error. The two clickable views, sure and code_bt,
 * get debouncing listeners that forward to the activity's onClick and are also kept in fields
 * here. unbind relies on those fields to detach the listeners, then nulls every view field it set
 * on the activity.
 */
package com.dalterel.shop.module.self.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;

public class AlterPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private AlterPhoneActivity target;

    /**
     * Kept only so unbind can remove the click listener it set on these views.
     */
    private View sureView;
    private View codeButtonView;

    @UiThread
    public AlterPhoneActivity_ViewBinding(final AlterPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        target.mPhoneHint = Utils.findRequiredViewAsType(source, R.id.phone_hint, "field 'mPhoneHint'", TextView.class);
        target.mAuthHint = Utils.findRequiredViewAsType(source, R.id.auth_hint, "field 'mAuthHint'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        // Clickable views are looked up as plain View first, so the same reference can be cast
        // into the field and then given a listener.
        view = Utils.findRequiredView(source, R.id.sure, "field 'mSure' and method 'onClick'");
        target.mSure = Utils.castView(view, R.id.sure, "field 'mSure'", TextView.class);
        sureView = view;
        // The debouncing listener swallows rapid repeat taps, so one burst of taps reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.code_bt, "field 'mCodeBt' and method 'onClick'");
        target.mCodeBt = Utils.castView(view, R.id.code_bt, "field 'mCodeBt'", Button.class);
        codeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'mTitleBarView'", TitleBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlterPhoneActivity target = this.target;
        // A second unbind throws instead of running on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtCode = null;
        target.mPhoneHint = null;
        target.mAuthHint = null;
        target.mTitle = null;
        target.mSure = null;
        target.mPhone = null;
        target.mCodeBt = null;
        target.mTitleBarView = null;

        // Listeners are removed so the views no longer hold a reference to the cleared activity.
        sureView.setOnClickListener(null);
        sureView = null;
        codeButtonView.setOnClickListener(null);
        codeButtonView = null;
    }
}
