/*
 * Robolectric tests that TestActivity sets up its views as coded: tints, a grayscale filter, a
 * stretched bitmap, rounded corners, a privacy link, pictures read from AppPaths.placeholderDir, a
 * Glide image and a network load taken from an extra. The checks read state back from the views,
 * or render views into bitmaps and sample pixels; NATIVE graphics mode makes those pixels real.
 * The last test opens a local ServerSocket and inspects only the first request line.
 */
package com.galvovex.huashang.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galvovex.huashang.TestSupport.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvovex.huashang.R;
import com.galvovex.huashang.common.AppPaths;
import com.galvovex.huashang.welcome.ui.PrivacyActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TestActivityTest {

    @Test
    public void opensWithItsViewsSetUpAndPrivacyTapOpensPrivacyActivity() {
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        int red = activity.getResources().getColor(R.color.red);
        int green = activity.getResources().getColor(R.color.cmbkb_limit_buy_green);

        assertEquals(red, ((CheckBox) activity.findViewById(R.id.test_cb)).getBackgroundTintList().getDefaultColor());
        assertEquals(green, ((MaterialProgressBar) activity.findViewById(R.id.test_pb)).getProgressTintList().getDefaultColor());
        AppCompatCheckBox tintCheckBox = (AppCompatCheckBox) activity.findViewById(R.id.test_apcb);
        // The button tint resolves by state, read for the enabled state: GRAY while unchecked and
        // RED once checked.
        assertEquals(Color.GRAY, tintCheckBox.getSupportButtonTintList().getColorForState(new int[]{android.R.attr.state_enabled}, 0));
        tintCheckBox.setChecked(true);
        assertEquals(Color.RED, tintCheckBox.getSupportButtonTintList().getColorForState(new int[]{android.R.attr.state_enabled}, 0));
        assertEquals(red, ((TextView) activity.findViewById(R.id.test_tv1)).getCurrentTextColor());

        // 灰度：饱和度 0 的颜色矩阵
        ColorMatrix gray = new ColorMatrix();
        gray.setSaturation(0);
        ColorMatrix applied = new ColorMatrix();
        ((ColorMatrixColorFilter) ((ImageView) activity.findViewById(R.id.test_iv2)).getColorFilter()).getColorMatrix(applied);
        assertEquals(gray, applied);

        // 宽不变，高拉到 80 px
        Bitmap source = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_my_askbar_recommend_top);
        Bitmap scaled = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.test_iv1)).getDrawable()).getBitmap();
        // Width must match the decoded source while height is 80 px, so the aspect ratio is not
        // kept.
        assertEquals(source.getWidth(), scaled.getWidth());
        assertEquals(80, scaled.getHeight());

        // 圆角：test_raf5 只圆左边两角，test_raf7 圆左上和右下
        Bitmap left = draw(activity.findViewById(R.id.test_raf5));
        // Alpha 0 at a corner pixel means the corner was clipped; alpha 255 at the top right shows
        // that test_raf5 leaves its right side square.
        assertEquals(0, Color.alpha(left.getPixel(0, 0)));
        assertEquals(0, Color.alpha(left.getPixel(0, left.getHeight() - 1)));
        assertEquals(255, Color.alpha(left.getPixel(left.getWidth() - 1, 0)));
        Bitmap mixed = draw(activity.findViewById(R.id.test_raf7));
        // For test_raf7, the top-left and bottom-right pixels must be transparent while the
        // top-right pixel stays opaque.
        assertEquals(0, Color.alpha(mixed.getPixel(0, 0)));
        assertEquals(255, Color.alpha(mixed.getPixel(mixed.getWidth() - 1, 0)));
        assertEquals(0, Color.alpha(mixed.getPixel(mixed.getWidth() - 1, mixed.getHeight() - 1)));

        activity.findViewById(R.id.test_tv4).performClick();
        // If the tap started nothing, this is null and getComponent throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void placeholderPicturesUnderPlaceholderDirAreShown() throws Exception {
        // Widths 40 and 41 tell the two pictures apart, so each view is shown to load its own
        // file.
        File[] files = {new File(AppPaths.placeholderDir, "bitmap_md43.png"), new File(AppPaths.placeholderDir, "bitmap_md31.png")};
        // Both files share one parent, so creating it once covers both.
        files[0].getParentFile().mkdirs();
        for (int i = 0; i < files.length; i++) {
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                Bitmap.createBitmap(40 + i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        try {
            TestActivity activity = Robolectric.setupActivity(TestActivity.class);
            assertEquals(40, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.test_iv9)).getDrawable()).getBitmap().getWidth());
            assertEquals(41, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.test_iv10)).getDrawable()).getBitmap().getWidth());
        } finally {
            // Deleted in finally so a leftover file can't feed another test.
            files[0].delete();
            files[1].delete();
        }
    }

    @Test
    public void glideImageIsTheGreyedDrawable() {
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        ImageView image = activity.findViewById(R.id.test_iv5);
        // Glide delivers the image asynchronously, so the drawable is awaited through the looper.
        waitFor(() -> image.getDrawable() != null);
        Bitmap source = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_my_askbar_recommend_top);
        // Drawing the drawable at the source's size lets the same center pixel be compared in
        // both.
        Bitmap shown = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        image.getDrawable().setBounds(0, 0, shown.getWidth(), shown.getHeight());
        image.getDrawable().draw(new Canvas(shown));
        int x = source.getWidth() / 2, y = source.getHeight() / 2;
        // The source's center must be colored, with red differing from blue, or a gray result
        // would prove nothing.
        assertNotEquals(Color.red(source.getPixel(x, y)), Color.blue(source.getPixel(x, y)));
        assertEquals(255, Color.alpha(shown.getPixel(x, y)));
        // Equal red, green and blue at that pixel show the image was desaturated.
        assertEquals(Color.red(shown.getPixel(x, y)), Color.green(shown.getPixel(x, y)));
        assertEquals(Color.red(shown.getPixel(x, y)), Color.blue(shown.getPixel(x, y)));
    }

    @Test
    public void imageTopPathUrlExtraStartsLoadingThatUrl() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            server.setSoTimeout(10000);
            Intent intent = new Intent().putExtra("imageTopPathUrl", "http://127.0.0.1:" + server.getLocalPort() + "/top.png");
            Robolectric.buildActivity(TestActivity.class, intent).setup();
            try (Socket request = server.accept()) {
                // Only the request line is read and no response is sent; the trailing space in the
                // expected prefix rejects a path like /top.png?x.
                String line = new BufferedReader(new InputStreamReader(request.getInputStream())).readLine();
                assertNotNull(line);
                assertTrue(line, line.startsWith("GET /top.png "));
            }
        }
    }

    private static Bitmap draw(View view) {
        // Uses the view's laid-out size; a view with zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
