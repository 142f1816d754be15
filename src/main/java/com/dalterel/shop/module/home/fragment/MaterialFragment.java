/*
 * Shows the videos and material images tied to one goods id from the fragment arguments, and lets
 * the user save that goods' gallery images. initData registers with EventBus and asks the
 * presenter for both lists; getVideoSuccess and getMaterial then show or hide their sections.
 * Gallery data arrives separately, as a JSON MessageEvent parsed into mInfo, and the save button
 * does nothing until it has come. The EventBus registration in initData is paired with the
 * unregistration in onDestroyView.
 */
package com.dalterel.shop.module.home.fragment;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.adapter.MaterialItemAdapter;
import com.dalterel.shop.module.home.entity.MaterialInfo;
import com.dalterel.shop.module.home.view.MaterialView;
import com.dalterel.shop.module.home.presenter.MaterialPresenter;
import com.dalterel.video.Utils.DensityUtils;
import com.dalterel.video.adpter.VideoListAdapter;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.view.activity.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MaterialFragment extends RxBaseFragment<MaterialView, MaterialPresenter> implements MaterialView {
    private static final int PRC_PHOTO_PREVIEW = 0x01;
    @BindView(R.id.mVideoList)
    RecyclerView mVideoList;
    @BindView(R.id.mImageList)
    RecyclerView mImageList;
    @BindView(R.id.mSave)
    TextView mSave;
    @BindView(R.id.videoLayout)
    LinearLayout videoLayout;
    @BindView(R.id.picLayout)
    LinearLayout picLayout;
    /**
     * Stays null until the first non-empty video result; this null check decides between full list
     * setup and a plain data swap.
     */
    private VideoListAdapter videoListAdapter;
    /**
     * Read once from the "good_id" argument; sent with both requests and passed on to the video
     * detail screen.
     */
    private String goodId;
    /**
     * Set only by a type 0x04 MessageEvent and null until then, which keeps the save button inert.
     */
    private GoodsDetailInfo mInfo;

    @Override
    protected MaterialPresenter createPresenter() {
        return new MaterialPresenter(getContext(), this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_material;
    }

    @Override
    protected void initData() {
        // Must happen before any event can be delivered; EventBus throws if the same subscriber is
        // registered twice without the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        goodId = getArguments().getString("good_id");
        mPresenter.requestVideo(1, goodId);
        mPresenter.requestMaterial(goodId);
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    public void initListener() {
        super.initListener();
        mSave.setOnClickListener(view -> {
            // All three checks are needed because getBannerUrl dereferences the data and the
            // gallery list without checking them.
            if (mInfo != null && mInfo.getData() != null && mInfo.getData().getGallery_list() != null) {
                List<String> imgUrls = getBannerUrl(mInfo);
                // The cast holds because getBannerUrl always builds an ArrayList.
                mPresenter.startDownload((ArrayList<String>) imgUrls);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case 0x04:
                try {
                    // A parse that throws IllegalStateException is only logged and leaves the
                    // previous mInfo in place.
                    mInfo = JsonUtils.fromJson(messageEvent.getMessage(), GoodsDetailInfo.class);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds one URL per gallery entry, in gallery order; relative paths get the server_url string
     * and a slash in front, so "img/a.jpg" becomes server_url + "/img/a.jpg", while anything
     * starting with "http" is kept as is.
     */
    private ArrayList<String> getBannerUrl(GoodsDetailInfo info) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < info.getData().getGallery_list().size(); i++) {
            String itemBanner = info.getData().getGallery_list().get(i).getImg_url();
            if (!itemBanner.startsWith("http")) {
                itemBanner = getString(R.string.server_url) + "/" + itemBanner;
            }
            list.add(itemBanner);
        }
        return list;
    }


    @Override
    public void getVideoSuccess(VideoPlayBean videoPlayBean) {
        // An absent or empty list hides the whole video section instead of showing an empty grid.
        if (videoPlayBean.getData() != null && videoPlayBean.getData().getData() != null && videoPlayBean.getData().getData().size() > 0) {
            videoLayout.setVisibility(View.VISIBLE);
            // Setup runs only on the first non-empty result; later results just replace the data,
            // so the item decoration is not added again and spacing does not pile up.
            if (videoListAdapter == null) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                mVideoList.setLayoutManager(gridLayoutManager);
                videoListAdapter = new VideoListAdapter(R.layout.item_video_list_grid, getActivity().getWindow(), getContext());
                videoListAdapter.setNewData(videoPlayBean.getData().getData());
                videoListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The detail screen gets the clicked item and every later one, along with
                    // position; clicking position 2 of 5 copies items 2, 3 and 4.
                    ArrayList<VideoPlayBean.DataBeanX.DataBean> arrayList = new ArrayList<>();
                    List<VideoPlayBean.DataBeanX.DataBean> datas = adapter.getData();
                    for (int i = position; i < datas.size(); i++) {
                        arrayList.add(datas.get(i));
                    }
                    VideoDetailsActivity.start(getContext(), arrayList, position, 4, null, goodId);
                });
                mVideoList.setAdapter(videoListAdapter);
                mVideoList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        // Span 0 gets 8dp left and 4dp right and span 1 gets 4dp and 8dp, so the
                        // 4+4 gap between columns equals the 8dp outer edges; every item also gets
                        // 8dp below.
                        int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                        outRect.bottom = DensityUtils.dp2px(getContext(), 8);
                        switch (spanIndex) {
                            case 0:
                                outRect.left = DensityUtils.dp2px(getContext(), 8);
                                outRect.right = DensityUtils.dp2px(getContext(), 4);
                                break;
                            case 1:
                                outRect.left = DensityUtils.dp2px(getContext(), 4);
                                outRect.right = DensityUtils.dp2px(getContext(), 8);
                                break;
                        }
                    }
                });
                // Turns off item animations when the data set is replaced.
                mVideoList.setItemAnimator(null);
            } else {
                videoListAdapter.setNewData(videoPlayBean.getData().getData());
            }
        } else {
            videoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMaterial(MaterialInfo info) {
        // Unlike the video list, a new layout manager and adapter are set on every non-empty
        // result.
        if(info != null && info.getData() != null && info.getData().size() > 0){
            picLayout.setVisibility(View.VISIBLE);
            mImageList.setLayoutManager(new LinearLayoutManager(getContext()));
            MaterialItemAdapter adapter = new MaterialItemAdapter(info.getData());
            mImageList.setAdapter(adapter);
        }else{
            picLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Flattens every pic of every material entry, in order, into URLs using the same "http" prefix
     * rule as getBannerUrl.
     */
    private ArrayList<String> getUrl(MaterialInfo info) {
        ArrayList<String> list = new ArrayList<>();
        for (MaterialInfo.DataBean itemBean : info.getData()) {
            for (int i = 0; i < itemBean.getPic().size(); i++) {
                String itemBanner = itemBean.getPic().get(i).getPic();
                if (!itemBanner.startsWith("http")) {
                    itemBanner = getString(R.string.server_url) + "/" + itemBanner;
                }
                list.add(itemBanner);
            }
        }
        return list;
    }

    /**
     * 图片预览
     */
    @AfterPermissionGranted(PRC_PHOTO_PREVIEW)
    private void photoPreviewWrapper(ArrayList<String> imgUrls, int position) {
        // 没有申请过时，则申请动态权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The preview starts only when storage write permission is held; otherwise it asks for it
        // with the rationale text and PRC_PHOTO_PREVIEW.
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(getContext());
            photoPreviewIntentBuilder.saveImgDir(null); // 保存图片的目录

            // One URL uses the single-photo form and several use the list form opened at position;
            // an empty list sets neither before the intent is built.
            if (imgUrls.size() == 1) {
                photoPreviewIntentBuilder.previewPhoto(imgUrls.get(0));
            } else if (imgUrls.size() > 1) {
                photoPreviewIntentBuilder.previewPhotos(imgUrls) // 当前预览的图片路径集合
                        .currentPosition(position); // 当前预览的图片路径集合中的位置下标
            }
            getActivity().startActivity(photoPreviewIntentBuilder.build());
        } else {
            EasyPermissions.requestPermissions(getActivity(), "图片预览需要以下权限:\n\n1.访问设备上的照片", PRC_PHOTO_PREVIEW, perms);
        }
    }
}
