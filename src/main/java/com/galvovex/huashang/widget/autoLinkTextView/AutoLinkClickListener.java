/*
 * Single-method callback that receives the kind of the tapped link and its exact text.
 */
package com.galvovex.huashang.widget.autoLinkTextView;

/**
 * AutoLinkTextView 里的链接被点击：mode 为链接种类，matchedText 为链接文字。
 */
public interface AutoLinkClickListener {
    void onAutoLinkClick(AutoLinkMode mode, String matchedText);
}
