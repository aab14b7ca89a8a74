/*
 * Robolectric tests for the basic-level home screen, MainActivityBasic, reusing the static helpers
 * of MainActivityTest to lay out lists, read started intents and settle the drawer. Each test
 * builds a fresh activity through start() and inspects what it shows or which intent it queues.
 * The checks cover the five section tiles, the back key, the feedback mail, the three level items
 * in the drawer, and how ads and the buy button differ between a free user and a pro user. The pro
 * case depends on writing the "treat_done" preference before building a second activity.
 */
package com.brinevia.allinoneformula.free.Activity;

import static com.brinevia.allinoneformula.free.Activity.MainActivityTest.assertSectionsOpen;
import static com.brinevia.allinoneformula.free.Activity.MainActivityTest.assertStarts;
import static com.brinevia.allinoneformula.free.Activity.MainActivityTest.laidOut;
import static com.brinevia.allinoneformula.free.Activity.MainActivityTest.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinevia.allinoneformula.free.Activity.Advanced.AdvancedPro;
import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;
import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.Chemistry;
import com.brinevia.allinoneformula.free.Activity.Basic.Maths.Math;
import com.brinevia.allinoneformula.free.Activity.Basic.Physics.Physic;
import com.brinevia.allinoneformula.free.Activity.Greek.GreekAlfa;
import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityBasicTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds the activity through create, start, resume and visible, then runs whatever is queued
     * on the main looper, so the returned screen has finished its posted startup work.
     */
    private MainActivityBasic start() {
        MainActivityBasic a = Robolectric.buildActivity(MainActivityBasic.class, new Intent(ctx, MainActivityBasic.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void sectionsOpenTheBasicScreens() {
        MainActivityBasic a = start();
        // The second activity is built and discarded, so the checks below run on a with another
        // home screen already created, and every click must still start its screen from a.
        Robolectric.buildActivity(MainActivity.class).setup(); // a later home screen keeps its own clicks
        // The basic screen uses its own list id and title strings, and Math, Physic and Chemistry
        // replace the intermediate screens, while Greek and Extra are shared with the main screen.
        assertSectionsOpen(a, laidOut(a.findViewById(R.id.rv_FormulaPro_basic)),
                new int[] {R.string.math_basic, R.string.physic_basic, R.string.chemistry_basic, R.string.greek_alphabet, R.string.phrases_name},
                Math.class, Physic.class, Chemistry.class, GreekAlfa.class, Extra.class);
    }

    @Test
    public void backOpensMainActivityAndFinishes() {
        MainActivityBasic a = start();
        // Back on the basic screen returns to the main screen rather than showing an exit toast,
        // and it also finishes the basic screen.
        a.onBackPressed();
        assertStarts(next(a), MainActivity.class, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void feedbackMailIsAddressedByMailto() {
        // The feedback item is fired through the drawer's menu as if it were tapped, and the
        // queued intent is a chooser that wraps the mail intent.
        MainActivityBasic a = start();
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_feedback, 0);
        Intent mail = next(a).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void levelDrawerItemsReplaceTheScreenAndCloseTheDrawer() {
        // The items and screens arrays are read in pairs by index, so the basic item starts
        // MainActivityBasic itself again.
        int[] items = {R.id.nav_basic_formula, R.id.nav_intermediate_formula, R.id.nav_advanced_formula};
        Class<?>[] screens = {MainActivityBasic.class, MainActivity.class, AdvancedPro.class};
        for (int i = 0; i < 3; i++) {
            // A new activity is built for each item, because every item here finishes the screen
            // it was fired from.
            MainActivityBasic a = start();
            DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
            // Passing false opens the drawer without animation, so it is fully open before the
            // item fires.
            drawer.openDrawer(GravityCompat.START, false);
            ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(items[i], 0);
            assertFalse(MainActivityTest.openAfterSettling(drawer));
            assertStarts(next(a), screens[i], null);
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void freeUserGetsAdsAndBuyButtonProUserNeither() {
        MainActivityBasic a = start();
        assertEquals(a.getString(R.string.str_basic), ((TextView) a.findViewById(R.id.tv_pro)).getText().toString());
        // For a free user the first child of the banner container is the AdView.
        assertTrue(((FrameLayout) a.findViewById(R.id.adContainerView)).getChildAt(0) instanceof AdView);
        // The native ad view is read from its container, and the test ad carries the headline
        // "Test ad" while its icon and body views are expected to be GONE.
        NativeAdView ad = (NativeAdView) ((FrameLayout) a.findViewById(R.id.id_nativeAds)).getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.ad_headLine)).getText().toString());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_icon).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_body).getVisibility());
        a.findViewById(R.id.buy_pro_basic).performClick();
        assertStarts(next(a), BuyPro.class, null);
        // commit() writes synchronously, so the activity built on the next line already reads
        // treat_done as true and takes the pro path.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("treat_done", true).commit();
        MainActivityBasic pro = start();
        assertEquals(pro.getString(R.string.app_name_pro), ((TextView) pro.findViewById(R.id.tv_ab)).getText().toString());
        assertEquals(View.GONE, pro.findViewById(R.id.adContainerView).getVisibility());
        assertEquals(View.GONE, pro.findViewById(R.id.buy_pro_basic).getVisibility());
    }
}
