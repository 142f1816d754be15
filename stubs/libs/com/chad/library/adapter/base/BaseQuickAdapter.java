// Stand-in for BaseRecyclerViewAdapterHelper 2.x com.chad.library.adapter.base.BaseQuickAdapter:
// a RecyclerView adapter over a list, one layout per row, with header, footer and empty views
// and item / item-child click listeners. Only the members the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;
    public static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private boolean mIsUseEmpty = true;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** Binds a partial change (notifyItemChanged with a payload); by default nothing. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void addData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internalPosition, mData.size() - internalPosition);
    }

    /** The list grew from or shrank to nothing: the empty view comes or goes, so redraw all. */
    private void compatibilityDataSizeChanged(int size) {
        if ((mData == null ? 0 : mData.size()) == size) {
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public final OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---- header, footer, empty view ----

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int getEmptyViewCount() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0 || !mIsUseEmpty) {
            return 0;
        }
        return mData.size() != 0 ? 0 : 1;
    }

    public int addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int index = mHeaderLayout.getChildCount();
        mHeaderLayout.addView(header, index);
        if (mHeaderLayout.getChildCount() == 1 && getEmptyViewCount() == 0) {
            notifyItemInserted(0);
        }
        return index;
    }

    public int addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int index = mFooterLayout.getChildCount();
        mFooterLayout.addView(footer, index);
        if (mFooterLayout.getChildCount() == 1 && getEmptyViewCount() == 0) {
            notifyItemInserted(getHeaderLayoutCount() + mData.size());
        }
        return index;
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 0) {
            return;
        }
        mHeaderLayout.removeAllViews();
        if (getEmptyViewCount() == 0) {
            notifyItemRemoved(0);
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        mFooterLayout.removeAllViews();
        if (getEmptyViewCount() == 0) {
            notifyItemRemoved(getHeaderLayoutCount() + mData.size());
        }
    }

    /** Shown in place of the rows (header and footer included) while the list is empty. */
    public void setEmptyView(View emptyView) {
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
            insert = true;
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        mIsUseEmpty = true;
        if (insert && getEmptyViewCount() == 1) {
            notifyDataSetChanged();
        }
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int numHeaders = getHeaderLayoutCount();
        if (position < numHeaders) {
            return HEADER_VIEW;
        }
        int adjPosition = position - numHeaders;
        if (adjPosition < mData.size()) {
            return getDefItemViewType(adjPosition);
        }
        return adjPosition - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOADING_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detach(mHeaderLayout));
                break;
            case FOOTER_VIEW:
                holder = createBaseViewHolder(detach(mFooterLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            case LOADING_VIEW:
                // rows past the data and footers (a subclass counting more): load more is never
                // enabled, so its view stays empty
                View loading = new View(mContext);
                loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                holder = createBaseViewHolder(loading);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
        }
        holder.setAdapter(this);
        return holder;
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }

    /**
     * Only a click listener goes on the row; the library also sets a long-click listener here that
     * reports to an OnItemLongClickListener, which this stub does not offer.
     */
    private void bindViewClickListener(final BaseViewHolder holder) {
        if (mOnItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
        });
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    /** Makes the subclass's holder type K (a static or inner class taking the item view), else a BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> holderClass = holderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                    Constructor<?> constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                    constructor.setAccessible(true);
                    return (K) constructor.newInstance(this, view);
                }
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                // A holder class without a fitting constructor throws here, while the library
                // catches the reflection failure and falls back to a plain BaseViewHolder.
                throw new IllegalStateException("cannot create " + holderClass, e);
            }
        }
        return (K) new BaseViewHolder(view);
    }

    private Class<?> holderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                    if (arg instanceof ParameterizedType && ((ParameterizedType) arg).getRawType() instanceof Class
                            && BaseViewHolder.class.isAssignableFrom((Class<?>) ((ParameterizedType) arg).getRawType())) {
                        return (Class<?>) ((ParameterizedType) arg).getRawType();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (!isFixedViewType(holder.getItemViewType())) {
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (!isFixedViewType(holder.getItemViewType())) {
            convertPayloads(holder, getItem(position - getHeaderLayoutCount()), payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    /** In a grid, header, footer and empty view take a whole row; other rows keep the manager's span sizes. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup previous = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isFixedViewType(getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    // Data rows ask the lookup the manager had before, with positions that count
                    // the header; the library drops that lookup and gives 1 unless the adapter's
                    // own setSpanSizeLookup supplies a size.
                    return previous == null ? 1 : previous.getSpanSize(position);
                }
            });
        }
    }
}
