package com.dalterel.stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Home: adverts, articles, version; goods: lists, search, detail, specs, comments, shops; collections and history; find materials. */
final class GoodsApi extends Api {
    GoodsApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        on("/app/newVersion", r -> {
            Map<String, Object> v = st.t("app_version").get(0);
            boolean newer = State.num(v.get("version")) > r.i("version", 0);
            Map<String, Object> d = copy(v);
            d.put("is_update", newer ? 1 : 0);
            d.put("url", server.url + "/download/app.apk");
            return Out.msg(newer ? "发现新版本" : "当前已是最新版本", d);
        });
        on("/app/article/adGet", r -> map(st.where("ads", a -> (r.p.containsKey("type") && State.eq(a.get("type"), r.s("type")))
                || (r.p.containsKey("position") && State.eq(a.get("position"), r.s("position")))), this::ad));
        on("/api/live/marketing/get_live", r -> {
            Map<String, Object> a = st.find("ads", "location", r.s("location"));
            return a == null ? null : ad(a);
        });
        // articles by category: 1001 the help centre, 20 the notices
        on("/app/article/getList", r -> StubServer.page(map(st.where("articles", a -> r.s("catId").isEmpty()
                || State.eq(a.get("cat_id"), r.s("catId"))), this::article), r));
        on("/app/goods/getList", r -> goodsPage(filter(r), r));
        on("/app/goods/searchGoods", r -> goodsPage(filter(r), r));
        on("/app/goods/mi_list", r -> goodsPage(st.t("goods"), r));
        on("/app/goods/recommendForYou", r -> goodsPage(sorted("sales_volume"), r));
        on("/app/goods/guess_you_like", r -> map(sorted("sales_volume").subList(0, Math.min(r.i("pageSize", 6), st.t("goods").size())), this::goods));
        on("/app/goods/getSupplierRec", r -> map(st.where("goods", "suppliers_id", r.s("suppliers_id")), this::goods));
        on("/app/goods/brand_recommend", r -> map(st.t("brands"), b -> {
            Map<String, Object> v = brand(b);
            v.put("goods", map(st.where("goods", "brand_id", b.get("brand_id")), this::goods));
            return v;
        }));
        on("/app/goods/cat_recommend_v2", r -> map(st.where("categories", "parent_id", 0), c -> {
            Map<String, Object> v = category(c);
            v.put("child", map(st.where("categories", "parent_id", c.get("cat_id")), this::category));
            v.put("goods", map(inCat(State.num(c.get("cat_id"))), this::goods));
            return v;
        }));
        on("/app/goods/getSeckillTime", r -> new ArrayList<>());
        on("/app/goods/getSeckillGoods", r -> new ArrayList<>());
        on("/app/goods/keywordRec", r -> {
            List<Object> hot = map(sorted("sales_volume"), g -> Json.obj("keyword", g.get("goods_name"), "content", g.get("goods_name"), "type", 1));
            return Json.obj("hot", hot, "user_search", searches(r), "default", hot.isEmpty() ? "" : ((Map<?, ?>) hot.get(0)).get("keyword"));
        });
        on("/app/goods/searchSuggest", r -> map(filter(r), g -> Json.obj("suggestion", g.get("goods_name"))));
        on("/app/goods/getSearchHistory", r -> searches(r));
        on("/app/goods/delUserSearch", r -> {
            if (r.user != null) st.t("searches").removeIf(s -> State.eq(s.get("user_id"), r.uid()));
            return Out.msg("已清空", null);
        });
        on("/app/goods/info", r -> detail(st.need("goods", "goods_id", r.s("goods_id"), "商品不存在"), r));
        on("/app/goods/getProductInfo", r -> product(st.need("goods", "goods_id", r.s("goods_id"), "商品不存在"), attrs(r)));
        on("/app/goods/commentList", r -> StubServer.page(map(st.where("comments", "goods_id", r.s("goods_id")), c -> {
            Map<String, Object> v = copy(c);
            Map<String, Object> u = userView(user(c.get("user_id")));
            v.put("user", u);
            v.put("user_name", u == null ? "" : u.get("nick_name"));
            v.put("nick_name", v.get("user_name"));
            v.put("user_picture", u == null ? "" : u.get("user_picture"));
            v.put("comment_pics", c.get("pics"));
            return v;
        }), r));
        on("/app/goods/getSupplierInfo", r -> shop(st.need("shops", "suppliers_id", r.s("suppliers_id"), "店铺不存在")));
        // the pickup stores of the shop (supplier_id 0: of every shop) whose name or address holds the keyword
        on("/app/goods/storesLists", r -> st.where("stores_pickup", p -> (r.s("supplier_id").isEmpty() || "0".equals(r.s("supplier_id"))
                || State.eq(p.get("suppliers_id"), r.s("supplier_id"))) && (p.get("store_name") + " " + p.get("address")).contains(r.s("keyword"))));
        on("/app/goods/desc", r -> Out.html(Pages.page(String.valueOf(st.need("goods", "goods_id", r.s("goods_id"), "商品不存在").get("goods_name")),
                String.valueOf(st.find("goods", "goods_id", r.s("goods_id")).get("goods_brief")))));
        // collections and browsing history
        on("/app/user/collectionAdd", r -> {
            long uid = r.uid();
            Map<String, Object> g = st.need("goods", "goods_id", r.s("goods_id"), "商品不存在");
            if (collected(uid, g.get("goods_id"))) throw new ApiError("已收藏");
            st.insert("collections", "rec_id", Json.obj("user_id", uid, "goods_id", g.get("goods_id"), "is_attention", 1, "add_time", st.time()));
            return Out.msg("收藏成功", null);
        });
        on("/app/user/collectionDelete", r -> {
            long uid = r.uid();
            List<String> ids = values(r, "goods_id", "rec_id", "ids");
            st.t("collections").removeIf(c -> State.eq(c.get("user_id"), uid)
                    && ids.stream().anyMatch(id -> State.eq(c.get("goods_id"), id) || State.eq(c.get("rec_id"), id)));
            return Out.msg("已取消收藏", null);
        });
        on("/app/user/collectionList", r -> StubServer.page(map(st.where("collections", "user_id", r.uid()), c -> {
            Map<String, Object> v = copy(c);
            v.put("goods", goods(st.find("goods", "goods_id", c.get("goods_id"))));
            return v;
        }), r));
        on("/app/user/historyAdd", r -> {
            long uid = r.uid();
            Map<String, Object> g = st.need("goods", "goods_id", r.s("goods_id"), "商品不存在");
            st.t("history").removeIf(h -> State.eq(h.get("user_id"), uid) && State.eq(h.get("goods_id"), g.get("goods_id")));
            st.insert("history", "id", Json.obj("user_id", uid, "goods_id", g.get("goods_id"), "update_time", st.now / 1000));
            return Out.msg("ok", null);
        });
        on("/app/user/historyList", r -> {
            List<Map<String, Object>> h = st.where("history", "user_id", r.uid());
            h.sort(Comparator.comparing((Map<String, Object> x) -> State.num(x.get("id"))).reversed());
            return map(h, x -> {
                Map<String, Object> v = goods(st.find("goods", "goods_id", x.get("goods_id")));
                v.putAll(x);
                v.put("update_time", State.num(x.get("update_time")));
                return v;
            });
        });
        // find tab: materials by category
        on("/app/detection/getList", r -> {
            String cat = r.s("id", r.s("cat_id"));
            List<Map<String, Object>> all = st.where("materials", m -> cat.isEmpty() || State.eq(m.get("cat_id"), cat));
            return StubServer.page(map(all, this::material), r).get("data");
        });
        on("/app/detection/get_goods", r -> map(st.where("materials", "goods_id", r.s("goods_id")), this::material));
    }

    Map<String, Object> ad(Map<String, Object> a) {
        Map<String, Object> v = copy(a);
        v.put("img_url", img("ad" + a.get("id")));
        v.put("pic", v.get("img_url"));
        v.put("url", a.getOrDefault("ad_link", ""));
        return v;
    }

    Map<String, Object> article(Map<String, Object> a) {
        Map<String, Object> v = copy(a);
        v.put("url", server.url + "/app/article/view?article_id=" + a.get("article_id"));
        return v;
    }

    Map<String, Object> category(Map<String, Object> c) {
        Map<String, Object> v = copy(c);
        v.put("cat_pic", img("cat" + c.get("cat_id")));
        v.put("cat_desc", c.getOrDefault("cat_desc", c.get("cat_name") + "精选"));
        v.put("touch_banner", java.util.Arrays.asList(img("catbanner" + c.get("cat_id"))));
        v.put("id", c.get("cat_id"));
        v.put("name", c.get("cat_name"));
        return v;
    }

    Map<String, Object> brand(Map<String, Object> b) {
        Map<String, Object> v = copy(b);
        v.put("brand_logo", img("brand" + b.get("brand_id")));
        v.put("brand_desc", b.getOrDefault("brand_desc", b.get("brand_name") + "品牌好物"));
        v.put("index_img", java.util.Arrays.asList(img("brandbanner" + b.get("brand_id"))));
        return v;
    }

    Map<String, Object> shop(Map<String, Object> s) {
        Map<String, Object> v = copy(s);
        v.put("shop_logo", img("shop" + s.get("suppliers_id")));
        List<Map<String, Object>> goods = st.where("goods", "suppliers_id", s.get("suppliers_id"));
        v.put("goods_number", goods.size());
        v.put("shop_num", goods.stream().mapToLong(g -> State.num(g.get("sales_volume"))).sum());
        return v;
    }

    Map<String, Object> material(Map<String, Object> m) {
        Map<String, Object> v = copy(m);
        List<Object> pics = new ArrayList<>();
        pics.add(Json.obj("detection_id", m.get("id"), "pic", img("material" + m.get("id"))));
        v.put("pic", pics);
        Map<String, Object> g = st.find("goods", "goods_id", m.get("goods_id"));
        if (g != null) v.put("goods", goods(g));
        v.put("is_goods", g == null ? 0 : 2);
        v.put("nickname", "官方素材");
        v.put("avatar", img("material"));
        v.put("time", m.getOrDefault("time", st.time()));
        v.put("proposal_time", "每日 10:00");
        v.put("short_url", server.url + "/app/goods/desc?goods_id=" + m.get("goods_id"));
        return v;
    }

    private List<Map<String, Object>> sorted(String key) {
        List<Map<String, Object>> l = new ArrayList<>(st.t("goods"));
        l.sort(Comparator.comparing((Map<String, Object> g) -> State.num(g.get(key))).reversed());
        return l;
    }

    private List<Map<String, Object>> inCat(long cat) {
        return st.where("goods", g -> State.num(g.get("cat_id")) == cat
                || State.num(st.find("categories", "cat_id", g.get("cat_id")).get("parent_id")) == cat);
    }

    /** Goods filtered by the request's flags, category, shop and words; a search is kept in the user's history. */
    private List<Map<String, Object>> filter(Req r) {
        String words = r.s("keywords", r.s("keyword", r.s("goods_name")));
        if (!words.isEmpty() && r.user != null && !r.path.endsWith("searchSuggest")) {
            st.t("searches").removeIf(s -> State.eq(s.get("user_id"), r.user.get("user_id")) && words.equals(s.get("keyword")));
            st.insert("searches", "id", Json.obj("user_id", r.user.get("user_id"), "keyword", words));
        }
        List<Map<String, Object>> l = st.where("goods", g -> {
            for (String f : new String[]{"is_new", "is_hot", "is_best", "is_pick", "is_gift"}) {
                if ("1".equals(r.s(f)) && State.num(g.get(f)) != 1) return false;
            }
            String cat = r.s("catId", r.s("cat_id", "0"));
            if (!"0".equals(cat) && !inCat(State.num(cat)).contains(g)) return false;
            if (!r.s("brand_id").isEmpty() && !State.eq(g.get("brand_id"), r.s("brand_id"))) return false;
            if (!r.s("suppliers_id").isEmpty() && !"0".equals(r.s("suppliers_id")) && !State.eq(g.get("suppliers_id"), r.s("suppliers_id"))) return false;
            if (words.isEmpty()) return true;
            String text = g.get("goods_name") + " " + g.get("keywords") + " " + g.get("goods_brief");
            for (String w : words.trim().split("\\s+")) if (!text.contains(w)) return false;
            return true;
        });
        // order (search: sort_name) names the column (shop_price, sales_volume, last_update…), by (search: sort_rule) the direction (asc, desc)
        String order = r.s("order", r.s("sort", r.s("sort_name")));
        if (!order.isEmpty()) {
            String key = order.equals("last_update") ? "goods_id" : order;
            l.sort(Comparator.comparing(g -> State.dbl(g.get(key))));
            if (r.s("by", r.s("sort_type", r.s("sort_rule"))).equalsIgnoreCase("desc")) java.util.Collections.reverse(l);
        }
        return l;
    }

    private List<Object> searches(Req r) {
        if (r.user == null) return new ArrayList<>();
        List<Map<String, Object>> s = st.where("searches", "user_id", r.user.get("user_id"));
        java.util.Collections.reverse(s);
        return map(s, x -> Json.obj("keyword", x.get("keyword"), "id", x.get("id")));
    }

    private Map<String, Object> goodsPage(List<Map<String, Object>> l, Req r) {
        Map<String, Object> p = StubServer.page(map(l, this::goods), r);
        // the category or brand the list is of (its header), else the lists to choose from
        Map<String, Object> cat = st.find("categories", "cat_id", r.s("catId", r.s("cat_id")));
        Map<String, Object> brand = st.find("brands", "brand_id", r.s("brand_id"));
        p.put("cate_item", cat != null ? category(cat) : map(st.where("categories", "parent_id", 0), this::category));
        p.put("brand_item", brand != null ? brand(brand) : map(st.t("brands"), this::brand));
        return p;
    }

    /** A goods row as the list models read it. */
    Map<String, Object> goods(Map<String, Object> g) {
        if (g == null) return null;
        Map<String, Object> v = copy(g);
        v.remove("attrs");
        v.remove("keywords");
        String pic = img("goods" + g.get("goods_id"));
        for (String k : new String[]{"goods_thumb", "goods_img", "original_img", "goods_img_url", "h5_goods_thumb", "thumb_url"}) v.put(k, pic);
        double price = State.dbl(g.get("shop_price"));
        v.put("goods_price", g.get("shop_price"));
        v.put("shop_group_price", g.getOrDefault("shop_group_price", "0.00"));
        v.put("shop_point", g.getOrDefault("shop_point", "0"));
        v.put("pay2", 0);
        v.put("promote_price", "0.00");
        v.put("promote_type", 0);
        profits(v, g, price);
        v.put("stock", g.get("goods_number"));
        v.put("sales", g.get("sales_volume"));
        v.put("type", g.getOrDefault("type", 1));
        v.put("country_id", 1);
        v.put("is_on_sale", 1);
        Map<String, Object> shop = st.find("shops", "suppliers_id", g.get("suppliers_id"));
        v.put("suppliers_name", shop == null ? "" : shop.get("suppliers_name"));
        return v;
    }

    /** The profits of a goods or sku row at its price; the 蜜桃 ones are the goods' own (seeded). */
    private static void profits(Map<String, Object> v, Map<String, Object> g, double price) {
        v.put("profit", State.money(price * 0.1));
        v.put("profit_money", State.money(price * 0.1));
        v.put("profit_tuiguang_money", State.money(price * 0.05));
        v.put("mi_money", State.money(price * 0.1));
        for (String k : new String[]{"profit_mitao", "profit_tuiguang_mitao"}) if (g.containsKey(k)) v.put(k, g.get(k));
    }

    /** The detail page's goods: specs, gallery, shop, collected or not. */
    Map<String, Object> detail(Map<String, Object> g, Req r) {
        Map<String, Object> v = goods(g);
        List<Object> attrList = new ArrayList<>();
        List<?> attrs = (List<?>) g.getOrDefault("attrs", new ArrayList<>());
        for (int a = 0; a < attrs.size(); a++) {
            Map<?, ?> at = (Map<?, ?>) attrs.get(a);
            List<?> values = (List<?>) at.get("values");
            Map<String, Object> head = Json.obj("attr_id", a + 1, "attr_name", at.get("attr_name"), "attr_type", 1, "attr_input_type", 1,
                    "attr_values", String.join("\n", values.stream().map(String::valueOf).collect(Collectors.toList())), "cat_id", g.get("cat_id"), "sort_order", a);
            for (int k = 0; k < values.size(); k++) {
                attrList.add(Json.obj("attr", head, "attr_id", a + 1, "attr_value", values.get(k), "goods_attr_id", attrId(g, a, k),
                        "goods_id", g.get("goods_id"), "attr_img_flie", img("goods" + g.get("goods_id")), "attr_gallery_flie", img("goods" + g.get("goods_id")),
                        "attr_name", at.get("attr_name")));
            }
        }
        v.put("attr_list", attrList);
        // the sku rows: one per choice of a value in every group, goods_attr the ids joined by "|"
        List<List<String>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (int a = 0; a < attrs.size(); a++) {
            List<List<String>> next = new ArrayList<>();
            int n = ((List<?>) ((Map<?, ?>) attrs.get(a)).get("values")).size();
            for (List<String> c : combos) {
                for (int k = 0; k < n; k++) {
                    List<String> d = new ArrayList<>(c);
                    d.add(String.valueOf(attrId(g, a, k)));
                    next.add(d);
                }
            }
            combos = next;
        }
        List<Object> products = new ArrayList<>();
        if (!attrs.isEmpty()) {
            for (List<String> c : combos) {
                Map<String, Object> pr = product(g, c);
                pr.put("goods_attr_name", pr.get("goods_attr"));
                pr.put("goods_attr", String.join("|", c));
                pr.put("goods_attr_id", String.join(",", c));
                pr.put("shop_group_price", v.get("shop_group_price"));
                pr.put("shop_point", v.get("shop_point"));
                pr.put("vip_product_price", g.get("shop_price"));
                profits(pr, g, State.dbl(pr.get("product_price")));
                products.add(pr);
            }
        }
        v.put("product_list", products);
        List<Object> gallery = new ArrayList<>();
        gallery.add(Json.obj("img_id", g.get("goods_id"), "goods_id", g.get("goods_id"), "img_url", img("goods" + g.get("goods_id")),
                "thumb_url", img("goods" + g.get("goods_id")), "img_original", img("goods" + g.get("goods_id")), "img_desc", 0, "front_cover", 1));
        v.put("gallery_list", gallery);
        Map<String, Object> shop = st.find("shops", "suppliers_id", g.get("suppliers_id"));
        v.put("supplierInfo", shop == null ? null : shop(shop));
        // collected: in the user's store (加入蜜店 writes it through /app/mistore/updateGoodsByMi)
        v.put("is_collection", r.user != null && storeRow(r.user.get("user_id"), g.get("goods_id")) != null);
        v.put("desc_url", server.url + "/app/goods/desc?goods_id=" + g.get("goods_id"));
        v.put("is_able", 1);
        v.put("is_support", 1);
        v.put("is_seckill", 0);
        v.put("is_zt", 1);
        v.put("is_postal", "包邮");
        v.put("shippig_service", "全场包邮");
        v.put("return_service", "七天无理由退货");
        // its red packet (red_envelope), 1 once the user has received it
        v.put("red_envelope_status", r.user != null && st.find("red_packets", p -> State.eq(p.get("user_id"), r.user.get("user_id")) && State.eq(p.get("goods_id"), g.get("goods_id"))) != null ? 1 : 0);
        v.put("user_level", r.user == null ? 0 : r.user.get("level"));
        v.put("comment_count", st.where("comments", "goods_id", g.get("goods_id")).size());
        return v;
    }

    static int attrId(Map<String, Object> g, int group, int value) {
        return (int) (State.num(g.get("goods_id")) * 100 + group * 10 + value + 1);
    }

    /** The spec text of chosen attribute ids ("规格:750g"), checking each belongs to the goods. */
    static String specText(Map<String, Object> g, List<String> ids) {
        List<?> attrs = (List<?>) g.getOrDefault("attrs", new ArrayList<>());
        StringBuilder b = new StringBuilder();
        for (int a = 0; a < attrs.size(); a++) {
            Map<?, ?> at = (Map<?, ?>) attrs.get(a);
            List<?> values = (List<?>) at.get("values");
            String chosen = null;
            for (int k = 0; k < values.size(); k++) if (ids.contains(String.valueOf(attrId(g, a, k)))) chosen = String.valueOf(values.get(k));
            if (chosen == null) throw new ApiError("请选择" + at.get("attr_name"));
            if (b.length() > 0) b.append(' ');
            b.append(at.get("attr_name")).append(':').append(chosen);
        }
        return b.toString();
    }

    Map<String, Object> product(Map<String, Object> g, List<String> ids) {
        String spec = specText(g, ids);
        return Json.obj("goods_id", g.get("goods_id"), "product_id", State.num(g.get("goods_id")) * 1000 + Math.abs(spec.hashCode() % 1000),
                "product_number", g.get("goods_number"), "product_price", State.money(State.dbl(g.get("shop_price"))), "goods_attr", spec,
                "product_market_price", g.get("market_price"));
    }

    /** Attribute ids sent as attr_id[i], goods_attr_list[i] or goods_attr_id (comma separated). */
    static List<String> attrs(Req r) {
        List<String> ids = values(r, "attr_id", "goods_attr_list", "goods_attr_id");
        List<String> out = new ArrayList<>();
        for (String s : ids) for (String p : s.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /** The values of array fields (name[0], name[1]…) and plain fields of these names. */
    static List<String> values(Req r, String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            r.p.forEach((k, v) -> {
                if ((k.equals(n) || k.startsWith(n + "[")) && !v.isEmpty()) out.add(v);
            });
        }
        return out;
    }

    /** The goods' row in the user's store (加入蜜店), or null. */
    Map<String, Object> storeRow(Object uid, Object goodsId) {
        return st.find("store_goods", x -> State.eq(x.get("user_id"), uid) && State.eq(x.get("goods_id"), goodsId));
    }

    private boolean collected(long uid, Object goodsId) {
        return !st.where("collections", c -> State.eq(c.get("user_id"), uid) && State.eq(c.get("goods_id"), goodsId)).isEmpty();
    }
}
