/*
 * Shows a goods share card in a dialog, fills it from either a goods-detail bean or a task-list
 * item, and lets the user send the card as an image to a WeChat chat or timeline or save it to the
 * album. Each constructor stores one bean plus the share type, and init picks the bind path by
 * whether the detail bean is set. The bind methods write name, prices, brief, picture and a code
 * image into the bound views. Later, transBitmap renders the whole share_view into a bitmap that
 * wxShare and the save branch consume. The views come from the view binding, so binding must
 * happen before init.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.common.bean.WxCodeRequest;
import com.talvefen.mvphelper.utils.BitmapUtils;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.FileUtils;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.QrCodeUtil;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.module.myshop.entity.TaskListInfo;
import com.dalterel.shop.utils.wx.WxCodeRequestKt;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;

public class ShareGoodsQrDialog extends BaseDialog {
    private Context context;
    @BindView(R.id.close_share)
    ImageView mCloseShare;
    @BindView(R.id.goods_pic)
    ImageView goods_pic;
    @BindView(R.id.goods_code)
    ImageView goods_code;
    @BindView(R.id.goods_name)
    TextView goods_name;
    @BindView(R.id.goods_src)
    TextView goods_src;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.share_view)
    LinearLayout mShareView;
    @BindView(R.id.goods_sec_kill)
    TextView goods_sec_kill;
    @BindView(R.id.market_price)
    TextView market_price;
    @BindView(R.id.com_price_layout)
    LinearLayout comPriceLayout;
    @BindView(R.id.com_price)
    TextView comPrice;
    @BindView(R.id.vip_price_mark)
    ImageView vipPriceMark;
    @BindView(R.id.common_price)
    TextView commonPrice;
    @BindView(R.id.common_price_layout)
    LinearLayout commonPriceLayout;
    /**
     * Only one of goodsDetail and taskGoods is set, by whichever constructor ran; the other stays
     * null.
     */
    private GoodsDetailInfo.DataBean goodsDetail;
    private TaskListInfo.Data.DataX taskGoods;
    /**
     * Compared as a string: "2" shows the seckill badge on the detail path, "3" replaces the URL
     * QR code with a code loaded from a WxCodeRequest, and any other value takes the URL QR path.
     */
    private String shareType;

    public ShareGoodsQrDialog(String shareType, Context context, GoodsDetailInfo.DataBean bean) {
        // Both constructors pass the same layout, style and 1.0 argument to BaseDialog, so the
        // same bound views exist on either bind path.
        super(context, R.layout.activity_share_goods_qr, R.style.dialog, 1.0);
        this.context = context;
        this.goodsDetail = bean;
        this.shareType = shareType;
    }

    public ShareGoodsQrDialog(String shareType, Context context, TaskListInfo.Data.DataX bean) {
        super(context, R.layout.activity_share_goods_qr, R.style.dialog, 1.0);
        this.context = context;
        this.taskGoods = bean;
        this.shareType = shareType;
    }

    @Override
    public void init() {
        // A null detail bean routes to the task path, which then needs taskGoods to be non-null;
        // this holds when the task constructor was used.
        if (goodsDetail != null) {
            bindGoodsDetail();
        } else {
            bindTaskGoods();
        }
    }

    private void bindTaskGoods() {
        goods_name.setText(taskGoods.getGoods_name());
        goods_price.setText(context.getResources().getString(R.string.goods_price_unit) +
                taskGoods.getShop_price());
        SpanUtil.SpanBuilder spanBuilder = SpanUtil.of(context.getResources().getString(R.string.goods_price_unit) + taskGoods.getMarket_price());
        spanBuilder.strikethrough();
        spanBuilder.into(market_price);
        // The combo-price row appears only if the points or the group price is positive; both
        // getters must return numeric strings, since parseDouble throws NumberFormatException on
        // null or non-numeric text.
        if (Double.parseDouble(taskGoods.getShop_point()) > 0 || Double.parseDouble(taskGoods.getShop_group_price()) > 0) {
            comPriceLayout.setVisibility(View.VISIBLE);
            // The combo text is built from up to three parts: the unit plus the group price when
            // it is positive, a plus sign only when both are positive, then the points. Group 10
            // and points 5 give unit+10+5, group 0 and points 5 give 5, and group 10 and points 0
            // give unit+10.
            SpanUtil.SpanBuilder sp = SpanUtil.of(Double.parseDouble(taskGoods.getShop_group_price())
                    > 0 ? context.getResources().getString(R.string.goods_price_unit) + taskGoods.getShop_group_price() : "");
            sp.append(Double.parseDouble(taskGoods.getShop_group_price()) > 0 &&
                    Double.parseDouble(taskGoods.getShop_point()) > 0 ? "+" : "");
            sp.append(Double.parseDouble(taskGoods.getShop_point()) / 1 > 0 ? taskGoods.getShop_point() + "" : "");
            sp.into(comPrice);
        }

        if (!TextUtils.isEmpty(taskGoods.getGoods_brief())) {
            goods_src.setVisibility(View.VISIBLE);
            goods_src.setText(taskGoods.getGoods_brief());
        }

        if (!TextUtils.isEmpty(taskGoods.getGoods_thumb())) {
            String mUrl = taskGoods.getGoods_thumb();
            // Relative thumb paths get a fixed host prefix; anything already starting with http,
            // including https, is used as is.
            if (!mUrl.startsWith("http")) {
                mUrl = "http://cdn01.mall.example/" + mUrl;
            }
            ImageUtil.loadCdnLow(context, mUrl, goods_pic);
        }
        // Calling equals on the constant means a null shareType takes the QR branch instead of
        // throwing.
        if ("3".equals(shareType)) {
            String userNoStr = UserInfoManager.getInstance().getUserNo().toString();
            // The user number as a string and the goods id go into buildWxCodeRequest, and Glide
            // uses the returned request object as its load model for the code view.
            WxCodeRequest request = WxCodeRequestKt.buildWxCodeRequest(String.valueOf(taskGoods
                    .getGoods_id()), userNoStr != null ? userNoStr : "");
            Glide.with(goods_code).load(request).into(goods_code);
        } else {
            // Encodes server_url + "/#/?id=<goods id>&shopUserNo=<user no>" into a 280 by 280
            // pixel QR bitmap and sets it on the view right away.
            Bitmap bitmap = QrCodeUtil.createQrCode(context.getString(R.string.server_url) + "/#/?id=" +
                    taskGoods.getGoods_id() + "&shopUserNo=" + UserInfoManager.getInstance()
                    .getUserNo(), 280, 280);
            goods_code.setImageBitmap(bitmap);
        }
    }

    private void bindGoodsDetail() {
        // This calls equals on shareType itself, so the detail path needs a non-null shareType.
        if (shareType.equals("2")) {
            goods_sec_kill.setVisibility(View.VISIBLE);
        }
        goods_name.setText(goodsDetail.getGoods_name());

        // Seckill goods show the seckill price and a struck-through market price, and skip the VIP
        // and combo logic.
        if (goodsDetail.getIs_seckill() == 1) {
            goods_price.setText(context.getResources().getString(R.string.goods_price_unit) +
                    goodsDetail.getSeckill().getSeckill_price());
            SpanUtil.SpanBuilder spanBuilder = SpanUtil.of(context.getResources().getString(R.string.goods_price_unit) + goodsDetail.getMarket_price());
            spanBuilder.strikethrough();
            spanBuilder.into(market_price);
        } else {
            // A positive VIP price switches to the VIP layout: goods_price shows the unit, the VIP
            // price and optional +points, and commonPrice holds the plain shop price. The
            // market-price strike line is not set on this branch.
            if (Double.parseDouble(goodsDetail.getVip_shop_price()) > 0) {
                commonPriceLayout.setVisibility(View.VISIBLE);
                vipPriceMark.setVisibility(View.VISIBLE);
                SpanUtil.SpanBuilder spanBuilder = SpanUtil.of(context.getResources().getString(R.string.goods_price_unit));
                spanBuilder.append(goodsDetail.getVip_shop_price());
                spanBuilder.append(Double.parseDouble(goodsDetail.getVip_shop_price()) > 0 && goodsDetail.getVip_shop_point() > 0 ? "+" : "");
                // Points here are formatted through NumberUtils.formatDecimal, while the combo row
                // below appends the raw point string.
                spanBuilder.append(goodsDetail.getVip_shop_point() > 0 ? NumberUtils.formatDecimal(goodsDetail.getVip_shop_point()) + "" : "");
                spanBuilder.into(goods_price);
                commonPrice.setText("" + goodsDetail.getShop_price());
            } else {
                goods_price.setText(context.getResources().getString(R.string.goods_price_unit) +
                        goodsDetail.getShop_price());
                SpanUtil.SpanBuilder spanBuilder = SpanUtil.of(context.getResources().getString(R.string.goods_price_unit) + goodsDetail.getMarket_price());
                spanBuilder.strikethrough();
                spanBuilder.into(market_price);
                // Same combo-row rule and parts as the task path, read from the detail bean.
                if (Double.parseDouble(goodsDetail.getShop_point()) > 0 || Double.parseDouble(goodsDetail.getShop_group_price()) > 0) {
                    comPriceLayout.setVisibility(View.VISIBLE);

                    SpanUtil.SpanBuilder sp = SpanUtil.of(Double.parseDouble(goodsDetail.getShop_group_price())
                            > 0 ? context.getResources().getString(R.string.goods_price_unit) + goodsDetail.getShop_group_price() : "");
                    sp.append(Double.parseDouble(goodsDetail.getShop_group_price()) > 0 &&
                            Double.parseDouble(goodsDetail.getShop_point()) > 0 ? "+" : "");
                    sp.append(Double.parseDouble(goodsDetail.getShop_point()) / 1 > 0 ? goodsDetail.getShop_point() + "" : "");
                    sp.into(comPrice);
                }
            }
        }
        if (!TextUtils.isEmpty(goodsDetail.getGoods_brief())) {
            goods_src.setVisibility(View.VISIBLE);
            goods_src.setText(goodsDetail.getGoods_brief());
        }

        // Only the first gallery image is used as the picture; a null or empty list leaves
        // goods_pic untouched.
        if (goodsDetail.getGallery_list() != null && goodsDetail.getGallery_list().size() > 0) {

            String thumb = goodsDetail.getGallery_list().get(0).getImg_url();
            if (!thumb.startsWith("http")) {
                thumb = "http://cdn01.mall.example/" + thumb;
            }
            ImageUtil.loadCdnLow(context, thumb, goods_pic);
        }

        if ("3".equals(shareType)) {
            String userNoStr = UserInfoManager.getInstance().getUserNo().toString();
            WxCodeRequest request = WxCodeRequestKt.buildWxCodeRequest(String.valueOf(goodsDetail
                    .getGoods_id()), userNoStr != null ? userNoStr : "");
            Glide.with(goods_code).load(request).into(goods_code);
        } else {

            // On the detail path the URL QR code is drawn only when the gallery list is non-empty,
            // so a goods item without gallery images leaves goods_code without a QR bitmap. Its
            // size is 100dp converted to pixels, not the task path's fixed 280 pixels.
            if (goodsDetail.getGallery_list() != null && goodsDetail.getGallery_list().size() > 0) {
                Bitmap bitmap = QrCodeUtil.createQrCode(context.getString(R.string.server_url) + "/#/?id=" +
                        goodsDetail.getGoods_id() + "&shopUserNo=" + UserInfoManager.getInstance()
                        .getUserNo(), DensityUtil.dp2px(100), DensityUtil.dp2px(100));
                goods_code.setImageBitmap(bitmap);
            }

        }
    }

    @Override
    public void setParams() {
        window = this.getWindow();//得到对话框
        window.setGravity(Gravity.CENTER);//设置弹出的位置
        window.setWindowAnimations(R.style.ShareAnim);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both dimensions wrap content, so the dialog size follows the share card layout.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.close_share, R.id.wx_share, R.id.wx_timeline_share, R.id.save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_share:
                dismiss();
                break;

            case R.id.wx_share:
                // The card is rendered to a bitmap before dismiss, while the views are still
                // attached; 0 sends it to a chat session and 1 to the timeline.
                wxShare(transBitmap(), 0);
                dismiss();
                break;
            case R.id.wx_timeline_share:
                wxShare(transBitmap(), 1);
                dismiss();
                break;
            case R.id.save:
                // Both subscribeOn and observeOn use the main thread, so rendering the view and
                // writing the file both happen on the UI thread. Exceptions from the write,
                // IOException included, reach the error consumer and are printed.
                Observable.create((ObservableOnSubscribe<Bitmap>) s -> s.onNext(transBitmap()))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            // If storage is unavailable or the file can't be created, nothing is
                            // written and the dialog stays open with no message.
                            if (FileUtils.isStorageAvailable()) {
                                File saveFile;
                                // The current time in milliseconds names the file, so saves made
                                // at different milliseconds get separate PNGs in the save
                                // directory.
                                String destFileName = System.currentTimeMillis() + ".png";
                                FileOutputStream fos;
                                String dir = FileUtils.getSaveDir().getPath();
                                FileUtils.createDir(dir + "");
                                saveFile = new File(dir, destFileName);
                                if (FileUtils.createFile(saveFile)) {

                                    fos = new FileOutputStream(saveFile);
                                    // The finally block closes the stream even when compress or
                                    // flush throws; the exception still reaches the error
                                    // consumer.
                                    try {
                                        data.compress(Bitmap.CompressFormat.PNG, 90, fos);
                                        fos.flush();
                                    } finally {
                                        fos.close();
                                    }

                                    // Dismiss, the toast and the media-scanner broadcast run only
                                    // after the file was written.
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

    /**
     * Type 1 selects the timeline scene and any other value a chat session. The full bitmap goes
     * into the image object, while the thumbnail is a scaled copy compressed to bytes.
     */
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

    // halves the bitmap until it is at most 32 KB
    private Bitmap scaleBitmap(Bitmap bitmap) {
        Bitmap destTmp = bitmap;
        // The byte count is integer-divided by 1024, so a bitmap of up to 33791 bytes counts as 32
        // and stops. ARGB_8888 uses 4 bytes per pixel: 200x200 is 156 KB, 100x100 is 39 KB, and
        // 50x50 is 9 KB, which is returned.
        int size = bitmap.getByteCount() / 1024;
        if (size > 32) {
            destTmp = Bitmap.createScaledBitmap(destTmp, bitmap.getWidth() / 2, bitmap.getHeight
                    () / 2, true);
            if (bitmap != null) {
                bitmap.isRecycled();
            }
            bitmap = scaleBitmap(destTmp);
        }
        return bitmap;
    }

    private Bitmap transBitmap() {
        // Needs share_view to be laid out first: createBitmap throws IllegalArgumentException when
        // the measured width or height is zero. draw then paints the view tree into the bitmap at
        // that measured size.
        Bitmap bitmap = Bitmap.createBitmap(mShareView.getMeasuredWidth(), mShareView
                .getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mShareView.draw(canvas);
        return bitmap;
    }
}
