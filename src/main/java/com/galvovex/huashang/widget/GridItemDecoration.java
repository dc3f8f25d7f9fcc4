/*
 * Draws 1 px divider lines behind a RecyclerView's items. It uses the grid's span count to leave
 * out the right-hand line on the last column.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 宫格分割线：每个格子的右边和下边画一条 1px 的线（最后一列不画右边）。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size = 1;

    public GridItemDecoration(Context context) {
        paint.setColor(context.getResources().getColor(com.galvovex.huashang.R.color.grid_divider));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Any layout manager other than GridLayoutManager counts as one column, so only bottom
        // lines are drawn in that case.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            // The column is position % spanCount. For example, with 3 spans, positions 2, 5 and 8
            // get no right-hand line.
            if (position % spanCount != spanCount - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
