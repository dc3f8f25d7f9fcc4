/*
 * Carousel header for a news list: a ViewPager with one page per article map, up to bannerCount
 * pages, each an image with a title strip. The view forces its height to width / ratio and moves
 * to the next page every 4 seconds while it is attached to a window. A tap opens the article
 * through ArticleLauncher, chosen by articleType, and records it with ReadRecorder. setData and
 * setBannerCount change what the adapter reads and make it rebuild every page.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvovex.huashang.R;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.common.ArticleLauncher;
import com.galvovex.huashang.common.MapUtil;
import com.galvovex.huashang.common.ReadRecorder;
import com.galvovex.huashang.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 列表头部轮播图：前 bannerCount 条稿件各一页（图片与标题），每 4 秒翻页；点一页打开该稿件。
 * 高度为宽度 / ratio。
 */
public class NewHeaderView extends FrameLayout {
    private static final long INTERVAL = 4000;
    private final ViewPager pager;
    /**
     * Article maps shown as pages. items holds the same map objects the caller passed to setData,
     * and open() writes columnFullColumn into them, so the caller's maps change too.
     */
    private final ArrayList<HashMap<String, String>> items = new ArrayList<>();
    private final int columnId;
    private final double ratio;
    private final boolean hideReadCount;
    private final Column column;
    private int bannerCount;

    /**
     * Moves forward one page and wraps from the last page back to 0; with 3 pages it goes 0, 1, 2,
     * 0. It reposts itself even with one page or none, so the loop keeps running and starts moving
     * as soon as data arrives.
     */
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter().getCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public NewHeaderView(Context context, int bannerCount, int columnId, Double ratio, boolean hideReadCount,
                         Column column) {
        // The shorter constructor passes 0 as displayMode.
        this(context, bannerCount, columnId, ratio, hideReadCount, 0, column);
    }

    public NewHeaderView(Context context, int bannerCount, int columnId, Double ratio, boolean hideReadCount,
                         int displayMode, Column column) {
        super(context);
        this.bannerCount = bannerCount;
        this.columnId = columnId;
        // A missing or non-positive ratio becomes 2.0. The null check comes first, so unboxing
        // never sees null.
        this.ratio = ratio == null || ratio <= 0 ? 2.0 : ratio;
        this.hideReadCount = hideReadCount;
        this.column = column;
        pager = new ViewPager(context);
        pager.setAdapter(new BannerAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(ArrayList<HashMap<String, String>> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setBannerCount(int bannerCount) {
        this.bannerCount = bannerCount;
        pager.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The parent's height spec is ignored; for example, a width of 1080 with ratio 2.0 gives
        // exactly 540.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto-scroll runs only while the view is attached. onDetachedFromWindow removes the
        // pending callback, so the loop stops, and a later attach starts a single new one.
        postDelayed(autoScroll, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    /** 按稿件类型打开，并记为已读。 */
    private void open(HashMap<String, String> item) {
        String type = MapUtil.getString(item, "articleType");
        // With no column the full name is an empty string. It is stored on the item before the
        // launch and used again when the read is recorded.
        String columnName = column == null ? "" : column.getFullNodeName();
        item.put("columnFullColumn", columnName);
        // articleType "1" opens image news, "3" a special topic, "4" or "8" a link, "6" a live
        // page, and any other value a plain article.
        if ("1".equals(type)) {
            ArticleLauncher.openImageNews(getContext(), item, columnId);
        } else if ("3".equals(type)) {
            ArticleLauncher.openSpecialTopic(getContext(), item, hideReadCount);
        } else if ("4".equals(type) || "8".equals(type)) {
            ArticleLauncher.openLink(getContext(), item, type);
        } else if ("6".equals(type)) {
            ArticleLauncher.openLive(getContext(), item);
        } else {
            ArticleLauncher.openNews(getContext(), item, columnId);
        }
        // The read is recorded after the launch, under the column's full name and the item's
        // fileID.
        ReadRecorder.getInstance().record(columnName, MapUtil.getString(item, "fileID"));
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // For example, bannerCount 5 with 3 items gives 3 pages, and bannerCount 0 gives none.
            return Math.min(bannerCount, items.size());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so new data
            // or a new count always shows.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final HashMap<String, String> item = items.get(position);
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView title = new TextView(container.getContext());
            title.setText(item.get("title"));
            title.setTextColor(Color.WHITE);
            // Translucent black behind white text keeps the title readable over the image.
            title.setBackgroundColor(0x66000000);
            title.setSingleLine(true);
            page.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
            // imgUrl is preferred; pic1 is used when imgUrl is null or empty.
            String url = StringUtil.isEmpty(item.get("imgUrl")) ? item.get("pic1") : item.get("imgUrl");
            Glide.with(getContext()).load(url).placeholder(R.drawable.new_list_nomal_item_image_big).into(image);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(item);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
