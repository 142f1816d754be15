package com.dalterel.stubs.server;

import java.util.Map;

/** SMS codes, logins (SMS, WeChat), the user's profile, phone and WeChat binding, invite codes. */
final class AccountApi extends Api {
    AccountApi(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        on("/app/user/sendSmsCode", r -> {
            String phone = r.s("phone", r.s("mobile"));
            if (!phone.matches("1\\d{10}")) throw new ApiError("手机号码格式不正确");
            st.issueSms(phone);
            return Out.msg("验证码已发送", null);
        });
        on("/app/login/sms", r -> {
            String phone = r.s("phone");
            st.checkSms(phone, r.s("sms"));
            Map<String, Object> u = st.find("users", "mobile_phone", phone);
            boolean isNew = u == null;
            if (isNew) u = newUser(phone, null);
            login(r, u);
            Map<String, Object> data = Json.obj("is_bind_wechat", u.get("openid") == null ? 0 : 1,
                    "is_old_user", isNew ? 0 : 1, "is_new", State.num(u.get("is_new")), "token", r.session,
                    "user_id", u.get("user_id"), "user_no", u.get("user_no"));
            // the video module's LoginBean reads code/message/token/userID at the top level
            return Out.raw(Json.obj("error", 0, "msg", "登录成功", "data", data, "code", 0,
                    "message", "登录成功", "token", r.session, "userID", String.valueOf(u.get("user_id")), "timestamp", st.now / 1000));
        });
        on("/app/login/wechat", r -> {
            // The openid here is just "wx-" followed by the trimmed code, and
            // /app/login/bind_wechat builds it the same way, so the same code always maps to the
            // same account. WeChat instead exchanges an authorization code with its own servers
            // for the user's openid.
            String openid = "wx-" + nz(r.s("code"), "微信授权失败");
            Map<String, Object> u = st.find("users", "openid", openid);
            boolean isNew = u == null;
            if (isNew) {
                u = newUser(null, openid);
                u.put("bind_nick_name", wxNick(openid));
            }
            login(r, u);
            boolean phone = u.get("mobile_phone") != null && !"".equals(u.get("mobile_phone"));
            return Out.msg("登录成功", Json.obj("is_bind_phone", phone ? 1 : 0, "cur_third_uid", 0,
                    "is_new", State.num(u.get("is_new")), "token", r.session));
        });
        on("/app/login/bind_wechat", r -> {
            Map<String, Object> u = r.needUser();
            String openid = "wx-" + nz(r.s("code"), "微信授权失败");
            Map<String, Object> other = st.find("users", "openid", openid);
            if (other != null && other != u) throw new ApiError("该微信已绑定其他账号");
            u.put("openid", openid);
            u.put("bind_nick_name", wxNick(openid));
            return Out.msg("绑定成功", null);
        });
        on("/app/wechat/UntieUser", r -> {
            Map<String, Object> u = r.needUser();
            u.remove("openid");
            u.put("bind_nick_name", "");
            return Out.msg("解绑成功", null);
        });
        on("/app/user/bindPhone", r -> {
            Map<String, Object> u = r.needUser();
            String phone = r.s("phone");
            st.checkSms(phone, r.s("authcode", r.s("sms")));
            Map<String, Object> owner = st.find("users", "mobile_phone", phone);
            if (owner != null && owner != u) {
                // the phone has an account already: the WeChat account joins it
                if (owner.get("openid") != null && u.get("openid") != null) throw new ApiError("该手机号已绑定其他微信");
                owner.put("openid", u.get("openid"));
                owner.put("bind_nick_name", u.get("bind_nick_name"));
                st.t("users").remove(u);
                login(r, owner);
            } else {
                u.put("mobile_phone", phone);
            }
            return Out.msg("绑定成功", null);
        });
        on("/app/user/changeMobileFirst", r -> {
            Map<String, Object> u = r.needUser();
            String phone = r.s("mobile");
            if (!phone.equals(u.get("mobile_phone"))) throw new ApiError("请输入当前绑定的手机号");
            st.checkSms(phone, r.s("code"));
            Map<String, Object> c = st.insert("mobile_changes", "change_id", Json.obj("user_id", u.get("user_id"), "old", phone));
            return Out.msg("验证成功", Json.obj("change_id", c.get("change_id")));
        });
        on("/app/user/changeMobileSecond", r -> {
            Map<String, Object> u = r.needUser();
            Map<String, Object> c = st.need("mobile_changes", "change_id", r.s("change_id"), "请先验证原手机号");
            if (!State.eq(c.get("user_id"), u.get("user_id"))) throw new ApiError("请先验证原手机号");
            String phone = r.s("mobile");
            if (!phone.matches("1\\d{10}")) throw new ApiError("手机号码格式不正确");
            if (st.find("users", "mobile_phone", phone) != null) throw new ApiError("该手机号已被使用");
            st.checkSms(phone, r.s("code"));
            u.put("mobile_phone", phone);
            st.t("mobile_changes").remove(c);
            return Out.msg("手机号修改成功", null);
        });
        on("/app/user/info", r -> userInfo(r.needUser()));
        on("/app/user/infoBase", r -> {
            Map<String, Object> u = r.s("user_no").isEmpty() || "0".equals(r.s("user_no")) ? r.needUser()
                    : st.need("users", "user_no", r.s("user_no"), "用户不存在");
            return userView(u);
        });
        on("/app/user/infoUpdate", r -> {
            Map<String, Object> u = r.needUser();
            if (!r.s("nick_name").isEmpty() && r.s("nick_name").trim().isEmpty()) throw new ApiError("昵称不能为空");
            // the profile screen sends "" for the fields it leaves as they are
            for (String k : new String[]{"nick_name", "sex", "birthday", "user_picture", "wx_number", "code_img"}) {
                if (!r.s(k).isEmpty()) u.put(k, r.s(k));
            }
            // the team QR code (the address of its uploaded picture, served under /files/) and its upload time
            if (!r.s("code_img").isEmpty()) u.put("code_create_time", st.time());
            // the head picture comes as the picture's base64: kept as an uploaded file, served under /files/
            if (!r.s("user_picture").isEmpty() && !r.s("user_picture").startsWith("http")) u.put("user_picture", keep(r.s("user_picture")));
            return Out.msg("修改成功", userView(u));
        });
        on("/app/user/checkIdCard", r -> {
            Map<String, Object> u = r.needUser();
            String id = r.s("id_card", r.s("idCard"));
            if (!id.matches("\\d{17}[\\dXx]")) throw new ApiError("身份证号码不正确");
            u.put("id_card", id);
            u.put("real_name", r.s("real_name", r.s("name")));
            return Out.msg("认证成功", null);
        });
        // invite codes: a user's number is the code that others type
        on("/app/user/friendInfo", r -> {
            Map<String, Object> f = st.need("users", "user_no", r.s("userNo"), "邀请码不存在");
            return friend(f);
        });
        on("/app/user/getRandUserNo", r -> {
            java.util.List<Map<String, Object>> all = st.where("users", u -> r.user != u && u.get("mobile_phone") != null);
            if (all.isEmpty()) throw new ApiError("暂无可推荐的邀请码");
            return friend(all.get((int) (st.now % all.size())));
        });
        on("/app/user/userBind", r -> {
            Map<String, Object> u = r.needUser();
            // the invite screen sends is_pass 1 from its confirm button, 0 from skip
            if ("0".equals(r.s("is_pass"))) {
                u.put("is_new", 0);
                return Out.msg("已跳过", null);
            }
            Map<String, Object> p = st.need("users", "user_no", r.s("userNo"), "邀请码不存在");
            if (p == u) throw new ApiError("不能绑定自己");
            bindParent(u, p);
            return Out.msg("绑定成功", null);
        });
        on("/app/order/bindParentNo", r -> {
            Map<String, Object> u = r.needUser();
            Map<String, Object> p = st.need("users", "user_no", r.s("parentUserNo"), "邀请码不存在");
            if (p == u) throw new ApiError("不能绑定自己");
            bindParent(u, p);
            return Out.msg("绑定成功", null);
        });
        on("/app/user/superior", r -> {
            Map<String, Object> u = r.needUser();
            Object parent = u.get("referrer_user_no");
            if (parent == null || "".equals(parent)) throw new ApiError("暂无上级");
            return userView(st.find("users", "user_no", parent));
        });
    }

    private void bindParent(Map<String, Object> u, Map<String, Object> p) {
        if (u.get("referrer_user_no") != null && !"".equals(u.get("referrer_user_no"))) throw new ApiError("已绑定上级");
        u.put("referrer_user_no", String.valueOf(p.get("user_no")));
        u.put("referrer_id", p.get("user_id"));
        u.put("parent_mobile", p.get("mobile_phone"));
        u.put("is_new", 0);
    }

    private Map<String, Object> friend(Map<String, Object> f) {
        return Json.obj("user_no", f.get("user_no"), "referrer_id", String.valueOf(f.get("user_no")), "nick_name", f.get("nick_name"),
                "img_url", userView(f).get("user_picture"), "user_picture", userView(f).get("user_picture"));
    }

    /** The WeChat nickname of an openid, as WeChat's user info would give it: the profile's WeChat line shows it. */
    private static String wxNick(String openid) {
        return "微信用户" + openid.substring(Math.max(3, openid.length() - 4));
    }

    private Map<String, Object> newUser(String phone, String openid) {
        Map<String, Object> u = st.insert("users", "user_id", Json.obj("user_no", 0, "nick_name",
                phone != null ? "用户" + phone.substring(7) : "微信用户", "mobile_phone", phone, "openid", openid,
                "sex", 0, "birthday", "", "level", 0, "user_money", 0.0, "pay_points", 0, "cash_account", 0.0,
                "drz_user_money", 0.0, "drz_cash_account", 0.0, "referrer_user_no", "", "is_new", 1, "is_vip_store", 0,
                "user_picture", ""));
        // the user's number (also their invite code: the app takes codes of 10 digits or more)
        u.put("user_no", 1000000000L + State.num(u.get("user_id")) * 7919L);
        u.put("reg_time", st.time());
        st.notify(State.num(u.get("user_id")), 1, "欢迎加入", "注册成功，去领取新人优惠券吧");
        return u;
    }

    private void login(Req r, Map<String, Object> u) {
        if (r.session != null) st.endSession(r.session);
        r.session = st.newSession(State.num(u.get("user_id")));
        r.user = u;
        r.newSession = true;
    }

    /** The profile with the order counts the me tab shows. */
    Map<String, Object> userInfo(Map<String, Object> u) {
        Map<String, Object> v = userView(u);
        long id = State.num(u.get("user_id"));
        java.util.List<Map<String, Object>> orders = st.where("orders", "user_id", id);
        v.put("order_status_unpay", orders.stream().filter(o -> OrderApi.tab(o) == 1).count());
        v.put("order_status_undelivering", orders.stream().filter(o -> OrderApi.tab(o) == 2).count());
        v.put("order_status_deliveried", orders.stream().filter(o -> OrderApi.tab(o) == 3).count());
        v.put("order_status_wait_receive", v.get("order_status_deliveried"));
        v.put("order_status_uncomment", orders.stream().filter(o -> OrderApi.tab(o) == 4).count());
        v.put("order_status_return", st.where("returns", "user_id", id).size());
        v.put("coupons", st.where("user_coupons", c -> State.eq(c.get("user_id"), id) && State.num(c.get("is_used")) == 0).size());
        v.put("is_old_user", State.num(u.get("is_new")) == 0 ? 1 : 0);
        v.put("bind_nick_name", u.getOrDefault("bind_nick_name", ""));
        v.put("buy_money", State.money(orders.stream().filter(o -> State.num(o.get("pay_status")) == 2).mapToDouble(o -> State.dbl(o.get("order_amount"))).sum()));
        v.put("gain_money_total", State.money(State.dbl(u.get("gain_money_total"))));
        return v;
    }
}
