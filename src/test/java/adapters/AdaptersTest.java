/*
 * Robolectric tests for the list adapters. One helper drives FilterableAdapter searches to
 * completion, and another measures a RecyclerView so its rows exist as child views. The three
 * tests check search results, row-tap positions, and ExpandableAdapter's grouping and arrow icons.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import models.CategoryItem;
import models.ChemistryItem;
import models.FormulaItem;
import models.SectionItem;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The application context serves every adapter and view built here.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * The filter runs on a worker looper and delivers its results on the main looper, so the other
     * loopers are idled first and the main one last; only then is adapter.items current.
     */
    private static void search(FilterableAdapter adapter, String query) {
        adapter.getFilter().filter(query);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Without an explicit measure and layout, the RecyclerView creates no children and getChildAt
     * returns null; 480 by 800 px is tall enough for every list here.
     */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    // Search: case-insensitive part of any original entry; an empty query brings all back, an unmatched one keeps the list.
    @Test
    public void filterableAdapterSearch() {
        ArrayList<String> all = new ArrayList<>(Arrays.asList("Ohm's law", "Newton's second law", "Boyle's law"));
        FilterableAdapter adapter = new FilterableAdapter(ctx, all);
        // Upper-case OH still matches Ohm's law and nothing else.
        search(adapter, "OH");
        assertEquals(Arrays.asList("Ohm's law"), adapter.items);
        search(adapter, "");
        assertEquals(all, adapter.items);
        search(adapter, "OH");
        search(adapter, "quantum");
        assertEquals(Arrays.asList("Ohm's law"), adapter.items);
        // S LAW matches Ohm's law and Boyle's law but not Newton's second law, where the 's is
        // followed by second.
        search(adapter, "S LAW");
        assertEquals(Arrays.asList("Ohm's law", "Boyle's law"), adapter.items);
        RecyclerView list = show(adapter);
        // Only the two filtered rows are laid out, in filtered order.
        assertEquals(2, list.getChildCount());
        assertEquals("Boyle's law", ((TextView) list.getChildAt(1).findViewById(R.id.description_model_c)).getText().toString());
        // The previous result lacks Newton, so this match must come from the full entry list.
        search(adapter, "newton");
        assertEquals(Arrays.asList("Newton's second law"), adapter.items);
        // Filtering never shrinks the list passed to the constructor.
        assertEquals(3, all.size());
    }

    // A tap on a SectionAdapter or GridAdapter row reports that row's position.
    @Test
    public void rowTapReportsPosition() {
        List<Integer> taps = new ArrayList<>();
        ArrayList<SectionItem> sections = new ArrayList<>();
        for (String t : new String[]{"Maths", "Physics", "Chemistry"}) sections.add(new SectionItem(t, R.drawable.ic_add, R.string.str_extras));
        SectionAdapter sectionAdapter = new SectionAdapter(ctx, sections);
        // The listener receives the tapped row's adapter position.
        sectionAdapter.listener = taps::add;
        RecyclerView sectionList = show(sectionAdapter);
        sectionList.getChildAt(2).performClick();
        sectionList.getChildAt(0).performClick();
        // Taps are recorded in the order they happen, not sorted.
        assertEquals(Arrays.asList(2, 0), taps);
        taps.clear();
        List<ChemistryItem> topics = new ArrayList<>();
        for (String t : new String[]{"Atoms", "Gases", "Acids"}) topics.add(new ChemistryItem(R.drawable.ic_chem, t, t, t));
        GridAdapter grid = new GridAdapter(ctx, topics);
        grid.listener = taps::add;
        new GridAdapter(ctx, new ArrayList<>()); // another screen's grid leaves this one's list alone
        RecyclerView gridList = show(grid);
        gridList.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), taps);
    }

    // Children are found by the group's title; the arrow points up only while expanded.
    @Test
    public void expandableAdapterGroupsAndArrow() {
        // HashMap order does not matter, because children are looked up by each group's title.
        HashMap<String, ArrayList<FormulaItem>> children = new HashMap<>();
        children.put("Geometry", new ArrayList<>(Arrays.asList(new FormulaItem(R.drawable.ic_add, "Circle area", 1))));
        children.put("Algebra", new ArrayList<>(Arrays.asList(new FormulaItem(R.drawable.ic_add, "Quadratic", 1), new FormulaItem(R.drawable.ic_add, "Binomial", 2))));
        ExpandableAdapter adapter = new ExpandableAdapter(ctx, Arrays.asList(new CategoryItem(R.drawable.ic_calculus, "Algebra"), new CategoryItem(R.drawable.ic_calculus, "Geometry")), children);
        // Group 0 is Algebra with two children, and group 1 is Geometry with one.
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals(1, adapter.getChildrenCount(1));
        assertEquals("Binomial", ((FormulaItem) adapter.getChild(0, 1)).title);
        // Geometry's only child yields 1, its FormulaItem id, where its position would be 0.
        assertEquals(1, adapter.getChildId(1, 0));
        View child = adapter.getChildView(1, 0, true, null, new FrameLayout(ctx));
        assertEquals("Circle area", ((TextView) child.findViewById(R.id.childTv)).getText().toString());
        // isExpanded true gives the up arrow.
        View header = adapter.getGroupView(1, true, null, new FrameLayout(ctx));
        assertEquals("Geometry", ((TextView) header.findViewById(R.id.headerTv)).getText().toString());
        ImageView arrow = header.findViewById(R.id.down_arr);
        assertEquals(R.drawable.ic_arrow_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        // The passed header is reused rather than inflated again, and its arrow is rebound to down
        // for the collapsed state.
        assertSame(header, adapter.getGroupView(1, false, header, new FrameLayout(ctx)));
        assertEquals(R.drawable.ic_arrow_down, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }
}
