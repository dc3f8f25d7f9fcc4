/*
 * ViewFlipper that shows one single-line title per child and fades to the next one every 3
 * seconds. startWithList rebuilds the children. onClick maps the child on screen back to its
 * title's index.
 */
package com.galvovex.huashang.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖向滚动的标题条：每 3 秒换下一条；点击时回调当前显示的序号。
 */
public class MarqueeView extends ViewFlipper implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void startWithList(List<String> titles) {
        // Stopping and clearing first lets the list be replaced at any time, without old titles or
        // a running flip carrying over.
        stopFlipping();
        removeAllViews();
        for (String title : titles) {
            TextView tv = new TextView(getContext());
            tv.setText(title);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            addView(tv);
        }
        // With zero or one title nothing would change, so flipping starts only when there are two
        // or more.
        if (titles.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void startScroll() {
        startFlipping();
    }

    public void stopScroll() {
        stopFlipping();
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null && getChildCount() > 0) {
            // Children are added in list order, so the displayed child's index equals the title's
            // index in the list passed to startWithList.
            onItemClickListener.onItemClick(getDisplayedChild());
        }
    }
}
