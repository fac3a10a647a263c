/*
 * Retrofit interface for the today-in-history call; HXRetrofitClient builds it, and Gson turns the
 * reply into an HXTodayHistoryBean.
 */
package com.kc.calendar.happy.api

import com.kc.calendar.happy.bean.HXTodayHistoryBean
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface HXApiService {
    /** params: appkey, month and day. */
    @GET("todayhistory")
    suspend fun getTodayHistoryList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): HXTodayHistoryBean
}
