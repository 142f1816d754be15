/*
 * Drives the multi-section home list: each item's type picks one of four layouts, and convert
 * fills only type 3, the goods section, with a horizontal list. onCustomMore and onCustomRefresh
 * change the data of the item at index 2 and refresh. convert then either refreshes the existing
 * goods adapter or builds a new one, depending on whether the list it holds is still the same
 * object.
 */
package com.dalterel.shop.module.home.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalterel.shop.R;
import com.dalterel.shop.module.home.entity.HomeDirectOptimizationInfo;
import com.dalterel.shop.module.home.entity.HomeMultipleItemInfo;

import java.util.List;

/**
 * 首页多布局适配器
 */
public class HomeMultipleItemAdapter extends BaseMultiItemQuickAdapter<HomeMultipleItemInfo, BaseViewHolder> {
    private final long TIME = 10 * 60 * 1000;
    private final long INTERVAL = 1000;
    private Context mContext;
    private HomeDirectOptimizationAdapter mHomeGoodsAdapter;


    /**
     * Types 1, 2 and 4 get their layout inflated, but convert binds nothing into them.
     */
    public HomeMultipleItemAdapter(Context context, List<HomeMultipleItemInfo> data) {
        super(data);
        addItemType(1, R.layout.item_home_grid_turrets);
        addItemType(2, R.layout.item_home_scroll_turrets);
        addItemType(3, R.layout.item_home_goods);
        addItemType(4, R.layout.item_home_uptown_day);
        mContext = context;
    }

    /**
     * Appends the new page into the list already held by the item at index 2, so that item must
     * exist and carry data. Because the list object stays the same, the next convert finds it
     * identical to the goods adapter's data and only refreshes it.
     */
    public void onCustomMore(HomeDirectOptimizationInfo info) {
        HomeMultipleItemInfo item = getData().get(2);
        HomeDirectOptimizationInfo data = item.getData();
        data.getData().getData().addAll(info.getData().getData());
        notifyDataSetChanged();
    }

    /**
     * Swapping in a new info object gives the section a new list, so the next convert builds a
     * fresh goods adapter.
     */
    public void onCustomRefresh(HomeDirectOptimizationInfo info) {
        HomeMultipleItemInfo item = getData().get(2);
        item.setData(info);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeMultipleItemInfo item) {
        switch (item.getItemType()) {
            // The horizontal layout manager and goods adapter are kept across binds; the goods
            // adapter is rebuilt only when the section's list is replaced by a full refresh.
            // Type 0 gives even positions the narrow left padding.
            case 3:
                // A section with no data is skipped, leaving the recycled view's previous list in
                // place.
                if (item.getData() != null) {
                    HomeDirectOptimizationInfo bean = item.getData();
                    //商品列表
                    RecyclerView recyclerView = holder.getView(R.id.recy_goods);

                    //设置Manager
                    if (recyclerView.getLayoutManager() == null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        recyclerView.setLayoutManager(layoutManager);
                    }

                    //商品
                    if (mHomeGoodsAdapter != null && recyclerView.getAdapter() == mHomeGoodsAdapter
                            && mHomeGoodsAdapter.getData() == bean.getData().getData()) {
                        mHomeGoodsAdapter.notifyDataSetChanged();
                    } else {
                        mHomeGoodsAdapter = new HomeDirectOptimizationAdapter(mContext, bean.getData().getData(), 0);
                        recyclerView.setAdapter(mHomeGoodsAdapter);
                    }
                }
                break;
        }
    }
}
