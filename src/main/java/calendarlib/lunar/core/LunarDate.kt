/*
 * Converts one solar date through the lunar library's Solar-to-Lunar step and computes every field
 * once, at construction, so later reads do no conversion.
 */
package calendarlib.lunar.core

import com.nlf.calendar.Solar
import java.util.Date

/** The lunar facts of one solar day: the GanZhi of its year, month and day, and its 宜 and 忌. */
class LunarDate(date: Date) {
    private val lunar = Solar.fromDate(date).lunar
    val lunarYear: String = lunar.yearInGanZhi
    val lunarMonth: String = lunar.monthInGanZhi
    val lunarDay: String = lunar.dayInGanZhi
    val yi: List<String> = lunar.dayYi
    val ji: List<String> = lunar.dayJi
}
