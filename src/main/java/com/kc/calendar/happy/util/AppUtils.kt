/*
 * Returns the version name that PackageManager reports for the app's own package, or "" when that
 * name is null.
 */
package com.kc.calendar.happy.util

import com.kc.calendar.happy.app.HXMyApplication

object AppUtils {
    /** The manifest's versionName. */
    fun getAppVersionName(): String {
        val app = HXMyApplication.instance
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
