/*
 * Fits an activity's layout to the system status bar. One helper pads a top view by the bar's
 * height, and the other switches the bar's icons between dark and light.
 */
package com.kc.calendar.happy.util

import android.app.Activity
import android.view.View

object StatusBarUtil {
    /** Adds the status bar's height to the view's top padding, so its content sits below the bar. */
    fun setPaddingSmart(activity: Activity, view: View?) {
        if (view == null) return
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // If the status_bar_height resource is missing, the id is 0 and no padding is added.
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Dark status-bar icons on a light bar when [dark] is true. */
    fun darkMode(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clearing with the inverted mask removes only the light-bar flag and leaves the other
            // system UI flags as they were.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
