package com.project.romk_.design;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * Today's date. Building one takes the date anew; the getters are static and read the date of the
 * last build, like TrafficMonitor's shared sample.
 */
public final class CalendarInfo {
    /**
     * Set when the class loads, so the getters work before any build; every constructor call
     * replaces it for all readers.
     */
    static Calendar today = Calendar.getInstance();

    Context context;

    public CalendarInfo(Context appContext) {
        context = appContext;
        today = Calendar.getInstance();
    }

    public static final class Builder {
        public final CalendarInfo build(Context context) {
            return new CalendarInfo(context);
        }
    }

    /**
     * Always English, for example "March": it is lower-cased into drawable and string names.
     */
    public static String getMonthName() {
        return today.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
    }

    public static int getDayOfMonth() {
        return today.get(Calendar.DAY_OF_MONTH);
    }

    public static int getDay() {
        return getDayOfMonth();
    }

    /**
     * 1 for January to 12 for December.
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, for example 2 for March.
        return today.get(Calendar.MONTH) + 1;
    }

    public static String getYear() {
        return String.valueOf(today.get(Calendar.YEAR));
    }
}
