/*
 * Holds a YouzanBrowser found in the subclass's layout and passes fragment pause, resume and
 * destroy events on to it. Subclasses supply the layout and the browser view ids. getBrowser
 * returns null while no view exists.
 */
package com.galvovex.huashang.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvovex.huashang.base.BaseFragment;
import com.youzan.androidsdk.basic.YouzanBrowser;

public abstract class WebViewFragment extends BaseFragment {
    private YouzanBrowser browser;
    private boolean viewReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view that is created again first destroys the browser from the previous view before
        // swapping in the new one.
        if (browser != null) {
            browser.destroy();
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        browser = (YouzanBrowser) view.findViewById(getBrowserViewId());
        viewReady = true;
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Assumes onCreateView has already set the browser.
        browser.onPause();
    }

    @Override
    public void onResume() {
        browser.onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (browser != null) {
            browser.destroy();
            browser = null;
        }
        super.onDestroy();
    }

    public YouzanBrowser getBrowser() {
        // Returns null after onDestroyView until the next onCreateView, even though the browser
        // itself is kept until onDestroy.
        return viewReady ? browser : null;
    }

    protected abstract int getLayoutId();

    protected abstract int getBrowserViewId();
}
