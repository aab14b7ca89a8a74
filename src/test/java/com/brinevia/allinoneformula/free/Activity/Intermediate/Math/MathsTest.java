/*
 * Drives the maths index and its formula page under Robolectric. The index test checks the
 * fourteen group headers against two parallel tables, expands a group and follows taps to the
 * intents they start. The page tests open MathFormulaList directly with "math" and "child" extras
 * and read its public view fields. The two ad tests differ in the "treat_done" preference, which
 * is written before any activity starts so each one sees it at creation.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Math;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MathsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Expected header icons, indexed by group position; it must stay in step with NAMES, since the
     * loop reads both tables by the same index.
     */
    private static final int[] ICONS = {R.drawable.ic_maths, R.drawable.ic_geometry, R.drawable.ic_trigonometry,
            R.drawable.ic_diff_calculas, R.drawable.ic_calculus, R.drawable.ic_multivariable_cal, R.drawable.ic_statistics,
            R.drawable.ic_probability, R.drawable.ic_matrix, R.drawable.ic_diff_call, R.drawable.ic_forurier_se,
            R.drawable.ic_discrete, R.drawable.ic_beta_gamma, R.drawable.ic_z};
    private static final int[] NAMES = {R.string.eng_math_algebra, R.string.eng_math_geometry, R.string.eng_math_Trigonometry,
            R.string.str_diff_calculas, R.string.str_integral_calculus, R.string.str_multivariable_cal, R.string.str_statistics,
            R.string.str_probablity, R.string.str_linear_algeb, R.string.eng_diff_cal, R.string.str_fourier_series,
            R.string.str_Discrete_mt, R.string.str_beta_gama, R.string.str_ztransform};

    /**
     * Reads the resource id a drawable was inflated from through Robolectric's shadow, so icons
     * are compared as ids rather than as bitmaps.
     */
    private static int resId(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clicks every ImageButton child of the toolbar; the navigation (up) button is one of them, so
     * its position among the children does not matter.
     */
    private static void clickUp(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    /**
     * Starts the formula page with both extras, then advances the main looper clock 400 ms so
     * tasks it posted with delays up to that have run before the caller asserts.
     */
    private MathFormulaList open(String math, String child) {
        Intent intent = new Intent(ctx, MathFormulaList.class).putExtra("math", math).putExtra("child", child);
        MathFormulaList a = Robolectric.buildActivity(MathFormulaList.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return a;
    }

    // Fourteen groups with titles and icons; expanding lists entries; a tap opens that entry.
    @Test
    public void groupsExpandAndOpenEntry() {
        Maths a = Robolectric.buildActivity(Maths.class).setup().get();
        ExpandableListView list = a.findViewById(R.id.expListViewMath);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(14, adapter.getGroupCount());
        // The loop bound of 14 equals the length of both ICONS and NAMES; adding a group means
        // extending both tables.
        for (int g = 0; g < 14; g++) {
            View row = adapter.getGroupView(g, false, null, list);
            assertEquals(a.getString(NAMES[g]), ((TextView) row.findViewById(R.id.headerTv)).getText().toString());
            assertEquals(ICONS[g], resId(row.findViewById(R.id.list_header_image)));
            assertTrue(adapter.getChildrenCount(g) > 0);
        }
        // getCount counts visible flat rows, so expanding group 1 must add exactly its child
        // count.
        int before = list.getCount();
        assertTrue(list.expandGroup(1));
        assertEquals(before + adapter.getChildrenCount(1), list.getCount());
        View child = adapter.getChildView(1, 0, false, null, list);
        assertEquals(a.getString(R.string.str_polygon_angles), ((TextView) child.findViewById(R.id.childTv)).getText().toString());
        // Each row is group, child, expected "math" extra and expected "child" key; in these rows
        // "math" is 10 plus the group and the key is "MT", the group number (none for group 0),
        // "_AL" and the child, e.g. group 13 child 1 gives "23" and "MT13_AL1".
        String[][] taps = {{"1", "3", "11", "MT1_AL3"}, {"0", "19", "10", "MT_AL19"}, {"13", "1", "23", "MT13_AL1"}};
        for (String[] t : taps) {
            int g = Integer.parseInt(t[0]), c = Integer.parseInt(t[1]);
            list.expandGroup(g);
            // The flat position depends on which groups are expanded, so the group is expanded
            // before converting the group/child pair.
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
            list.performItemClick(null, flat, list.getItemIdAtPosition(flat));
            // getNextStartedActivity pops the oldest recorded intent, so each tap is checked
            // against the intent it produced.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(MathFormulaList.class.getName(), next.getComponent().getClassName());
            assertEquals(t[2], next.getStringExtra("math"));
            assertEquals(t[3], next.getStringExtra("child"));
        }
    }

    // Two entries of two groups: own title, formula and sections.
    @Test
    public void formulaEntries() {
        // The first algebra entry has no notes or symbol section, unlike the geometry entry opened
        // next, which shows the symbol section with its where-text.
        MathFormulaList a = open("10", "MT_AL0");
        assertEquals(a.getString(R.string.str_properties_exponents), a.getSupportActionBar().getTitle().toString());
        assertEquals(a.getString(R.string.eng_maths_property_expo), a.mathView.getText());
        assertEquals(a.getString(R.string.eng_math_algebra), a.symbolTitle.getText().toString());
        assertEquals(View.GONE, a.notesLayout.getVisibility());
        assertEquals(View.GONE, a.symbolLayout.getVisibility());
        assertEquals(View.VISIBLE, a.mainLayout.getVisibility());
        MathFormulaList b = open("11", "MT1_AL0");
        assertEquals(a.getString(R.string.str_polygon_angles), b.getSupportActionBar().getTitle().toString());
        assertEquals(a.getString(R.string.eng_maths_Polygon_Angles), b.mathView.getText());
        assertEquals(R.drawable.ic_geometry, resId(b.definitionImage));
        assertEquals(View.VISIBLE, b.symbolLayout.getVisibility());
        // The where-text is compared after HTML parsing, so the view must render the markup rather
        // than show the tags.
        assertEquals(Html.fromHtml(a.getString(R.string.eng_maths_Polygon_Angles_where)).toString(), b.whereDefinitionsText.getText().toString());
        assertEquals(View.GONE, b.notesLayout.getVisibility());
        MathFormulaList limits = open("13", "MT3_AL0");
        assertEquals(a.getString(R.string.str_properties_limit), limits.getSupportActionBar().getTitle().toString());
        assertEquals(a.getString(R.string.eng_maths_properties_limit), limits.mathView.getText());
    }

    // A picture entry shows its image instead of the formula; an unknown child shows the group only.
    @Test
    public void pictureEntryAndUnknownChild() {
        // A picture entry hides the formula view and shows a drawable in its place.
        MathFormulaList a = open("21", "MT11_AL0");
        assertEquals(a.getString(R.string.str_Logical_Connectors), a.getSupportActionBar().getTitle().toString());
        assertEquals(View.VISIBLE, a.photoLayout.getVisibility());
        assertEquals(R.drawable.logical_connectors, resId(a.photoView));
        assertEquals(View.GONE, a.mathView.getVisibility());
        // Child key 99 has no entry in group "12", yet the group's icon and title still show and
        // the formula text stays empty.
        MathFormulaList b = open("12", "MT2_AL99");
        assertEquals(R.drawable.ic_trigonometry, resId(b.definitionImage));
        assertEquals(a.getString(R.string.eng_math_Trigonometry), b.symbolTitle.getText().toString());
        assertEquals("", b.mathView.getText());
        assertEquals(View.GONE, b.photoLayout.getVisibility());
        assertEquals(View.VISIBLE, b.mainLayout.getVisibility());
    }

    // Free user: banner on the page, up arrow leaves; leaving Maths shows the interstitial.
    @Test
    public void freeUserAdsAndUpArrow() {
        MathFormulaList page = open("10", "MT_AL0");
        FrameLayout ads = page.findViewById(R.id.adContainerView);
        // A free user gets exactly one child in the banner container, and it is an AdView.
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        clickUp(page.toolbar);
        assertTrue(page.isFinishing());
        Maths maths = Robolectric.buildActivity(Maths.class).setup().get();
        // Runs pending main-looper tasks so that whatever sets interstitialAd has run before the
        // field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(maths.interstitialAd);
        clickUp(maths.toolbar);
        assertTrue(maths.interstitialAd.wasShown());
        assertTrue(maths.isFinishing());
    }

    // Pro user: no banner, no interstitial; back leaves both screens.
    @Test
    public void proUserNoAdsAndBack() {
        // commit writes synchronously, so the preference is in place before the activities below
        // are created.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("treat_done", true).commit();
        MathFormulaList page = open("10", "MT_AL0");
        FrameLayout ads = page.findViewById(R.id.adContainerView);
        assertEquals(View.GONE, ads.getVisibility());
        assertEquals(0, ads.getChildCount());
        page.onBackPressed();
        assertTrue(page.isFinishing());
        Maths maths = Robolectric.buildActivity(Maths.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The interstitial field stays null for this user, so leaving Maths has no ad to show.
        assertNull(maths.interstitialAd);
        maths.onBackPressed();
        assertTrue(maths.isFinishing());
    }
}
