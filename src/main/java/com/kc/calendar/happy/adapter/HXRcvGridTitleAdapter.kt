/*
 * Binds GridItem cells to RecyclerView rows, and the list alone decides which cells are titles and
 * which are words. The listener is read at tap time, so setting it after binding still works. Rows
 * are recycled, so each bind sets both the icon's visibility and the click listener in both
 * branches. If either were left out, a reused row could keep a title's icon or a word's tap.
 */
package com.kc.calendar.happy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kc.calendar.happy.R
import com.kc.calendar.happy.bean.GridItem

/** A 宜忌 grid: a title item shows its icon and text; a word item its text, and a tap on it calls click. */
class HXRcvGridTitleAdapter(private val context: Context, private val list: List<GridItem>) :
    RecyclerView.Adapter<HXRcvGridTitleAdapter.Holder>() {
    interface OnClickLisenter {
        fun click(s: String)
    }

    private var lisenter: OnClickLisenter? = null

    fun setOnClickLisenter(lisenter: OnClickLisenter) {
        this.lisenter = lisenter
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val text: TextView = view.findViewById(R.id.tv_text)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.hx_item_grid, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.text.text = item.text
        if (item.isTitle) {
            holder.icon.visibility = View.VISIBLE
            holder.icon.setImageResource(item.drawableId)
            holder.itemView.setOnClickListener(null)
        } else {
            holder.icon.visibility = View.GONE
            // A null text is reported as an empty string.
            holder.itemView.setOnClickListener { lisenter?.click(item.text ?: "") }
        }
    }
}
