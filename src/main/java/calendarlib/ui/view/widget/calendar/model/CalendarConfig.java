/*
 * Mutable selection state that HXCalendarView writes and CalendarPagerAdapter reads each time it
 * builds a page.
 */
package calendarlib.ui.view.widget.calendar.model;

/** What the calendar shows as chosen: the selected day, {year, month, day} or null. */
public class CalendarConfig {
    public int[] selectedDate;
    /** 0: single selection, 1: multiple selection. */
    public int viewMode = 0;
}
