/*
 * Builds one Retrofit service at construction, with Gson conversion. The base URL resource is read
 * through HXMyApplication.instance, so onCreate must already have run, and any type other than 2
 * throws IllegalArgumentException.
 */
package com.kc.calendar.happy.api

import com.kc.calendar.happy.R
import com.kc.calendar.happy.app.HXMyApplication
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** A client of one of the app's APIs; type 2 is today in history, whose base URL is a setting. */
class HXRetrofitClient(type: Int) {
    val service: HXApiService = Retrofit.Builder()
        .baseUrl(
            when (type) {
                2 -> HXMyApplication.instance.getString(R.string.today_history_base_url)
                else -> throw IllegalArgumentException("no API of type $type")
            }
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(HXApiService::class.java)
}
