/*
 * Adapts a list of LivingResponse.MainEntity posts for a list widget and picks one of four row
 * layouts from the number of attachment pictures: none, one, two, or more than two. getView asks
 * getItemViewType for the layout, then either inflates it and tags it with a new holder or reuses
 * the holder tagged on a recycled row. It then fills in the author label and name, publish time,
 * linkified text, avatar, pictures and an optional video cover, loading images through Glide and
 * adding a grayscale transformation when themeData.themeGray is 1. Rows with three or more
 * pictures hand the URL list from getPicUrls to the nested LivingGridImageAdapter. Taps open the
 * image gallery, the video player or a web page, and long presses copy the post text.
 */
package com.galvovex.huashang.newsdetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.activity.VideoViewActivity;
import com.galvovex.huashang.common.AppPaths;
import com.galvovex.huashang.digital.utils.AccessGuard;
import com.galvovex.huashang.home.ui.HomeWebViewOutActivity;
import com.galvovex.huashang.newsdetail.ImageGalleryActivity;
import com.galvovex.huashang.newsdetail.bean.LivingResponse;
import com.galvovex.huashang.util.BitmapUtil;
import com.galvovex.huashang.util.DateUtil;
import com.galvovex.huashang.util.LogUtil;
import com.galvovex.huashang.util.multiplechoicealbun.ui.NoScrollGridView;
import com.galvovex.huashang.util.StringUtil;
import com.galvovex.huashang.view.CircleImageView;
import com.galvovex.huashang.widget.TypefaceTextViewInCircle;
import com.galvovex.huashang.widget.autoLinkTextView.AutoLinkClickListener;
import com.galvovex.huashang.widget.autoLinkTextView.AutoLinkMode;
import com.galvovex.huashang.widget.autoLinkTextView.AutoLinkTextView;

import java.io.File;
import java.util.ArrayList;

public class DetailLivingListAdapter extends BaseAdapter {



    /**
     * Returned by getViewTypeCount. The four type constants below take the values 0 to 3, and the
     * list widget requires every value from getItemViewType to be below this count.
     */
    final int viewTypeCount = 4;
    final int typeNoPic = 0;
    final int typeOnePic = 1;
    final int typeTwoPics = 2;
    final int typeGrid = 3;
    /**
     * Used to inflate layouts, to start Glide requests and to launch the gallery, video and web
     * activities.
     */
    private Context context;
    /**
     * The application context cast to ThemeData. placeholderImg, themeGray and themeColor are read
     * from it on every bind.
     */
    private ThemeData themeData = (ThemeData) ReaderApplication.applicationContext;
    /**
     * Rebuilt on every getView. Used for the two-picture tiles while they load and for the
     * two-picture video cover.
     */
    private Drawable smallPlaceholder;
    /**
     * Written by LivingGridImageAdapter.getView for each cell, not by the outer getView.
     */
    private Drawable gridPlaceholder;
    /**
     * Rebuilt on every getView. Used for one-picture images, video covers, and any picture slot
     * whose URL is empty.
     */
    private Drawable bigPlaceholder;

    /**
     * Held by reference and not copied. getCount treats null as empty, but getItemViewType,
     * getView and getPicUrls index it without a null check, so it must be non-null whenever the
     * count is above zero.
     */
    private ArrayList<LivingResponse.MainEntity> items;
    /**
     * Resolved again on every getView from themeData.themeGray, then applied to the name text and
     * the rounded marker drawable.
     */
    private int themeColor;

    /**
     * Stores the list without notifying observers. After the adapter is attached to a list, a new
     * list should go through setItems so the widget redraws.
     */
    public DetailLivingListAdapter(Context _context, ArrayList<LivingResponse.MainEntity> _items) {
        this.context = _context;
        this.items = _items;

    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged, so the widget reads getCount
     * again and rebinds its visible rows. Passing null shows an empty list.
     */
    public void setItems(ArrayList<LivingResponse.MainEntity> _items) {
        this.items = _items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the widget requests no views.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to a slot in the list rather than to a
        // particular post once setItems replaces the list.
        return position;
    }

    /**
     * Scratch storage for getItemViewType. Nothing else reads it; callers use the return value.
     */
    private int viewType;

    /**
     * Maps the picture count to a layout. Null attachments or null pics give typeNoPic (0), one
     * picture gives typeOnePic (1), two give typeTwoPics (2), and three or more give typeGrid (3).
     * For example, a post with five pictures returns 3.
     */
    @Override
    public int getItemViewType(int position) {

        LivingResponse.MainEntity.AttachmentsEntity attachmentsEntity = items.get(position).getAttachments();

        if (null == attachmentsEntity || null == attachmentsEntity.getPics()) {
            viewType = typeNoPic;
        } else if (attachmentsEntity.getPics().size() == 1) {
            viewType = typeOnePic;
        } else if (attachmentsEntity.getPics().size() == 2) {
            viewType = typeTwoPics;
        } else if (attachmentsEntity.getPics().size() > 2) {
            viewType = typeGrid;
        } else {
            // Reached only when pics is a non-null but empty list, which is also rendered without
            // pictures.
            viewType = typeNoPic;
        }
        return viewType;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return, so the widget keeps
        // a separate recycle pool for each layout.
        return viewTypeCount;
    }


    /**
     * Binds one row in three phases. First it gets a holder for the row's type, then it computes
     * the placeholders and theme color for this bind, then it fills that type's views and attaches
     * fresh listeners. After the first switch, only the holder variable for the current type is
     * non-null, and only that one is used in the second switch. Every listener is replaced on each
     * bind, so a recycled row acts on the post it currently shows.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Computed once and used both to choose or cast the holder and to choose which fields to
        // fill.
        int type = getItemViewType(position);
        ViewNoPicHolder noPicHolder = null;
        ViewOnePicHolder onePicHolder = null;
        ViewTwoPicsHolder twoPicsHolder = null;
        ViewGridHolder gridHolder = null;

        // A recycled view without a tag is handled like a missing view, and a fresh layout is
        // inflated. The widget hands back only views from the pool for the same type, so in the
        // else branch the tag holds the holder class that matches type.
        if (null == convertView || null == convertView.getTag()) {

            switch (type) {
                case typeNoPic:
                    // Inflated with a null parent, so the parent's layout params are not applied
                    // to the row root at this point.
                    convertView = View.inflate(context, R.layout.living_list_item_no_pic, null);
                    noPicHolder = new ViewNoPicHolder(convertView);
                    convertView.setTag(noPicHolder);
                    break;
                case typeOnePic:
                    convertView = View.inflate(context, R.layout.living_list_item_1pic, null);
                    onePicHolder = new ViewOnePicHolder(convertView);
                    convertView.setTag(onePicHolder);
                    break;
                case typeTwoPics:
                    convertView = View.inflate(context, R.layout.living_list_item_2pics, null);
                    twoPicsHolder = new ViewTwoPicsHolder(convertView);
                    convertView.setTag(twoPicsHolder);
                    break;
                case typeGrid:
                    convertView = View.inflate(context, R.layout.living_list_item_grid, null);
                    gridHolder = new ViewGridHolder(convertView);
                    convertView.setTag(gridHolder);
                    break;
                default:
                    break;
            }

        } else {
            switch (type) {
                case typeNoPic:
                    noPicHolder = (ViewNoPicHolder) convertView.getTag();
                    break;
                case typeOnePic:
                    onePicHolder = (ViewOnePicHolder) convertView.getTag();
                    break;
                case typeTwoPics:
                    twoPicsHolder = (ViewTwoPicsHolder) convertView.getTag();
                    break;
                case typeGrid:
                    gridHolder = (ViewGridHolder) convertView.getTag();
                    break;
                default:
                    break;
            }
        }
        // list is a new list built by getPicUrls and captured by the gallery listeners, so a later
        // change to the post's own pics list does not change what the gallery receives.
        final LivingResponse.MainEntity livingItem = items.get(position);
        final ArrayList<String> list = getPicUrls(position);

        // entity may be null. Each video check below tests it before calling its getters.
        final LivingResponse.MainEntity.AttachmentsEntity entity = livingItem.getAttachments();

        // The themed placeholder is used only when themeData has a placeholderImg and the file
        // exists under AppPaths.placeholderDir. Otherwise the bundled drawable is used. Both
        // placeholders are rebuilt on every bind, so a file that appears later is picked up on the
        // next bind.
        if (themeData == null || StringUtil.isEmpty(themeData.placeholderImg) || !(new File(AppPaths.placeholderDir + "/bitmap_md169.png").exists())) {
            // Bundled 16:9-named drawable, used when no theme placeholder file is present.
            bigPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_big);
        } else {
            bigPlaceholder = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md169.png"));
        }
        if (themeData == null || StringUtil.isEmpty(themeData.placeholderImg) || !(new File(AppPaths.placeholderDir + "/bitmap_md43.png").exists())) {
            // Both file checks run on every bind, so on the next bind a placeholder file written
            // later replaces the bundled drawable.
            smallPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image);
        } else {
            smallPlaceholder = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md43.png"));
        }
        // A new drawable on each bind, filled with themeColor and given rounded corners. Each row
        // type sets it on its own marker image view: noPicIv, onePicIv, twoPicIv or gridIv.
        final GradientDrawable bg = new GradientDrawable();

        if (themeData.themeGray == 1) { // 如果themeGray为1则切换整体模式为灰色模式
            // For example, themeGray 0 with themeColor "#3366CC" gives that parsed color, and
            // themeGray 2 falls back to the theme_color resource. Color.parseColor throws on a
            // string it cannot parse.
            themeColor = context.getResources().getColor(R.color.one_key_grey);
        } else if (themeData.themeGray == 0) {
            themeColor = Color.parseColor(themeData.themeColor);
        } else {
            themeColor = context.getResources().getColor(R.color.theme_color);
        }

        switch (type) {
            case typeNoPic:
                // The role label from getUserTypeLabel is joined to the user name with no
                // separator. An unknown user type leaves only the name.
                noPicHolder.livingListItemName.setText(getUserTypeLabel(livingItem.getUserType()) + livingItem.getUserName());
                noPicHolder.livingListItemName.setTextColor(themeColor);
                bg.setColor(themeColor);
                // GradientDrawable takes the radius in pixels, so the corner rounding does not
                // scale with screen density.
                bg.setCornerRadius(12);
                noPicHolder.noPicIv.setImageDrawable(bg);
                // The raw publish time is formatted by DateUtil before display.
                noPicHolder.livingListItemTime.setText(DateUtil.formatTime(livingItem.getPublishTime()));
                noPicHolder.livingListItemContent.setText(livingItem.getContent());
                // A tapped link opens HomeWebViewOutActivity with the link text as "url" and an
                // empty "columnName". While AccessGuard.isClickTooSoon() is true, the tap does nothing.
                noPicHolder.livingListItemContent.setAutoLinkOnClickListener(new AutoLinkClickListener() {
                    @Override
                    public void onAutoLinkClick(AutoLinkMode autoLinkMode, String s) {
                        if (!AccessGuard.isClickTooSoon()) {
                            Intent intent = new Intent();
                            intent.setClass(context, HomeWebViewOutActivity.class);
                            intent.putExtra("columnName", "");
                            intent.putExtra("url", s);
                            context.startActivity(intent);
                        }
                    }
                });
                // The listener holds the content string of this bind. Rebinding the row installs a
                // new listener with the new post's text.
                noPicHolder.livingListItemContent.setOnLongClickListener(new CopyOnLongClickListener(livingItem.getContent()));
                // An empty faceUrl shows the default head without loading. The themeGray 1 branch
                // differs only by adding jp.wasabeef.glide.transformations.GrayscaleTransformation to the
                // chain.
                if (!StringUtil.isEmpty(livingItem.faceUrl)) {

                    if (themeData.themeGray == 1) {// 如果themeGray为1则切换整体模式为灰色模式

                        Glide.with(context).load(livingItem.faceUrl).crossFade().centerCrop().
                                bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).placeholder(R.drawable.live_default_user_head).
                                diskCacheStrategy(DiskCacheStrategy.SOURCE).into(noPicHolder.livingListItemHead);
                    } else {
                        Glide.with(context).
                                load(livingItem.faceUrl).
                                crossFade().
                                centerCrop().
                                placeholder(R.drawable.live_default_user_head).
                                diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                into(noPicHolder.livingListItemHead);
                    }
                } else {
                    // No face URL: the default head is set directly, with no Glide request.
                    noPicHolder.livingListItemHead.setImageResource(R.drawable.live_default_user_head);
                }
                // The video frame shows only when the post has at least one video URL and at least
                // one cover URL. A video with no cover URL hides the frame, just as a post with no
                // video does.
                if (null != entity && null != entity.getVideos() && entity.getVideos().size() > 0) {
                    if (null != entity.getVideoPics() && entity.getVideoPics().size() > 0) {
                        noPicHolder.flLivingListItemVideo.setVisibility(View.VISIBLE);
                        LogUtil.log("videopic","videopic:" + entity.getVideoPics());
                        // When the first cover URL is empty, any Glide request pending on the
                        // recycled view is cleared before the placeholder is set, so an older load
                        // cannot replace it afterwards.
                        if(StringUtil.isEmpty(entity.getVideoPics().get(0))){
                                Glide.clear(noPicHolder.livingListItemVideo);
                                noPicHolder.livingListItemVideo.setImageDrawable(bigPlaceholder);
                            }else{

                                if(themeData.themeGray==1){
                                    // The query appended to the cover URL asks for a 480 by 270
                                    // fill resize in webp format. Because the suffix is part of
                                    // the URL, it is also part of the Glide cache key.
                                    Glide.with(context).load(entity.getVideoPics().get(0).toString()+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                                    bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).
                                    placeholder(bigPlaceholder).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                    into(noPicHolder.livingListItemVideo);

                                }else{
                                    Glide.with(context).load(entity.getVideoPics().get(0).toString()+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                                    placeholder(bigPlaceholder).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                    into(noPicHolder.livingListItemVideo);
                                }
                            }
                    } else {
                        noPicHolder.flLivingListItemVideo.setVisibility(View.GONE);
                    }
                }else{
                    noPicHolder.flLivingListItemVideo.setVisibility(View.GONE);
                }


                // The listener is attached whether or not the frame is visible. It reads
                // getVideos().get(0) from the bound post at tap time, not at bind time.
                noPicHolder.livingListItemVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String videoUrl = livingItem.getAttachments().getVideos().get(0).toString();
                        Intent intent = new Intent();
                        intent.setClass(context, VideoViewActivity.class);
                        intent.putExtra("url", videoUrl);
                        context.startActivity(intent);
                    }
                });
                break;
            case typeOnePic:
                // The one-picture row fills the same header fields as the no-picture row, then
                // adds the single picture and its gallery tap.
                onePicHolder.livingListItemName.setText(getUserTypeLabel(livingItem.getUserType()) + livingItem.getUserName());
                onePicHolder.livingListItemName.setTextColor(themeColor);
                bg.setColor(themeColor);
                bg.setCornerRadius(12);
                onePicHolder.onePicIv.setImageDrawable(bg);
                onePicHolder.livingListItemTime.setText(DateUtil.formatTime(livingItem.getPublishTime()));
                onePicHolder.livingListItemContent.setText(livingItem.getContent());
                onePicHolder.livingListItemContent.setAutoLinkOnClickListener(new AutoLinkClickListener() {
                    @Override
                    public void onAutoLinkClick(AutoLinkMode autoLinkMode, String s) {
                        if (!AccessGuard.isClickTooSoon()) {
                            Intent intent = new Intent();
                            intent.setClass(context, HomeWebViewOutActivity.class);
                            intent.putExtra("columnName", "");
                            intent.putExtra("url", s);
                            context.startActivity(intent);
                        }
                    }
                });
                onePicHolder.livingListItemContent.setOnLongClickListener(new CopyOnLongClickListener(livingItem.getContent()));
                // A fixed head icon is set first, and the face branch below then replaces it,
                // either with the Glide request or with the default head.
                onePicHolder.livingListItemHead.setImageResource(R.drawable.live_item_head_icon);


                if (!StringUtil.isEmpty(livingItem.faceUrl)) {
                    if (themeData.themeGray == 1) {// 如果themeGray为1则切换整体模式为灰色模式
                        Glide.with(context).
                                load(livingItem.faceUrl).crossFade().centerCrop().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).placeholder(R.drawable.live_default_user_head).
                                diskCacheStrategy(DiskCacheStrategy.SOURCE).into(onePicHolder.livingListItemHead);
                    } else {
                        Glide.with(context).
                                load(livingItem.faceUrl).
                                crossFade().centerCrop().placeholder(R.drawable.live_default_user_head).
                                diskCacheStrategy(DiskCacheStrategy.SOURCE).into(onePicHolder.livingListItemHead);
                    }
                } else {
                    onePicHolder.livingListItemHead.setImageResource(R.drawable.live_default_user_head);
                }
                // Index 0 exists because typeOnePic is chosen only when pics has exactly one
                // entry.
                String picUrl1 = livingItem.getAttachments().getPics().get(0);

                // As with the video cover, an empty URL clears any pending Glide request on this
                // view before setting bigPlaceholder.
                if(StringUtil.isEmpty(picUrl1)){
                    Glide.clear(onePicHolder.livingListItemPic1);
                    onePicHolder.livingListItemPic1.setImageDrawable(bigPlaceholder);
                }else{
                    if (themeData.themeGray == 1) {// 如果themeGray为1则切换整体模式为灰色模式
                        // The single picture uses the same 480 by 270 webp query as the video
                        // covers, with no check for gif URLs.
                        Glide.with(context).
                        load(picUrl1+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                        bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).placeholder(bigPlaceholder).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).into(onePicHolder.livingListItemPic1);
                    } else {
                        Glide.with(context).
                        load(picUrl1+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                        placeholder(bigPlaceholder).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).
                        into(onePicHolder.livingListItemPic1);
                    }
                }

                // Opens the gallery at index 0 with the URL list captured at bind. The size check
                // skips the launch if that list is empty.
                onePicHolder.livingListItemPic1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != list && list.size() > 0) {
                            Intent intent = new Intent(context, ImageGalleryActivity.class);
                            intent.putStringArrayListExtra("urls", list);
                            LogUtil.debug("test", "" + list.size());
                            intent.putExtra("position", 0);
                            context.startActivity(intent);
                        }
                    }
                });

                // Same video cover rules as the no-picture row: the frame is shown only when the
                // post has both a video and a cover URL.
                if (null != entity && null != entity.getVideos() && entity.getVideos().size() > 0) {
                    if (null != entity.getVideoPics() && entity.getVideoPics().size() > 0) {
                        onePicHolder.flLivingListItemVideo.setVisibility(View.VISIBLE);
                        if(StringUtil.isEmpty(entity.getVideoPics().get(0))){
                            Glide.clear(onePicHolder.livingListItemVideo);
                            onePicHolder.livingListItemVideo.setImageDrawable(bigPlaceholder);
                        }else{
                            if(themeData.themeGray==1){
                                Glide.with(context).load(entity.getVideoPics().get(0).toString()+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                                bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).
                                placeholder(bigPlaceholder).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                into(onePicHolder.livingListItemVideo);

                            }else{
                                Glide.with(context).load(entity.getVideoPics().get(0).toString()+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                                placeholder(bigPlaceholder).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                into(onePicHolder.livingListItemVideo);
                            }
                        }
                    } else {
                        onePicHolder.flLivingListItemVideo.setVisibility(View.GONE);
                    }
                }else{
                    onePicHolder.flLivingListItemVideo.setVisibility(View.GONE);
                }

                onePicHolder.livingListItemVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String videoUrl = livingItem.getAttachments().getVideos().get(0).toString();
                        Intent intent = new Intent();
                        intent.setClass(context, VideoViewActivity.class);
                        intent.putExtra("url", videoUrl);
                        context.startActivity(intent);
                    }
                });
                break;
            case typeTwoPics:
                // The two-picture row repeats the header binding, then loads two smaller tiles and
                // opens the gallery at the tapped tile's index.
                twoPicsHolder.livingListItemName.setText(getUserTypeLabel(livingItem.getUserType()) + livingItem.getUserName());
                twoPicsHolder.livingListItemName.setTextColor(themeColor);
                bg.setColor(themeColor);
                bg.setCornerRadius(12);
                twoPicsHolder.twoPicIv.setImageDrawable(bg);
                twoPicsHolder.livingListItemTime.setText(DateUtil.formatTime(livingItem.getPublishTime()));
                twoPicsHolder.livingListItemContent.setText(livingItem.getContent());
                twoPicsHolder.livingListItemContent.setAutoLinkOnClickListener(new AutoLinkClickListener() {
                    @Override
                    public void onAutoLinkClick(AutoLinkMode autoLinkMode, String s) {
                        if (!AccessGuard.isClickTooSoon()) {
                            Intent intent = new Intent();
                            intent.setClass(context, HomeWebViewOutActivity.class);
                            intent.putExtra("columnName", "");
                            intent.putExtra("url", s);
                            context.startActivity(intent);
                        }
                    }
                });
                twoPicsHolder.livingListItemContent.setOnLongClickListener(new CopyOnLongClickListener(livingItem.getContent()));
                twoPicsHolder.livingListItemHead.setImageResource(R.drawable.live_item_head_icon);


                if (!StringUtil.isEmpty(livingItem.faceUrl)) {
                    if (themeData.themeGray == 1) {// 如果themeGray为1则切换整体模式为灰色模式
                        Glide.with(context).load(livingItem.faceUrl).crossFade().centerCrop().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).placeholder(R.drawable.live_default_user_head).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).into(twoPicsHolder.livingListItemHead);
                    } else {
                        Glide.with(context).
                        load(livingItem.faceUrl).crossFade().centerCrop().placeholder(R.drawable.live_default_user_head).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).into(twoPicsHolder.livingListItemHead);
                    }
                } else {
                    twoPicsHolder.livingListItemHead.setImageResource(R.drawable.live_default_user_head);
                }
                // Indices 0 and 1 exist because typeTwoPics requires exactly two pictures.
                String picUrl2_1 = livingItem.getAttachments().getPics().get(0);
                if(StringUtil.isEmpty(picUrl2_1)){
                    Glide.clear(twoPicsHolder.livingListItemPic1);
                    twoPicsHolder.livingListItemPic1.setImageDrawable(bigPlaceholder);
                }else{
                    if (themeData.themeGray == 1) {// 如果themeGray为1则切换整体模式为灰色模式
                        // A URL ending in .gif or .GIF gets the 240 by 180 resize query without
                        // the webp conversion. Any other URL gets the same query plus format webp.
                        // For example, a.gif keeps its own format, a.jpg is requested as webp, and
                        // a mixed-case suffix such as .Gif also takes the webp branch.
                        Glide.with(context).
                        load(picUrl2_1+((picUrl2_1 != null && (picUrl2_1.endsWith(".gif") || picUrl2_1.endsWith(".GIF")))?"?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0":"?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade().centerCrop().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).placeholder(smallPlaceholder).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).into(twoPicsHolder.livingListItemPic1);
                    } else {
                        Glide.with(context).load(picUrl2_1+((picUrl2_1 != null && (picUrl2_1.endsWith(".gif") || picUrl2_1.endsWith(".GIF")))?"?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0":"?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).crossFade().centerCrop().placeholder(smallPlaceholder).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).into(twoPicsHolder.livingListItemPic1);
                    }
                }




                String picUrl2_2 = livingItem.getAttachments().getPics().get(1);
                // An empty second URL shows bigPlaceholder, while real loads of either tile show
                // smallPlaceholder until they finish.
                if(StringUtil.isEmpty(picUrl2_2)){
                    Glide.clear(twoPicsHolder.livingListItemPic2);
                    twoPicsHolder.livingListItemPic2.setImageDrawable(bigPlaceholder);
                }else{
                    if (themeData.themeGray == 1) {// 如果themeGray为1则切换整体模式为灰色模式
                        Glide.with(context).
                        load(picUrl2_2+((picUrl2_2 != null && (picUrl2_2.endsWith(".gif") || picUrl2_2.endsWith(".GIF")))?"?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0":"?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).centerCrop().crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).placeholder(smallPlaceholder).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).into(twoPicsHolder.livingListItemPic2);
                    } else {
                        Glide.with(context).
                        load(picUrl2_2+((picUrl2_2 != null && (picUrl2_2.endsWith(".gif") || picUrl2_2.endsWith(".GIF")))?"?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0":"?x-oss-process=image/resize,m_fill,w_240,h_180,limit_0/auto-orient,0/format,webp")).centerCrop().crossFade().placeholder(smallPlaceholder).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).into(twoPicsHolder.livingListItemPic2);
                    }
                }


                // Tile 1 opens the gallery at position 0 and tile 2 at position 1, which match
                // their indices in list.
                twoPicsHolder.livingListItemPic1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != list && list.size() > 0) {
                            Intent intent = new Intent(context, ImageGalleryActivity.class);
                            intent.putStringArrayListExtra("urls", list);
                            LogUtil.debug("test", "" + list.size());
                            intent.putExtra("position", 0);
                            context.startActivity(intent);
                        }
                    }
                });
                twoPicsHolder.livingListItemPic2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != list && list.size() > 0) {
                            Intent intent = new Intent(context, ImageGalleryActivity.class);
                            intent.putStringArrayListExtra("urls", list);
                            LogUtil.debug("test", "" + list.size());
                            intent.putExtra("position", 1);
                            context.startActivity(intent);
                        }
                    }
                });


                // Unlike the other row types, this cover shows smallPlaceholder while it loads. An
                // empty cover URL still falls back to bigPlaceholder.
                if (null != entity && null != entity.getVideos() && entity.getVideos().size() > 0) {
                    if (null != entity.getVideoPics() && entity.getVideoPics().size() > 0) {
                        twoPicsHolder.flLivingListItemVideo.setVisibility(View.VISIBLE);
                        if(StringUtil.isEmpty(entity.getVideoPics().get(0))){
                            Glide.clear(twoPicsHolder.livingListItemVideo);
                            twoPicsHolder.livingListItemVideo.setImageDrawable(bigPlaceholder);
                        }else{

                            if(themeData.themeGray==1){
                                Glide.with(context).load(entity.getVideoPics().get(0).toString()+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                                bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).
                                placeholder(smallPlaceholder).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                into(twoPicsHolder.livingListItemVideo);

                            }else{
                                Glide.with(context).load(entity.getVideoPics().get(0).toString()+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                                placeholder(smallPlaceholder).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                into(twoPicsHolder.livingListItemVideo);

                            }
                        }
                    } else {
                        twoPicsHolder.flLivingListItemVideo.setVisibility(View.GONE);
                    }
                }else{
                    twoPicsHolder.flLivingListItemVideo.setVisibility(View.GONE);
                }

                twoPicsHolder.livingListItemVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String videoUrl = livingItem.getAttachments().getVideos().get(0).toString();
                        Intent intent = new Intent();
                        intent.setClass(context, VideoViewActivity.class);
                        intent.putExtra("url", videoUrl);
                        context.startActivity(intent);
                    }
                });
                break;
            case typeGrid:
                // The grid row hands its pictures to a nested GridView adapter instead of fixed
                // image views.
                gridHolder.livingListItemName.setText(getUserTypeLabel(livingItem.getUserType()) + livingItem.getUserName());
                gridHolder.livingListItemName.setTextColor(themeColor);
                bg.setColor(themeColor);
                bg.setCornerRadius(12);
                gridHolder.gridIv.setImageDrawable(bg);
                gridHolder.livingListItemTime.setText(DateUtil.formatTime(livingItem.getPublishTime()));
                gridHolder.livingListItemContent.setText(livingItem.getContent());
                gridHolder.livingListItemContent.setAutoLinkOnClickListener(new AutoLinkClickListener() {
                    @Override
                    public void onAutoLinkClick(AutoLinkMode autoLinkMode, String s) {
                        if (!AccessGuard.isClickTooSoon()) {
                            Intent intent = new Intent();
                            intent.setClass(context, HomeWebViewOutActivity.class);
                            intent.putExtra("columnName", "");
                            intent.putExtra("url", s);
                            context.startActivity(intent);
                        }
                    }
                });
                gridHolder.livingListItemContent.setOnLongClickListener(new CopyOnLongClickListener(livingItem.getContent()));
                gridHolder.livingListItemHead.setImageResource(R.drawable.live_item_head_icon);


                // A new grid adapter is built on every bind, with a second list from getPicUrls
                // that is separate from the list captured by the item click listener. Both lists
                // hold the same URLs in the same order, so a cell position equals its gallery
                // index.
                LivingGridImageAdapter adapter = new LivingGridImageAdapter(context, getPicUrls(position));
                gridHolder.livingListItemCommentGridview.setAdapter(adapter);
                if (!StringUtil.isEmpty(livingItem.faceUrl)) {
                    if (themeData.themeGray == 1) {// 如果themeGray为1则切换整体模式为灰色模式
                        Glide.with(context).load(livingItem.faceUrl).crossFade().centerCrop().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).
                        placeholder(R.drawable.live_default_user_head).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(gridHolder.livingListItemHead);
                    } else {
                        Glide.with(context).load(livingItem.faceUrl).crossFade().centerCrop().
                        placeholder(R.drawable.live_default_user_head).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                        into(gridHolder.livingListItemHead);
                    }
                } else {
                    gridHolder.livingListItemHead.setImageResource(R.drawable.live_default_user_head);
                }
                // pos is the tapped cell's index, passed on unchanged as the gallery's start
                // position. For example, tapping the fourth cell opens the gallery at 3.
                gridHolder.livingListItemCommentGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        if (null != list && list.size() > 0) {
                            Intent intent = new Intent(context, ImageGalleryActivity.class);
                            intent.putStringArrayListExtra("urls", list);
                            LogUtil.debug("test", "" + list.size());
                            intent.putExtra("position", pos);
                            context.startActivity(intent);
                        }
                    }
                });


                if (null != entity && null != entity.getVideos() && entity.getVideos().size() > 0) {
                    if (null != entity.getVideoPics() && entity.getVideoPics().size() > 0) {
                        gridHolder.flLivingListItemVideo.setVisibility(View.VISIBLE);
                        // Unlike the other row types, an empty cover here clears the image and
                        // sets the bundled big drawable as the view's background instead of the
                        // themed bigPlaceholder. A later cover load draws its image over that
                        // background without removing it.
                        if(StringUtil.isEmpty(entity.getVideoPics().get(0))){
                            Glide.clear(gridHolder.livingListItemVideo);
                            gridHolder.livingListItemVideo.setImageDrawable(null);
                            gridHolder.livingListItemVideo.setBackgroundResource(R.drawable.new_list_nomal_item_image_big);
                        }else{

                            if(themeData.themeGray==1){
                                Glide.with(context).load(entity.getVideoPics().get(0).toString()+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                                bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).
                                placeholder(bigPlaceholder).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                into(gridHolder.livingListItemVideo);
                            }else{
                                Glide.with(context).load(entity.getVideoPics().get(0).toString()+"?x-oss-process=image/resize,m_fill,w_480,h_270,limit_0/auto-orient,0/format,webp").crossFade().centerCrop().
                                placeholder(bigPlaceholder).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                                into(gridHolder.livingListItemVideo);
                            }
                        }
                    } else {
                        gridHolder.flLivingListItemVideo.setVisibility(View.GONE);
                    }
                }else{
                    gridHolder.flLivingListItemVideo.setVisibility(View.GONE);
                }
                gridHolder.livingListItemVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String videoUrl = livingItem.getAttachments().getVideos().get(0).toString();
                        Intent intent = new Intent();
                        intent.setClass(context, VideoViewActivity.class);
                        intent.putExtra("url", videoUrl);
                        context.startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
        // Returns the inflated or recycled row, tagged with the holder for its type.
        return convertView;
    }

    /**
     * Copies the post's picture URLs into a new list, in order. Null attachments or a null pics
     * list give an empty list, never null, and empty or null entries are copied as they are. Each
     * add inserts at index j, which always equals the list's current size, so it appends. For
     * example, pics [a, b, c] gives [a, b, c], with each URL logged.
     */
    public ArrayList<String> getPicUrls(int position){
        ArrayList<String> list = new ArrayList<>();
        LivingResponse.MainEntity itemEntity = items.get(position);
        LivingResponse.MainEntity.AttachmentsEntity attachmentsEntity = itemEntity.getAttachments();
        if (null != attachmentsEntity && null != attachmentsEntity.getPics()) {
            for (int j = 0; j < attachmentsEntity.getPics().size(); j++) {
                String url = attachmentsEntity.getPics().get(j);
                LogUtil.log("getAttachmentsUrl", "-getAttachmentsUrl-url-" + url);
                list.add(j, url);
            }
        }
        return list;
    }

    /**
     * Types 0, 1 and 2 map to string resources. Any other type gets an empty label.
     */
    private String getUserTypeLabel(int type) {
        String res = "";
        switch (type) {
            case 0:
                // Labels are read from the application instance's resources, not from the
                // adapter's context.
                res = ReaderApplication.getInstace().getResources().getString(R.string.detail_jiabing);
                break;
            case 1:
                res = ReaderApplication.getInstace().getResources().getString(R.string.detail_zhuchiren);
                break;
            case 2:
                res = ReaderApplication.getInstace().getResources().getString(R.string.detail_wang);
                break;
        }
        return res;
    }

    static class ViewNoPicHolder {
        @Bind(R.id.living_list_item_head)
        CircleImageView livingListItemHead;
        @Bind(R.id.living_list_item_name)
        TypefaceTextViewInCircle livingListItemName;
        @Bind(R.id.living_list_item_time)
        TypefaceTextViewInCircle livingListItemTime;
        @Bind(R.id.living_list_item_content)
        AutoLinkTextView livingListItemContent;
        @Bind(R.id.living_list_item_video)
        ImageView livingListItemVideo;
        @Bind(R.id.fl_living_list_item_video)
        FrameLayout flLivingListItemVideo;
        @Bind(R.id.living_list_item_no_pic_iv)
        ImageView noPicIv;

        /**
         * The view passed in must be the root of the no-picture layout, because binding throws for
         * any bound id it lacks.
         */
        ViewNoPicHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the one-picture layout: the six shared row views, plus the single picture and the
     * onePicIv marker.
     */
    static class ViewOnePicHolder {
        @Bind(R.id.living_list_item_head)
        CircleImageView livingListItemHead;
        @Bind(R.id.living_list_item_name)
        TypefaceTextViewInCircle livingListItemName;
        @Bind(R.id.living_list_item_time)
        TypefaceTextViewInCircle livingListItemTime;
        @Bind(R.id.living_list_item_content)
        AutoLinkTextView livingListItemContent;
        @Bind(R.id.living_list_item_video)
        ImageView livingListItemVideo;
        @Bind(R.id.fl_living_list_item_video)
        FrameLayout flLivingListItemVideo;
        @Bind(R.id.living_list_item_pic1)
        ImageView livingListItemPic1;
        @Bind(R.id.living_list_item_1pic_iv)
        ImageView onePicIv;

        ViewOnePicHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the two-picture layout: the six shared row views, plus two picture tiles and the
     * twoPicIv marker.
     */
    static class ViewTwoPicsHolder {
        @Bind(R.id.living_list_item_head)
        CircleImageView livingListItemHead;
        @Bind(R.id.living_list_item_name)
        TypefaceTextViewInCircle livingListItemName;
        @Bind(R.id.living_list_item_time)
        TypefaceTextViewInCircle livingListItemTime;
        @Bind(R.id.living_list_item_content)
        AutoLinkTextView livingListItemContent;
        @Bind(R.id.living_list_item_video)
        ImageView livingListItemVideo;
        @Bind(R.id.fl_living_list_item_video)
        FrameLayout flLivingListItemVideo;
        @Bind(R.id.living_list_item_pic1)
        ImageView livingListItemPic1;
        @Bind(R.id.living_list_item_pic2)
        ImageView livingListItemPic2;
        @Bind(R.id.living_list_item_2pic_iv)
        ImageView twoPicIv;

        ViewTwoPicsHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the grid layout: the six shared row views, plus the non-scrolling grid of pictures
     * and the gridIv marker.
     */
    static class ViewGridHolder {
        @Bind(R.id.living_list_item_head)
        CircleImageView livingListItemHead;
        @Bind(R.id.living_list_item_name)
        TypefaceTextViewInCircle livingListItemName;
        @Bind(R.id.living_list_item_time)
        TypefaceTextViewInCircle livingListItemTime;
        @Bind(R.id.living_list_item_content)
        AutoLinkTextView livingListItemContent;
        @Bind(R.id.living_list_item_video)
        ImageView livingListItemVideo;
        @Bind(R.id.fl_living_list_item_video)
        FrameLayout flLivingListItemVideo;
        @Bind(R.id.living_list_item_comment_gridview)
        NoScrollGridView livingListItemCommentGridview;
        @Bind(R.id.living_list_item_grid_iv)
        ImageView gridIv;
        ViewGridHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Copies the text captured at construction to the clipboard through the application context,
     * but only while the view reports itself pressed. It returns false, so the long click is not
     * consumed and other long-click handling on the view still runs.
     */
    private class CopyOnLongClickListener implements View.OnLongClickListener {
        private String content;

        private CopyOnLongClickListener(String content) {
            this.content = content;
        }

        @Override
        public boolean onLongClick(View v) {
            if (v.isPressed()) {
                StringUtil.copyToClipboard(context.getApplicationContext(), content);
            }
            return false;
        }
    }

    /**
     * An inner, non-static adapter, so it can read the outer themeData and write the outer
     * gridPlaceholder. It presents one post's picture URLs as grid cells that share a single
     * layout. picUrls must be non-null, because getCount reads its size directly; getPicUrls never
     * returns null.
     */
    public class LivingGridImageAdapter extends BaseAdapter {
        private Context context;
        public ArrayList<String> picUrls;

        /**
         * The URL list is stored by reference, and the outer getView passes a list of its own for
         * each bind.
         */
        public LivingGridImageAdapter(Context context, ArrayList<String> picUrls) {
            this.context = context;
            this.picUrls = picUrls;
        }

        @Override
        public int getCount() {
            return picUrls.size();
        }

        @Override
        public Object getItem(int position) {
            return picUrls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_img, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String picUrl = picUrls.get(position);


            // The cell placeholder is the themed square file when theme data names a placeholder
            // and the file exists, and the bundled square drawable otherwise. It is recomputed for
            // every cell.
            if (themeData == null || StringUtil.isEmpty(themeData.placeholderImg) || !(new File(AppPaths.placeholderDir + "/bitmap_md11.png").exists())) {
                gridPlaceholder = context.getResources().getDrawable(R.drawable.new_list_nomal_item_image_square);

            } else {
                gridPlaceholder = new BitmapDrawable(BitmapUtil.decodeFile(AppPaths.placeholderDir + "/bitmap_md11.png"));
            }

            if (!StringUtil.isEmpty(picUrl)) {
                if (themeData.themeGray == 1) {// 如果themeGray为1则切换整体模式为灰色模式
                    // Gif URLs get the 480 by 480 resize query without webp, and all others get it
                    // with webp. No centerCrop is applied, unlike the row images in the outer
                    // adapter.
                    Glide.with(context).load(picUrl+((picUrl != null && (picUrl.endsWith(".gif") || picUrl.endsWith(".GIF")))?"?x-oss-process=image/resize,m_fill,w_480,h_480,limit_0/auto-orient,0":"?x-oss-process=image/resize,m_fill,w_480,h_480,limit_0/auto-orient,0/format,webp")).crossFade().bitmapTransform(new jp.wasabeef.glide.transformations.GrayscaleTransformation(Glide.get(context).getBitmapPool())).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(gridPlaceholder).into(holder.rowGridviewImageview);
                } else {
                    Glide.with(context).load(picUrl+((picUrl != null && (picUrl.endsWith(".gif") || picUrl.endsWith(".GIF")))?"?x-oss-process=image/resize,m_fill,w_480,h_480,limit_0/auto-orient,0":"?x-oss-process=image/resize,m_fill,w_480,h_480,limit_0/auto-orient,0/format,webp")).crossFade().
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(gridPlaceholder).into(holder.rowGridviewImageview);
                }
            } else {
                // An empty URL shows the placeholder directly, without a Glide request.
                holder.rowGridviewImageview.setImageDrawable(gridPlaceholder);
            }
            return convertView;
        }

        /**
         * Bound fields for one grid cell. The binder class in this package fills and clears them.
         */
        class ViewHolder {
            @Bind(R.id.row_gridview_imageview)
            ImageView rowGridviewImageview;
            @Bind(R.id.row_video)
            ImageView rowVideo;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
