/*
 * Static helpers for Robolectric screen tests. waitFor pumps the paused main looper while real
 * background threads finish, and rowAt forces a list layout so that a row's view exists before a
 * test reads or taps it.
 */
package com.galvovex.huashang;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screen tests share: waiting for the app's background work, and laying out list rows. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Runs the main looper (20 ms of its clock a round) until the condition holds, for 10 s of
     * real time at most: the app's requests answer on a background thread.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the deadline, so one that already holds returns at
            // once; one that stays false fails with "timed out" after about 10 s.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives background threads wall-clock time to work, because idleFor
                // only advances the looper's clock.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row at this position of a list laid out on a 1080 x 1920 screen. */
    public static View rowAt(RecyclerView list, int position) {
        // Scrolling first and then measuring and laying out by hand binds the row at that
        // position, even one far down the list; a row that was never laid out would make the
        // holder lookup below return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }
}
