/*
 * Serves short-video, music, follow and place-search routes by registering handlers that read
 * request fields and query or change tables held in the shared state st. Collect and follow routes
 * work as toggles: they check for an existing row, then insert or remove it, and video collects
 * also move the video's collect_num by one. Responses come from helpers that copy a stored row and
 * add derived fields such as the owner's profile, is_follow, is_collect, linked goods and music,
 * and default cover or media URLs. Lists are sorted where needed, then paged with the same rows
 * under both "data" and "list". Place search filters by keyword and by haversine distance from
 * lat/lng.
 */
package com.dalterel.stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Short videos (list, upload, delete, collect, share, comments, reports, blocks), their goods, music, follows and places. */
final class VideoApi extends Api {
    private final GoodsApi goods;

    VideoApi(StubServer s) {
        super(s);
        goods = new GoodsApi(s);
    }

    @Override
    void register() {
        on("/api/video", r -> {
            if ("DELETE".equals(r.method)) {
                Map<String, Object> v = video(r);
                if (!State.eq(v.get("user_id"), r.uid())) throw new ApiError("只能删除自己的作品");
                st.t("videos").remove(v);
                return Out.msg("删除成功", null);
            }
            long me = r.user == null ? 0 : State.num(r.user.get("user_id"));
            return videoPage(st.where("videos", v -> (r.s("cat_id").isEmpty() || "0".equals(r.s("cat_id")) || "1".equals(r.s("cat_id")) || State.eq(v.get("cat_id"), r.s("cat_id")))
                    && st.find("video_blocks", b -> State.eq(b.get("user_id"), me) && State.eq(b.get("video_id"), v.get("video_id"))) == null), r);
        });
        on("/api/goods/video", r -> videoPage(st.where("videos", "goods_id", r.s("goods_id")), r));
        on("/api/video/works", r -> videoPage(st.where("videos", "user_id", owner(r)), r));
        on("/api/video/collect", r -> {
            if ("GET".equals(r.method)) {
                long uid = owner(r);
                return videoPage(st.where("videos", v -> collected(uid, v.get("video_id"))), r);
            }
            Map<String, Object> v = video(r);
            long uid = r.uid();
            boolean on = !collected(uid, v.get("video_id"));
            if (on) st.insert("video_collects", "id", Json.obj("user_id", uid, "video_id", v.get("video_id")));
            else st.t("video_collects").removeIf(c -> State.eq(c.get("user_id"), uid) && State.eq(c.get("video_id"), v.get("video_id")));
            v.put("collect_num", State.num(v.get("collect_num")) + (on ? 1 : -1));
            return Out.msg(on ? "已收藏" : "已取消收藏", on ? 1 : 0);
        });
        on("/api/video/share", r -> {
            Map<String, Object> v = video(r);
            v.put("share_num", State.num(v.get("share_num")) + 1);
            return Out.msg("分享成功", Json.obj("share_num", v.get("share_num"), "url", server.url + "/app/video?src=" + v.get("video_id")));
        });
        on("/api/video/comment", r -> {
            Map<String, Object> v = video(r);
            if ("GET".equals(r.method)) {
                int pid = r.i("pid", 0);
                List<Map<String, Object>> l = st.where("video_comments", c -> State.eq(c.get("video_id"), v.get("video_id")) && State.num(c.get("pid")) == pid);
                l.sort(Comparator.comparing((Map<String, Object> c) -> State.num(c.get("id"))).reversed());
                Map<String, Object> p = both(map(l, this::comment), r);
                p.put("comment_total", v.get("comment_num"));
                return p;
            }
            Map<String, Object> u = r.needUser();
            String content = nz(r.s("content"), "请输入评论内容");
            Map<String, Object> c = st.insert("video_comments", "id", Json.obj("video_id", v.get("video_id"), "pid", r.i("pid", 0),
                    "user_id", u.get("user_id"), "to_user_id", r.i("to_user_id", 0), "content", content, "add_time", st.time()));
            v.put("comment_num", State.num(v.get("comment_num")) + 1);
            return Out.msg("评论成功", comment(c));
        });
        on("/api/video/tipCat", r -> java.util.Arrays.asList(Json.obj("group_name", "举报原因", "items", map(st.t("tip_cats"), c -> {
            Map<String, Object> x = copy(c);
            x.put("tc_id", c.get("id"));
            return x;
        }))));
        on("/api/video/tip", r -> {
            Map<String, Object> v = video(r);
            st.need("tip_cats", "id", r.s("tc_id"), "请选择举报原因");
            st.insert("video_tips", "id", Json.obj("user_id", r.uid(), "video_id", v.get("video_id"), "tc_id", r.s("tc_id"), "content", r.s("content")));
            return Out.msg("举报成功", null);
        });
        on("/api/video/black", r -> {
            Map<String, Object> v = video(r);
            st.insert("video_blocks", "id", Json.obj("user_id", r.uid(), "video_id", v.get("video_id")));
            return Out.msg("将减少此类推荐", null);
        });
        on("/api/video/upload", r -> {
            Map<String, Object> u = r.needUser();
            String title = nz(r.s("title"), "请输入标题");
            String path = nz(r.s("path"), "请先选择视频");
            if (!r.s("goods_id").isEmpty() && !"0".equals(r.s("goods_id"))) st.need("goods", "goods_id", r.s("goods_id"), "商品不存在");
            Map<String, Object> v = st.insert("videos", "video_id", Json.obj("user_id", u.get("user_id"), "cat_id", 1, "title", title,
                    "goods_id", r.s("goods_id"), "cover", r.s("cover"), "path", path, "province", r.s("province"), "city", r.s("city"),
                    "district", r.s("district"), "address", r.s("address"), "address_name", r.s("address_name"),
                    "like_num", 0, "comment_num", 0, "share_num", 0, "collect_num", 0, "stat", "1"));
            return Out.msg("发布成功", videoView(v, r));
        });
        // the map's place search (the AMap search stand-in): by keyword, and within radius metres of lat/lng, nearest first
        on("/place/search", r -> {
            String word = r.s("keywords");
            boolean near = !r.s("lat").isEmpty();
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> p : st.where("places", x -> String.valueOf(x.get("name")).contains(word) || String.valueOf(x.get("address")).contains(word))) {
                double m = near ? metres(r.d("lat", 0), r.d("lng", 0), State.dbl(p.get("lat")), State.dbl(p.get("lng"))) : 0;
                if (m <= r.d("radius", 3000)) {
                    Map<String, Object> v = copy(p);
                    if (near) v.put("distance", Math.round(m));
                    l.add(v);
                }
            }
            if (near && r.i("sort_by_distance", 0) == 1) l.sort(Comparator.comparing((Map<String, Object> v) -> State.num(v.get("distance"))));
            return StubServer.page(l, r);
        });
        on("/api/video/goods/search", r -> both(map(st.where("goods", g -> String.valueOf(g.get("goods_name")).contains(r.s("goods_name"))), goods::goods), r));
        on("/api/video/goods/rec", r -> both(map(st.where("goods", g -> State.num(g.get("is_hot")) == 1 || State.num(g.get("is_best")) == 1), goods::goods), r));
        on("/api/video/userInfo", r -> {
            Map<String, Object> u = st.need("users", "user_id", owner(r), "用户不存在");
            Map<String, Object> v = userView(u);
            Object id = u.get("user_id");
            v.put("follow_num", st.where("follows", "user_id", id).size());
            v.put("fans_num", st.where("follows", "anchor_id", id).size());
            v.put("video_num", st.where("videos", "user_id", id).size());
            v.put("collect_num", st.where("video_collects", "user_id", id).size());
            v.put("video_collect_num", st.where("videos", "user_id", id).stream().mapToLong(x -> State.num(x.get("collect_num"))).sum());
            v.put("is_follow", r.user != null && follows(State.num(r.user.get("user_id")), id) ? 1 : 0);
            v.put("is_verify", 0);
            return v;
        });
        on("/api/video/follow", r -> {
            if ("GET".equals(r.method)) {
                long uid = owner(r);
                return both(map(st.where("follows", "user_id", uid), f -> fan(user(f.get("anchor_id")), r)), r);
            }
            long uid = r.uid();
            Map<String, Object> other = st.need("users", "user_id", r.s("user_id"), "用户不存在");
            if (State.eq(other.get("user_id"), uid)) throw new ApiError("不能关注自己");
            boolean on = !follows(uid, other.get("user_id"));
            if (on) st.insert("follows", "id", Json.obj("user_id", uid, "anchor_id", other.get("user_id")));
            else st.t("follows").removeIf(f -> State.eq(f.get("user_id"), uid) && State.eq(f.get("anchor_id"), other.get("user_id")));
            return Out.msg(on ? "关注成功" : "已取消关注", on ? 1 : 0);
        });
        on("/api/video/fans", r -> both(map(st.where("follows", "anchor_id", owner(r)), f -> fan(user(f.get("user_id")), r)), r));
        // ---- music ----
        on("/api/music/cats", r -> map(st.t("music_cats"), c -> {
            Map<String, Object> v = copy(c);
            v.put("id", c.get("cat_id"));
            v.put("name", c.get("cat_name"));
            v.put("pic", img("musiccat" + c.get("cat_id")));
            v.put("cat_icon", v.get("pic"));
            return v;
        }));
        on("/api/music/getList", r -> {
            String act = r.s("act");
            String word = r.s("keyword");
            List<Map<String, Object>> l = st.where("music", m -> (word.isEmpty() || String.valueOf(m.get("music_name")).contains(word) || String.valueOf(m.get("singer")).contains(word))
                    && (act.isEmpty() || "hot".equals(act) || "search".equals(act) || State.eq(m.get("cat_id"), act) || State.eq(m.get("cat_id"), r.s("cat_id"))));
            if ("hot".equals(act)) l.sort(Comparator.comparing((Map<String, Object> m) -> State.num(m.get("use_num"))).reversed());
            return both(map(l, m -> music(m, r)), r);
        });
        on("/api/music/collect", r -> {
            if ("GET".equals(r.method)) {
                long uid = r.uid();
                return both(map(st.where("music", m -> musicCollected(uid, m.get("music_id"))), m -> music(m, r)), r);
            }
            long uid = r.uid();
            Map<String, Object> m = st.need("music", "music_id", r.s("music_id"), "音乐不存在");
            boolean on = !musicCollected(uid, m.get("music_id"));
            if (on) st.insert("music_collects", "id", Json.obj("user_id", uid, "music_id", m.get("music_id")));
            else st.t("music_collects").removeIf(c -> State.eq(c.get("user_id"), uid) && State.eq(c.get("music_id"), m.get("music_id")));
            return Out.msg(on ? "已收藏" : "已取消收藏", on ? 1 : 0);
        });
        on("/api/music/use", r -> {
            Map<String, Object> m = st.need("music", "music_id", r.s("music_id"), "音乐不存在");
            Map<String, Object> p = both(map(st.where("videos", "music_id", m.get("music_id")), v -> videoView(v, r)), r);
            p.put("music", music(m, r));
            return p;
        });
        on("/api/music/upload", r -> {
            long uid = r.uid();
            if ("GET".equals(r.method)) return both(map(st.where("music", "user_id", uid), m -> music(m, r)), r);
            if ("DELETE".equals(r.method)) {
                if (!st.t("music").removeIf(m -> State.eq(m.get("user_id"), uid) && State.eq(m.get("music_id"), r.s("music_id")))) throw new ApiError("音乐不存在");
                return Out.msg("删除成功", null);
            }
            Map<String, Object> m = st.insert("music", "music_id", Json.obj("user_id", uid, "cat_id", r.s("cat_id", "1"),
                    "music_name", nz(r.s("music_name"), "请输入音乐名称"), "singer", r.user.get("nick_name"), "cover", r.s("cover"),
                    "path", nz(r.s("path"), "请先选择音乐"), "duration", r.i("time_len", 0), "use_num", 0));
            return Out.msg("上传成功", music(m, r));
        });
    }

    /** Metres between two points on the earth (haversine). */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    /** A page holding its rows under both "data" and "list" (the video models read either). */
    private Map<String, Object> both(List<Object> rows, Req r) {
        Map<String, Object> p = StubServer.page(rows, r);
        p.put("list", p.get("data"));
        return p;
    }

    private Map<String, Object> videoPage(List<Map<String, Object>> l, Req r) {
        l.sort(Comparator.comparing((Map<String, Object> v) -> State.num(v.get("video_id"))).reversed());
        return both(map(l, v -> videoView(v, r)), r);
    }

    private long owner(Req r) {
        return r.s("user_id").isEmpty() || "0".equals(r.s("user_id")) ? r.uid() : State.num(r.s("user_id"));
    }

    private Map<String, Object> video(Req r) {
        return st.need("videos", "video_id", r.s("video_id"), "视频不存在");
    }

    private boolean collected(long uid, Object video) {
        return st.find("video_collects", c -> State.eq(c.get("user_id"), uid) && State.eq(c.get("video_id"), video)) != null;
    }

    private boolean musicCollected(long uid, Object music) {
        return st.find("music_collects", c -> State.eq(c.get("user_id"), uid) && State.eq(c.get("music_id"), music)) != null;
    }

    private boolean follows(long uid, Object other) {
        return st.find("follows", f -> State.eq(f.get("user_id"), uid) && State.eq(f.get("anchor_id"), other)) != null;
    }

    private Map<String, Object> fan(Map<String, Object> u, Req r) {
        Map<String, Object> v = userView(u);
        v.put("is_follow", r.user != null && follows(State.num(r.user.get("user_id")), u.get("user_id")) ? 1 : 0);
        v.put("user", userView(u));
        return v;
    }

    private Map<String, Object> comment(Map<String, Object> c) {
        Map<String, Object> v = copy(c);
        Map<String, Object> u = userView(user(c.get("user_id")));
        v.put("user", u);
        v.put("nick_name", u.get("nick_name"));
        v.put("avatar", u.get("avatar"));
        Map<String, Object> to = user(c.get("to_user_id"));
        v.put("to_user", to == null ? null : userView(to));
        List<Map<String, Object>> replies = st.where("video_comments", "pid", c.get("id"));
        v.put("reply_count", replies.size());
        v.put("last_reply", replies.isEmpty() ? new ArrayList<>() : map(replies.subList(replies.size() - 1, replies.size()), this::comment));
        return v;
    }

    private Map<String, Object> music(Map<String, Object> m, Req r) {
        Map<String, Object> v = copy(m);
        v.put("id", m.get("music_id"));
        v.put("name", m.get("music_name"));
        if ("".equals(m.getOrDefault("cover", ""))) v.put("cover", img("music" + m.get("music_id")));
        if ("".equals(m.getOrDefault("path", ""))) v.put("path", server.url + "/media/music" + m.get("music_id") + ".mp3");
        v.put("music_path", v.get("path"));
        v.put("cover_pic", v.get("cover"));
        v.put("time_len", m.get("duration"));
        v.put("is_collect", r.user != null && musicCollected(State.num(r.user.get("user_id")), m.get("music_id")) ? 1 : 0);
        return v;
    }

    private Map<String, Object> videoView(Map<String, Object> v, Req r) {
        Map<String, Object> x = copy(v);
        x.put("id", v.get("video_id"));
        if ("".equals(v.getOrDefault("cover", ""))) x.put("cover", img("video" + v.get("video_id")));
        if ("".equals(v.getOrDefault("path", ""))) x.put("path", server.url + "/media/video" + v.get("video_id") + ".mp4");
        Map<String, Object> u = userView(user(v.get("user_id")));
        long me = r.user == null ? 0 : State.num(r.user.get("user_id"));
        u.put("is_follow", follows(me, v.get("user_id")) ? 1 : 0);
        x.put("user", u);
        x.put("is_follow", u.get("is_follow"));
        x.put("is_collect", collected(me, v.get("video_id")) ? 1 : 0);
        Map<String, Object> g = st.find("goods", "goods_id", v.get("goods_id"));
        x.put("goods", g == null ? null : goods.goods(g));
        Map<String, Object> m = st.find("music", "music_id", v.get("music_id"));
        x.put("music", m == null ? null : music(m, r));
        x.put("width", 720);
        x.put("height", 1280);
        x.put("share_url", server.url + "/app/video?src=" + v.get("video_id"));
        return x;
    }
}
