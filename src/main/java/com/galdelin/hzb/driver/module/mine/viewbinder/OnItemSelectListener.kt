/*
 * Declares a row-click callback carrying the view, position and selection state.
 */
package com.galdelin.hzb.driver.module.mine.viewbinder

import android.view.View

interface OnItemSelectListener {
    fun onItemClick(view: View, position: Int, isSelected: Boolean)
}
