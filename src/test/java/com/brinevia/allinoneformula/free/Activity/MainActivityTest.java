/*
 * Robolectric tests for the intermediate home screen, MainActivity, together with static helpers
 * that MainActivityBasicTest also imports. The tests drive the activity through its section list,
 * options menu, drawer items and back key. They fake the outside world through the shadow package
 * manager, which resolves intents, installs packages and checks activities, and they read the
 * results from the shadow started-activity queue, ShadowDialog and ShadowToast. next() removes an
 * intent from that queue when it reads it, so each check reads only the intent from its own
 * action. The rating prompt is counted over repeated start() calls within one test.
 */
package com.brinevia.allinoneformula.free.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.Activity.Advanced.*;
import com.brinevia.allinoneformula.free.Activity.Greek.GreekAlfa;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.Maths;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Physics;
import com.brinevia.allinoneformula.free.R;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * This prefix followed by a package name gives the store page address that the share text, the
     * install dialogs and the drawer share are all checked against.
     */
    private final String store = "https://play.google.com/store/apps/details?id=";

    private MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * getNextStartedActivity removes the intent it returns and returns null when none is queued,
     * so assertNull(next(a)) proves that an action started nothing.
     */
    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The RecyclerView creates its row views only once it is measured and laid out, and the 1000
     * by 5000 exact size must leave room for all five rows so that getChildCount reaches 5.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 5000);
        return rv;
    }

    /**
     * Both the target class and the toolType extra must match, and a null toolType means the
     * intent must not carry that extra.
     */
    static void assertStarts(Intent i, Class<?> cls, String toolType) {
        assertEquals(cls.getName(), i.getComponent().getClassName());
        assertEquals(toolType, i.getStringExtra("toolType"));
    }

    /** The five home sections show their titles and each opens its screen; Greek and Extras say which in "toolType". */
    static void assertSectionsOpen(Activity a, RecyclerView rv, int[] titles, Class<?>... screens) {
        // These entries line up by index with titles and screens, so only the fourth and fifth
        // sections, Greek and Extra, are expected to send a toolType.
        String[] toolTypes = {null, null, null, "Greek Alphabet", "Extra"};
        assertEquals(5, rv.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(a.getString(titles[i]), ((TextView) rv.getChildAt(i).findViewById(R.id.tv_Title)).getText().toString());
            // Each click's intent is read right away, so the next row's check cannot see an intent
            // left over from this one.
            rv.getChildAt(i).performClick();
            assertStarts(next(a), screens[i], toolTypes[i]);
        }
    }

    /**
     * The close animation runs as posted frames, so the test idles for one second of looper time
     * and then calls computeScroll to finish any drag settling still in progress. The last idle
     * runs what that step posts, and the method then returns whether the start drawer is still
     * open.
     */
    static boolean openAfterSettling(DrawerLayout drawer) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    /**
     * Builds the smallest ResolveInfo the shadow package manager needs to report that an activity,
     * named from pkg plus ".Main", can handle an intent.
     */
    private static ResolveInfo handler(String pkg) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = pkg + ".Main";
        return ri;
    }

    @Test
    public void fiveSectionsShowAndOpenTheirScreens() {
        MainActivity a = start();
        assertSectionsOpen(a, laidOut(a.findViewById(R.id.rv_FormulaPro)),
                new int[] {R.string.category_maths, R.string.category_physics, R.string.category_chemistry, R.string.greek_alphabet, R.string.phrases_name},
                Maths.class, Physics.class, Chemistrys.class, GreekAlfa.class, Extra.class);
    }

    /**
     * ShareActionProvider stores its share intent in ActivityChooserModel, a support-library class
     * that is not public API, so the test loads it by name and reaches its methods by reflection.
     */
    @Test
    public void shareMenuCarriesStoreLinkWithPackageName() throws Exception {
        Class<?> modelClass = Class.forName("androidx.appcompat.widget.ActivityChooserModel");
        Method get = modelClass.getMethod("get", Context.class, String.class), getIntent = modelClass.getMethod("getIntent"), set = modelClass.getMethod("setIntent", Intent.class);
        for (Method m : new Method[] {get, getIntent, set}) m.setAccessible(true);
        // get returns the model kept for the default share history file, which is the one the
        // activity's share menu item writes to.
        Object model = get.invoke(null, ctx, androidx.appcompat.widget.ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
        // The model's intent is cleared before start(), so the intent read afterwards must have
        // been set while this activity built its menu.
        set.invoke(model, (Intent) null);
        start();
        Intent share = (Intent) getIntent.invoke(model);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Unlike the drawer share, the menu share text is exactly the store address with nothing
        // in front of it.
        assertEquals(store + ctx.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateTriesMarketThenFallsBackToWebLink() {
        MainActivity a = start();
        String pkg = ctx.getPackageName();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // With checkActivities on, startActivity throws for an intent that nothing resolves, which
        // is what sends rate to its fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // At first only the http web link has a handler, so the market attempt fails and the web
        // URI is started instead.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(web, handler("browser"));
        assertTrue(shadowOf(a).clickMenuItem(R.id.rate_us));
        assertEquals(web.getData(), next(a).getData());
        // Once the market URI also resolves, the same menu item starts the market intent first.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(market, handler("store"));
        shadowOf(a).clickMenuItem(R.id.rate_us);
        assertEquals(market.getData(), next(a).getData());
    }

    @Test
    public void missingAppItemsShowInstallDialogAndInstalledAppsLaunch() {
        MainActivity a = start();
        // The menu items, expected messages and package names are read in parallel by index, one
        // pair of apps per run of each loop.
        int[] items = {R.id.nav_iplookup, R.id.nav_allinone_basic};
        int[] messages = {R.string.ip_lookup_tools_str, R.string.all_in_one_formula_basic};
        String[] pkgs = {a.getString(R.string.pkg_name_iplookup), a.getString(R.string.pkg_name_allinoneBasic)};
        for (int i = 0; i < 2; i++) {
            shadowOf(a).clickMenuItem(items[i]);
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(a.getString(messages[i]), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
            // The negative button shows the cancel toast and starts nothing.
            d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling lets the button's posted work run before the toast and the started-activity
            // queue are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(a.getString(R.string.cancel_str), ShadowToast.getTextOfLatestToast());
            assertNull(next(a));
            shadowOf(a).clickMenuItem(items[i]);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Uri.parse(store + pkgs[i]), next(a).getData());
        }
        // Once the package is installed and has a launcher entry, the same item launches that app
        // without a dialog.
        for (int i = 0; i < 2; i++) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkgs[i];
            shadowOf(ctx.getPackageManager()).installPackage(info);
            shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkgs[i]), handler(pkgs[i]));
            // The latest dialog is saved so that assertSame can show that the click opened no new
            // one.
            Dialog before = ShadowDialog.getLatestDialog();
            shadowOf(a).clickMenuItem(items[i]);
            assertSame(before, ShadowDialog.getLatestDialog());
            assertEquals(pkgs[i], next(a).getComponent().getPackageName());
        }
    }

    /**
     * Opens the drawer with no animation, fires the item through the menu, requires the drawer to
     * close, and then returns the next started intent, which is null for items that only show a
     * dialog.
     */
    private Intent drawerItem(MainActivity a, int id) {
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) a.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        assertFalse(openAfterSettling(drawer));
        return next(a);
    }

    @Test
    public void drawerItemsDoTheirCaseAndCloseTheDrawer() {
        // One activity serves the items that leave the screen open, and the level items, which
        // finish it, come last.
        MainActivity a = start();
        String pkg = ctx.getPackageName();
        // Activity checking is left off in this test, so the market attempt is recorded as it is
        // and no web fallback happens.
        assertEquals(Uri.parse("market://details?id=" + pkg), drawerItem(a, R.id.nav_rate_us).getData());
        Intent share = drawerItem(a, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The shared text is the nav_share_str string followed directly by the store address and
        // the package, with no separator added.
        assertEquals(a.getString(R.string.nav_share_str) + store + pkg, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        Intent mail = drawerItem(a, R.id.nav_feedback).<Intent>getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The feedback mail names exactly one recipient address.
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        // The link to other apps is the PLAY_STORE_DEV_ID string followed by the MORE_APP_LINK_URL
        // string.
        assertEquals(Uri.parse(a.getString(R.string.PLAY_STORE_DEV_ID) + a.getString(R.string.MORE_APP_LINK_URL)), drawerItem(a, R.id.nav_others).getData());
        assertEquals("facebook.com", drawerItem(a, R.id.nav_fb).getData().getHost());
        assertStarts(drawerItem(a, R.id.rm_ads), BuyPro.class, null);
        assertStarts(drawerItem(a, R.id.nav_about), AboutUs.class, null);
        int[] dialogs = {R.id.iplookup_tools, R.id.allinone_basic, R.id.bbaformula};
        int[] messages = {R.string.ip_lookup_tools_str, R.string.all_in_one_formula_basic, R.string.business_formula};
        for (int i = 0; i < 3; i++) {
            // These items start nothing and only open a dialog, and each dialog is dismissed
            // before the next item is fired.
            assertNull(drawerItem(a, dialogs[i]));
            Dialog d = ShadowDialog.getLatestDialog();
            assertEquals(a.getString(messages[i]), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
            d.dismiss();
        }
        // Nothing before this point has finished the activity, so the advanced item is the first
        // action that does.
        assertFalse(a.isFinishing());
        assertStarts(drawerItem(a, R.id.nav_advanced_formula), AdvancedPro.class, null);
        assertTrue(a.isFinishing());
        // A new activity is needed because a is finishing after the advanced item.
        MainActivity b = start();
        assertStarts(drawerItem(b, R.id.nav_basic_formula), MainActivityBasic.class, null);
        assertTrue(b.isFinishing());
    }

    @Test
    public void backClosesDrawerThenShowsExitToastThenLeaves() {
        MainActivity a = start();
        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes the drawer and shows no toast.
        a.onBackPressed();
        assertFalse(openAfterSettling(drawer));
        assertEquals(0, ShadowToast.shownToastCount());
        a.onBackPressed();
        assertEquals(a.getString(R.string.back_pressed), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The third back comes right after the toast, so it finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        MainActivity b = start();
        b.onBackPressed();
        // Moving lastBackPressTime back by 6000 ms makes the next press look late, so that press
        // shows the toast again instead of finishing.
        b.lastBackPressTime -= 6000;
        b.onBackPressed();
        assertFalse(b.isFinishing());
        // The count is three because a showed one toast and b showed two.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void ratingPromptShowsAtSeventhOpeningOnly() {
        // Six builds in a row (i runs from 1 to 6) show no dialog, and getLatestDialog stays null
        // through them.
        for (int i = 1; i < 7; i++) {
            start();
            assertNull(ShadowDialog.getLatestDialog());
        }
        // The seventh build in the same test is the one that shows the RatingDialog.
        MainActivity a = start();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof RatingDialog);
        assertTrue(d.isShowing());
        TextView title = d.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_title);
        assertEquals(a.getString(R.string.rate_dialog_message), title.getText().toString());
        // The rating title is expected to use the toolbarbackground color, and the icon view must
        // hold a drawable.
        assertEquals(a.getColor(R.color.toolbarbackground), title.getCurrentTextColor());
        assertNotNull(((ImageView) d.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_icon)).getDrawable());
    }

    @Test
    public void freeUserGetsAdsAndBuyButtonProUserNeither() {
        MainActivity a = start();
        assertTrue(((FrameLayout) a.findViewById(R.id.adContainerView)).getChildAt(0) instanceof AdView);
        // Unlike the basic screen, the main screen also has a card around the native ad, and that
        // card must be visible for a free user.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ad_card_view).getVisibility());
        NativeAdView ad = (NativeAdView) ((FrameLayout) a.findViewById(R.id.id_nativeAds)).getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.ad_headLine)).getText().toString());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_icon).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_body).getVisibility());
        a.findViewById(R.id.buy_pro).performClick();
        assertStarts(next(a), BuyPro.class, null);
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("treat_done", true).commit();
        MainActivity pro = start();
        assertEquals(pro.getString(R.string.app_name_pro), ((TextView) pro.findViewById(R.id.tv_ab)).getText().toString());
        assertEquals(View.GONE, pro.findViewById(R.id.adContainerView).getVisibility());
        // For a pro user no native ad view is added at all, so the container is left empty.
        assertEquals(0, ((FrameLayout) pro.findViewById(R.id.id_nativeAds)).getChildCount());
        assertEquals(View.GONE, pro.findViewById(R.id.buy_pro).getVisibility());
    }
}
