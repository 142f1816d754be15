/*
 * Shows a bottom popup of share actions for one video and routes each tapped action either to a
 * ShareListener callback or to the WeChat SDK. The caller builds the window, may set a listener
 * and the video with setVideoData, then calls showAtBottom, which dims the activity window until
 * dismissal restores it. A tap first dismisses the popup and then picks its action by matching the
 * item's label against fixed strings. Copying a link and both WeChat shares need the video; the
 * WeChat path loads the cover with Glide and sends the request from the load callback.
 */
package com.dalterel.video.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.utils.BitmapUtils;
import com.talvefen.mvphelper.utils.CacheUtils;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.dalterel.video.R;
import com.dalterel.video.adpter.ShareVideoAdapter;
import com.dalterel.video.beans.TypeBean;
import com.dalterel.video.beans.VideoPlayBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;

import java.util.ArrayList;
import java.util.List;

public class VideoShareWindow extends PopupWindow {

    private Context context;
    private View anchorView;
    private Activity activity;
    /**
     * Optional; while null, every tap still dismisses the popup and runs any share or copy, but no
     * callback fires.
     */
    private ShareListener listener;
    /**
     * Stays null until setVideoData is called, and the link-copy and both WeChat items then return
     * right after dismissing.
     */
    private VideoPlayBean.DataBeanX.DataBean videoData;
    /**
     * Fixed once when the window is built, so a later change in the cached user status is not seen
     * by this window.
     */
    private String shopUserNo;

    public VideoShareWindow(Context context, View anchorView, Activity activity) {
        super(context);
        this.context = context;
        this.anchorView = anchorView;
        this.activity = activity;

        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.window_share_vide_layout,null);
        initContent(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.PopBottomAnimation);
        // Dismissing by any route, including a tapped item, undoes the dimming set in
        // showAtBottom.
        this.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    public void showAtBottom() {
        // Dims the whole activity window to half opacity behind the popup.
        setBackgroundAlpha(0.5f);
        showAtLocation(anchorView, Gravity.BOTTOM,0,0);
    }

    public void setShareListener(ShareListener listener) {
        this.listener = listener;
    }

    @SuppressLint("CheckResult")
    private void initContent(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        String[] stringArray = context.getResources().getStringArray(R.array.share_video_type);
        // Icons pair with labels by index, so the string array must keep this order and have no
        // more entries than this one.
        int[] img = new int[]{R.mipmap.wx,R.mipmap.wx_s,R.mipmap.save,R.mipmap.link,R.mipmap.lahei,R.mipmap.report};
        List<TypeBean> list = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            list.add(new TypeBean(img[i],stringArray[i]));
        }

        // With the cached status flag set, the user number is appended to every shared URL;
        // otherwise that parameter is sent empty.
        if (CacheUtils.getBoolean("user_status")){
            shopUserNo =UserInfoManager.getInstance().getUserNo().toString();
        } else {
            shopUserNo = "";
        }

        recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        ShareVideoAdapter adapter = new ShareVideoAdapter(R.layout.item_share_video_layoutt,list,context);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Dismissing before choosing means the dim is lifted even for taps that end in an
            // early return.
            dismiss();
            TypeBean typeBean = (TypeBean) adapter1.getData().get(position);
            if ("下载本地".equals(typeBean.getName())){
                if (listener != null) {
                    listener.onDownload();
                }

            } else if ("举报".equals(typeBean.getName())){
                if (listener != null) {
                    listener.onReport();
                }
            } else if ("拉黑".equals(typeBean.getName())){
                if (listener != null) {
                    listener.onBlacklist();
                }
            } else if ("微信好友".equals(typeBean.getName())){
                if (videoData == null) return;
                if (listener != null) {
                    // Codes passed to onShare are 1 for a friend share, 2 for the timeline share
                    // and 4 for copying the link.
                    listener.onShare(1);
                }
                shareToWeChat(0);

            } else if ("微信朋友圈".equals(typeBean.getName())){
                if (videoData == null) return;
                if (listener != null) {
                    listener.onShare(2);
                }
                shareToWeChat(1);

            } else if ("复制链接".equals(typeBean.getName())){
                if (videoData == null) return;
                if (listener != null) {
                    listener.onShare(4);
                }

               // Path and cover are URL-encoded, while goods_id and shopUserNo go in as they are;
               // shareToWeChat builds the same URL.
               String erweimaUrl = "http://h5.videoshop.example/app/video?src="+Uri.encode(videoData.getPath())
                        +"&poster="+Uri.encode(videoData.getCover())+"&goods_id="+videoData.getGoods_id()+"&shopUserNo="+shopUserNo;

                ClipboardUtil.copyText(context,erweimaUrl);
                ToastUtil2.show(context,"复制成功");
            }

        });

        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        iv_close.setOnClickListener(v -> dismiss());
        tv_cancel.setOnClickListener(v -> dismiss());
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
    public interface ShareListener {
        void onShare(int type);
        void onDownload();
        void onReport();
        void onBlacklist();
    }

    public void setVideoData(VideoPlayBean.DataBeanX.DataBean videoData) {
        this.videoData = videoData;
    }

    private void shareToWeChat(int scene) {
        // Repeats the click handler's check, so a call with no video sends nothing.
        if (videoData == null) return;
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = "http://h5.videoshop.example/app/video?src="+Uri.encode(videoData.getPath())+"&poster="+Uri.encode(videoData.getCover())+"&goods_id="+videoData.getGoods_id()+"&shopUserNo="+shopUserNo;
        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = videoData.getTitle();
        // Reads the goods name from a nested object, so the video data must carry its goods entry.
        msg.description =  videoData.getGoods().getGoods_name();
        // The load is asynchronous, so the request goes to WeChat only later from one of the two
        // callbacks, which both send it.
        Glide.with(context).asBitmap().load(videoData.getCover()).into(new SimpleTarget<Bitmap>(200,200){
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // When the cover cannot load, the app launcher icon scaled to 150 by 150 becomes
                // the thumbnail so the share still goes out.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                bitmap.recycle();
                msg.thumbData = BitmapUtils.bitmapToByteArray(scaledBitmap, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // Scene 1 maps to the timeline and any other value to a chat session, so the
                // friend item passes 0 and the timeline item passes 1.
                req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                req.transaction = "video";
                BaseApp.wxApi.sendReq(req);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Shrinks the loaded cover until its pixel data fits within 32 KB before it is
                // used as thumbData.
                Bitmap newBitmap = compressBitmap(resource, 32);
                // Scales to the bitmap's own width and height, so the size does not change here.
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(newBitmap, newBitmap.getWidth(),
                        newBitmap.getHeight(), true);
                msg.thumbData = BitmapUtils.bitmapToByteArray(createScaledBitmap, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                req.transaction = "video";
                BaseApp.wxApi.sendReq(req);
            }
        });

    }

    /**
     * Halves width and height recursively until getByteCount in whole kilobytes is at most
     * maxSize. At 4 bytes per pixel, a 200 by 200 bitmap is 156 KB, then 100 by 100 is 39 KB, then
     * 50 by 50 is 9 KB, which is returned. Integer division rounds the size down, so a bitmap just
     * over a kilobyte boundary still counts as the lower size.
     */
    private Bitmap compressBitmap(Bitmap bitmap, int maxSize) {
        int size = bitmap.getByteCount() / 1024;
        if (size > maxSize) {
            int w = bitmap.getWidth() / 2;
            int h = bitmap.getHeight() / 2;
            Bitmap rBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            if (bitmap != null && !bitmap.isRecycled()) {
                // intermediate bitmaps are not recycled here
            }
            bitmap = compressBitmap(rBitmap, maxSize);
        }

        return bitmap;
    }

}
