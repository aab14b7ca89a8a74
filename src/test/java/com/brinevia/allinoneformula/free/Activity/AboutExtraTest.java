/*
 * Robolectric tests for the About and Extras screens, covering what a free user and a pro user
 * see. Each test launches an activity through start, which runs the full lifecycle and then drains
 * the main looper, so work the screen posted, such as ad setup, has run before views are read. The
 * pro case writes true under the "treat_done" default preference before launching. The free case
 * relies on that key being unset in the fresh application each test gets. Assertions cover the
 * texts, the privacy link span, the banner container, and whether back shows an interstitial or
 * just finishes.
 */
package com.brinevia.allinoneformula.free.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutExtraTest {
    /**
     * Application context, used both to build launch intents and to resolve string resources, so
     * the expected texts come from the same resources the screen uses.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity from an explicit intent and runs setup() (create, start, resume,
     * visible). The idle that follows runs tasks the screen posted to the main looper, which would
     * otherwise stay queued in Robolectric's paused looper.
     */
    private <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the view's text as a plain String; the cast throws ClassCastException if the id is
     * not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // About, free user: texts, copyright link, banner, interstitial on back.
    @Test
    public void aboutFreeUser() {
        AboutUs about = start(AboutUs.class);
        assertEquals("1.1.6 (29)", text(about, R.id.versionCode));
        String descriptions = text(about, R.id.tv_appDescription);
        assertTrue(descriptions.contains(app.getString(R.string.about_us_descriptions)));
        assertTrue(descriptions.contains(app.getString(R.string.about_us_descriptions2)));
        String developer = text(about, R.id.tv_developer_name);
        assertTrue(developer.contains(app.getString(R.string.developer_str) + ": Alex Sample"));
        assertTrue(developer.contains(app.getString(R.string.contact_email)));
        TextView copyright = about.findViewById(R.id.tv_copyright);
        assertTrue(copyright.getText().toString().contains(app.getString(R.string.copyright_str) + " \u00A9 Example Studio \u2022 Privacy Policy"));
        URLSpan[] links = ((Spanned) copyright.getText()).getSpans(0, copyright.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://example.com/privacy", links[0].getURL());
        assertTrue(copyright.getMovementMethod() instanceof LinkMovementMethod);
        FrameLayout ads = about.findViewById(R.id.adContainerView);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        // A non-null interstitial shows the free path loaded one. Back must show it and still
        // finish the screen.
        assertNotNull(about.mInterstitialAd);
        about.onBackPressed();
        assertTrue(about.mInterstitialAd.wasShown());
        assertTrue(about.isFinishing());
    }

    // About and Extras, pro user: no ads, container gone, back just leaves.
    @Test
    public void proUserSeesNoAds() {
        // commit() writes synchronously, so the flag is stored before either activity reads it
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("treat_done", true).commit();
        AboutUs about = start(AboutUs.class);
        Extra extra = start(Extra.class);
        // Both screens use the same container id and share one expectation: GONE with no AdView
        // added, and back finishes directly.
        for (Activity screen : new Activity[]{about, extra}) {
            FrameLayout ads = screen.findViewById(R.id.adContainerView);
            assertEquals(View.GONE, ads.getVisibility());
            assertEquals(0, ads.getChildCount());
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
        assertNull(about.mInterstitialAd);
        assertNull(extra.mInterstitialAd);
        assertNull(extra.mBannerAd);
    }

    // Extras: the toolbar shows the extras title and its up arrow leaves the screen.
    @Test
    public void extrasToolbarUpLeaves() {
        Extra extra = start(Extra.class);
        Toolbar toolbar = extra.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.str_extras), toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
        // The up arrow is found as the toolbar child ImageButton whose drawable is the very object
        // returned as the navigation icon. If no child matches, up stays null and the assertion
        // below fails.
        View up = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) up = child;
        }
        assertNotNull(up);
        up.performClick();
        assertTrue(extra.isFinishing());
    }
}
