/*
 * Settings screen that sets its own title and keeps its top bar clear of the status bar, with dark
 * icons. Back closes it, and the about entry starts HXAboutUsWWActivity.
 */
package com.kc.calendar.happy.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kc.calendar.happy.R
import com.kc.calendar.happy.ui.base.BaseWWActivity
import com.kc.calendar.happy.util.StatusBarUtil

/** Settings: back, and 关于我们, which opens the about screen. */
class HXProtectWWActivity : BaseWWActivity() {
    override fun setLayoutId(): Int = R.layout.hx_activity_protect

    override fun initView(savedInstanceState: Bundle?) {
        // setPaddingSmart adds to the padding already there, so it must run only once for a given
        // view.
        StatusBarUtil.setPaddingSmart(this, findViewById(R.id.rl_top))
        StatusBarUtil.darkMode(this, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = "设置"
        findViewById<View>(R.id.tv_about).setOnClickListener {
            startActivity(Intent(this, HXAboutUsWWActivity::class.java))
        }
    }

    override fun initData() {
    }
}
