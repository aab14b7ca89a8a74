/*
 * Robolectric tests for the chemistry screens. They cover the basic list (Chemistry) with its
 * topic pages, common-names page and zoomable picture, and the intermediate expandable list
 * (Chemistrys) with its entry pages. Taps are checked through the intents they start, and those
 * intents then launch the next screen, so "chemId", "chem" and "childs" carry from step to step.
 * Pages hide their content behind a progress bar until a delay passes, which the tests reach by
 * advancing the looper clock. The last test repeats the launches after setting "treat_done" to
 * compare back navigation and ads for free and pro users.
 */
package com.brinevia.allinoneformula.free.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.ChemicalCompoundsCommonNames;
import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.Chemistry;
import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.ChemistryFromulaList;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.ChemistryFormulaLists;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;
import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class ChemistryTest {

    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Measures and lays out at a fixed 480 x 1600 so list rows exist as child views. Without this
     * pass, neither RecyclerView holders nor ExpandableListView children are available to click.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 1600);
    }

    /**
     * Scrolls first so the row at pos is among the holders created by the layout pass.
     */
    private static void tap(Chemistry list, int pos) {
        RecyclerView rv = list.findViewById(R.id.rv_listChemistry);
        rv.scrollToPosition(pos);
        layout(rv);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static String title(Activity a) {
        return ((AppCompatActivity) a).getSupportActionBar().getTitle().toString();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Counts leaf TextViews that have an id whose resource entry name starts with "text_" and
     * whose text is not blank. Counts from view groups are summed recursively. Labels with other
     * names, or with blank text, add 0.
     */
    private static int countCompounds(View v) {
        if (v instanceof ViewGroup) {
            int n = 0;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += countCompounds(((ViewGroup) v).getChildAt(i));
            return n;
        }
        boolean named = v instanceof TextView && v.getId() != View.NO_ID
                && v.getResources().getResourceEntryName(v.getId()).startsWith("text_");
        return named && ((TextView) v).getText().toString().trim().length() > 0 ? 1 : 0;
    }

    @Test // basic chemistry: a topic opens its own page; the first opens only the 27 common names; the picture zooms
    public void basicChemistryTopicsAndZoom() {
        Chemistry list = start(Chemistry.class, new Intent());
        // Row 3 is Gases and Liquids, and its id extra is "3".
        tap(list, 3);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ChemistryFromulaList.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("chemId"));
        ChemistryFromulaList page = start(ChemistryFromulaList.class, next);
        assertEquals("Gases and Liquids", title(page));
        assertEquals(page.getString(R.string.activity_gasesand_liquids), page.formulaListView.getText());
        assertTrue(page.formulaListView.getText().contains("PV = nRT"));
        assertEquals(View.GONE, page.layoutSymbol.getVisibility());
        // linearLayout is the content held back until the delayed reveal.
        assertEquals(View.GONE, page.linearLayout.getVisibility());
        idle(400);
        assertEquals(View.VISIBLE, page.linearLayout.getVisibility());
        assertEquals(View.GONE, page.progressBar.getVisibility());

        // Row 0 must start exactly one activity. The second getNextStartedActivity returns null
        // because the first call consumed the only intent.
        tap(list, 0);
        Intent names = shadowOf(list).getNextStartedActivity();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(ChemicalCompoundsCommonNames.class.getName(), names.getComponent().getClassName());
        ChemicalCompoundsCommonNames common = start(ChemicalCompoundsCommonNames.class, names);
        // Counted from the activity's content root, so every filled view named with the prefix
        // anywhere on the page counts toward the 27.
        assertEquals(27, countCompounds(common.findViewById(android.R.id.content)));

        // The picture on the list opens a dialog; the first child of that dialog's content root
        // must be a PhotoView.
        list.findViewById(R.id.imageView).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertTrue(((ViewGroup) zoom.findViewById(android.R.id.content)).getChildAt(0) instanceof PhotoView);
    }

    @Test // topic "1" keeps notes and symbol sections and fills them with its own texts
    public void atomicStructureTopicKeepsNotes() {
        // Launched directly with chemId "1". This topic keeps both optional sections visible and
        // has non-empty notes.
        ChemistryFromulaList page = start(ChemistryFromulaList.class, new Intent().putExtra("chemId", "1"));
        assertEquals("Symbols and Atomic Structure", title(page));
        assertEquals(page.getString(R.string.symbolsand_atomic_structure), page.formulaListView.getText());
        assertEquals(View.VISIBLE, page.layoutNotes.getVisibility());
        assertEquals(View.VISIBLE, page.layoutSymbol.getVisibility());
        assertTrue(page.notesTV.getText().length() > 0);
    }

    @Test // intermediate: five groups expand; a child opens its entry with that group's codes; revealed after the delay
    public void chemistrysGroupsOpenTheirEntries() {
        Chemistrys screen = start(Chemistrys.class, new Intent());
        ExpandableListView groups = screen.findViewById(R.id.expListView_Chemistry);
        // Five groups, paired by index with a child code prefix and the formula string expected
        // for each group's second child.
        assertEquals(5, groups.getExpandableListAdapter().getGroupCount());
        String[] codes = {"CM_FM", "S_FM", "E_FM", "TMO_FM", "GA_FM"};
        int[] forms = {R.string.chems_avogadro_form, R.string.chems_molality_form, R.string.chems_cell_potential_form,
                R.string.chems_first_law_form, R.string.chems_charles_form};
        ChemistryFormulaLists page = null;
        for (int g = 0; g < 5; g++) {
            // Layout runs before each click because expanding or collapsing changes the flat list.
            // The flat position minus the first visible position gives the row's index among the
            // list's child views.
            layout(groups);
            int gFlat = groups.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(g));
            View group = groups.getChildAt(gFlat - groups.getFirstVisiblePosition());
            groups.performItemClick(group, gFlat, groups.getItemIdAtPosition(gFlat));
            assertTrue(groups.isGroupExpanded(g));
            layout(groups);
            // Child index 1 of group g. Its code is the group prefix plus "1" and its chem extra
            // is 10 + g; for g = 2 that gives "12" and "E_FM1".
            int flat = groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, 1));
            View child = groups.getChildAt(flat - groups.getFirstVisiblePosition());
            String childTitle = ((TextView) child.findViewById(R.id.childTv)).getText().toString();
            groups.performItemClick(child, flat, groups.getItemIdAtPosition(flat));
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(ChemistryFormulaLists.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(10 + g), next.getStringExtra("chem"));
            assertEquals(codes[g] + "1", next.getStringExtra("childs"));
            page = start(ChemistryFormulaLists.class, next);
            assertEquals(childTitle, title(page));
            assertEquals(screen.getString(forms[g]), page.mathView.getText());
            assertTrue(page.whereText.getText().length() > 0);
            // Collapsing keeps this group's children from shifting the flat positions of the next
            // group.
            groups.collapseGroup(g);
        }
        // page is the last entry started and has not been idled yet, so its content stays hidden
        // until the 400 ms advance.
        assertEquals(View.GONE, page.mainLayout.getVisibility());
        idle(400);
        assertEquals(View.VISIBLE, page.mainLayout.getVisibility());
        assertEquals(View.GONE, page.progressBar.getVisibility());
    }

    private static boolean hasBanner(Activity a) {
        FrameLayout box = a.findViewById(R.id.adContainerView);
        return box.getVisibility() == View.VISIBLE && box.getChildCount() == 1 && box.getChildAt(0) instanceof AdView;
    }

    @Test // back from basic chemistry starts the home screen; free users get banner and interstitial, pro users neither
    public void backGoesHomeAndAdsOnlyForFreeUsers() {
        Intent topic = new Intent().putExtra("chemId", "2");
        // Entry for chem "10" with code CM_FM0, following the first group's code scheme at child
        // 0.
        Intent entry = new Intent().putExtra("chem", "10").putExtra("childs", "CM_FM0");
        Chemistry freeList = start(Chemistry.class, new Intent());
        ChemistryFromulaList freePage = start(ChemistryFromulaList.class, topic);
        ChemicalCompoundsCommonNames freeNames = start(ChemicalCompoundsCommonNames.class, new Intent());
        ChemistryFormulaLists freeEntry = start(ChemistryFormulaLists.class, entry);
        Chemistrys freeGroups = start(Chemistrys.class, new Intent());
        idle(0);
        // Back from the basic list shows the interstitial, also starts the home screen, and
        // finishes.
        assertTrue(hasBanner(freePage) && hasBanner(freeNames) && hasBanner(freeEntry));
        assertNotNull(freeList.interstitialAd);
        freeList.onBackPressed();
        assertTrue(freeList.interstitialAd.wasShown());
        assertEquals(MainActivity.class.getName(), shadowOf(freeList).getNextStartedActivity().getComponent().getClassName());
        assertTrue(freeList.isFinishing());
        freeGroups.onBackPressed();
        assertTrue(freeGroups.interstitialAd.wasShown());

        // Only screens launched after this commit see the pro flag; the free instances above keep
        // what they loaded.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("treat_done", true).commit();
        Chemistry proList = start(Chemistry.class, new Intent());
        ChemistryFromulaList proPage = start(ChemistryFromulaList.class, topic);
        ChemicalCompoundsCommonNames proNames = start(ChemicalCompoundsCommonNames.class, new Intent());
        ChemistryFormulaLists proEntry = start(ChemistryFormulaLists.class, entry);
        Chemistrys proGroups = start(Chemistrys.class, new Intent());
        idle(0);
        // For the pro pages, only the container's emptiness is checked, not its visibility.
        for (Activity a : new Activity[] {proPage, proNames, proEntry}) {
            assertEquals(0, ((FrameLayout) a.findViewById(R.id.adContainerView)).getChildCount());
        }
        assertNull(proList.interstitialAd);
        assertNull(proGroups.interstitialAd);
    }
}
