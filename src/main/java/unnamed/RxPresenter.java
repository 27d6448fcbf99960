package unnamed;

import com.galdelin.hzb.driver.module.base.contact.BaseContract;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Contract presenter that keeps its view and the Rx subscriptions of its requests; detachView
 * drops the view and disposes every request still running.
 */
public class RxPresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T view;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(BaseContract.BaseView view) {
        this.view = (T) view;
    }

    @Override
    public void detachView() {
        view = null;
        mDisposables.clear();
    }

    protected void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
