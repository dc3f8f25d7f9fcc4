/*
 * Shows a flat list of string maps as group headers and child columns in a RecyclerView.
 * getItemViewType turns each row's "type" into a view type, onCreateViewHolder picks the holder
 * from it, and onBindViewHolder fills the text and image. Both holders send clicks to onRowClick,
 * which reports the position and its view type to the listener. The rows list is held, not copied,
 * so changes to it need the usual notify calls.
 */
package com.galvovex.huashang.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvovex.huashang.R;
import com.galvovex.huashang.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 分类服务的列表：每行是一个 HashMap。
 * "type" 为 "0" 的是分组标题，"1" 的是子栏目；"column" 栏目名，"url" 图片，
 * "showclo" 每行的栏目数（2 时用 16:9 占位图，其他用 1:1）。
 * 点击时回调 onItemClick(view, position, type)，type 就是这一行 "type" 的数值。
 */
public class ColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type for group headers; it is the only value onCreateViewHolder tests, so every
     * other type, 1 included, inflates a child row.
     */
    public static final int TYPE_HEADER = 0;

    private ArrayList<HashMap<String, String>> rows;
    private Context context;
    private ItemClickListener itemClickListener;

    public ColumnAdapter(ArrayList<HashMap<String, String>> rows, Context context) {
        this.rows = rows;
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // For example "0" gives 0, a header, and "1" gives 1, a child; the same number is passed
        // to click listeners as type.
        return Integer.parseInt(rows.get(position).get("type"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.column_adapter_header, parent, false));
        }
        return new ChildHolder(LayoutInflater.from(context).inflate(R.layout.column_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HashMap<String, String> row = rows.get(position);
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).title.setText(row.get("column"));
            return;
        }
        ChildHolder childHolder = (ChildHolder) holder;
        childHolder.title.setText(row.get("column"));
        // "2" means two columns per row, so those wide cells get the 16:9 placeholder; a missing
        // or different "showclo" gets the square one.
        int placeholder = "2".equals(row.get("showclo"))
                ? R.drawable.new_list_nomal_item_image_big : R.drawable.ic_topic_discuss_image11;
        String url = row.get("url");
        // With no URL the placeholder is set directly and Glide is skipped; otherwise Glide crops
        // to fill the view and shows the placeholder while the image loads.
        if (StringUtil.isEmpty(url)) {
            childHolder.image.setImageResource(placeholder);
        } else {
            Glide.with(context).load(url).centerCrop().placeholder(placeholder).into(childHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        // A null rows list shows as an empty list instead of failing.
        return rows == null ? 0 : rows.size();
    }

    private void onRowClick(View view, int position) {
        // getAdapterPosition returns NO_POSITION when the holder no longer maps to a row, for
        // example while it is being removed, so such clicks are dropped; the type is read again
        // from the current row.
        if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(view, position, getItemViewType(position));
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;

        HeaderHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.column_adapter_header_title);
            // The whole row view is clickable, headers included, so group titles also reach the
            // listener, with type 0.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onRowClick(v, getAdapterPosition());
        }
    }

    class ChildHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView title;

        ChildHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.column_adapter_item_image);
            title = (TextView) view.findViewById(R.id.column_adapter_item_title);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onRowClick(v, getAdapterPosition());
        }
    }

    /**
     * Receives the row position and its numeric "type", so callers can tell headers (0) from
     * children without reading the row.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, int type);
    }
}
