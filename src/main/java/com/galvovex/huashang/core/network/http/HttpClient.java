/*
 * Runs HTTP requests through HttpURLConnection on a thread pool and reports to a RequestCallback
 * on the main thread. execute resolves the URL against the configured server, posts onStart, runs
 * send on a worker thread, then posts exactly one of onSuccess with the UTF-8 body or onFail with
 * the exception text. send treats every status other than 200 as a failure, and formBody encodes
 * the POST parameters.
 */
package com.galvovex.huashang.core.network.http;

import android.os.Handler;
import android.os.Looper;

import com.galvovex.huashang.R;
import com.galvovex.huashang.ReaderApplication;
import com.galvovex.huashang.digital.callback.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求：HttpURLConnection 在后台线程执行，回调投递到主线程。
 * 所有请求都发往 R.string.server_address 配置的服务器：绝对地址只保留路径和参数。
 */
public class HttpClient {
    /**
     * In milliseconds; a timeout throws SocketTimeoutException, which is an IOException, so it
     * reaches onFail.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    private static final int READ_TIMEOUT = 15000;
    private static HttpClient instance;
    /**
     * Creates threads as needed and reuses idle ones, so concurrent requests never wait behind
     * each other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private HttpClient() {
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    /** GET 请求 */
    public void get(String url, RequestCallback callback) {
        execute("GET", url, null, callback);
    }

    /** POST 表单请求 */
    public void post(String url, HashMap<String, String> params, RequestCallback callback) {
        execute("POST", url, params, callback);
    }

    /** 配置的服务器地址加上 url 的路径（含参数） */
    public static String resolveUrl(String url) {
        // ReaderApplication.applicationContext must be set before the first request.
        String base = ReaderApplication.applicationContext.getString(R.string.server_address);
        String path = url == null ? "" : url;
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash >= 0 ? path.substring(slash) : "";
        }
        // Leading slashes are removed so the join never doubles them: "/api/x" against a base
        // ending in "/" gives base + "api/x", and without that trailing slash one "/" is inserted;
        // a null url resolves to the base alone.
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    @SuppressWarnings("unchecked")
    private void execute(final String method, final String url, final Map<String, String> params,
                         final RequestCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final String fullUrl = resolveUrl(url);
        // onStart is queued before the worker starts, and the result is posted to the same main
        // looper later, so onStart always runs before onSuccess or onFail.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String result = null;
                String error = null;
                try {
                    result = send(method, fullUrl, params);
                } catch (IOException e) {
                    // Only IOException is caught here; that covers non-200 statuses, timeouts and
                    // malformed URLs, and onFail then receives text such as "java.io.IOException:
                    // HTTP 404 " followed by the URL.
                    error = e.toString();
                }
                final String finalResult = result;
                final String finalError = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalError == null) {
                            callback.onSuccess(finalResult);
                        } else {
                            callback.onFail(finalError);
                        }
                    }
                });
            }
        });
    }

    private static String send(String method, String fullUrl, Map<String, String> params) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(fullUrl).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setUseCaches(false);
            // For POST the whole encoded body is built first, so its length can be declared
            // through fixed-length streaming mode before the output stream opens.
            if ("POST".equals(method)) {
                byte[] body = formBody(params).getBytes("UTF-8");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            // getResponseCode sends the request and reads the status; other 2xx codes such as 204
            // also fail, because only 200 passes.
            int code = conn.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " " + fullUrl);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the response declares.
            return bytes.toString("UTF-8");
        } finally {
            // disconnect runs on every path, including the thrown non-200 case.
            conn.disconnect();
        }
    }

    private static String formBody(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Pairs are joined with "&" in HashMap iteration order; for example {"q":"a b"}
                // becomes "q=a+b", a null value becomes "q=", and null params give an empty body.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        }
        return sb.toString();
    }
}
