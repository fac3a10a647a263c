package calendarlib.ui.view.widget.calendar.model

/** A chosen day as [year, month, day]. */
class SelectedDate(val ymd: IntArray)
