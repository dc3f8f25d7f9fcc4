/*
 * A button that applies the application's shared typeface from ReaderApplication in each of its
 * three constructors.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.galvovex.huashang.ReaderApplication;

public class TypefaceButton extends AppCompatButton {

    public TypefaceButton(Context context) {
        super(context);
        // Skipped when isInEditMode() is true, as in the layout editor preview, so the preview
        // never reaches ReaderApplication.
        if (!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
    }
    public TypefaceButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
    }
    public TypefaceButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
    }

}
