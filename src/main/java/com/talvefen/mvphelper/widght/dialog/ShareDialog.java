/*
 * Bottom share sheet built on BaseDialog. Each option sends the share data to WeChat as a webpage
 * message (chat or moments), copies its link to the clipboard, or hands off to a listener for the
 * QR and mini-program QR options, and every option then dismisses the dialog. The extra options
 * are revealed by the show*Option methods, which use binding; init assigns binding during
 * onCreate, so those methods only work once the dialog has been created, for example after show.
 * When an image URL is present, the thumbnail is loaded with Glide first and the send happens
 * later, from Glide's callback.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.binding.ShareDialogBinding;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.common.bean.JsShareBean;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.BitmapUtils;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

@SuppressLint("CheckResult")
public class ShareDialog extends BaseDialog implements View.OnClickListener {

    Context context;
    private ShareDialogBinding binding;
    private OnWxShareListener wxListener;
    private OnMiniQrShareListener miniQrListener;
    private OnQrShareListener qrListener;
    private JsShareBean.ShareDataBean shareData;

    public ShareDialog(Context context, JsShareBean.ShareDataBean shareData) {
        // Ratio 0 makes BaseDialog wrap the content's height.
        super(context, R.layout.dialog_share_pop_layout, R.style.Dialog, 0);
        this.context = context;
        this.shareData = shareData;
    }

    public void showFirstOption() {
        binding.tvPopShareToQr.setVisibility(View.VISIBLE);
    }

    public void showQrOption() {
        binding.tvPopShareLink.setVisibility(View.VISIBLE);
    }

    public void showLastOption() {
        binding.tvWxMiniQr.setVisibility(View.VISIBLE);
    }

    @Override
    public void init() {
        // Until this runs, binding is null, so neither the show*Option methods nor the click
        // handlers can be used before onCreate.
        binding = ShareDialogBinding.bind(mView);
        binding.tvCancel.setOnClickListener(this);
        binding.tvPopShareToWxFc.setOnClickListener(this);
        binding.tvPopShareToWxF.setOnClickListener(this);
        binding.tvPopShareToQr.setOnClickListener(this);
        binding.tvPopShareLink.setOnClickListener(this);
        binding.tvWxMiniQr.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // One listener serves all six buttons and the view id selects the action; ids not listed
        // here do nothing.
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            dismiss();
        } else if (i == R.id.tv_pop_share_to_wx_fc) {
            // way 1 targets the timeline (moments) and 0 a chat session; the wx listener fires
            // right after the share starts, before any async thumbnail load has finished.
            shareWebpage(1);
            if (wxListener != null) {
                wxListener.onWxShare();
            }
            dismiss();
        } else if (i == R.id.tv_pop_share_to_wx_f) {
            shareWebpage(0);
            if (wxListener != null) {
                wxListener.onWxShare();
            }
            dismiss();
        } else if (i == R.id.tv_pop_share_to_qr) {
            if (qrListener != null) {
                qrListener.onQrShare();
            }
            dismiss();
        } else if (i == R.id.tv_pop_share_link) {
            // Copies the same URL that the webpage shares send.
            ClipboardUtil.copyToClipboard(context, shareData.getWebpageUrl());
            ToastUtil2.showToast(context, "复制成功");
            dismiss();
        } else if (i == R.id.tv_wx_mini_qr) {
            if (miniQrListener != null) {
                miniQrListener.onMiniQrShare();
            }
            dismiss();
        }
    }

    public void setMiniQrListener(OnMiniQrShareListener miniQrListener) {
        this.miniQrListener = miniQrListener;
    }

    public void setQrListener(OnQrShareListener qrListener) {
        this.qrListener = qrListener;
    }

    public void setWxListener(OnWxShareListener wxListener) {
        this.wxListener = wxListener;
    }

    public interface OnWxShareListener {
        void onWxShare();
    }

    public interface OnMiniQrShareListener {
        void onMiniQrShare();
    }

    public interface OnQrShareListener {
        void onQrShare();
    }

    /**
     * Builds a webpage message from shareData; a blank description falls back to
     * R.string.self_share_dec. With no image URL, the launcher icon scaled to 150 by 150 becomes
     * the thumbnail and the request goes out at once. Otherwise the thumbnail is loaded with Glide
     * and the request is sent only from onResourceReady.
     */
    private void shareWebpage(int way) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareData.getWebpageUrl();
        WXMediaMessage finalMsg = new WXMediaMessage(webpage);
        finalMsg.title = shareData.getTitle();
        if (TextUtils.isEmpty(shareData.getDescription())) {
            finalMsg.description = context.getResources().getString(R.string.self_share_dec);
        } else {
            finalMsg.description = shareData.getDescription();
        }
        if (TextUtils.isEmpty(shareData.getImageUrl())) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            bitmap.recycle();
            finalMsg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.message = finalMsg;
            req.scene = way == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            req.transaction = "webpage";
            BaseApp.wxApi.sendReq(req);
        } else {
            // Relative image paths get a fixed host prefix, while anything starting with "http",
            // which includes "https", is used as given; Glide is asked for 200 by 200.
            Glide.with(context).asBitmap().load(shareData.getImageUrl().startsWith("http") ? shareData.getImageUrl() : "http://cdn01.mall.example/" + shareData.getImageUrl()).into(new SimpleTarget<Bitmap>(200, 200) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Bitmap bitmap32 = scaleBitmap(resource, 32);
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap32, bitmap32.getWidth(), bitmap32.getHeight(), true);
                    finalMsg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.message = finalMsg;
                    req.scene = way == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                    req.transaction = "webpage";
                    BaseApp.wxApi.sendReq(req);
                }
            });
        }
    }

    /**
     * Recursively halves both sides until the byte count, in whole KB, is at most kb. Example: a
     * 200 by 200 ARGB_8888 bitmap is 160000 bytes, or 156 KB; halving gives 100 by 100 at 39 KB,
     * still above 32, then 50 by 50 at 9 KB, which is returned. Because of integer division, a
     * bitmap of 32.9 KB counts as 32 and passes.
     */
    private Bitmap scaleBitmap(Bitmap origin, int kb) {
        if (origin.getByteCount() / 1024 > kb) {
            Bitmap newBM = Bitmap.createScaledBitmap(origin, origin.getWidth() / 2, origin.getHeight() / 2, true);
            if (origin != null && !origin.isRecycled()) {
                origin = null;
            }
            return scaleBitmap(newBM, kb);
        }
        return origin;
    }
}
