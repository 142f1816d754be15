/*
 * Lays out a vertical list one page at a time: a PagerSnapHelper snaps scrolling to a single
 * child, and the manager turns RecyclerView callbacks into PageListener events. scrollVerticallyBy
 * records the sign of the last scroll, which the child-detach callback reads to tell which way a
 * page left. When scrolling comes to rest with a single child attached, the snapped page is
 * reported as selected. The attach of a lone child reports a release.
 */
package com.dalterel.video.adpter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class PageLayoutManager extends LinearLayoutManager {

    private PageListener pageListener;
    private PagerSnapHelper snapHelper;
    /**
     * Last dy passed to scrollVerticallyBy. Only vertical scrolls update it, and it starts at
     * zero.
     */
    private int scrollDelta;

    public PageLayoutManager(Context context) {
        super(context);
        initSnapHelper(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing the listener before adding it keeps a single registration when the same
        // RecyclerView is attached again.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    private RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewDetachedFromWindow(View view) {
            Log.e("direction===", scrollDelta + "");
            // A detached child reports isPre true when the last delta was zero or positive,
            // false when it was negative.
            if (scrollDelta >= 0) {
                // With dy positive, later items scroll into view and the child leaving sits above
                // the new page.
                if (pageListener != null) pageListener.onPageScrolled(true, getPosition(view));
            } else {
                if (pageListener != null) pageListener.onPageScrolled(false, getPosition(view));
            }
        }

        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Release fires only when an attach leaves exactly one child, that is, when the first
            // page is laid out.
            if (pageListener != null && getChildCount() == 1) pageListener.onPageReleased();
        }
    };

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View centerView = snapHelper.findSnapView(this);
                int position = getPosition(centerView);
                // Example: with five items and the snap on position 4, onPageSelected gets (4,
                // true). With two children attached, nothing is reported.
                if (pageListener != null && getChildCount() == 1)
                    pageListener.onPageSelected(position, position == getItemCount() - 1);
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                getPosition(snapHelper.findSnapView(this));
                break;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    private void initSnapHelper(Context context) {
        snapHelper = new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                // Delegates unchanged, so snapping follows the stock PagerSnapHelper rules.
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            }


        };

    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }


    public interface PageListener {
        void onPageScrolled(boolean isPre, int position);

        /**
         * 页面被选中
         */
        void onPageSelected(int position, boolean isBottom);

        void onPageReleased();
    }
}
