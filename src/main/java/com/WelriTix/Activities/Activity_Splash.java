/*
 * Splash screen that starts ad loading, shows the logo and then moves on through an ad. onCreate
 * builds an interstitial and keeps it in the static DialogManager.interstitialManager, asks the
 * app's adManager to load an ad, and starts a SplashTimer tied to this activity. navigateToNext
 * calls adManager.showAd with a MultiTypeDelegate only while the screen is visible. If it is
 * called while paused, it sets nextPending instead, and onResume replays it once. Back presses are
 * ignored.
 */
package com.WelriTix.Activities;

import A1.d_2;

import managers.DialogManager;

import app.pack.viewer.MultiTypeDelegate;
import app.pack.viewer.SplashTimer;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import com.WelriTix.Helpers.MyApplication;
import com.WelriTix.R;
import com.bumptech.glide.k_2;
import com.bumptech.glide.m_2;
import ads.InterstitialManager;

import f1.f_2;

import i.h_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import x1.a_2;

public class Activity_Splash extends h_2 {

    /**
     * assetsReady, configReady and enabled are final and true, so the readiness check in
     * navigateToNext always passes and visibility alone decides.
     */
    public final boolean assetsReady = true;

    public final boolean configReady = true;
    /**
     * nextPending records a navigation skipped while paused; visible follows onResume and onPause.
     */
    public boolean nextPending = false;
    public boolean visible = false;
    public final boolean enabled = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        ImageView splashLogo = findViewById(R.id.splash_logo);

        // Built with the application context and kept in a static field, so it stays reachable
        // after this screen ends.
        InterstitialManager interstitialManager = new InterstitialManager(2);
        Context appContext = MyApplication.appContext;
        interstitialManager.load(appContext, appContext.getString(R.string.app_name));
        DialogManager.interstitialManager = interstitialManager;

        MyApplication.instance.adManager.loadAd(this);

        SplashTimer timer = new SplashTimer(this);
        timer.start();

        // Load the logo with a signature built from the app version and the night mode
        m_2 requestManager = com.bumptech.glide.b_2.b(this).c(this);
        Integer logoRes = R.drawable.logo;
        k_2 request = new k_2(requestManager.p, requestManager, Drawable.class, requestManager.q);
        a_2 loaded = request.D(logoRes);
        Context context = request.G;
        a_2 themed = (k_2) loaded.t(context.getTheme());
        String packageName = context.getPackageName();
        ConcurrentHashMap versionKeys = A1.b_2.a;
        f_2 versionKey = (f_2) versionKeys.get(packageName);
        // The version key is cached per package name. On a miss it uses the versionCode, or a
        // random UUID when the package info can't be read. putIfAbsent then keeps whichever key
        // another thread stored first.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            d_2 newKey = new d_2(version);
            versionKey = (f_2) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 masks the night-mode bits of uiMode, so launches in day and night mode give
        // different keys.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        ((k_2) themed.r(new A1.a_2(nightMode, versionKey))).B(splashLogo);
    }


    public final void navigateToNext() {

        Log.e("tag1", "next Activity");

        boolean canGo = enabled;

        boolean ready = assetsReady;

        if(ready && configReady && canGo) {

            if (visible) {
                Log.e("tag1", "next Activity worked");
                MyApplication app = MyApplication.instance;

                MultiTypeDelegate delegate = new MultiTypeDelegate(this, 0);

                app.adManager.showAd(this, delegate);
            } else {
                Log.e("tag1", "next Activity skipped cause not visible");
                // onResume clears nextPending before the replay, so it runs once.
                nextPending = true;
                
            }
        } else {
            Log.e("tag1", "next Activity skipped cause " + ready + "  " + canGo);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        visible = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        visible = true;

        Log.e("tag1", "onResume ");

        if (nextPending) {
            nextPending = false;
            navigateToNext();
        }
    }

    @Override
        public final void onBackPressed() {
        // Block back button
    }

}
