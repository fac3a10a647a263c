/*
 * Exercises the calendar widgets under Robolectric on a plain Activity. calendar() wires an
 * HXCalendarView with its pager adapter, page handler and today's page, then idles the main looper
 * so the month pages exist before any lookup. cells flattens the view tree to its TextViews, and
 * selectedCell picks the one whose background has colour c63ABB3. The tests cover selection and
 * clicks, page-change reports, the mapping from pages to months, the date dialog's buttons and
 * FlowLayout's row wrapping.
 */
package com.kc.calendar.happy

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import calendarlib.ui.view.widget.calendar.listener.PagerChangeListener
import calendarlib.ui.view.widget.calendar.listener.SingleChooseListener
import calendarlib.ui.view.widget.calendar.lunar.LunarText
import calendarlib.ui.view.widget.calendar.model.SelectedDate
import calendarlib.ui.view.widget.calendar.pager.CalendarPageHandler
import calendarlib.ui.view.widget.calendar.pager.CalendarPagerAdapter
import com.kc.calendar.happy.calcore.weiget.HXCalendarView
import com.kc.calendar.happy.dialog.HXCalendarSelectDialog
import com.kc.calendar.happy.view.FlowLayout
import datecalc.util.CalendarCalc
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val today = CalendarCalc.today()

    /** Set up as HXCalendarWWFragment does. */
    private fun calendar(): HXCalendarView {
        val view = HXCalendarView(activity, null)
        activity.setContentView(view, ViewGroup.LayoutParams(1080, 1200))
        view.config.selectedDate = today
        // Counts the months from minDate to maxDate inclusive. With the 1900-01 to 2100-12 range
        // these tests rely on, (2100 - 1900) * 12 + 12 - 1 + 1 = 2412 pages.
        view.monthCount = (view.maxDate[0] - view.minDate[0]) * 12 + view.maxDate[1] - view.minDate[1] + 1
        view.pagerAdapter = CalendarPagerAdapter(view.monthCount).apply { config = view.config }
        view.adapter = view.pagerAdapter
        // Today's page is counted from minDate, the same way dateOf reads a page back into a
        // month.
        view.currentPage = CalendarCalc.monthIndex(today[0], today[1], view.minDate[0], view.minDate[1])
        view.setCurrentPage(view.currentPage, true)
        view.setPageHandler(CalendarPageHandler(view))
        // Runs the work the pager posted, so pages and cells exist before the tests search them.
        ShadowLooper.idleMainLooper()
        return view
    }

    private fun cells(group: ViewGroup): List<TextView> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is ViewGroup -> cells(child)
            is TextView -> listOf(child)
            else -> emptyList()
        }
    }

    /**
     * single fails unless exactly one cell has the selection colour, so this also checks that only
     * one day is marked.
     */
    private fun selectedCell(view: HXCalendarView) = cells(view)
        .single { (it.background as? ColorDrawable)?.color == activity.getColor(R.color.c63ABB3) }

    @Test
    fun calendarShowsTodaySelectedAndTurnsToAChosenDay() {
        val view = calendar()
        assertEquals(CalendarCalc.monthIndex(today[0], today[1], 1900, 1), view.currentItem)
        // The selected cell shows the day number, a newline, and then element 1 of
        // LunarText.getLunarTexts for that date.
        assertEquals("${today[2]}\n${LunarText.getLunarTexts(today[0], today[1], today[2])[1]}", selectedCell(view).text.toString())
        view.selectDate(2024, 2, 29)
        // selectDate turns the pager; idling lets the new month's page be built before its cell is
        // looked up.
        ShadowLooper.idleMainLooper()
        assertEquals(CalendarCalc.monthIndex(2024, 2, 1900, 1), view.currentItem)
        assertTrue(selectedCell(view).text.startsWith("29\n"))
        var chosen: SelectedDate? = null
        view.setOnSingleChooseListener(object : SingleChooseListener {
            override fun onSingleChoose(view: View?, date: SelectedDate) { chosen = date }
        })
        // Clicking the marked cell reports it to the listener, which records year, month and day
        // as 2024, 2, 29.
        selectedCell(view).performClick()
        assertArrayEquals(intArrayOf(2024, 2, 29), chosen!!.ymd)
    }

    @Test
    fun pageChangesReportTheirMonth() {
        val view = calendar()
        val reported = mutableListOf<IntArray>()
        view.setOnPagerChangeListener(object : PagerChangeListener {
            override fun onPagerChanged(position: Int, date: IntArray) { reported.add(date) }
        })
        view.currentItem = view.currentItem + 1
        // December rolls over to January of the next year, e.g. month 12 of 2025 gives month 1 of
        // 2026.
        val next = if (today[1] == 12) intArrayOf(today[0] + 1, 1) else intArrayOf(today[0], today[1] + 1)
        // The first report holds today's month, and the second holds the month after the page
        // turn.
        assertArrayEquals(intArrayOf(today[0], today[1]), reported[0])
        assertArrayEquals(next, reported[1])
    }

    @Test
    fun pagesMapToMonthsAtTheRangesEnds() {
        val view = calendar()
        assertArrayEquals(intArrayOf(1900, 1), view.dateOf(0))
        assertArrayEquals(intArrayOf(1900, 12), view.dateOf(11))
        // 2411 is the last page (2412 - 1), so the range ends at 2100-12.
        assertArrayEquals(intArrayOf(2100, 12), view.dateOf(2411))
        // Both ends are inclusive to the day: 2100-12-31 is valid, the days just outside the range
        // are not, and null is rejected.
        assertTrue(view.isValidDate(intArrayOf(2100, 12, 31)))
        assertFalse(view.isValidDate(intArrayOf(2101, 1, 1)))
        assertFalse(view.isValidDate(intArrayOf(1899, 12, 31)))
        assertFalse(view.isValidDate(null))
    }

    @Test
    fun dialogConfirmsThePickedDate() {
        val dialog = HXCalendarSelectDialog(activity, 2026, 12, 16)
        var picked: IntArray? = null
        var today = false
        dialog.setOnSelectButtonListener(object : HXCalendarSelectDialog.OnSelectButtonListener {
            override fun toDate(year: Int, month: Int, day: Int) { picked = intArrayOf(year, month, day) }
            override fun toDay() { today = true }
        })
        dialog.show()
        assertEquals(16, dialog.findViewById<NumberPicker>(R.id.np_day).value)
        dialog.findViewById<NumberPicker>(R.id.np_year).value = 2025
        dialog.findViewById<NumberPicker>(R.id.np_month).value = 1
        dialog.findViewById<NumberPicker>(R.id.np_day).value = 5
        // Confirm passes the three pickers' current values to toDate and dismisses the dialog,
        // which is why the dialog is shown again below.
        dialog.findViewById<Button>(R.id.btn_confirm).performClick()
        assertArrayEquals(intArrayOf(2025, 1, 5), picked)
        assertFalse(dialog.isShowing)
        dialog.show()
        dialog.findViewById<Button>(R.id.btn_today).performClick()
        assertTrue(today)
    }

    @Test
    fun flowLayoutWrapsRowsAtItsWidth() {
        val flow = FlowLayout(activity, null)
        repeat(3) { flow.addView(View(activity), ViewGroup.LayoutParams(40, 20)) }
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        flow.layout(0, 0, 100, flow.measuredHeight)
        // Children 40 px wide fit twice in 100 px (80 px). A third would need 120 px, so it starts
        // a second row, and two rows of 20 px give 40 px.
        assertEquals(40, flow.measuredHeight)
        assertEquals(listOf(0 to 0, 40 to 0, 0 to 20), (0 until 3).map { flow.getChildAt(it).left to flow.getChildAt(it).top })
    }
}
