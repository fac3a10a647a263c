/*
 * Gives the number of days in a month given 1-based: February 2100 gives 28 and February 2024
 * gives 29.
 */
package com.kc.calendar.happy.util

import java.util.Calendar

object CalendarUtils {
    fun getLastDayOfMonth(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        // clear() drops the current time fields, so only the date set next decides the month.
        c.clear()
        c.set(year, month - 1, 1)
        return c.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
