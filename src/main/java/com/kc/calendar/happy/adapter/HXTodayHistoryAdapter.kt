/*
 * Shows today-in-history events in a RecyclerView; each call to setList replaces the whole content
 * and redraws every row.
 */
package com.kc.calendar.happy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kc.calendar.happy.R
import com.kc.calendar.happy.bean.HXTodayHistoryBean

/** Today's events: each item shows the year and the title. */
class HXTodayHistoryAdapter : RecyclerView.Adapter<HXTodayHistoryAdapter.Holder>() {
    private val list = ArrayList<HXTodayHistoryBean.Event>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val year: TextView = view.findViewById(R.id.tv_year)
        val title: TextView = view.findViewById(R.id.tv_event)
    }

    /**
     * A null list empties the adapter. The events are copied into the adapter's own list, so later
     * changes to the passed list are not shown.
     */
    fun setList(events: List<HXTodayHistoryBean.Event>?) {
        list.clear()
        events?.let { list.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.hx_item_today_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A year of 1949 shows as 1949年.
        holder.year.text = list[position].year.toString() + "年"
        holder.title.text = list[position].title
    }
}
