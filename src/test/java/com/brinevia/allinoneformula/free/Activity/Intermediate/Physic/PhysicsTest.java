/*
 * Covers the physics index, an expandable list of eight groups, and the screens its entries start.
 * Taps go through tap(), which expands a group, clicks the child by flat position, collapses the
 * group again and returns the next started intent. In the cases checked, group 0 entries start
 * BaPhyConst with a "phy_con" number, and other entries start PhysicsFormulaList or AdvancedPro.
 * The ad test loops over both "treat_done" values, writing the preference before creating any
 * activity.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Physic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brinevia.allinoneformula.free.Activity.Advanced.AdvancedPro;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.BaPhyConst;
import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhysicsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper after setup so posted tasks have run before the caller reads fields
     * such as interstitialAd.
     */
    private Physics open() {
        Physics physics = Robolectric.buildActivity(Physics.class, new Intent(app, Physics.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return physics;
    }

    /**
     * Collapsing after the click restores the list, so each call starts with no group left open by
     * the one before; each call also pops one intent from the shadow queue.
     */
    private static Intent tap(Physics physics, int group, int child) {
        ExpandableListView list = physics.findViewById(R.id.expListView_Physics);
        list.expandGroup(group);
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        list.collapseGroup(group);
        return shadowOf(physics).getNextStartedActivity();
    }

    // The eight groups show, in order, each with its entries.
    @Test
    public void eightGroupsShow() {
        Physics physics = open();
        int[] titles = {R.string.eng_dictionary, R.string.str_mechanics, R.string.str_fluid_mechanics, R.string.str_waves,
                R.string.eng_thermodynamics, R.string.eng_electroMag, R.string.eng_optics, R.string.eng_modernPhy};
        ExpandableListView list = physics.findViewById(R.id.expListView_Physics);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(8, adapter.getGroupCount());
        for (int g = 0; g < 8; g++) {
            View header = adapter.getGroupView(g, false, null, list);
            assertEquals(physics.getString(titles[g]), ((TextView) header.findViewById(R.id.headerTv)).getText().toString());
            assertTrue(adapter.getChildrenCount(g) >= 5);
        }
    }

    // Mechanics entries open their formula page with "physics" "1" and "phy" "PH_MH<n>"; group 0 opens the constants list.
    @Test
    public void mechanicsEntryOpensItsFormulaPage() {
        Physics physics = open();
        // Child n of mechanics must send the key "PH_MH" plus n, e.g. child 13 gives "PH_MH13".
        for (int child : new int[]{0, 3, 13}) {
            Intent intent = tap(physics, 1, child);
            assertEquals(PhysicsFormulaList.class.getName(), intent.getComponent().getClassName());
            assertEquals("1", intent.getStringExtra("physics"));
            assertEquals("PH_MH" + child, intent.getStringExtra("phy"));
        }
        // Children 3 and 4 of group 0 start the constants list with 104 and 105.
        Intent constants = tap(physics, 0, 3);
        assertEquals(BaPhyConst.class.getName(), constants.getComponent().getClassName());
        assertEquals(104, constants.getIntExtra("phy_con", 0));
        assertEquals(105, tap(physics, 0, 4).getIntExtra("phy_con", 0));
    }

    // The last ("more formula") entry of groups 1 to 5 opens AdvancedPro; optics and modern physics have none.
    @Test
    public void lastEntriesOpenAdvancedPro() {
        Physics physics = open();
        ExpandableListAdapter adapter = ((ExpandableListView) physics.findViewById(R.id.expListView_Physics)).getExpandableListAdapter();
        // Reads the label of the last mechanics row, confirming it is the more-formula entry
        // before the loop taps the last row of each group.
        View row = adapter.getChildView(1, adapter.getChildrenCount(1) - 1, true, null, null);
        assertEquals(physics.getString(R.string.str_more_formula), ((TextView) row.findViewById(R.id.childTv)).getText().toString());
        for (int g = 1; g <= 7; g++) {
            Intent intent = tap(physics, g, adapter.getChildrenCount(g) - 1);
            // Groups 1 to 5 expect AdvancedPro and groups 6 and 7 expect the formula page; group 0
            // is not tapped here.
            assertEquals("group " + g, g <= 5 ? AdvancedPro.class.getName() : PhysicsFormulaList.class.getName(), intent.getComponent().getClassName());
        }
    }

    // Free users: banner on the formula page and constants list, interstitial on leaving Physics; pro users neither.
    @Test
    public void adsForFreeUsersOnly() {
        for (boolean pro : new boolean[]{false, true}) {
            // commit writes synchronously, so the preference is set before Physics and the two
            // pages are created.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("treat_done", pro).commit();
            Physics physics = open();
            // Captured before leaving, since the free-user check reads wasShown on this same
            // object.
            InterstitialAd ad = physics.interstitialAd;
            physics.onBackPressed();
            assertTrue(physics.isFinishing());
            if (pro) assertNull(ad); else assertTrue(ad.wasShown());
            Intent page = new Intent(app, PhysicsFormulaList.class).putExtra("physics", "1").putExtra("phy", "PH_MH3");
            Intent constants = new Intent(app, BaPhyConst.class).putExtra("phy_con", 104);
            for (android.app.Activity screen : new android.app.Activity[]{
                    Robolectric.buildActivity(PhysicsFormulaList.class, page).setup().get(),
                    Robolectric.buildActivity(BaPhyConst.class, constants).setup().get()}) {
                shadowOf(Looper.getMainLooper()).idle();
                FrameLayout container = screen.findViewById(R.id.adContainerView);
                // A free user gets one AdView in the container; a pro user gets an empty, hidden
                // one.
                assertEquals(pro ? 0 : 1, container.getChildCount());
                if (pro) assertEquals(View.GONE, container.getVisibility()); else assertTrue(container.getChildAt(0) instanceof AdView);
            }
        }
    }
}
