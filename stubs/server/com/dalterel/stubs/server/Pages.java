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

    private String home() {
        StringBuilder b = new StringBuilder("<p id=\"route\"></p><script>document.getElementById('route').textContent=location.hash;</script><ul>");
        for (Map<String, Object> g : st.t("goods")) {
            b.append("<li><a href=\"javascript:mitao.showGoodsInfo('{&quot;goods_id&quot;:").append(g.get("goods_id")).append("}')\">")
                    .append(esc(String.valueOf(g.get("goods_name")))).append(" ¥").append(g.get("shop_price")).append("</a></li>");
        }
        b.append("</ul>");
        return page("首页", b.toString());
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
