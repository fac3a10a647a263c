/*
 * Parses text with the pattern in a fresh formatter with the China locale; text that can't be
 * parsed throws ParseException.
 */
package com.kc.calendar.happy.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun strToDate(text: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.CHINA).parse(text)!!
}
