package com.dalterel.stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Live rooms (list, create, schedule, enter, leave, close), their goods, likes, gifts and reports, anchors and
 * followers; and the groups of the IM stand-in (/im/…): a message sent to a group reaches every member's poll,
 * so the chat, likes and gifts that the app sends through IM reach every screen in the room.
 */
final class LiveApi extends Api {
    private final GoodsApi goods;

    LiveApi(StubServer s) {
        super(s);
        goods = new GoodsApi(s);
    }

    @Override
    void register() {
        on("/api/live/live/getCatList", r -> Json.obj("count", st.t("live_cats").size(), "list", map(st.t("live_cats"), c -> {
            Map<String, Object> v = copy(c);
            v.put("is_del", 0);
            return v;
        })));
        on("/api/live/live/getList", r -> {
            List<Map<String, Object>> l = st.where("live_rooms", x -> State.num(x.get("status")) != 3
                    && (r.s("anchor_id").isEmpty() || "0".equals(r.s("anchor_id")) || State.eq(x.get("user_id"), r.s("anchor_id")))
                    && (r.s("live_cat").isEmpty() || "0".equals(r.s("live_cat")) || State.eq(x.get("cat_id"), r.s("live_cat")))
                    && (r.s("status").isEmpty() || State.eq(x.get("status"), r.s("status"))));
            l.sort(Comparator.comparing((Map<String, Object> x) -> State.num(x.get("status")) == 1 ? 0 : 1)
                    .thenComparing(x -> -State.num(x.get("live_video_id"))));
            return StubServer.countList(map(l, this::room), r);
        });
        on("/api/live/live/info", r -> {
            Map<String, Object> room = room(r);
            Map<String, Object> info = room(room);
            info.put("is_subscribe", r.user != null && following(r.uid(), room.get("user_id")) ? 1 : 0);
            // the room's welcome line
            info.put("show", room.getOrDefault("show", "欢迎来到" + room.get("room_name") + "，请文明发言，理性消费"));
            // the room's play addresses by format, as the player of the audience reads them
            info.put("play_path", Json.obj("flv", server.url + "/live/" + room.get("live_video_id") + ".flv", "rtmp", info.get("play_path")));
            return Json.obj("info", info, "user", userView(user(room.get("user_id"))), "list", info.get("index_goods"));
        });
        on("/api/live/live/last", r -> {
            List<Map<String, Object>> mine = st.where("live_rooms", "user_id", r.uid());
            Map<String, Object> last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            return Json.obj("room_name", last == null ? "" : last.get("room_name"), "back_img", last == null ? "" : room(last).get("back_img"),
                    "message", java.util.Arrays.asList("欢迎来到直播间，请文明发言"));
        });
        on("/api/live/live/add", r -> Out.msg("创建成功", created(r, 1)));
        on("/api/live/live/yugaoAdd", r -> {
            if (r.s("yugao_time", r.s("start_time", r.s(""))).isEmpty()) throw new ApiError("请选择开播时间");
            return Out.msg("预告已发布", created(r, 0));
        });
        on("/api/live/live/yugaoList", r -> StubServer.countList(map(st.where("live_rooms", x -> State.eq(x.get("user_id"), r.uid())
                && State.num(x.get("status")) == 0), this::room), r));
        on("/api/live/live/yugaoStart", r -> {
            Map<String, Object> room = own(r);
            room.put("status", 1);
            room.put("start_time", st.now / 1000);
            Map<String, Object> v = flat(room);
            v.put("push_url", v.get("push_path"));
            v.put("play_url", Json.obj("RTMP", v.get("play_path"), "FLV", v.get("play_path"), "HLS", v.get("play_path"), "UDP", v.get("play_path")));
            return v;
        });
        on("/api/live/live/yugaoDel", r -> {
            st.t("live_rooms").remove(own(r));
            return Out.msg("已删除", null);
        });
        on("/api/live/live/yugaoCancel", r -> {
            own(r).put("status", 3);
            return Out.msg("已取消", null);
        });
        on("/api/live/live/comeBackStart", r -> {
            Map<String, Object> room = own(r);
            if (State.num(room.get("status")) == 2) throw new ApiError("直播已结束");
            room.put("status", 1);
            return Out.msg("已恢复直播", null);
        });
        on("/api/live/live/comeBack", r -> {
            Map<String, Object> live = st.find("live_rooms", x -> State.eq(x.get("user_id"), r.uid()) && State.num(x.get("status")) == 1);
            return Json.obj("anchor_id", r.uid(), "live_status", live == null ? 0 : 1, "live_video_info", live == null ? null : flat(live));
        });
        on("/app/user/getVideoInfo", r -> {
            Map<String, Object> u = r.needUser();
            // going live is for VIP members and shop owners
            return Json.obj("video_auth", State.num(u.get("level")) >= 1 ? 1 : 0, "start_time", 0, "end_time", 0);
        });
        on("/api/live/live/close", r -> {
            Map<String, Object> room = own(r);
            // an ended live (2) stays listed with its length
            room.put("status", 2);
            room.put("finish_time", st.now / 1000);
            room.put("live_time", st.now / 1000 - started(room));
            return Json.obj("guanzhu_num", newFans(room), "live_time", room.get("live_time"),
                    "member", room.get("member"), "renqi_num", room.get("click_num"), "high_member", room.get("high_member"));
        });
        on("/api/live/live/renqiInter", r -> {
            Map<String, Object> room = room(r);
            if (State.num(room.get("status")) == 2) throw new ApiError("直播已结束");
            List<Object> viewers = viewers(room);
            Object me = r.user == null ? "guest" : r.user.get("user_id");
            if (!viewers.contains(me)) viewers.add(me);
            room.put("member", memberCount(room));
            room.put("high_member", Math.max(State.num(room.get("high_member")), State.num(room.get("member"))));
            // the room hears of the newcomer and its figures (cmd 8)
            if (r.user != null) system(room, r.user, Json.obj("cmd", "8", "userName", r.user.get("nick_name"),
                    "userAvatar", userView(r.user).get("user_picture"), "msg", Json.obj("member", room.get("member"),
                            "high_member", room.get("high_member"), "incr_member", 1)));
            return Json.obj("member", room.get("member"), "high_member", room.get("high_member"));
        });
        on("/api/live/live/renqiOut", r -> {
            Map<String, Object> room = room(r);
            viewers(room).remove(r.user == null ? "guest" : r.user.get("user_id"));
            room.put("member", memberCount(room));
            return Out.msg("ok", null);
        });
        on("/api/live/live/renqi", r -> {
            Map<String, Object> room = room(r);
            return Json.obj("member", room.get("member"), "real_member", viewers(room).size());
        });
        on("/api/live/anchor/heartbeat", r -> {
            Map<String, Object> room = own(r);
            room.put("heartbeat", st.time());
            return Json.obj("member", room.get("member"), "status", room.get("status"));
        });
        on("/api/live/live/click", r -> {
            Map<String, Object> room = room(r);
            int n = Math.max(1, r.i("click_num", 1));
            room.put("click_num", State.num(room.get("click_num")) + n);
            return Out.msg("ok", null);
        });
        // the room's 关注: following the room's anchor
        on("/api/live/live/subscribe", r -> {
            long uid = r.uid();
            Map<String, Object> room = room(r);
            if (State.eq(room.get("user_id"), uid)) throw new ApiError("不能关注自己");
            if (!following(uid, room.get("user_id"))) st.insert("follows", "id", Json.obj("user_id", uid, "anchor_id", room.get("user_id")));
            return Out.msg("关注成功", null);
        });
        on("/api/live/live/unsubscribe", r -> {
            long uid = r.uid();
            Map<String, Object> room = room(r);
            st.t("follows").removeIf(f -> State.eq(f.get("user_id"), uid) && State.eq(f.get("anchor_id"), room.get("user_id")));
            return Out.msg("已取消关注", null);
        });
        on("/api/live/live/anchorInfo", r -> {
            Map<String, Object> room = room(r);
            Map<String, Object> a = userView(user(room.get("user_id")));
            a.put("anchor_id", room.get("user_id"));
            a.put("fans_count", st.where("follows", "anchor_id", room.get("user_id")).size());
            a.put("subscribe_count", st.where("follows", "user_id", room.get("user_id")).size());
            a.put("attentionStatus", r.user != null && following(r.uid(), room.get("user_id")) ? 1 : 0);
            return a;
        });
        on("/api/live/anchor/subscribe", r -> {
            long uid = r.uid();
            Map<String, Object> a = st.need("users", "user_id", r.s("anchor_id"), "主播不存在");
            if (State.eq(a.get("user_id"), uid)) throw new ApiError("不能关注自己");
            if (!following(uid, a.get("user_id"))) st.insert("follows", "id", Json.obj("user_id", uid, "anchor_id", a.get("user_id")));
            return Out.msg("关注成功", null);
        });
        on("/api/live/anchor/unsubscribe", r -> {
            long uid = r.uid();
            st.t("follows").removeIf(f -> State.eq(f.get("user_id"), uid) && State.eq(f.get("anchor_id"), r.s("anchor_id")));
            return Out.msg("已取消关注", null);
        });
        on("/app/video/getVideoInfo", r -> {
            // the page's owner is user_id; view_user_id is who views it
            Map<String, Object> u = st.need("users", "user_id", r.s("user_id"), "用户不存在");
            Map<String, Object> v = userView(u);
            long me = State.num(r.s("view_user_id"));
            v.put("is_own", State.eq(u.get("user_id"), me) ? 1 : 0);
            v.put("is_follow", following(me, u.get("user_id")) ? 1 : 0);
            v.put("follow", st.where("follows", "user_id", u.get("user_id")).size());
            v.put("be_follow", st.where("follows", "anchor_id", u.get("user_id")).size());
            // the anchor's expiry (epoch seconds), seeded with her
            v.put("deadline", u.getOrDefault("deadline", 0));
            v.put("video_order", new ArrayList<>());
            return v;
        });
        on("/api/live/get_gift", r -> map(st.t("gifts"), g -> {
            Map<String, Object> v = copy(g);
            v.put("pic", img("gift" + g.get("id")));
            v.put("is_select", false);
            return v;
        }));
        on("/api/live/send_gift", r -> {
            Map<String, Object> u = r.needUser();
            Map<String, Object> room = st.need("live_rooms", "live_video_id", r.s("video_id"), "直播间不存在");
            Map<String, Object> gift = st.need("gifts", "id", r.s("gift_id"), "礼物不存在");
            int n = Math.max(1, r.i("number", 1));
            long cost = State.num(gift.get("worth")) * n;
            // gifts are paid in points (米淘: the user_money the room and the me tab show)
            if (State.dbl(u.get("user_money")) < cost) throw new ApiError("米淘不足");
            u.put("user_money", State.dbl(u.get("user_money")) - cost);
            st.insert("live_gifts", "id", Json.obj("video_id", room.get("live_video_id"), "user_id", u.get("user_id"), "gift_id", gift.get("id"), "number", n, "worth", cost));
            // the room sees the gift (cmd 13): who gave what, and the room's gift total
            Map<String, Object> giver = userView(u);
            Map<String, Object> userGift = Json.obj("user_id", u.get("user_id"), "nick_name", giver.get("nick_name"), "user_nick_name", giver.get("nick_name"),
                    "user_picture", giver.get("user_picture"), "user_head_picture", giver.get("user_picture"), "level_name", giver.get("level_name"));
            long total = st.where("live_gifts", "video_id", room.get("live_video_id")).stream().mapToLong(g -> State.num(g.get("worth"))).sum();
            system(room, u, Json.obj("cmd", "13", "userName", giver.get("nick_name"), "headPic", giver.get("user_picture"),
                    "msg", Json.obj("gift", Json.obj("gift_id", String.valueOf(gift.get("id")), "gift_name", gift.get("name"), "number", n, "user_gift", userGift),
                            "show", java.util.Arrays.asList(Json.obj("gift_id", String.valueOf(gift.get("id")), "gift_name", gift.get("name"), "number", n,
                                    "user_gift", userGift, "user_id", u.get("user_id"), "worth", cost, "last_time", st.now / 1000)),
                            "total_worth", String.valueOf(total))));
            return Out.msg("赠送成功", null);
        });
        on("/api/live/get_rank", r -> {
            Map<Object, Long> by = new java.util.LinkedHashMap<>();
            for (Map<String, Object> g : st.where("live_gifts", "video_id", r.s("video_id"))) by.merge(g.get("user_id"), State.num(g.get("worth")), Long::sum);
            List<Object> list = new ArrayList<>();
            by.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> list.add(Json.obj("user_id", e.getKey(),
                    "video_id", r.s("video_id"), "worth", e.getValue(), "user_gift", userView(user(e.getKey())))));
            return Json.obj("list", list, "total_worth", by.values().stream().mapToLong(Long::longValue).sum());
        });
        on("/api/live/live/getReportList", r -> map(st.t("live_reports"), x -> {
            Map<String, Object> v = copy(x);
            v.put("isCheck", false);
            return v;
        }));
        on("/api/live/live/reportAdd", r -> {
            Map<String, Object> room = room(r);
            st.need("live_reports", "tc_id", r.s("tc_id"), "请选择举报类型");
            st.insert("live_report_log", "id", Json.obj("user_id", r.uid(), "live_video_id", room.get("live_video_id"), "tc_id", r.s("tc_id"), "content", r.s("content")));
            return Out.msg("举报成功", st.t("live_reports"));
        });
        on("/api/live/liveGoods/getList", r -> {
            Map<String, Object> room = room(r);
            List<Object> l = map(goodsOf(room), g -> {
                Map<String, Object> v = goods.goods(st.find("goods", "goods_id", g));
                v.put("live_video_id", room.get("live_video_id"));
                v.put("id", g);
                return v;
            });
            return Json.obj("count", l.size(), "list", l);
        });
        on("/api/live/liveGoods/add", r -> {
            Map<String, Object> room = own(r);
            for (String id : r.s("goods_id").split(",")) {
                if (id.trim().isEmpty()) continue;
                st.need("goods", "goods_id", id.trim(), "商品不存在");
                if (!goodsOf(room).contains((int) State.num(id.trim()))) goodsOf(room).add((int) State.num(id.trim()));
            }
            return Out.msg("添加成功", null);
        });
        on("/api/live/liveGoods/del", r -> {
            Map<String, Object> room = own(r);
            goodsOf(room).removeIf(g -> State.eq(g, r.s("goods_id")));
            return Out.msg("已移除", null);
        });
        on("/api/live/liveIM/getConfig", r -> {
            Map<String, Object> u = r.needUser();
            // In this stub the sig is the text sig- followed by the session, and the app id is 0.
            // Tencent Cloud IM instead needs a UserSig signed for a real SDKAppID before a login
            // succeeds.
            return Json.obj("userID", String.valueOf(u.get("user_id")), "userSig", "sig-" + r.session, "sdkAppID", 0);
        });
        // ---- the IM stand-in's groups (stubs/libs com.tencent.imsdk.TIMManager): members poll their groups' messages ----
        on("/im/login", r -> {
            profile(r.s("user"));
            return Out.msg("ok", null);
        });
        on("/im/profile", r -> {
            Map<String, Object> p = profile(r.s("user"));
            if (!r.s("nick").isEmpty()) p.put("nick", r.s("nick"));
            if (!r.s("face").isEmpty()) p.put("face", r.s("face"));
            return Out.msg("ok", null);
        });
        on("/im/group/create", r -> {
            String id = r.s("group", "g" + (st.t("im_groups").size() + 1));
            Map<String, Object> had = st.find("im_groups", x -> State.eq(x.get("group"), id) && x.get("deleted") == null);
            if (had != null && State.eq(had.get("owner"), r.s("user"))) return id;
            if (had != null) throw new ApiError(10025, "群组已存在");
            st.insert("im_groups", "id", Json.obj("group", id, "owner", r.s("user"), "type", r.s("type"), "name", r.s("name"),
                    "members", new ArrayList<>(java.util.Arrays.asList(r.s("user")))));
            return id;
        });
        on("/im/group/join", r -> {
            Map<String, Object> g = group(r);
            if (!members(g).contains(r.s("user"))) members(g).add(r.s("user"));
            tip(g, r.s("user"), "Join");
            return Out.msg("ok", null);
        });
        on("/im/group/quit", r -> {
            Map<String, Object> g = group(r);
            tip(g, r.s("user"), "Quit");
            members(g).remove(r.s("user"));
            return Out.msg("ok", null);
        });
        on("/im/group/delete", r -> {
            Map<String, Object> g = group(r);
            if (!State.eq(g.get("owner"), r.s("user"))) throw new ApiError(10007, "只有群主可以解散群组");
            message(g, r.s("user"), Json.obj("type", "GroupSystem", "subtype", "Delete"));
            g.put("deleted", 1);
            return Out.msg("ok", null);
        });
        on("/im/group/list", r -> map(st.where("im_groups", g -> g.get("deleted") == null && members(g).contains(r.s("user"))), g -> g.get("group")));
        on("/im/send", r -> {
            Map<String, Object> g = group(r);
            if (!members(g).contains(r.s("user"))) throw new ApiError(10007, "不在群组中");
            Map<String, Object> m = message(g, r.s("user"), Json.obj("type", r.s("type", "Text"), "text", r.s("text"), "data", r.s("data")));
            return Json.obj("id", m.get("id"));
        });
        // In this stub, members receive messages only when they poll this path. Tencent Cloud IM
        // instead pushes new messages to the SDK's registered message listener.
        on("/im/poll", r -> {
            String user = r.s("user");
            long after = State.num(r.s("after", "-1"));
            List<Map<String, Object>> all = st.t("im_messages");
            long last = all.isEmpty() ? 0 : State.num(all.get(all.size() - 1).get("id"));
            List<Object> out = new ArrayList<>();
            // the first poll (after -1) only learns where the messages stand
            for (Map<String, Object> m : after < 0 ? new ArrayList<Map<String, Object>>() : all) {
                if (State.num(m.get("id")) > after && ((List<?>) m.get("to")).contains(user)) out.add(m);
            }
            return Json.obj("last", last, "messages", out);
        });
    }

    /** A notice of the server to a live room's group (a group system message whose data carries its cmd). */
    void system(Map<String, Object> room, Map<String, Object> from, Map<String, Object> data) {
        notice(group(room), from, data);
    }

    void notice(String group, Map<String, Object> from, Map<String, Object> data) {
        Map<String, Object> g = st.find("im_groups", x -> State.eq(x.get("group"), group) && x.get("deleted") == null);
        if (g == null) return;
        message(g, String.valueOf(from.get("user_id")), Json.obj("type", "GroupSystem", "subtype", "Custom", "data", Json.write(data)));
    }

    private Map<String, Object> profile(String user) {
        Map<String, Object> p = st.find("im_profiles", "id", user);
        if (p == null) {
            Map<String, Object> u = st.find("users", "user_id", user);
            p = Json.obj("id", user, "nick", u == null ? user : u.get("nick_name"), "face", u == null ? "" : userView(u).get("user_picture"));
            st.t("im_profiles").add(p);
        }
        return p;
    }

    private Map<String, Object> group(Req r) {
        Map<String, Object> g = st.find("im_groups", x -> State.eq(x.get("group"), r.s("group")) && x.get("deleted") == null);
        if (g == null) throw new ApiError(10010, "群组不存在");
        return g;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> members(Map<String, Object> g) {
        return (List<Object>) g.get("members");
    }

    private void tip(Map<String, Object> g, String user, String subtype) {
        Map<String, Object> m = message(g, user, Json.obj("type", "GroupTips", "subtype", subtype));
        m.put("users", java.util.Arrays.asList(profile(user)));
    }

    /** A message to a group, kept for the polls of those who are members when it is sent. */
    private Map<String, Object> message(Map<String, Object> g, String user, Map<String, Object> body) {
        body.put("group", g.get("group"));
        body.put("sender", profile(user));
        body.put("to", new ArrayList<>(members(g)));
        body.put("time", st.now / 1000);
        return st.insert("im_messages", "id", body);
    }

    private Map<String, Object> created(Req r, int status) {
        Map<String, Object> u = r.needUser();
        if (State.num(u.get("level")) < 1) throw new ApiError("暂无直播权限");
        String name = nz(r.s("room_name"), "请输入直播标题");
        if (st.find("live_rooms", x -> State.eq(x.get("user_id"), u.get("user_id")) && State.num(x.get("status")) == 1) != null && status == 1) {
            throw new ApiError("您正在直播中");
        }
        List<Object> goodsIds = new ArrayList<>();
        for (String id : r.s("goods_ids").split(",")) if (!id.trim().isEmpty() && st.find("goods", "goods_id", id.trim()) != null) goodsIds.add((int) State.num(id.trim()));
        Map<String, Object> room = st.insert("live_rooms", "live_video_id", Json.obj("user_id", u.get("user_id"), "room_name", name,
                "cat_id", r.s("live_cat", "1"), "status", status, "type", r.i("type", 1), "member", 0, "high_member", 0, "click_num", 0,
                "back_img", r.s("back_img"), "position", r.s("position"), "position_name", r.s("position_name"), "goods", goodsIds,
                "yugao_time", State.num(r.s("yugao_time", r.s("start_time", r.s("")))), "start_time", status == 1 ? st.now / 1000 : 0,
                "create_time", st.now / 1000));
        return Json.obj("video_id", room.get("live_video_id"), "live_video_id", room.get("live_video_id"), "group_id", group(room));
    }

    private static String group(Map<String, Object> room) {
        return "live" + room.get("live_video_id");
    }

    /** The room's count: its viewers in, over the seeded figure the list shows. */
    private static long memberCount(Map<String, Object> room) {
        return viewers(room).size() + State.num(room.getOrDefault("seed_member", 0));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> viewers(Map<String, Object> room) {
        return (List<Object>) room.computeIfAbsent("viewers", k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> goodsOf(Map<String, Object> room) {
        Object g = room.get("goods");
        if (!(g instanceof ArrayList)) room.put("goods", g = new ArrayList<>(g == null ? new ArrayList<>() : (List<Object>) g));
        return (List<Object>) g;
    }

    private Map<String, Object> room(Req r) {
        return st.need("live_rooms", "live_video_id", r.s("live_video_id", r.s("video_id")), "直播间不存在");
    }

    private Map<String, Object> own(Req r) {
        Map<String, Object> room = room(r);
        if (!State.eq(room.get("user_id"), r.uid())) throw new ApiError("不是您的直播间");
        return room;
    }

    private boolean following(long uid, Object anchor) {
        return st.find("follows", f -> State.eq(f.get("user_id"), uid) && State.eq(f.get("anchor_id"), anchor)) != null;
    }

    /** A room as the start and come-back models read it: the goods pictures in one comma-separated text. */
    private Map<String, Object> flat(Map<String, Object> room) {
        Map<String, Object> v = room(room);
        StringBuilder b = new StringBuilder();
        for (Object i : (List<?>) v.get("goods_imgs")) b.append(b.length() == 0 ? "" : ",").append(i);
        v.put("goods_imgs", b.toString());
        return v;
    }

    /** The room's start (epoch seconds); a seeded start below 0 counts back from when the room is first asked about. */
    private long started(Map<String, Object> room) {
        long s = State.num(room.get("start_time"));
        if (s < 0) room.put("start_time", s += st.now / 1000);
        return s;
    }

    /** The anchor's follows made while the room was live (a follow's create_time is the server's time text). */
    private int newFans(Map<String, Object> room) {
        long from = started(room), to = State.num(room.get("status")) == 2 ? State.num(room.get("finish_time")) : st.now / 1000;
        return st.where("follows", x -> State.eq(x.get("anchor_id"), room.get("user_id"))
                && State.seconds(x.get("create_time")) >= from && State.seconds(x.get("create_time")) <= to).size();
    }

    /** A room as the list and detail models read it; play and push addresses name the room on this server. */
    Map<String, Object> room(Map<String, Object> room) {
        started(room);
        Map<String, Object> v = copy(room);
        v.remove("viewers");
        v.remove("goods");
        v.put("id", room.get("live_video_id"));
        v.put("room_num", room.get("live_video_id"));
        v.put("group_id", group(room));
        if ("".equals(room.getOrDefault("back_img", ""))) v.put("back_img", img("live" + room.get("live_video_id")));
        Map<String, Object> a = userView(user(room.get("user_id")));
        v.put("anchor", Json.obj("nick_name", a.get("nick_name"), "user_picture", a.get("user_picture")));
        v.put("anchor_header_img", a.get("user_picture"));
        v.put("anchor_id", room.get("user_id"));
        v.put("nick_name", a.get("nick_name"));
        String stream = server.url.replaceFirst("^http", "rtmp") + "/live/" + room.get("live_video_id");
        v.put("play_path", stream);
        v.put("push_path", stream);
        v.put("playback_path", server.url + "/live/" + room.get("live_video_id") + ".mp4");
        List<Object> g = goodsOf(room);
        v.put("goods_count", g.size());
        List<Object> index = new ArrayList<>();
        List<Object> imgs = new ArrayList<>();
        for (Object id : g) {
            Map<String, Object> x = goods.goods(st.find("goods", "goods_id", id));
            index.add(Json.obj("goods_id", id, "goods_name", x.get("goods_name"), "goods_img", x.get("goods_img"), "shop_price", x.get("shop_price")));
            imgs.add(x.get("goods_img"));
        }
        v.put("index_goods", index);
        v.put("goods_imgs", imgs);
        v.put("live_cat", room.get("cat_id"));
        v.put("renqi_num", room.get("click_num"));
        v.put("guanzhu_num", newFans(room));
        return v;
    }
}
