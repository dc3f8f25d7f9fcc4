/*
 * Maps a sizeScale code to a width-to-height ratio through a stateless singleton created up front.
 */
package com.galvovex.huashang.common;

/**
 * 稿件 sizeScale 码对应的图片宽高比：3 为 16:9，5 为 3:1，其余为 4:3。
 */
public class SizeScaleHelper {
    private static final SizeScaleHelper instance = new SizeScaleHelper();

    public static SizeScaleHelper getInstance() {
        return instance;
    }

    public float getRatio(int sizeScale) {
        switch (sizeScale) {
            case 3:
                return 16f / 9f;
            case 5:
                return 3f;
            default:
                // Any other code, including 0 or a negative one, falls back to 4:3, about 1.333; 3
                // gives about 1.778 and 5 gives 3.0.
                return 4f / 3f;
        }
    }
}
