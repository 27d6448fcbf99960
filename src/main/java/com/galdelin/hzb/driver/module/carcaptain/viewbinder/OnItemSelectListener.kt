/*
 * Callback for a row tap that also reports a selection flag.
 */
package com.galdelin.hzb.driver.module.carcaptain.viewbinder

import android.view.View

interface OnItemSelectListener {
    fun onItemClick(view: View, position: Int, isSelected: Boolean)
}
