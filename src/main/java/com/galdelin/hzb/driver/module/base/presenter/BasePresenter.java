package com.galdelin.hzb.driver.module.base.presenter;

import com.galdelin.hzb.driver.module.base.view.IBaseView;

/**
 * Presenter of the ButterKnife screens; it holds its view between attachView and detachView.
 */
public class BasePresenter<V extends IBaseView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
