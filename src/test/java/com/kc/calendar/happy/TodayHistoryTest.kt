/*
 * Checks the Retrofit client end to end against the local today-in-history server.
 * startHistoryStub writes a temporary data file in the server's tab-separated format and serves it
 * on port 8089. Each test instance starts its own server in the field initialiser and frees the
 * port in stop(). ask sends the given query through HXRetrofitClient(2).service.
 */
package com.kc.calendar.happy

import com.kc.calendar.happy.api.HXRetrofitClient
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    fun clientGetsTheDatesEvents() {
        val reply = ask("appkey" to "k", "month" to 3, "day" to 15)
        assertEquals("ok", reply.msg)
        // Only the nine 3-15 lines come back, in file order, which gives the years 1901 to 1909;
        // the 3-16 line is left out.
        assertEquals((1901..1909).toList(), reply.result!!.map { it.year })
        assertEquals("事件1", reply.result!![0].title)
    }
}
