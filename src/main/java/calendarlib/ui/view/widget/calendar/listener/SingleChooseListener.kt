/*
 * CalendarPagerAdapter calls this when a day cell is tapped, passing the tapped cell and that
 * cell's date.
 */
package calendarlib.ui.view.widget.calendar.listener

import android.view.View
import calendarlib.ui.view.widget.calendar.model.SelectedDate

interface SingleChooseListener {
    fun onSingleChoose(view: View?, date: SelectedDate)
}
