/*
 * Shows a share menu that sends a web page link to WeChat as a chat message or a timeline post, or
 * hands a QR request to a listener. It is built either from a URL plus a source type or from share
 * data, and which of these is set decides the texts, link and thumbnail in shareToWeChat. Each
 * option dismisses the dialog right after starting its action, so the remote-image share finishes
 * in a Glide callback after the dialog is gone. Messages go out through the WeChat API held by the
 * application.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalterel.shop.R;
import com.dalterel.shop.common.MyApplication;
import com.talvefen.mvphelper.utils.BitmapUtils;
import com.talvefen.mvphelper.common.bean.JsShareBean;
import com.dalterel.shop.widget.BaseDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class ShareDialog extends BaseDialog {
    @BindView(R.id.tv_pop_share_to_qr)
    TextView qr;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_cancel)
    TextView cancel;

    /**
     * Must be set before the QR option is tapped, since onClick calls it directly.
     */
    private ShareQrListener listener;
    private Context context;
    private String url;
    /**
     * Set only by the URL constructor; 2 picks the two literal texts, any other value the string
     * resources.
     */
    private int type;
    /**
     * Non-null selects the data branch of shareToWeChat; the URL constructor leaves it null.
     */
    private JsShareBean.ShareDataBean shareData;

    public void setShareListener(ShareQrListener listener) {
        this.listener = listener;
    }

    public ShareDialog(Context context, double scale, String url, int comeFrom) {
        super(context, R.layout.dialog_share_pop_layout, R.style.Dialog, 0.0);
        this.context = context;
        this.url = url;
        this.type = comeFrom;
    }

    public ShareDialog(Context context, double scale, JsShareBean.ShareDataBean data) {
        super(context, R.layout.dialog_share_pop_layout, R.style.Dialog, 0.0);
        this.context = context;
        this.shareData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        updateViews();
    }

    private void updateViews() {
        // The QR option and the cancel text change only for share data with a non-empty goods
        // type; otherwise the layout's defaults stay.
        if (shareData != null && !TextUtils.isEmpty(shareData.getGoods_type())) {
            qr.setVisibility(View.VISIBLE);
            cancel.setText(context.getString(R.string.cancle));
        }
    }


    @OnClick({R.id.tv_cancel, R.id.tv_pop_share_to_wx_fc, R.id.tv_pop_share_to_wx_f, R.id.tv_pop_share_to_qr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_pop_share_to_wx_fc:
                // 1 maps to the timeline scene, 0 to a chat.
                shareToWeChat(1);
                dismiss();
                break;
            case R.id.tv_pop_share_to_wx_f:
                shareToWeChat(0);
                dismiss();
                break;
            case R.id.tv_pop_share_to_qr:
                listener.onQRListener();
                dismiss();
                break;
            default:
                break;
        }
    }


    private void shareToWeChat(final int scene) {
        WXWebpageObject object = new WXWebpageObject();

        // Without share data the link is url and the thumbnail is always the app icon.
        if (shareData == null) {
            object.webpageUrl = url;
            final WXMediaMessage message = new WXMediaMessage(object);
            if (type == 2) {
                message.title = "邀请您成为好物坊商家";
                message.description = "线下开店线上导流的新零售平台";
            } else {
                message.title = context.getResources().getString(R.string.self_promote_title);
                message.description = context.getResources().getString(R.string.self_promote_content);
            }
            final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher);

            // Scales the launcher icon to a 150x150 thumbnail; the full-size decode is recycled at
            // once since only the copy is used.
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            bitmap.recycle();
            message.thumbData = BitmapUtils.bitmapToByteArray(thumbBitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = message;
            // Only 1 chooses the timeline; any other value shares to a chat.
            req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            req.transaction = "webpage";
            MyApplication.wxApi.sendReq(req);
        } else {
            object.webpageUrl = shareData.getWebpageUrl();
            final WXMediaMessage message = new WXMediaMessage(object);
            message.title = shareData.getTitle();
            // An empty description falls back to a string resource, while the title is used as
            // given.
            if (TextUtils.isEmpty(shareData.getDescription())) {
                message.description = context.getResources().getString(R.string.self_share_dec);
            } else {
                message.description = shareData.getDescription();
            }
            if (TextUtils.isEmpty(shareData.getImageUrl())) {
                final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher);
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                bitmap.recycle();
                message.thumbData = BitmapUtils.bitmapToByteArray(thumbBitmap, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = message;
                req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                req.transaction = "webpage";
                MyApplication.wxApi.sendReq(req);
            } else {
                // Paths not starting with http, which also covers https, get the fixed base URL
                // prefixed; the target asks Glide for a 200x200 bitmap, and the request is sent
                // only when it arrives.
                Glide.with(context).asBitmap().load(shareData.getImageUrl().startsWith("http") ? shareData.getImageUrl() : "http://cdn01.example/" + shareData.getImageUrl()).into(new SimpleTarget<Bitmap>(200, 200) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        sendWebpage(resource, transition);
                    }

                    public void sendWebpage(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap source = scaleBitmap(resource);
                        // Copies the shrunken bitmap at its own size before it is encoded into the
                        // thumbnail bytes.
                        Bitmap bitmap = Bitmap.createScaledBitmap(source, source.getWidth(), source.getHeight(), true);
                        message.thumbData = BitmapUtils.bitmapToByteArray(bitmap, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = message;
                        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        req.transaction = "webpage";
                        MyApplication.wxApi.sendReq(req);
                    }
                });
            }
        }
    }

    // Halves the bitmap until it takes at most 32 KB
    private Bitmap scaleBitmap(Bitmap bitmap) {
        // The check uses whole kilobytes rounded down, so up to 33791 bytes passes. A 200x200
        // ARGB_8888 bitmap is 160000 bytes (156 KB), halves to 100x100 at 39 KB, then to 50x50 at
        // 9 KB, where it stops.
        if (bitmap.getByteCount() / 1024 > 32) {
            Bitmap temp = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            if (bitmap != null) {
                bitmap.isRecycled();
            }
            return scaleBitmap(temp);
        }
        return bitmap;
    }

    /**
     * Callback fired when the QR option is tapped, before the dialog is dismissed.
     */
    public interface ShareQrListener {
        void onQRListener();
    }
}
