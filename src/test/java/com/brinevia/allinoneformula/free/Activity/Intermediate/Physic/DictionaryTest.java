/*
 * Drives the physics dictionary screen, whose "dicts" extra selects a string array and a title,
 * and whose search box filters the adapter's items list. Typing goes through the adapter's Filter,
 * so each query needs the worker looper and then the main looper drained before the items are
 * read.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Physic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brinevia.allinoneformula.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private static Dictionary open(int dicts) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Dictionary.class).putExtra("dicts", dicts);
        return Robolectric.buildActivity(Dictionary.class, intent).setup().get();
    }

    /**
     * Drains live background loopers first because the filter results are posted back to the main
     * looper, which is drained last; reading items before both would see the old list. Returns a
     * copy so a later query cannot change an earlier result.
     */
    private static List<String> type(Dictionary activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) shadowOf(looper).idle(); // the Filter's worker thread
        }
        shadowOf(Looper.getMainLooper()).idle();
        return new ArrayList<>(activity.adapter.items);
    }

    // Typing part of an entry in any case narrows to the matches; clearing or a no-match query leaves the full list.
    @Test
    public void searchNarrowsToMatchesAndClearingRestoresAll() {
        Dictionary activity = open(102);
        List<String> all = Arrays.asList(activity.getResources().getStringArray(R.array.dict_phy_laws));
        List<String> matches = new ArrayList<>();
        // Builds the expected matches case-insensitively and in array order, so "NeWTon" must
        // yield the same entries in the same order.
        for (String entry : all) if (entry.toLowerCase().contains("newton")) matches.add(entry);
        // Requires a proper subset, so the search check cannot pass by returning everything or
        // nothing.
        assertTrue(matches.size() > 0 && matches.size() < all.size());
        assertEquals(matches, type(activity, "NeWTon"));
        assertEquals(matches.size(), activity.adapter.getItemCount());
        assertEquals(all, type(activity, ""));
        assertEquals(all, type(activity, "qqzzxx"));
    }

    // "dicts" picks the list and title: 101 terms, 102 laws, 103 quantities.
    @Test
    public void dictsPicksEntriesAndTitle() {
        int[][] cases = {{101, R.array.dict_phy_terms, R.string.str_phy_dict},
                {102, R.array.dict_phy_laws, R.string.str_physical_law_priclipale},
                {103, R.array.dict_phy_quantities, R.string.str_phy_quantityes}};
        List<String> seen = new ArrayList<>();
        for (int[] c : cases) {
            Dictionary activity = open(c[0]);
            List<String> entries = Arrays.asList(activity.getResources().getStringArray(c[1]));
            assertTrue(entries.size() > 2);
            assertEquals(entries, activity.adapter.items);
            assertEquals(activity.getString(c[2]), activity.getSupportActionBar().getTitle().toString());
            // The first entries must differ between the three arrays, so a screen showing the
            // wrong list would fail here.
            assertTrue(!seen.contains(entries.get(0)));
            seen.add(entries.get(0));
        }
    }
}
