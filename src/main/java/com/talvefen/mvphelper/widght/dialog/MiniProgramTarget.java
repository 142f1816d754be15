/*
 * Glide target that takes a loaded or fallback bitmap and stores its bytes as finalMsg's
 * thumbnail. It then sends msg to a WeChat chat session as a mini-program share through
 * BaseApp.wxApi. A failed load uses the launcher icon scaled to 200 by 200, while a successful
 * load keeps the bitmap at the size Glide delivered. The dialog is held only for its context, used
 * to reach resources.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

class MiniProgramTarget extends SimpleTarget<Bitmap> {
    final ShareDialog shareDialog;
    final WXMediaMessage finalMsg;
    final WXMediaMessage msg;


    MiniProgramTarget(ShareDialog shareDialog, int width, int height, WXMediaMessage finalMsg, WXMediaMessage msg) {
        super(width, height);
        this.shareDialog = shareDialog;
        // finalMsg and msg are one object only if the caller passes it twice.
        this.finalMsg = finalMsg;
        this.msg = msg;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Fallback path: the launcher icon is decoded from resources and scaled to a fixed 200 by
        // 200 thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(shareDialog.context.getResources(), R.mipmap.ic_launcher);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        finalMsg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is returned in the SDK's response, identifying the request as a
        // mini-program share.
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApp.wxApi.sendReq(req);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // Scaling to the bitmap's own width and height keeps its size; the width and height passed
        // to the constructor are what Glide was asked to load.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(resource, resource.getWidth(), resource.getHeight(), true);
        finalMsg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        BaseApp.wxApi.sendReq(req);
    }
}
