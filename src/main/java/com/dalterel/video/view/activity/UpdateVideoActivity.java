/*
 * Lets the user describe a recorded video, optionally attach a location, and publish it. onCreate
 * looks up the views, injects the session store and presenter, and then reads the intent. A
 * missing "path" extra closes the screen. A missing "cover" extra makes the screen pull one frame
 * from the video and save it as the cover. Submitting either passes the description, cover, video
 * and address on to ChooseGoodsActivity when the intent carried no goods item, or uploads the
 * cover and then the video and asks the presenter to publish. The presenter answers through
 * onFabu.
 */
package com.dalterel.video.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.jakewharton.rxbinding3.view.RxView;
import com.dalterel.video.R;
import com.dalterel.video.Utils.BitmapUtils;
import com.dalterel.video.Utils.ScreenUtils;
import com.dalterel.video.Utils.UploadUtils;
import com.dalterel.video.VideoApp;
import com.dalterel.video.base.BaseActivity;
import com.dalterel.video.beans.AddrBeans;
import com.dalterel.video.beans.UploadBeans;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.storage.UserSessionStore;
import com.zhihu.matisse.Matisse;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import video.movieous.engine.base.callback.SingleCallback;

/**
 * Serves as the presenter's view contract, so publish results come back to this screen through
 * onFabu.
 */
public class UpdateVideoActivity extends BaseActivity implements UpdateVideoActivityContacts.Views, View.OnClickListener {
    @Inject
    UserSessionStore storeHolder;
    @Inject
    UpdateVideoPresenter presenter;

    View statusBarView;
    ImageView backView, coverImage, goodsImage;
    TextView titleView, addressView, goodsNameView, goodsPriceView;
    EditText descriptionEdit;
    Button submitButton;
    ProgressBar progressBar;
    ConstraintLayout goodsContainer, titleContainer;
    /**
     * submit refuses to go on unless both paths are non-empty. coverPath comes either from the
     * intent or later from the frame-extraction callback, so a submit before that callback runs
     * gets the error toast.
     */
    private String coverPath, videoPath;
    /**
     * Goods item from the intent. Its presence decides whether submit uploads here or first sends
     * the user to pick a product.
     */
    VideoPlayBean.DataBeanX.DataBean.GoodsBean goods;
    /**
     * Location returned by ChooseAddressActivity. It is null when none was chosen or when the
     * picker returned no data.
     */
    PoiItem poiItem;
    /**
     * Keys handed back by the upload helper. The video-upload callback reads the cover key that
     * the earlier cover callback stored.
     */
    String uploadedCoverUrl, uploadedVideoUrl;
    /**
     * Created on the first upload and reused on later ones.
     */
    ZxxDialogLoading loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_video_layout);

        statusBarView = findViewById(R.id.view_status_bar);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        titleContainer = findViewById(R.id.container_title);
        coverImage = findViewById(R.id.iv_add_video);
        descriptionEdit = findViewById(R.id.edit_text);
        addressView = findViewById(R.id.tv_choose_address);
        goodsImage = findViewById(R.id.iv_shopping_img);
        goodsNameView = findViewById(R.id.tv_shopping_name);
        goodsPriceView = findViewById(R.id.tv_shopping_price);
        submitButton = findViewById(R.id.button_submit);
        progressBar = findViewById(R.id.progress);
        goodsContainer = findViewById(R.id.container_shopping);

        // Injection runs before bindClicks, so storeHolder and presenter are set before any
        // throttled click can reach submit.
        UpdateVideoActivityComponentImpl.builder()
                .appComponent(VideoApp.getComponent())
                .updateVideoActivityModule(new UpdateVideoActivityModule(this))
                .build()
                .inject(this);

        // initData writes to goodsContainer and submitButton, so it has to come after the
        // findViewById calls above.
        initData();
        initView();
        bindClicks();

        // Without a video path there is nothing to publish. The return keeps the cover logic below
        // from running with a null path.
        if (TextUtils.isEmpty(getIntent().getStringExtra("path"))) {
            finish();
            return;
        } else {
            videoPath = getIntent().getStringExtra("path");
        }

        if (getIntent().getStringExtra("cover") == null) {
            // No cover supplied: take the first frame of the video as cover
            video.movieous.engine.media.util.MediaUtil.Metadata metadata = video.movieous.shortvideo.MediaHelper.getMediaInfo(getIntent().getStringExtra("path"));
            // Requests a single frame across the whole duration at the video's own width and
            // height. The result is posted to the UI thread before the ImageView is touched and
            // coverPath is written.
            video.movieous.shortvideo.MediaHelper.extractFrames(Uri.parse(getIntent().getStringExtra("path")), 1, 0, metadata.duration, metadata.width, metadata.height, new SingleCallback() {
                @Override
                public void onSingleCallback(Object result, Object extra) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap frame = (Bitmap) result;
                            coverImage.setImageBitmap(frame);
                            // coverPath stays null until this runs, which is why an early submit
                            // is rejected.
                            coverPath = BitmapUtils.saveBitmap(UpdateVideoActivity.this, frame);
                        }
                    });
                }
            });
        } else {
            coverPath=getIntent().getStringExtra("cover");
            Glide.with(this).load(coverPath).into(coverImage);
        }
    }

    /**
     * Each stream keeps only the first click in any 500 ms window, so a double tap on submit does
     * not start two uploads or open two screens. Request code 1 for the address picker is matched
     * in onActivityResult.
     */
    @SuppressLint("CheckResult")
    private void bindClicks() {
        RxView.clicks(backView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> finish());
        RxView.clicks(addressView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> startActivityForResult(new Intent(this, ChooseAddressActivity.class), 1));
        RxView.clicks(submitButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> submit());
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null)
            return;
        // The goods extra selects the mode. With a goods item, the product card is filled and the
        // button reads as publish. Without one, the card is hidden and the button leads to product
        // selection.
        goods = (VideoPlayBean.DataBeanX.DataBean.GoodsBean) intent.getSerializableExtra("goods");
        if (goods != null) {
            goodsContainer.setVisibility(View.VISIBLE);
            submitButton.setText("发布");
            Glide.with(this).load(goods.getGoods_img()).into(goodsImage);
            goodsPriceView.setText("￥" + goods.getShop_price());
            goodsNameView.setText(goods.getGoods_name());
        } else {
            goodsContainer.setVisibility(View.GONE);
            submitButton.setText("选择关联产品");
        }
    }

    private void initView() {
        int statusHeiht = ScreenUtils.getStatusBarHeight(this);
        // The placeholder view takes the status bar's height, so the title row sits below the
        // transparent status bar set up next.
        ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeiht);
        statusBarView.setLayoutParams(constraintParams);

        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(false).statusBarDarkFont(false).init();

        backView.setImageResource(R.mipmap.back_black_);
        titleView.setText("发布");
        titleView.setTextColor(getResources().getColor(R.color.c_333333));
        // Inserted text equal to a single space or a single newline is replaced by an empty
        // string, and all other input is kept (null return). The length filter then caps the
        // description at 15 characters.
        descriptionEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
                if (charSequence.equals(" ") || charSequence.toString().contentEquals("\n"))
                    return "";
                else return null;
            }
        }, new InputFilter.LengthFilter(15)});
    }

    /**
     * Checks run in a fixed order: description first, then both paths. Each failure shows a toast
     * and stops before any navigation or upload.
     */
    private void submit() {
        String discription = descriptionEdit.getText().toString();
        if (TextUtils.isEmpty(discription)) {
            Toast.makeText(this, "请输入视频描述信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(coverPath) || TextUtils.isEmpty(videoPath)) {
            Toast.makeText(this, "视屏，封面地址出错", Toast.LENGTH_SHORT).show();
            return;
        }

        // With no goods item, nothing is uploaded here. ChooseGoodsActivity receives the local
        // paths, the description and the address, or null for the address.
        if (goods == null) {
            if (poiItem != null) {
                // Mapping from PoiItem to AddrBeans: the area name becomes the district, the
                // snippet becomes the address, and the place title becomes address_name.
                AddrBeans addr = new AddrBeans();
                addr.setProvince(poiItem.getProvinceName());
                addr.setCity(poiItem.getCityName());
                addr.setDistrict(poiItem.getAdName());
                addr.setAddress(poiItem.getSnippet());
                addr.setAddress_name(poiItem.getTitle());
                ChooseGoodsActivity.start(this, discription, coverPath, videoPath, addr);
            } else {
                ChooseGoodsActivity.start(this, discription, coverPath, videoPath, null);
            }

        } else {
            AddrBeans addr = null;
            if (poiItem != null) {
                addr = new AddrBeans();
                addr.setProvince(poiItem.getProvinceName());
                addr.setCity(poiItem.getCityName());
                addr.setDistrict(poiItem.getAdName());
                addr.setAddress(poiItem.getSnippet());
                addr.setAddress_name(poiItem.getTitle());
            }
            // addr is null when no location was picked, and it is passed through unchanged to the
            // publish request.
            uploadMedia(this, coverPath, videoPath, discription, addr);
        }
    }

    /**
     * Does nothing when the user is not logged in or either path is null. The steps are chained:
     * the video upload starts only inside the cover's success callback, and publishing starts only
     * inside the video's. A failure at either stage therefore dismisses the dialog, and the later
     * steps never run.
     */
    private void uploadMedia(Context context, String cover, final String video, final String des, final AddrBeans addrBeans) {
        if (!storeHolder.isLoggedIn())
            return;
        if (cover == null || video == null)
            return;
        // The dialog cannot be cancelled by back or outside touches, so it stays up for the whole
        // chain until a failure or onFabu dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new ZxxDialogLoading(this);
            loadingDialog.setMessage("上传中");
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
        // Upload the cover first, then the video, then publish
        UploadUtils.getInstance().upload(this, cover, "image", storeHolder.getUserId(), new UploadUtils.UploadListener() {
            @Override
            public void onSuccess(String bucket, String key) {
                uploadedCoverUrl = key;
                Log.e("cover", key);
                UploadUtils.getInstance().upload(context, video, "video", storeHolder.getUserId(), new UploadUtils.UploadListener() {
                    @Override
                    public void onSuccess(String bucket, String key) {
                        uploadedVideoUrl = key;
                        // goods is non-null here because uploadMedia is only reached from submit's
                        // goods branch. The id is turned into a string by concatenation, so id 42
                        // is sent as "42".
                        presenter.publishVideo(des, "" + goods.getGoods_id(), uploadedCoverUrl, uploadedVideoUrl, addrBeans);
                    }

                    @Override
                    public void onProgress(long progress, long zong) {
                    }

                    @Override
                    public void onFail(String s) {
                        // Both failure callbacks switch to the UI thread before dismissing the
                        // dialog and showing the toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingDialog.dismiss();
                                Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }

            @Override
            public void onProgress(long progress, long zong) {
            }

            @Override
            public void onFail(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            Matisse.obtainResult(data);
        }
        // The address picker reports success with result code 2, not RESULT_OK. Data without an
        // addressBean leaves the earlier choice and text unchanged. No data at all clears poiItem
        // and shows the "don't show my location" text.
        if (requestCode == 1 && resultCode == 2) {
            if (data != null) {
                poiItem = data.getParcelableExtra("addressBean");
                if (poiItem == null)
                    return;
                // Parts are joined with no separators in the order province, city, district,
                // snippet, title.
                String addressDetail = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet() + poiItem.getTitle();
                Log.e("addr", poiItem.getProvinceName()+"--city--"+poiItem.getCityName()+"--getAdName--"+poiItem.getAdName()+"--getTitle--"+poiItem.getSnippet()+"--getSnippet--"+poiItem.getTitle());
                addressView.setText(addressDetail);
            } else {
                addressView.setText("不显示我的位置");
                poiItem = null;
            }
        }

    }

    @Override
    public void onUploadResult(boolean success, String code, UploadBeans result, String message) {

    }

    /**
     * The dialog is dismissed on every outcome, but only success with code "0" counts as
     * published. On that path the recording and editing screens are finished through
     * ActivityCollector, the user's home page opens, and this screen closes.
     */
    @Override
    public void onFabu(boolean success, String code, UploadBeans result, String message) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        if (!success || !"0".equals(code))
            return;
        // 关闭之前页面
        ActivityCollector.finishActivity(RecordingActivity.class);
        ActivityCollector.finishActivity(EditeVedioActivity.class);
        Toast.makeText(this, "短视屏发布成功", Toast.LENGTH_SHORT).show();
        UserHomeActivity.start(this, storeHolder.getUserId());
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }

    }
}
