package com.galvovex.huashang.core.network.service;

/**
 * 同一个网络客户端的另一个包名：请求由 core.network.http.HttpClient 执行。
 */
public class HttpClient extends com.galvovex.huashang.core.network.http.HttpClient {
    private static HttpClient instance;

    protected HttpClient() {
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }
}
