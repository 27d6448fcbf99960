package com.galdelin.hzb.driver.module.base.listener;

import android.view.View;

import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBean;
import com.galdelin.hzb.driver.module.goodssource.bean.GoodsSourceBeanShip;

/**
 * Clicks on goods-source rows (truck and ship): onItemViewClick for the row or its parts, onClick
 * for the row's action button.
 */
public interface OnRecyclerViewItemClickListener {
    void onItemViewClick(View view, GoodsSourceBean goodsSourceBean);

    void onItemViewClick(View view, GoodsSourceBeanShip goodsSourceBeanShip);

    void onClick(View view, GoodsSourceBean goodsSourceBean);

    void onClick(View view, GoodsSourceBeanShip goodsSourceBeanShip);
}
