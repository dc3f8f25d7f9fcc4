/*
 * An editable text field that takes the application's typeface from ReaderApplication in every
 * constructor, except in the layout editor preview where isInEditMode() is true.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.galvovex.huashang.ReaderApplication;

public class TypefaceEditText extends AppCompatEditText {

    public TypefaceEditText(Context context) {
        super(context);

        // The same check runs in all three constructors. It comes after super, so it replaces any
        // typeface applied from the XML attributes.
        if(!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
    }

    public TypefaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        if(!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
    }
    public TypefaceEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
    }

}
