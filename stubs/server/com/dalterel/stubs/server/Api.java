package com.dalterel.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Base of the handlers of one area: their routes and the shared views of rows. */
abstract class Api {
    final StubServer server;
    final State st;

    Api(StubServer server) {
        this.server = server;
        this.st = server.state;
    }

    abstract void register();

    void on(String path, StubServer.Route r) {
        server.route(path, r);
    }

    /** An image address served by Pages (a plain picture of one colour). */
    String img(Object name) {
        return server.url + "/img/" + name + ".png";
    }

    /** Keeps a picture sent as its base64 as an uploaded file, served under /files/; its address. */
    String keep(String base64) {
        return keep(java.util.Base64.getMimeDecoder().decode(base64));
    }

    /** Keeps an uploaded file, served under /files/; its address. */
    String keep(byte[] b) {
        Map<String, Object> f = st.insert("files", "id", Json.obj("size", b.length));
        Pages.FILES.put(String.valueOf(f.get("id")), b);
        return server.url + "/files/" + f.get("id");
    }

    static Map<String, Object> copy(Map<String, Object> row) {
        return new LinkedHashMap<>(row);
    }

    static <T> List<Object> map(List<T> rows, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T r : rows) out.add(f.apply(r));
        return out;
    }

    static String nz(String v, String msg) {
        if (v == null || v.trim().isEmpty()) throw new ApiError(msg);
        return v.trim();
    }

    /** The user's public view (names as the user models read them). */
    Map<String, Object> userView(Map<String, Object> u) {
        if (u == null) return null;
        Map<String, Object> v = copy(u);
        v.remove("openid");
        Object pic = u.get("user_picture");
        if (pic == null || "".equals(pic)) v.put("user_picture", img("user" + u.get("user_id")));
        v.put("user_head_picture", v.get("user_picture"));
        v.put("user_nick_name", u.get("nick_name"));
        v.put("avatar", v.get("user_picture"));
        v.put("head_url", v.get("user_picture"));
        v.put("level_name", levelName(State.num(u.get("level"))));
        v.put("levelName", v.get("level_name"));
        // the user models read the registration time in epoch seconds
        if (u.get("reg_time") != null) v.put("reg_time", State.seconds(u.get("reg_time")));
        if (u.get("code_create_time") != null) {
            long at = State.seconds(u.get("code_create_time"));
            v.put("code_create_time", at);
            // a WeChat group's QR code lasts seven days: then the screens show it 已失效
            v.put("code_is_lose", st.now / 1000 - at > 7 * 86400 ? 1 : 0);
        }
        return v;
    }

    /** The level codes the app reads (SelfFragment): 0 普通会员, 1 店主服务商, 3/31 区域服务商, 4/41 省级服务商. */
    static String levelName(long level) {
        return level == 0 ? "普通会员" : level == 1 ? "店主服务商" : level == 3 || level == 31 ? "区域服务商" : level == 4 || level == 41 ? "省级服务商" : "";
    }

    /** The next level in the app's order 0, 1, 3, 4 (the top one stays); a level needs its code × 1000 成长值. */
    static long nextLevel(long level) {
        return level < 1 ? 1 : level == 1 ? 3 : 4;
    }

    Map<String, Object> user(Object userId) {
        return st.find("users", "user_id", userId);
    }
}
