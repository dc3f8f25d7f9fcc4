/*
 * Gson-mapped reply of the sub-column request. The public fields are filled by JSON key name, and
 * objectFromData turns any parse exception into null.
 */
package com.galvovex.huashang.welcome.beans;

import com.galvovex.huashang.bean.NewColumn;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 子栏目接口的返回：父栏目 column 和它的子栏目 columns。
 */
public class ColumnsResponse {
    public NewColumn column;
    public ArrayList<NewColumn> columns;

    /** 解析失败时返回 null */
    public static ColumnsResponse objectFromData(String str) {
        try {
            return new Gson().fromJson(str, ColumnsResponse.class);
        } catch (Exception e) {
            return null;
        }
    }
}
