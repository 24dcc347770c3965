package com.evratix.thinksnsplus.utils;

import com.evratix.common.utils.TimeUtils;

import java.util.Comparator;

/**
 * Sorts items by a time the subclass reads from them, newest first. A time is milliseconds as
 * text ("1525149000000") or the server's UTC time ("2018-05-01 04:30:00"); one that cannot be
 * read counts as 0, the oldest.
 *
 * @param <T> the items
 */
public abstract class BaseTimeStringSortClass<T> implements Comparator<T> {

    /** The time of the first of the two items compared. */
    protected abstract String getData1Time(T data);

    /** The time of the second of the two items compared. */
    protected abstract String getData2Time(T data);

    @Override
    public int compare(T o1, T o2) {
        return Long.compare(toMillis(getData2Time(o2)), toMillis(getData1Time(o1)));
    }

    private static long toMillis(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return TimeUtils.utc2LocalLong(time);
        }
    }
}
