/*
 * A mutable cell model that HXRcvGridTitleAdapter reads; drawableId is used only for title cells.
 */
package com.kc.calendar.happy.bean

/** One cell of a 宜忌 grid: a title (icon and text) or a word to look up. */
class GridItem {
    var text: String? = null
    var drawableId = 0
    var isTitle = false
}
