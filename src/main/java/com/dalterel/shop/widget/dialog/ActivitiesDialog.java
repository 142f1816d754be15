/*
 * Shows a popup image for MainActivity that fills the whole window with nothing dimmed behind it.
 * The constructor stores the activity and the image URL. init binds the views, loads the image and
 * wires the close icon, and setParams stretches the window over the screen. getAcPic hands the
 * bound image view to the caller.
 */
package com.dalterel.shop.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.module.mainact.MainActivity;

public class ActivitiesDialog extends BaseDialog {

    private MainActivity activity;
    private String imageUrl;
    @BindView(R.id.ac_pic)
    ImageView ac_pic;
    @BindView(R.id.close)
    ImageView close;

    public ActivitiesDialog(MainActivity activity,String imageUrl) {
        super(activity, 2131493072, 2131886331, 1);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void init() {
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, mView);

        // With a non-empty URL the image is loaded at 480 by 660 and the close icon is hidden;
        // with a null or empty URL nothing is loaded and the close icon stays visible.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageUtil.loadStringResized(activity, imageUrl, ac_pic, 480, 660);
            close.setVisibility(View.GONE);
        }

        close.setOnClickListener(view -> dismiss());
    }

    @Override
    public void setParams() {
        window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.alpha = 1f;
        params.dimAmount = 0f;
        window.setAttributes(params);
    }

    /**
     * Returns null until init has bound the views.
     */
    public ImageView getAcPic(){
        return ac_pic;
    }
}
