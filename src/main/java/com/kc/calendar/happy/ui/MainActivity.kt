/*
 * Entry screen that puts HXCalendarWWFragment into fl_content once and wires the three bottom tabs
 * to toWelfare by their order in the list.
 */
package com.kc.calendar.happy.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.kc.calendar.happy.R
import com.kc.calendar.happy.ui.calculator.HXCalculatorWWActivity
import com.kc.calendar.happy.ui.base.BaseWWActivity
import com.kc.calendar.happy.ui.home.HXCalendarWWFragment
import com.kc.calendar.happy.ui.home.HXYJSearchWWActivity

/** The launcher: the calendar home over a bottom bar of 日历, 宜忌 and 计算器. */
class MainActivity : BaseWWActivity() {
    override fun setLayoutId(): Int = R.layout.hx_activity_main

    override fun initView(savedInstanceState: Bundle?) {
        // Runs only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_content, HXCalendarWWFragment()).commit()
        }
        listOf(R.id.tv_tab_calendar, R.id.tv_tab_yj, R.id.tv_tab_calculator).forEachIndexed { index, id ->
            findViewById<TextView>(id).setOnClickListener { toWelfare(index) }
        }
    }

    override fun initData() {
    }

    /** Does what tapping bar entry [index] does: 0 the calendar, 1 the 宜忌 search, 2 the calculator. */
    fun toWelfare(index: Int) {
        // Index 0 does nothing here, because the calendar fragment is already on screen.
        when (index) {
            1 -> startActivity(Intent(this, HXYJSearchWWActivity::class.java))
            2 -> startActivity(Intent(this, HXCalculatorWWActivity::class.java))
        }
    }
}
