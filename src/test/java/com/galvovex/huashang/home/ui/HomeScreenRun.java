/*
 * Runs the home screen once against the stub server for inspection, asserting nothing. It waits up
 * to 10 s for either the grid's adapter or the error view, forces a layout of the whole window,
 * then prints every visible non-empty text in view-tree order and writes the window to a PNG.
 * NATIVE graphics mode lets decor.draw produce real pixels, and the qualifiers fix the window's
 * size and density. The server is stopped in finally even if drawing or writing fails.
 */
package com.galvovex.huashang.home.ui;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvovex.huashang.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, not a test: starts the stub news server, opens HomeActivity, prints the
 * texts the screen shows and saves it as target/home-screen.png.
 * mvn -q -B test -Dtest=HomeScreenRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeScreenRun {

    @Test
    public void run() throws Exception {
        NewsServer server = NewsServer.start(NewsServer.settingsPort());
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.ww_home_service);
            View error = activity.findViewById(R.id.layout_error);
            long end = System.currentTimeMillis() + 10000;
            // Stops as soon as either outcome appears or the deadline passes; a timeout raises
            // nothing, and the screen is captured as it stands.
            while ((grid.getAdapter() == null && error.getVisibility() != View.VISIBLE)
                    && System.currentTimeMillis() < end) {
                // idle runs only the tasks already due without moving the clock; the sleep gives
                // the background request real time.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // One more idle runs work posted by the response that ended the wait.
            shadowOf(Looper.getMainLooper()).idle();
            View decor = activity.getWindow().getDecorView();
            // Measuring at the decor's current size as EXACTLY and laying out again applies
            // changes made after setup, such as a newly filled grid.
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getWidth(), decor.getHeight());

            System.out.println("== " + activity.getClass().getSimpleName() + " ==");
            printTexts(decor);
            // The bitmap matches the decor's size; the quality of 100 below has no effect on PNG,
            // which is lossless.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The relative path resolves against the JVM's working directory, and target must
            // already exist; each run overwrites the file.
            File png = new File("target/home-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE skips its whole subtree, so texts inside a hidden error
        // layout are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
