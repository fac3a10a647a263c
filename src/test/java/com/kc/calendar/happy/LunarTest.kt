/*
 * Plain JUnit checks of lunar month and day names, a leap month among them. Also covered are the
 * stem-and-branch names of a day's year, month and day with its 宜 and 忌, weekday names, month
 * lengths, and the month-page arithmetic.
 */
package com.kc.calendar.happy

import calendarlib.lunar.core.LunarDate
import calendarlib.ui.view.widget.calendar.lunar.LunarText
import com.kc.calendar.happy.util.CalendarUtils
import com.kc.calendar.happy.util.DateUtil
import com.kc.calendar.happy.util.DateUtils
import datecalc.util.CalendarCalc
import org.junit.Assert.*
import org.junit.Test

class LunarTest {
    @Test
    fun lunarAndGanZhiOfADay() {
        assertArrayEquals(arrayOf("冬月", "初八"), LunarText.getLunarTexts(2026, 12, 16))
        // March 22, 2023 falls on the first day of a leap second month.
        assertArrayEquals(arrayOf("闰二月", "初一"), LunarText.getLunarTexts(2023, 3, 22))
        val day = LunarDate(DateUtil.strToDate("2026-12-16", "yyyy-MM-dd"))
        assertEquals(listOf("丙午", "庚子", "甲子"), listOf(day.lunarYear, day.lunarMonth, day.lunarDay))
        assertTrue("交易" in day.yi)
        assertTrue("入宅" in day.ji)
        assertEquals("星期三", DateUtils.getWeek(2026, 12, 16))
        assertEquals("星期日", DateUtils.getWeek(2026, 12, 20))
    }

    @Test
    fun monthLengthsAndLeapFebruary() {
        assertEquals(29, CalendarUtils.getLastDayOfMonth(2024, 2))
        // 2100 is a century year not divisible by 400, so February has 28 days.
        assertEquals(28, CalendarUtils.getLastDayOfMonth(2100, 2))
        assertEquals(31, CalendarUtils.getLastDayOfMonth(1900, 1))
        // A one-digit month and day parse the same as the zero-padded form.
        assertEquals(LunarDate(DateUtil.strToDate("2026-1-5", "yyyy-MM-dd")).lunarDay,
            LunarDate(DateUtil.strToDate("2026-01-05", "yyyy-MM-dd")).lunarDay)
    }

    @Test
    fun parseDateAndMonthIndexAtTheRangesEnds() {
        assertArrayEquals(intArrayOf(2026, 12), CalendarCalc.parseDate("2026.12"))
        assertArrayEquals(intArrayOf(2026, 12, 16), CalendarCalc.parseDate("2026.12.16"))
        assertEquals(0, CalendarCalc.monthIndex(1900, 1, 1900, 1))
        // 200 years of 12 months plus 11 gives 2411, the index of the last month.
        assertEquals(2411, CalendarCalc.monthIndex(2100, 12, 1900, 1))
        assertEquals(12, CalendarCalc.monthIndex(1901, 1, 1900, 1))
    }
}
