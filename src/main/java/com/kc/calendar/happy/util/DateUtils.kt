/*
 * Names the weekday of a 1-based date: 2026-12-16 gives 星期三.
 */
package com.kc.calendar.happy.util

import java.util.Calendar

object DateUtils {
    private val WEEK = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    fun getWeek(year: Int, month: Int, day: Int): String {
        val c = Calendar.getInstance()
        c.set(year, month - 1, day)
        // DAY_OF_WEEK counts from 1 for Sunday, so subtracting one indexes WEEK, which begins with
        // 星期日.
        return WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]
    }
}
