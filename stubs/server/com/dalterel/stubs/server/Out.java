package com.dalterel.stubs.server;

/** A handler's answer that is not the plain {"error":0,"msg":"ok","data":…} reply. */
public final class Out {
    final String type;
    final byte[] body;
    final Object json;
    final String msg;
    final Object data;

    private Out(String type, byte[] body, Object json, String msg, Object data) {
        this.type = type;
        this.body = body;
        this.json = json;
        this.msg = msg;
        this.data = data;
    }

    /** Success with its own message. */
    public static Out msg(String msg, Object data) {
        return new Out(null, null, null, msg, data);
    }

    /** A whole JSON reply in another shape than the usual one. */
    public static Out raw(Object json) {
        return new Out(null, null, json, null, null);
    }

    public static Out html(String html) {
        return new Out("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8), null, null, null);
    }

    public static Out bytes(String type, byte[] body) {
        return new Out(type, body, null, null, null);
    }
}
