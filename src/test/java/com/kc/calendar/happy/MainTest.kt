/*
 * Robolectric tests of MainActivity. They cover today's date, lunar text, stem-and-branch names
 * and 宜/忌 tags on the home panel, and choosing days by tap, swipe, the date dialog and the today
 * button. They also cover today-in-history paging against a stub and the buttons that start other
 * screens. Expected texts are built from LunarText, LunarDate and the date helpers rather than
 * fixed strings, so the tests hold on any day.
 */
package com.kc.calendar.happy

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import calendarlib.lunar.core.LunarDate
import calendarlib.ui.view.widget.calendar.lunar.LunarText
import com.kc.calendar.happy.calcore.weiget.HXCalendarView
import com.kc.calendar.happy.ui.MainActivity
import com.kc.calendar.happy.ui.calculator.HXCalculatorWWActivity
import com.kc.calendar.happy.ui.home.HXYJSearchWWActivity
import com.kc.calendar.happy.ui.mine.HXAboutUsWWActivity
import com.kc.calendar.happy.ui.mine.HXProtectWWActivity
import com.kc.calendar.happy.util.CalendarUtils
import com.kc.calendar.happy.util.DateUtil
import com.kc.calendar.happy.util.DateUtils
import com.kc.calendar.happy.view.FlowLayout
import datecalc.util.CalendarCalc
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Waits for the today-in-history request to fill the list, running the main looper meanwhile. */
fun awaitEvents(list: RecyclerView) {
    // Makes up to 100 tries 50 ms apart, about five seconds in all. It then returns without
    // failing and leaves the check to the caller's assertions.
    repeat(100) {
        // Idles the main looper so that work posted to it runs before each check.
        ShadowLooper.idleMainLooper()
        if (list.adapter!!.itemCount > 0) return
        Thread.sleep(50)
    }
}

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val today = CalendarCalc.today()
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val calendar = main.findViewById<HXCalendarView>(R.id.calendarView)

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun lunar(y: Int, m: Int, d: Int) = LunarText.getLunarTexts(y, m, d).joinToString("")
    private fun tags(id: Int) = main.findViewById<FlowLayout>(id).let { f -> (0 until f.childCount).map { (f.getChildAt(it) as TextView).text.toString() } }
    /**
     * The tests expect the today button to be GONE exactly while today is the selected day.
     */
    private fun todayShown() = main.findViewById<View>(R.id.iv_today).visibility == View.GONE
    /**
     * Takes the next recorded start intent, so successive calls see successive starts.
     */
    private fun next() = shadowOf(main).nextStartedActivity.component!!.className

    @Test
    fun homeShowsTodaysLunarDateGanZhiAndYiJi() {
        val (y, m, d) = today.toList()
        assertEquals("${y}年${m}月", text(R.id.tv_title))
        assertEquals(lunar(y, m, d), text(R.id.tv_lunarDay))
        val day = LunarDate(DateUtil.strToDate("$y-$m-$d", "yyyy-MM-dd"))
        assertEquals("${day.lunarYear}年 ${day.lunarMonth}月 ${day.lunarDay}日 ${DateUtils.getWeek(y, m, d)}", text(R.id.tv_attributes))
        assertEquals(day.yi, tags(R.id.fl_yi_text))
        assertEquals(day.ji, tags(R.id.fl_ji_text))
        assertTrue(todayShown())
    }

    @Test
    fun tapsAndSwipesSelectDaysAndTodayJumpsBack() {
        val (y, m, d) = today.toList()
        val page = calendar.currentItem
        // Any other day of the same month: 1, or 2 when today is the 1st.
        val other = if (d == 1) 2 else 1
        // Among the cells whose text starts with today's number and a line break, the one with a
        // background is taken. Its grandparent is that month's grid.
        val grid = findCells(calendar).first { it.text.startsWith("$d\n") && it.background != null }.parent.parent as ViewGroup
        findCells(grid).first { it.text.startsWith("$other\n") }.performClick()
        assertEquals(lunar(y, m, other), text(R.id.tv_lunarDay))
        assertFalse(todayShown())

        calendar.currentItem = page + 1
        val (ny, nm) = calendar.dateOf(page + 1).toList()
        assertEquals("${ny}年${nm}月", text(R.id.tv_title))
        // A month reached by swiping shows its first day, and swiping back to today's month shows
        // today again.
        assertEquals(lunar(ny, nm, 1), text(R.id.tv_lunarDay))
        calendar.currentItem = page
        assertEquals(lunar(y, m, d), text(R.id.tv_lunarDay))
        assertTrue(todayShown())
        calendar.currentItem = page - 1
        val (py, pm) = calendar.dateOf(page - 1).toList()
        // Swiping to the month before lands on that month's last day.
        assertEquals(lunar(py, pm, CalendarUtils.getLastDayOfMonth(py, pm)), text(R.id.tv_lunarDay))

        main.findViewById<View>(R.id.iv_today).performClick()
        assertEquals(page, calendar.currentItem)
        assertEquals(lunar(y, m, d), text(R.id.tv_lunarDay))
        assertTrue(todayShown())
    }

    /**
     * Collects every TextView depth-first, Buttons included, since Button is a TextView.
     */
    private fun findCells(group: ViewGroup): List<TextView> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is ViewGroup -> findCells(child)
            is TextView -> listOf(child)
            else -> emptyList()
        }
    }

    @Test
    fun titleOpensTheDateDialogAndConfirmShowsThePickedDate() {
        main.findViewById<View>(R.id.tv_title).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<NumberPicker>(R.id.np_year).value = 2020
        dialog.findViewById<NumberPicker>(R.id.np_month).value = 5
        dialog.findViewById<NumberPicker>(R.id.np_day).value = 20
        dialog.findViewById<Button>(R.id.btn_confirm).performClick()
        // Runs the work that the confirm click posts before the texts are read.
        ShadowLooper.idleMainLooper()
        assertEquals("2020年5月", text(R.id.tv_title))
        assertEquals(lunar(2020, 5, 20), text(R.id.tv_lunarDay))
        // Pages count months from January 1900, so the pager's item is that month's index.
        assertEquals(CalendarCalc.monthIndex(2020, 5, 1900, 1), calendar.currentItem)
        // closed, the dialog no longer holds page changes back
        calendar.currentItem = calendar.currentItem + 1
        assertEquals("2020年6月", text(R.id.tv_title))
        assertEquals(lunar(2020, 6, 1), text(R.id.tv_lunarDay))
    }

    @Test
    fun todaysEventsArePagedByTheArrows() {
        val server = startHistoryStub("${today[1]}-${today[2]}", "1-1")
        try {
            // A new activity is built after the stub has started, unlike the field main.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val list = main.findViewById<RecyclerView>(R.id.tv_today_history_recycler)
            fun shown() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_event).text.toString() }
            awaitEvents(list)
            assertEquals("${today[1]}月${today[2]}日", main.findViewById<TextView>(R.id.tv_today_history_date).text.toString())
            // The first page holds seven of the nine events, so the forward arrow leaves events 8
            // and 9.
            assertEquals((1..7).map { "事件$it" }, shown())
            main.findViewById<View>(R.id.tv_today_history_date_after).performClick()
            assertEquals(listOf("事件8", "事件9"), shown())
            main.findViewById<View>(R.id.tv_today_history_date_after).performClick()
            main.findViewById<View>(R.id.tv_today_history_date_before).performClick()
            assertEquals("事件1", shown()[0])
        } finally {
            // Stopped in finally so the stub doesn't outlive a failing test.
            server.stop(0)
        }
    }

    @Test
    fun settingsAboutAndTheBarOpenTheirScreens() {
        main.findViewById<View>(R.id.iv_setting).performClick()
        assertEquals(HXProtectWWActivity::class.java.name, next())
        // Robolectric only records the start, so the settings screen is built separately to test
        // its about entry.
        val settings = Robolectric.buildActivity(HXProtectWWActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tv_about).performClick()
        assertEquals(HXAboutUsWWActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.tv_lunarDay_more).performClick()
        assertEquals(HXYJSearchWWActivity::class.java.name, next())
        main.findViewById<View>(R.id.tv_tab_yj).performClick()
        assertEquals(HXYJSearchWWActivity::class.java.name, next())
        main.findViewById<View>(R.id.tv_tab_calculator).performClick()
        assertEquals(HXCalculatorWWActivity::class.java.name, next())
    }
}
