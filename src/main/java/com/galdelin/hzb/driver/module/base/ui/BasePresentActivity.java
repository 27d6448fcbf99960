package com.galdelin.hzb.driver.module.base.ui;

import android.os.Bundle;

import com.galdelin.hzb.driver.module.base.contact.BaseContract;
import com.galdelin.hzb.driver.module.base.presenter.BasePresenter;

/**
 * BaseActivity for the contract (MVP) screens: initPresenter() is called and the presenter
 * attached to this screen before the layout is set up, and detached when the screen goes.
 */
public abstract class BasePresentActivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseActivity<BasePresenter> {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((BaseContract.BaseView) this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract P initPresenter();

    /**
     * The contract presenter replaces BaseActivity's; there is none of that kind here.
     */
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
