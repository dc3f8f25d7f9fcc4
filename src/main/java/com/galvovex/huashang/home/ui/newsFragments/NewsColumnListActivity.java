/*
 * Opens a single news column in its own screen. readArguments takes the column and the top and
 * list style numbers from the launch arguments, and falls back to integer resources for any style
 * key that is absent. setupContentView then colours the status bar from the shared theme data on
 * Lollipop and later. It also adds one NewsColumnRvListFragment to the container, passing it the
 * same three values. Tapping the back image calls onBackPressed through onClick.
 */
package com.galvovex.huashang.home.ui.newsFragments;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.ThemeData;
import com.galvovex.huashang.base.BaseActivity;
import com.galvovex.huashang.bean.Column;
import com.galvovex.huashang.util.StringUtil;

/**
 * Hosts one NewsColumnRvListFragment for a single column and passes it the column and the two style
 * values.
 */
public class NewsColumnListActivity extends BaseActivity {
    private Column column;
    /**
     * When readArguments runs, both values are overwritten, either from the arguments or from the
     * news_head_style and news_list_style resources.
     */
    private int topStyle=0,listStyle=0;  // 如果不设置，用系统默认配置
    private ThemeData themeData;
    private int statusBarColor; // 顶部状态栏颜色

    @Bind(R.id.imgLeftNavagationBack)
    ImageView imgLeftNavagationBack;


    public NewsColumnListActivity() {
        // The application context object is cast to ThemeData, so this activity and the fragment
        // read and write the same theme state.
        themeData = (ThemeData) ReaderApplication.applicationContext;
    }

    @Override
    protected boolean shouldEnableBack() {
        return true;
    }

    @Override
    protected String getActivityTitle() {
        // Depends on readArguments having set column; an empty name gives an empty title.
        return StringUtil.isEmpty(column.getColumnName()) ? "" : column.getColumnName();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readArguments(Bundle arguments) {
        column = (Column)arguments.getSerializable("column");
        if (arguments.containsKey("topStyle"))
            topStyle = arguments.getInt("topStyle");
        else
            topStyle = getResources().getInteger(R.integer.news_head_style);
        if (arguments.containsKey("listStyle"))
            listStyle = arguments.getInt("listStyle");
        else
            listStyle = getResources().getInteger(R.integer.news_list_style);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.news_column_list_activity;
    }

    @Override
    protected void setupContentView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // After this pair the translucent-status flag ends up cleared, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the colour given to
            // initStatusBar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // With themeGray 0 but no themeColor, Color.parseColor would throw on the empty
            // string, so the mode is switched to 2 and the theme_color resource is used. The
            // change is written to the shared ThemeData, so later readers also see 2.
            if ((themeData.themeGray == 0) && (StringUtil.isEmpty(themeData.themeColor))) {
                themeData.themeGray = 2;
            }
            if (themeData.themeGray == 1) {
                statusBarColor = getResources().getColor(R.color.one_key_grey);
            } else if (themeData.themeGray == 0) {
                statusBarColor = Color.parseColor(themeData.themeColor);
            } else {
                statusBarColor = getResources().getColor(R.color.theme_color);
            }
            initStatusBar(statusBarColor);
        }

        // The bundle keys "topStyle", "listStyle" and "column" match the names this activity reads
        // from its own arguments.
        // A recreated activity gets its list fragment back from the fragment manager.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_newColumnList_container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            NewsColumnRvListFragment cf = new NewsColumnRvListFragment();
            Bundle args = new Bundle();
            args.putInt("topStyle", topStyle);
            args.putInt("listStyle", listStyle);
            args.putSerializable("column", column);
            cf.setArguments(args);
            transaction.add(R.id.fl_newColumnList_container, cf);
            transaction.commit();
        }
    }

    /**
     * The generated binder also routes this view's clicks here, so the id check keeps other views
     * from triggering a back press.
     */
    @OnClick({R.id.imgLeftNavagationBack})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgLeftNavagationBack) {
            onBackPressed();
        }

    }
}
