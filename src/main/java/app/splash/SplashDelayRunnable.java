package app.splash;

import android.content.Intent;

import com.brinevia.allinoneformula.free.Activity.MainActivity;
import com.brinevia.allinoneformula.free.SplashScreenActivity;

/**
 * Runs when the splash delay ends: opens the home screen and closes the splash.
 */
public final class SplashDelayRunnable implements Runnable {
    public final SplashScreenActivity activity;

    public SplashDelayRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
