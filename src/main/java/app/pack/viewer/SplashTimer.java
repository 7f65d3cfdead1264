/*
 * Counts down four seconds in one-second ticks, ignores each tick, and when finished asks the
 * splash activity to move on.
 */
package app.pack.viewer;

import android.os.CountDownTimer;

import com.WelriTix.Activities.Activity_Splash;

/** Splash countdown (4 s). */
public final class SplashTimer extends CountDownTimer {
    public final Activity_Splash splash;

    public SplashTimer(Activity_Splash splash) {
        // 4000 ms in total with a 1000 ms interval; onTick is empty, so only onFinish matters.
        super(4000L, 1000L);
        this.splash = splash;
    }

    @Override
    public final void onFinish() {
        splash.navigateToNext();
    }

    @Override
    public final void onTick(long j) {}
}
