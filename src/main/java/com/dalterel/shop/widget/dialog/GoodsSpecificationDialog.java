/*
 * A goods dialog in which the user picks a specification (SKU), a quantity and a payment method,
 * then adds the item to the cart or buys it now. It is built through Builder, and the constructor
 * reads the login flag and the stored user level to set isVip. onCreate runs initViews and then
 * setListeners. initViews fills the price labels and, in specification mode, builds the SKU map
 * behind the attribute list. Selecting a SKU copies its prices into shared fields such as price,
 * shopPoint and vipPrice, which updateTotalPrice, selectPayWay, getPayType and submitBuy read
 * later. Results leave through OnSpecificationListener, which carries the attribute ids, the
 * quantity text and a pay-type code.
 */
package com.dalterel.shop.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talvefen.mvphelper.utils.ActivityUtils;
import com.talvefen.mvphelper.utils.GsonUtils;
import com.talvefen.mvphelper.utils.NumberUtils;
import com.talvefen.mvphelper.utils.SPUtils;
import com.talvefen.mvphelper.utils.SpannableBuilder;
import com.talvefen.mvphelper.utils.ToastUtils;
import com.dalterel.shop.R;
import com.dalterel.shop.module.enter.BingdingPhoneActivity;
import com.dalterel.shop.module.enter.LoginActivity;
import com.dalterel.shop.module.home.adapter.GoodsAttrAdapter;
import com.dalterel.shop.module.home.entity.BaseSkuModel;
import com.dalterel.shop.module.home.entity.HomeGoodsDetailDialogInfo;
import com.dalterel.shop.module.home.entity.HomeGoodsDetailInfo;
import com.dalterel.shop.module.home.entity.ProductModel;
import com.dalterel.shop.module.home.entity.UiData;
import com.talvefen.mvphelper.common.MessageEvent;
import com.dalterel.shop.module.self.entity.UserInfo;
import com.dalterel.shop.utils.ImageLoader;
import com.dalterel.shop.utils.JsonUtils;
import com.dalterel.shop.widget.BaseDialog;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class GoodsSpecificationDialog extends BaseDialog {

    /**
     * Used for resources, image loading, toasts and starting activities.
     */
    private Context context;
    /**
     * Attribute groups of the goods. Their size is the number of attributes a full selection must
     * cover, and it is compared with selectedAttrCount before the cart and buy actions proceed.
     */
    private List<HomeGoodsDetailDialogInfo.GoodsTypesBean> goodsTypes;
    /**
     * Set from Builder.specMode. It chooses between the SKU flow, which uses the adapter and
     * per-SKU prices, and the single-product flow, which uses goods-level prices and goods_number.
     */
    private boolean hasSpecification;
    private HomeGoodsDetailInfo goodsDetailInfo;
    private OnSpecificationListener listener;
    private GoodsAttrAdapter attrAdapter;
    /**
     * Upper bound for the quantity in onAddClick. It comes from the selected SKU's stock, or from
     * goods_number when there is no specification.
     */
    private long goodsStock;
    private UiData uiData;
    private ProductModel productModel;
    /**
     * Number of '|'-separated ids in the configKey last reported by the adapter. It is reset to 0
     * on cancel and when no SKU matches.
     */
    private int selectedAttrCount;
    /**
     * Raw goods_attr of the last reported SKU. It is split on '|' into the JSON array sent with
     * cart and buy requests.
     */
    private String selectedGoodsAttr;
    /**
     * Set only through setInStock by the caller. In specification mode it gates both the cart
     * action and the buy action.
     */
    private boolean inStock;
    /**
     * The price fields start at "0" so that parsing them before the goods data sets them yields 0.
     */
    private String shopPoint = "0";
    private String shopGroupPrice = "0";
    private String price = "0";
    private String userMoney = "0";
    private String userGroupMoney = "0";
    private String vipPrice = "0";
    /**
     * Points part of the VIP price. A value above 0 turns VIP pay type 3 into pay type 4 in
     * getPayType.
     */
    private double vipShopPoint;
    /**
     * Per-unit Mitao granted when paying at the VIP price, multiplied by the quantity for the give
     * label.
     */
    private double vipUserMoney;
    /**
     * True only when the login flag is set and the stored user level is above 0. It enables the
     * VIP pay option.
     */
    private boolean isVip = false;
    //1--加入购物车 2--直接购买
    private int type;
    private int savedNumber;
    /**
     * Sum of the selected SKU's addition_integral and user_money. It is posted as event 37 when
     * the item is added to the cart.
     */
    private double additionIntegral;
    /**
     * The user's Mitao balance, compared against the point cost in submitBuy.
     */
    private double userMitao;

    @BindView(R.id.dialog_img)
    ImageView imageView;
    @BindView(R.id.custom_dialog_close)
    RelativeLayout rlClose;
    @BindView(R.id.dialog_listView)
    RecyclerView dialog_listView;
    /**
     * Holds the quantity as text. Every count in this class is parsed from it, so it must always
     * contain an integer.
     */
    @BindView(R.id.tv_item_number_comm_detail)
    TextView numTv;
    @BindView(R.id.tv_item_add_comm_detail)
    TextView maxTv;
    @BindView(R.id.tv_item_minus_comm_detail)
    TextView minTv;
    @BindView(R.id.dialog_confirm_buy)
    TextView tvAddBuy;
    @BindView(R.id.dialog_confirm_cart)
    TextView tvAddCart;
    @BindView(R.id.goods_type)
    TextView textview;
    @BindView(R.id.money_pay)
    RadioButton money_pay;
    @BindView(R.id.dialog_goods_price)
    TextView mTvPrice;
    @BindView(R.id.money_and_mitao)
    RadioButton money_and_mitao;
    @BindView(R.id.pay_way_layout)
    RelativeLayout pay_way_layout;
    /**
     * Shows how many Mitao the purchase earns. showGiveMitao hides it when the amount is not
     * positive.
     */
    @BindView(R.id.give_mitao_num)
    TextView give_mitao_num;
    @BindView(R.id.vip_price_mark)
    ImageView vip_price_mark;
    @BindView(R.id.vip_mark)
    ImageView vip_mark;
    @BindView(R.id.vip_money_pay)
    RadioButton vip_money_pay;

    /**
     * The layout, style and extraAmount go to BaseDialog. isVip is decided here once, so a login
     * made while the dialog is alive does not change it.
     */
    public GoodsSpecificationDialog(Builder builder) {
        super(builder.context, R.layout.emption_dialog, R.style.Dialog, builder.extraAmount);
        this.context = builder.context;
        goodsTypes = builder.goodsTypes;
        goodsDetailInfo = builder.goodsInfo;
        type = builder.type;
        hasSpecification = builder.specMode;
        userMitao = builder.userMitao;
        if (SPUtils.getBoolean("user_status")) {
            // Parses the stored user_info JSON. The level check runs only when the user_status
            // flag is set.
            if (GsonUtils.fromJson(SPUtils.getString("user_info"), UserInfo.class).getData().getLevel() > 0) {
                isVip = true;
            }
        }

    }

    /**
     * Collects the dialog's inputs with chaining setters. extraAmount is passed only to the
     * BaseDialog constructor and is not kept by this class.
     */
    public static class Builder {
        private Context context;
        private List<HomeGoodsDetailDialogInfo.GoodsTypesBean> goodsTypes;
        private boolean specMode;
        private HomeGoodsDetailInfo goodsInfo;
        private int type;
        private double userMitao;
        private double extraAmount;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setGoodsTypes(List<HomeGoodsDetailDialogInfo.GoodsTypesBean> goodsTypes) {
            this.goodsTypes = goodsTypes;
            return this;
        }

        public Builder setGoodsInfo(HomeGoodsDetailInfo goodsInfo) {
            this.goodsInfo = goodsInfo;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * True selects the SKU flow, with the attribute list and per-SKU prices. False uses the
         * goods-level price and stock.
         */
        public Builder setSpecMode(boolean specMode) {
            this.specMode = specMode;
            return this;

        }

        public Builder setUserMitao(double userMitao) {
            this.userMitao = userMitao;
            return this;
        }

        public Builder setExtraAmount(double extraAmount) {
            this.extraAmount = extraAmount;
            return this;
        }

        public GoodsSpecificationDialog build() {
            return new GoodsSpecificationDialog(this);
        }
    }

    /**
     * Must be called before the user selects a full SKU or taps the cart or buy buttons, because
     * those paths call the listener directly.
     */
    public void setListener(OnSpecificationListener listener) {
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first, because setListeners decides between the SKU callback and
        // goods-level stock by checking whether initViews created attrAdapter.
        initViews();
        setListeners();
    }


    private void initViews() {
        // updatePrice runs first. Its selectPayWay calls set the buy button yellow, and the
        // is_support check below can then grey it again.
        updatePrice();

        if (goodsDetailInfo.getData().getGallery_list() != null && goodsDetailInfo.getData().getGallery_list().size() > 0) {
            ImageLoader.load(context, goodsDetailInfo.getData().getGallery_list().get(0).getThumb_url(), imageView);
        }

        // Type 1 shows only the cart button, and type 2 shows only the buy button. Both are
        // relabelled as a confirm action.
        if (type == 1) {
            tvAddBuy.setVisibility(View.GONE);
            tvAddCart.setText(context.getResources().getString(R.string.home_goods_confirm));
        } else if (type == 2) {
            tvAddCart.setVisibility(View.GONE);
            tvAddBuy.setBackgroundColor(context.getResources().getColor(R.color.main_yellow));
            tvAddBuy.setText(context.getResources().getString(R.string.home_goods_confirm));
        }
        // Goods with is_able 0 fall back to the cart button whatever the type, and is_support 0
        // greys the buy button. onBuyClick also refuses that case.
        if (goodsDetailInfo.getData().getIs_able() == 0) {
            tvAddBuy.setVisibility(View.GONE);
            tvAddCart.setText(context.getResources().getString(R.string.home_goods_confirm));
        }
        if (goodsDetailInfo.getData().getIs_support() == 0) {
            tvAddBuy.setBackgroundColor(context.getResources().getColor(R.color.gray_ee));
        }
        if (hasSpecification) {
            uiData = new UiData();
            productModel = new ProductModel();
            // With no products the method returns before the adapter is made. attrAdapter then
            // stays null, and setListeners falls back to goods-level stock and prices.
            if (goodsDetailInfo.getData().getProduct_list() == null || goodsDetailInfo.getData().getProduct_list().size() < 1)
                return;
            for (HomeGoodsDetailInfo.DataBean.ProductListBean productListBean : goodsDetailInfo.getData().getProduct_list()) {
                // Only SKUs with stock enter the map. Normal goods need product_number above 0,
                // and seckill goods need a seckill record whose seckill_num is above 0.
                if ((goodsDetailInfo.getData().getIs_seckill() == 0 && productListBean.getProduct_number() > 0)
                        || (goodsDetailInfo.getData().getIs_seckill() == 1 && productListBean.getSeckill() != null && productListBean.getSeckill().getSeckill_num() > 0)) {
                    String rawConfigKey = productListBean.getGoods_attr();
                    //对rawConfigKey进行排序
                    String[] configKeyArray = rawConfigKey.split("\\|");
                    // Sorting as strings gives one key for any attribute order. For example, "7|3"
                    // becomes "3|7", and "9|10" becomes "10|9" because "1" sorts before "9".
                    Arrays.sort(configKeyArray);
                    StringBuilder configKeyBuilder = new StringBuilder();
                    for (int i = 0, size = configKeyArray.length; i < size; i++) {
                        configKeyBuilder.append(configKeyArray[i]);
                        if (i != (size - 1))
                            configKeyBuilder.append("|");
                    }
                    String configKey = configKeyBuilder.toString();
                    // Seckill SKUs take the seckill price and seckill stock and set no VIP fields.
                    // Normal SKUs take the product price and stock plus the three VIP figures.
                    if (goodsDetailInfo.getData().getIs_seckill() == 1) {
                        BaseSkuModel baseSkuModel = new BaseSkuModel();
                        baseSkuModel.setPrice(productListBean.getSeckill().getSeckill_price());
                        baseSkuModel.setStock(productListBean.getSeckill().getSeckill_num());
                        baseSkuModel.setSpecification(productListBean.getGoods_attr_name());
                        baseSkuModel.setAddition_integral(productListBean.getAddition_integral());
                        baseSkuModel.setUser_money(productListBean.getUser_money());
                        baseSkuModel.setGoods_attr(productListBean.getGoods_attr());
                        baseSkuModel.setShop_group_price(productListBean.getShop_group_price());
                        baseSkuModel.setShop_point(productListBean.getShop_point());
                        baseSkuModel.setUser_group_money(productListBean.getUser_group_money());
                        productModel.getProductStocks().put(configKey, baseSkuModel);
                    } else {
                        BaseSkuModel baseSkuModel = new BaseSkuModel();
                        baseSkuModel.setVip_product_price(productListBean.getVip_product_price());
                        baseSkuModel.setVip_product_shop_point(productListBean.getVip_product_shop_point());
                        baseSkuModel.setVip_product_user_money(productListBean.getVip_product_user_money());
                        baseSkuModel.setPrice(productListBean.getProduct_price());
                        baseSkuModel.setShop_group_price(productListBean.getShop_group_price());
                        baseSkuModel.setShop_point(productListBean.getShop_point());
                        baseSkuModel.setStock(productListBean.getProduct_number());
                        baseSkuModel.setSpecification(productListBean.getGoods_attr_name());
                        baseSkuModel.setGoods_attr(productListBean.getGoods_attr());
                        baseSkuModel.setAddition_integral(productListBean.getAddition_integral());
                        baseSkuModel.setUser_money(productListBean.getUser_money());
                        baseSkuModel.setUser_group_money(productListBean.getUser_group_money());
                        productModel.getProductStocks().put(configKey, baseSkuModel);
                    }
                }
            }
            productModel.setAttributes(goodsTypes);
            // The adapter reads the result that JsonUtils.buildSkuResult derives from the stock
            // map, which holds only the SKUs kept above, through uiData.
            uiData.setResult(JsonUtils.buildSkuResult(productModel.getProductStocks()));
            // The orientation value 1 is RecyclerView.VERTICAL.
            dialog_listView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            attrAdapter = new GoodsAttrAdapter(goodsDetailInfo, context, uiData);
            dialog_listView.setAdapter(attrAdapter);
        }
    }

    /**
     * Fills the price label and the pay-option labels from goods-level data and picks the starting
     * pay option.
     */
    private void updatePrice() {
        if (goodsDetailInfo.getData().getIs_seckill() == 1) {
            pay_way_layout.setVisibility(View.GONE);
            // Seckill label: the currency prefix and the price unless the price is 0, then "+" and
            // the shop points only for combination goods. For example, price 9.9 with 20 points
            // gives the prefix, "9.9+20" and the Mitao suffix.
            SpannableBuilder.create(Double.parseDouble(goodsDetailInfo.getData().getSeckill().getSeckill_price()) == 0 ? "" : context.getResources().getString(R.string.renmingbi) + goodsDetailInfo.getData().getSeckill().getSeckill_price())
                    .append(Double.parseDouble(goodsDetailInfo.getData().getSeckill().getSeckill_price()) == 0 || goodsDetailInfo.getData().getIs_combination() != 1 ? "" : "+")
                    .append(goodsDetailInfo.getData().getIs_combination() == 1 ? goodsDetailInfo.getData().getShop_point() + "蜜桃" : "")
                    .into(mTvPrice);
            userMoney = goodsDetailInfo.getData().getUser_money();
            price = goodsDetailInfo.getData().getSeckill().getSeckill_price();
            // In specification mode the give label waits for a full SKU selection, because the
            // goods-level amount may not match the chosen SKU.
            if (!hasSpecification) {
                showGiveMitao(userMoney);
            }
        } else {
            shopPoint = goodsDetailInfo.getData().getShop_point();
            shopGroupPrice = goodsDetailInfo.getData().getShop_group_price();
            vipPrice = goodsDetailInfo.getData().getVip_shop_price();
            userMoney = goodsDetailInfo.getData().getUser_money();
            price = goodsDetailInfo.getData().getShop_price();
            // The pay options appear only when a points price, a group price or a VIP price
            // exists. Otherwise cash is the only way to pay.
            if (Double.parseDouble(shopPoint) > 0 || Double.parseDouble(shopGroupPrice) > 0 || Double.parseDouble(vipPrice) > 0) {
                pay_way_layout.setVisibility(View.VISIBLE);
                // Checks cash first so that one option is selected even when the user is not a VIP
                // or the VIP price is absent.
                selectPayWay(1);
                SpannableBuilder.create(context.getResources().getString(R.string.renmingbi))
                        .append(goodsDetailInfo.getData().getShop_price())
                        .into(money_pay);
                // The cash-plus-Mitao option is shown when the group price or the points are
                // positive. userGroupMoney is loaded here for its give label.
                if (Double.parseDouble(shopGroupPrice) > 0 || Double.parseDouble(shopPoint) > 0) {
                    money_and_mitao.setVisibility(View.VISIBLE);
                    userGroupMoney = goodsDetailInfo.getData().getUser_group_money();
                    SpannableBuilder.create(Double.parseDouble(shopGroupPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + shopGroupPrice : "")
                            .append(Double.parseDouble(shopGroupPrice) > 0 && Double.parseDouble(shopPoint) > 0 ? "+" : "")
                            .append(Double.parseDouble(shopPoint) > 0 ? NumberUtils.format(Double.parseDouble(shopPoint)) + context.getResources().getString(R.string.Mitao) : "")
                            .into(money_and_mitao);
                } else {
                    money_and_mitao.setVisibility(View.GONE);
                }
                // The VIP option is shown only when the VIP price is positive. A points-only VIP
                // price leaves it hidden.
                if (Double.parseDouble(vipPrice) > 0) {
                    vip_money_pay.setVisibility(View.VISIBLE);
                    vip_mark.setVisibility(View.VISIBLE);
                    vipUserMoney = goodsDetailInfo.getData().getVip_user_money();
                    vipShopPoint = goodsDetailInfo.getData().getVip_shop_point();
                    SpannableBuilder.create(Double.parseDouble(vipPrice) == 0 ? "" : context.getResources().getString(R.string.renmingbi) + vipPrice)
                            .append(Double.parseDouble(vipPrice) > 0 && vipShopPoint > 0 ? "+" : "")
                            .append(vipShopPoint > 0 ? NumberUtils.format(vipShopPoint) + "蜜桃" : "")
                            .into(vip_money_pay);
                    //判断用户是否是vip
                    if (isVip) {
                        vip_money_pay.setClickable(true);
                        selectPayWay(3);
                    } else {
                        selectPayWay(1);
                        vip_money_pay.setBackgroundResource(R.drawable.shape_circle_isclick_false);
                        vip_money_pay.setTextColor(context.getResources().getColor(R.color.gray_99));
                        vip_money_pay.setEnabled(false);
                    }
                } else {
                    vip_money_pay.setVisibility(View.GONE);
                    vip_mark.setVisibility(View.GONE);
                }
            } else {
                pay_way_layout.setVisibility(View.GONE);
                // Without pay options and without a specification, the total can be shown at once
                // from the goods-level price.
                if (!hasSpecification) {
                    updateTotalPrice();
                }
            }
        }
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    /**
     * Registers the handlers. In the single-product path it also loads the stock and prices that
     * the SKU callback would otherwise supply.
     */
    private void setListeners() {
        setOnCancelListener(this::onDialogCancelled);
        if (hasSpecification && attrAdapter != null) {
            attrAdapter.setOnSkuSelectedListener(this::onSkuSelected);
        } else {
            goodsStock = goodsDetailInfo.getData().getGoods_number();
            // In the seckill single-product path, userMoney keeps the value updatePrice loaded.
            if (goodsDetailInfo.getData().getIs_seckill() == 1)
                price = goodsDetailInfo.getData().getSeckill().getSeckill_price();
            else {
                price = goodsDetailInfo.getData().getShop_price();
                userMoney = goodsDetailInfo.getData().getUser_money();
                userGroupMoney = goodsDetailInfo.getData().getUser_group_money();
            }
        }
        rlClose.setOnClickListener(this::onCloseClick);
        minTv.setOnClickListener(this::onMinusClick);
        maxTv.setOnClickListener(this::onAddClick);
        tvAddCart.setOnClickListener(this::onAddCartClick);
        tvAddBuy.setOnClickListener(this::onBuyClick);
        money_and_mitao.setOnClickListener(this::onMitaoPayClick);
        money_pay.setOnClickListener(this::onMoneyPayClick);
        vip_money_pay.setOnClickListener(this::onVipPayClick);
    }

    /**
     * Resetting the count makes the cart and buy actions ask for a specification again until the
     * adapter reports a full selection. The current quantity is kept in savedNumber.
     */
    private void onDialogCancelled(DialogInterface dialog) {
        selectedAttrCount = 0;
        savedNumber = Integer.parseInt(numTv.getText().toString());
    }

    /**
     * Adapter callback for each attribute tap. A null skuModel means no stocked SKU matches the
     * picks, so the selection is treated as empty.
     */
    private void onSkuSelected(BaseSkuModel skuModel, int position, String configKey, HomeGoodsDetailDialogInfo.GoodsTypesBean.AttrListBean attrListBean, String formatValue) {
        if (skuModel == null) {
            selectedAttrCount = 0;
            if (give_mitao_num.getVisibility() == View.VISIBLE) {
                give_mitao_num.setVisibility(View.GONE);
            }
            return;
        }
        String goodsAttr = context.getResources().getString(R.string.home_goods_choose) + formatValue;
        // For example, with two attribute groups, picking only a colour gives configKey "3", which
        // is 1 part and a partial selection, while "3|7" is 2 parts and a full one.
        selectedAttrCount = configKey.split("\\|").length;
        // The quantity resets to 1 on each selection, so the new SKU's stock limit and prices
        // start from one item.
        numTv.setText("1");
        if (selectedAttrCount == goodsTypes.size()) {
            JSONArray specArray = new JSONArray();
            String[] attrList = skuModel.getGoods_attr().split("\\|");
            for (String attr : attrList) {
                specArray.put(attr);
            }
            // For example, addition_integral "2" and user_money "3" give 5, which is later posted
            // with the cart event.
            additionIntegral = NumberUtils.add(Double.parseDouble(skuModel.getAddition_integral()), Double.parseDouble(skuModel.getUser_money()));
            listener.onAttrsChosen(specArray);
            // Copies the SKU's figures into the shared fields before the labels and the total are
            // redrawn, so that both use the new SKU.
            shopGroupPrice = skuModel.getShop_group_price();
            shopPoint = skuModel.getShop_point();
            price = skuModel.getPrice();
            userMoney = skuModel.getUser_money();
            userGroupMoney = skuModel.getUser_group_money();
            vipPrice = skuModel.getVip_product_price();
            vipShopPoint = skuModel.getVip_product_shop_point();
            vipUserMoney = skuModel.getVip_product_user_money();
            refreshPriceLabels();
            updateTotalPrice();
        } else {
            if (give_mitao_num.getVisibility() == View.VISIBLE) {
                give_mitao_num.setVisibility(View.GONE);
            }
        }
        // Stored even for a partial selection, so after the first pick onAddClick stops asking for
        // a specification and limits the quantity to this SKU's stock.
        selectedGoodsAttr = skuModel.getGoods_attr();
        textview.setText(goodsAttr);
        goodsStock = skuModel.getStock();
        // The image changes only when the tapped attribute has its own picture. Otherwise the
        // gallery image stays.
        if (!TextUtils.isEmpty(attrListBean.getAttr_gallery_flie()))
            ImageLoader.load(context, attrListBean.getAttr_gallery_flie(), imageView);
    }

    private void onCloseClick(View view) {
        this.cancel();
    }

    /**
     * The quantity never goes below 1, and the total is redrawn only when it changes.
     */
    private void onMinusClick(View view) {
        int count = Integer.parseInt(numTv.getText().toString());
        if (count > 1) {
            numTv.setText("" + (--count));
            updateTotalPrice();
        }
    }

    private void onAddClick(View view) {
        int count = Integer.parseInt(numTv.getText().toString());
        // In specification mode nothing can be added before a SKU is reported, because goodsStock
        // has no SKU value yet.
        if (hasSpecification && TextUtils.isEmpty(selectedGoodsAttr)) {
            ToastUtils.show(context, context.getResources().getString(R.string.choose_specification));
            return;
        }

        // For example, with stock 3 a count of 2 becomes 3, and the next tap shows the low-stock
        // toast.
        if (count < goodsStock) {
            numTv.setText("" + (++count));
            updateTotalPrice();
        } else {
            ToastUtils.show(context, "当前库存不足");
        }
    }

    private void onAddCartClick(View view) {
        // Users who are not logged in are sent to a login screen, and nothing is sent to the
        // listener.
        if (!SPUtils.getBoolean("user_status")) {
            if ("shop".equals("xmtvip"))
                ActivityUtils.startActivity(context, BingdingPhoneActivity.class);
            else
                ActivityUtils.startActivity(context, LoginActivity.class);
            return;
        }
        if (hasSpecification) {
            // Requires every attribute group to be chosen. An out-of-stock SKU shows a sold-out
            // toast instead of calling addToCart.
            if (selectedAttrCount == goodsTypes.size()) {
                if (inStock) {
                    JSONArray specArray = new JSONArray();
                    String[] attrList = selectedGoodsAttr.split("\\|");
                    for (String attr : attrList) {
                        specArray.put(attr);
                    }
                    listener.addToCart(specArray, numTv.getText().toString(), getPayType());
                } else {
                    ToastUtils.show(context, "商品售罄");
                }
                // Both events are posted on a full selection even when the SKU is out of stock.
                // Event 6 carries the price label and the specification label joined by "-".
                EventBus.getDefault().post(new MessageEvent(37, NumberUtils.format(additionIntegral)));
                EventBus.getDefault().post(new MessageEvent(6, mTvPrice.getText().toString() + "-" + textview.getText().toString()));
            } else {
                ToastUtils.show(context, context.getResources().getString(R.string.choose_specification));
            }
        } else {
            // The single-product path sends a null specification and does not check inStock.
            listener.addToCart(null, numTv.getText().toString(), getPayType());
        }
    }

    private void onBuyClick(View view) {
        if (!SPUtils.getBoolean("user_status")) {
            if ("shop".equals("xmtvip"))
                ActivityUtils.startActivity(context, BingdingPhoneActivity.class);
            else
                ActivityUtils.startActivity(context, LoginActivity.class);
            return;
        }
        // Goods that are not supported for shipping cannot be bought even if the buy button is
        // visible. The cart path has no such check.
        if (goodsDetailInfo.getData().getIs_support() == 0) {
            ToastUtils.show(context, context.getResources().getString(R.string.shipments_hint));
            return;
        }
        // The same selection and stock rules as the cart path apply, but no EventBus events are
        // posted.
        if (hasSpecification) {
            if (selectedAttrCount == goodsTypes.size()) {
                if (inStock) {
                    JSONArray specArray = new JSONArray();
                    String[] attrList = selectedGoodsAttr.split("\\|");
                    for (String attr : attrList) {
                        specArray.put(attr);
                    }
                    submitBuy(specArray);
                } else {
                    ToastUtils.show(context, "商品售罄");
                }
            } else {
                ToastUtils.show(context, context.getResources().getString(R.string.choose_specification));
            }
        } else {
            submitBuy(null);
        }
    }

    private void onMitaoPayClick(View view) {
        selectPayWay(2);
    }

    private void onMoneyPayClick(View view) {
        selectPayWay(1);
    }

    /**
     * Only VIP users can select the VIP option. For others the tap does nothing.
     */
    private void onVipPayClick(View view) {
        if (isVip)
            selectPayWay(3);
    }

    /**
     * Refuses the purchase when the chosen option costs more points than the user holds. For
     * example, 50 points against a balance of 40 greys the buy button and shows a toast.
     */
    private void submitBuy(JSONArray specArray) {
        // The comparison uses the per-item point figure as stored. The quantity in numTv is not
        // part of it.
        if ((money_and_mitao.isChecked() && Double.parseDouble(shopPoint) > userMitao) || (vip_money_pay.isChecked() && vipShopPoint > userMitao)) {
            tvAddBuy.setBackgroundColor(context.getResources().getColor(R.color.gray_bb));
            ToastUtils.show(context, "您的蜜桃不足，请更换支付方式");
        } else {
            listener.buyNow(specArray, numTv.getText().toString(), getPayType());
        }
    }

    /**
     * Codes: 1 is cash, 2 is cash plus Mitao, 3 is the VIP price with no points, and 4 is the VIP
     * price with points. The VIP option is checked first, then the Mitao option, and cash is the
     * default.
     */
    private int getPayType() {
        //判断支付方式 1 现金支付 2 蜜桃
        if (vip_money_pay.isChecked()) {
            if (vipShopPoint > 0) {
                return 4;
            } else {
                return 3;
            }
        } else if (money_and_mitao.isChecked()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Rewrites the pay-option labels after a SKU is chosen. The Mitao and VIP labels are rewritten
     * only when their figures are positive, so zero figures leave the previous text in place.
     */
    private void refreshPriceLabels() {
        SpannableBuilder.create(context.getResources().getString(R.string.renmingbi))
                .append(String.valueOf(price))
                .into(money_pay);
        if (Double.parseDouble(shopGroupPrice) > 0 || Double.parseDouble(shopPoint) > 0) {
            SpannableBuilder.create(Double.parseDouble(shopGroupPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + shopGroupPrice : "")
                    .append(Double.parseDouble(shopGroupPrice) > 0 && Double.parseDouble(shopPoint) > 0 ? "+" : "")
                    .append(Double.parseDouble(shopPoint) > 0 ? NumberUtils.format(Double.parseDouble(shopPoint)) + context.getResources().getString(R.string.Mitao) : "")
                    .into(money_and_mitao);
        }
        if (Double.parseDouble(vipPrice) > 0 || vipShopPoint > 0) {
            SpannableBuilder.create(Double.parseDouble(vipPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + vipPrice : "")
                    .append(Double.parseDouble(vipPrice) > 0 && vipShopPoint > 0 ? "+" : "")
                    .append(vipShopPoint > 0 ? NumberUtils.format(vipShopPoint) + context.getResources().getString(R.string.Mitao) : "")
                    .into(vip_money_pay);
        }
    }

    /**
     * The price label shows the unit price of the current option, while the give label multiplies
     * its per-unit amount by the quantity. For example, userMoney "1.5" with quantity 3 gives 4.5.
     */
    private void updateTotalPrice() {
        int count = Integer.parseInt(numTv.getText().toString());
        // Seckill goods ignore the pay options and always use price and userMoney.
        if (goodsDetailInfo.getData().getIs_seckill() == 1) {
            SpannableBuilder.create(context.getResources().getString(R.string.renmingbi))
                    .append(String.valueOf(price))
                    .into(mTvPrice);
            showGiveMitao(String.valueOf(Double.parseDouble(userMoney) * count));
        } else {
            if (money_pay.isChecked()) {
                SpannableBuilder.create(context.getResources().getString(R.string.renmingbi))
                        .append(String.valueOf(price))
                        .into(mTvPrice);
                showGiveMitao(String.valueOf(Double.parseDouble(userMoney) * count));
            } else if (vip_money_pay.isChecked()) {
                SpannableBuilder.create(Double.parseDouble(vipPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + vipPrice : "")
                        .append(Double.parseDouble(vipPrice) > 0 && vipShopPoint > 0 ? "+" : "")
                        .append(vipShopPoint > 0 ? NumberUtils.format(vipShopPoint) + context.getResources().getString(R.string.Mitao) : "")
                        .into(mTvPrice);
                showGiveMitao(String.valueOf(vipUserMoney * count));
            } else if (money_and_mitao.isChecked()) {
                SpannableBuilder.create(Double.parseDouble(shopGroupPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + shopGroupPrice : "")
                        .append(Double.parseDouble(shopGroupPrice) > 0 && Double.parseDouble(shopPoint) > 0 ? "+" : "")
                        .append(NumberUtils.format(Double.parseDouble(shopPoint)) + context.getResources().getString(R.string.Mitao))
                        .into(mTvPrice);
                showGiveMitao(String.valueOf(Double.parseDouble(userGroupMoney) * count));
            } else {
                SpannableBuilder.create(context.getResources().getString(R.string.renmingbi))
                        .append(String.valueOf(price))
                        .into(mTvPrice);
                showGiveMitao(String.valueOf(Double.parseDouble(userMoney) * count));
            }
        }
    }

    /**
     * Unchecks the options, checks the one for the given type, recolours the labels and redraws
     * the price and give labels for the current quantity. Type values match getPayType's 1 to 3.
     */
    private void selectPayWay(int type) {
        money_and_mitao.setChecked(false);
        money_pay.setChecked(false);
        // The VIP option is unchecked only for VIP users, because only they can have it checked.
        if (isVip) {
            vip_money_pay.setChecked(false);
        }
        int count = Integer.parseInt(numTv.getText().toString());
        switch (type) {
            case 1:
                if (vip_price_mark.getVisibility() == View.VISIBLE) {
                    vip_price_mark.setVisibility(View.GONE);
                }
                money_pay.setChecked(true);
                money_pay.setTextColor(context.getResources().getColor(R.color.white));
                money_and_mitao.setTextColor(context.getResources().getColor(R.color.gray_33));
                if (isVip) {
                    vip_money_pay.setTextColor(context.getResources().getColor(R.color.gray_33));
                }
                // Cases 1 and 3 restore the yellow buy button that submitBuy greys on a Mitao
                // shortage. Case 2 leaves the colour unchanged.
                tvAddBuy.setBackgroundColor(context.getResources().getColor(R.color.main_yellow));
                showGiveMitao(String.valueOf(Double.parseDouble(userMoney) * count));
                SpannableBuilder.create(context.getResources().getString(R.string.renmingbi))
                        .append(String.valueOf(price))
                        .into(mTvPrice);
                break;
            case 2:
                if (vip_price_mark.getVisibility() == View.VISIBLE) {
                    vip_price_mark.setVisibility(View.GONE);
                }
                money_and_mitao.setChecked(true);
                money_and_mitao.setTextColor(context.getResources().getColor(R.color.white));
                money_pay.setTextColor(context.getResources().getColor(R.color.gray_33));
                if (isVip) {
                    vip_money_pay.setTextColor(context.getResources().getColor(R.color.gray_33));
                }
                showGiveMitao(String.valueOf(Double.parseDouble(userGroupMoney) * count));
                SpannableBuilder.create(Double.parseDouble(shopGroupPrice) > 0 ? context.getResources().getString(R.string.renmingbi) + shopGroupPrice : "")
                        .append(Double.parseDouble(shopGroupPrice) > 0 && Double.parseDouble(shopPoint) > 0 ? "+" : "")
                        .append(NumberUtils.format(Double.parseDouble(shopPoint)) + context.getResources().getString(R.string.Mitao))
                        .into(mTvPrice);
                break;
            case 3:
                // Only the VIP option shows the VIP price mark. Cases 1 and 2 hide it.
                if (vip_price_mark.getVisibility() == View.GONE) {
                    vip_price_mark.setVisibility(View.VISIBLE);
                }
                vip_money_pay.setChecked(true);
                vip_money_pay.setTextColor(context.getResources().getColor(R.color.white));
                money_and_mitao.setTextColor(context.getResources().getColor(R.color.gray_33));
                money_pay.setTextColor(context.getResources().getColor(R.color.gray_33));
                tvAddBuy.setBackgroundColor(context.getResources().getColor(R.color.main_yellow));
                showGiveMitao(String.valueOf(vipUserMoney * count));
                SpannableBuilder.create(Double.parseDouble(vipPrice) == 0 ? "" : context.getResources().getString(R.string.renmingbi) + vipPrice)
                        .append(Double.parseDouble(vipPrice) > 0 && vipShopPoint > 0 ? "+" : "")
                        .append(vipShopPoint > 0 ? NumberUtils.format(vipShopPoint) + "蜜桃" : "")
                        .into(mTvPrice);
                break;
            default:
                break;
        }
    }

    /**
     * The parameter shadows the userMoney field and is the amount already multiplied by the
     * quantity. A value of 0 or below, such as "0.0", hides the label.
     */
    private void showGiveMitao(String userMoney) {
        if (Double.parseDouble(userMoney) > 0) {
            if (give_mitao_num.getVisibility() == View.GONE) {
                give_mitao_num.setVisibility(View.VISIBLE);
            }
            give_mitao_num.setText("可获得" + NumberUtils.format(userMoney) + "蜜桃");
        } else {
            if (give_mitao_num.getVisibility() == View.VISIBLE) {
                give_mitao_num.setVisibility(View.GONE);
            }
        }
    }

    /**
     * onAttrsChosen receives the attribute ids of each full SKU selection. addToCart and buyNow
     * receive those ids (null without a specification), the quantity text and a getPayType code.
     */
    public interface OnSpecificationListener {
        void onAttrsChosen(JSONArray joSpecList);

        void addToCart(JSONArray joSpecList, String number, int pay_type);

        void buyNow(JSONArray joSpecList, String number, int pay_type);
    }
}
