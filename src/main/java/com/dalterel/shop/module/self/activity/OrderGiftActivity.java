/*
 * Shows the detail page of one gift order. onCreate binds views with ButterKnife, hides the count,
 * check and price widgets, and reads orderId and old_gift from the intent's "bundle" extra to
 * start loadGiftInfo. That request runs on the threads set by BaseActivity.setThread and is bound
 * to the activity lifecycle. When the response's error is "0", it parses OrderGiftInfo, fills the
 * recipient, goods and order rows, and stores orderSn and sorderid in fields. onClick uses those
 * fields for the logistics and copy actions, and onDestroy releases the ButterKnife binding.
 */
package com.dalterel.shop.module.self.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvefen.mvphelper.base.BaseActivity;
import com.talvefen.mvphelper.http.CustomObserver;
import com.talvefen.mvphelper.utils.ActivityCollector;
import com.talvefen.mvphelper.utils.ClipboardUtil;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.InputUtils;
import com.talvefen.mvphelper.utils.JsonUtils;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.StatusBarUtils;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.dalterel.shop.widget.TitleBarView;
import com.dalterel.shop.R;
import com.dalterel.shop.http.ShopApiHolder;
import com.dalterel.shop.module.self.entity.OrderGiftInfo;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.talvefen.mvphelper.utils.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderGiftActivity extends RxAppCompatActivity {

    @BindView(R.id.titleBarView)
    TitleBarView mTitleBarView;
    @BindView(R.id.ll_count)
    LinearLayout mLlCount;
    @BindView(R.id.image_view)
    ImageView mImageView;
    @BindView(R.id.check)
    ImageButton mCheck;
    @BindView(R.id.tv_order_discount)
    TextView mTvOrderDiscount;
    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @BindView(R.id.tv_order_preferential)
    TextView mTvOrderPreferential;
    @BindView(R.id.tv_logistics)
    TextView mTvLogistics;
    //收件人信息
    @BindView(R.id.tv_mysite_name)
    TextView mTvMysiteName;
    @BindView(R.id.tv_mysite_tel)
    TextView mTvMysiteTel;
    @BindView(R.id.tv_mysite_site)
    TextView mTvMysiteSite;
    //商品信息
    @BindView(R.id.iv_good_pic)
    ImageView mIvGoodPic;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_good_dec)
    TextView mTvGoodDec;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    //订单信息
    @BindView(R.id.tv_order_way)
    TextView mTvOrderWay;
    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.tv_order_freight)
    TextView mTvOrderFreight;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.tv_goods_total_price)
    TextView mTvGoodsTotalPrice;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.iv_kefu)
    ImageView mIvKefu;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.ll_function)
    LinearLayout mLlFunction;
    @BindView(R.id.tv_no_logistics)
    TextView mTvNoLogistics;
    @BindView(R.id.ll_to)
    LinearLayout mLlTo;
    @BindView(R.id.tv_order_red)
    TextView mTvOrderRed;
    private Unbinder unbinder;
    /**
     * Null until a successful response; the copy action shows a retry toast while it is null.
     */
    private String orderSn;
    /**
     * Set from the response's sorderid, not from the intent, so the logistics action is refused
     * until the response arrives.
     */
    private String orderId;
    /**
     * From the intent's old_gift value; it is sent with the request and picks the logistics gift
     * tag.
     */
    private String oldGift;

    @OnClick({R.id.iv_kefu, R.id.tv_logistics, R.id.tv_order_id_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the customer-service icon does nothing.
            case R.id.iv_kefu:
                break;
            case R.id.tv_logistics:
                //查看物流信息
                if (!InputUtils.isEmpty(orderId)) {
                    // old_gift "0" opens tracking with gift "newGift"; any other value sends
                    // "gift".
                    if (oldGift.equals("0")) {
                        ActivityCollector.startActivity(this, LogisticsTrackingActivity.class, "order_id", orderId, "gift", "newGift");
                    } else {
                        ActivityCollector.startActivity(this, LogisticsTrackingActivity.class, "order_id", orderId, "gift", "gift");
                    }
                } else {
                    ToastUtil2.show(this, getResources().getString(R.string.hint_not_assign));
                }
                break;
            case R.id.tv_order_id_copy:
                if (orderSn != null) {
                    ClipboardUtil.copyText(this, orderSn);
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "编号为空，请重试", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_gift);
        StatusBarUtils.setStatusBar(this);
        unbinder = ButterKnife.bind(this);

        //标题栏
        mTitleBarView.setTitle(getResources().getString(R.string.order_gift_title));
        mLlCount.setVisibility(View.GONE);
        mImageView.setVisibility(View.GONE);
        mCheck.setVisibility(View.GONE);
        mTvOrderDiscount.setVisibility(View.GONE);
        mTvOrderPrice.setVisibility(View.GONE);
        mTvOrderPreferential.setVisibility(View.GONE);
        mTvLogistics.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // This local variable shadows the field. The intent's id only feeds the request, and the
        // field is filled later from the response.
        String orderId = bundle.getString("orderId");
        oldGift = bundle.getString("old_gift");
        loadGiftInfo(orderId, oldGift);
        mTitleBarView.setClickBack(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy releases the view references ButterKnife holds.
        unbinder.unbind();
    }

    private void loadGiftInfo(String orderId, String oldGift) {
        ShopApiHolder.getInstance().getGiftOrderInfo(orderId, oldGift)
                .compose(BaseActivity.setThread())
                .compose(this.bindToLifecycle())
                .subscribe(new CustomObserver<String>() {

                    @Override
                    public void onFail(String message) {
                        ToastUtil2.show(OrderGiftActivity.this, message);
                    }

                    @Override
                    public void onSuccess(String data) {
                        AppLog.print(data);
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // Only error "0" fills the page. A missing "error" key gives optString
                            // an empty string, which takes the toast branch with msg.
                            if (jsonObject.optString("error").equals("0")) {
                                OrderGiftInfo mOrderGiftInfo = JsonUtils.fromJson(data, OrderGiftInfo.class);
                                // A null data object leaves the page unfilled and shows no
                                // message.
                                if (mOrderGiftInfo.getData() != null) {
                                    OrderGiftInfo.DataBean info = mOrderGiftInfo.getData();
                                    orderSn = info.getOrder_sn();
                                    OrderGiftActivity.this.orderId = info.getSorderid();
                                    //收件人信息
                                    mTvMysiteName.setText(info.getConsignee());
                                    mTvMysiteTel.setText(mOrderGiftInfo.getData().getMobile());
                                    mTvMysiteSite.setText(mOrderGiftInfo.getData().getAddress_detail());
                                    //商品信息
                                    mTvGoodName.setText(info.getGoods_name());
                                    mTvGoodDec.setText(info.getGoods_attr());
                                    SpanUtil.SpanBuilder payWaySpan = SpanUtil.create(getResources().getString(R.string.pay_way));
                                    payWaySpan.append(mOrderGiftInfo.getData().getPay_name());
                                    payWaySpan.into(mTvOrderWay);

                                    mTvGoodsPrice.setText(getResources().getString(R.string.supermarket_good_price) + info.getGoods_price());
                                    ImageUtil.loadCdnLow(OrderGiftActivity.this, info.getGoods_img(), mIvGoodPic);
                                    // The total line repeats goods_price as the order total;
                                    // quantity and freight are not added.
                                    SpanUtil.SpanBuilder totalPriceSpan = SpanUtil.create(getResources().getString(R.string.order_detail_good_price) + getResources().getString(R.string.supermarket_good_price));
                                    totalPriceSpan.append(info.getGoods_price());
                                    totalPriceSpan.into(mTvGoodsTotalPrice);
                                    SpanUtil.SpanBuilder orderIdSpan = SpanUtil.create(getResources().getString(R.string.order_id));
                                    orderIdSpan.append(orderSn);
                                    orderIdSpan.into(mTvOrderId);
                                    SpanUtil.SpanBuilder orderTimeSpan = SpanUtil.create(getResources().getString(R.string.order_time));
                                    // add_time is appended as received, without date formatting.
                                    orderTimeSpan.append(info.getAdd_time());
                                    orderTimeSpan.into(mTvOrderTime);
                                }

                            } else {
                                ToastUtil2.show(OrderGiftActivity.this, jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            // A malformed response leaves the page unfilled and shows a toast to
                            // the user.
                            e.printStackTrace();
                            ToastUtil2.show(OrderGiftActivity.this, "数据异常，请重试");
                        }
                    }
                });
    }


}
