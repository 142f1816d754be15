/*
 * Fills MaterialFragment's five view fields from a root view by id and clears them again in
 * unbind. The constructor must run before the fragment uses those fields, and unbind may run only
 * once, because the second call finds target already null and throws.
 */
package com.dalterel.shop.module.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalterel.shop.R;

public class MaterialFragment_ViewBinding implements Unbinder {
    private MaterialFragment target;

    @UiThread
    public MaterialFragment_ViewBinding(MaterialFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout change fails here at bind time.
        target.mVideoList = Utils.findRequiredViewAsType(source, R.id.mVideoList, "field 'mVideoList'", RecyclerView.class);
        target.mImageList = Utils.findRequiredViewAsType(source, R.id.mImageList, "field 'mImageList'", RecyclerView.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.mSave, "field 'mSave'", TextView.class);
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", LinearLayout.class);
        target.picLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'picLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoList = null;
        target.mImageList = null;
        target.mSave = null;
        target.videoLayout = null;
        target.picLayout = null;
    }
}
