/*
 * Checks the app's custom widgets under Robolectric. The Typeface widgets must take the typeface
 * stored in ReaderApplication, TextButton's text colour must follow its enabled state, and
 * ThreeImageLinearLayout must size its three children from a cached screen width. Views are built
 * with an empty attribute set, so only their constructors decide the result.
 */
package com.galvovex.huashang.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.galvovex.huashang.ReaderApplication;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AttributeSet attrs = Robolectric.buildAttributeSet().build();

    @Test
    public void typefaceWidgetsApplyTheAppTypeface() throws Exception {
        // The typeface is set by reflection on the application instance before any widget is
        // built, so each constructor reads MONOSPACE.
        Field typeface = ReaderApplication.class.getDeclaredField("typeface");
        typeface.setAccessible(true);
        typeface.set(ReaderApplication.getInstace(), Typeface.MONOSPACE);

        TypefaceTextView textView = new TypefaceTextView(context, attrs);
        assertSame(Typeface.MONOSPACE, textView.getTypeface());
        // TypefaceTextView also sets a line spacing multiplier of 1.5, and a delta of 0 demands an
        // exact match.
        assertEquals(1.5f, textView.getLineSpacingMultiplier(), 0f);
        assertSame(Typeface.MONOSPACE, new TypefaceButton(context, attrs).getTypeface());
        assertSame(Typeface.MONOSPACE, new TypefaceEditText(context, attrs).getTypeface());
        assertSame(Typeface.MONOSPACE, new TypefaceTextViewInCircle(context, attrs).getTypeface());
    }

    @Test
    public void textButtonColourFollowsEnabledState() {
        TextButton button = new TextButton(context, attrs);
        button.setEnabled(false);
        assertEquals(0xfffff6de, button.getCurrentTextColor());
        button.setEnabled(true);
        assertEquals(Color.WHITE, button.getCurrentTextColor());
    }

    @Test
    public void threeImagesShareTheCachedScreenWidth() {
        // The screen width is read from the mCache entry phoneDisplayWith, stored as a string.
        ReaderApplication.getInstace().mCache.put("phoneDisplayWith", "1080");
        ThreeImageLinearLayout layout = new ThreeImageLinearLayout(context, attrs);

        assertEquals(3, layout.getChildCount());
        // Width is 1080 minus 28dp in pixels, divided by 3 as integers; at density 1 that gives
        // (1080 - 28) / 3 = 350, and the height is 350 / 1.5 truncated to 233.
        int width = (1080 - Math.round(28 * context.getResources().getDisplayMetrics().density)) / 3;
        for (int i = 0; i < 3; i++) {
            View image = layout.getChildAt(i);
            assertEquals(width, image.getLayoutParams().width);
            assertEquals((int) (width / 1.5f), image.getLayoutParams().height);
        }
    }
}
