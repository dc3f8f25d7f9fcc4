/*
 * Holds the logged-in user's id, user type and mobile number, which Gson fills from a JSON string
 * through objectFromData. Only getters are exposed, so the fields keep the values they were parsed
 * with.
 */
package com.galvovex.huashang.memberCenter.beans;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 登录用户，由缓存项 "login" 的 JSON 解析而来。
 */
public class Account implements Serializable {

    private int uid;
    private int uType;
    private String mobile;

    public static Account objectFromData(String str) {
        return new Gson().fromJson(str, Account.class);
    }

    public int getUid() {
        return uid;
    }

    public int getuType() {
        return uType;
    }

    public String getMobile() {
        return mobile;
    }
}
