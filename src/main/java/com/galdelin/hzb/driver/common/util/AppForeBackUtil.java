package com.galdelin.hzb.driver.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells its listener when the app as a whole comes to the foreground (its first started screen)
 * and when it goes to the background (its last started screen stopped).
 */
public class AppForeBackUtil implements Application.ActivityLifecycleCallbacks {

    public interface AppForeBackExchangeListener {
        void toFront();

        void toBack();
    }

    private AppForeBackExchangeListener mListener;
    private int mStartedCount;

    public void register(Application application, AppForeBackExchangeListener listener) {
        mListener = listener;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        if (mStartedCount == 1 && mListener != null) {
            mListener.toFront();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount--;
        if (mStartedCount == 0 && mListener != null) {
            mListener.toBack();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
