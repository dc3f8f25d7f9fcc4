/*
 * Turns every web address in the text given to this TextView into a tappable link. setText wraps
 * the text in a SpannableString, addLinks places a ClickableSpan over each regex match, and a
 * tapped span reports the mode and matched text to the listener set at that moment.
 * LinkMovementMethod, installed in init, routes touches on the text to those spans.
 */
package com.galvovex.huashang.widget.autoLinkTextView;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自动识别链接的 TextView：设置文字时找出其中的网址（默认开启 MODE_URL），
 * 把它们变成可点击的文字，点击时回调 AutoLinkClickListener。
 */
public class AutoLinkTextView extends TextView {

    /** 网址：http(s):// 或 www. 开头，到第一个非网址字符（空白、中文等）为止 */
    private static final Pattern URL_PATTERN =
            Pattern.compile("(?i)(?:https?://|www\\.)[a-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+");

    /**
     * Read at tap time rather than when spans are built, so a listener set after the text still
     * gets taps; while it is null, taps do nothing.
     */
    private AutoLinkClickListener autoLinkClickListener;

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setMovementMethod(LinkMovementMethod.getInstance());
        // 构造时 XML 里的文字在本类字段就绪前已设置，这里重新识别一次
        setText(getText());
    }

    public void setAutoLinkOnClickListener(AutoLinkClickListener listener) {
        this.autoLinkClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text goes straight to the superclass with no spans added.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        addLinks(spannable, AutoLinkMode.MODE_URL, URL_PATTERN);
        // SPANNABLE is used whatever type the caller passed, so the TextView keeps the spans.
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private void addLinks(SpannableString spannable, final AutoLinkMode mode, Pattern pattern) {
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            // Held in a final local so each span reports its own match: text with two addresses
            // gets two spans, and each carries its own string.
            final String matchedText = matcher.group();
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (autoLinkClickListener != null) {
                        autoLinkClickListener.onAutoLinkClick(mode, matchedText);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
