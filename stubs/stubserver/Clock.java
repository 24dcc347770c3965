// Part of the stand-in for the app's server (see StubServer): times as the server writes them.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Clock {
    private Clock() {
    }

    static String now() {
        return at(new Date());
    }

    /** The time the given milliseconds before now. */
    static String ago(long millis) {
        return at(new Date(System.currentTimeMillis() - millis));
    }

    private static String at(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
