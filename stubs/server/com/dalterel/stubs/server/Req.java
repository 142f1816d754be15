package com.dalterel.stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** One request as the handlers see it: path, method, every parameter (query, form, multipart, JSON body) and the session's user. */
public final class Req {
    public final String method;
    public final String path;
    public final Map<String, String> p = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    /** The logged-in user of this request's session, or null. */
    public Map<String, Object> user;
    /** The session id this request carries (cookie or token header), or a new one made by a login. */
    public String session;
    /** Set by a login: the reply sets this session's cookie. */
    boolean newSession;

    Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    public String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v;
    }

    public String s(String k, String def) {
        String v = p.get(k);
        return v == null || v.isEmpty() ? def : v;
    }

    public int i(String k, int def) {
        try {
            return (int) Double.parseDouble(p.get(k));
        } catch (Exception e) {
            return def;
        }
    }

    public double d(String k, double def) {
        try {
            return Double.parseDouble(p.get(k));
        } catch (Exception e) {
            return def;
        }
    }

    /** The logged-in user, or the "not logged in" reply (2006). */
    public Map<String, Object> needUser() {
        if (user == null) throw new ApiError(2006, "请先登录");
        return user;
    }

    public long uid() {
        return ((Number) needUser().get("user_id")).longValue();
    }
}
