/*
 * Gson fills these fields from the reply, and HXTodayHistoryAdapter shows the events.
 */
package com.kc.calendar.happy.bean

/** The today-in-history reply: msg is "ok" when result holds the date's events. */
class HXTodayHistoryBean(val msg: String?, val result: List<Event>?) {
    class Event(val year: Int, val month: Int, val day: Int, val title: String?)
}
