/*
 * Downloads images on a two-thread pool and hands them to a callback on the main thread. Results
 * go into a static cache of soft references, keyed by URL and shared by all instances. The
 * collector can drop these entries under memory pressure, and a later request then downloads the
 * image again.
 */
package com.galvovex.huashang.widget;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.galvovex.huashang.ReaderApplication;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 异步加载网络图片，结果在主线程交给回调；已加载过的图片从内存缓存直接返回，也会回调。
 */
public class AsyncImageLoader {
    /**
     * Guarded by synchronizing on the map itself, because worker threads write it while callers
     * read it.
     */
    private static final HashMap<String, SoftReference<Drawable>> cache = new HashMap<>();
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ImageCallback {
        void onImageLoaded(Drawable drawable, String url);
    }

    public Drawable loadDrawable(final String url, final ImageCallback callback) {
        // A null or empty URL returns null and never calls the callback.
        if (url == null || url.isEmpty()) {
            return null;
        }
        synchronized (cache) {
            SoftReference<Drawable> ref = cache.get(url);
            if (ref != null && ref.get() != null) {
                // On a cache hit the callback runs at once on the calling thread, and the method
                // then returns the same drawable.
                callback.onImageLoaded(ref.get(), url);
                return ref.get();
            }
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Drawable drawable = download(url);
                if (drawable != null) {
                    synchronized (cache) {
                        cache.put(url, new SoftReference<>(drawable));
                    }
                }
                // The post happens even when the download failed, so the callback can receive a
                // null drawable. On this path the method itself has already returned null.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onImageLoaded(drawable, url);
                    }
                });
            }
        });
        return null;
    }

    private static Drawable download(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // The download times out after 10 s connecting or 15 s reading. Any exception gives
            // null, and the connection is disconnected in every case.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream()) {
                return new BitmapDrawable(ReaderApplication.applicationContext.getResources(),
                        BitmapFactory.decodeStream(in));
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
