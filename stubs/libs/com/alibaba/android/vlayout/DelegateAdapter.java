// Stands for com.alibaba.android.vlayout.DelegateAdapter (vlayout 1.2.40, served only on the support
// library): shows its sub-adapters one after another in one RecyclerView, each laid by its LayoutHelper.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final VirtualLayoutManager mLayoutManager;
    private final List<Adapter> mAdapters = new ArrayList<>();
    private final List<LayoutHelper> mHelpers = new ArrayList<>();
    /** Global view type -> {adapter index, the adapter's own view type}. */
    private final List<int[]> mTypes = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /** Each sub-adapter's view types are kept apart here, which also serves hasConsistItemType. */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mLayoutManager = layoutManager;
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int[] at = find(position);
                return at == null ? mLayoutManager.getSpanCount()
                        : mLayoutManager.getSpanCount() / mHelpers.get(at[0]).getColumns();
            }
        });
    }

    public void setAdapters(List<Adapter> adapters) {
        for (Adapter adapter : mAdapters) {
            adapter.unregisterAdapterDataObserver(mObserver);
        }
        mAdapters.clear();
        mHelpers.clear();
        int spans = 1;
        for (Adapter adapter : adapters) {
            LayoutHelper helper = adapter.onCreateLayoutHelper();
            mAdapters.add(adapter);
            mHelpers.add(helper);
            spans = lcm(spans, helper.getColumns());
            adapter.registerAdapterDataObserver(mObserver);
        }
        mLayoutManager.setSpanCount(spans);
        notifyDataSetChanged();
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    /** {adapter index, position in it, items before it}, or null past the end. */
    private int[] find(int position) {
        int offset = 0;
        for (int i = 0; i < mAdapters.size(); i++) {
            int count = mAdapters.get(i).getItemCount();
            if (position < offset + count) {
                return new int[]{i, position - offset, offset};
            }
            offset += count;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : mAdapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = find(position);
        int subType = mAdapters.get(at[0]).getItemViewType(at[1]);
        for (int type = 0; type < mTypes.size(); type++) {
            int[] key = mTypes.get(type);
            if (key[0] == at[0] && key[1] == subType) {
                return type;
            }
        }
        mTypes.add(new int[]{at[0], subType});
        return mTypes.size() - 1;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] key = mTypes.get(viewType);
        return mAdapters.get(key[0]).onCreateViewHolder(parent, key[1]);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = find(position);
        Adapter adapter = mAdapters.get(at[0]);
        adapter.onBindViewHolder(holder, at[1]);
        adapter.onBindViewHolderWithOffset(holder, at[1], position);
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract LayoutHelper onCreateLayoutHelper();

        /** Called after onBindViewHolder with the item's position in the whole page. */
        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        }
    }
}
