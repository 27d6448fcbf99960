package com.galdelin.hzb.driver.module.base.listener;

/**
 * Told by a bidding row when its countdown has run out.
 */
public interface OnCountDownFinishListener {
    void onFinish(boolean isFinish);
}
