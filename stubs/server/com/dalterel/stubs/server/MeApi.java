package com.dalterel.stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The me tab: wallet and points, withdrawals, VIP and team, growth, sign-in, messages, invites, uploads. */
final class MeApi extends Api {
    MeApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        on("/app/user/income", r -> {
            Map<String, Object> u = r.needUser();
            // tixian, zhuanzhang: whether the points screen offers withdrawing and transferring (there are points to move)
            int movable = dbl(u, "user_money") > 0 ? 1 : 0;
            return Json.obj("today_total", money(earned(u, true)), "month_total", money(earned(u, false)), "gain_money_total", money(earned(u, false)),
                    "user_money", money(dbl(u, "user_money")), "user_money_drz", money(dbl(u, "drz_user_money")), "tixian", movable,
                    "zhuanzhang", movable, "today_user_money_drz", "0.00");
        });
        on("/app/user/cashincomeV2", r -> {
            Map<String, Object> u = r.needUser();
            return Json.obj("today_total", money(earned(u, true)), "month_total", money(earned(u, false)), "gain_money_total", money(earned(u, false)),
                    "user_money", money(dbl(u, "cash_account")), "drz_cash", money(dbl(u, "drz_cash_account")), "duihuan", 1, "daily", money(earned(u, true)),
                    "user_money_total", money(dbl(u, "cash_account") + withdrawn(u)), "gift_cash", "0.00", "totalCash", money(dbl(u, "cash_account")),
                    "tips", "收益在订单确认收货后到账");
        });
        on("/app/vip/info", r -> {
            Map<String, Object> u = r.needUser();
            List<Map<String, Object>> team = st.where("users", "referrer_id", u.get("user_id"));
            return Json.obj("cash_account", money(dbl(u, "cash_account")), "drz_cash_account", money(dbl(u, "drz_cash_account")),
                    "total_cash_account", money(earned(u, false)), "today_total_cash_account", money(earned(u, true)), "month_total_cash_account", money(earned(u, false)),
                    "total_bonus", "0.00", "user_money", money(dbl(u, "user_money")), "user_money_total", money(dbl(u, "user_money")),
                    "today_total_user_money", "0.00", "today_total_user_money_drz", "0.00", "buygoods_user_money_total", "0.00",
                    "total_user_money", money(dbl(u, "user_money")), "month_total_user_money", "0.00", "drz_user_money", money(dbl(u, "drz_user_money")),
                    "team_size", team.size(), "team_directly", team.size(), "team_directly_today",
                    team.stream().filter(t -> String.valueOf(t.get("reg_time")).startsWith(st.time().substring(0, 10))).count(), "total_buy", "0.00");
        });
        on("/app/vip/directly", r -> StubServer.page(map(st.where("users", "referrer_id", r.uid()), this::userView), r));
        on("/app/user/directlyTeamList", r -> {
            List<Map<String, Object>> team = st.where("users", u -> State.eq(u.get("referrer_id"), r.uid()));
            Map<String, Object> p = StubServer.page(map(team, u -> {
                Map<String, Object> v = userView(u);
                v.put("is_directly_child", 1);
                return v;
            }), r);
            p.put("invite_num", team.size());
            return p;
        });
        on("/app/growth/log_list", r -> {
            Map<String, Object> u = r.needUser();
            long points = State.num(u.get("group_point"));
            long level = State.num(u.get("level"));
            long next = nextLevel(level) * 1000;
            // ponit: the growth still missing to the next level
            Map<String, Object> g = Json.obj("title", levelName(level), "group_point", points, "ponit", next - points, "level", level,
                    "next_level", nextLevel(level), "next_title", levelName(nextLevel(level)), "next_point", next);
            Map<String, Object> d = new java.util.LinkedHashMap<>(g);
            d.put("last", g);
            return d;
        });
        on("/app/user/getRewardRate", r -> Json.obj("reward_cash_rate", "10", "reward_point_rate", "5"));
        // the price of becoming a VIP member (level 1) or a shop owner (level 2): the gift pack's price, twice for an owner
        on("/app/userUpgrade/getLevelUpgradeMoney", r -> {
            Map<String, Object> u = r.needUser();
            int pack = (int) st.where("goods", "is_gift", 1).stream().mapToDouble(g -> State.dbl(g.get("shop_price"))).min().orElse(0);
            return Json.obj("level", u.get("level"), "level_name", levelName(State.num(u.get("level"))), "level_1_money", pack, "level_2_money", pack * 2);
        });
        on("/app/userUpgrade/getGift", r -> map(st.where("goods", "is_gift", 1), g -> Json.obj("id", g.get("goods_id"), "goods_id", g.get("goods_id"),
                "goods_name", g.get("goods_name"), "pic_url", img("goods" + g.get("goods_id")), "price", g.get("shop_price"), "res_price", g.get("market_price"), "is_check", false)));
        // ---- cash: withdrawal, exchange to points; records ----
        on("/app/user/cashToMoney", r -> {
            Map<String, Object> u = r.needUser();
            double cash = amount(r.s("cash", r.s("amount")));
            st.checkSms(String.valueOf(u.get("mobile_phone")), r.s("authCode"));
            if (cash > dbl(u, "cash_account")) throw new ApiError("可用收益不足");
            u.put("cash_account", dbl(u, "cash_account") - cash);
            // ten points (蜜桃, the user_money the points screen shows) a unit of cash, as the exchange screen shows it
            u.put("user_money", dbl(u, "user_money") + cash * 10);
            log(u, "finance", -cash, "收益兑换米淘");
            log(u, "points", cash * 10, "收益兑换");
            return Out.msg("兑换成功", Json.obj("cash_account", money(dbl(u, "cash_account"))));
        });
        StubServer.Route withdraw = r -> {
            Map<String, Object> u = r.needUser();
            double amount = amount(r.s("amount", r.s("cash")));
            nz(r.s("account"), "请填写收款账号");
            if (!r.s("authCode").isEmpty() || r.p.containsKey("authCode")) st.checkSms(String.valueOf(u.get("mobile_phone")), r.s("authCode"));
            if (amount > dbl(u, "cash_account")) throw new ApiError("提现金额超过可提现余额");
            u.put("cash_account", dbl(u, "cash_account") - amount);
            st.insert("withdrawals", "id", Json.obj("user_id", u.get("user_id"), "amount", money(amount), "real_amount", money(amount),
                    "tax_amount", "0.00", "account", r.s("account"), "bank_name", r.p.containsKey("authCode") ? "支付宝" : "银行卡", "is_third", 0,
                    "trade_no", "W" + st.now, "phone", u.get("mobile_phone"), "remark", r.s("name"), "state", 0,
                    "created_at", st.time(), "updated_at", st.time()));
            log(u, "finance", -amount, "提现");
            return Out.msg("提现申请已提交", Json.obj("cash_account", money(dbl(u, "cash_account"))));
        };
        on("/app/user/transferAliPayOut", withdraw);
        on("/app/payment/withdrawMoneyToAcconut", withdraw);
        on("/app/user/withdrawalsCash", r -> StubServer.page(st.where("withdrawals", "user_id", r.uid()), r));
        on("/app/payment/withdrawMoneyList", r -> StubServer.page(st.where("withdrawals", "user_id", r.uid()), r));
        // type 2 (蜜桃明细): the credited 蜜桃; getDrzList (its 待入账) the 蜜桃 not yet credited, which nothing here leaves pending
        on("/app/user/getFinanceList", r -> logPage(r, "2".equals(r.s("type")) ? "points" : "finance"));
        on("/app/user/getDrzList", r -> logPage(r, "drz_points"));
        on("/app/user/getCashDrzList", r -> logPage(r, "drz"));
        // 余额明细: the cash credited and spent (exchanges, withdrawals)
        on("/app/user/CashPaymentDetails", r -> logPage(r, "income", "finance"));
        // state 2: signed, the profit screen goes on to the withdrawal page
        on("/app/gongmall/checkSign", r -> Json.obj("state", r.needUser().get("gongmall") == null ? 0 : 2));
        on("/app/gongmall/addInfo", r -> {
            Map<String, Object> u = r.needUser();
            String id = r.s("idNumber", r.s("id_card"));
            nz(r.s("name"), "请填写姓名");
            if (!id.matches("\\d{17}[\\dXx]")) throw new ApiError("身份证号码不正确");
            if (!r.s("bankNum", r.s("bank_num")).matches("\\d{12,19}")) throw new ApiError("银行卡号不正确");
            u.put("gongmall", Json.obj("name", r.s("name"), "idNumber", id, "bankNum", r.s("bankNum")));
            return Out.msg("签约成功", Json.obj("url", server.url + "/#/gongmao_sign"));
        });
        // ---- daily sign-in ----
        on("/app/qiandao/getList", r -> signState(r.needUser()));
        on("/app/qiandao/add", r -> {
            Map<String, Object> u = r.needUser();
            String today = st.time().substring(0, 10);
            if (st.find("signs", s -> State.eq(s.get("user_id"), u.get("user_id")) && today.equals(s.get("day"))) != null) throw new ApiError("今天已签到");
            st.insert("signs", "id", Json.obj("user_id", u.get("user_id"), "day", today));
            // the card of the day of the run (SignInAdapter): day n gives n×10 成长值, the seventh 70 蜜桃
            int day = (int) (State.num(signState(u).get("lianxu_day")) - 1) % 7 + 1;
            if (day < 7) {
                u.put("group_point", State.num(u.get("group_point")) + day * 10);
                return Out.msg("签到成功，获得" + day * 10 + "成长值", signState(u));
            }
            u.put("user_money", dbl(u, "user_money") + 70);
            log(u, "points", 70, "签到");
            return Out.msg("签到成功，获得70蜜桃", signState(u));
        });
        // ---- messages ----
        on("/app/user/getNotifyList", r -> StubServer.page(st.where("notices", n -> State.eq(n.get("user_id"), r.uid())
                && (r.s("type").isEmpty() || State.eq(list(n), r.s("type")))), r));
        on("/app/user/markAsRead", r -> {
            long uid = r.uid();
            List<String> ids = GoodsApi.values(r, "id", "ids", "notify_id");
            for (Map<String, Object> n : st.where("notices", "user_id", uid)) {
                if (ids.isEmpty() || ids.stream().anyMatch(i -> State.eq(i, n.get("id")))) n.put("is_read", 1);
            }
            return Out.msg("ok", null);
        });
        on("/app/user/unreadNotifyCount", r -> {
            if (r.user == null) return Json.obj("count", 0, "total", 0);
            List<Map<String, Object>> l = st.where("notices", n -> State.eq(n.get("user_id"), r.user.get("user_id")) && State.num(n.get("is_read")) == 0);
            Map<String, Object> d = Json.obj("count", l.size(), "total", l.size());
            for (int t = 0; t <= 2; t++) {
                int type = t;
                d.put("type_" + t, l.stream().filter(n -> list(n) == type).count());
            }
            return d;
        });
        on("/app/user/NotificationUserSetting", r -> {
            Map<String, Object> u = r.needUser();
            Map<String, Object> set = (Map<String, Object>) u.computeIfAbsent("notify_setting", k -> Json.obj("is_money", 1, "is_point", 1, "money_value", 1, "point_value", 10));
            r.p.forEach((k, v) -> {
                if (set.containsKey(k)) set.put(k, (int) State.num(v));
            });
            return set;
        });
        // ---- invites ----
        on("/app/user/inviteUrl_v2", r -> {
            Map<String, Object> u = r.needUser();
            return Json.obj("url", server.url + "/#/register?invitecode=" + u.get("user_no"), "user_no", u.get("user_no"),
                    "img_url", img("qr" + u.get("user_no")), "code_img", img("qr" + u.get("user_no")));
        });
        // a user's number is their invite code: state 0 the code to give, state 1 the codes of those who used it
        on("/app/user/inviteCodeList", r -> {
            Map<String, Object> u = r.needUser();
            List<Object> codes = "1".equals(r.s("state")) ? map(st.where("users", "referrer_id", u.get("user_id")), x -> Json.obj("code", String.valueOf(x.get("user_no"))))
                    : java.util.Arrays.asList((Object) Json.obj("code", String.valueOf(u.get("user_no"))));
            return Json.obj("total", codes.size(), "data", codes);
        });
        on("/app/user/ShareMidian", r -> {
            Map<String, Object> u = r.needUser();
            return Json.obj("url", server.url + "/#/myShopList?shopUserNo=" + u.get("user_no"), "title", u.get("nick_name") + "的小店", "img_url", img("shop" + u.get("user_no")));
        });
        on("/app/user/getAccessToken", r -> "token-" + r.needUser().get("user_no"));
        // ---- uploads: kept in memory and served back under /files/ ----
        on("/app/up/img", r -> {
            r.needUser();
            String url = keep(r, "请选择图片");
            return Out.raw(Json.obj("error", 0, "msg", "上传成功", "data", Json.obj("url", url, "path", url), "url", url));
        });
        // the video module's uploads (videos, covers, music) name their user
        on("/api/upload", r -> {
            st.need("users", "user_id", r.s("user_id"), "请先登录");
            return Out.msg("上传成功", Json.obj("url", keep(r, "文件不存在"), "type", r.s("type")));
        });
        // ---- customer-service chat (the chat SDK stand-in): the service answers from the help articles ----
        on("/app/chat/list", r -> st.where("chat", "partnerid", r.s("partnerid")));
        on("/app/chat/send", r -> {
            String who = r.s("partnerid");
            String content = nz(r.s("content"), "请输入内容");
            st.insert("chat", "id", Json.obj("partnerid", who, "from", "user", "name", r.s("uname"), "content", content, "time", st.time()));
            Map<String, Object> hit = null;
            for (Map<String, Object> a : st.where("articles", "cat_id", 1001)) {
                // "如何下单" answers a question that names "下单"
                if (content.contains(String.valueOf(a.get("title")).replace("如何", ""))) hit = a;
            }
            String answer = hit != null ? String.valueOf(hit.get("content")) : "您好，已收到您的问题，客服会尽快回复。常见问题可在“帮助中心”查看。";
            st.insert("chat", "id", Json.obj("partnerid", who, "from", "service", "name", "客服", "content", answer, "time", st.time()));
            return Out.msg("发送成功", null);
        });
        // ---- payments that make no order row: recharge, VIP store; all stay unpaid ----
        OrderApi orders = new OrderApi(server);
        on("/app/payment/orderToRecharge", orders::businessPay);
        on("/app/payment/orderToAppPayVipStore", orders::businessPay);
    }

    /** The message centre's list of a notice: 0 mine (system), 1 orders and logistics, 2 shops. */
    private static int list(Map<String, Object> n) {
        long t = State.num(n.get("type"));
        return t == 1 ? 0 : t <= 3 ? 1 : 2;
    }

    /** Keeps the request's file; its address. */
    private String keep(Req r, String none) {
        if (r.files.isEmpty()) throw new ApiError(none);
        return keep(r.files.values().iterator().next());
    }

    private Map<String, Object> signState(Map<String, Object> u) {
        List<String> signed = new ArrayList<>();
        for (Map<String, Object> s : st.where("signs", "user_id", u.get("user_id"))) signed.add(String.valueOf(s.get("day")));
        String today = st.time().substring(0, 10);
        // the run of days up to today (or yesterday, before today's sign-in); the week's cards: 1 claimed, 0 not
        java.time.LocalDate d = java.time.LocalDate.parse(today).minusDays(signed.contains(today) ? 0 : 1);
        int run = 0;
        for (; signed.contains(d.toString()); d = d.minusDays(1)) run++;
        List<Object> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) week.add(run > 0 && i <= (run - 1) % 7 ? 1 : 0);
        return Json.obj("lianxu_day", run, "is_sign", signed.contains(today) ? 1 : 0, "list", week);
    }

    private static double amount(String s) {
        if (s == null || s.trim().isEmpty()) throw new ApiError("请输入金额");
        double d;
        try {
            d = Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的金额");
        }
        if (d <= 0) throw new ApiError("请输入正确的金额");
        return d;
    }

    private void log(Map<String, Object> u, String kind, double amount, String desc) {
        st.insert("wallet_log", "id", Json.obj("user_id", u.get("user_id"), "kind", kind, "amount", money(amount), "user_money", money(amount),
                "cash", money(amount), "change_desc", desc, "change_time", st.now / 1000, "limit", ""));
    }

    private Map<String, Object> logPage(Req r, String... kinds) {
        List<Map<String, Object>> all = logs(r, kinds);
        Map<String, Object> p = StubServer.page(all, r);
        if (all.isEmpty()) p.put("data", null); // no records: no list, which the details pages show as empty
        p.put("buy_money", money(dbl(r.user, "cash_account")));
        p.put("tips", "收益在订单确认收货后到账");
        return p;
    }

    private List<Map<String, Object>> logs(Req r, String... kinds) {
        long uid = r.uid();
        List<String> wanted = java.util.Arrays.asList(kinds);
        List<Map<String, Object>> l = st.where("wallet_log", w -> State.eq(w.get("user_id"), uid) && wanted.contains(w.get("kind")));
        java.util.Collections.reverse(l);
        return l;
    }

    private double earned(Map<String, Object> u, boolean today) {
        String day = st.time().substring(0, 10);
        return st.where("wallet_log", w -> State.eq(w.get("user_id"), u.get("user_id")) && "income".equals(w.get("kind"))
                && (!today || String.valueOf(w.get("create_time")).startsWith(day))).stream().mapToDouble(w -> State.dbl(w.get("amount"))).sum();
    }

    private double withdrawn(Map<String, Object> u) {
        return st.where("withdrawals", "user_id", u.get("user_id")).stream().mapToDouble(w -> State.dbl(w.get("amount"))).sum();
    }

    private static double dbl(Map<String, Object> u, String k) {
        return State.dbl(u.get(k));
    }

    private static String money(double d) {
        return State.money(d);
    }
}
