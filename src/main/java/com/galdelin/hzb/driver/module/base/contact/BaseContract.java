package com.galdelin.hzb.driver.module.base.contact;

/**
 * Contract of the MVP screens: each feature contract nests a View and a Presenter extending these.
 */
public interface BaseContract {

    interface BaseView {
        void showError(Throwable e);

        void complete();
    }

    /**
     * attachView takes any BaseView, as BasePresentFragment attaches itself through that type;
     * the presenter keeps it as its own view type T.
     */
    interface BasePresenter<T extends BaseView> {
        void attachView(BaseView view);

        void detachView();
    }
}
