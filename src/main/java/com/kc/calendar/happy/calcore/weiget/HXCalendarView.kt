/*
 * Hosts CalendarPagerAdapter in a ViewPager whose page index counts months from minDate, so page 0
 * is January 1900; dateOf and pageOf convert between the two. Selection lives in config, which the
 * adapter reads when it rebuilds pages, and selectedRange keeps the selected page and day. Page
 * changes reach pagerChangeListener through CalendarPageHandler once setPageHandler registers it.
 * The day listener is handed on to pagerAdapter, so pagerAdapter must be set before
 * setOnSingleChooseListener is called.
 */
package com.kc.calendar.happy.calcore.weiget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import androidx.viewpager.widget.ViewPager
import calendarlib.ui.view.widget.calendar.listener.PagerChangeListener
import calendarlib.ui.view.widget.calendar.listener.SingleChooseListener
import calendarlib.ui.view.widget.calendar.model.CalendarConfig
import calendarlib.ui.view.widget.calendar.pager.CalendarPageHandler
import calendarlib.ui.view.widget.calendar.pager.CalendarPagerAdapter
import datecalc.util.CalendarCalc

/** A month calendar: a ViewPager of month pages from [minDate] to [maxDate]. */
class HXCalendarView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    /** [year, month] of this month. */
    var todayDate: IntArray = CalendarCalc.today().copyOf(2)
    val config = CalendarConfig()
    var monthCount = 0
    val minDate = intArrayOf(1900, 1)
    val maxDate = intArrayOf(2100, 12)
    var pagerAdapter: CalendarPagerAdapter? = null
    var currentPage = 0
    /** [page of the selected month, selected day]. */
    val selectedRange = IntArray(2)
    var selectedDays: HashSet<Int>? = null
    var markedDays: SparseArray<String>? = null
    var pagerChangeListener: PagerChangeListener? = null

    private fun pageOf(year: Int, month: Int) = CalendarCalc.monthIndex(year, month, minDate[0], minDate[1])

    /** [year, month] that a page shows. */
    fun dateOf(position: Int): IntArray {
        // months counts from January of minDate's year. Example: position 1500 gives 1500 months,
        // so the year is 1900 + 125 = 2025 and the month is 1500 % 12 + 1 = 1.
        val months = minDate[1] - 1 + position
        return intArrayOf(minDate[0] + months / 12, months % 12 + 1)
    }

    /**
     * Only the year and month are checked, so any day passes; a null date is invalid.
     */
    fun isValidDate(date: IntArray?): Boolean =
        date != null && pageOf(date[0], date[1]) in 0..pageOf(maxDate[0], maxDate[1])

    fun setCurrentPage(page: Int, smoothScroll: Boolean) {
        currentPage = page
        setCurrentItem(page, smoothScroll)
    }

    fun setPageHandler(handler: CalendarPageHandler) {
        addOnPageChangeListener(handler)
    }

    /** The listener hears of the page shown now, then of each page change. */
    fun setOnPagerChangeListener(listener: PagerChangeListener) {
        pagerChangeListener = listener
        listener.onPagerChanged(currentItem, dateOf(currentItem))
    }

    fun setOnSingleChooseListener(listener: SingleChooseListener) {
        pagerAdapter?.listener = listener
    }

    /** Selects a day and turns to its month. */
    fun selectDate(year: Int, month: Int, day: Int) {
        config.selectedDate = intArrayOf(year, month, day)
        selectedRange[0] = pageOf(year, month)
        selectedRange[1] = day
        pagerAdapter?.notifyDataSetChanged()
        // notifyDataSetChanged, together with the adapter's POSITION_NONE, rebuilds the pages so
        // the new selection shows. The view turns only when the month differs, and then without
        // animation.
        if (currentItem != selectedRange[0]) setCurrentPage(selectedRange[0], false)
    }

    fun selectToday() {
        val today = CalendarCalc.today()
        selectDate(today[0], today[1], today[2])
    }
}
