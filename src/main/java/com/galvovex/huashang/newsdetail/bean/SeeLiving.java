/*
 * Implements Serializable so it can travel as an Intent extra and be cast back on arrival.
 */
package com.galvovex.huashang.newsdetail.bean;

import java.io.Serializable;

/**
 * 打开直播详情时传入的稿件标识。
 */
public class SeeLiving implements Serializable {
    public String fileId;
    public String linkID;
    public String title;
}
