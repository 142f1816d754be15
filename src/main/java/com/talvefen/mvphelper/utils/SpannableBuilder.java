/*
 * Both starters return SpanUtil.create(text), a fresh SpanUtil.SpanBuilder seeded with that text.
 */
package com.talvefen.mvphelper.utils;

/**
 * SpanUtil's builder under another name.
 */
public class SpannableBuilder {

    public static SpanUtil.SpanBuilder create(CharSequence text) {
        return SpanUtil.create(text);
    }

    public static SpanUtil.SpanBuilder with(CharSequence text) {
        return SpanUtil.create(text);
    }
}
