/*
 * Keeps HXCalendarView.currentPage in step with the ViewPager, and passes each selected page and
 * its [year, month] from dateOf to pagerChangeListener when one is set.
 */
package calendarlib.ui.view.widget.calendar.pager

import androidx.viewpager.widget.ViewPager
import com.kc.calendar.happy.calcore.weiget.HXCalendarView

/** Tells the view's PagerChangeListener which month a newly shown page holds. */
class CalendarPageHandler(private val view: HXCalendarView) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        view.currentPage = position
        view.pagerChangeListener?.onPagerChanged(position, view.dateOf(position))
    }
}
