/*
 * Builds each month page on demand for the HXCalendarView that hosts it. The page's [year, month]
 * comes from the container's dateOf, and the weekday header is rotated by offset. Blank cells pad
 * the first week up to the month's first weekday, and each day cell shows its number over its
 * lunar day. Selection and today are coloured from config and CalendarCalc.today, and a tap
 * reports the day to listener. Each page is a plain LinearLayout, which is also the key object
 * ViewPager hands back to isViewFromObject and destroyItem.
 */
package calendarlib.ui.view.widget.calendar.pager

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import calendarlib.ui.view.widget.calendar.listener.SingleChooseListener
import calendarlib.ui.view.widget.calendar.lunar.LunarText
import calendarlib.ui.view.widget.calendar.model.CalendarConfig
import calendarlib.ui.view.widget.calendar.model.SelectedDate
import com.kc.calendar.happy.R
import com.kc.calendar.happy.calcore.weiget.HXCalendarView
import com.kc.calendar.happy.util.CalendarUtils
import datecalc.util.CalendarCalc
import java.util.Calendar

/** One page a month: a weekday header over the month's days, each with its lunar day. */
class CalendarPagerAdapter(private val count: Int) : PagerAdapter() {
    var config: CalendarConfig? = null
    /** The weekday the rows start on: 0 Sunday … 6 Saturday. */
    var offset = 0
    var listener: SingleChooseListener? = null

    override fun getCount(): Int = count

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /** Pages are built anew after each selection, so they show it. */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // The container must be an HXCalendarView, or the cast throws; the destructuring takes the
        // first two elements of dateOf's [year, month].
        val (year, month) = (container as HXCalendarView).dateOf(position)
        val page = LinearLayout(context)
        page.orientation = LinearLayout.VERTICAL
        // Header cells: with offset 1 the header reads 一 … 六 日, because (i + 1) % 7 wraps Sunday
        // to the end.
        val cells = WEEK.indices.map { cell(context, WEEK[(it + offset) % 7]) }.toMutableList()
        // Calendar months are 0-based, hence month - 1, and clear() drops the current time fields
        // first. DAY_OF_WEEK runs from 1 for Sunday to 7, so first runs from 0 for Sunday to 6,
        // the same scale as offset.
        val first = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.get(Calendar.DAY_OF_WEEK) - 1
        // Leading blanks: a month that starts on Wednesday (3), with rows starting Monday (offset
        // 1), gets (3 - 1 + 7) % 7 = 2 blanks; the + 7 keeps the value non-negative before %.
        repeat((first - offset + 7) % 7) { cells.add(cell(context, "")) }
        val today = CalendarCalc.today()
        val selected = config?.selectedDate
        for (day in 1..CalendarUtils.getLastDayOfMonth(year, month)) {
            val view = cell(context, day.toString() + "\n" + LunarText.getLunarTexts(year, month, day)[1])
            val ymd = intArrayOf(year, month, day)
            // Selection wins over today, so a selected today gets only the selection colours.
            if (selected != null && selected.contentEquals(ymd)) {
                view.setBackgroundColor(context.getColor(R.color.c63ABB3))
                view.setTextColor(Color.WHITE)
            } else if (today.contentEquals(ymd)) {
                view.setBackgroundColor(context.getColor(R.color.cDDF0F2))
            }
            // ymd is captured per cell, so each tap reports its own day.
            view.setOnClickListener { listener?.onSingleChoose(it, SelectedDate(ymd)) }
            cells.add(view)
        }
        // Trailing blanks fill the last week, so chunked(7) yields only full rows.
        while (cells.size % 7 != 0) cells.add(cell(context, ""))
        for (week in cells.chunked(7)) {
            val row = LinearLayout(context)
            // Width 0 with weight 1 splits each row into seven equal columns.
            week.forEach { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
            page.addView(row)
        }
        container.addView(page)
        return page
    }

    private fun cell(context: android.content.Context, text: String): TextView {
        val view = TextView(context)
        view.text = text
        view.gravity = Gravity.CENTER
        view.setTextColor(context.getColor(R.color.default_text_color))
        view.setPadding(0, 8, 0, 8)
        return view
    }

    companion object {
        private val WEEK = arrayOf("日", "一", "二", "三", "四", "五", "六")
    }
}
