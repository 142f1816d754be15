/*
 * Builds styled text by appending pieces to one SpannableStringBuilder and recording where the
 * last piece began, so each style call spans exactly that piece. Every static starter returns a
 * new SpanBuilder seeded with its text. The builder's create, build and into all hand over the
 * same live builder. The leadingMargin helpers stand apart: each wraps a whole text in a single
 * indent span.
 */
package com.talvefen.mvphelper.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * Styled text built piece by piece: each style call applies to the piece appended last (the first piece is
 * the text the builder starts with); into() puts the result on a TextView. The static starters are one
 * thing under several names. SpannableBuilder is this under another name.
 */
public class SpanUtil {

    public static SpanBuilder getBuilder(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static SpanBuilder create(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static SpanBuilder builder(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static SpanBuilder createSpan(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static SpanBuilder from(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static SpanBuilder of(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static SpanBuilder newBuilder(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static SpanBuilder with(CharSequence text) {
        return new SpanBuilder(text);
    }

    public static SpanBuilder span(CharSequence text) {
        return new SpanBuilder(text);
    }

    /** The text with its first line indented by {@code first} pixels and the others by {@code rest} (room for a tag). */
    public static SpannableString leadingMargin(CharSequence text, int first, int rest) {
        SpannableString spannable = new SpannableString(text);
        // INCLUSIVE_INCLUSIVE over the full length, so text later inserted at either end is still
        // indented.
        spannable.setSpan(new LeadingMarginSpan.Standard(first, rest), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public static SpannableString getIndentText(CharSequence text, int first, int rest) {
        return leadingMargin(text, first, rest);
    }

    /**
     * This and fitWidth only indent, exactly as leadingMargin does; nothing is cut or measured.
     */
    public static SpannableString ellipsize(CharSequence text, int first, int rest) {
        return leadingMargin(text, first, rest);
    }

    public static SpannableString fitWidth(CharSequence text, int first, int rest) {
        return leadingMargin(text, first, rest);
    }

    public static class SpanBuilder {

        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        /**
         * Offset where the last appended piece begins; style() spans from here to the current end.
         */
        private int start;

        SpanBuilder(CharSequence text) {
            append(text);
        }

        public SpanBuilder append(CharSequence text) {
            // start is read before appending, so create("Price: ").append("9.9") leaves start at
            // 7, and a later color() covers offsets 7 to 10 only.
            start = builder.length();
            // A null piece adds no characters but still moves start to the end.
            builder.append(text == null ? "" : text);
            return this;
        }

        public SpanBuilder addBreak() {
            // The newline becomes the last piece, so a style called right after addBreak covers
            // only the line break.
            return append("\n");
        }

        private SpanBuilder style(Object span) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended after it, so
            // later pieces don't inherit the style.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpanBuilder setForegroundColor(int color) {
            return style(new ForegroundColorSpan(color));
        }

        public SpanBuilder setColor(int color) {
            return setForegroundColor(color);
        }

        public SpanBuilder color(int color) {
            return setForegroundColor(color);
        }

        public SpanBuilder setRelativeSize(float proportion) {
            return style(new RelativeSizeSpan(proportion));
        }

        public SpanBuilder setProportion(float proportion) {
            return setRelativeSize(proportion);
        }

        public SpanBuilder relativeSize(float proportion) {
            return setRelativeSize(proportion);
        }

        public SpanBuilder setFontSize(float proportion) {
            return setRelativeSize(proportion);
        }

        public SpanBuilder setSizeRatio(float proportion) {
            return setRelativeSize(proportion);
        }

        public SpanBuilder setBold() {
            return style(new StyleSpan(Typeface.BOLD));
        }

        public SpanBuilder setStrikethroughSpan() {
            return style(new StrikethroughSpan());
        }

        public SpanBuilder strikethrough() {
            return setStrikethroughSpan();
        }

        public SpanBuilder setLinkStyle() {
            // Only underlines; unlike setUrl, it attaches no link.
            return style(new UnderlineSpan());
        }

        /** The last piece opens the url when tapped (with a LinkMovementMethod on the TextView). */
        public SpanBuilder setUrl(String url) {
            return style(new URLSpan(url));
        }

        public SpannableStringBuilder create() {
            // Returns the builder itself, so appending afterwards changes the text already handed
            // out; build() does the same.
            return builder;
        }

        public SpannableStringBuilder build() {
            return builder;
        }

        public void into(TextView textView) {
            textView.setText(builder);
        }
    }
}
