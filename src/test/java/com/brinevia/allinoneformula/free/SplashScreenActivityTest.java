/*
 * Robolectric test for SplashScreenActivity, the launcher activity. The test builds the activity
 * from a launcher intent, checks its logo and title, and then steps the main looper in two stages.
 * The first stage stops just short of two seconds after creation, and the second goes past it, so
 * the handoff to MainActivity is pinned inside that window.
 */
package com.brinevia.allinoneformula.free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinevia.allinoneformula.free.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    // Start: logo and title show, and after 2 s MainActivity is started and the splash finishes.
    @Test
    public void showsLogoAndTitleThenHandsOffToMainAfterTwoSeconds() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The uptime is read before the activity is built, so the delays below are measured from
        // just before the splash is created.
        long created = SystemClock.uptimeMillis();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.sp_screen)).getDrawable());
        assertEquals(splash.getString(R.string.app_name), ((TextView) splash.findViewById(R.id.sp_text)).getText().toString());
        // Idles until 1990 ms after created, which is 10 ms before the 2 s handoff, so nothing may
        // have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 1990 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // 100 ms more brings the total to 2090 ms, which passes 2000 ms, so the handoff must have
        // run and the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
