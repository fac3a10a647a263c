/*
 * HXCalendarView calls this when the listener is set, and CalendarPageHandler calls it whenever
 * the month page changes.
 */
package calendarlib.ui.view.widget.calendar.listener

interface PagerChangeListener {
    /** [date] is the page's [year, month]. */
    fun onPagerChanged(position: Int, date: IntArray)
}
