/*
 * Builds one recommendation block from the news_list_sub_item layout. The header shows the block
 * name and either a coloured label tag or a coloured bar. Below it is a horizontal row of
 * news_list_special_col_item cards, one per special. The colour comes from the app-wide ThemeData.
 * Tapping a card starts NewsSpecialActivity with that special's name, column id and image URL as
 * extras.
 */
package com.galvovex.huashang.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.bean.RecSubColumn;
import com.galvovex.huashang.newsdetail.NewsSpecialActivity;
import com.galvovex.huashang.util.DensityUtil2;
import com.galvovex.huashang.util.StringUtil;

import java.util.List;

/**
 * 多个专题的横向列表：标题栏加每个专题一张卡片（图片与名称），点卡片打开该专题。
 * 版式同 SubHorizotalList：mode 不为 1 时底部留 4dp，style 为 2 时隐藏分隔线。
 */
public class MoreSpecialHorizotalList extends LinearLayout {

    public MoreSpecialHorizotalList(final Activity activity, Context context, String recName, String parentID,
                                    List<RecSubColumn.RecSubsBean> specials, int mode, String label, int style) {
        super(context);
        View view = View.inflate(context, R.layout.news_list_sub_item, null);
        LinearLayout contextLayout = (LinearLayout) view.findViewById(R.id.news_sub_context_lay);
        ((TextView) view.findViewById(R.id.news_sub_item_title_tv)).setText(StringUtil.isEmpty(recName) ? "" : recName);
        TextView type = (TextView) view.findViewById(R.id.news_list_item_sub_type);
        View bar = view.findViewById(R.id.news_list_item_sub_view);
        // Style 2 hides the v_neworold and v_listSub views.
        if (style == 2) {
            view.findViewById(R.id.v_neworold).setVisibility(GONE);
            view.findViewById(R.id.v_listSub).setVisibility(GONE);
        }
        if (mode != 1) {
            // Any mode other than 1 adds 4 dp of bottom padding under the block.
            view.findViewById(R.id.news_sub_item_home_lay).setPadding(0, 0, 0, DensityUtil2.dip2px(context, 4));
        }
        ThemeData theme = (ThemeData) ReaderApplication.applicationContext;
        // Colour choice: themeGray 1 uses one_key_grey, 0 parses the themeColor string, and any
        // other value uses the theme_color resource.
        int color = theme.themeGray == 1 ? getResources().getColor(R.color.one_key_grey)
                : theme.themeGray == 0 ? Color.parseColor(theme.themeColor) : getResources().getColor(R.color.theme_color);
        // A non-empty label replaces the bar with a tag on a rounded (5 px) background in the
        // theme colour. Without a label the tag is hidden and the bar takes the colour instead.
        if (!StringUtil.isEmpty(label)) {
            type.setText(label);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(5);
            background.setColor(color);
            type.setBackgroundDrawable(background);
            bar.setVisibility(GONE);
        } else {
            type.setVisibility(GONE);
            bar.setBackgroundColor(color);
        }
        addView(view);
        // The cards go into news_sub_context_lay, which is set horizontal so the specials sit side
        // by side.
        contextLayout.setOrientation(HORIZONTAL);
        for (final RecSubColumn.RecSubsBean special : specials) {
            View card = View.inflate(context, R.layout.news_list_special_col_item, null);
            contextLayout.addView(card);
            ((TextView) card.findViewById(R.id.special_col_item_name_title)).setText(special.getColumnName());
            // Cards show only the image and the name; the time and read-count fields of the card
            // layout are hidden.
            card.findViewById(R.id.special_col_item_des_time).setVisibility(GONE);
            card.findViewById(R.id.special_col_item_des_readnum).setVisibility(GONE);
            // Loading through the activity ties each Glide request to that activity's lifecycle.
            Glide.with(activity).load(special.getImgUrl()).placeholder(R.drawable.new_list_nomal_item_image_big)
                    .into((ImageView) card.findViewById(R.id.special_col_item_iv));
            card.findViewById(R.id.special_col_item_lay).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, NewsSpecialActivity.class);
                    Bundle bundle = new Bundle();
                    // fileID is always "0" here, and linkID carries the column id as a string; for
                    // example, column 35 gives "35".
                    bundle.putString("fileID", "0");
                    bundle.putString("specialTitle", special.getColumnName());
                    bundle.putString("linkID", special.getColumnID() + "");
                    bundle.putString("titleImageUrl", special.getImgUrl());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
