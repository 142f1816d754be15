/*
 * Shows videos in a two-column staggered grid, loaded page by page from the presenter, with
 * pull-to-refresh and load-more. lazyInitData requests page 1 and then wires up the refresh and
 * load-more listeners, the adapter, the column spacing and the record button. Every response comes
 * back through onVideoListResult. The fields currentPage, maxPage and isFirst are shared by the
 * listeners and that callback: isFirst decides whether a result replaces or extends the list.
 * Load-more raises currentPage before its request, and a failed load-more lowers it again.
 */
package com.dalterel.shop.module.find;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.talvefen.mvphelper.base.RxBaseFragment;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.utils.PermissionUtils;
import com.talvefen.mvphelper.utils.RxViewClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.dalterel.shop.R;
import com.dalterel.shop.module.find.mvp.VideoListPresenter;
import com.dalterel.shop.module.find.mvp.view.VideoListView;
import com.dalterel.video.adpter.VideoListAdapter;
import com.dalterel.video.beans.VideoPlayBean;
import com.dalterel.video.view.activity.RecordingActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoListFragment extends RxBaseFragment<VideoListView, VideoListPresenter>
        implements VideoListView, RxViewClick.OnViewClickListener {


    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    @BindView(R.id.iv_record)
    ImageButton mImageButton;


    private VideoListAdapter videoListAdapter;

    /**
     * The 1-based page most recently requested. Load-more raises it before requesting, and a
     * failed load-more lowers it again.
     */
    private int currentPage = 1;
    /**
     * The last page number from the most recent successful response. It stays 0 until one arrives,
     * so a load-more before then sees 1 < 0 as false and reports no more data.
     */
    private int maxPage;
    /**
     * True while the next result should replace the list, which means the initial load or a
     * refresh. It is cleared after the first successful result.
     */
    private boolean isFirst = true;

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

        mPresenter.getVideoList("0", currentPage);

        smartRefresh.setRefreshFooter(new ClassicsFooter(getContext()));

        //刷新
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh resets paging so that the result replaces the list. resetNoMoreData
            // re-enables load-more after an earlier no-more-data state.
            currentPage = 1;
            isFirst = true;
            mPresenter.getVideoList("0", 1);
            smartRefresh.resetNoMoreData();
        });
        //加载更多
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with maxPage 3, load-more requests pages 2 and then 3. At currentPage 3 the
            // footer switches to no more data.
            if (currentPage < maxPage) {
                currentPage++;
                mPresenter.getVideoList("0", currentPage);
            } else {
                smartRefresh.finishLoadMoreWithNoMoreData();
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        videoListAdapter = new VideoListAdapter(2131493271,
                getActivity().getWindow(), getContext());

        videoListAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        recyclerView.setAdapter(videoListAdapter);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();

                // Each item gets 8dp below it. Outer edges get 8dp and inner edges 4dp, so the gap
                // between the columns (4 + 4) matches the outer margins.
                outRect.bottom = DensityUtil.dp2px(8);

                switch (spanIndex) {
                    case 0:
                        //左侧
                        outRect.left = DensityUtil.dp2px(8);
                        outRect.right = DensityUtil.dp2px(4);
                        break;
                    case 1:
                        //右侧
                        outRect.left = DensityUtil.dp2px(4);
                        outRect.right = DensityUtil.dp2px(8);
                        break;
                }
            }
        });

        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops and either column's last visible item is position 1, item
                // offsets are recalculated. This lets the left/right spacing follow each item's
                // current span index.
                int[] lastPositions = new int[2];
                layoutManager.findLastVisibleItemPositions(lastPositions);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastPositions[0] == 1 || lastPositions[1] == 1) {
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });

        // Taps on the record button are routed to onClick below.
        RxViewClick.setClickListener(this, mImageButton);
    }

    @Override
    protected VideoListPresenter createPresenter() {
        return new VideoListPresenter(getActivity(), this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    public void onClick(View v) {
        PermissionUtils.PermissionRequest permissionRequest = PermissionUtils.with(getActivity());
        permissionRequest.addPermission(android.Manifest.permission.RECORD_AUDIO);
        permissionRequest.requestPermissions();

        startActivity(new Intent(getActivity(), RecordingActivity.class));
    }

    @Override
    public void onVideoListResult(boolean isSuccess, @NotNull String error_code,
                                  @NotNull VideoPlayBean result, @NotNull String message) {

        // Stops whichever indicator started the request: refresh for a first load, load-more
        // otherwise. This runs before the success check, so the indicator also stops on failure.
        if (isFirst) {
            smartRefresh.finishRefresh();
        } else {
            smartRefresh.finishLoadMore();
        }

        // Success needs both the flag and an error code of "0".
        if (isSuccess && error_code.equals("0")) {

            VideoPlayBean.DataBeanX dataBeanX = result.getData();

            // maxPage is updated on every success, so a refresh picks up a changed page count.
            maxPage = dataBeanX.getLast_page();
            List<VideoPlayBean.DataBeanX.DataBean> list = dataBeanX.getData();

            if (isFirst) {
                videoListAdapter.setNewData(list);
                isFirst = false;
            } else {
                videoListAdapter.addData(list);
            }

        } else {
            // Rolling back lets the next load-more retry the same page. After a failed first load,
            // currentPage stays at 1.
            if (!isFirst) {
                currentPage--;
            }
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
