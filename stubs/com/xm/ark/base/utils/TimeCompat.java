/*
 * Stand-in for the ad SDK's time helper (the ad SDK is not served and not rebuilt).
 */
package com.xm.ark.base.utils;

import java.util.Calendar;

public final class TimeCompat {
    private TimeCompat() {
    }

    /** Whether both times fall on the same calendar day in the default time zone. */
    public static boolean isSameDay(long millis1, long millis2) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(millis1);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(millis2);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
