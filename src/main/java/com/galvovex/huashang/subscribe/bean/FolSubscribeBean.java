/*
 * Gson model of a subscribe or unsubscribe reply: a type string and one result per column id, each
 * with a success flag and a message. objectFromData lets Gson's parse exceptions through, so
 * malformed text throws instead of giving null.
 */
package com.galvovex.huashang.subscribe.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * 订阅/取消订阅的应答，例如 {"type":"1","cids":[{"cid":"12","success":true,"msg":"..."}]}。
 * type 为 "1" 表示订阅，"0" 表示取消。
 */
public class FolSubscribeBean {
    private String type;
    private List<CidsBean> cids;

    public static FolSubscribeBean objectFromData(String json) {
        return new Gson().fromJson(json, FolSubscribeBean.class);
    }

    public String getType() {
        return type;
    }

    public List<CidsBean> getCids() {
        return cids;
    }

    public static class CidsBean {
        private String cid;
        private boolean success;
        private String msg;

        public String getCid() {
            return cid;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMsg() {
            return msg;
        }
    }
}
