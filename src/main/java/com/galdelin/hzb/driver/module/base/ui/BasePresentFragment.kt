/*
 * Base fragment that pairs a screen with a presenter and reports lifecycle events to the Sensors
 * Data auto-track helper. onCreateView builds the presenter through initPresenter, attaches this
 * fragment to it as the view, then inflates getLayoutId and hands the root view to initView.
 * onDestroy detaches the presenter. The other overrides call super first and then report the same
 * event to FragmentTrackHelper.
 */
package com.galdelin.hzb.driver.module.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galdelin.hzb.driver.module.base.contact.BaseContract
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

abstract class BasePresentFragment<V : BaseContract.BaseView, P : BaseContract.BasePresenter<in V>>
    : Fragment() {

    /**
     * Null until onCreateView runs, and still set after onDestroy has detached it.
     */
    @JvmField
    var mPresenter: P? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mPresenter = initPresenter()
        // The cast is unchecked, so a subclass must itself implement V. The presenter is attached
        // before inflation so that initView can already use mPresenter.
        @Suppress("UNCHECKED_CAST")
        mPresenter?.attachView(this as V)

        val view = inflater.inflate(getLayoutId(), container, false)
        initView(view)

        return view
    }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initPresenter(): P
    protected abstract fun initView(view: View)

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
