/*
 * Snaps a RecyclerView that uses HorizontalPageLayoutManager to whole pages. When scrolling goes
 * idle, the scroll offset is rounded to the nearest page, the rest of the distance is
 * smooth-scrolled and that page is reported. The layout manager is looked up on every use, so a
 * replaced one takes effect at once. scrollTo and updateLayout do nothing until
 * attachToRecyclerView has stored the list.
 */
package calendarlib.ui.view.widget.scroll.helper

import androidx.recyclerview.widget.RecyclerView
import com.kc.calendar.happy.view.horizontal.HorizontalPageLayoutManager
import kotlin.math.roundToInt

/** Pages a RecyclerView laid out by HorizontalPageLayoutManager: snaps to whole pages and reports them. */
class HorizontalScrollHelper {
    interface PageChangeListener {
        fun onPageChange(index: Int)
    }

    var pageChangeListener: PageChangeListener? = null
    private var recyclerView: RecyclerView? = null
    private val layoutManager get() = recyclerView?.layoutManager as? HorizontalPageLayoutManager

    /** Number of pages. */
    val itemCount: Int get() = layoutManager?.pageCount ?: 0

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                val width = layoutManager?.pageWidth ?: 0
                if (newState == RecyclerView.SCROLL_STATE_IDLE && width > 0) {
                    val offset = view.computeHorizontalScrollOffset()
                    // Example: width 1080 and offset 1700 give 1.57, which rounds to page 2, so dx
                    // = 2160 - 1700 = 460 scrolls forward. The smooth scroll ends in another idle
                    // state with dx 0, so the listener can hear the same page twice.
                    val page = offset.toFloat().div(width).roundToInt()
                    val dx = page * width - offset
                    if (dx != 0) view.smoothScrollBy(dx, 0)
                    pageChangeListener?.onPageChange(page)
                }
            }
        })
    }

    /** Lays the list out again, after its layout manager or size changed. */
    fun updateLayout() {
        recyclerView?.requestLayout()
    }

    /** Turns to a page, kept within the pages there are, and reports the page it shows. */
    fun scrollTo(index: Int) {
        val view = recyclerView ?: return
        // With no pages, maxOf keeps the range at 0..0 so coerceIn does not throw; index 9 of 5
        // pages becomes 4.
        val page = index.coerceIn(0, maxOf(itemCount - 1, 0))
        // Jumps without animation by the distance between the target page's start and the present
        // offset.
        view.scrollBy(page * (layoutManager?.pageWidth ?: 0) - view.computeHorizontalScrollOffset(), 0)
        pageChangeListener?.onPageChange(page)
    }
}
