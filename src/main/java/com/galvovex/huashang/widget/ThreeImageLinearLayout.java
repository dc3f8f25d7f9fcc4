/*
 * Lays out three equal image views side by side, sized from the cached screen width and from a
 * width-to-height ratio read from a string resource. Only the two-argument constructor, used when
 * inflating from XML, runs init and builds the images, and the sizes are fixed once there.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.util.DensityUtil2;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.view.SelfadaptionImageView;

public class ThreeImageLinearLayout extends LinearLayout {
    private SelfadaptionImageView imageView1;
    private SelfadaptionImageView imageView2;
    private SelfadaptionImageView imageView3;
    private int screenWidth;
    private Context context;
    private float imageRatio;//显示的图片宽高比例
    private float ratio = 1;
    private int sidePadding = 28;
    private int itemWidth, itemHeight;

    public ThreeImageLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public ThreeImageLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        // The cached "phoneDisplayWith" must hold an integer, because a missing or non-numeric
        // value makes Integer.valueOf throw NumberFormatException. The ratio string must likewise
        // parse as a float.
        screenWidth = Integer.valueOf(ReaderApplication.getInstace().mCache.getAsString("phoneDisplayWith"));
        imageRatio = Float.valueOf(context.getResources().getString(R.string.listThreeArticalImageShowNormalRatio));
        // Example: on a 1080 px screen where 28 dp is 84 px, each image is (1080 - 84) / 3 = 332
        // px wide. A ratio of 1.5 then gives a height of 332 / 1.5 = 221 px after truncation. The
        // 28 dp covers the two 6 dp gaps plus 16 dp more.
        itemWidth = (screenWidth - DensityUtil2.dp2px(context, sidePadding)) / 3;
        itemHeight = (int) (itemWidth / imageRatio);
        LogUtil.debug("ThreeImageLinearLayout", "ThreeImageLinearLayout-displayWith-" + itemWidth + "，listThreeImageHeightPx：" + itemHeight);
        LogUtil.debug("ThreeImageLinearLayout", "listThreeArticalImageShowNormalRatio-" + imageRatio);
        imageView1 = new SelfadaptionImageView(context, attrs, imageRatio);
        imageView2 = new SelfadaptionImageView(context, attrs, imageRatio);
        imageView3 = new SelfadaptionImageView(context, attrs, imageRatio);

        imageView1.setRatio(imageRatio);
        imageView2.setRatio(imageRatio);
        imageView3.setRatio(imageRatio);

        LayoutParams params = new LayoutParams(itemWidth, itemHeight);
        // The first two images share params with a 6 dp right margin. The last one has its own
        // params without a margin, so the row ends flush.
        params.rightMargin = DensityUtil2.dp2px(context, 6);
        LayoutParams lastImageParams = new LayoutParams(itemWidth, itemHeight);
        addView(imageView1, 0, params);
        addView(imageView2, 1, params);
        addView(imageView3, 2, lastImageParams);

    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
