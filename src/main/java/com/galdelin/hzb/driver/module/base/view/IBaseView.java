package com.galdelin.hzb.driver.module.base.view;

/**
 * Marker for the screens a BasePresenter is attached to.
 */
public interface IBaseView {
}
