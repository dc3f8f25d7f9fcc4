/*
 * Template activity whose onCreate fixes the order subclasses rely on: arguments are read before
 * the layout exists, views are bound before setupContentView, and initData runs last. The title
 * and back views are optional, and layouts without those ids are simply skipped.
 */
package com.galvovex.huashang.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.galvovex.huashang.R;

import butterknife.ButterKnife;

/**
 * Activity 基类：先用 Intent 的参数调用 readArguments，再加载 getLayoutResId() 的布局并用
 * ButterKnife 绑定，显示标题（tv_activity_title）和返回键（imgLeftNavagationBack），
 * 然后 setupContentView、initData。
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras returns null when the intent carries no extras, so readArguments
        // implementations must accept null.
        readArguments(getIntent().getExtras());
        setContentView(getLayoutResId());
        // Binding must follow setContentView; bound fields are still unset during readArguments,
        // so it cannot touch views.
        ButterKnife.bind(this);
        TextView title = (TextView) findViewById(R.id.tv_activity_title);
        if (title != null) {
            title.setText(getActivityTitle());
        }
        View back = findViewById(R.id.imgLeftNavagationBack);
        if (back != null) {
            back.setVisibility(shouldEnableBack() ? View.VISIBLE : View.GONE);
        }
        setupContentView();
        initData();
    }

    /** 顶部状态栏着色（Lollipop 及以上） */
    protected void initStatusBar(int statusBarColor) {
        // setStatusBarColor exists only from API 21, so on older devices the color is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    protected abstract boolean shouldEnableBack();

    protected abstract String getActivityTitle();

    protected abstract void initData();

    protected abstract void readArguments(Bundle arguments);

    protected abstract int getLayoutResId();

    protected abstract void setupContentView();
}
