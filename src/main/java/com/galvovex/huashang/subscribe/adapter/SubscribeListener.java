package com.galvovex.huashang.subscribe.adapter;

/**
 * RecommendAdapter.SubscribeListener 的另一个名字。
 */
public interface SubscribeListener extends RecommendAdapter.SubscribeListener {
}
