/*
 * Checks that WebViewFragment passes pause, resume and destroy on to its browser view and drops
 * that view after onDestroyView. Probe gives it a platform layout whose only view an inflater
 * factory swaps for a browser. The test then calls the fragment's lifecycle methods in order and
 * reads the recorded calls from Robolectric's ShadowWebView.
 */
package com.galvovex.huashang.home.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.youzan.androidsdk.basic.YouzanBrowser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    /** 程序里没有子类：测试用的最小子类，布局里唯一的视图被换成 YouzanBrowser */
    public static class Probe extends WebViewFragment {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected int getBrowserViewId() {
            return android.R.id.text1;
        }
    }

    @Test
    public void passesPauseResumeAndDestroyToTheBrowser() {
        Context context = RuntimeEnvironment.getApplication();
        // The factory goes on a cloned inflater because a LayoutInflater takes a factory only
        // once, and setting one on the shared inflater could throw.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // Both overloads return a browser for every tag, so the text1 view of simple_list_item_1
        // is inflated as the browser and getBrowserViewId finds it.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                return new YouzanBrowser(c, attrs);
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return new YouzanBrowser(c, attrs);
            }
        });
        Probe fragment = new Probe();
        fragment.onCreateView(inflater, null, null);
        // The shadow is taken here because getBrowser returns null after onDestroyView, while the
        // shadow still records the later destroy call.
        ShadowWebView browser = shadowOf(fragment.getBrowser());

        fragment.onResume();
        fragment.onPause();
        assertTrue(browser.wasOnResumeCalled());
        assertTrue(browser.wasOnPauseCalled());
        fragment.onDestroyView();
        assertNull(fragment.getBrowser());
        fragment.onDestroy();
        assertTrue(browser.wasDestroyCalled());
    }
}
