// A stand-in for com.youzan.androidsdk.basic.YouzanBrowser (the Youzan SDK's browser view, which no
// Maven registry serves): a plain WebView. Callers use only WebView's own destroy/onPause/onResume;
// it is inflated from XML.
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class YouzanBrowser extends WebView {

    public YouzanBrowser(Context context, AttributeSet attrs) {
        // No Youzan setup runs here, unlike the SDK's view.
        super(context, attrs);
    }
}
