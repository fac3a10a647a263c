/*
 * Converts a solar date to lunar month and day names through the lunar library; month runs 1 to
 * 12, as CalendarPagerAdapter passes it.
 */
package calendarlib.ui.view.widget.calendar.lunar

import com.nlf.calendar.Solar

object LunarText {
    /** The lunar month (such as 冬月 or 闰二月) and the lunar day (such as 初八) of a solar date. */
    @JvmStatic
    fun getLunarTexts(year: Int, month: Int, day: Int): Array<String> {
        val lunar = Solar.fromYmd(year, month, day).lunar
        // Element 0 gets 月 appended; CalendarPagerAdapter reads only element 1.
        return arrayOf(lunar.monthInChinese + "月", lunar.dayInChinese)
    }
}
