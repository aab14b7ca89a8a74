/*
 * Runs the app's start as a single test. The launcher activity is resolved from the manifest,
 * Robolectric builds it, and the looper is idled so the splash queues its next intent. That intent
 * is then built into an activity, because Robolectric does not start it on its own. The resulting
 * screen is measured at 480 by 800 and drawn into a bitmap, which is rendered in native graphics
 * mode and saved as a PNG.
 */
package com.brinevia.allinoneformula.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, as Android would do it (README: mvn test -Dtest=StartApp): resolves the launcher
 * activity from the manifest, runs it, lets the 2 s splash hand off, prints the screen then
 * showing and writes its screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // setPackage limits resolution to this app, so info names the manifest's own launcher
        // activity.
        ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
        // asSubclass makes the test fail at once if the resolved class is not an Activity.
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The splash's intent is taken from the shadow queue, and next is null if the handoff has
        // not run within the two seconds idled above.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("Showing: " + screen.getClass().getName() + " \"" + screen.getTitle() + "\"");
        View view = screen.getWindow().getDecorView();
        // Measuring and laying out at exactly 480 by 800 matches the bitmap size, so the whole
        // decor view fits on the canvas.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }
}
