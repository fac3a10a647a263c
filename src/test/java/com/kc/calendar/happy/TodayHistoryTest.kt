package com.kc.calendar.happy

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import calendarlib.ui.view.widget.scroll.helper.HorizontalScrollHelper
import com.kc.calendar.happy.adapter.HXTodayHistoryAdapter
import com.kc.calendar.happy.api.HXRetrofitClient
import com.kc.calendar.happy.view.horizontal.HorizontalPageLayoutManager
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import todayhistory.TodayHistoryServer
import java.io.File

/** Starts the today-in-history stub on the setting's port with 9 events on one date and 1 on another. */
fun startHistoryStub(nine: String = "3-15", one: String = "3-16"): HttpServer {
    val data = File.createTempFile("history", ".txt")
    data.deleteOnExit()
    data.writeText((1..9).joinToString("") { "$nine\t${1900 + it}\t事件$it\n" } + "$one\t2000\t独一件\n")
    return TodayHistoryServer.start(data.toPath(), 8089)
}

@RunWith(RobolectricTestRunner::class)
class TodayHistoryTest {
    private val server = startHistoryStub()

    @After
    fun stop() = server.stop(0)

    private fun ask(vararg params: Pair<String, Any>) =
        runBlocking { HXRetrofitClient(2).service.getTodayHistoryList(mapOf(*params)) }

    @Test
    fun clientGetsTheDatesEventsOrTheServersError() {
        val reply = ask("appkey" to "k", "month" to 3, "day" to 15)
        assertEquals("ok", reply.msg)
        assertEquals((1901..1909).toList(), reply.result!!.map { it.year })
        assertEquals("事件1", reply.result!![0].title)
        assertEquals(emptyList<Any>(), ask("appkey" to "k", "month" to 4, "day" to 1).result)
        val bad = ask("appkey" to "k", "month" to 13, "day" to 1)
        assertNotEquals("ok", bad.msg)
        assertNull(bad.result)
        assertNotEquals("ok", ask("month" to 3, "day" to 15).msg)
    }

    @Test
    fun listPagesSevenEventsAPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        activity.setContentView(list, ViewGroup.LayoutParams(700, 700))
        val helper = HorizontalScrollHelper()
        helper.attachToRecyclerView(list)
        list.layoutManager = HorizontalPageLayoutManager(7, 1)
        helper.updateLayout()
        val adapter = HXTodayHistoryAdapter()
        list.adapter = adapter
        val pages = mutableListOf<Int>()
        helper.pageChangeListener = object : HorizontalScrollHelper.PageChangeListener {
            override fun onPageChange(index: Int) { pages.add(index) }
        }
        fun shown() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_event).text.toString() }

        adapter.setList(ask("appkey" to "k", "month" to 3, "day" to 15).result)
        ShadowLooper.idleMainLooper()
        assertEquals(2, helper.itemCount)
        assertEquals((1..7).map { "事件$it" }, shown())
        helper.scrollTo(1)
        assertEquals(listOf("事件8", "事件9"), shown())
        helper.scrollTo(2)
        assertEquals(listOf(1, 1), pages)
        helper.scrollTo(0)
        assertEquals("事件1", shown()[0])

        adapter.setList(ask("appkey" to "k", "month" to 3, "day" to 16).result)
        ShadowLooper.idleMainLooper()
        assertEquals(1, helper.itemCount)
        assertEquals(listOf("独一件"), shown())
        adapter.setList(ask("appkey" to "k", "month" to 4, "day" to 1).result)
        ShadowLooper.idleMainLooper()
        assertEquals(0, helper.itemCount)
        assertEquals(0, list.childCount)
    }
}
