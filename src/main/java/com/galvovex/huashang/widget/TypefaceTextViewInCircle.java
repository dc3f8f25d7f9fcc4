/*
 * An AppCompatTextView that takes the application's typeface from ReaderApplication in each
 * constructor. Unlike TypefaceTextView, it leaves line spacing and padding unchanged.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galvovex.huashang.ReaderApplication;

public class TypefaceTextViewInCircle extends AppCompatTextView {
    public TypefaceTextViewInCircle(Context context) {
        super(context);

        // Skipped in the layout editor preview, where isInEditMode() is true, so the preview never
        // reaches ReaderApplication.
        if(!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
    }
    public TypefaceTextViewInCircle(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
    }
    public TypefaceTextViewInCircle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
    }
}
