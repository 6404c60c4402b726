package com.garsarel.meijuapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text for the activity screens.
 */
public class DateUtils {

    /**
     * Unix seconds to local "yyyy-MM-dd HH:mm", e.g. "1700000000" to "2023-11-14 22:13" in UTC.
     * Text that is not a number is returned as it is.
     */
    public static String times(String time) {
        try {
            long seconds = Long.parseLong(time.trim());
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            return time;
        }
    }
}
