/*
 * A RecyclerView layout manager that arranges items into pages of rows × columns set side by side
 * and scrolls them by one pixel offset, offsetX. Every layout or scroll detaches all views and
 * runs fill. fill works out each item's cell from its index and attaches only the cells that
 * overlap the visible area.
 */
package com.kc.calendar.happy.view.horizontal

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Lays items out in pages of rows × columns, the pages side by side; only visible items are attached. */
class HorizontalPageLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {
    private var offsetX = 0
    private val pageSize get() = rows * columns
    /**
     * Rounds up: 9 items in pages of 4 make 3 pages.
     */
    val pageCount get() = (itemCount + pageSize - 1) / pageSize
    val pageWidth get() = width - paddingLeft - paddingRight
    /**
     * The left edge of the last page. The max keeps it at 0 when there are no items.
     */
    private val maxOffset get() = maxOf(pageCount - 1, 0) * pageWidth

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Clamped again because a change in the items or in the size can leave the old offset past
        // the last page.
        offsetX = offsetX.coerceIn(0, maxOffset)
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Only the part of dx that fits within 0..maxOffset is consumed and returned, so
        // RecyclerView stops scrolling at either end.
        val consumed = (offsetX + dx).coerceIn(0, maxOffset) - offsetX
        offsetX += consumed
        fill(recycler)
        return consumed
    }

    private fun fill(recycler: RecyclerView.Recycler) {
        removeAndRecycleAllViews(recycler)
        if (pageWidth <= 0) return
        val cellWidth = pageWidth / columns
        val cellHeight = (height - paddingTop - paddingBottom) / rows
        for (i in 0 until itemCount) {
            val index = i % pageSize
            // With 2 rows and 3 columns, item 8 is on page 1 at index 2, which puts it in column
            // 2, row 0.
            val left = paddingLeft + i / pageSize * pageWidth + index % columns * cellWidth - offsetX
            // Cells lying wholly left of the padding, or starting at or past the right edge, are
            // not attached.
            if (left + cellWidth <= paddingLeft || left >= width - paddingRight) continue
            val top = paddingTop + index / columns * cellHeight
            val view = recycler.getViewForPosition(i)
            addView(view)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight)
        }
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offsetX

    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = pageWidth

    override fun computeHorizontalScrollRange(state: RecyclerView.State) = pageCount * pageWidth
}
