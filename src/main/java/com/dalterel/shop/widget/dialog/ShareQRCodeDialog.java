/*
 * Shows the current user's share card, with nickname and circular avatar, in a dialog and lets the
 * user send it as an image to a WeChat chat or timeline or save it to the album. init fills the
 * user fields from UserInfoManager and changes the text based on the shopOpened flag given at
 * construction. setShopUserNo must be called before the timeline button is used, or that button
 * only shows a refresh hint. transBitmap renders share_view into a bitmap that wxShare and the
 * save branch consume.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.utils.BitmapUtils;
import com.talvefen.mvphelper.utils.FileUtils;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;

public class ShareQRCodeDialog extends BaseDialog {
    private Context context;
    @BindView(R.id.close_share)
    ImageView mCloseShare;
    @BindView(R.id.share_view)
    RelativeLayout mShareView;
    /**
     * Public, so code outside the class can reach it; nothing in this class writes an image into
     * it.
     */
    @BindView(R.id.recommend_code)
    public ImageView mRecommendCode;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_header)
    ImageView mUserHeader;
    @BindView(R.id.shop_name)
    TextView mShopName;
    @BindView(R.id.give_mitao)
    TextView mGiveMitao;
    @BindView(R.id.text_vip)
    TextView textVip;

    /**
     * Fixed at construction; in init it picks either the shop-open title or an emptied mGiveMitao
     * text.
     */
    private boolean shopOpened;

    public ShareQRCodeDialog(Context context, int layoutId, double gravity, boolean shopOpened) {
        // The layout comes from the caller and must contain every id bound and clicked in this
        // class, since the binding throws on a missing view.
        super(context, layoutId, R.style.dialog, 0.0);
        this.context = context;
        this.shopOpened = shopOpened;
    }

    @Override
    public void init() {
        mUserName.setText(UserInfoManager.getInstance().getNickname());
        ImageUtil.loadCdnCircleColored(context, UserInfoManager.getInstance().getUserPicture(), mUserHeader);

        // When the shop is open, the nickname line is overwritten with the nickname plus a fixed
        // suffix. Otherwise mGiveMitao is cleared and the plain nickname set above stays.
        if (shopOpened) {
            mUserName.setText(UserInfoManager.getInstance().getNickname() + "的店铺开张啦");
        } else {

            mGiveMitao.setText("");
        }
    }

    @Override
    public void setGravity() {
        window.setGravity(Gravity.CENTER);//设置弹出的位置
    }

    @OnClick({R.id.close_share, R.id.wx_button, R.id.wx_fri_button, R.id.more_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_share:
                dismiss();
                break;

            case R.id.wx_button:
                wxShare(transBitmap(), 0);
                dismiss();
                break;
            case R.id.wx_fri_button:

                // TextUtils.isEmpty treats null and an empty string alike, so an unset shop user
                // number blocks the timeline share. The dialog is dismissed in both cases, and the
                // chat share above has no such check.
                if (TextUtils.isEmpty(shopUserNo)) {
                    ToastUtil2.show(context, context.getResources().getString(R.string
                            .please_refresh_the_interface));
                } else {
                    wxShare(transBitmap(), 1);
                }
                dismiss();
                break;
            case R.id.more_button:
                // Renders on the main thread. If storage is available and the file can be created,
                // it writes a PNG named by timestamp, then dismisses, shows a toast and asks the
                // media scanner to index the file; any exception is only printed.
                Observable.create((ObservableOnSubscribe<Bitmap>) s -> s.onNext(transBitmap()))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            if (FileUtils.isStorageAvailable()) {
                                File saveFile;
                                String destFileName = System.currentTimeMillis() + ".png";
                                FileOutputStream fos;
                                String dir = FileUtils.getSaveDir().getPath();
                                FileUtils.createDir(dir + "");
                                saveFile = new File(dir, destFileName);
                                if (FileUtils.createFile(saveFile)) {

                                    fos = new FileOutputStream(saveFile);
                                    try {
                                        data.compress(Bitmap.CompressFormat.PNG, 90, fos);
                                        fos.flush();
                                    } finally {
                                        fos.close();
                                    }

                                    mShareView.destroyDrawingCache();
                                    dismiss();
                                    ToastUtil2.show(context, context.getResources().getString
                                            (R.string.img_save_album));
                                    // let the media scanner pick up the saved image
                                    context.sendBroadcast(new Intent(Intent
                                            .ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile
                                            (saveFile)));
                                }

                            }
                        }, Throwable::printStackTrace);
                break;
            default:
                break;
        }
    }

    private void wxShare(Bitmap map, int type) {
        WXImageObject imageObject = new WXImageObject(map);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.thumbData = BitmapUtils.compressToBytes(scaleBitmap(map), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req
                .WXSceneSession;
        BaseApp.wxApi.sendReq(req);

    }

    /**
     * Null until setShopUserNo is called; only the timeline button reads it.
     */
    private String shopUserNo;

    public void setShopUserNo(String shopUserNo) {
        this.shopUserNo = shopUserNo;
    }

    // halves the bitmap until it is at most 32 KB
    private Bitmap scaleBitmap(Bitmap bitmap) {
        Bitmap destTmp = bitmap;
        // A 300x300 ARGB_8888 bitmap is 351 KB, 150x150 is 87 KB, and 75x75 is 21 KB, and that
        // last copy is returned as the thumbnail source.
        int size = bitmap.getByteCount() / 1024;
        if (size > 32) {
            destTmp = Bitmap.createScaledBitmap(destTmp, bitmap.getWidth() / 2, bitmap.getHeight
                    () / 2, true);
            bitmap.isRecycled();
            bitmap = scaleBitmap(destTmp);
        }
        return bitmap;
    }

    private Bitmap transBitmap() {
        // Needs a laid-out share_view; a zero measured width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(mShareView.getMeasuredWidth(), mShareView
                .getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mShareView.draw(canvas);
        return bitmap;
    }
}
