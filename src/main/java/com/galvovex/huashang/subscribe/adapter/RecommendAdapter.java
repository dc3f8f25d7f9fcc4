/*
 * Backs a grid of subscription accounts held as string maps with the keys name, url and state.
 * getView fills each cell and passes taps to the listener by position. Nothing here writes state,
 * so a selection change shows only after a map is edited and notifyDataSetChanged is called.
 */
package com.galvovex.huashang.subscribe.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvovex.huashang.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 推荐订阅号宫格：每格是订阅号的图标和名称，"state" 为 "true" 时显示为选中；点一格交给
 * SubscribeListener 处理。
 */
public class RecommendAdapter extends BaseAdapter {

    /**
     * 宫格点选的回调。列表适配器实现其中一个名字：onSubscribeClick 默认转给 toggleSelection。
     */
    public interface SubscribeListener {
        /**
         * A listener that overrides only toggleSelection still receives taps through this default.
         * Overriding onSubscribeClick bypasses toggleSelection.
         */
        default void onSubscribeClick(int position) {
            toggleSelection(position);
        }

        /**
         * Does nothing by default, so a listener that overrides neither method ignores taps.
         */
        default void toggleSelection(int position) {
        }
    }

    private final ArrayList<HashMap<String, String>> items;
    private final Context context;
    private final Activity activity;
    private final SubscribeListener listener;

    public RecommendAdapter(ArrayList<HashMap<String, String>> items, Context context, Activity activity,
                            SubscribeListener listener) {
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are, so every view below is reset on each call,
        // including the check mark's visibility.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sub_recommend_item, parent, false);
        }
        HashMap<String, String> item = items.get(position);
        ImageView icon = (ImageView) convertView.findViewById(R.id.sub_recommend_item_iv);
        TextView name = (TextView) convertView.findViewById(R.id.sub_recommend_item_tv);
        ImageView check = (ImageView) convertView.findViewById(R.id.sub_recommend_item_check);
        name.setText(item.get("name"));
        // Any state other than the exact string "true", including null or "True", hides the check
        // mark. INVISIBLE keeps its space, so cells do not shift.
        check.setVisibility("true".equals(item.get("state")) ? View.VISIBLE : View.INVISIBLE);
        // Loading is tied to the activity's lifecycle, and the placeholder shows until the icon
        // arrives.
        Glide.with(activity).load(item.get("url")).placeholder(R.drawable.ic_topic_discuss_image11).into(icon);
        // A new listener is set on every bind, so a recycled cell reports its current position,
        // not the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubscribeClick(position);
            }
        });
        return convertView;
    }
}
