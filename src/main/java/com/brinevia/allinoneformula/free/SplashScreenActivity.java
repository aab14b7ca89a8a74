/*
 * Launch screen: onCreate hides the action bar, runs one blink animation on the logo and the
 * title, and schedules SplashDelayRunnable on the current thread's looper after 2000 ms. What
 * follows the delay is left to that runnable.
 */
package com.brinevia.allinoneformula.free;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.splash.SplashDelayRunnable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class SplashScreenActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public ImageView sp_logo;
    public TextView sp_title;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ActionBar actionBar = getSupportActionBar();
        // The theme may provide no action bar, in which case getSupportActionBar returns null and
        // there is nothing to hide.
        if (actionBar != null) {
            actionBar.hide();
        }
        sp_logo = findViewById(R.id.sp_screen);
        sp_title = findViewById(R.id.sp_text);
        // A single Animation instance drives both views, so the logo and the title blink in step.
        Animation blinking_animation = AnimationUtils.loadAnimation(SplashScreenActivity.this, R.anim.splash_anim);
        sp_logo.startAnimation(blinking_animation);
        sp_title.startAnimation(blinking_animation);
        // Looper.myLooper returns the calling thread's looper, which in onCreate is the main
        // thread, so the runnable runs on the UI thread.
        Handler handler = new Handler(Looper.myLooper());
        Runnable runnable = new SplashDelayRunnable(this);
        // The delay is 2000 ms, so the runnable runs about two seconds after onCreate.
        handler.postDelayed(runnable, 2000);
    }
}
