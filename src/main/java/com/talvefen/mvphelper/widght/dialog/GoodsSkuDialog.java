/*
 * A bottom dialog for picking a product's specification, quantity and payment mode, which reports
 * the user's choice through SkuActionListener. A Builder supplies the goods detail and attribute
 * groups. init() then binds the view and runs updatePriceView, which sets hasAttributes and the
 * starting price fields. Next, renderGoods configures the buttons and, for goods with attributes,
 * builds the stock map behind the spec list adapter. Last, listener() wires every click. The price
 * strings, quantity text field, selectedCount, goodsAttr and stock are shared state that each
 * click handler reads and rewrites, so that call order matters.
 */
package com.talvefen.mvphelper.widght.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvefen.mvphelper.R;
import com.talvefen.mvphelper.binding.PayDialogBinding;
import com.talvefen.mvphelper.adapter.HomeComListViewAdapter;
import com.talvefen.mvphelper.common.MessageEvent;
import com.talvefen.mvphelper.common.bean.BaseSkuModel;
import com.talvefen.mvphelper.common.bean.GoodsDetailDialogInfo;
import com.talvefen.mvphelper.common.bean.GoodsDetailInfo;
import com.talvefen.mvphelper.common.bean.ProductModel;
import com.talvefen.mvphelper.common.bean.Sku;
import com.talvefen.mvphelper.common.bean.UiData;
import com.talvefen.mvphelper.utils.ImageUtil;
import com.talvefen.mvphelper.utils.UserInfoManager;
import com.talvefen.mvphelper.utils.SpanUtil;
import com.talvefen.mvphelper.utils.ToastUtil2;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.CacheUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Instances are created only through Builder, because the constructor is private; view work starts
 * in init() once the base dialog has inflated mView.
 */
public class GoodsSkuDialog extends BaseDialog {
    /**
     * Bound in init(); every view access below goes through it, so methods that touch views only
     * work after init().
     */
    private PayDialogBinding binding;
    /**
     * Price fields are kept as strings and read with Double.parseDouble, so they start at "0" to
     * stay parseable before any SKU is chosen.
     */
    private String groupPrice = "0";
    private String shopPoint = "0";
    private String price = "0";
    /**
     * The "|" separated attribute ids of the last clicked SKU, in server order; it stays null
     * until a click, and the plus button refuses to count up while it is empty.
     */
    private String goodsAttr;
    /**
     * The attribute groups; its size is the number of groups a selection must cover before cart or
     * buy accepts it.
     */
    private List<GoodsDetailDialogInfo.GoodsTypesBean> goodsTypes;
    /**
     * How many parts the adapter's current selection string has; it is compared with
     * goodsTypes.size() and reset to 0 on cancel or when the adapter reports no match.
     */
    private int selectedCount;
    private ProductModel productModel;
    private HomeComListViewAdapter adapter;
    private UiData uiData;
    /**
     * Per-unit earn figure for the combined money-plus-Mitao mode, parsed as a double when the
     * hint is shown.
     */
    private String userGroupMoney = "0";
    private String vipShopPrice = "0";
    private double vipShopPoint;
    private double vipUserMoney;
    /**
     * Set once in the constructor when the user is logged in and has a level above 0; it gates the
     * VIP pay button.
     */
    private boolean isVip = false;
    /**
     * Upper bound for the quantity plus button; taken from the clicked SKU or, without attributes,
     * from goods_number.
     */
    private long stock;
    private Context context;
    /**
     * 1 shows only the cart button as a confirm button, 2 shows only the buy button as a confirm
     * button, any other value shows both.
     */
    private int type = 0;
    private double profitMoney;
    private double profitMitao;
    private GoodsDetailInfo goodsDetail;
    private String groupId;
    private String liveUser;
    /**
     * Set by updatePriceView from attr_list; renderGoods and listener() branch on it, so
     * updatePriceView has to run first.
     */
    private boolean hasAttributes;
    /**
     * Per-unit rebate amounts; callers multiply them by the current quantity before passing them
     * to showRebate.
     */
    private double tuiguangMoney;
    private double tuiguangMitao;
    /**
     * Balance from the Builder, checked in submitOrder against the Mitao part of the chosen pay
     * mode.
     */
    private double mitaoBalance;
    /**
     * Addition integral plus profit of the fully selected SKU, posted with event 37 when adding to
     * cart.
     */
    private double totalIntegral;
    /**
     * Defaults to false, so goods with attributes show the sold-out toast on cart and buy until
     * setGroupSaleable(true) is called.
     */
    private boolean groupSaleable;
    private SkuActionListener listener;
    /**
     * Callbacks receive the attribute ids as a JSONArray (null for goods without attributes), the
     * quantity text and a pay type of 1 to 4 from getPurchaseType.
     */
    public interface SkuActionListener {
        // 选择规格回调
        void onSkuSelected(JSONArray attrIds);
        // 加入购物车回调
        void onAddToCart(JSONArray attrIds, String count, int payType);
        // 立即购买回调
        void onBuyNow(JSONArray attrIds, String count, int payType);
    }

    /**
     * Sets the header image and button layout, then, for goods with attributes, builds a map from
     * normalized attribute keys to SKU models and installs the spec list adapter.
     */
    private void renderGoods() {
        // The first gallery entry's thumbnail becomes the header image; an empty or null gallery
        // leaves the image as it is.
        if (goodsDetail.getData().getGallery_list() != null && goodsDetail.getData().getGallery_list().size() > 0) {
            ImageUtil.loadCdnLow(context, goodsDetail.getData().getGallery_list().get(0).getThumb_url(), binding.headerBinding.dialogImg);
        }
        if (type == 1) {
            binding.buttonLayoutBinding.dialogConfirmBuy.setVisibility(View.GONE);
            binding.buttonLayoutBinding.dialogConfirmCart.setBackgroundResource(R.drawable.shape_gradient_add_car2);
            binding.buttonLayoutBinding.dialogConfirmCart.setText(context.getResources().getString(R.string.home_goods_confirm));
        } else if (type == 2) {
            binding.buttonLayoutBinding.dialogConfirmCart.setVisibility(View.GONE);
            binding.buttonLayoutBinding.dialogConfirmBuy.setBackgroundResource(R.drawable.shape_gradient_now_buy2);
            binding.buttonLayoutBinding.dialogConfirmBuy.setText(context.getResources().getString(R.string.home_goods_confirm));
        } else {
            binding.buttonLayoutBinding.dialogConfirmBuy.setVisibility(View.VISIBLE);
            binding.buttonLayoutBinding.dialogConfirmCart.setVisibility(View.VISIBLE);
            binding.buttonLayoutBinding.dialogConfirmBuy.setBackgroundResource(R.drawable.shape_gradient_now_buy);
            binding.buttonLayoutBinding.dialogConfirmCart.setBackgroundResource(R.drawable.shape_gradient_add_car);
            binding.buttonLayoutBinding.dialogConfirmBuy.setText("立即购买");
            binding.buttonLayoutBinding.dialogConfirmCart.setText("加入购物车");
        }
        //不可售卖
        if (goodsDetail.getData().getIs_able() == 0) {
            binding.buttonLayoutBinding.dialogConfirmBuy.setVisibility(View.GONE);
            binding.buttonLayoutBinding.dialogConfirmCart.setBackgroundResource(R.drawable.shape_gradient_add_car2);
            binding.buttonLayoutBinding.dialogConfirmCart.setText(context.getResources().getString(R.string.home_goods_confirm));
        }
        if (goodsDetail.getData().getIs_support() == 0) {
            binding.buttonLayoutBinding.dialogConfirmBuy.setBackgroundResource(R.drawable.shape_gradient_no_buy);
        }
        //展示推广佣金
        if (goodsDetail.getData().getType() == 2&&goodsDetail.getData().getUser_level()>0){
            tuiguangMoney = goodsDetail.getData().getProfit_tuiguang_money();
            tuiguangMitao = goodsDetail.getData().getProfit_tuiguang_mitao();
            showRebate(tuiguangMoney,tuiguangMitao);
        }
        if (hasAttributes) {
            //选择商品弹窗
            //属性组合
            uiData = new UiData();
            productModel = new ProductModel();
            // When the product list is null or empty, no adapter is created, and listener() falls
            // back to the no-attribute path because adapter stays null.
            if (goodsDetail.getData().getProduct_list() != null && goodsDetail.getData().getProduct_list().size() >= 1) {
                for (GoodsDetailInfo.DataBean.ProductListBean productListBean : goodsDetail.getData().getProduct_list()) {
                    // && binds tighter than ||, so a product qualifies either when not in seckill
                    // with product_number > 0, or when in seckill with a non-null seckill and
                    // seckill_num > 0; out-of-stock products never enter the map.
                    if (goodsDetail.getData().getIs_seckill() == 0 && productListBean.getProduct_number() > 0 || goodsDetail.getData().getIs_seckill() == 1 && productListBean.getSeckill() != null && productListBean.getSeckill().getSeckill_num() > 0) {
                        String stock = productListBean.getGoods_attr();
                        // split takes a regex, so the pipe is escaped; "3|12|7" gives three parts.
                        String[] array = stock.split("\\|");//分隔符转义字符
                        //先按字符串排序，再按数值从小到大冒泡排序
                        Arrays.sort(array);
                        StringBuilder attr = new StringBuilder();
                        String temp;
                        for (int i = 0; i < array.length; i++) {
                            for (int j = 0; j < array.length - 1 - i; j++) {
                                if (Long.parseLong(array[j]) > Long.parseLong(array[j + 1])) {
                                    temp = array[j];
                                    array[j] = array[j + 1];
                                    array[j + 1] = temp;
                                }
                            }
                        }
                        int len = array.length;
                        for (int i = 0; i < array.length; i++) {
                            attr.append(array[i]);
                            if (i != len - 1) {
                                attr.append("|");
                            }
                        }
                        // The normalized key lets the same attribute set match however its ids
                        // were ordered.
                        String attrKey = attr.toString();
                        BaseSkuModel baseSkuModel = new BaseSkuModel();
                        baseSkuModel.setSpecification(productListBean.getGoods_attr_name());
                        baseSkuModel.setAddition_integral(productListBean.getAddition_integral());
                        baseSkuModel.setProfit(productListBean.getProfit_mitao());
                        // The model keeps the original, unsorted goods_attr; this is the string
                        // later split into the ids sent to the listener.
                        baseSkuModel.setGoods_attr(productListBean.getGoods_attr());
                        baseSkuModel.setProfit_money(productListBean.getProfit_money());
                        baseSkuModel.setShop_group_price(productListBean.getShop_group_price());
                        baseSkuModel.setShop_point(productListBean.getShop_point());
                        baseSkuModel.setUser_group_money(productListBean.getUser_group_money());
                        baseSkuModel.setProfit_tuiguang_mitao(productListBean.getProfit_tuiguang_mitao());
                        baseSkuModel.setProfit_tuiguang_money(productListBean.getProfit_tuiguang_money());
                        // Seckill SKUs take the seckill price and count and leave the VIP fields
                        // unset; other SKUs carry VIP prices, the regular price and product_number
                        // as stock.
                        if (goodsDetail.getData().getIs_seckill() == 1) {
                            baseSkuModel.setPrice(productListBean.getSeckill().getSeckill_price());
                            baseSkuModel.setStock(productListBean.getSeckill().getSeckill_num());
                        } else {
                            baseSkuModel.setVip_product_price(productListBean.getVip_product_price());
                            baseSkuModel.setVip_product_shop_point(productListBean.getVip_product_shop_point());
                            baseSkuModel.setVip_product_user_money(productListBean.getVip_product_user_money());
                            baseSkuModel.setPrice(productListBean.getProduct_price());
                            baseSkuModel.setStock(productListBean.getProduct_number());
                        }

                        productModel.getProductStocks().put(attrKey, baseSkuModel);
                    }

                }
                //设置商品属性
                productModel.setAttributes(goodsTypes);
                //经过组装后的sku组合数据
                uiData.setResult(Sku.skuCollection(productModel.getProductStocks()));
                //设置规格展示样式
                binding.dialogListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // The adapter receives the goods detail and the combination data; its click
                // callback is attached later in listener().
                adapter = new HomeComListViewAdapter(goodsDetail, context, uiData);
                binding.dialogListView.setAdapter(adapter);
            }
        }
    }
    /**
     * Works out hasAttributes, the earn hint and rebate, and the header price; for normal goods
     * with alternative prices it also shows the pay-way selector and picks the starting mode.
     */
    private void updatePriceView() {
        if (goodsDetail.getData().getAttr_list() != null && goodsDetail.getData().getAttr_list().size() > 0) {
            hasAttributes = true;
        } else {
            hasAttributes = false;
        }
        if (goodsDetail.getData().getIs_support() == 0) {
            binding.buttonLayoutBinding.dialogConfirmBuy.setBackgroundResource(R.drawable.shape_gradient_no_buy);
        }
        //推广佣金
        tuiguangMoney = goodsDetail.getData().getProfit_tuiguang_money();
        tuiguangMitao = goodsDetail.getData().getProfit_tuiguang_mitao();
        //预计收益
        profitMitao = goodsDetail.getData().getProfit_mitao();
        profitMoney = goodsDetail.getData().getProfit_money();
        // Uses per-unit profit here, because the quantity has not been changed yet.
        showEarnHint(profitMitao, profitMoney);
        if (goodsDetail.getData().getType() == 2&&goodsDetail.getData().getUser_level()>0){
            // The rebate is scaled by the quantity field, parsed with Integer.parseInt, so that
            // field must hold an integer.
            showRebate(tuiguangMoney*Integer.parseInt(binding.numLayoutBinding.numberCommDetail.getText().toString()),tuiguangMitao*Integer.parseInt(binding.numLayoutBinding.numberCommDetail.getText().toString()));
        }
        // Seckill goods hide the pay-way selector. With seckill price "0" and combination 1 the
        // header shows only shop_point plus "蜜桃"; with "9.9" and combination 0 it shows the
        // currency string plus "9.9".
        if (goodsDetail.getData().getIs_seckill() == 1) {
            binding.payWayLayout.setVisibility(View.GONE);
            SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(Double.parseDouble(goodsDetail.getData().getSeckill().getSeckill_price()) == 0 ? "" : context.getResources().getString(R.string.renmingbi) + goodsDetail.getData().getSeckill().getSeckill_price());
            spanBuilder.append(Double.parseDouble(goodsDetail.getData().getSeckill().getSeckill_price()) == 0 || goodsDetail.getData().getIs_combination() != 1 ? "" : "+");
            spanBuilder.append(goodsDetail.getData().getIs_combination() == 1 ? goodsDetail.getData().getShop_point() + "蜜桃" : "");
            spanBuilder.into(binding.headerBinding.dialogGoodsPrice);
            price = goodsDetail.getData().getSeckill().getSeckill_price();
        } else {
            shopPoint = goodsDetail.getData().getShop_point();
            groupPrice = goodsDetail.getData().getShop_group_price();
            vipShopPrice = goodsDetail.getData().getVip_shop_price();
            price = goodsDetail.getData().getShop_price();
            //存在合并支付或VIP价格
            if (Double.parseDouble(shopPoint) > 0 || Double.parseDouble(groupPrice) > 0 || Double.parseDouble(vipShopPrice) > 0) {
                binding.payWayLayout.setVisibility(View.VISIBLE);
                switchPayMode(1);
                SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(context.getResources().getString(R.string.renmingbi));
                spanBuilder.append(goodsDetail.getData().getShop_price());
                spanBuilder.into(binding.moneyPay);
                // The combined label shows only the positive parts, with "+" only when both are
                // positive; for example groupPrice "5" and shopPoint "0" gives just the currency
                // string plus "5".
                if (Double.parseDouble(groupPrice) > 0 || Double.parseDouble(shopPoint) > 0) {
                    binding.moneyAndMitao.setVisibility(View.VISIBLE);
                    userGroupMoney = goodsDetail.getData().getUser_group_money();
                    SpanUtil.SpanBuilder spanBuilder1 = SpanUtil.from(Double.parseDouble(groupPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + groupPrice : "");
                    spanBuilder1.append(Double.parseDouble(groupPrice) > 0 && Double.parseDouble(shopPoint) > 0 ? "+" : "");
                    spanBuilder1.append(Double.parseDouble(shopPoint) > 0 ? NumberUtils.formatDecimal(Double.parseDouble(shopPoint)) + context.getResources().getString(R.string.Mitao) : "");
                    spanBuilder1.into(binding.moneyAndMitao);
                } else {
                    binding.moneyAndMitao.setVisibility(View.GONE);
                }
                if (Double.parseDouble(vipShopPrice) > 0) {
                    binding.vipMoneyPay.setVisibility(View.VISIBLE);
                    binding.vipMark.setVisibility(View.VISIBLE);
                    vipUserMoney = goodsDetail.getData().getVip_user_money();
                    vipShopPoint = goodsDetail.getData().getVip_shop_point();
                    SpanUtil.SpanBuilder spanBuilder2 = SpanUtil.from(Double.parseDouble(vipShopPrice) == 0 ? "" : context.getResources().getString(R.string.renmingbi) + vipShopPrice);
                    spanBuilder2.append((Double.parseDouble(vipShopPrice) > 0 && vipShopPoint > 0) ? "+" : "");
                    spanBuilder2.append(vipShopPoint > 0 ? NumberUtils.formatDecimal(vipShopPoint) + "蜜桃" : "");
                    spanBuilder2.into(binding.vipMoneyPay);
                    // VIP users switch straight to mode 3; others stay in money mode and see the
                    // VIP button greyed out and disabled.
                    if (isVip) {
                        binding.vipMoneyPay.setClickable(true);
                        switchPayMode(3);
                    } else {
                        switchPayMode(1);
                        binding.vipMoneyPay.setBackgroundResource(R.drawable.shape_circle_isclick_false);
                        binding.vipMoneyPay.setTextColor(context.getResources().getColor(R.color.gray_99));
                        binding.vipMoneyPay.setEnabled(false);
                    }
                } else {
                    binding.vipMoneyPay.setVisibility(View.GONE);
                    binding.vipMark.setVisibility(View.GONE);
                }
            } else {
                SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(context.getResources().getString(R.string.renmingbi));
                spanBuilder.append(String.valueOf(price));
                spanBuilder.into(binding.headerBinding.dialogGoodsPrice);
                binding.payWayLayout.setVisibility(View.GONE);
                if (!hasAttributes) {
                    updateTotalPrice();
                }
            }
        }
    }
    /**
     * Wires cancel, spec clicks, quantity buttons, cart, buy, pay-mode and detail buttons, all
     * sharing the dialog's price and selection fields.
     */
    private void listener() {
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling forgets how many groups were chosen, so cart and buy ask for a
                // specification again; goodsAttr and stock are kept.
                selectedCount = 0;
            }
        });
        if (hasAttributes && adapter != null) {
            //规格组合点击回调
            adapter.setOnclickData((jsonObject, wisdom, s, attrValue,value) -> {
                if (jsonObject == null) {
                    selectedCount = 0;
                    if (binding.giveMitaoNum.getVisibility() == View.VISIBLE) {
                        binding.giveMitaoNum.setVisibility(View.GONE);
                    }
                    return;
                }
                String goodsAttrName = context.getResources().getString(R.string.home_goods_choose) + value;
                // Each "|" part of s counts as one chosen group: "3|7" gives 2. The quantity is
                // reset to 1 on every click.
                selectedCount = s.split("\\|").length;
                //设置默认数量
                binding.numLayoutBinding.numberCommDetail.setText("1");
                // Prices are copied into the shared fields and the listener is told only when
                // every group is chosen; a partial selection just hides the earn hint.
                if (selectedCount == goodsTypes.size()) {
                    JSONArray goods_attr = new JSONArray();
                    for (String attrId : jsonObject.getGoods_attr().split("\\|")) {
                        goods_attr.put(attrId);
                    }
                    // NumberUtils.add2 sums the SKU's addition integral and profit; the result is
                    // posted with event 37 on add to cart.
                    totalIntegral = NumberUtils.add2(Double.parseDouble(jsonObject.getAddition_integral()), jsonObject.getProfit());
                    listener.onSkuSelected(goods_attr);
                    groupPrice = jsonObject.getShop_group_price();
                    shopPoint = jsonObject.getShop_point();
                    price = jsonObject.getPrice();
                    profitMitao = jsonObject.getProfit();
                    userGroupMoney = jsonObject.getUser_group_money();
                    vipShopPrice = jsonObject.getVip_product_price();
                    vipShopPoint = jsonObject.getVip_product_shop_point();
                    vipUserMoney = jsonObject.getVip_product_user_money();
                    profitMoney = jsonObject.getProfit_money();
                    // The rebate uses the quantity of 1 just written, so it shows one unit's
                    // amount.
                    if (goodsDetail.getData().getType() == 2&&goodsDetail.getData().getUser_level()>0){
                        tuiguangMitao = jsonObject.getProfit_tuiguang_mitao();
                        tuiguangMoney = jsonObject.getProfit_tuiguang_money();
                        showRebate(tuiguangMoney*Integer.parseInt(binding.numLayoutBinding.numberCommDetail.getText().toString()),tuiguangMitao*Integer.parseInt(binding.numLayoutBinding.numberCommDetail.getText().toString()));
                    }
                    // refreshPrice rewrites the pay button labels from the new fields, then
                    // updateTotalPrice redraws the header for whichever mode is checked.
                    refreshPrice();
                    updateTotalPrice();
                } else {
                    if (binding.giveMitaoNum.getVisibility() == View.VISIBLE) {
                        binding.giveMitaoNum.setVisibility(View.GONE);
                    }
                }
                // goodsAttr and stock update on any matched click, partial or full, so the plus
                // button works as soon as one SKU matches.
                goodsAttr = jsonObject.getGoods_attr();
                binding.headerBinding.goodsType.setText(goodsAttrName);
                stock = jsonObject.getStock();
                // An attribute value with its own gallery file replaces the header image.
                if (!TextUtils.isEmpty(attrValue.getAttr_gallery_flie())) {
                    ImageUtil.loadCdnLow(context, attrValue.getAttr_gallery_flie(), binding.headerBinding.dialogImg);
                }
            });
        } else {
            // Without attributes, or with no product list, stock comes from goods_number via
            // Long.parseLong, which throws on a non-numeric value.
            stock = Long.parseLong(goodsDetail.getData().getGoods_number());
            if (goodsDetail.getData().getIs_seckill() == 1) {
                price = goodsDetail.getData().getSeckill().getSeckill_price();
            } else {
                price = goodsDetail.getData().getShop_price();
                profitMitao = goodsDetail.getData().getProfit_mitao();
                userGroupMoney = goodsDetail.getData().getUser_group_money();
            }
        }
        //关闭按钮点击事件
        binding.headerBinding.customDialogClose.setOnClickListener(v -> cancel());
        //减法点击事件
        binding.numLayoutBinding.numberMinus.setOnClickListener(v -> {
            int count = Integer.parseInt(binding.numLayoutBinding.numberCommDetail.getText().toString());
            if (count > 1) {
                binding.numLayoutBinding.numberCommDetail.setText(count - 1 + "");
                updateTotalPrice();
                if (goodsDetail.getData().getType() == 2&&goodsDetail.getData().getUser_level()>0){
                    showRebate(tuiguangMoney*(count-1),tuiguangMitao*(count-1));
                }
            }
        });
        //加法点击事件
        binding.numLayoutBinding.numberAdd.setOnClickListener(v -> {
            int count = Integer.parseInt(binding.numLayoutBinding.numberCommDetail.getText().toString());
            if (hasAttributes) {
                if (TextUtils.isEmpty(goodsAttr)) {
                    ToastUtil2.show(context, context.getResources().getString(R.string.choose_specification));
                    return;
                }
            }
            if (count < stock) {
                binding.numLayoutBinding.numberCommDetail.setText(count + 1 + "");
                updateTotalPrice();
                if (goodsDetail.getData().getType() == 2&&goodsDetail.getData().getUser_level()>0){
                    showRebate(tuiguangMoney*(count+1),tuiguangMitao*(count+1));
                }
            } else {
                ToastUtil2.show(context, "当前库存不足");
            }
        });
        //加入购物车按钮点击事件
        binding.buttonLayoutBinding.dialogConfirmCart.setOnClickListener(v -> {
            // A logged-out user, read from the cached "user_status" flag, is routed to the login
            // page and nothing is added.
            if (!CacheUtils.getBoolean("user_status")) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            if (hasAttributes) {
                // With attributes, the listener is called only for a full selection on a saleable
                // group; events 37 and 6 are posted for any full selection, even after the
                // sold-out toast.
                if (selectedCount == goodsTypes.size()) {
                    if (groupSaleable) {
                        JSONArray goods_attr = new JSONArray();
                        for (String attrId : goodsAttr.split("\\|")) {
                            goods_attr.put(attrId);
                        }
                        listener.onAddToCart(goods_attr, binding.numLayoutBinding.numberCommDetail.getText().toString(), getPurchaseType());
                    } else {
                        ToastUtil2.show(context, "商品售罄");
                    }
                    // Event 6 carries the header price text and the chosen spec text joined by
                    // "-".
                    EventBus.getDefault().post(new MessageEvent(37, NumberUtils.formatDecimal(totalIntegral)));
                    //记录添加购物车操作
                    EventBus.getDefault().post(new MessageEvent(6, binding.headerBinding.dialogGoodsPrice.getText().toString() + "-" + binding.headerBinding.goodsType.getText().toString()));
                } else {
                    ToastUtil2.show(context, context.getResources().getString(R.string.choose_specification));
                }
            } else {
                //添加购物车
                listener.onAddToCart(null, binding.numLayoutBinding.numberCommDetail.getText().toString(), getPurchaseType());
            }
        });
        //立即购买点击事件
        binding.buttonLayoutBinding.dialogConfirmBuy.setOnClickListener(v -> {
            if (!CacheUtils.getBoolean("user_status")) {
                ARouter.getInstance().build("/app/login").navigation();
                return;
            }
            // Unsupported goods cannot be bought; the toast explains why and no order is
            // submitted.
            if (goodsDetail.getData().getIs_support() == 0) {
                ToastUtil2.show(context, context.getResources().getString(R.string.shipments_hint));
                return;
            }
            if (hasAttributes) {
                if (selectedCount == goodsTypes.size()) {
                    if (groupSaleable) {
                        JSONArray goods_attr = new JSONArray();
                        for (String attrId : goodsAttr.split("\\|")) {
                            goods_attr.put(attrId);
                        }
                        // submitOrder makes the final Mitao balance check before calling onBuyNow.
                        submitOrder(goods_attr);
                    } else {
                        ToastUtil2.show(context, "商品售罄");
                    }
                } else {
                    ToastUtil2.show(context, context.getResources().getString(R.string.choose_specification));
                }
            } else {
                submitOrder(null);
            }
        });
        binding.moneyAndMitao.setOnClickListener(v -> {
            //切换合并支付
            switchPayMode(2);
        });
        binding.moneyPay.setOnClickListener(v -> {
            //切换元支付
            switchPayMode(1);
        });
        // The VIP button reacts only for VIP users; for others it is also disabled in
        // updatePriceView.
        binding.vipMoneyPay.setOnClickListener(v -> {
            if (isVip) {
                //切换VIP专享支付
                switchPayMode(3);
            }
        });
        // Opens the goods detail page with the goods id, group id and live user, then dismisses
        // this dialog.
        binding.buttonLayoutBinding.dialogDetail.setOnClickListener(v -> {
            //跳转商品详情
            ARouter.getInstance()
                    .build("/app/good_detail")
                    .withString("mGoods_id", String.valueOf(goodsDetail.getData().getGoods_id()))
                    .withString("groupId", groupId)
                    .withString("liveUser", liveUser)
                    .navigation();
            dismiss();
        });
    }
    /**
     * Every spec, cart and buy callback goes to the listener stored here.
     */
    public void setListener(SkuActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void init() {
        binding = PayDialogBinding.bind(mView);
        updatePriceView();
        //渲染数据
        renderGoods();
        listener();
    }

    private GoodsSkuDialog(Builder builder) {
        // Uses the emption_dialog layout with the Dialog style; the 0.5 factor is passed on to
        // BaseDialog.
        super(builder.context, R.layout.emption_dialog, R.style.Dialog, 0.5);
        this.context = builder.context;
        this.goodsTypes = builder.goodsTypes;
        this.goodsDetail = builder.goodsDetail;
        this.type = builder.type;
        this.groupId = builder.groupId;
        this.liveUser = builder.liveUser;
        this.mitaoBalance = builder.mitaoBalance;
        // VIP status needs both the cached login flag and a user level above 0, read once at
        // construction.
        if (CacheUtils.getBoolean("user_status") && UserInfoManager.getInstance().getLevel() > 0) {
            isVip = true;
        }
    }
    /**
     * Switches to a cart-only layout with the detail button shown; it uses binding, so it must be
     * called after init().
     */
    public void showAddCartState() {
        binding.buttonLayoutBinding.dialogDetail.setVisibility(View.VISIBLE);
        binding.buttonLayoutBinding.dialogConfirmBuy.setVisibility(View.GONE);
        binding.buttonLayoutBinding.dialogConfirmCart.setBackgroundResource(R.drawable.shape_gradient_add_car);
        binding.buttonLayoutBinding.dialogConfirmCart.setText("加入购物车");
    }
    /**
     * Collects the dialog's inputs; values not set stay null or 0, and type 0 means both buttons.
     */
    public static class Builder {
        private Context context;
        private List<GoodsDetailDialogInfo.GoodsTypesBean> goodsTypes;
        private GoodsDetailInfo goodsDetail;
        private int type = 0;
        private double mitaoBalance;
        private String groupId;
        private String liveUser;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLiveUser(String liveUser) {
            this.liveUser = liveUser;
            return this;
        }
        public Builder setGoodsTypes(List<GoodsDetailDialogInfo.GoodsTypesBean> goodsTypes) {
            this.goodsTypes = goodsTypes;
            return this;
        }

        public Builder setGoodsDetail(GoodsDetailInfo goodsDetail) {
            this.goodsDetail = goodsDetail;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }
        public Builder setMitaoBalance(double mitaoBalance) {
            this.mitaoBalance = mitaoBalance;
            return this;
        }

        public Builder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        /**
         * Each call creates a new dialog from the current builder values.
         */
        public GoodsSkuDialog build() {
            return new GoodsSkuDialog(this);
        }
    }
    /**
     * Must be set to true for cart or buy to proceed on goods with attributes.
     */
    public void setGroupSaleable(boolean groupSaleable) {
        this.groupSaleable = groupSaleable;
    }

    //获取购买方式
    private int getPurchaseType() {
        if (binding.vipMoneyPay.isChecked()) {
            return vipShopPoint > 0 ? 4 : 3;
        }
        return binding.moneyAndMitao.isChecked() ? 2:1;
    }
    //更新各支付方式按钮上的价格
    public void refreshPrice(){
        SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(context.getResources().getString(R.string.renmingbi));
        spanBuilder.append(String.valueOf(price));
        spanBuilder.into(binding.moneyPay);
        if (Double.parseDouble(groupPrice) > 0 || Double.parseDouble(shopPoint) > 0) {
            SpanUtil.SpanBuilder spanBuilder1 = SpanUtil.from(Double.parseDouble(groupPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + groupPrice : "");
            spanBuilder1.append(Double.parseDouble(groupPrice) > 0 && Double.parseDouble(shopPoint) > 0 ? "+" : "");
            spanBuilder1.append(Double.parseDouble(shopPoint) > 0 ? NumberUtils.formatDecimal(Double.parseDouble(shopPoint)) + context.getResources().getString(R.string.Mitao) : "");
            spanBuilder1.into(binding.moneyAndMitao);
        }
        if (Double.parseDouble(vipShopPrice) > 0 || vipShopPoint > 0) {
            SpanUtil.SpanBuilder spanBuilder2 = SpanUtil.from(Double.parseDouble(vipShopPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + vipShopPrice : "");
            spanBuilder2.append((Double.parseDouble(vipShopPrice) > 0 && vipShopPoint > 0) ? "+" : "");
            spanBuilder2.append(vipShopPoint > 0 ? NumberUtils.formatDecimal(vipShopPoint) + context.getResources().getString(R.string.Mitao) : "");
            spanBuilder2.into(binding.vipMoneyPay);
        }
    }
    //跟随数量更新显示
    private void updateTotalPrice(){
        int count = Integer.parseInt(binding.numLayoutBinding.numberCommDetail.getText().toString());
        // Seckill goods always show the seckill price, whatever pay button is checked.
        if (goodsDetail.getData().getIs_seckill() == 1) {
            SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(context.getResources().getString(R.string.renmingbi));
            spanBuilder.append(String.valueOf(price));
            spanBuilder.into(binding.headerBinding.dialogGoodsPrice);
            showEarnHint(profitMitao * count, profitMoney * count);
        } else {
            if (binding.moneyPay.isChecked()) {
                //元支付
                SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(context.getResources().getString(R.string.renmingbi));
                spanBuilder.append(String.valueOf(price));
                spanBuilder.into(binding.headerBinding.dialogGoodsPrice);
                showEarnHint(profitMitao * count, profitMoney * count);
            } else {
                // VIP mode passes vipUserMoney and combined mode passes the parsed userGroupMoney
                // as the first, Mitao-side argument of showEarnHint.
                if (binding.vipMoneyPay.isChecked()) {
                    SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(Double.parseDouble(vipShopPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + vipShopPrice : "");
                    spanBuilder.append((Double.parseDouble(vipShopPrice) > 0 && vipShopPoint > 0) ? "+" : "");
                    spanBuilder.append(vipShopPoint > 0 ? NumberUtils.formatDecimal(vipShopPoint) + context.getResources().getString(R.string.Mitao) : "");
                    spanBuilder.into(binding.headerBinding.dialogGoodsPrice);
                    showEarnHint(vipUserMoney * count, profitMoney * count);
                } else if (binding.moneyAndMitao.isChecked()) {
                    SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(Double.parseDouble(groupPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + groupPrice : "");
                    spanBuilder.append((Double.parseDouble(groupPrice) > 0 && Double.parseDouble(shopPoint) > 0) ? "+" : "");
                    spanBuilder.append(NumberUtils.formatDecimal(Double.parseDouble(shopPoint)) + context.getResources().getString(R.string.Mitao));
                    spanBuilder.into(binding.headerBinding.dialogGoodsPrice);
                    showEarnHint(Double.parseDouble(userGroupMoney) * count, profitMoney * count);
                } else {
                    //元支付
                    SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(context.getResources().getString(R.string.renmingbi));
                    spanBuilder.append(String.valueOf(price));
                    spanBuilder.into(binding.headerBinding.dialogGoodsPrice);
                    showEarnHint(profitMitao * count, profitMoney * count);
                }
            }
        }
    }

    /**
     * && binds tighter than ||, so the order is refused when the checked combined mode needs more
     * Mitao than the balance, or the checked VIP mode does; for example, balance 100 and shopPoint
     * "150" in combined mode shows the toast.
     */
    private void submitOrder(JSONArray goods_attr) {
        if (binding.moneyAndMitao.isChecked() && Double.parseDouble(shopPoint) > mitaoBalance
                || binding.vipMoneyPay.isChecked() && vipShopPoint > mitaoBalance) {
            //不可点击
            binding.buttonLayoutBinding.dialogConfirmBuy.setBackgroundResource(R.drawable.shape_gradient_no_buy);
            ToastUtil2.show(context, "您的蜜桃不足，请更换支付方式");
        } else {
            // The quantity is sent as the raw text of the quantity field.
            listener.onBuyNow(goods_attr, binding.numLayoutBinding.numberCommDetail.getText().toString(), getPurchaseType());
        }
    }

    /**
     * Unchecks all pay buttons (the VIP one only for VIP users), checks the one for pattern 1, 2
     * or 3, recolors the buttons and redraws the earn hint and header; an unknown pattern leaves
     * nothing checked.
     */
    private void switchPayMode(int pattern) {
        binding.moneyAndMitao.setChecked(false);
        binding.moneyPay.setChecked(false);
        if (isVip) {
            binding.vipMoneyPay.setChecked(false);
        }
        // The earn hint is scaled by the current quantity, so the quantity field must hold an
        // integer whenever the mode changes.
        int count = Integer.parseInt(binding.numLayoutBinding.numberCommDetail.getText().toString());
        switch (pattern) {
            case 1://切换元
                if (binding.headerBinding.vipPriceMark.getVisibility() == View.VISIBLE) {
                    binding.headerBinding.vipPriceMark.setVisibility(View.GONE);
                }
                binding.moneyPay.setChecked(true);
                binding.moneyPay.setTextColor(context.getResources().getColor(R.color.white));
                binding.moneyAndMitao.setTextColor(context.getResources().getColor(R.color.gray_33));
                if (isVip) {
                    binding.vipMoneyPay.setTextColor(context.getResources().getColor(R.color.gray_33));
                }
                binding.buttonLayoutBinding.dialogConfirmBuy.setBackgroundResource(R.drawable.shape_gradient_now_buy);
                showEarnHint(profitMitao * count, profitMoney * count);
                SpanUtil.SpanBuilder spanBuilder = SpanUtil.from(context.getResources().getString(R.string.renmingbi));
                spanBuilder.append(String.valueOf(price));
                spanBuilder.into(binding.headerBinding.dialogGoodsPrice);
                break;
            case 2://切换合并
                if (binding.headerBinding.vipPriceMark.getVisibility() == View.VISIBLE) {
                    binding.headerBinding.vipPriceMark.setVisibility(View.GONE);
                }
                binding.moneyAndMitao.setChecked(true);
                binding.moneyAndMitao.setTextColor(context.getResources().getColor(R.color.white));
                binding.moneyPay.setTextColor(context.getResources().getColor(R.color.black_ff));
                if (isVip) {
                    binding.vipMoneyPay.setTextColor(context.getResources().getColor(R.color.gray_33));
                }
                showEarnHint(Double.parseDouble(userGroupMoney) * count, profitMoney * count);
                SpanUtil.SpanBuilder spanBuilder1 = SpanUtil.from(Double.parseDouble(groupPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + groupPrice : "");
                spanBuilder1.append((Double.parseDouble(groupPrice) > 0 && Double.parseDouble(shopPoint) > 0) ? "+" : "");
                spanBuilder1.append(NumberUtils.formatDecimal(Double.parseDouble(shopPoint)) + context.getResources().getString(R.string.Mitao));
                spanBuilder1.into(binding.headerBinding.dialogGoodsPrice);
                break;
            case 3://切换vip专享
                // The VIP price mark is shown only in mode 3; modes 1 and 2 hide it.
                if (binding.headerBinding.vipPriceMark.getVisibility() == View.GONE) {
                    binding.headerBinding.vipPriceMark.setVisibility(View.VISIBLE);
                }
                binding.vipMoneyPay.setChecked(true);
                binding.vipMoneyPay.setTextColor(context.getResources().getColor(R.color.white));
                binding.moneyAndMitao.setTextColor(context.getResources().getColor(R.color.black_ff));
                binding.moneyPay.setTextColor(context.getResources().getColor(R.color.gray_33));
                binding.buttonLayoutBinding.dialogConfirmBuy.setBackgroundResource(R.drawable.shape_gradient_now_buy);
                showEarnHint(vipUserMoney * count, profitMoney * count);
                SpanUtil.SpanBuilder spanBuilder2 = SpanUtil.from(Double.parseDouble(vipShopPrice) == 0 ? "" : context.getResources().getString(R.string.renmingbi) + vipShopPrice);
                spanBuilder2.append((Double.parseDouble(vipShopPrice) > 0 && vipShopPoint > 0) ? "+" : "");
                spanBuilder2.append(vipShopPoint > 0 ? NumberUtils.formatDecimal(vipShopPoint) + "蜜桃" : "");
                spanBuilder2.into(binding.headerBinding.dialogGoodsPrice);
                break;
        }
    }

    //显示推广赚钱
    private void showRebate(double affordMoney, double affordMitao) {
        if (affordMitao > 0 || affordMoney > 0) {
            binding.headerBinding.returnReward.setVisibility(View.VISIBLE);
            SpanUtil.SpanBuilder spanBuilder = SpanUtil.from("返");
            spanBuilder.append(affordMoney > 0 ? NumberUtils.formatFixed(affordMoney) + "元" : "");
            spanBuilder.append((affordMitao > 0 && affordMoney > 0) ? "和" : "");
            spanBuilder.append(affordMitao > 0 ? NumberUtils.formatFixed(affordMitao) + "蜜桃" : "");
            spanBuilder.into(binding.headerBinding.returnReward);
        } else {
            binding.headerBinding.returnReward.setVisibility(View.GONE);
        }
    }

    //显示可获得
    private void showEarnHint(double affordMitao, double affordMoney) {
        if (affordMitao > 0) {
            if (binding.giveMitaoNum.getVisibility() == View.GONE) {
                binding.giveMitaoNum.setVisibility(View.VISIBLE);
            }
            binding.giveMitaoNum.setText("可获得" + NumberUtils.formatFixed(affordMitao) + "蜜桃");
        } else if (affordMoney > 0) {
            if (binding.giveMitaoNum.getVisibility() == View.GONE) {
                binding.giveMitaoNum.setVisibility(View.VISIBLE);
            }
            binding.giveMitaoNum.setText("可获得" + NumberUtils.formatFixed(affordMoney) + "元");
        } else {
            if (binding.giveMitaoNum.getVisibility() == View.VISIBLE) {
                binding.giveMitaoNum.setVisibility(View.GONE);
            }
        }
    }
}
