/*
 * A ViewGroup that places its children left to right and starts a new row when the next child
 * would cross the right padding. onMeasure and onLayout share flow, one to size the view and one
 * to place the children, so both wrap at the same points.
 */
package com.kc.calendar.happy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/** Lays its children out left to right in rows that wrap at its width. */
class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // An unspecified width sets no limit, so all children stay on one row.
        val limit = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingRight
        val (width, height) = flow(limit, false)
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Child positions are relative to this view, which is why the width is r - l rather than
        // r.
        flow(r - l - paddingRight, true)
    }

    /** Walks the children row by row, placing them when [place]; gives the width and height used. */
    private fun flow(limit: Int, place: Boolean): Pair<Int, Int> {
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // A row wraps only after its first child, so a child wider than the limit still gets a
            // row of its own. With a limit of 100, widths 60 and 50 put the second child on a new
            // row.
            if (x > paddingLeft && x + child.measuredWidth > limit) {
                x = paddingLeft
                y += rowHeight
                rowHeight = 0
            }
            if (place) child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth
            widest = maxOf(widest, x)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        return Pair(widest + paddingRight, y + rowHeight + paddingBottom)
    }
}
