/*
 * Base list-row holder built from a view binding. It keeps the root's context and gives subclasses
 * one helper that sends a view's clicks to an OnItemClickListener along with the row's adapter
 * position.
 */
package com.galdelin.hzb.driver.module.base.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galdelin.hzb.driver.module.base.listener.OnItemClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class NewBaseViewHolder(viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    var context: Context = viewBinding.root.context

    protected fun onClickListener(view: View, onItemClickListener: OnItemClickListener?) {
        view.setOnClickListener {
            // A click can arrive after the row was removed, when the position is NO_POSITION. The
            // listener is then skipped, but the click is still tracked.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            onItemClickListener?.onItemClick(view, adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
