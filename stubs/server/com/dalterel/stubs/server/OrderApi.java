package com.dalterel.stubs.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Cart, order preview and creation, payment (always unpaid), my orders, logistics, comments, refunds, addresses, coupons. */
final class OrderApi extends Api {
    private final GoodsApi goods;
    /** The app's WeChat app id (@string/wx_app_id), which its pay answers name. */
    private final String wxAppId = StubServer.resourceString("strings_start.xml", "wx_app_id");

    OrderApi(StubServer s) {
        super(s);
        goods = new GoodsApi(s);
    }

    @Override
    void register() {
        // ---- cart ----
        on("/app/cart/goodsAdd", r -> {
            long uid = r.uid();
            Map<String, Object> g = st.need("goods", "goods_id", r.s("goods_id"), "商品不存在");
            List<String> ids = GoodsApi.attrs(r);
            String spec = GoodsApi.specText(g, ids);
            int n = r.i("number", r.i("goods_number", 1));
            if (n < 1) throw new ApiError("请选择购买数量");
            Map<String, Object> row = st.find("cart", c -> State.eq(c.get("user_id"), uid) && State.eq(c.get("goods_id"), g.get("goods_id")) && spec.equals(c.get("goods_attr")));
            int total = n + (row == null ? 0 : (int) State.num(row.get("goods_number")));
            if (total > State.num(g.get("goods_number"))) throw new ApiError("库存不足");
            if (row == null) {
                st.insert("cart", "rec_id", Json.obj("user_id", uid, "goods_id", g.get("goods_id"), "goods_number", total,
                        "goods_attr_id", String.join(",", ids), "goods_attr", spec, "is_checked", 1, "pay_type", r.i("pay_type", 1)));
            } else {
                row.put("goods_number", total);
            }
            return Out.msg("加入购物车成功", Json.obj("cart_number", cartCount(uid)));
        });
        on("/app/cart/goodsList", r -> {
            long uid = r.uid();
            Map<Object, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> c : st.where("cart", "user_id", uid)) {
                Map<String, Object> g = st.find("goods", "goods_id", c.get("goods_id"));
                groups.computeIfAbsent(g.get("suppliers_id"), k -> new ArrayList<>()).add(cartItem(c));
            }
            List<Object> list = new ArrayList<>();
            groups.forEach((sid, items) -> list.add(Json.obj("suppliers_id", sid, "suppliers_name",
                    st.find("shops", "suppliers_id", sid).get("suppliers_name"), "data", items)));
            Map<String, Object> page = StubServer.page(list, r);
            page.put("total_price", State.money(checkedTotal(uid)));
            page.put("user_money", r.user.get("user_money"));
            return page;
        });
        on("/app/cart/goodsUpdate", r -> {
            Map<String, Object> c = cart(r, r.s("rec_id"));
            if (r.p.containsKey("goods_number") || r.p.containsKey("number")) {
                int n = r.i("goods_number", r.i("number", 1));
                if (n < 1) throw new ApiError("数量不能少于1");
                if (n > State.num(st.find("goods", "goods_id", c.get("goods_id")).get("goods_number"))) throw new ApiError("库存不足");
                c.put("goods_number", n);
            }
            if (r.p.containsKey("is_checked")) c.put("is_checked", r.i("is_checked", 1));
            List<String> ids = GoodsApi.attrs(r);
            if (!ids.isEmpty()) {
                c.put("goods_attr", GoodsApi.specText(st.find("goods", "goods_id", c.get("goods_id")), ids));
                c.put("goods_attr_id", String.join(",", ids));
            }
            return Out.msg("修改成功", cartItem(c));
        });
        on("/app/cart/goodsDelete", r -> {
            long uid = r.uid();
            List<String> ids = GoodsApi.values(r, "rec_ids", "rec_id", "cartIds");
            if (ids.isEmpty()) throw new ApiError("请选择商品");
            st.t("cart").removeIf(c -> State.eq(c.get("user_id"), uid) && ids.stream().anyMatch(id -> State.eq(c.get("rec_id"), id)));
            return Out.msg("删除成功", null);
        });
        on("/app/cart/goodsNumber", r -> Json.obj("number", r.user == null ? 0 : cartCount(r.uid()), "cart_number", r.user == null ? 0 : cartCount(r.uid())));
        // ---- order preview, creation and payment ----
        on("/app/order/submitGoods", r -> preview(r, itemsOf(r)));
        on("/app/order/submitCart", r -> preview(r, itemsOf(r)));
        on("/app/order/addOrder", this::create);
        on("/app/payment/createAppOrder", r -> {
            if (!r.s("business", "OrderInfo").equals("OrderInfo")) return businessPay(r);
            return r.p.containsKey("order_id") && !r.p.containsKey("goods_id") && !r.p.containsKey("cartIds[0]") ? pay(r) : create(r);
        });
        on("/app/payment/orderToAppPay", this::pay);
        on("/app/payment/queryOrder", r -> {
            Map<String, Object> p = st.find("payments", x -> State.eq(x.get("user_id"), r.uid()) && State.eq(x.get("trade_no"), r.s("trade_no")));
            if (p != null) return Json.obj("business", p.get("business"), "trade_no", p.get("trade_no"), "pay_status", p.get("status"), "is_pay", p.get("status"));
            Map<String, Object> o = st.find("orders", x -> State.eq(x.get("user_id"), r.uid()) && State.eq(x.get("trade_no"), r.s("trade_no")));
            if (o == null) o = order(r, r.s("order_id"));
            return Json.obj("pay_status", o.get("pay_status"), "is_pay", State.num(o.get("pay_status")) == 2 ? 1 : 0, "order_id", o.get("order_id"));
        });
        // ---- my orders ----
        on("/app/order/orderListV2", r -> orders(r, false));
        // the paid tabs' list reads each row as an order: one row a supplier's part, under the part's id
        on("/app/order/CommentOrderListV2", r -> orders(r, true));
        on("/app/order/orderDetailV3", r -> {
            String id = r.s("order_id", r.s("primary_id"));
            return detail(order(r, id), id);
        });
        on("/app/order/orderCancel", r -> {
            Map<String, Object> o = order(r, r.s("primary_id", r.s("order_id")));
            if (State.num(o.get("pay_status")) != 0 || State.num(o.get("order_status")) == 2) throw new ApiError("该订单不能取消");
            o.put("order_status", 2);
            restoreCoupon(o);
            return Out.msg("订单已取消", null);
        });
        on("/app/order/orderReceive", r -> {
            Map<String, Object> o = order(r, r.s("order_id", r.s("primary_id")));
            if (State.num(o.get("shipping_status")) != 1) throw new ApiError("订单尚未发货");
            o.put("shipping_status", 2);
            o.put("confirm_take_time", st.time());
            logistics(o, "已签收");
            settle(o);
            return Out.msg("确认收货成功", null);
        });
        on("/app/order/comment", r -> {
            Map<String, Object> o = order(r, r.s("order_id"));
            if (State.num(o.get("shipping_status")) != 2) throw new ApiError("确认收货后才能评价");
            Map<String, Object> item = item(o, r.s("rec_id"));
            if (item.get("comment_id") != null) throw new ApiError("已评价");
            String content = nz(r.s("content"), "请填写评价内容");
            // each picture comes as its base64: kept as an uploaded file, its address stored
            List<Object> pics = map(GoodsApi.values(r, "picList"), this::keep);
            Map<String, Object> c = st.insert("comments", "comment_id", Json.obj("goods_id", item.get("goods_id"), "user_id", o.get("user_id"),
                    "order_id", o.get("order_id"), "rec_id", item.get("rec_id"), "content", content, "comment_rank", r.i("comment_rank", 5),
                    "goods_attr", item.get("goods_attr"), "pics", pics, "add_time", st.now / 1000,
                    "img_list", map(pics, p -> Json.obj("comment_img", p))));
            item.put("comment_id", c.get("comment_id"));
            return Out.msg("评价成功", null);
        });
        on("/app/order/expressQuery", r -> java.util.Arrays.asList(express(order(r, r.s("order_id")))));
        on("/app/order/giftExpressQuery", r -> java.util.Arrays.asList(express(order(r, r.s("id")))));
        // one list a shipped order, its express entry first
        on("/app/order/expressQueryList", r -> map(st.where("orders", o -> State.eq(o.get("user_id"), r.uid()) && State.num(o.get("shipping_status")) >= 1), o -> {
            Map<String, Object> e = express(o);
            Map<String, Object> first = ((List<Map<String, Object>>) o.get("items")).get(0);
            e.put("goods_thumb", img("goods" + first.get("goods_id")));
            e.put("title", first.get("goods_name"));
            e.put("order_id", o.get("order_id"));
            return java.util.Arrays.asList(e);
        }));
        on("/app/order/getGiftList", r -> StubServer.page(map(st.where("orders", o -> State.eq(o.get("user_id"), r.uid()) && State.num(o.get("is_gift")) == 1), this::gift), r));
        on("/app/order/getGiftOrderInfoV2", r -> gift(order(r, r.s("order_id"))));
        // ---- refunds and returns ----
        on("/app/order/returnCause", r -> st.t("return_causes"));
        on("/app/order/goodsReturn", r -> {
            Map<String, Object> o = order(r, r.s("order_id"));
            if (State.num(o.get("pay_status")) != 2) throw new ApiError("订单未支付，无需退款");
            Map<String, Object> item = item(o, r.s("rec_id"));
            int n = r.i("num", (int) State.num(item.get("goods_number")));
            if (n < 1 || n > State.num(item.get("goods_number")) - State.num(item.get("return_number"))) throw new ApiError("退货数量不正确");
            if (r.s("cause_id").isEmpty() || "0".equals(r.s("cause_id"))) throw new ApiError("请选择退款原因");
            item.put("return_number", State.num(item.get("return_number")) + n);
            boolean shipped = State.num(o.get("shipping_status")) >= 1;
            Map<String, Object> ret = st.insert("returns", "ret_id", Json.obj("user_id", o.get("user_id"), "order_id", o.get("order_id"),
                    "rec_id", item.get("rec_id"), "goods_id", item.get("goods_id"), "return_number", n, "cause_id", r.s("cause_id"),
                    "return_brief", r.s("return_brief"), "actual_return", State.money(State.dbl(item.get("goods_price")) * n),
                    "return_status", shipped ? 1 : 0, "refound_status", 0, "agree_apply", shipped ? 1 : 0, "apply_time", st.time(),
                    "type", shipped ? 2 : 1, "pics", GoodsApi.values(r, "picList")));
            flow(ret, "提交申请");
            if (shipped) flow(ret, "商家同意退货，请寄回商品并填写物流单号");
            return Out.msg("申请已提交", Json.obj("ret_id", ret.get("ret_id")));
        });
        on("/app/order/returnOrderList", r -> StubServer.page(map(st.where("returns", "user_id", r.uid()), this::returnView), r));
        on("/app/order/returnFlow", r -> {
            Map<String, Object> ret = ret(r);
            Map<String, Object> v = returnView(ret);
            v.put("step", ret.get("flow"));
            return v;
        });
        on("/app/order/returnDelivery", r -> {
            Map<String, Object> ret = ret(r);
            if (State.num(ret.get("agree_apply")) != 1) throw new ApiError("商家尚未同意退货");
            ret.put("back_invoice_no", nz(r.s("back_invoice_no"), "请填写物流单号"));
            ret.put("back_other_shipping", nz(r.s("back_other_shipping"), "请填写物流公司"));
            ret.put("back_shipping_name", r.s("back_other_shipping"));
            ret.put("return_status", 2);
            flow(ret, "买家已寄回：" + r.s("back_other_shipping") + " " + r.s("back_invoice_no"));
            return Out.msg("提交成功", null);
        });
        // ---- addresses ----
        on("/app/user/addressList", r -> map(addresses(r.uid()), this::address));
        // the area picker's regions of one level: {id: name} of the parent's children (a last level answers itself)
        on("/app/address/getList", r -> {
            String parent = r.s("parent_id", "0");
            Map<String, Object> out = new LinkedHashMap<>();
            for (Object[] g : REGIONS) if (State.eq(g[1], parent)) out.put(String.valueOf(g[0]), g[2]);
            if (out.isEmpty() && !regionName(parent).equals(parent)) out.put(parent, regionName(parent));
            return out;
        });
        on("/app/user/addressAdd", r -> {
            long uid = r.uid();
            Map<String, Object> a = st.insert("addresses", "address_id", addressFields(r, Json.obj("user_id", uid)));
            if (addresses(uid).size() == 1 || "1".equals(r.s("is_default"))) setDefault(uid, a);
            return Out.msg("添加成功", address(a));
        });
        on("/app/user/addressUpdate", r -> {
            long uid = r.uid();
            Map<String, Object> a = st.find("addresses", x -> State.eq(x.get("user_id"), uid) && State.eq(x.get("address_id"), r.s("addressId", r.s("address_id"))));
            if (a == null) throw new ApiError("地址不存在");
            addressFields(r, a);
            if ("1".equals(r.s("is_default"))) setDefault(uid, a);
            return Out.msg("修改成功", address(a));
        });
        on("/app/user/addressDelete", r -> {
            long uid = r.uid();
            boolean wasDefault = st.t("addresses").stream().anyMatch(x -> State.eq(x.get("user_id"), uid) && State.eq(x.get("address_id"), r.s("addressId")) && State.num(x.get("is_default")) == 1);
            if (!st.t("addresses").removeIf(x -> State.eq(x.get("user_id"), uid) && State.eq(x.get("address_id"), r.s("addressId")))) throw new ApiError("地址不存在");
            if (wasDefault && !addresses(uid).isEmpty()) setDefault(uid, addresses(uid).get(0));
            return Out.msg("删除成功", null);
        });
        // ---- coupons ----
        on("/app/salesPromotion/couponList", r -> {
            // the coupons that can be taken, or (with goods_infos) the user's coupons that fit the order
            if (!GoodsApi.values(r, "goods_infos").isEmpty()) {
                double total = 0;
                for (String info : GoodsApi.values(r, "goods_infos")) total += infoTotal(info);
                double t = total;
                return map(st.where("user_coupons", c -> State.eq(c.get("user_id"), r.uid()) && State.num(c.get("is_used")) == 0
                        && State.dbl(c.get("cou_man")) <= t), this::coupon);
            }
            return map(st.t("coupons"), c -> {
                Map<String, Object> v = copy(c);
                v.put("is_coupon", r.user != null && taken(r.uid(), c.get("cou_id")) ? 1 : 0);
                return v;
            });
        });
        StubServer.Route take = r -> {
            long uid = r.uid();
            Map<String, Object> c = st.need("coupons", "cou_id", r.s("couId", r.s("cou_id")), "优惠券不存在");
            if (taken(uid, c.get("cou_id"))) throw new ApiError("您已领取过该优惠券");
            Map<String, Object> uc = copy(c);
            uc.put("user_id", uid);
            uc.put("is_used", 0);
            uc.put("cou_end_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(st.now + State.num(c.get("days")) * 86400000L)));
            st.insert("user_coupons", "uc_id", uc);
            return Out.msg("领取成功", null);
        };
        on("/app/salesPromotion/getCoupon", take);
        on("/app/user/couponList", r -> {
            // status: 0 unused, 1 used, 2 expired (none expire while the server runs)
            int status = r.i("status", 0);
            return StubServer.page(map(st.where("user_coupons", c -> State.eq(c.get("user_id"), r.uid())
                    && (status == 0 ? State.num(c.get("is_used")) == 0 : status == 1 && State.num(c.get("is_used")) == 1)), this::coupon), r);
        });
        on("/app/user/coupon_info", r -> {
            List<Map<String, Object>> mine = st.where("user_coupons", c -> State.eq(c.get("user_id"), r.uid()) && State.num(c.get("is_used")) == 0);
            return Json.obj("red_envelope_amount", State.money(State.dbl(r.user.get("red_envelope_amount"))),
                    "cou_money_total", State.money(mine.stream().mapToDouble(c -> State.dbl(c.get("cou_money"))).sum()), "cou_money_count", mine.size());
        });
        on("/app/user/CouponRemind", r -> {
            if (r.user == null || st.t("coupons").stream().allMatch(c -> taken(r.uid(), c.get("cou_id")))) return null;
            return Json.obj("img_url", img("coupon"), "type", 1);
        });
        // ---- red packets: a share of a bought goods' price, kept in the user's red envelope amount ----
        on("/app/redEnvelope/getList", r -> {
            Map<String, Object> u = r.needUser();
            List<Map<String, Object>> l = st.where("red_packets", p -> State.eq(p.get("user_id"), u.get("user_id"))
                    && (r.s("type").isEmpty() || State.eq(p.get("type"), r.s("type"))));
            return Json.obj("red_envelope_amount", State.money(State.dbl(u.get("red_envelope_amount"))), "list", StubServer.page(l, r).get("data"));
        });
        on("/app/redEnvelope/receive", r -> {
            Map<String, Object> u = r.needUser();
            Map<String, Object> g = st.need("goods", "goods_id", r.s("goods_id"), "商品不存在");
            if (st.find("red_packets", p -> State.eq(p.get("user_id"), u.get("user_id")) && State.eq(p.get("goods_id"), g.get("goods_id"))) != null) throw new ApiError("已领取过该红包");
            // the goods' own red packet, whatever amount the request names
            Map<String, Object> hb = (Map<String, Object>) g.get("red_envelope");
            if (hb == null) throw new ApiError("该商品没有红包");
            double amount = State.dbl(hb.get("hb_max"));
            st.insert("red_packets", "id", Json.obj("user_id", u.get("user_id"), "goods_id", g.get("goods_id"), "amount", State.money(amount), "type", 1, "created_at", st.time()));
            u.put("red_envelope_amount", State.dbl(u.get("red_envelope_amount")) + amount);
            return Out.msg("领取成功", Json.obj("amount", State.money(amount)));
        });
    }

    // ---- cart helpers ----

    private int cartCount(long uid) {
        return st.where("cart", "user_id", uid).stream().mapToInt(c -> (int) State.num(c.get("goods_number"))).sum();
    }

    private double checkedTotal(long uid) {
        return st.where("cart", c -> State.eq(c.get("user_id"), uid) && State.num(c.get("is_checked")) == 1).stream()
                .mapToDouble(c -> State.num(c.get("goods_number")) * State.dbl(st.find("goods", "goods_id", c.get("goods_id")).get("shop_price"))).sum();
    }

    private Map<String, Object> cart(Req r, String recId) {
        long uid = r.uid();
        Map<String, Object> c = st.find("cart", x -> State.eq(x.get("user_id"), uid) && State.eq(x.get("rec_id"), recId));
        if (c == null) throw new ApiError("购物车中没有该商品");
        return c;
    }

    private Map<String, Object> cartItem(Map<String, Object> c) {
        Map<String, Object> g = st.find("goods", "goods_id", c.get("goods_id"));
        Map<String, Object> v = goods.goods(g);
        v.put("attr_list", goods.detail(g, new Req("GET", "")).get("attr_list"));
        v.putAll(c);
        v.put("cart_id", c.get("rec_id"));
        v.put("is_able", 1);
        v.put("total_price", State.money(State.num(c.get("goods_number")) * State.dbl(g.get("shop_price"))));
        return v;
    }

    // ---- orders ----

    /** The items an order would hold: the cart rows named by cartIds[], or one goods with its spec and number. */
    private List<Map<String, Object>> itemsOf(Req r) {
        long uid = r.uid();
        List<Map<String, Object>> items = new ArrayList<>();
        List<String> cartIds = GoodsApi.values(r, "cartIds", "cart_ids", "rec_ids");
        if (!cartIds.isEmpty()) {
            for (String id : cartIds) {
                Map<String, Object> c = cart(r, id);
                items.add(item(st.find("goods", "goods_id", c.get("goods_id")), (int) State.num(c.get("goods_number")),
                        java.util.Arrays.asList(String.valueOf(c.get("goods_attr_id")).split(",")), c.get("rec_id")));
            }
        } else {
            Map<String, Object> g = st.need("goods", "goods_id", r.s("goods_id"), "请选择商品");
            int n = r.i("goods_num", r.i("goods_number", r.i("number", 1)));
            if (n < 1) throw new ApiError("请选择购买数量");
            items.add(item(g, n, GoodsApi.attrs(r), null));
        }
        for (Map<String, Object> i : items) {
            if (State.num(i.get("goods_number")) > State.num(st.find("goods", "goods_id", i.get("goods_id")).get("goods_number"))) throw new ApiError(i.get("goods_name") + " 库存不足");
        }
        return items;
    }

    private Map<String, Object> item(Map<String, Object> g, int n, List<String> attrIds, Object cartId) {
        String spec = GoodsApi.specText(g, attrIds);
        return Json.obj("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "goods_thumb", img("goods" + g.get("goods_id")),
                "goods_img", img("goods" + g.get("goods_id")), "goods_price", g.get("shop_price"), "market_price", g.get("market_price"),
                "goods_number", n, "goods_attr", spec, "goods_attr_name", spec, "goods_attr_id", String.join(",", attrIds), "shop_point", "0",
                "suppliers_id", g.get("suppliers_id"), "cart_id", cartId, "pay_type", 1, "return_number", 0, "is_gift", g.get("is_gift"),
                "num", n, "is_support", 1, "is_combination", 0, "product_id", attrIds.isEmpty() ? 0 : State.num(g.get("goods_id")) * 1000 + Math.abs(spec.hashCode() % 1000));
    }

    private static double total(List<Map<String, Object>> items) {
        return items.stream().mapToDouble(i -> State.num(i.get("goods_number")) * State.dbl(i.get("goods_price"))).sum();
    }

    /** A goods_infos entry, "goodsId_productId_number" as the submit screens send it: the goods' price times number. */
    private double infoTotal(String info) {
        String[] p = info.split("[,_|:]");
        Map<String, Object> g = st.find("goods", "goods_id", p[0]);
        int n = p.length > 2 ? (int) State.num(p[2]) : p.length > 1 ? (int) State.num(p[1]) : 1;
        return g == null ? 0 : State.dbl(g.get("shop_price")) * Math.max(1, n);
    }

    private Map<String, Object> preview(Req r, List<Map<String, Object>> items) {
        long uid = r.uid();
        double sum = total(items);
        List<Map<String, Object>> addr = addresses(uid);
        Map<String, Object> def = addr.stream().filter(a -> State.num(a.get("is_default")) == 1).findFirst().orElse(addr.isEmpty() ? null : addr.get(0));
        if (!r.s("address_id").isEmpty()) def = st.find("addresses", "address_id", r.s("address_id"));
        List<Object> fit = map(st.where("user_coupons", c -> State.eq(c.get("user_id"), uid) && State.num(c.get("is_used")) == 0
                && State.dbl(c.get("cou_man")) <= sum), this::coupon);
        Map<String, Object> best = fit.isEmpty() ? null : (Map<String, Object>) fit.get(0);
        double off = best == null ? 0 : State.dbl(best.get("cou_money"));
        Map<String, Object> u = r.user;
        // the goods by supplier, as the submit screens list them; the best coupon comes chosen (couponInfo)
        Map<Object, List<Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> i : items) groups.computeIfAbsent(i.get("suppliers_id"), k -> new ArrayList<>()).add(i);
        List<Object> goodsList = new ArrayList<>();
        groups.forEach((sid, l) -> goodsList.add(Json.obj("suppliers_id", sid, "suppliers_name", st.find("shops", "suppliers_id", sid).get("suppliers_name"), "fee", "0", "data", l)));
        double red = State.dbl(u.get("red_envelope_amount"));
        return Json.obj("goodsList", goodsList, "list", items, "address", def == null ? null : address(def), "address_detail", def == null ? "" : address(def).get("address_all"),
                "addressList", map(addr, this::address), "couponList", fit, "coupon", best, "uc_id", 0,
                "couponInfo", Json.obj("num", best == null ? 0 : 1, "total", off, "list", best == null ? new ArrayList<>() : java.util.Arrays.asList(best.get("uc_id"))),
                "goodsTotalPrice", State.money(sum), "totalPrice", State.money(sum), "total", State.money(sum - off),
                "total_price_youhui", "0.00", "total_point_youhui", "0", "shop_point_total", "0", "min_shop_point_total", "0",
                "postage", "0.00", "fee", 0, "user_money", State.money(State.dbl(u.get("user_money"))),
                "cash_account", State.money(State.dbl(u.get("cash_account"))), "buy_money", "0.00",
                "red_envelope_amount", State.money(red), "red_envelope_max", State.money(Math.min(red, sum - off)),
                "is_support", 1, "is_xt", 0, "is_zt", st.t("stores_pickup").isEmpty() ? 0 : 1, "is_combination", 0, "pay_type", 1, "youhui_88_desc", "");
    }

    private Object create(Req r) {
        long uid = r.uid();
        List<Map<String, Object>> items = itemsOf(r);
        boolean selfTake = "2".equals(r.s("shipping_type")) || !r.s("store_id").isEmpty();
        Map<String, Object> addr = null;
        if (!selfTake) {
            if (r.s("address_id").isEmpty() || "0".equals(r.s("address_id"))) throw new ApiError("请选择收货地址");
            addr = st.find("addresses", a -> State.eq(a.get("user_id"), uid) && State.eq(a.get("address_id"), r.s("address_id")));
            if (addr == null) throw new ApiError("收货地址不存在");
        }
        double sum = total(items);
        double off = 0;
        Map<String, Object> coupon = null;
        // the coupon chosen on the submit screen (coupon_info[i]: {"cou_id":…,"uc_id":…}), else cou_id
        String chosen = r.s("cou_id", r.s("uc_id"));
        for (String info : GoodsApi.values(r, "coupon_info")) chosen = String.valueOf(State.num(((Map<String, Object>) Json.parse(info)).get("uc_id")));
        String uc = chosen;
        if (!uc.isEmpty() && !"0".equals(uc)) {
            coupon = st.find("user_coupons", c -> State.eq(c.get("user_id"), uid) && State.eq(c.get("uc_id"), uc) && State.num(c.get("is_used")) == 0);
            if (coupon == null) throw new ApiError("优惠券不可用");
            if (State.dbl(coupon.get("cou_man")) > sum) throw new ApiError("未满足优惠券使用条件");
            off = State.dbl(coupon.get("cou_money"));
        }
        // a red packet, the cash balance and 蜜桃 (user_money, each worth 12/100) pay a part, each at most what the user holds
        Map<String, Object> u = r.user;
        double red = Math.max(0, r.d("red_envelope_amount", 0)), cash = Math.max(0, r.d("cash_account", 0)), mitao = Math.max(0, r.d("user_money", 0));
        if (red > State.dbl(u.get("red_envelope_amount")) + 0.001) throw new ApiError("红包余额不足");
        if (cash > State.dbl(u.get("cash_account")) + 0.001) throw new ApiError("余额不足");
        if (mitao > State.dbl(u.get("user_money")) + 0.001) throw new ApiError("蜜桃积分不足");
        if (coupon != null) coupon.put("is_used", 1);
        u.put("red_envelope_amount", State.dbl(u.get("red_envelope_amount")) - red);
        u.put("cash_account", State.dbl(u.get("cash_account")) - cash);
        u.put("user_money", State.dbl(u.get("user_money")) - mitao);
        for (Map<String, Object> i : items) {
            Map<String, Object> g = st.find("goods", "goods_id", i.get("goods_id"));
            g.put("goods_number", State.num(g.get("goods_number")) - State.num(i.get("goods_number")));
            i.put("rec_id", st.insert("order_goods", "rec_id", Json.obj("goods_id", i.get("goods_id"))).get("rec_id"));
        }
        List<String> cartIds = GoodsApi.values(r, "cartIds", "cart_ids", "rec_ids");
        st.t("cart").removeIf(c -> State.eq(c.get("user_id"), uid) && cartIds.stream().anyMatch(id -> State.eq(c.get("rec_id"), id)));
        double amount = Math.max(0, sum - off - red - cash - mitao * 12 / 100);
        Map<String, Object> first = items.get(0);
        Map<String, Object> shop = st.find("shops", "suppliers_id", first.get("suppliers_id"));
        Map<String, Object> o = st.insert("orders", "order_id", Json.obj("order_sn", "", "user_id", uid, "items", items,
                "goods_amount", State.money(sum), "coupons", State.money(off), "uc_id", coupon == null ? 0 : coupon.get("uc_id"),
                "order_amount", State.money(amount), "order_status", 1, "pay_status", 0, "shipping_status", 0,
                "shipping_type", selfTake ? 2 : 1, "store_id", r.s("store_id"), "postscript", remark(r.s("goodsRemark", r.s("goodsRemarks"))),
                "suppliers_id", first.get("suppliers_id"), "suppliers_name", shop == null ? "" : shop.get("suppliers_name"),
                "is_gift", first.get("is_gift"), "liveUser", r.s("liveUser"), "add_time", st.now / 1000,
                "red_used", red, "cash_used", cash, "mitao_used", mitao, "zt_name", r.s("zt_name"), "zt_mobile", r.s("zt_mobile")));
        o.put("order_sn", new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(st.now)) + String.format("%06d", State.num(o.get("order_id"))));
        // each supplier's part is an order of its own: an id of the orders' numbering (the part is kept on its order)
        Map<String, Object> parts = new LinkedHashMap<>();
        for (Map<String, Object> i : items) parts.computeIfAbsent(String.valueOf(i.get("suppliers_id")), k -> st.nextId("orders", "order_id"));
        o.put("parts", parts);
        if (addr != null) for (String k : new String[]{"consignee", "mobile", "province", "city", "district", "address", "province_name", "city_name", "district_name"}) o.put(k, addr.get(k));
        // the red packet's use, as the 已使用 list reads it
        if (red > 0) st.insert("red_packets", "id", Json.obj("user_id", uid, "amount", State.money(red), "type", 2, "created_at", st.time(),
                "order_id", o.get("order_id"), "order_sn", o.get("order_sn")));
        st.notify(o, 2, "下单成功", "订单 " + o.get("order_sn") + " 已提交，请尽快付款");
        if (!r.s("group_id").isEmpty()) {
            // bought in a live room: the room's purchase banner (cmd 11)
            new LiveApi(server).notice(r.s("group_id"), u, Json.obj("cmd", "11", "userName", u.get("nick_name"),
                    "userAvatar", userView(u).get("user_picture"), "msg", u.get("nick_name") + " 购买了 " + first.get("goods_name")));
        }
        return Out.msg("下单成功", Json.obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "need_pay", amount, "order_amount", State.money(amount)));
    }

    /** The buyer's remark: the cart sends one per goods as a JSON object ({"cart id": "remark"}), kept joined. */
    private static String remark(String text) {
        if (!text.startsWith("{")) return text;
        List<String> parts = new ArrayList<>();
        for (Object v : ((Map<String, Object>) Json.parse(text)).values()) parts.add(String.valueOf(v));
        return String.join("；", parts);
    }

    /** A payment request: WeChat and Alipay get their order string; billing answers unpaid (only a test's markPaid pays). */
    private Object pay(Req r) throws Exception {
        Map<String, Object> o = order(r, r.s("order_id", r.s("orderId")));
        if (State.num(o.get("pay_status")) == 2) throw new ApiError("订单已支付");
        if (State.num(o.get("order_status")) == 2) throw new ApiError("订单已取消");
        double amount = State.dbl(o.get("order_amount"));
        String provider = r.s("payProvider", "9");
        // 花呗 and its instalments (specified_channel, hb_fq_num) are paid at Alipay's web cashier (30, tl_alipay_url)
        if ("9".equals(provider) && !(r.s("specified_channel") + r.s("hb_fq_num")).isEmpty()) provider = "30";
        String tradeNo = "T" + o.get("order_sn") + "-" + st.now % 100000;
        o.put("trade_no", tradeNo);
        o.put("pay_name", "17".equals(provider) || "31".equals(provider) ? "微信支付" : "30".equals(provider) ? "花呗" : "支付宝");
        Map<String, Object> data = Json.obj("payProvider", provider, "order_id", o.get("order_id"), "trade_no", tradeNo, "need_pay", amount);
        if ("17".equals(provider) || "31".equals(provider)) {
            Map<String, Object> wx = wxPay(tradeNo, Long.toHexString(st.now));
            data.put("pay_code", Json.obj("pay_code", wx));
            data.put("tl_wechat_param", wx);
        } else {
            // Alipay's app SDK expects an order string that carries fields such as app_id, method,
            // biz_content and a sign, while this string carries only the trade number and amount.
            data.put("pay_code", Json.obj("pay_code", "out_trade_no=" + tradeNo + "&total_amount=" + State.money(amount)));
            data.put("tl_alipay_url", server.url + "/pay/alipay?trade_no=" + tradeNo);
        }
        return data;
    }

    /** A payment that makes no order row (an upgrade, a VIP store, a recharge): its order string, and it stays unpaid. */
    Object businessPay(Req r) throws Exception {
        r.needUser();
        String provider = r.s("payProvider", "9");
        String trade = "U" + st.now;
        st.insert("payments", "id", Json.obj("user_id", r.uid(), "business", r.s("business", r.path), "trade_no", trade, "status", 0,
                "payProvider", provider));
        Object code = "17".equals(provider) || "31".equals(provider)
                ? wxPay(trade, trade)
                : "out_trade_no=" + trade;
        return Json.obj("business", r.s("business", r.path), "payProvider", provider, "trade_no", trade, "pay_code", code);
    }

    /** WeChat's pay parameters: the app's WeChat app id (@string/wx_app_id), the stand-in's partner id, and the sign WeChat checks (MD5 of the sorted pairs and the partner key). */
    private Map<String, Object> wxPay(String prepayId, String nonce) throws Exception {
        // WeChat Pay issues the prepay id from its unified-order API and signs with the merchant's
        // own API key, whereas here the prepay id is this server's trade number, the partner id is
        // fixed and the key is the constant "stubserver", so WeChat would reject these parameters
        // even though their layout and sign recipe follow its app-pay format.
        Map<String, Object> wx = new TreeMap<>(Json.obj("appid", wxAppId, "partnerid", "1900000109", "prepayid", prepayId,
                "noncestr", nonce, "timestamp", String.valueOf(st.now / 1000), "package", "Sign=WXPay"));
        StringBuilder s = new StringBuilder();
        wx.forEach((k, v) -> s.append(k).append('=').append(v).append('&'));
        byte[] md5 = MessageDigest.getInstance("MD5").digest((s + "key=stubserver").getBytes(StandardCharsets.UTF_8));
        wx.put("sign", String.format("%032X", new BigInteger(1, md5)));
        return wx;
    }

    /** A business payment's effect once paid (a test's own call): an upgrade raises the level, the VIP store opens. */
    static void paidBusiness(State st, Map<String, Object> p) {
        p.put("status", 1);
        Map<String, Object> u = st.find("users", "user_id", p.get("user_id"));
        if ("UserUpgradeOrder".equals(p.get("business"))) u.put("level", Api.nextLevel(State.num(u.get("level"))));
        if (String.valueOf(p.get("business")).endsWith("orderToAppPayVipStore")) u.put("is_vip_store", 1);
        st.notify(State.num(u.get("user_id")), 1, "支付成功", "交易 " + p.get("trade_no") + " 已支付");
    }

    /** Marks an order paid (a test's own call). */
    static void paid(State st, Map<String, Object> o) {
        o.put("pay_status", 2);
        o.put("pay_time", st.time());
        Map<String, Object> u = st.find("users", "user_id", o.get("user_id"));
        if (u != null && State.num(o.get("is_gift")) == 1 && State.num(u.get("level")) < 1) u.put("level", 1);
        // the inviter (whose store the buyer came through) earns a tenth, pending until the order is received
        Map<String, Object> parent = u == null ? null : st.find("users", "user_id", u.get("referrer_id"));
        if (parent != null) {
            double share = State.dbl(o.get("order_amount")) * 0.1;
            parent.put("drz_cash_account", State.dbl(parent.get("drz_cash_account")) + share);
            st.insert("wallet_log", "id", Json.obj("user_id", parent.get("user_id"), "kind", "drz", "amount", State.money(share),
                    "user_money", State.money(share), "cash", State.money(share), "change_desc", "好友订单收益（待到账）", "order_id", o.get("order_id"), "change_time", st.now / 1000));
        }
        st.notify(o, 2, "订单已支付", "订单 " + o.get("order_sn") + " 已支付，等待发货");
        for (Map<String, Object> i : (List<Map<String, Object>>) o.get("items")) {
            Map<String, Object> g = st.find("goods", "goods_id", i.get("goods_id"));
            g.put("sales_volume", State.num(g.get("sales_volume")) + State.num(i.get("goods_number")));
        }
    }

    /** Ships a paid order with a logistics record (a test's own call, as the warehouse would). */
    static void ship(State st, Map<String, Object> o) {
        if (State.num(o.get("pay_status")) != 2) throw new IllegalStateException("order not paid");
        o.put("shipping_status", 1);
        o.put("shipping_name", "顺丰速运");
        o.put("invoice_no", "SF" + o.get("order_sn"));
        List<Map<String, Object>> log = (List<Map<String, Object>>) o.computeIfAbsent("logistics", k -> new ArrayList<>());
        log.add(0, Json.obj("status", "已发货", "time", st.time()));
        st.notify(o, 3, "订单已发货", "订单 " + o.get("order_sn") + " 已发货：" + o.get("shipping_name") + " " + o.get("invoice_no"));
    }

    /** The inviter's pending share of a received order is paid into their cash account. */
    private void settle(Map<String, Object> o) {
        for (Map<String, Object> w : st.where("wallet_log", x -> "drz".equals(x.get("kind")) && State.eq(x.get("order_id"), o.get("order_id")))) {
            Map<String, Object> p = st.find("users", "user_id", w.get("user_id"));
            double share = State.dbl(w.get("amount"));
            p.put("drz_cash_account", State.dbl(p.get("drz_cash_account")) - share);
            p.put("cash_account", State.dbl(p.get("cash_account")) + share);
            w.put("kind", "drz_done");
            st.insert("wallet_log", "id", Json.obj("user_id", p.get("user_id"), "kind", "income", "amount", State.money(share),
                    "user_money", State.money(share), "cash", State.money(share), "change_desc", "好友订单收益", "order_id", o.get("order_id"), "change_time", st.now / 1000));
        }
    }

    private void logistics(Map<String, Object> o, String status) {
        List<Map<String, Object>> log = (List<Map<String, Object>>) o.computeIfAbsent("logistics", k -> new ArrayList<>());
        log.add(0, Json.obj("status", status, "time", st.time()));
    }

    private Map<String, Object> express(Map<String, Object> o) {
        if (State.num(o.get("shipping_status")) < 1) throw new ApiError("订单尚未发货");
        return Json.obj("expName", o.get("shipping_name"), "number", o.get("invoice_no"), "issign", State.num(o.get("shipping_status")) == 2 ? 1 : 0,
                "type", "sf", "list", o.get("logistics"), "order_id", o.get("order_id"));
    }

    private Map<String, Object> order(Req r, String id) {
        long uid = r.uid();
        // by its id, its number or the id of one of its suppliers' parts
        Map<String, Object> o = st.find("orders", x -> State.eq(x.get("user_id"), uid) && (State.eq(x.get("order_id"), id) || State.eq(x.get("order_sn"), id)
                || ((Map<String, Object>) x.get("parts")).values().stream().anyMatch(p -> State.eq(p, id))));
        if (o == null) throw new ApiError("订单不存在");
        return o;
    }

    private Map<String, Object> item(Map<String, Object> o, String recId) {
        for (Map<String, Object> i : (List<Map<String, Object>>) o.get("items")) if (State.eq(i.get("rec_id"), recId)) return i;
        throw new ApiError("订单中没有该商品");
    }

    private void restoreCoupon(Map<String, Object> o) {
        Map<String, Object> c = st.find("user_coupons", "uc_id", o.get("uc_id"));
        if (c != null) c.put("is_used", 0);
        Map<String, Object> u = st.find("users", "user_id", o.get("user_id"));
        u.put("red_envelope_amount", State.dbl(u.get("red_envelope_amount")) + State.dbl(o.get("red_used")));
        st.t("red_packets").removeIf(p -> State.eq(p.get("type"), 2) && State.eq(p.get("order_id"), o.get("order_id")));
        u.put("cash_account", State.dbl(u.get("cash_account")) + State.dbl(o.get("cash_used")));
        u.put("user_money", State.dbl(u.get("user_money")) + State.dbl(o.get("mitao_used")));
        for (Map<String, Object> i : (List<Map<String, Object>>) o.get("items")) {
            Map<String, Object> g = st.find("goods", "goods_id", i.get("goods_id"));
            g.put("goods_number", State.num(g.get("goods_number")) + State.num(i.get("goods_number")));
        }
    }

    /** The tab an order shows under: 1 to pay, 2 to ship, 3 to receive, 4 to comment, 5 done, 0 cancelled. */
    static int tab(Map<String, Object> o) {
        if (State.num(o.get("order_status")) == 2) return 0;
        if (State.num(o.get("pay_status")) != 2) return 1;
        if (State.num(o.get("shipping_status")) == 0) return 2;
        if (State.num(o.get("shipping_status")) == 1) return 3;
        boolean all = ((List<Map<String, Object>>) o.get("items")).stream().allMatch(i -> i.get("comment_id") != null);
        return all ? 5 : 4;
    }

    private static final String[] STATUS = {"已取消", "待付款", "待发货", "待收货", "待评价", "已完成"};
    /** A tab's status_type as the screens read it (the list's own request codes): 1 to pay, 5 to ship, 2 to receive, 4 to comment, 3 done, 6 cancelled. */
    private static final int[] STATUS_TYPE = {6, 1, 5, 2, 4, 3};

    /** My orders by the list's status: 0 all, 1 to pay, 5 to ship, 2 to receive, 3/4 to comment. */
    private Object orders(Req r, boolean parts) {
        long uid = r.uid();
        int status = r.i("status", 0);
        int want = status == 5 ? 2 : status == 2 ? 3 : status == 3 || status == 4 ? 4 : status;
        List<Map<String, Object>> l = st.where("orders", o -> State.eq(o.get("user_id"), uid) && (want == 0 || tab(o) == want)
                && (!"2".equals(r.s("promote_type")) || State.num(o.get("is_gift")) == 1));
        l.sort(Comparator.comparing((Map<String, Object> o) -> State.num(o.get("order_id"))).reversed());
        List<Object> rows = map(l, this::view);
        if (parts) rows = rows.stream().flatMap(v -> ((List<Object>) ((Map<String, Object>) v).get("secondary_orders")).stream()).collect(java.util.stream.Collectors.toList());
        return StubServer.page(rows, r);
    }

    private Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> v = copy(o);
        v.remove("items");
        int tab = tab(o);
        List<Map<String, Object>> items = (List<Map<String, Object>>) o.get("items");
        v.put("status", STATUS_TYPE[tab]);
        v.put("status_type", STATUS_TYPE[tab]);
        v.put("order_status_name", STATUS[tab]);
        v.put("real_pay", o.get("order_amount"));
        v.put("total_price", o.get("order_amount"));
        v.put("total_point", "0");
        v.put("surplus", 0);
        v.put("is_zt", State.num(o.get("shipping_type")) == 2 ? 1 : 0);
        v.put("is_comment", tab == 5 ? 1 : 0);
        List<Map<String, Object>> goodsRows = new ArrayList<>();
        for (Map<String, Object> i : items) {
            Map<String, Object> g = copy(i);
            g.put("order_id", o.get("order_id"));
            g.put("is_zt", v.get("is_zt"));
            g.put("is_comment", i.get("comment_id") == null ? 0 : 1);
            g.put("comment_list", i.get("comment_id") == null ? new ArrayList<>() : st.where("comments", "comment_id", i.get("comment_id")));
            goodsRows.add(g);
        }
        v.put("goods", goodsRows);
        v.put("goods_number", items.stream().mapToLong(i -> State.num(i.get("goods_number"))).sum());
        v.put("order_info", java.util.Arrays.asList(Json.obj("order_id", o.get("order_id"), "parent_id", 0, "status_type", STATUS_TYPE[tab], "goods", goodsRows)));
        v.put("id", o.get("order_id"));
        // one secondary order a supplier, under its part's id: its goods, and its share of the amounts by its goods' price
        Map<Object, List<Map<String, Object>>> parts = new LinkedHashMap<>();
        for (Map<String, Object> g : goodsRows) parts.computeIfAbsent(g.get("suppliers_id"), k -> new ArrayList<>()).add(g);
        List<Object> subs = new ArrayList<>();
        parts.forEach((sid, rows) -> {
            Map<String, Object> sub = new LinkedHashMap<>(v);
            Object partId = ((Map<String, Object>) o.get("parts")).get(String.valueOf(sid));
            sub.put("order_id", partId);
            sub.put("id", partId);
            sub.put("parent_id", o.get("order_id"));
            sub.put("suppliers_id", sid);
            sub.put("suppliers_name", st.find("shops", "suppliers_id", sid).get("suppliers_name"));
            sub.put("goods", rows);
            sub.put("order_info", java.util.Arrays.asList(Json.obj("order_id", partId, "parent_id", 0, "status_type", STATUS_TYPE[tab], "goods", rows)));
            sub.put("goods_amount", State.money(total(rows)));
            double due = State.dbl(o.get("order_amount")) * share(sub, o);
            for (String k : new String[]{"order_amount", "real_pay", "total_price"}) sub.put(k, State.money(due));
            sub.put("coupons", State.money(State.dbl(o.get("coupons")) * share(sub, o)));
            subs.add(sub);
        });
        v.put("secondary_orders", subs);
        return v;
    }

    /** A secondary order's share of its order: its goods' price over the order's. */
    private static double share(Map<String, Object> part, Map<String, Object> o) {
        double sum = State.dbl(o.get("goods_amount"));
        return sum == 0 ? 1 : State.dbl(part.get("goods_amount")) / sum;
    }

    /** An order's detail asked by this id: the whole order, or by a part's id that supplier's part alone (its goods, its share). */
    private Map<String, Object> detail(Map<String, Object> o, Object id) {
        Map<String, Object> v = view(o);
        for (Map<String, Object> sub : (List<Map<String, Object>>) v.get("secondary_orders")) {
            if (State.eq(sub.get("order_id"), id)) {
                v = new LinkedHashMap<>(sub);
                v.put("secondary_orders", java.util.Arrays.asList(sub));
            }
        }
        v.put("address_detail", o.get("province_name") + " " + o.get("city_name") + " " + o.get("district_name") + " " + o.get("address"));
        if (State.num(o.get("shipping_type")) == 2) {
            // self take: the taker, and the address of the pickup store chosen
            Map<String, Object> store = st.find("stores_pickup", "store_id", o.get("store_id"));
            v.put("consignee", o.get("zt_name"));
            v.put("mobile", o.get("zt_mobile"));
            v.put("address_detail", store == null ? "" : store.get("store_name") + " " + store.get("address"));
        }
        // the way it was paid, as its last payment request asked
        v.put("pay_name", State.num(o.get("pay_status")) == 2 ? o.get("pay_name") : "");
        // the seconds left to pay: half an hour from the order
        v.put("pay_count_time", State.num(o.get("pay_status")) == 2 ? 0 : Math.max(0, State.num(o.get("add_time")) + 1800 - st.now / 1000));
        v.put("cur_user_id", o.get("user_id"));
        // the status word and the amounts the detail reads, on the order and on each supplier's part (every goods ships free)
        List<Map<String, Object>> parts = new ArrayList<>((List<Map<String, Object>>) v.get("secondary_orders"));
        parts.add(0, v);
        for (Map<String, Object> x : parts) {
            x.put("status", STATUS[tab(o)]);
            x.put("shipping_fee", "0.00");
            x.put("jifendikou", String.valueOf(Math.round(State.dbl(o.get("mitao_used")) * share(x, o))));
            x.put("red_envelope_max", State.money(State.dbl(o.get("red_used")) * share(x, o)));
            x.put("yuedikou", State.money(State.dbl(o.get("cash_used")) * share(x, o)));
            x.put("buy_money", "0.00");
        }
        // and on each of its goods, as the detail's goods rows read them: the red packet shared by the goods' prices
        double sum = State.dbl(o.get("goods_amount"));
        for (Map<String, Object> g : (List<Map<String, Object>>) v.get("goods")) {
            g.put("shipping_fee", "0.00");
            g.put("red_envelope_max", State.money(sum == 0 ? 0 : State.dbl(o.get("red_used")) * State.num(g.get("goods_number")) * State.dbl(g.get("goods_price")) / sum));
        }
        // 花呗 instalments of what is to pay: by period count, the fee (Alipay's rates), the total and a period's share
        Map<String, Object> hb = new LinkedHashMap<>();
        double due = State.dbl(v.get("order_amount"));
        for (double[] p : new double[][]{{3, 0.023}, {6, 0.045}, {12, 0.075}}) {
            hb.put(String.valueOf((int) p[0]), Json.obj("total_fee", State.money(due * p[1]), "hb_fq_total_fee", State.money(due * (1 + p[1])),
                    "hb_fq_per", State.money(due * (1 + p[1]) / p[0]), "hb_fq_fee", State.money(due * p[1] / p[0])));
        }
        v.put("hb_fq", hb);
        if (o.get("trade_no") != null) v.put("pay_code", Json.obj("pay_code", "out_trade_no=" + o.get("trade_no")));
        return v;
    }

    /** A gift order as the gift screens read it: the order's detail with its (one) gift goods. */
    private Map<String, Object> gift(Map<String, Object> o) {
        Map<String, Object> v = detail(o, o.get("order_id"));
        Map<String, Object> first = ((List<Map<String, Object>>) o.get("items")).get(0);
        for (String k : new String[]{"goods_name", "goods_attr", "goods_img", "goods_thumb", "goods_price", "goods_number"}) v.put(k, first.get(k));
        v.put("sorderid", o.get("order_id"));
        v.put("old_gift", 0);
        v.put("address_detail", o.get("province_name") + " " + o.get("city_name") + " " + o.get("district_name") + " " + o.get("address"));
        v.put("add_time", o.get("create_time"));
        return v;
    }

    private Map<String, Object> ret(Req r) {
        long uid = r.uid();
        Map<String, Object> ret = st.find("returns", x -> State.eq(x.get("user_id"), uid) && State.eq(x.get("ret_id"), r.s("ret_id")));
        if (ret == null) throw new ApiError("退款申请不存在");
        return ret;
    }

    private void flow(Map<String, Object> ret, String text) {
        List<Map<String, Object>> f = (List<Map<String, Object>>) ret.computeIfAbsent("flow", k -> new ArrayList<>());
        f.add(0, Json.obj("msg", text, "time", String.valueOf(st.now / 1000)));
    }

    private Map<String, Object> returnView(Map<String, Object> ret) {
        Map<String, Object> v = copy(ret);
        Map<String, Object> g = goods.goods(st.find("goods", "goods_id", ret.get("goods_id")));
        g.put("gallery_list", java.util.Arrays.asList(Json.obj("img_id", g.get("goods_id"), "goods_id", g.get("goods_id"), "img_url", g.get("goods_thumb"), "thumb_url", g.get("goods_thumb"))));
        v.put("goods", g);
        v.put("return_goods", Json.obj("ret_id", ret.get("ret_id"), "rec_id", ret.get("rec_id"), "goods_name", g.get("goods_name"),
                "return_number", ret.get("return_number"), "order_goods", Json.obj("rec_id", ret.get("rec_id"), "goods_price", g.get("shop_price"))));
        // the screens' steps: 1 applied, 2 agreed (send the goods back), 3 sent back
        v.put("status_type", State.num(ret.get("return_status")) + 1);
        v.put("return_time", ret.get("apply_time"));
        return v;
    }

    // ---- address helpers ----

    private List<Map<String, Object>> addresses(long uid) {
        return st.where("addresses", "user_id", uid);
    }

    private Map<String, Object> addressFields(Req r, Map<String, Object> a) {
        a.put("consignee", nz(r.s("consignee"), "请填写收货人"));
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError("请填写正确的手机号");
        a.put("mobile", mobile);
        for (String k : new String[]{"province", "city", "district"}) a.put(k, nz(r.s(k), "请选择所在地区"));
        a.put("address", nz(r.s("address"), "请填写详细地址"));
        a.put("country", r.s("country", "1"));
        for (String k : new String[]{"province", "city", "district"}) a.put(k + "_name", r.s(k + "_name", regionName(r.s(k))));
        return a;
    }

    /** The regions of the area picker: id, parent id, name. */
    private static final Object[][] REGIONS = {{1, 0, "北京"}, {2, 1, "北京市"}, {3, 2, "东城区"}, {4, 2, "朝阳区"},
            {5, 0, "广东"}, {6, 5, "广州市"}, {7, 6, "天河区"}, {8, 5, "深圳市"}, {9, 8, "南山区"}};

    private static String regionName(String id) {
        for (Object[] g : REGIONS) if (State.eq(g[0], id)) return (String) g[2];
        return id;
    }

    private void setDefault(long uid, Map<String, Object> a) {
        for (Map<String, Object> x : addresses(uid)) x.put("is_default", x == a ? 1 : 0);
    }

    private Map<String, Object> address(Map<String, Object> a) {
        Map<String, Object> v = copy(a);
        v.put("default", a.get("is_default"));
        v.put("address_all", a.get("province_name") + " " + a.get("city_name") + " " + a.get("district_name") + " " + a.get("address"));
        v.put("address_detail", a.get("address"));
        v.put("id", a.get("address_id"));
        return v;
    }

    // ---- coupon helpers ----

    private boolean taken(long uid, Object couId) {
        return st.find("user_coupons", c -> State.eq(c.get("user_id"), uid) && State.eq(c.get("cou_id"), couId)) != null;
    }

    private Map<String, Object> coupon(Map<String, Object> c) {
        Map<String, Object> v = copy(c);
        v.put("cou_title", c.get("cou_name"));
        v.put("id", c.get("uc_id"));
        v.put("start_time", String.valueOf(c.get("create_time")).substring(0, 10));
        v.put("expire_time", c.get("cou_end_time"));
        boolean usable = State.num(c.get("is_used")) == 0;
        v.put("available_status", usable ? 0 : 1);
        v.put("available_msg", usable ? "满" + c.get("cou_man") + "可用" : "已使用");
        v.put("type", 1);
        return v;
    }
}
