/*
 * Prints what the app shows at start instead of checking it. The local today-in-history server is
 * started on port 8089, MainActivity is set up under Robolectric, and awaitEvents is given its
 * events list. The window's visible texts are then printed depth first, one per line. The finally
 * block stops the server even when setup throws, so the port is freed.
 */
package com.kc.calendar.happy

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kc.calendar.happy.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import todayhistory.TodayHistoryServer
import java.nio.file.Paths

/**
 * Starts the app: MainActivity under Robolectric, with the today-in-history stand-in server on
 * stubs/today_history.txt, and prints the texts of the views on screen. Run by the README's start
 * command only (`-Dtest=StartApp`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class StartApp {
    @Test
    fun start() {
        val server = TodayHistoryServer.start(Paths.get("stubs/today_history.txt"), 8089)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            awaitEvents(main.findViewById<RecyclerView>(R.id.tv_today_history_recycler))
            println("==== MainActivity shows ====")
            print(main.window.decorView)
        } finally {
            server.stop(0)
        }
    }

    private fun print(view: View) {
        // A view that is not VISIBLE, or has no part on screen, returns here, so its whole subtree
        // is skipped as well.
        if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text.toString().replace("\n", " "))
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }
}
