package com.galdelin.hzb.driver.common.http;

import com.galdelin.hzb.driver.common.bean.BasePOJO;

import io.reactivex.Observer;

/**
 * Observer of the Rx backend calls. Envelope code 0 goes to doNext, any other code and any error
 * to onErr(code, msg), as MKCallback does. Subscribers either override doNext with their element
 * type or doNext(BasePOJO) and cast; the typed one hands on to the other by default.
 */
public abstract class ObserverImp<T> implements Observer<T> {

    protected abstract void onErr(int errCode, String msg);

    protected void doNext(T t) {
        doNext((BasePOJO) t);
    }

    protected void doNext(BasePOJO pojo) {
    }

    @Override
    public void onNext(T t) {
        if (!(t instanceof BasePOJO)) {
            onErr(MKCallback.CODE_NETWORK_ERROR, "服务器返回数据为空");
            return;
        }
        BasePOJO pojo = (BasePOJO) t;
        if (pojo.getCode() == MKCallback.CODE_SUCCESS) {
            doNext(t);
            return;
        }
        if (pojo.getCode() == MKCallback.CODE_NOT_LOGGED_IN) {
            MKCallback.onTokenExpired();
        }
        onErr(pojo.getCode(), pojo.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        onErr(MKCallback.CODE_NETWORK_ERROR, "网络连接失败，请检查网络");
    }

    @Override
    public void onComplete() {
    }
}
