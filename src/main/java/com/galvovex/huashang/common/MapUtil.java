/*
 * Reads values from string maps without failing on a null map; getInt builds on getString and
 * turns every failure into 0.
 */
package com.galvovex.huashang.common;

import java.util.Map;

/**
 * 文章 HashMap<String,String> 取值。getString：没有该 key（或 map 为 null）时返回 null。
 */
public class MapUtil {

    public static String getString(Map<String, String> map, String key) {
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    /** 取整数，没有或不是整数时返回 0 */
    public static int getInt(Map<String, String> map, String key) {
        // A null map, a missing key, text that is not an integer such as "1.5", or an out-of-range
        // "3000000000" all throw inside the try and give 0, while " 12 " gives 12.
        String value = getString(map, key);
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
