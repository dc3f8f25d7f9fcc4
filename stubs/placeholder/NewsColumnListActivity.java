// A placeholder for home.ui.newsFragments.NewsColumnListActivity while its own file
// (src/main/java/.../newsFragments/NewsColumnListActivity.java) is still off the build: the service
// grid's 生活 tap starts this class. It sits outside its package folder because pom.xml's exclude
// pattern for newsFragments/*.java would drop it there. Delete this file when the real one joins
// the build.
package com.galvovex.huashang.home.ui.newsFragments;

import android.app.Activity;

public class NewsColumnListActivity extends Activity {
}
