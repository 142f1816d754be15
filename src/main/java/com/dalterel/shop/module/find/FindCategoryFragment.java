/*
 * Shows one category of find items as a paged list with pull-to-refresh and load-more, and lets
 * the user save or share each item's pictures and text. The category comes from the "mType"
 * argument. The presenter is asked for a page and answers through getFindList or onFail. The page
 * counter is shared between the refresh and load-more listeners and those callbacks. Item buttons
 * call startDownload, which fetches every picture to local files and adds them to the gallery.
 * When the last file arrives, it either reports where the files went or passes their paths to
 * wxShare. wxShare copies the text to the clipboard and hands the pictures or the text to WeChat.
 */
package com.dalterel.shop.module.find;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.talvefen.mvphelper.base.BaseApp;
import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.utils.BitmapUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.widght.dialog.ZxxDialogLoading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dalterel.shop.R;
import com.dalterel.shop.module.find.adpater.FindCategoryAdapter;
import com.dalterel.shop.module.find.bean.FindListModel;
import com.dalterel.shop.module.find.mvp.FindCategoryPresenter;
import com.dalterel.shop.module.find.mvp.view.FindCategoryView;
import com.dalterel.shop.widget.dialog.FindShareDialog;
import com.dalterel.shop.widget.dialog.WxDialog;
import com.sobot.chat.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

public class FindCategoryFragment extends RxBaseFragment<FindCategoryView, FindCategoryPresenter> implements FindCategoryView, EasyPermissions.PermissionCallbacks {

    /**
     * Shown when WeChat is missing; created once in initData, and dismissed and destroyed in
     * onDestroy.
     */
    private WxDialog mWxDialog;
    @BindView(2131297144)
    RecyclerView mRecyclerView;
    @BindView(2131297774)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Category sent with every presenter request; stays 0 when the fragment has no arguments.
     */
    private int mType;

    /**
     * One-based page number: set to 1 on the first load and on refresh, raised before each
     * load-more, and lowered again in onFail so the next load-more asks for the same page.
     */
    private int page;

    /**
     * Item picked for a multi-picture timeline share, kept so the share dialog's click handler can
     * still reach it after the dialog is shown.
     */
    private FindListModel.DataBean mBean;
    private ZxxDialogLoading mLoading;
    private FindShareDialog mFindShareDialog;
    /**
     * Handed to FindShareDialog; on click it closes the dialog and downloads all of mBean's
     * pictures for a timeline share (type 1), with the item text followed by its short URL.
     */
    public View.OnClickListener onClickListener = view -> {
        mFindShareDialog.dismiss();
        if (mBean != null)
            startDownload(mBean.getPic(), true, 1, mBean.getText() + mBean.getShort_url());
    };
    private FindCategoryAdapter findCategoryAdapter;

    /**
     * Appends the type to the current time in milliseconds, giving for example "1234567text"; only
     * text messages use it, while image requests use the fixed "img".
     */
    private String buildTransaction(final String type) {
        return System.currentTimeMillis() + type;
    }

    /**
     * Opens WeChat's launcher screen in a new task; if that activity cannot be found, the
     * exception is printed and nothing else happens.
     */
    private void getWx() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        try {
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    /**
     * Scans every installed package for WeChat's package name, returning true on the first match
     * and false when the list is null or has no match.
     */
    private boolean isWxIn(Context mContext) {
        List<PackageInfo> packageInfos = mContext.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null)
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                if (packName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        return false;
    }


    /**
     * Static, so all instances of this fragment share one timer, and a tap in one category tab
     * counts against a tap in another.
     */
    private static long lastClickTime = 0;
    private static final int MIN_DELAY_TIME = 1000;

    /**
     * The type is stored under "mType", which initData reads back; FindFragment creates instances
     * with types 1 and 2.
     */
    public static FindCategoryFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("mType", type);
        FindCategoryFragment fragment = new FindCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Halves both sides until the byte count is at most 32 KB, recycling each bitmap it replaces.
     * The test is integer division, so 33792 bytes or more still shrink. For example, 400x400
     * ARGB_8888 is 640000 bytes, then 160000, then 40000 (39 KB), then 10000, which is returned.
     */
    private Bitmap scaleBitmap(Bitmap b) {
        int len = b.getByteCount();
        if (len / 1024 > 32) {
            Bitmap result = Bitmap.createScaledBitmap(b, b.getWidth() / 2,
                    b.getHeight() / 2, true);

            if (b != null && !b.isRecycled()) {
                b.recycle();
            }
            return scaleBitmap(result);
        } else {
            return b;
        }
    }

    /**
     * WXSceneType 0 means a friend chat and 1 means the timeline. A null imgUrl sends Kdescription
     * as a text message. Otherwise the text is copied to the clipboard for the user to paste, and
     * the pictures are handed on.
     */
    private void wxShare(int WXSceneType, String Kdescription, List<String> imgUrl) {
        if (imgUrl != null) {
            if (!TextUtils.isEmpty(Kdescription))
                copyText(getActivity(), Kdescription);
            // Friend shares of pictures go through the system share intent for any number of
            // images.
            if (WXSceneType == 0) {
                toShareImgUI(imgUrl, Kdescription);
            } else {
                // Timeline sends only one picture through the SDK; with several, it just opens
                // WeChat, and the user pastes the copied text and picks the saved images.
                if (imgUrl.size() == 1) {
                    // A missing file sends nothing and gives no message.
                    if (new File(imgUrl.get(0)).exists()) {
                        Bitmap bmp = BitmapFactory.decodeFile(imgUrl.get(0));
                        WXImageObject imgObj = new WXImageObject(bmp);


                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;

                        //设置缩略图
                        msg.thumbData = BitmapUtils.bmpToByteArray(scaleBitmap(bmp), true);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "img";
                        req.message = msg;
                        // Always the timeline here, since scene 0 with pictures never reaches this
                        // branch.
                        req.scene = WXSceneType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                        BaseApp.wxApi.sendReq(req);
                    }
                } else {
                    getWx();
                }
            }
        } else {
            // Reached when an item has no pictures; the description is a fixed invitation line.
            WXTextObject textObj = new WXTextObject();
            textObj.text = Kdescription;

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = "邀你开启青橙商城之旅";

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("text");
            req.message = msg;
            req.scene = WXSceneType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            BaseApp.wxApi.sendReq(req);
        }
    }

    /**
     * String.valueOf turns a null content into the text "null" rather than failing.
     */
    public void copyText(Context context, String content) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", String.valueOf(content));
        cmb.setPrimaryClip(clipData);
        ToastUtil2.show(getContext(), "分享内容已复制到粘贴板");
    }

    /**
     * On load-more, a page shorter than 20 items marks the end of data until a refresh resets it,
     * for example 12 items. A full page keeps load-more open, and both cases append. A refresh
     * replaces the whole list.
     */
    @Override
    public void getFindList(List<FindListModel.DataBean> list, boolean loadMore) {

        if (loadMore) {
            if (list.size() < 20) {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefresh.finishLoadMore();
            }
            findCategoryAdapter.addData(list);
        } else {
            mSmartRefresh.finishRefresh();
            findCategoryAdapter.setNewData(list);
        }
    }

    /**
     * Returns true when under 1000 ms have passed since the previous call. The time is updated
     * even on rejected taps, so with taps at 0, 600 and 1300 ms both later taps are rejected.
     */
    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = currentTime - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return isFastClick;
    }

    @Override
    protected FindCategoryPresenter createPresenter() {
        return new FindCategoryPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_findcategory;
    }

    public Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null)
                cursor.close();
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }

    }

    /**
     * The null checks keep the dialogs from being rebuilt if this runs again for the same
     * instance.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            mType = getArguments().getInt("mType");
        }

        if (mLoading == null) {
            mLoading = new ZxxDialogLoading(getActivity());
            mLoading.setMessage("正在保存照片");
        }

        if (mWxDialog == null) {
            mWxDialog = new WxDialog(getActivity());
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        // Refresh restarts at page 1 and clears the no-more-data state left by a short page, so
        // load-more works again.
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mSmartRefresh.resetNoMoreData();
                mPresenter.requestFindCategory(page, mType, false);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request; onFail lowers it if the request fails.
                page++;
                mPresenter.requestFindCategory(page, mType, true);
            }
        });
    }

    /**
     * The first request is sent as a refresh (loadMore false), so getFindList replaces the
     * adapter's data rather than appending.
     */
    @Override
    protected void lazyInitData() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        findCategoryAdapter = new FindCategoryAdapter();
        mRecyclerView.setAdapter(findCategoryAdapter);

        findCategoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Taps on any item button within 1000 ms of the last one are ignored.
            if (isFastClick())
                return;

            FindListModel.DataBean findListModel = (FindListModel.DataBean) adapter.getItem(position);
            switch (view.getId()) {
                // Save only: download without sharing, or a toast when the item has no pictures.
                case R.id.tv_wechat_save:
                    if (findListModel.getPic() != null && findListModel.getPic().size() > 0)
                        startDownload(findListModel.getPic(), false, 0, "");
                    else
                        ToastUtil.showToast(getActivity(), "没有图片可以保存~");
                    break;
                case R.id.tv_share_wxcircle:
                    if (mFindShareDialog == null) {
                        mFindShareDialog = new FindShareDialog(getActivity(), onClickListener);
                    }

                    // The WeChat check comes before any download, so nothing is fetched when it
                    // cannot be shared.
                    if (!isWxIn(getActivity())) {
                        if (mWxDialog != null) {
                            mWxDialog.show();
                            mWxDialog.setTitleText("未检测到微信，无法进行微信朋友圈分享");
                        }
                        return;
                    }

                    // One picture is downloaded and shared right away. Several open
                    // FindShareDialog, whose confirm goes through onClickListener using mBean.
                    // With no pictures, the text and URL go out as a timeline text message.
                    if (findListModel.getPic() != null && findListModel.getPic().size() > 0) {
                        mBean = findListModel;
                        if (findListModel.getPic().size() == 1) {
                            if (mBean != null)
                                startDownload(mBean.getPic(), true, 1, mBean.getText() + findListModel.getShort_url());//圈
                        } else {
                            if (mFindShareDialog != null) {
                                mFindShareDialog.show();
                            }
                        }
                    } else {
                        wxShare(1, findListModel.getText() + findListModel.getShort_url(), null);
                    }

                    break;
                case R.id.tv_share_wxfriend:
                    if (!isWxIn(getActivity())) {
                        if (mWxDialog != null) {
                            mWxDialog.show();
                            mWxDialog.setTitleText("未检测到微信，无法进行微信好友分享");
                        }
                        return;
                    }

                    // Friend share: pictures end in toShareImgUI through scene 0; without
                    // pictures, the text is sent to a chat.
                    if (findListModel.getPic() != null && findListModel.getPic().size() > 0)
                        startDownload(findListModel.getPic(), true, 0, findListModel.getText() + findListModel.getShort_url());
                    else
                        wxShare(0, findListModel.getText() + findListModel.getShort_url(), null);//好友
                    break;
            }

        });

        page = 1;
        mPresenter.requestFindCategory(page, mType, false);

    }

    /**
     * Releases both dialogs before the base class tears down the fragment.
     */
    @Override
    public void onDestroy() {
        if (mLoading != null) {
            mLoading.dismiss();
            mLoading = null;
        }
        if (mWxDialog != null) {
            mWxDialog.dismiss();
            mWxDialog.destroy();
            mWxDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only request code 1 gets a message; other denials are ignored.
        if (requestCode == 1) {
            ToastUtil.showToast(getActivity(), "您拒绝了「图片预览」所需要的相关权限!");
        }
    }

    @Override
    public void onFail(String msg, boolean isLoadMore) {
        if (isLoadMore) {
            page--;
            mSmartRefresh.finishLoadMore(false);
        } else {
            mSmartRefresh.finishRefresh(false);
        }
    }

    //将生成的图像插入到相册
    public void phoneLocalUpdate(File saveFile) {
        try {
            // Adds a copy to the media store and broadcasts a scan of the file so the gallery
            // shows it. Any exception is printed and the download is still treated as done.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), saveFile.getAbsolutePath(), saveFile.getName(), null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(saveFile);
            intent.setData(uri);
            getContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts one request per URL into "qingchengDownload" under external storage, named by the
     * URL's MD5 plus ".png", so the same URL always maps to the same file. An empty list does
     * nothing and shows no loader. Paths are collected in arrival order, and the last step runs
     * when the count of arrived files equals the number of URLs.
     */
    public void startDownload(List<FindListModel.DataBean.PicBean> imgUrl, boolean isShare, int type, String content) {
        if (imgUrl.size() > 0) {
            if (mLoading != null)
                mLoading.show();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < imgUrl.size(); i++) {
                String url = imgUrl.get(i).getPic();
                OkHttpUtils.get().url(url).build().execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath() + "/qingchengDownload",
                        BGAPhotoPickerUtil.md5(new String[]{url}) + ".png") {

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // An error only shows a toast and closes the loader; the other downloads
                        // keep running.
                        ToastUtil.showToast(getContext(), "图片保存失败，请重新保存~");
                        if (mLoading != null)
                            mLoading.dismiss();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // Every file is added to the gallery as it arrives, whether the call is
                        // for saving or for sharing.
                        phoneLocalUpdate(response);
                        list.add(response.getAbsolutePath());

                        if (isShare) {
                            if (list.size() == imgUrl.size()) {
                                if (mLoading != null)
                                    mLoading.dismiss();
                                wxShare(type, content, list);
                            }
                        } else {
                            if (list.size() == imgUrl.size()) {
                                if (mLoading != null)
                                    mLoading.dismiss();
                                // Reports the folder of whichever file arrived last; all files
                                // share that folder.
                                ToastUtil.showToast(getActivity(), "图片保存在 " + response.getParentFile().getAbsolutePath());
                            }
                        }

                    }
                });
            }
        }
    }

    //跳转微信，列出图片多图
    public void toShareImgUI(List<String> imgUrl, String content) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ArrayList<Uri> imageList = new ArrayList<>();
        for (int i = 0; i < imgUrl.size(); i++) {
            imageList.add(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getImageContentUri(getActivity(), new File(imgUrl.get(i))) : Uri.fromFile(new File(imgUrl.get(i))));
        }

        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageList);
        intent.setType("image/*");

        intent.putExtra("Kdescription", TextUtils.isEmpty(content) ? "" : content);
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        getActivity().startActivity(Intent.createChooser(intent, "分享图片"));
    }

}
