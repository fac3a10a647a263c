/*
 * Lists which of the 30 days starting today have the intent's content among their 宜 entries (type
 * 1) or 忌 entries (any other type). Each match gets one TextView with the Gregorian date, the
 * weekday and the lunar month and day. A missing type counts as 1.
 */
package com.kc.calendar.happy.ui.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import calendarlib.lunar.core.LunarDate
import calendarlib.ui.view.widget.calendar.lunar.LunarText
import com.kc.calendar.happy.R
import com.kc.calendar.happy.ui.base.BaseWWActivity
import com.kc.calendar.happy.util.DateUtils
import com.kc.calendar.happy.util.StatusBarUtil
import java.util.Calendar

/** The days of the next 30 whose 宜 (type 1) or 忌 (type 2) holds the content. */
class HXYJDetailWWActivity : BaseWWActivity() {
    override fun setLayoutId(): Int = R.layout.hx_activity_yj_detail

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_top))
        StatusBarUtil.darkMode(this, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        val type = intent.getIntExtra("type", 1)
        val content = intent.getStringExtra("content") ?: ""
        findViewById<TextView>(R.id.tv_title).text = (if (type == 1) "宜 " else "忌 ") + content
        val days = findViewById<LinearLayout>(R.id.ll_days)
        val day = Calendar.getInstance()
        // The loop starts at today's date and moves forward one calendar day per pass, so month
        // and year ends roll over by themselves.
        repeat(30) {
            val lunar = LunarDate(day.time)
            if (content in (if (type == 1) lunar.yi else lunar.ji)) {
                val y = day.get(Calendar.YEAR)
                // Calendar months start at 0, and the +1 gives the 1-based month that LunarText
                // and DateUtils.getWeek take.
                val m = day.get(Calendar.MONTH) + 1
                val d = day.get(Calendar.DAY_OF_MONTH)
                val texts = LunarText.getLunarTexts(y, m, d)
                val item = TextView(this)
                item.text = "${y}年${m}月${d}日 ${DateUtils.getWeek(y, m, d)}  ${texts[0]}${texts[1]}"
                item.setPadding(32, 24, 32, 24)
                days.addView(item)
            }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }
}
