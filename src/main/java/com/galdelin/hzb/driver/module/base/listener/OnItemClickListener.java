package com.galdelin.hzb.driver.module.base.listener;

import android.view.View;

/**
 * Click on a list row or one of its child views, with the row's adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
