/*
 * Builds a single portrait screen that tries out tinting, state selectors, drawable layering,
 * grayscale filters, frame animation, Glide loading and corner settings on views from
 * activity_test. Nearly all the work happens in onCreate, which looks up every view and then
 * styles each one in turn. The helper methods build state-based drawables, state-based text colors
 * and grayscale bitmaps. An optional "imageTopPathUrl" extra in the starting intent replaces the
 * Glide images with a remote or file image.
 */
package com.galvovex.huashang.home.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvovex.huashang.R;
import com.galvovex.huashang.common.AppPaths;
import com.galvovex.huashang.util.RoundAngleFrameLayout;
import com.galvovex.huashang.util.BitmapUtil;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.welcome.ui.PrivacyActivity;
import com.galvovex.huashang.widget.CornerTipView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Every view field is assigned in onCreate after setContentView, so none can be used before that
 * call.
 */
public class TestActivity extends AppCompatActivity {
    LinearLayout testLayout;
    ImageView firstImage;
    ImageView grayImage;
    ImageView iconImage;
    ImageView iconPressedImage;
    ImageView glideImage1;
    ImageView glideImage2;
    ImageView urlImage;
    ImageView animatedImage;

    ImageView bitmapImage1;
    ImageView bitmapImage2;

    Toolbar toolbar;
    TextView actionText;
    TextView buttonText;
    TextView outlinedText;
    TextView privacyText;
    CheckBox checkBox;

    MaterialProgressBar progressBar;
    MaterialProgressBar footerProgressBar;

    AVLoadingIndicatorView loadingIndicator;

    RoundAngleFrameLayout leftCornerFrame;

    RoundAngleFrameLayout rightCornerFrame;
    RoundAngleFrameLayout mixedCornerFrame;

    CornerTipView tipView;

    AppCompatCheckBox tintCheckBox;

    private AnimationDrawable refreshAnimation;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate, so the decor view is configured before
        // content is attached. The two layout flags let content draw under the status bar;
        // getStatusBarHeight gives the pixel height to offset by.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏
            Window window = getWindow();
            // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // Locks the screen to portrait, so orientation changes do not recreate the activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        testLayout = (LinearLayout)findViewById(R.id.test_lay);
        firstImage = (ImageView) findViewById(R.id.test_iv1);
        grayImage = (ImageView) findViewById(R.id.test_iv2);
        iconImage = (ImageView) findViewById(R.id.test_iv3);
        iconPressedImage = (ImageView) findViewById(R.id.test_iv4);
        glideImage1 = (ImageView) findViewById(R.id.test_iv5);
        glideImage2 = (ImageView) findViewById(R.id.test_iv6);
        urlImage = (ImageView) findViewById(R.id.test_iv7);
        animatedImage = (ImageView) findViewById(R.id.test_iv8);
        bitmapImage1 = (ImageView) findViewById(R.id.test_iv9);
        bitmapImage2 = (ImageView) findViewById(R.id.test_iv10);

        toolbar = (Toolbar) findViewById(R.id.test_tb);
        actionText = (TextView) findViewById(R.id.test_tv1);
        buttonText = (TextView) findViewById(R.id.test_tv2);
        outlinedText = (TextView) findViewById(R.id.test_tv3);
        privacyText = (TextView) findViewById(R.id.test_tv4);
        checkBox = (CheckBox) findViewById(R.id.test_cb);
        progressBar = (MaterialProgressBar) findViewById(R.id.test_pb);
        footerProgressBar = (MaterialProgressBar) findViewById(R.id.footer_view_progress);
        leftCornerFrame = (RoundAngleFrameLayout) findViewById(R.id.test_raf5);
        rightCornerFrame = (RoundAngleFrameLayout) findViewById(R.id.test_raf6);
        mixedCornerFrame = (RoundAngleFrameLayout) findViewById(R.id.test_raf7);
        loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.test_avl);
        tipView = (CornerTipView) findViewById(R.id.test_ctv1);
        tintCheckBox = (AppCompatCheckBox) findViewById(R.id.test_apcb);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            checkBox.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        }
        tintCheckBox.setSupportButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorAccent)));
        tintCheckBox.setSupportButtonTintList(BitmapUtil.createColorStateList(Color.GRAY, Color.RED, Color.RED, Color.RED));
        // A checked box gets red for all four arguments; unchecking puts gray back as the first
        // argument. This is the same list set just before the listener.
        tintCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tintCheckBox.setSupportButtonTintList(BitmapUtil.createColorStateList(Color.RED, Color.RED, Color.RED, Color.RED));
                } else {
                    tintCheckBox.setSupportButtonTintList(BitmapUtil.createColorStateList(Color.GRAY, Color.RED, Color.RED, Color.RED));
                }
            }
        });

        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The progress bars, loading indicator and tip view all share the same green resource
        // color.
        progressBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.cmbkb_limit_buy_green)));
        footerProgressBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.cmbkb_limit_buy_green)));
        loadingIndicator.setIndicatorColor(getResources().getColor(R.color.cmbkb_limit_buy_green));
        tipView.setTipBackgroundColor(getResources().getColor(R.color.cmbkb_limit_buy_green));


        refreshAnimation = new AnimationDrawable();
        AnimationDrawable anim = new AnimationDrawable();
        Drawable ad1 = getResources().getDrawable(R.drawable.ic_new_data_refresh_animation_1);
        Drawable ad2 = getResources().getDrawable(R.drawable.ic_new_data_refresh_animation_2);
        Drawable ad3 = getResources().getDrawable(R.drawable.ic_new_data_refresh_animation_3);
        Drawable ad4 = getResources().getDrawable(R.drawable.ic_new_data_refresh_animation_4);
        // Each frame is tinted grey before it is added, so every frame of the animation shows in
        // the same color.
        ad1 = BitmapUtil.tintDrawable(ad1, ColorStateList.valueOf(getResources().
                getColor(R.color.one_key_grey)));
        ad2 = BitmapUtil.tintDrawable(ad2, ColorStateList.valueOf(getResources().
                getColor(R.color.one_key_grey)));
        ad3 = BitmapUtil.tintDrawable(ad3, ColorStateList.valueOf(getResources().
                getColor(R.color.one_key_grey)));
        ad4 = BitmapUtil.tintDrawable(ad4, ColorStateList.valueOf(getResources().
                getColor(R.color.one_key_grey)));
        // Four frames of 200 ms each give an 800 ms cycle. AnimationDrawable loops by default
        // because oneShot is false.
        anim.addFrame(ad1, 200);
        anim.addFrame(ad2, 200);
        anim.addFrame(ad3, 200);
        anim.addFrame(ad4, 200);
        animatedImage.setBackgroundDrawable(anim);
        anim.start();


        // The copy produces a mutable ARGB_8888 bitmap. A null result from decodeResource would
        // throw here.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_my_askbar_recommend_top).copy(Bitmap.Config.ARGB_8888, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int newheight = 80;
        float scaleHeight = (float) newheight / height;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.postScale(1, scaleHeight);

        // Only the height changes to 80 px and the width stays the same, so the aspect ratio is
        // not kept. For example, a 120x40 source becomes 120x80.
        Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, newheight, true);
        PaintDrawable paintDrawable = new PaintDrawable(Color.WHITE);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(newBitmap);
        Drawable[] drawables = new Drawable[]{paintDrawable, bitmapDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        layerDrawable.setLayerInset(0, 0, 0, 0, 0);
        // The bitmap layer is inset 1 px on each side, so the white PaintDrawable beneath it shows
        // as a 1 px white frame.
        layerDrawable.setLayerInset(1, 1, 1, 1, 1);
        ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
        ColorDrawable shadowDrawable = new ColorDrawable(0x7f000000);
        Drawable[] myDrawables = new Drawable[]{colorDrawable, shadowDrawable};
        LayerDrawable myDrawable = new LayerDrawable(myDrawables);
        myDrawable.setLayerInset(0, 0, 0, 0, 0);
        myDrawable.setLayerInset(1, 0, 0, 0, 0);

        firstImage.setImageBitmap(newBitmap);
        // 21003 * 0.0001 is about 2.1003, and rounding it to one decimal place with HALF_UP logs
        // 2.1.
        LogUtil.debug("====", "" + new BigDecimal(21003 * 0.0001).setScale(1, BigDecimal
                .ROUND_HALF_UP));
        // The cast assumes test_tv1's layout background is a shape drawable; any other background
        // type throws ClassCastException. The stroke is 1 px wide.
        GradientDrawable gradientDrawable = (GradientDrawable) actionText.getBackground();
        gradientDrawable.setStroke(1, getResources().getColor(R.color.red));
        actionText.setTextColor(getResources().getColor(R.color.red));

        // The arguments are given as normal = first_quick_customize_ok_press, with pressed and
        // focused both set to solid_long_btn_bg.
        buttonText.setBackgroundDrawable(createSelector(this, R.drawable
                .first_quick_customize_ok_press, R.drawable
                .solid_long_btn_bg, R.drawable.solid_long_btn_bg));
        int borderColor = Color.parseColor("#2E3135");
        int contentColor = Color.parseColor("#DFDFE0");
        GradientDrawable shapegradientDrawable = new GradientDrawable();
//创建 drawable 颜色
        shapegradientDrawable.setColor(contentColor);
        // The radius (15) and the stroke width (5) are in pixels, not dp, so they look different
        // across screen densities.
        shapegradientDrawable.setCornerRadius(15);
//创建 drawable 描边
        shapegradientDrawable.setStroke(5, borderColor);
        outlinedText.setBackgroundDrawable(shapegradientDrawable);
        GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF255779,
                0xFF3E7492,
                0xFFA6C0CD});
        buttonText.setEnabled(true);
        buttonText.setFocusable(true);
        // A click forces the pressed state, so the selector from createSelector shows its pressed
        // drawable.
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonText.setPressed(true);
            }
        });

        // setCompoundDrawableTintList only exists from API 23, which is why it has its own version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkBox.setCompoundDrawableTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        }

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);//设置饱和读为0，就变成灰度图了
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        // The filter applies to whatever drawable the layout gave test_iv2; the image itself is
        // not changed.
        grayImage.setColorFilter(filter);
        // Both thumbs-up icons are turned into bitmaps, tinted red, and then set as view
        // backgrounds rather than as image content.
        Bitmap bitmap1 = BitmapUtil.drawableToBitmap(getResources().getDrawable(R.drawable.ic_topic_discuss_content_great_nomal));
        bitmap1 = BitmapUtil.tintBitmap(bitmap1, getResources().getColor(R.color.red));
        BitmapDrawable nomalDrawable = new BitmapDrawable(bitmap1);
        iconImage.setBackgroundDrawable(nomalDrawable);
        Bitmap bitmap2 = BitmapUtil.drawableToBitmap(getResources().getDrawable(R.drawable.ic_topic_discuss_content_great_press));
        bitmap2 = BitmapUtil.tintBitmap(bitmap2, getResources().getColor(R.color.red));
        BitmapDrawable pressDrawable = new BitmapDrawable(bitmap2);
        iconPressedImage.setBackgroundDrawable(pressDrawable);

        // Because createTextColorList matches the enabled state third, this enabled text is gray
        // by default and red only while pressed.
        privacyText.setTextColor(createTextColorList(getResources().getColor(R.color.text_color_999), getResources().getColor(R.color.red), getResources().getColor(R.color.red), getResources().getColor(R.color.red)));
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }
        });

        // The grayscale transformation reuses Glide's bitmap pool for its output bitmaps. These
        // two loads are replaced later if the intent carries an image URL.
        Glide.with(this).load(R.drawable.ic_my_askbar_recommend_top).bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(this).getBitmapPool())).into(glideImage1);
        Glide.with(this).load(R.drawable.ic_my_askbar_recommend_top).bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(this).getBitmapPool())).into(glideImage2);
        leftCornerFrame.setDrawTopLeft(20);
        leftCornerFrame.setDrawBottomLeft(20);
        rightCornerFrame.setDrawTopRight(25);
        rightCornerFrame.setDrawBottomRight(25);


        // Only the top-left and bottom-right corners get a value of 40; the other two are set to
        // 0.
        mixedCornerFrame.setDrawBottomRight(40);
        mixedCornerFrame.setDrawTopRight(0);
        mixedCornerFrame.setDrawBottomLeft(0);
        mixedCornerFrame.setDrawTopLeft(40);

        // Try-with-resources closes the stream. A missing or unreadable first file throws an
        // IOException, which skips both image loads and only prints the stack trace. decodeStream
        // returns null for data it cannot decode, which leaves the image empty.
        try (FileInputStream stream = new FileInputStream(AppPaths.placeholderDir + "/bitmap_md43.png")) {
            Bitmap bitmap3 = BitmapFactory.decodeStream(stream);
            bitmapImage1.setImageDrawable(new BitmapDrawable(bitmap3));
            Bitmap bitmap4 = BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md31.png");
            bitmapImage2.setImageDrawable(new BitmapDrawable(bitmap4));
        } catch (IOException e) {
            e.printStackTrace();
        }

        Intent intent = getIntent();
        // The extra is read only when it is present, so a missing key skips all three loads.
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey("imageTopPathUrl")) {
            LogUtil.debug("=========", intent.getStringExtra("imageTopPathUrl"));
            // DiskCacheStrategy.SOURCE caches the original downloaded data, so the same URL is
            // fetched once for all three loads.
            Glide.with(this).load(intent.getStringExtra("imageTopPathUrl")).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(urlImage);
            // Loading into glideImage2 and glideImage1 again makes Glide cancel the earlier
            // resource loads for those views. glideImage2 shows the grayscale version and
            // glideImage1 the color one.
            Glide.with(this).load(intent.getStringExtra("imageTopPathUrl")).crossFade().centerCrop().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(this).getBitmapPool())).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(glideImage2);
            Glide.with(this).load(intent.getStringExtra("imageTopPathUrl")).crossFade().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(glideImage1);
        }
    }

    /**
     * A resource id of -1 gives a null drawable for that state. StateListDrawable uses the first
     * entry whose states all match, so the order of addState calls decides which drawable wins.
     */
    private StateListDrawable createSelector(Context context, int normalId, int pressedId, int focusedId) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable normal = normalId == -1 ? null : context.getResources().getDrawable(normalId);
        Drawable pressed = pressedId == -1 ? null : context.getResources().getDrawable(pressedId);
        Drawable focused = focusedId == -1 ? null : context.getResources().getDrawable(focusedId);

        //启用并且获得焦点状态
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focused);
        //按下并启用状态
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
        //只有获得焦点状态
        stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focused);
        //只有按下状态
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        //启用状态
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, normal);
        //其他所有状态
        stateListDrawable.addState(new int[]{}, normal);
        return stateListDrawable;
    }

    /**
     * Because the plain enabled entry comes third, the focused-only and window-focused entries are
     * reached only by disabled views. For example, a disabled view whose window has focus shows
     * the unable drawable.
     */
    public static StateListDrawable newSelector(Context context, int idNormal, int idPressed, int idFocused, int idUnable) {
        StateListDrawable sd = new StateListDrawable();
        Drawable normal = idNormal == -1 ? null : context.getResources().getDrawable(idNormal);
        Drawable pressed = idPressed == -1 ? null : context.getResources().getDrawable(idPressed);
        Drawable focused = idFocused == -1 ? null : context.getResources().getDrawable(idFocused);
        Drawable unable = idUnable == -1 ? null : context.getResources().getDrawable(idUnable);
        sd.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressed);
        sd.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, focused);
        sd.addState(new int[]{android.R.attr.state_enabled}, normal);
        sd.addState(new int[]{android.R.attr.state_focused}, focused);
        sd.addState(new int[]{android.R.attr.state_window_focused}, unable);
        sd.addState(new int[]{}, normal);
        return sd;
    }

    /**
     * draw color with selective states
     *
     * @param normal        the color when textView is enabled or in no other listed state
     * @param pressed       the color when textView is pressed and enabled
     * @param focused       the color when textView is focused
     * @param windowFocused the color when textView's window has focus
     * @return colorStateList
     */
    private ColorStateList createTextColorList(final int normal, final int pressed, final int focused, final int windowFocused) {
        // Each color lines up by index with states[i]. Matching stops at the first row that fits.
        // An enabled view that is neither pressed nor focused falls to states[2], which is normal.
        // Rows 3 and 4 apply only to disabled views, and the empty set in row 5 catches everything
        // else.
        int[] colors = new int[]{pressed, focused, normal, focused, windowFocused, normal};

        int[][] states = new int[6][];
        states[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
        states[2] = new int[]{android.R.attr.state_enabled};
        states[3] = new int[]{android.R.attr.state_focused};
        states[4] = new int[]{android.R.attr.state_window_focused};
        states[5] = new int[]{};
        ColorStateList colorList = new ColorStateList(states, colors);
        return colorList;
    }

    //获取通知栏高度
    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's own status_bar_height dimen by name. An id of 0 means it was not
        // found, and then 0 is returned.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * The source bitmap is left unchanged. A new ARGB_8888 bitmap of the same size gets the source
     * drawn once at 0,0 through a zero-saturation filter.
     */
    public static Bitmap createGrayBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap bmpGray = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmpGray);

        //创建画笔
        Paint paint = new Paint();
        //颜色矩阵。一个 4x5 的矩阵，修改图像的 RGBA 值：
        //[ a, b, c, d, e,
        //　 f, g, h, i, j,
        //　 k, l, m, n, o,
        //      p, q, r, s, t ]
        //新的红亮度 = a*R + b*G + c*B + d*A + e;
        //新的绿亮度 = f*R + g*G + h*B + i*A + j;
        //新的蓝亮度 = k*R + l*G + m*B + n*A + o;
        //新的透明度 = p*R + q*G + r*B + s*A + t;

        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);//设置饱和读为0，就变成灰度图了
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return bmpGray;
    }

    public static StateListDrawable getSelector(Drawable normal, Drawable pressed) {
        StateListDrawable sd = new StateListDrawable();
        // The pressed entry must come before the empty state set, which matches any state. In the
        // opposite order the pressed drawable would never show.
        sd.addState(new int[]{android.R.attr.state_pressed}, pressed);
        sd.addState(new int[]{}, normal);
        return sd;
    }
}
