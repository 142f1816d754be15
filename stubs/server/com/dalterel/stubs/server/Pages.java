package com.dalterel.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** The web pages the app opens (home, h5 routes, articles, goods descriptions), pictures, uploaded files and media. */
final class Pages extends Api {
    /** Uploaded files by id (served at /files/ID). */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    Pages(StubServer s) {
        super(s);
    }

    @Override
    void register() {
        // the home tab's page, and every h5 route ("/#/route…") of the shop and mall pages: the route is in the fragment
        on("/", r -> Out.html(home()));
        on("/home", r -> Out.html(home()));
        on("/app/article/view", r -> {
            Map<String, Object> a = st.need("articles", "article_id", r.s("article_id"), "文章不存在");
            return Out.html(page(String.valueOf(a.get("title")), String.valueOf(a.get("content"))));
        });
        on("/app/video", r -> Out.html(page("视频", "<video src=\"" + server.url + "/media/video" + r.s("src") + ".mp4\" controls></video>")));
        on("/pay/alipay", r -> Out.html(page("支付宝", "订单 " + r.s("trade_no") + " 待支付")));
        // the me tab's 成长值 row: the levels and the growth each needs (as /app/growth/log_list counts it)
        on("/mitao/growth", r -> {
            StringBuilder b = new StringBuilder("<ul>");
            for (long l : new long[]{0, 1, 3, 4}) b.append("<li>").append(levelName(l)).append(" ").append(l * 1000).append("成长值</li>");
            return Out.html(page("成长值", b + "</ul>"));
        });
        // the me tab's banner: the activity whose id is in the fragment ("/hd/#/?id=80")
        on("/hd", r -> Out.html(page("活动", "<p id=\"hd\"></p><script>document.getElementById('hd').textContent='活动 '+location.hash.replace(/.*id=/,'');</script>")));
        on("/download/app.apk", r -> Out.html(page("下载", "当前已是最新版本")));
        on("/img/*", r -> Out.bytes("image/png", png(r.path.hashCode())));
        on("/wxa/getwxacodeunlimit", r -> Out.bytes("image/png", png((r.s("scene") + r.s("page")).hashCode())));
        on("/files/*", r -> {
            byte[] b = FILES.get(r.path.substring("/files/".length()));
            if (b == null) throw new ApiError(404, "文件不存在");
            return Out.bytes("application/octet-stream", b);
        });
        // media and live streams: no bytes (the player stand-ins show a plain frame)
        on("/media/*", r -> Out.bytes(r.path.endsWith(".mp3") ? "audio/mpeg" : "video/mp4", new byte[0]));
        on("/live/*", r -> Out.bytes(r.path.endsWith(".flv") ? "video/x-flv" : "video/mp4", new byte[0]));
    }

    /** The home page: its links call the app's interface (mitao) the way the h5 home does: search, categories, brands, goods, adverts. */
    private String home() {
        StringBuilder b = new StringBuilder("<p id=\"route\"></p><script>document.getElementById('route').textContent=location.hash;</script>");
        b.append("<p><a href=\"javascript:mitao.showSearchGoods()\">搜索</a></p><ul>");
        for (Map<String, Object> c : st.where("categories", "parent_id", 0)) {
            b.append(link("showGoodsClassify", "{&quot;catId&quot;:" + c.get("cat_id") + ",&quot;title&quot;:&quot;" + esc(String.valueOf(c.get("cat_name"))) + "&quot;}", c.get("cat_name")));
        }
        for (Map<String, Object> br : st.t("brands")) {
            b.append(link("showGoodsBrand", "{&quot;brand_id&quot;:" + br.get("brand_id") + ",&quot;brand_name&quot;:&quot;" + esc(String.valueOf(br.get("brand_name"))) + "&quot;}", br.get("brand_name")));
        }
        for (Map<String, Object> a : st.t("ads")) {
            b.append(link("openNativeWebView", "{&quot;title&quot;:&quot;" + esc(String.valueOf(a.get("title"))) + "&quot;,&quot;url&quot;:&quot;" + server.url
                    + "/app/goods/desc?goods_id=" + a.get("goods_id") + "&quot;}", a.get("title")));
        }
        for (Map<String, Object> g : st.t("goods")) {
            b.append(link("showGoodsInfo", "{&quot;id&quot;:" + g.get("goods_id") + "}", g.get("goods_name") + " ¥" + g.get("shop_price")));
        }
        b.append("</ul>");
        return page("首页", b.toString());
    }

    private static String link(String call, String json, Object text) {
        return "<li><a href=\"javascript:mitao." + call + "('" + json + "')\">" + esc(String.valueOf(text)) + "</a></li>";
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 24x24 picture of one colour picked by the seed. */
    static byte[] png(int seed) {
        try {
            int w = 24;
            int rgb = 0x404040 | (seed & 0xBFBFBF);
            byte[] raw = new byte[w * (1 + w * 3)];
            for (int y = 0; y < w; y++) {
                int o = y * (1 + w * 3);
                for (int x = 0; x < w; x++) {
                    raw[o + 1 + x * 3] = (byte) (rgb >> 16);
                    raw[o + 2 + x * 3] = (byte) (rgb >> 8);
                    raw[o + 3 + x * 3] = (byte) rgb;
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw);
            d.finish();
            byte[] buf = new byte[raw.length + 64];
            int n = d.deflate(buf);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(o, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
            chunk(o, "IDAT", java.util.Arrays.copyOf(buf, n));
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        o.writeInt(data.length);
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        o.write(t);
        o.write(data);
        CRC32 c = new CRC32();
        c.update(t);
        c.update(data);
        o.writeInt((int) c.getValue());
    }
}
