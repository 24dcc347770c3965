package com.evratix.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times as the server writes them (UTC, "yyyy-MM-dd HH:mm:ss", or ISO 8601 with a "T") turned
 * into local times for display.
 */
public final class TimeUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private TimeUtils() {
    }

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(zone);
        return format;
    }

    /**
     * The server's time text in the server's form: the "T" of ISO 8601 becomes a space, and
     * fractions of seconds and the zone ("Z", "+08:00") are dropped.
     */
    private static String normalize(String time) {
        String text = time.trim().replace('T', ' ');
        int dot = text.indexOf('.', 10);
        if (dot > 0) {
            text = text.substring(0, dot);
        }
        if (text.endsWith("Z")) {
            text = text.substring(0, text.length() - 1);
        }
        if (text.length() > 19) {
            text = text.substring(0, 19);
        }
        return text;
    }

    /**
     * The zone of an ISO 8601 time ("Z", "+08:00", "+0800"), UTC when it names none.
     */
    private static TimeZone zoneOf(String time) {
        String text = time.trim();
        if (text.length() > 19 && text.indexOf('T') > 0) {
            String rest = text.substring(19);
            int sign = Math.max(rest.indexOf('+'), rest.indexOf('-'));
            if (sign >= 0) {
                String offset = rest.substring(sign);
                if (offset.length() == 5 && offset.indexOf(':') < 0) {
                    offset = offset.substring(0, 3) + ":" + offset.substring(3);
                }
                return TimeZone.getTimeZone("GMT" + offset);
            }
        }
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * The server's UTC time as milliseconds since 1970; 0 when it cannot be read.
     */
    public static long utc2LocalLong(String utcTime) {
        if (TextUtils.isEmpty(utcTime)) {
            return 0;
        }
        try {
            Date date = format(SERVER_PATTERN, zoneOf(utcTime)).parse(normalize(utcTime));
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The server's UTC time as local time, "yyyy-MM-dd HH:mm:ss"; the text as it is when it
     * cannot be read.
     */
    public static String utc2LocalStr(String utcTime) {
        long millis = utc2LocalLong(utcTime);
        if (millis == 0) {
            return utcTime == null ? "" : utcTime;
        }
        return format(SERVER_PATTERN, TimeZone.getDefault()).format(new Date(millis));
    }

    /**
     * An ISO 8601 time ("2018-05-01T12:30:00+08:00") shown as it stands, without the "T", the
     * fraction and the zone: "2018-05-01 12:30:00".
     */
    public static String getNormalTimeClearT(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return normalize(time);
    }

    /**
     * Local time as digits only, "yyyyMMddHHmmss" (the start of an order number).
     */
    public static String getStandardTimeWithNum(long millis) {
        return format("yyyyMMddHHmmss", TimeZone.getDefault()).format(new Date(millis));
    }

    /**
     * Local time with the year, "yyyy-MM-dd HH:mm".
     */
    public static String getStandardTimeWithYeay(long millis) {
        return format("yyyy-MM-dd HH:mm", TimeZone.getDefault()).format(new Date(millis));
    }

    /**
     * The calendar's time in the pattern ("yyyy" gives "2018").
     */
    public static String clanderTodatetime(Calendar calendar, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    /**
     * The server's UTC time, friendly: "刚刚" within a minute, "N分钟前" within an hour, "N小时前"
     * earlier today, "昨天 HH:mm", "MM-dd HH:mm" this year, else "yyyy-MM-dd". Times in the future
     * (clocks apart) count as now. "" when it cannot be read.
     */
    public static String getTimeFriendlyNormal(String utcTime) {
        long millis = utc2LocalLong(utcTime);
        if (millis == 0) {
            return "";
        }
        return getTimeFriendly(millis, System.currentTimeMillis());
    }

    static String getTimeFriendly(long millis, long now) {
        long ago = now - millis;
        if (ago < MINUTE) {
            return "刚刚";
        }
        if (ago < HOUR) {
            return (ago / MINUTE) + "分钟前";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        if (sameDay(then, today)) {
            return (ago / HOUR) + "小时前";
        }
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        TimeZone zone = TimeZone.getDefault();
        if (sameDay(then, yesterday)) {
            return "昨天 " + format("HH:mm", zone).format(new Date(millis));
        }
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", zone).format(new Date(millis));
        }
        return format("yyyy-MM-dd", zone).format(new Date(millis));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
