/*
 * Checks relative time labels and the formatting of server date strings.
 */
package com.cydadex.library.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void intervalCountsFromTheStartAndShowsItsTime() {
        // The start lies 36 hours before now, and the expected label is 昨天 followed by the start's
        // hour and minute in the default time zone.
        long now = System.currentTimeMillis(), start = now - 36 * 3600 * 1000L;
        assertEquals("昨天" + new SimpleDateFormat("HH:mm").format(start), DateUtils.getInterval(start, now));
    }

    @Test
    public void serverTimeOutOfThePatternShowsTheDash() {
        assertEquals("2024-07-01 09:30", DateUtils.getFormatTime("2024-07-01 09:30:00"));
        // A value written with slashes does not fit the expected pattern and yields "-".
        assertEquals("-", DateUtils.getFormatTime("2024/07/01 09:30"));
    }
}
