/*
 * Parses server times and formats them for display, using Locale.CHINA and the device's default
 * time zone. formatTime tries the seconds pattern and then the minutes pattern through parse, then
 * sorts the age into relative text. getIntervalText writes a duration as days, hours and minutes.
 * A new SimpleDateFormat is made on every call, so no formatter is shared between threads.
 */
package com.galvovex.huashang.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具。
 */
public class DateUtil {

    private static final String MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String SECOND_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** 按 pattern 解析，为空或解析失败时返回 null */
    public static Date parse(String time, String pattern) {
        if (time == null || pattern == null) {
            return null;
        }
        try {
            // Only surrounding whitespace is trimmed. Parsing stops at the end of the pattern, so
            // any text after a match is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** 当前时间，格式 yyyy-MM-dd HH:mm */
    public static String getCurrentTime() {
        return new SimpleDateFormat(MINUTE_PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 两个时间之间的时长文字（倒计时用），如 "2天3小时5分钟"、"5分钟"。
     * 只取间隔长度，先后不论；不足一分钟为 "0分钟"。调用方第一个参数都传 null，不使用。
     */
    public static String getIntervalText(Context context, Date from, Date to) {
        // Example: 3,065 minutes apart gives 2 days (2,880 minutes), 3 hours (185 / 60) and 5
        // minutes, so "2天3小时5分钟". Leftover seconds are dropped.
        long minutes = Math.abs(to.getTime() - from.getTime()) / 60000L;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append("天");
        }
        // Hours appear whenever days do, even when 0: 1,445 minutes gives "1天0小时5分钟".
        if (days > 0 || hours > 0) {
            text.append(hours).append("小时");
        }
        text.append(minutes % 60).append("分钟");
        return text.toString();
    }

    /**
     * 服务端时间（yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd HH:mm）转成列表里显示的发布时间：
     * 一分钟内 "刚刚"，一小时内 "N分钟前"，一天内 "N小时前"，今年内 "MM-dd HH:mm"，更早 "yyyy-MM-dd"。
     * 解析不了时原样返回。
     */
    public static String formatTime(String time) {
        // The seconds pattern goes first. The minutes pattern would also accept a seconds string
        // and silently drop the seconds, because parsing stops at the pattern's end.
        Date date = parse(time, SECOND_PATTERN);
        if (date == null) {
            date = parse(time, MINUTE_PATTERN);
        }
        if (date == null) {
            return time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        // Requiring diff >= 0 sends future times past the relative texts to the date formats.
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            // Example: 150,000 ms old gives 150000 / 60000 = 2, so "2分钟前".
            return diff / (60 * 1000L) + "分钟前";
        }
        if (diff >= 0 && diff < 24 * 60 * 60 * 1000L) {
            return diff / (60 * 60 * 1000L) + "小时前";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // Only the calendar year is compared, so a time two days old that falls in the previous
        // year shows as yyyy-MM-dd.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
