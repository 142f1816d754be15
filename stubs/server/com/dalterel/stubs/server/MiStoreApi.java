package com.dalterel.stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** A user's own store: its info, its goods (added, chosen, sorted, removed), its orders and figures. */
final class MiStoreApi extends Api {
    private final GoodsApi goods;

    MiStoreApi(StubServer s) {
        super(s);
        goods = new GoodsApi(s);
    }

    @Override
    void register() {
        on("/app/mistore/getInfo", r -> storeView(store(r.s("user_id").isEmpty() ? r.uid() : State.num(r.s("user_id")), r)));
        on("/app/mistore/updateInfo", r -> {
            Map<String, Object> s = store(r.uid(), r);
            if (r.p.containsKey("title")) s.put("title", nz(r.s("title"), "店铺名称不能为空"));
            for (String k : new String[]{"desc", "logo_pic", "back_pic", "cat_id", "is_choice"}) if (r.p.containsKey(k)) s.put(k, r.s(k));
            s.put("updated_at", st.time());
            return Out.msg("保存成功", storeView(s));
        });
        on("/app/mistore/getExplanation", r -> Json.obj("topTitle", "小店规则", "midText", java.util.Arrays.asList(
                Json.obj("title", "如何开店", "text", "在“添加商品”中选择商品加入小店即可分享售卖。"),
                Json.obj("title", "收益说明", "text", "好友通过你的小店下单，确认收货后收益到账。"))));
        on("/app/mistore/goodsList", r -> {
            long owner = r.s("user_id").isEmpty() ? r.uid() : State.num(r.s("user_id"));
            List<Map<String, Object>> l = st.where("store_goods", g -> State.eq(g.get("user_id"), owner)
                    && (r.s("is_choice").isEmpty() || State.eq(g.get("is_choice"), r.s("is_choice"))));
            // the larger sort comes first (the app counts sorts down from the top)
            l.sort(Comparator.comparing((Map<String, Object> g) -> -State.num(g.get("sort"))));
            return map(l, this::storeGoods);
        });
        on("/app/mistore/getRecommend", r -> map(st.where("goods", g -> State.num(g.get("is_best")) == 1), g -> {
            Map<String, Object> v = goods.goods(g);
            return Json.obj("id", g.get("goods_id"), "goods_id", g.get("goods_id"), "goods", v, "is_re", 1, "sort", 0,
                    "product", Json.obj("goods_id", g.get("goods_id"), "product_price", g.get("shop_price"), "product_market_price", g.get("market_price")));
        }));
        on("/app/mistore/updateGoodsByMi", r -> {
            long uid = r.uid();
            store(uid, r);
            int type = r.i("type", 1);
            List<String> ids = new ArrayList<>();
            for (String s : r.s("goods_id").split(",")) if (!s.trim().isEmpty()) ids.add(s.trim());
            if (ids.isEmpty()) throw new ApiError("请选择商品");
            for (String id : ids) {
                Map<String, Object> row = goods.storeRow(uid, id);
                if (type == 1) {
                    Map<String, Object> g = st.need("goods", "goods_id", id, "商品不存在");
                    if (row == null) st.insert("store_goods", "id", Json.obj("user_id", uid, "goods_id", g.get("goods_id"), "is_choice", 0,
                            "sort", st.where("store_goods", "user_id", uid).size()));
                } else if (row == null) {
                    throw new ApiError("小店中没有该商品");
                } else if (type == 2) {
                    row.put("is_choice", 1);
                } else if (type == 4) {
                    row.put("is_choice", 0);
                } else {
                    st.t("store_goods").remove(row);
                }
            }
            return Out.msg(type == 1 ? "添加成功" : type == 3 ? "已移除" : "设置成功", null);
        });
        on("/app/mistore/updateGoodsBySort", r -> {
            long uid = r.uid();
            // goods_id and sort are comma lists, paired by position
            String[] ids = r.s("goods_id").split(","), sorts = r.s("sort").split(",");
            for (int i = 0; i < ids.length; i++) {
                String id = ids[i].trim();
                Map<String, Object> row = goods.storeRow(uid, id);
                if (row == null) throw new ApiError("小店中没有该商品");
                if (r.p.containsKey("sort") && i < sorts.length) row.put("sort", State.num(sorts[i].trim()));
                if ("1".equals(r.s("is_del"))) st.t("store_goods").remove(row);
            }
            return Out.msg("设置成功", null);
        });
        on("/app/mistore/getOrderList", r -> {
            int status = r.i("status", 0);
            return StubServer.page(map(storeOrders(r.uid()).stream().filter(o -> status == 0 || centreTab(o) == status).collect(java.util.stream.Collectors.toList()),
                    this::storeOrder), r).get("data");
        });
        on("/app/mistore/getOrderToday", r -> {
            String day = st.time().substring(0, 10);
            List<Map<String, Object>> all = storeOrders(r.uid());
            List<Map<String, Object>> today = new ArrayList<>();
            for (Map<String, Object> o : all) if (new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(State.num(o.get("add_time")) * 1000)).equals(day)) today.add(o);
            return Json.obj("today_amount", State.money(sum(today, "order_amount")), "today_income", State.money(sum(today, "order_amount") * 0.1),
                    "today_number", today.size(), "total_income", State.money(sum(all, "order_amount") * 0.1));
        });
    }

    private static double sum(List<Map<String, Object>> l, String k) {
        return l.stream().filter(o -> State.num(o.get("pay_status")) == 2).mapToDouble(o -> State.dbl(o.get(k))).sum();
    }

    /** The orders that came through a user's store: those of the users they invited, or bought from their store (liveUser). */
    private List<Map<String, Object>> storeOrders(long owner) {
        return st.where("orders", o -> {
            Map<String, Object> buyer = user(o.get("user_id"));
            return buyer != null && State.eq(buyer.get("referrer_id"), owner) || State.eq(o.get("liveUser"), owner);
        });
    }

    /** The order centre's tabs: 1 income arrived (received, past the return days), 2 not arrived yet, 3 void; unpaid only under all. */
    private int centreTab(Map<String, Object> o) {
        if (State.num(o.get("order_status")) == 2 || State.num(o.get("order_status")) == 4) return 3;
        if (State.num(o.get("pay_status")) != 2) return 0;
        return State.num(o.get("shipping_status")) == 2 && st.now / 1000 > takenAt(o) + MAY_DAYS * 86400L ? 1 : 2;
    }

    private static final int MAY_DAYS = 7;

    /** When the buyer confirmed receipt, in seconds (0: not yet). */
    private static long takenAt(Map<String, Object> o) {
        return o.get("confirm_take_time") == null ? 0 : State.seconds(o.get("confirm_take_time"));
    }

    private Map<String, Object> storeOrder(Map<String, Object> o) {
        Map<String, Object> i = ((List<Map<String, Object>>) o.get("items")).get(0);
        Map<String, Object> g = goods.goods(st.find("goods", "goods_id", i.get("goods_id")));
        int tab = OrderApi.tab(o);
        return Json.obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "order_amount", o.get("order_amount"),
                "goods_id", i.get("goods_id"), "goods_name", i.get("goods_name"), "goods_number", i.get("goods_number"), "goods_price", i.get("goods_price"),
                "market_price", i.get("market_price"), "cost_price", i.get("goods_price"), "income", State.money(State.dbl(o.get("order_amount")) * 0.1),
                "profit", g.get("profit"), "goods", g, "order_status", o.get("order_status"), "pay_status", o.get("pay_status"),
                "shipping_status", o.get("shipping_status"), "order_status_name", new String[]{"已取消", "待付款", "待发货", "待收货", "待评价", "已完成"}[tab],
                "pay_status_name", State.num(o.get("pay_status")) == 2 ? "已付款" : "未付款", "pay_time", State.time(State.num(o.get("add_time")) * 1000),
                "suppliers_id", o.get("suppliers_id"), "suppliers", Json.obj("suppliers_id", o.get("suppliers_id"), "suppliers_name", o.get("suppliers_name")),
                "confirm_take_time", takenAt(o), "may_days", MAY_DAYS);
    }

    private Map<String, Object> store(long uid, Req r) {
        Map<String, Object> s = st.find("stores", "user_id", uid);
        if (s == null) {
            Map<String, Object> u = user(uid);
            if (u == null) throw new ApiError("店铺不存在");
            s = st.insert("stores", "id", Json.obj("user_id", uid, "title", "", "desc", "", "logo_pic", "",
                    "back_pic", "", "cat_id", "", "is_del", 0, "is_choice", 0, "created_at", st.time(), "updated_at", st.time()));
        }
        return s;
    }

    private Map<String, Object> storeView(Map<String, Object> s) {
        Map<String, Object> v = copy(s);
        if ("".equals(v.get("logo_pic"))) v.put("logo_pic", img("store" + s.get("user_id")));
        if ("".equals(v.get("back_pic"))) v.put("back_pic", img("storebg"));
        // the store page's sections, in order: 1 live, 2 short videos, 3 goods
        List<Object> cats = new ArrayList<>();
        String[] names = {"直播", "短视频", "商品"};
        for (int i = 0; i < names.length; i++) cats.add(Json.obj("id", i + 1, "name", names[i], "is_an", 1, "is_ios", 1, "is_wx", 1));
        v.put("cat_list", cats);
        v.put("share_url", server.url + "/#/myShopList?shopUserNo=" + user(s.get("user_id")).get("user_no"));
        return v;
    }

    private Map<String, Object> storeGoods(Map<String, Object> row) {
        Map<String, Object> v = goods.goods(st.find("goods", "goods_id", row.get("goods_id")));
        v.putAll(row);
        v.put("select", 0);
        return v;
    }
}
