/*
 * Formats dates with a pattern in the default locale.
 */
package com.cydadex.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static String getFormatDate(Date date, String format) {
        // A new SimpleDateFormat is made on each call, so no formatter state is shared between
        // threads.
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** Today in the given format. */
    public static String getFormatDate(String format) {
        return getFormatDate(new Date(), format);
    }
}
