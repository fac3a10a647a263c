/*
 * Builds its pickers in init from the given date and reports the choice through
 * OnSelectButtonListener. The listener may be set after construction, because the buttons read it
 * only when tapped, and without one the buttons just close the dialog. The year range matches
 * HXCalendarView's 1900 to 2100.
 */
package com.kc.calendar.happy.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.NumberPicker
import com.kc.calendar.happy.R
import com.kc.calendar.happy.util.CalendarUtils

/** Picks a year, month and day, starting at the given date; 今天 and 确定 both close it. */
class HXCalendarSelectDialog(activity: Activity, year: Int, month: Int, day: Int) : Dialog(activity) {
    interface OnSelectButtonListener {
        fun toDate(year: Int, month: Int, day: Int)
        fun toDay()
    }

    private var listener: OnSelectButtonListener? = null

    init {
        setContentView(R.layout.hx_dialog_calendar_select)
        val years = findViewById<NumberPicker>(R.id.np_year)
        val months = findViewById<NumberPicker>(R.id.np_month)
        val days = findViewById<NumberPicker>(R.id.np_day)
        years.minValue = 1900
        years.maxValue = 2100
        years.value = year
        months.minValue = 1
        months.maxValue = 12
        months.value = month
        days.minValue = 1
        // Changing the year or month resets the day range; for example, February 2024 allows 29
        // days, and NumberPicker pulls a day past the new end back to it.
        val fitDays = NumberPicker.OnValueChangeListener { _, _, _ ->
            days.maxValue = CalendarUtils.getLastDayOfMonth(years.value, months.value)
        }
        // Sizes the day picker by hand before its value is set, so a starting day such as 31 is
        // not clamped to a smaller maximum; this step must stay before days.value.
        fitDays.onValueChange(days, 0, 0)
        days.value = day
        years.setOnValueChangedListener(fitDays)
        months.setOnValueChangedListener(fitDays)
        findViewById<Button>(R.id.btn_today).setOnClickListener {
            listener?.toDay()
            dismiss()
        }
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            listener?.toDate(years.value, months.value, days.value)
            dismiss()
        }
    }

    fun setOnSelectButtonListener(listener: OnSelectButtonListener) {
        this.listener = listener
    }
}
