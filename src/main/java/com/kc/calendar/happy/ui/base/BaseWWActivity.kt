/*
 * Fixes the startup order for subclasses: the layout is set before initView, so findViewById works
 * there, and initData runs last.
 */
package com.kc.calendar.happy.ui.base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

abstract class BaseWWActivity : FragmentActivity() {
    abstract fun setLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        initView(savedInstanceState)
        initData()
    }
}
