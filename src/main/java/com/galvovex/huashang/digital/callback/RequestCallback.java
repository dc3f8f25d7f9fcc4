/*
 * Result and error share the type T; the implementations here use String.
 */
package com.galvovex.huashang.digital.callback;

/**
 * 网络请求回调，都在主线程调用：先 onStart，再 onSuccess(返回内容) 或 onFail(错误信息)。
 */
public interface RequestCallback<T> {
    void onStart();

    void onSuccess(T result);

    void onFail(T error);
}
