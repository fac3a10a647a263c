/*
 * Shows a month calendar with a selected day. For that day it shows a title, lunar text, the lunar
 * year, month and day with the weekday, and the yi and ji tag lists. Below that is a horizontally
 * paged "today in history" list that is loaded from a network service. init() builds the calendar
 * pager once and registers listeners. Tapping a day, swiping a month, the today button and the
 * date dialog each move the calendar's selection and then call dealData, which refreshes every
 * text panel. isClickOrDialog is shared between the dialog path and the pager listener. initData
 * starts the history request, and its result reaches the adapter that init creates.
 */
package com.kc.calendar.happy.ui.home

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kc.calendar.happy.R
import com.kc.calendar.happy.adapter.HXTodayHistoryAdapter
import com.kc.calendar.happy.api.HXRetrofitClient
import com.kc.calendar.happy.calcore.weiget.HXCalendarView
import com.kc.calendar.happy.dialog.HXCalendarSelectDialog
import com.kc.calendar.happy.ui.MainActivity
import com.kc.calendar.happy.ui.base.BaseWWFragment
import com.kc.calendar.happy.ui.mine.HXProtectWWActivity
import com.kc.calendar.happy.util.CalendarUtils
import com.kc.calendar.happy.util.DateUtil
import com.kc.calendar.happy.util.DateUtils
import com.kc.calendar.happy.util.StatusBarUtil
import com.kc.calendar.happy.view.FlowLayout
import com.kc.calendar.happy.view.horizontal.HorizontalPageLayoutManager
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.support.v4.startActivity
import java.util.Date
import java.util.HashMap
import java.util.HashSet

import datecalc.util.CalendarCalc
import calendarlib.lunar.core.LunarDate
import calendarlib.ui.view.widget.calendar.lunar.LunarText
import calendarlib.ui.view.widget.calendar.pager.CalendarPageHandler
import calendarlib.ui.view.widget.calendar.pager.CalendarPagerAdapter
import calendarlib.ui.view.widget.calendar.model.SelectedDate
import calendarlib.ui.view.widget.calendar.listener.PagerChangeListener
import calendarlib.ui.view.widget.calendar.listener.SingleChooseListener
import calendarlib.ui.view.widget.scroll.helper.HorizontalScrollHelper

/**
 * Implements OnDismissListener so that closing the date dialog can clear isClickOrDialog and hand
 * page changes back to the pager listener.
 */
class HXCalendarWWFragment : BaseWWFragment(), DialogInterface.OnDismissListener {
    /**
     * Page index of the history list. The page listener and the two arrow buttons keep it in step,
     * and the buttons keep it inside 0 to itemCount - 1.
     */
    private var lastPosition = 0
    /**
     * Guards init, because both initView and every un-hide call it; listeners must be registered
     * only once.
     */
    private var isInit = false
    /**
     * The day currently shown. Only dealData writes these fields, and showDialog uses them as the
     * dialog's starting date.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    /**
     * Set just before the date dialog opens and cleared in onDismiss; while it is true,
     * onPagerChanged records the page but selects nothing.
     */
    private var isClickOrDialog = false
    private var calendarTSelectDialog: HXCalendarSelectDialog? = null
    private var todayHistoryJob: Job? = null
    /**
     * Starts below any real page index, so the first page change with position 0 or more takes the
     * "future" branch of setDateDefault.
     */
    private var currentPosition = -1
    private var todayHistoryAdapter: HXTodayHistoryAdapter? = null
    /**
     * Today as an array read as [year, month, day]. It is computed once, when the fragment is
     * constructed, and serves as the fixed reference for "today" everywhere below.
     */
    private var cDate = CalendarCalc.today()
    private var scrollHelper =
        HorizontalScrollHelper()

    override fun setLayoutResId(): Int {
        return R.layout.fragment_hx_calendar
    }

    /**
     * Stores the day, hides the today button only when the day equals cDate, writes the title,
     * then refreshes the lunar panels. For example, passing cDate's own values hides the button,
     * and any other day shows it.
     */
    private fun dealData(year: Int, month: Int, day: Int) {
        mYear = year
        mMonth = month
        mDay = day
        if (this.cDate[0] == mYear && this.cDate[1] == mMonth && this.cDate[2] == mDay) {
            requireView().findViewById<ImageView>(R.id.iv_today).visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.iv_today).visibility = View.VISIBLE
        }
        if (requireView().findViewById<TextView>(R.id.tv_title) == null) return
        (requireView().findViewById<TextView>(R.id.tv_title)!!).setText(
            year.toString() + "年" + month + "月"
        )
        getLunarDate()
    }

    /**
     * Both flow layouts are emptied first, so repeated calls replace the tags instead of piling
     * them up. One hx_item_yj_tag view is then inflated per string in yi and per string in ji.
     */
    private fun getLunarData(yyyyMMdd: Date) {
        val chineseCalendar: LunarDate = LunarDate(yyyyMMdd)
        if ((requireView().findViewById<FlowLayout>(R.id.fl_yi_text)) != null) {
            requireView().findViewById<FlowLayout>(R.id.fl_yi_text).removeAllViews()
        }
        if ((requireView().findViewById<FlowLayout>(R.id.fl_ji_text)) != null) {
            requireView().findViewById<FlowLayout>(R.id.fl_ji_text).removeAllViews()
        }
        for (item in chineseCalendar.yi) {
            val tabTextView =
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.hx_item_yj_tag, null, false)
            val fl_title = tabTextView.findViewById<TextView>(R.id.tv_text)
            fl_title.text = item
            (requireView().findViewById<FlowLayout>(R.id.fl_yi_text)!!).addView(tabTextView)
        }
        for (item in chineseCalendar.ji) {
            val tabTextView =
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.hx_item_yj_tag, null, false)
            val fl_title = tabTextView.findViewById<TextView>(R.id.tv_text)
            fl_title.text = item
            (requireView().findViewById<FlowLayout>(R.id.fl_ji_text)!!).addView(tabTextView)
        }
    }

    /**
     * Fills the lunar text from the first two LunarText entries. It then builds a Date from
     * "$mYear-$mMonth-$mDay" and derives the attribute line from a LunarDate. That same Date goes
     * on to getLunarData, so both panels describe the same day.
     */
    private fun getLunarDate() {
        val lunarTexts = LunarText.getLunarTexts(mYear, mMonth, mDay)
        if (requireView().findViewById<TextView>(R.id.tv_lunarDay) == null) return
        (requireView().findViewById<TextView>(R.id.tv_lunarDay)!!).setText(
            lunarTexts.get(0) + lunarTexts.get(1)
        )
        val yyyyMMdd = DateUtil.strToDate("$mYear-$mMonth-$mDay", "yyyy-MM-dd")
        val chineseCalendar = LunarDate(yyyyMMdd)
        (requireView().findViewById<TextView>(R.id.tv_attributes)!!).setText(
            chineseCalendar.lunarYear.toString() + "年 " +
                    chineseCalendar.lunarMonth.toString() + "月 " +
                    chineseCalendar.lunarDay.toString() + "日 " +
                    DateUtils.getWeek(mYear, mMonth, mDay)
        )
        getLunarData(yyyyMMdd)

    }

    /**
     * Runs on the IO dispatcher and stores the Job so onDestroyView can cancel it. The request
     * uses cDate's month and day, not the selected day, so the list always concerns today. A reply
     * whose msg is not "ok" ends the coroutine without touching the list.
     */
    private fun getTodayHistoryList() {
        todayHistoryJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val params: MutableMap<String, Any> =
                    HashMap()
                params["appkey"] = "YOUR_APP_KEY"
                params["month"] = this@HXCalendarWWFragment.cDate[1]
                params["day"] = this@HXCalendarWWFragment.cDate[2]
                val response = HXRetrofitClient(2).service.getTodayHistoryList(params)
                try {
                    if (response.msg != "ok") {
                        return@launch
                    } else {
                        // If the adapter has not been created yet, the result is dropped. The
                        // list is a view, so it is updated on the main thread.
                        withContext(Dispatchers.Main) { todayHistoryAdapter?.setList(response.result) }

                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * One-time setup in a fixed order. It sets the status bar, configures the calendar's dates and
     * pager, registers every listener, shows today's data, and then builds the history list with
     * its paging helper and adapter.
     */
    @SuppressLint("SetTextI18n")
    private fun init() {
        if (isInit) {
            return
        }
        isInit = true

        StatusBarUtil.setPaddingSmart(
            requireActivity(),
            requireView().findViewById<RelativeLayout>(R.id.rl_calendar_top)
        )
        StatusBarUtil.darkMode(requireActivity(), true)
        val calendar_view: HXCalendarView = requireView().findViewById<HXCalendarView>(R.id.calendarView)!!
        // todayDate is parsed from "year.month" only, while the initial selection adds the day. A
        // selection that isValidDate rejects becomes null, so no day is preselected.
        calendar_view.todayDate =
            CalendarCalc.parseDate(cDate[0].toString() + "." + cDate[1])
        var initSelectedDate =
            CalendarCalc.parseDate(cDate[0].toString() + "." + cDate[1] + "." + cDate[2])
        if (!calendar_view.isValidDate(initSelectedDate)) {
            initSelectedDate = null
        }
        calendar_view.config.selectedDate = initSelectedDate
        // Counts months from minDate to maxDate inclusive. For example, if maxDate's year is two
        // more than minDate's, with min month 1 and max month 12, the count is 2*12 + 12 - 1 + 1 =
        // 36.
        calendar_view.monthCount =
            (calendar_view.maxDate[0] - calendar_view.minDate[0]) * 12 + calendar_view.maxDate[1] -
                    calendar_view.minDate[1] + 1
        // The pager adapter gets the month count and shares the calendar's config object, so the
        // selectedDate set above is visible to the pages.
        calendar_view.pagerAdapter =
            CalendarPagerAdapter(
                calendar_view.monthCount
            ).apply {
                config = calendar_view.config
                offset = 0
                listener = null
            }
        calendar_view.adapter = calendar_view.pagerAdapter

        // Opens on the page of today's month, counted from minDate's month by
        // CalendarCalc.monthIndex.
        calendar_view.currentPage = CalendarCalc.monthIndex(
            calendar_view.todayDate[0],
            calendar_view.todayDate[1], calendar_view.minDate[0], calendar_view.minDate[1]
        )

        // 0: single selection mode, 1: multi selection mode
        if (calendar_view.config.viewMode == 0) {
            if (calendar_view.config.selectedDate != null) {
                // In single mode the selection is stored as a pair: the page index of the selected
                // month and the day number within it.
                calendar_view.selectedRange[0] = CalendarCalc.monthIndex(
                    calendar_view.config.selectedDate[0],
                    calendar_view.config.selectedDate[1],
                    calendar_view.minDate[0],
                    calendar_view.minDate[1]
                )
                calendar_view.selectedRange[1] = calendar_view.config.selectedDate[2]
            }
        }
        if (calendar_view.config.viewMode == 1) {
            // Multi mode starts with empty selected and marked day collections.
            calendar_view.selectedDays = HashSet()
            calendar_view.markedDays = SparseArray()
        }
        // This initial page move happens before the pager listener below is registered.
        calendar_view.setCurrentPage(calendar_view.currentPage, true)
        calendar_view.setPageHandler(CalendarPageHandler(calendar_view))
        val tvTodayHistoryDate = requireView().findViewById<TextView>(R.id.tv_today_history_date)!!
        // The history header shows cDate's month and day, matching the request in
        // getTodayHistoryList.
        tvTodayHistoryDate.text = "${cDate[1]}月${cDate[2]}日"

        requireView().findViewById<HXCalendarView>(R.id.calendarView)
            ?.setOnPagerChangeListener(object :
                PagerChangeListener {
                // The direction of the swipe comes from comparing the new page with the last
                // recorded one. An equal position selects nothing.
                override fun onPagerChanged(position: Int, date: IntArray) {
                    Log.e("position", position.toString())
                    // While the date dialog is open, selectDate() can move the pager. This flag
                    // makes those page changes select nothing, so the day chosen in the dialog is
                    // not replaced by a default day; the page is still recorded, so the next swipe
                    // is compared with it. onDismiss clears the flag.
                    if (isClickOrDialog) {
                        currentPosition = position
                        return
                    }
                    // For example, going from page 10 to page 9 means "past", so the last day of
                    // the new month is selected. Going to page 11 means "future", so its first day
                    // is selected.
                    if (position < currentPosition) {
                        setDateDefault(date[0], date[1], "past")
                    } else if (position > currentPosition) {
                        setDateDefault(date[0], date[1], "future")
                    }
                    currentPosition = position
                }
            })

        requireView().findViewById<HXCalendarView>(R.id.calendarView)
            ?.setOnSingleChooseListener(object :
                SingleChooseListener {
                // Moves the calendar's highlight to the tapped day and then refreshes the panels
                // for it.
                override fun onSingleChoose(view: View?, date: SelectedDate) {
                    requireView().findViewById<HXCalendarView>(R.id.calendarView)
                        .selectDate(date.ymd[0], date.ymd[1], date.ymd[2])
                    dealData(date.ymd[0], date.ymd[1], date.ymd[2])
                }
            })
        requireView().findViewById<ImageView>(R.id.iv_today).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Selects today in the calendar and refreshes the panels with cDate.
                requireView().findViewById<HXCalendarView>(R.id.calendarView).selectToday()
                dealData(cDate[0], cDate[1], cDate[2])
            }
        })

        requireView().findViewById<TextView>(R.id.tv_title).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Raised before the dialog opens, so that selectDate calls made from the dialog do
                // not also trigger setDateDefault.
                isClickOrDialog = true
                showDialog()
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_setting).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Logs an analytics event named "setting" before opening the settings screen.
                MobclickAgent.onEvent(requireActivity(), "setting")
                startActivity<HXProtectWWActivity>()
            }
        })

        requireView().findViewById<TextView>(R.id.tv_lunarDay_more).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                (activity as MainActivity).toWelfare(1)
            }
        })


        // Fills the title and lunar panels for today on first setup.
        dealData(cDate[0], cDate[1], cDate[2])
        val layoutManager = HorizontalPageLayoutManager(7, 1)
        // The helper is attached first, and updateLayout is called again after the paging layout
        // manager is set. scrollTo(0) starts on the first page.
        scrollHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.tv_today_history_recycler))
        scrollHelper.updateLayout()
        requireView().findViewById<RecyclerView>(R.id.tv_today_history_recycler)
            .setLayoutManager(layoutManager)
        scrollHelper.updateLayout()
        scrollHelper.scrollTo(0)
        requireView().findViewById<RecyclerView>(R.id.tv_today_history_recycler)
            .setHorizontalScrollBarEnabled(false)
        todayHistoryAdapter =
            HXTodayHistoryAdapter()
        requireView().findViewById<RecyclerView>(R.id.tv_today_history_recycler)
            .setAdapter(todayHistoryAdapter)
        // Keeps lastPosition on the page reached by swiping, so the arrow buttons continue from
        // there.
        scrollHelper.pageChangeListener = object : HorizontalScrollHelper.PageChangeListener {
            override fun onPageChange(index: Int) {
                lastPosition = index
                Log.e("setOnPageChangeListener", index.toString())
            }
        }

        requireView().findViewById<ImageView>(R.id.tv_today_history_date_before).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Stops at the first page. For example, from 0 it stays 0, and from 3 it becomes
                // 2.
                if (lastPosition <= 0) {
                    lastPosition = 0
                } else {
                    lastPosition -= 1
                }
                scrollHelper.scrollTo(lastPosition)
                Log.e("getPositionAndOffset1", lastPosition.toString())
            }
        })
        requireView().findViewById<ImageView>(R.id.tv_today_history_date_after).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Stops at the helper's last item. For example, with 5 items, 4 stays 4 and 2
                // becomes 3.
                if (lastPosition >= scrollHelper.itemCount - 1) {
                    lastPosition = scrollHelper.itemCount - 1
                } else {
                    lastPosition += 1
                }
                scrollHelper.scrollTo(lastPosition)
                Log.e("getPositionAndOffset2", lastPosition.toString())
            }
        })
    }

    /**
     * Picks the day to select after a month swipe. Landing on today's year and month selects
     * today. Otherwise "past" selects the month's last day from CalendarUtils and "future" selects
     * day 1. Any other type string selects nothing.
     */
    private fun setDateDefault(year: Int, month: Int, type: String) {
        // Only when the year matches today can the month equal today's month, so a different year
        // goes straight to the past or future rule.
        if (this.cDate[0] == year) {
            if (this.cDate[1] == month) {
                requireView().findViewById<HXCalendarView>(R.id.calendarView).selectToday()
                dealData(this.cDate[0], this.cDate[1], this.cDate[2])
            } else if (type == "past") {
                requireView().findViewById<HXCalendarView>(R.id.calendarView).selectDate(
                    year, month,
                    CalendarUtils.getLastDayOfMonth(year, month)
                )
                dealData(year, month, CalendarUtils.getLastDayOfMonth(year, month))
            } else if (type == "future") {
                requireView().findViewById<HXCalendarView>(R.id.calendarView)
                    .selectDate(year, month, 1)
                dealData(year, month, 1)
            }
        } else if (type == "past") {
            requireView().findViewById<HXCalendarView>(R.id.calendarView).selectDate(
                year, month,
                CalendarUtils.getLastDayOfMonth(year, month)
            )
            dealData(year, month, CalendarUtils.getLastDayOfMonth(year, month))
        } else if (type == "future") {
            requireView().findViewById<HXCalendarView>(R.id.calendarView)
                .selectDate(year, month, 1)
            dealData(year, month, 1)
        }
    }

    /**
     * Opens the dialog at the displayed day. Both callbacks move the calendar and then call
     * dealData. Registering this fragment as the dismiss listener clears isClickOrDialog however
     * the dialog closes.
     */
    private fun showDialog() {
        calendarTSelectDialog = HXCalendarSelectDialog(
            activity!!, mYear, mMonth,
            mDay
        )
        calendarTSelectDialog?.setOnSelectButtonListener(object :
            HXCalendarSelectDialog.OnSelectButtonListener {
            override fun toDate(year: Int, month: Int, day: Int) {
                requireView().findViewById<HXCalendarView>(R.id.calendarView)
                    .selectDate(year, month, day)
                dealData(year, month, day)

            }

            // The dialog's today action does the same as the today button.
            override fun toDay() {
                requireView().findViewById<HXCalendarView>(R.id.calendarView)
                    .selectToday()
                dealData(cDate[0], cDate[1], cDate[2])
            }

        })
        calendarTSelectDialog?.setOnDismissListener(this)
        calendarTSelectDialog?.show()
    }

    override fun initData() {
        // Starts the history request. Its reply fills todayHistoryAdapter only if init has already
        // created it.
        getTodayHistoryList()

    }

    override fun initView() {
        init()
    }

    override fun onDismiss(p0: DialogInterface?) {
        isClickOrDialog = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The request would fill a list that is gone.
        todayHistoryJob?.cancel()
    }

    /**
     * Calls init whenever the fragment becomes visible. After the first run the isInit guard makes
     * this return at once.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            this.init()
        }
    }


}
