/*
 * Static helpers that turn files and drawables into bitmaps, tint drawables by view state and
 * recolor bitmaps. Nothing is shared between calls. Each result is a new object, except a drawable
 * that already holds a bitmap, or the mutated wrapper from tintDrawable.
 */
package com.galvovex.huashang.util;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

public class BitmapUtil {

    /** 从文件解码，文件不存在或不是图片时返回 null */
    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 按状态取色：按下、获得焦点、可用、不可用（状态顺序同 TestActivity.createTextColorList）。
     */
    public static ColorStateList createColorStateList(int normal, int pressed, int focused, int unable) {
        // Colors pair with states by index, and a ColorStateList uses the first spec the view's
        // state satisfies. A disabled view in a focused window matches only index 4 and gets
        // unable. If its window lacks focus, it falls to the empty last spec and gets normal.
        int[] colors = new int[]{pressed, focused, normal, focused, unable, normal};
        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        return new ColorStateList(states, colors);
    }

    /** 给 Drawable 着色，返回着色后的 Drawable */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        // mutate gives the wrapper its own state, so tinting it does not recolor other drawables
        // loaded from the same resource.
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintList(wrapped, colors);
        return wrapped;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's existing bitmap is returned directly, without drawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Colors and shapes with no intrinsic size report -1. Clamping to 1 gives a 1x1 bitmap,
        // because createBitmap rejects a width or height of 0 or less.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable itself, so it keeps these bounds after the call.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** 把图中不透明部分染成 color，返回新图 */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // SRC_IN keeps each pixel's alpha and replaces its color. A half-transparent pixel becomes
        // color at half opacity, and transparent pixels stay empty.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
