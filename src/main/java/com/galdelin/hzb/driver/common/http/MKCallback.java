package com.galdelin.hzb.driver.common.http;

import android.content.Context;
import android.content.Intent;

import com.galdelin.hzb.driver.MKApplication;
import com.galdelin.hzb.driver.common.bean.BasePOJO;
import com.galdelin.hzb.driver.common.eventbus.EventBusItem;
import com.galdelin.hzb.driver.common.util.LogUtil;
import com.galdelin.hzb.driver.common.util.MMKVManager;
import com.galdelin.hzb.driver.common.util.Utils;
import com.galdelin.hzb.driver.module.login.ui.LoginActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the backend calls. The server answers with an envelope {code, msg, data}: code 0 goes
 * to onSuccess, any other code, an HTTP error or a network failure to onFail(msg, code); onComplete
 * follows either. Calls cancelled with MKClient.cancelRequest get no callback.
 * <p>
 * CODE_NOT_LOGGED_IN means the token is missing or stale: the stored token is dropped,
 * EVENT_TOKEN_EXPIRE is posted (HomeActivity closes on it) and LoginActivity is opened.
 */
public abstract class MKCallback<T> implements Callback<T> {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_NOT_LOGGED_IN = 401;
    /**
     * Code handed to onFail when no server code exists (network failure, empty body).
     */
    public static final int CODE_NETWORK_ERROR = -1;

    public abstract void onSuccess(T t);

    public abstract void onFail(String msg, int code);

    public abstract void onComplete();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (call.isCanceled()) {
            return;
        }
        T body = response.body();
        if (!response.isSuccessful()) {
            onFail("服务器异常(" + response.code() + ")", response.code());
        } else if (body == null) {
            onFail("服务器返回数据为空", CODE_NETWORK_ERROR);
        } else if (body instanceof BasePOJO && ((BasePOJO) body).getCode() != CODE_SUCCESS) {
            BasePOJO pojo = (BasePOJO) body;
            if (pojo.getCode() == CODE_NOT_LOGGED_IN) {
                onTokenExpired();
            }
            onFail(pojo.getMsg(), pojo.getCode());
        } else {
            onSuccess(body);
        }
        onComplete();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        LogUtil.e("MKCallback", "request failed: " + t);
        onFail("网络连接失败，请检查网络", CODE_NETWORK_ERROR);
        onComplete();
    }

    /**
     * Sends the user back to login once per stale token: later failures find no token left.
     */
    static void onTokenExpired() {
        if (Utils.isEmpty(MMKVManager.get().decodeString("token"))) {
            return;
        }
        MMKVManager.get().encode("token", "");
        EventBus.getDefault().post(new EventBusItem(EventBusItem.EVENT_TOKEN_EXPIRE));
        Context context = MKApplication.getInstance();
        if (context != null) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
