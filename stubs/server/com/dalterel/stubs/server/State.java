package com.dalterel.stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The backend's memory: tables of rows (maps), seeded from data.json; sessions and SMS codes. */
public final class State {
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Long> ids = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();
    private final Random random = new Random();
    long now = System.currentTimeMillis();

    State() {
        reset();
    }

    @SuppressWarnings("unchecked")
    synchronized void reset() {
        tables.clear();
        ids.clear();
        sessions.clear();
        sms.clear();
        try (InputStream in = State.class.getResourceAsStream("data.json")) {
            Map<String, Object> seed = (Map<String, Object>) Json.parse(new String(StubServer.readAll(in), StandardCharsets.UTF_8));
            seed.forEach((k, v) -> tables.put(k, new ArrayList<>((List<Map<String, Object>>) v)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A table by name (made empty on first use). */
    public synchronized List<Map<String, Object>> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    /** Rows whose key holds this value (compared as text). */
    public List<Map<String, Object>> where(String table, String key, Object value) {
        return where(table, row -> eq(row.get(key), value));
    }

    public Map<String, Object> find(String table, String key, Object value) {
        List<Map<String, Object>> l = where(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public Map<String, Object> find(String table, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> l = where(table, p);
        return l.isEmpty() ? null : l.get(0);
    }

    public Map<String, Object> need(String table, String key, Object value, String msg) {
        Map<String, Object> row = find(table, key, value);
        if (row == null) throw new ApiError(msg);
        return row;
    }

    /** The next id under idKey of a table's numbering. */
    public synchronized int nextId(String table, String idKey) {
        long max = ids.computeIfAbsent(table, k -> t(table).stream().mapToLong(r -> num(r.get(idKey))).max().orElse(0));
        ids.put(table, max + 1);
        return (int) (max + 1);
    }

    /** Adds a row, giving it the next id under idKey. */
    public synchronized Map<String, Object> insert(String table, String idKey, Map<String, Object> row) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put(idKey, nextId(table, idKey));
        r.putAll(row);
        r.putIfAbsent("create_time", time());
        t(table).add(r);
        return r;
    }

    static boolean eq(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number || b instanceof Number) {
            try {
                return Double.parseDouble(a.toString()) == Double.parseDouble(b.toString());
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return a.toString().equals(b.toString());
    }

    static long num(Object o) {
        try {
            return (long) Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(Object o) {
        try {
            return Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double d) {
        return String.format(java.util.Locale.ROOT, "%.2f", d);
    }

    String time() {
        return time(now);
    }

    /** A time in epoch milliseconds as a time text. */
    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A time text as time() writes it, in epoch seconds (0: not such a text). */
    static long seconds(Object time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(time)).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** A message for the user's message centre (type 1 system, 2 order, 3 logistics). */
    public Map<String, Object> notify(long userId, int type, String title, String content) {
        return insert("notices", "id", Json.obj("user_id", userId, "type", type, "title", title, "content", content, "is_read", 0,
                "add_time", time(), "created_at", time(), "push_time", time(), "intro", content, "url", "",
                "data", Json.obj("title", title, "message", content)));
    }

    /** An order's message: with its first goods' name and picture, its shipping name and number (the order number until it ships). */
    @SuppressWarnings("unchecked")
    public void notify(Map<String, Object> order, int type, String title, String content) {
        Map<String, Object> first = ((List<Map<String, Object>>) order.get("items")).get(0);
        Map<String, Object> data = (Map<String, Object>) notify(num(order.get("user_id")), type, title, content).get("data");
        data.put("goods_name", first.get("goods_name"));
        data.put("image", first.get("goods_thumb"));
        data.put("shipping_name", order.get("shipping_name") == null ? "订单编号" : order.get("shipping_name"));
        data.put("invoice_no", order.get("invoice_no") == null ? order.get("order_sn") : order.get("invoice_no"));
    }

    // ---- sessions and codes ----

    synchronized String newSession(long userId) {
        String sid = Long.toHexString(random.nextLong()) + Long.toHexString(now);
        sessions.put(sid, userId);
        return sid;
    }

    synchronized void endSession(String sid) {
        sessions.remove(sid);
    }

    synchronized Map<String, Object> sessionUser(String sid) {
        Long id = sid == null ? null : sessions.get(sid);
        return id == null ? null : find("users", "user_id", id);
    }

    synchronized String issueSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("sms to " + phone + ": " + code);
        return code;
    }

    synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    /** Checks and uses up the code sent to this phone. */
    synchronized void checkSms(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(sms.get(phone))) throw new ApiError(3001, "验证码错误");
        sms.remove(phone);
    }

    synchronized Map<String, Object> order(String orderIdOrSn) {
        Map<String, Object> o = find("orders", "order_id", orderIdOrSn);
        if (o == null) o = find("orders", "order_sn", orderIdOrSn);
        if (o == null) throw new IllegalArgumentException("no order " + orderIdOrSn);
        return o;
    }
}
