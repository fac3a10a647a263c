/*
 * Resolves the current theme's mainTextColor attribute, falling back to default_text_color when
 * the theme does not define it.
 */
package com.kc.calendar.happy.ui.calculator

import android.content.Context

import com.kc.calendar.happy.R

object StyleUtils {

    fun getTextColor(context: Context): Int {
        val resId = intArrayOf(R.attr.mainTextColor)
        val typedArray = context.theme.obtainStyledAttributes(resId)
        val textColor =
            typedArray.getColor(0, context.resources.getColor(R.color.default_text_color))
        // Recycled only after the color has been read out of the array.
        typedArray.recycle()
        return textColor
    }

}
