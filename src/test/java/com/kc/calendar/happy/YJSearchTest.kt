/*
 * Tests the 宜/忌 search screen and the detail screen it opens. The six word grids are looked up
 * once per test. A tap in a grid starts the detail activity with type 1 for 宜 or 2 for 忌 and the
 * word as content. detail replays that intent and reads the listed days, which must equal
 * expected, a scan of 30 days through LunarDate.
 */
package com.kc.calendar.happy

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import calendarlib.lunar.core.LunarDate
import com.kc.calendar.happy.adapter.HXRcvGridTitleAdapter
import com.kc.calendar.happy.ui.home.HXYJDetailWWActivity
import com.kc.calendar.happy.ui.home.HXYJSearchWWActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class YJSearchTest {
    private val search = Robolectric.buildActivity(HXYJSearchWWActivity::class.java).setup().get()
    private val grids = listOf(R.id.rv_yj, R.id.rv_yj2, R.id.rv_yj3, R.id.rv_yj4, R.id.rv_yj5, R.id.rv_yj6)
        .map { search.findViewById<RecyclerView>(it) }

    /**
     * The !! fails the test when that position has no laid-out view holder.
     */
    private fun text(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_text)

    /** Shows the detail screen as the search screen starts it. */
    private fun detail(intent: Intent): List<String> {
        val activity = Robolectric.buildActivity(HXYJDetailWWActivity::class.java, intent).setup().get()
        val days = activity.findViewById<LinearLayout>(R.id.ll_days)
        assertEquals((if (intent.getIntExtra("type", 0) == 1) "宜 " else "忌 ") + intent.getStringExtra("content"),
            activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // Keeps each row's text up to its first 日, so a row reads as year年month月day, the same form
        // expected builds.
        return (0 until days.childCount).map { (days.getChildAt(it) as TextView).text.toString().substringBefore("日") }
    }

    /** The days of the next 30 whose 宜 (1) or 忌 (2) holds content, by LunarDate. */
    private fun expected(type: Int, content: String): List<String> {
        // Starts from the current day, so the 30 days are today and the 29 that follow.
        val day = Calendar.getInstance()
        return (0 until 30).mapNotNull {
            val lunar = LunarDate(day.time)
            // MONTH gets + 1 because Calendar counts months from zero.
            val text = "${day.get(Calendar.YEAR)}年${day.get(Calendar.MONTH) + 1}月${day.get(Calendar.DAY_OF_MONTH)}"
            // The day is advanced only after the text is made, so each entry names the day that
            // LunarDate was built for.
            day.add(Calendar.DAY_OF_MONTH, 1)
            // Type 1 looks in yi and any other type in ji; days that do not hold content become
            // null and are dropped by mapNotNull.
            text.takeIf { content in (if (type == 1) lunar.yi else lunar.ji) }
        }
    }

    @Test
    fun aWordTapShowsTheDaysWhoseJiHoldsIt() {
        // These are the item counts of the six grids in layout order. Position 0 of each grid
        // holds its title, so 热门 heads the first grid and shows its icon.
        assertEquals(listOf(10, 7, 13, 10, 10, 10), grids.map { it.adapter!!.itemCount })
        assertEquals(listOf("热门", "婚姻", "生活", "工商", "建筑", "祭祀"), grids.map { text(it, 0).text.toString() })
        assertEquals(View.VISIBLE, grids[0].findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_icon).visibility)
        // Switching to the 忌 tab first is what makes the tap below send type 2.
        search.findViewById<View>(R.id.ll_title_ji).performClick()
        assertEquals("嫁娶", text(grids[1], 1).text.toString())
        grids[1].findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // nextStartedActivity takes the intent the tap started, which then drives detail.
        val intent = shadowOf(search).nextStartedActivity
        assertEquals(2, intent.getIntExtra("type", 0))
        assertEquals("嫁娶", intent.getStringExtra("content"))
        assertEquals(expected(2, "嫁娶"), detail(intent))
    }

    @Test
    fun tabsRecolourAndSwapUnderlines() {
        val yi = search.findViewById<TextView>(R.id.tv_title_yi)
        val ji = search.findViewById<TextView>(R.id.tv_title_ji)
        search.findViewById<View>(R.id.ll_title_ji).performClick()
        assertEquals(search.getColor(R.color.c63ABB3), ji.currentTextColor)
        assertEquals(search.getColor(R.color.c6367c56), yi.currentTextColor)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.view_ji).visibility)
        assertEquals(View.INVISIBLE, search.findViewById<View>(R.id.view_yi).visibility)
        search.findViewById<View>(R.id.ll_title_yi).performClick()
        assertEquals(search.getColor(R.color.c63ABB3), yi.currentTextColor)
        assertEquals(View.INVISIBLE, search.findViewById<View>(R.id.view_ji).visibility)
        // Back on the 宜 tab, a grid tap starts the detail screen with type 1.
        grids[0].findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(1, shadowOf(search).nextStartedActivity.getIntExtra("type", 0))
    }
}
