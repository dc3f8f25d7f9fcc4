/*
 * A TextView that applies the application's typeface and then sets 1.5x line spacing in every
 * constructor. Below API 21 it also gives itself a negative bottom padding of a third of a line,
 * using getSDKVersionNumber to read the API level.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.galvovex.huashang.ReaderApplication;

public class TypefaceTextView extends TextView {
    public TypefaceTextView(Context context) {
        super(context);

        if(!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
        //1.5倍行距，API 21以下减小底部内边距
        setLineSpacing(0f, 1.5f);
        // setLineSpacing runs first, so getLineHeight already includes the 1.5 multiplier: a 40 px
        // line becomes 60 px, which gives a bottom padding of -20. This call also sets the other
        // three paddings to 0, replacing any from XML.
        if(getSDKVersionNumber() < 21) setPadding(0, 0, 0,-getLineHeight()/3);
    }
    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
        //1.5倍行距，API 21以下减小底部内边距
        setLineSpacing(0f, 1.5f);
        if(getSDKVersionNumber() < 21) setPadding(0, 0, 0,-getLineHeight()/3);
    }
    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            setTypeface(ReaderApplication.getInstace().getTypeface());
        }
        //1.5倍行距，API 21以下减小底部内边距
        setLineSpacing(0f, 1.5f);
        if(getSDKVersionNumber() < 21) setPadding(0, 0, 0,-getLineHeight()/3);
    }

    /**
     * 获取当前API等级
     */
    public int getSDKVersionNumber() {
        int sdkVersion;
        try {
            // Build.VERSION.SDK holds the API level as a string. If it does not parse, 0 is
            // returned, which counts as below 21.
            sdkVersion = Integer.valueOf(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            sdkVersion = 0;
        }
        return sdkVersion;
    }
}
