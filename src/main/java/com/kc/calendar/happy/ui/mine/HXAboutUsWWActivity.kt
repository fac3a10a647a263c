/*
 * Shows an about screen: a back button that closes it, a header adjusted through StatusBarUtil, a
 * fixed title, and the app's version name.
 */
package com.kc.calendar.happy.ui.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.kc.calendar.happy.R
import com.kc.calendar.happy.ui.base.BaseWWActivity
import com.kc.calendar.happy.util.AppUtils
import com.kc.calendar.happy.util.StatusBarUtil

class HXAboutUsWWActivity : BaseWWActivity() {
    override fun setLayoutId(): Int = R.layout.hx_activity_about_us

    override fun initView(savedInstanceState: Bundle?) {
        // finish() ends this activity, so the back icon returns to whichever screen opened it.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        StatusBarUtil.setPaddingSmart(this, findViewById<RelativeLayout>(R.id.rl_top))
        StatusBarUtil.darkMode(this, true)
        findViewById<TextView>(R.id.tv_title).text = "关于我们"
        // The version name is prefixed with V, so "1.2.0" displays as "V1.2.0".
        findViewById<TextView>(R.id.tv_version).text = "V${AppUtils.getAppVersionName()}"
    }
}
