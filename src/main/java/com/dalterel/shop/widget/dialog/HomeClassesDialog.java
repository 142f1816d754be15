/*
 * Dialog that lists categories from dataList in a grid and reports which one the user taps. init
 * first builds the adapter with selectedIndex marked, then registers a touch listener. A tap moves
 * the mark, redraws the list and passes the position to OnClassSelectListener. Two bound views
 * dismiss the dialog, and setParams puts the window at the bottom, full width, nearly screen
 * height and without dimming.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.module.home.adapter.ClassesStringAdapter;
import com.dalterel.shop.module.home.entity.HomeClassesInfo;
import com.dalterel.shop.widget.MeasureGridLayoutManager;

import java.util.List;

/**
 * 分类适配器弹窗
 *
 */
public class HomeClassesDialog  extends BaseDialog {


    private List<HomeClassesInfo.DataBean> dataList;
    private ClassesStringAdapter adapter;
    /**
     * Position marked in the adapter when the grid is first built; later taps move the mark inside
     * the adapter, not here.
     */
    private int selectedIndex;
    private Context  context;
    @BindView(2131296874)
    RecyclerView mRecyclerView;

    public interface OnClassSelectListener {
        void onClassSelected(int position);
    }

    private OnClassSelectListener listener;

    protected HomeClassesDialog() {
        super(null, 0, 0, 0.0);
    }


    //触发onSimpleItemClick
    private void listener() {
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The mark moves first and every row is refreshed, so both the old and new items
                // redraw before the caller hears of the choice.
                HomeClassesDialog.this.adapter.upDataDate(position);
                HomeClassesDialog.this.adapter.notifyDataSetChanged();
                listener.onClassSelected(position);
            }

        });
    }


    @Override
    public void init() {
        // The adapter has to be built before the touch listener is added, because the listener's
        // handler calls it.
        initRecyclerView();
        listener();
    }



    @OnClick({2131296399, 2131296400})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both bound ids fall through to the same dismiss.
            case 2131296399:
            case 2131296400:
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void setParams() {
        window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置弹出高度
        attributes.height = ClipboardUtil.getScreenHeight(context) - DensityUtil.dp2px(68);

        attributes.alpha = 1.0f;
        attributes.dimAmount = 0f;// 不变暗

        window.setAttributes(attributes);
    }


    //初始化recyclerView
    private void initRecyclerView() {
        adapter = new ClassesStringAdapter(dataList);
        adapter.upDataDate(selectedIndex);
        // The grid is set up with 4 as its second argument.
        MeasureGridLayoutManager layoutManager =  new MeasureGridLayoutManager(context,4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }
}
