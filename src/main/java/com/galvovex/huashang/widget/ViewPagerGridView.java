/*
 * Shows sub-columns as icon-and-name cells in GridViews with columnsPerRow columns and two rows
 * per page, inside a ViewPager that swipes between pages. The pager's height is fixed from the row
 * count at 80 dp per row. Each page's adapter works on a subList of the copied column list. A tap
 * converts the NewColumn with ColumnBeanConverter and opens NewsColumnListActivity with it.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvovex.huashang.R;
import com.galvovex.huashang.bean.ColumnBeanConverter;
import com.galvovex.huashang.bean.NewColumn;
import com.galvovex.huashang.home.ui.newsFragments.NewsColumnListActivity;
import com.galvovex.huashang.util.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 子栏目宫格：每行 columnsPerRow 个、每页两行，多页左右翻；点一格打开该栏目的新闻列表。
 */
public class ViewPagerGridView extends LinearLayout {
    private static final int ROWS = 2;
    private final ArrayList<NewColumn> columns;
    private final int columnsPerRow;

    public ViewPagerGridView(Context context, ArrayList<NewColumn> columns, int columnsPerRow) {
        this(context, columns, columnsPerRow, null);
    }

    /**
     * @param gridBackground 宫格背景（colLifeBg），颜色值如 "#FFFFFF"，可为空
     */
    public ViewPagerGridView(Context context, ArrayList<NewColumn> columns, int columnsPerRow, String gridBackground) {
        super(context);
        this.columns = new ArrayList<>(columns); // 调用方之后还会清空、重填它的列表
        // A columnsPerRow of 0 or less falls back to 4.
        this.columnsPerRow = columnsPerRow > 0 ? columnsPerRow : 4;
        // Only values starting with "#" are parsed as a colour; null or anything else keeps the
        // default background.
        if (gridBackground != null && gridBackground.startsWith("#")) {
            setBackgroundColor(android.graphics.Color.parseColor(gridBackground));
        }
        int pageSize = this.columnsPerRow * ROWS;
        // The height uses at most two rows, and only as many as the columns fill. For example, at
        // 4 per row, 3 columns give 1 row (80 dp) and 5 give 2 rows (160 dp).
        int rows = Math.min(ROWS, (columns.size() + this.columnsPerRow - 1) / this.columnsPerRow);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new GridPagerAdapter(pageSize));
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil2.dip2px(context, 80 * rows)));
    }

    private void open(NewColumn newColumn) {
        Intent intent = new Intent(getContext(), NewsColumnListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("topStyle", 1);
        bundle.putInt("listStyle", 1);
        // The column goes in as the Serializable result of ColumnBeanConverter.toColumn, with
        // topStyle and listStyle both set to 1.
        bundle.putSerializable("column", ColumnBeanConverter.toColumn(newColumn));
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    private class GridPagerAdapter extends PagerAdapter {
        private final int pageSize;

        GridPagerAdapter(int pageSize) {
            this.pageSize = pageSize;
        }

        @Override
        public int getCount() {
            // The page count rounds up. For example, 10 columns at 4 per row (page size 8) give 2
            // pages, and the second holds 2 cells.
            return (columns.size() + pageSize - 1) / pageSize;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            GridView grid = new GridView(container.getContext());
            grid.setNumColumns(columnsPerRow);
            // Page p covers indices from p*pageSize up to the next page's start or the end of the
            // list, so the last page may be short. The list is this view's own copy, so these
            // subList views stay valid.
            grid.setAdapter(new CellAdapter(columns.subList(page * pageSize,
                    Math.min(columns.size(), (page + 1) * pageSize))));
            container.addView(grid);
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    private class CellAdapter extends BaseAdapter {
        private final List<NewColumn> cells;

        CellAdapter(List<NewColumn> cells) {
            this.cells = cells;
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            return cells.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final NewColumn column = cells.get(position);
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(parent.getContext());
            // Each cell has a 40 dp square icon, loaded by Glide with a placeholder, above a
            // centred name.
            int size = DensityUtil2.dip2px(parent.getContext(), 40);
            cell.addView(icon, new LayoutParams(size, size));
            TextView name = new TextView(parent.getContext());
            name.setText(column.columnName);
            name.setGravity(Gravity.CENTER);
            cell.addView(name);
            Glide.with(getContext()).load(column.imgUrl).placeholder(R.drawable.ic_topic_discuss_image11).into(icon);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(column);
                }
            });
            return cell;
        }
    }
}
