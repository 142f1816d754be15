/*
 * Builds the refund request screen for one ordered item passed in through the intent. Setup starts
 * loading the return causes, shows the item with its remaining returnable quantity and price, and
 * prepares a four-column image grid. The quantity buttons, cause dialog and image picker each
 * update this activity's fields. Submit copies those values into the same GoodsBean and passes it
 * to the presenter, and its results come back through the ReturnCauseCallback methods. A
 * successful submit shows a message, posts an event and closes the screen.
 */
package com.dalterel.shop.module.self.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.adapter.CauseListAdapter;
import com.dalterel.shop.module.self.adapter.ImageAddAdapter;
import com.dalterel.shop.module.self.entity.GoodsBean;
import com.dalterel.shop.module.self.entity.ReturnCauseInfo;
import com.dalterel.shop.module.self.presenter.ApplyRefundPresenter;
import com.dalterel.shop.module.self.view.ReturnCauseCallback;
import com.dalterel.shop.widget.dialog.ReturnCauseDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyRefundActivity extends BaseActivity<ReturnCauseCallback, ApplyRefundPresenter> implements ReturnCauseCallback {


    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.sp_why)
    Spinner mSpWhy;
    @BindView(R.id.tv_sub)
    TextView mTvSub;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_plus)
    TextView mTvPlus;
    @BindView(R.id.et_instructions)
    EditText mEtInstructions;
    @BindView(R.id.iv_good_pic)
    ImageView mIvGoodPic;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_good_dec)
    TextView mTvGoodDec;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.image_list)
    RecyclerView mImageList;
    @BindView(R.id.reason)
    TextView mReason;
    @BindView(R.id.titleBarView)
    TitleBarView mTitleBarView;

    /**
     * Stays null until a cause is chosen in the dialog; submit refuses to send while it is empty.
     */
    private String cause_id;
    private ImageAddAdapter mImageAdapter;
    private GoodsBean mDataBean;
    /**
     * Filled from ShopApiHolder.createParams() during initData.
     */
    private Map<String, String> mEmptyParams;
    /**
     * Set only when the presenter's cause list request succeeds; before that the reason dialog
     * cannot open.
     */
    private ReturnCauseInfo info;

    @Override
    public int bindView() {
        return 2131492913;
    }

    @Override
    protected ApplyRefundPresenter createPresenter() {
        return new ApplyRefundPresenter(this, this);
    }

    @Override
    public void getReturnCauseListSuccess(ReturnCauseInfo info) {
        // Arrives after the request started in initData, so a tap on the reason view before this
        // point is ignored.
        this.info = info;
    }

    @Override
    public void initData() {
        super.initData();
        // The cause list is requested before the item is read, so the request runs while the rest
        // of setup fills the screen.
        mPresenter.getReturnCauseList();

        // The intent must carry a Bundle extra "bundle" holding a Parcelable "data"; without the
        // bundle the next line throws NullPointerException.
        Bundle extras = getIntent().getBundleExtra("bundle");
        mDataBean = extras.getParcelable("data");

        ImageUtil.loadCdnLow(this, mDataBean.getGoods_thumb(), mIvGoodPic);

        mTvOrderId.setText(getResources().getString(2131821157) + mDataBean.getOrder_id());

        mTvGoodName.setText(mDataBean.getGoods_name());

        mTvGoodDec.setText(mDataBean.getGoods_attr());

        // Shows how many can still be returned: goods_number minus return_number, with a null
        // return_number counted as 0. For example, 5 bought with return_number "2" shows "x3".
        mTvNum.setText("x" + (mDataBean.getGoods_number() -  (mDataBean.getReturn_number() != null ? Integer.valueOf(mDataBean.getReturn_number()) : 0)));

        // Equal prices show one highlighted price. Otherwise the market price follows in a second
        // colour, and it is left out when it parses to 0.
        if (mDataBean.getGoods_price().equals(mDataBean.getMarket_price())) {

            SpanUtil.SpanBuilder builder = SpanUtil.of(getResources().getString(2131821084));
            builder.append(mDataBean.getGoods_price());
            builder.color(getResources().getColor(2131100073));
            builder.into(mTvGoodsPrice);

        } else {

            SpanUtil.SpanBuilder builder = SpanUtil.of(getResources().getString(2131821084));
            builder.append(mDataBean.getGoods_price() + "  ");
            builder.color(getResources().getColor(2131100073));
            builder.append(Double.valueOf(mDataBean.getMarket_price()) != 0 ? getResources().getString(2131821084) + mDataBean.getMarket_price() : "");
            builder.color(getResources().getColor(2131100006));
            builder.build();
            builder.into(mTvGoodsPrice);

        }

        mTitleBarView.setTitle(getResources().getString(2131821138));


        List<String> list = new ArrayList<>();
        // The grid starts with one entry; the picker limits below count that entry in the list
        // size.
        list.add("123");
        mImageAdapter = new ImageAddAdapter(list, this);
        mImageList.setLayoutManager(new GridLayoutManager(this, 4));
        mImageList.setAdapter(mImageAdapter);

        mEmptyParams = ShopApiHolder.createParams();

    }

    @Override
    public void initListener() {
        super.initListener();

        mTitleBarView.setClickBack(v -> ActivityCollector.finishActivity(ApplyRefundActivity.this));

        mImageList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List dateList = mImageAdapter.getData();
                switch (view.getId()) {

                    case R.id.iv_del:

                        // The item is removed from both adapter lists at the same index, which
                        // keeps the two lists aligned for submit.
                        dateList.remove(position);
                        mImageAdapter.getList().remove(position);
                        mImageAdapter.notifyDataSetChanged();

                        break;
                    case R.id.item_image:

                        // Only the trailing item opens the picker, and only while fewer than six images are chosen
                        if (position == (dateList.size() - 1)) {

                            // maxSelectable is 7 minus the list size: with only the starting
                            // entry, size 1 allows 6 picks; with three images added, size 4 allows
                            // 3.
                            if ((dateList.size() - 1) != 6) {

                                Matisse.from(ApplyRefundActivity.this)
                                        .choose(MimeType.ofAll())
                                        .theme(2131886370)
                                        .countable(true)
                                        .capture(false)
                                        .captureStrategy(new CaptureStrategy(true, "com.dalterel.shop.fileprovider"))
                                        .maxSelectable(7 - dateList.size())
                                        .restrictOrientation(-1)
                                        .thumbnailScale(0.7f)
                                        .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                                        .forResult(1);

                            }

                        }
                        break;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the forResult(1) call that opens the picker; a cancelled pick
        // leaves the images unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<Uri> fileUrl = Matisse.obtainResult(data);
            mImageAdapter.refreshItem(fileUrl);

        }
    }


    @OnClick({R.id.tv_sub, R.id.tv_plus, R.id.reason, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sub:

                // The presenter computes the new count from the number currently shown, so that
                // text must always hold a plain integer.
                mTvNumber.setText(mPresenter.onSubNum(Integer.parseInt(mTvNumber.getText().toString())) + "");

                break;
            case R.id.tv_plus:

                // The upper limit is the same remaining quantity shown in mTvNum, here parsed with
                // Integer.parseInt.
                mTvNumber.setText(mPresenter.onPlusNum(Integer.parseInt(mTvNumber.getText().toString()),
                        mDataBean.getGoods_number() - (mDataBean.getReturn_number() != null ? Integer.parseInt(mDataBean.getReturn_number()) : 0)) + "");

                break;

            case R.id.submit:

                // The cause is checked first, then the instructions; data is copied and sent only
                // when both are present.
                if (TextUtils.isEmpty(cause_id)) {

                    ToastUtil2.show(this, getResources().getString(2131821105));

                } else if (InputUtils.isEmpty(mEtInstructions.getText().toString())) {

                    ToastUtil2.show(this, getResources().getString(2131821187));
                } else {

                    // The typed instructions, the shown count and both image lists are written
                    // into the same GoodsBean that was read from the intent.
                    mDataBean.setReturn_cause(mEtInstructions.getText().toString());
                    mDataBean.setReturn_num(mTvNumber.getText().toString());
                    mDataBean.setUrl(mImageAdapter.getData());
                    mDataBean.setUrlList(mImageAdapter.getList());

                    mPresenter.submit(mDataBean);

                }
                break;
            case R.id.reason:

                // Without a loaded cause list the dialog is not opened at all.
                if (info == null) {
                    break;
                }
                ReturnCauseDialog returnCauseDialog = new ReturnCauseDialog(this,  2131886331, 0.5, info.getData());


                returnCauseDialog.setListener(new CauseListAdapter.OnCauseCheckedListener() {
                    @Override
                    public void onCauseChecked(int position, boolean isChecked) {

                        // The position indexes info.getData(), the same list the dialog shows, and
                        // the choice updates both cause_id and the bean.
                        ReturnCauseInfo.DataBean item = info.getData().get(position);
                        cause_id = String.valueOf(item.getCause_id());
                        mDataBean.setCause_id(cause_id);
                        mReason.setText(item.getCause_name());

                    }
                });

                returnCauseDialog.show();

                break;
        }
    }


    @Override
    public void onFail(String failText) {
        ToastUtil2.show(this, failText);
    }

    @Override
    public void submitSuccess(String msg) {

        ToastUtil2.show(this, msg);

        // Other subscribers receive an event with code 19 before this screen closes.
        EventBus.getDefault().post(new MessageEvent(19, ""));

        ActivityCollector.finishActivity(ApplyRefundActivity.this);
    }
}
