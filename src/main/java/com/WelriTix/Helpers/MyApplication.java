/*
 * Sets up process-wide state when the app starts: the static instance fields, the app-open ad
 * manager, and a lifecycle hook. The hook keeps currentContext on the most recently started
 * activity; every other lifecycle callback does nothing.
 */
package com.WelriTix.Helpers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import ads.AppOpenAdManager;

/**
 * The app: holds the app-open ad manager, and in currentContext the activity started last.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static MyApplication instance;
    public static MyApplication appContext;
    public AppOpenAdManager adManager;
    public Context currentContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        // Until an activity starts, currentContext is the application itself.
        currentContext = this;
        adManager = new AppOpenAdManager(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Not cleared when the activity stops or is destroyed, so it can still hold a finished
        // activity.
        currentContext = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
