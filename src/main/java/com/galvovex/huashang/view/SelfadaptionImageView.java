/*
 * Lets ImageView measure as usual, then replaces the height with the width divided by ratio. The
 * ratio comes from the constructor or from setRatio.
 */
package com.galvovex.huashang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 按宽高比自适应高度的 ImageView：高 = 宽 / ratio。
 */
public class SelfadaptionImageView extends ImageView {

    private float ratio;

    public SelfadaptionImageView(Context context, AttributeSet attrs, float ratio) {
        super(context, attrs);
        this.ratio = ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of 0 or less keeps ImageView's own measurement. For example, a width of 600 with
        // ratio 1.5 gives a height of 400.
        if (ratio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width / ratio));
        }
    }
}
