/*
 * Holds one sku's values, with a getter and setter for each field and no checks, so any value,
 * null or negative, is stored as given. Unset fields read as Java's defaults: null for the text
 * fields and 0 for stock and the double amounts. Amounts are of mixed types: price, shop_point and
 * several group prices are kept as text, while the profits and the vip point and money amounts are
 * doubles.
 */
package com.talvefen.mvphelper.common.bean;

/**
 * One sku of the goods dialog (a product of the goods: its price, stock, points and profits), keyed by
 * its attribute ids; Sku.skuCollection also makes one for each part of a key, carrying the stock of the
 * skus that contain it.
 */
public class BaseSkuModel {

    /**
     * Kept as text; callers that compare or add prices must parse it themselves.
     */
    private String price;
    /**
     * A long that reads 0 until set, the same as a sku with nothing in stock.
     */
    private long stock;
    private String specification;
    private String goods_attr;
    private String addition_integral;
    /**
     * The profit amounts are doubles, so they carry binary rounding; format them before showing
     * them.
     */
    private double profit;
    private double profit_money;
    /**
     * Text like price; callers convert it before doing any arithmetic.
     */
    private String shop_group_price;
    private String shop_point;
    private String user_group_money;
    private double profit_tuiguang_mitao;
    private double profit_tuiguang_money;
    /**
     * The vip price is text, while its point and money fields below are doubles.
     */
    private String vip_product_price;
    private double vip_product_shop_point;
    private double vip_product_user_money;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public long getStock() {
        return stock;
    }

    /**
     * No range check: a negative stock is stored as given.
     */
    public void setStock(long stock) {
        this.stock = stock;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public String getAddition_integral() {
        return addition_integral;
    }

    public void setAddition_integral(String addition_integral) {
        this.addition_integral = addition_integral;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public double getProfit_money() {
        return profit_money;
    }

    public void setProfit_money(double profit_money) {
        this.profit_money = profit_money;
    }

    public String getShop_group_price() {
        return shop_group_price;
    }

    public void setShop_group_price(String shop_group_price) {
        this.shop_group_price = shop_group_price;
    }

    public String getShop_point() {
        return shop_point;
    }

    public void setShop_point(String shop_point) {
        this.shop_point = shop_point;
    }

    public String getUser_group_money() {
        return user_group_money;
    }

    public void setUser_group_money(String user_group_money) {
        this.user_group_money = user_group_money;
    }

    public double getProfit_tuiguang_mitao() {
        return profit_tuiguang_mitao;
    }

    public void setProfit_tuiguang_mitao(double profit_tuiguang_mitao) {
        this.profit_tuiguang_mitao = profit_tuiguang_mitao;
    }

    public double getProfit_tuiguang_money() {
        return profit_tuiguang_money;
    }

    public void setProfit_tuiguang_money(double profit_tuiguang_money) {
        this.profit_tuiguang_money = profit_tuiguang_money;
    }

    public String getVip_product_price() {
        return vip_product_price;
    }

    public void setVip_product_price(String vip_product_price) {
        this.vip_product_price = vip_product_price;
    }

    public double getVip_product_shop_point() {
        return vip_product_shop_point;
    }

    public void setVip_product_shop_point(double vip_product_shop_point) {
        this.vip_product_shop_point = vip_product_shop_point;
    }

    public double getVip_product_user_money() {
        return vip_product_user_money;
    }

    public void setVip_product_user_money(double vip_product_user_money) {
        this.vip_product_user_money = vip_product_user_money;
    }
}
