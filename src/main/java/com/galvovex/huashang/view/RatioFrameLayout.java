/*
 * Sets its height from its width and an aspect ratio, 16:9 by default, so the layout keeps that
 * shape at any width.
 */
package com.galvovex.huashang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 按宽高比定高的 FrameLayout：高 = 宽 / ratio。
 */
public class RatioFrameLayout extends FrameLayout {
    private float ratio = 16f / 9f;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 宽高比，来自 SizeScaleHelper.getRatio。 */
    public void setAspectRatio(float ratio) {
        // Ratios of 0 or less are ignored, which keeps the height division meaningful. An
        // unchanged ratio skips a needless layout pass.
        if (ratio > 0 && ratio != this.ratio) {
            this.ratio = ratio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 1080 at 16/9 gives an exact height of 607. An UNSPECIFIED or
        // zero width leaves the parent's height spec untouched.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
