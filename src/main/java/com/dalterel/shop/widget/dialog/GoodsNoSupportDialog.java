/*
 * Shows a centred dialog that lists the given goods through SubmitOrderListAdapter, with two
 * action views whose clicks the caller handles. init fills the list, and setParams sizes and
 * places the window.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talvefen.mvphelper.common.bean.GoodsSubmitInfo;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.DensityUtil;
import com.talvefen.mvphelper.widght.dialog.BaseDialog;
import com.dalterel.shop.R;
import com.dalterel.shop.module.self.adapter.SubmitOrderListAdapter;

import java.util.List;

public class GoodsNoSupportDialog extends BaseDialog {
    @BindView(R.id.continue_pay)
    TextView mContinue_pay;
    @BindView(R.id.return_look)
    TextView mReturn_look;
    @BindView(R.id.listView)
    RecyclerView mListView;
    private List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> goodsList;

    /**
     * backAlpha is passed straight to BaseDialog.
     */
    public GoodsNoSupportDialog(Context context, double backAlpha,
                                List<GoodsSubmitInfo.DataBeanX.GoodsListBean.DataBean> goodsList) {
        super(context, 2131493082, 2131886331, backAlpha);
        this.goodsList = goodsList;
    }

    /**
     * The dialog attaches no handlers to either action view, so the caller sets them through these
     * getters after binding; before binding the getters return null.
     */
    public TextView getContinuePay() {
        return mContinue_pay;
    }

    public TextView getReturnLook() {
        return mReturn_look;
    }

    @Override
    public void init() {
        SubmitOrderListAdapter adapter = new SubmitOrderListAdapter(goodsList, false);
        mListView.setLayoutManager(new LinearLayoutManager(mContext));
        mListView.setAdapter(adapter);
    }

    @Override
    public void setParams() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(2131886867);//设置动画样式
        WindowManager.LayoutParams lp = window.getAttributes();
        int windowWidth = ClipboardUtil.getScreenWidth(this.mContext);
        // The width is the screen width less dp2px(30), and the height is a fixed dp2px(320). If
        // dp2px(30) returns 90, a screen 1080 pixels wide gives a width of 990, and centring
        // splits the gap evenly between the two sides.
        lp.width = windowWidth - DensityUtil.dp2px(30);
        lp.height = DensityUtil.dp2px(320);
        window.setAttributes(lp);
    }
}
