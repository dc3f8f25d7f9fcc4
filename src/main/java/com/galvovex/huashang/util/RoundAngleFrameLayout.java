/*
 * Clips its children to a rounded rectangle whose four corner radii, in pixels, are set one by one
 * or all at once. Each setter stores a radius and calls invalidate, so the next draw rebuilds the
 * clip path.
 */
package com.galvovex.huashang.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角容器：按四个角各自的半径（px，0 为直角）裁剪子 View。子 View 用 LinearLayout.LayoutParams
 * 设宽高，所以它是一个 LinearLayout。
 */
public class RoundAngleFrameLayout extends LinearLayout {
    /**
     * Corner radii in pixels. All start at 0, so nothing is rounded until a setter runs.
     */
    private float topLeft, topRight, bottomLeft, bottomRight;
    private final Path clip = new Path();

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawTopLeft(float radius) {
        topLeft = radius;
        invalidate();
    }

    public void setDrawTopRight(float radius) {
        topRight = radius;
        invalidate();
    }

    public void setDrawBottomLeft(float radius) {
        bottomLeft = radius;
        invalidate();
    }

    public void setDrawBottomRight(float radius) {
        bottomRight = radius;
        invalidate();
    }

    public void setAllDiagonal(float radius) {
        topLeft = topRight = bottomLeft = bottomRight = radius;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        // The radii array holds an x,y pair for each corner, clockwise from top-left: top-left,
        // top-right, bottom-right, bottom-left. The path is rebuilt on every draw, so a change of
        // size is picked up.
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), new float[]{topLeft, topLeft,
                topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        // Clipping in dispatchDraw cuts only the children; the layout's own background is drawn
        // earlier and stays square. save and restore keep the clip from reaching later drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
