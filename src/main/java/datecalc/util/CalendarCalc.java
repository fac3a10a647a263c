/*
 * Date helpers for the month pages: today as numbers, a dotted date split into ints, and the index
 * of a month counted from a first month.
 */
package datecalc.util;

import java.util.Calendar;

public final class CalendarCalc {
    /** Today as {year, month, day}. */
    public static int[] today() {
        Calendar c = Calendar.getInstance();
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** "2026.12" gives {2026, 12}; "2026.12.16" gives {2026, 12, 16}. */
    public static int[] parseDate(String date) {
        // The dot is escaped because split takes a regular expression. A part that isn't a number
        // throws NumberFormatException.
        String[] parts = date.split("\\.");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Integer.parseInt(parts[i]);
        }
        return result;
    }

    /** Months from minYear.minMonth to year.month: the page index of that month. */
    public static int monthIndex(int year, int month, int minYear, int minMonth) {
        // For 2100.12 counted from 1900.1 this gives 200 × 12 + 11 = 2411.
        return (year - minYear) * 12 + month - minMonth;
    }
}
