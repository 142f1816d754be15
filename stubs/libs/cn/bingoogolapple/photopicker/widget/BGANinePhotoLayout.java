// Stand-in for BGAPhotoPicker cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout: up to nine photos
// in rows of three square cells (one photo alone is shown larger); a tap is told to the Delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BGANinePhotoLayout extends LinearLayout {
    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    private ArrayList<String> photos = new ArrayList<>();
    private Delegate delegate;
    private int currentClickItemPosition;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setData(ArrayList<String> photos) {
        this.photos = photos == null ? new ArrayList<>() : photos;
        removeAllViews();
        setVisibility(this.photos.isEmpty() ? GONE : VISIBLE);
        int count = Math.min(this.photos.size(), 9);
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(3);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            ImageView cell = new SquareImageView(getContext());
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, count == 1 ? 2 : 1);
            lp.setMargins(gap / 2, gap / 2, gap / 2, gap / 2);
            row.addView(cell, lp);
            final int position = i;
            cell.setOnClickListener(v -> {
                currentClickItemPosition = position;
                if (delegate != null) {
                    delegate.onClickNinePhotoItem(this, v, position, this.photos.get(position), this.photos);
                }
            });
            Glide.with(getContext()).load(this.photos.get(i)).into(cell);
        }
    }

    public ArrayList<String> getData() {
        return photos;
    }

    public int getItemCount() {
        return photos.size();
    }

    public String getCurrentClickItem() {
        return currentClickItemPosition < photos.size() ? photos.get(currentClickItemPosition) : null;
    }

    public int getCurrentClickItemPosition() {
        return currentClickItemPosition;
    }

    private static class SquareImageView extends ImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
