/*
 * A TextView whose text color follows its enabled state: white when enabled and a fixed second
 * color when disabled.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextButton extends TextView {

    private int enabledColor;
    private int disabledColor;

    public TextButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        enabledColor = Color.WHITE;
        disabledColor = 0xfffff6de;
    }
    /**
     * super runs first so the view's state is updated before the color. The color only changes
     * here, so until setEnabled is first called the text keeps its color from XML or the theme.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            useEnabledColor();
        } else {
            useDisabledColor();
        }
    }
    private void useEnabledColor() {
        this.setTextColor(enabledColor);
    }
    private void useDisabledColor() {
        this.setTextColor(disabledColor);
    }
}
