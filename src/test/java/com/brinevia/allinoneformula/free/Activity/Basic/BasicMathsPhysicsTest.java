/*
 * Robolectric tests for the basic maths and physics sections: the topic lists (Math, Physic) and
 * the formula pages they open (MathsFormulaList, PhysicFormulaList). A row tap is checked by the
 * intent it starts, whose "mathId" or "phyID" extra carries the row position as a string. That
 * same intent then launches the page. Pages start with their content hidden behind a progress bar
 * and reveal it after a short delay, which the tests reach by advancing the main looper clock. The
 * last test launches the same screens again after setting "treat_done" to compare ads for free and
 * pro users.
 */
package com.brinevia.allinoneformula.free.Activity.Basic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.brinevia.allinoneformula.free.Activity.Basic.Maths.Math;
import com.brinevia.allinoneformula.free.Activity.Basic.Maths.MathsFormulaList;
import com.brinevia.allinoneformula.free.Activity.Basic.Physics.Physic;
import com.brinevia.allinoneformula.free.Activity.Basic.Physics.PhysicFormulaList;
import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;
import com.google.android.gms.ads.AdView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BasicMathsPhysicsTest {

    /**
     * Runs setup() only, without idling, so delayed tasks stay pending until idle is called. This
     * lets tests observe the pre-reveal state.
     */
    private static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /**
     * Scrolls to the position, then measures and lays out the list at a fixed 480 x 800 so the
     * row's holder exists. Without that pass, findViewHolderForAdapterPosition returns null.
     * Returns the started intent after checking its target class.
     */
    private static Intent tap(Activity list, int recyclerId, int pos, Class<?> expected) {
        RecyclerView rv = list.findViewById(recyclerId);
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The cast throws if the activity is not an AppCompatActivity, and getTitle fails with
     * NullPointerException if there is no support action bar.
     */
    private static String title(Activity a) {
        return ((AppCompatActivity) a).getSupportActionBar().getTitle().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns View.VISIBLE, INVISIBLE or GONE for the view with that id.
     */
    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /**
     * Advances the main looper clock by ms and runs every task due by then; idle(0) runs only
     * tasks that are already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test // maths: tap "Simple Interest" -> its page; notes hidden, symbol kept; revealed after 300 ms; back finishes
    public void mathsTopicOpensItsPage() {
        Math list = start(Math.class, new Intent());
        // Row 5 is Simple Interest, and its id travels as the string "5".
        Intent next = tap(list, R.id.rv_maths, 5, MathsFormulaList.class);
        assertEquals("5", next.getStringExtra("mathId"));
        MathsFormulaList page = start(MathsFormulaList.class, next);
        assertEquals("Simple Interest", title(page));
        String formula = ((MyMathView) page.findViewById(R.id.tv_mathList)).getText();
        assertEquals(page.getString(R.string.simple_interest1), formula);
        assertTrue(formula.startsWith("$$") && formula.contains("SI") && formula.contains("P"));
        assertTrue(text(page, R.id.tv_MathWhreDefList_math).contains("principal"));
        // Before any idling, the notes and symbol sections already have their final visibility,
        // while the main layout waits behind the progress bar.
        assertEquals(View.GONE, shown(page, R.id.layoutNotes_math));
        assertEquals(View.VISIBLE, shown(page, R.id.layoutSymbol_math));
        assertEquals(View.GONE, shown(page, R.id.linearMain_math));
        assertEquals(View.VISIBLE, shown(page, R.id.progress_math));
        // 400 ms is past the 300 ms reveal, so afterward the main layout is visible and the
        // progress bar gone.
        idle(400);
        assertEquals(View.VISIBLE, shown(page, R.id.linearMain_math));
        assertEquals(View.GONE, shown(page, R.id.progress_math));
        page.onBackPressed();
        assertTrue(page.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test // maths branch without where-text: "Basic Algebra" hides notes and symbol sections
    public void mathsTopicWithoutSymbolSection() {
        Math list = start(Math.class, new Intent());
        // Position 0 opens Basic Algebra, which has no where-text, so both optional sections are
        // GONE.
        MathsFormulaList page = start(MathsFormulaList.class, tap(list, R.id.rv_maths, 0, MathsFormulaList.class));
        assertEquals("Basic Algebra", title(page));
        String formula = page.formulaListView.getText();
        assertEquals(page.getString(R.string.basic_algebra_formula), formula);
        assertTrue(formula.contains("(a+b)^2"));
        assertEquals(View.GONE, shown(page, R.id.layoutNotes_math));
        assertEquals(View.GONE, shown(page, R.id.layoutSymbol_math));
    }

    @Test // physics: two topics open their own pages (one with symbol section, one without); back finishes
    public void physicsTopicsOpenTheirPages() {
        Physic list = start(Physic.class, new Intent());
        Intent first = tap(list, R.id.rv_listPhysics, 0, PhysicFormulaList.class);
        assertEquals("0", first.getStringExtra("phyID"));
        PhysicFormulaList constants = start(PhysicFormulaList.class, first);
        assertEquals("Physical Constants", title(constants));
        assertEquals(constants.getString(R.string.physical_constant1), constants.mathView.getText());
        assertTrue(constants.mathView.getText().contains("3.00"));
        assertTrue(text(constants, R.id.tv_MathWhreDefList_ph).contains("speed of light"));
        assertEquals(View.GONE, shown(constants, R.id.layoutNotes_ph));
        assertEquals(View.VISIBLE, shown(constants, R.id.layoutSymbol_ph));
        assertEquals(View.GONE, shown(constants, R.id.linearMain_ph));
        idle(400);
        assertEquals(View.VISIBLE, shown(constants, R.id.linearMain_ph));
        assertEquals(View.GONE, shown(constants, R.id.progress_ph));

        // The same list instance is tapped again. The earlier intent was already consumed, so this
        // reads the intent from the tap on row 13.
        Intent last = tap(list, R.id.rv_listPhysics, 13, PhysicFormulaList.class);
        assertEquals("13", last.getStringExtra("phyID"));
        PhysicFormulaList calorimetry = start(PhysicFormulaList.class, last);
        assertEquals("Calorimetry", title(calorimetry));
        assertEquals(calorimetry.getString(R.string.calorimetry1), calorimetry.mathView.getText());
        assertTrue(calorimetry.mathView.getText().contains("Q = mc"));
        assertEquals(View.GONE, shown(calorimetry, R.id.layoutNotes_ph));
        assertEquals(View.GONE, shown(calorimetry, R.id.layoutSymbol_ph));
        calorimetry.onBackPressed();
        assertTrue(calorimetry.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    /**
     * A banner counts only when the container is visible and holds exactly one child, which is an
     * AdView.
     */
    private static boolean hasBanner(Activity a) {
        FrameLayout box = a.findViewById(R.id.adContainerView);
        return box.getVisibility() == View.VISIBLE && box.getChildCount() == 1 && box.getChildAt(0) instanceof AdView;
    }

    @Test // free users get the banner on both formula pages and the list interstitial on back; pro users get none
    public void bannerAndInterstitialOnlyForFreeUsers() {
        // Intents carry ids "4" and "2" directly and are reused for both the free and pro runs, so
        // only the preference differs between them.
        Intent maths = new Intent().putExtra("mathId", "4");
        Intent physics = new Intent().putExtra("phyID", "2");
        MathsFormulaList freeMaths = start(MathsFormulaList.class, maths);
        PhysicFormulaList freePhysics = start(PhysicFormulaList.class, physics);
        Physic freeList = start(Physic.class, new Intent());
        Math freeMathList = start(Math.class, new Intent());
        // Runs tasks already posted, such as ad setup, without advancing time.
        idle(0);
        assertTrue(hasBanner(freeMaths));
        assertTrue(hasBanner(freePhysics));
        assertNotNull(freeList.interstitialAd);
        freeList.onBackPressed();
        assertTrue(freeList.interstitialAd.wasShown());
        freeMathList.onBackPressed();
        assertTrue(freeMathList.interstitialAd.wasShown());

        // Written after the free screens exist, so only activities launched after this line read
        // the pro flag.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("treat_done", true).commit();
        MathsFormulaList proMaths = start(MathsFormulaList.class, maths);
        PhysicFormulaList proPhysics = start(PhysicFormulaList.class, physics);
        Physic proList = start(Physic.class, new Intent());
        Math proMathList = start(Math.class, new Intent());
        idle(0);
        assertFalse(hasBanner(proMaths));
        // Beyond failing the banner check, the pro container must hold no children at all.
        assertEquals(0, ((FrameLayout) proMaths.findViewById(R.id.adContainerView)).getChildCount());
        assertFalse(hasBanner(proPhysics));
        assertEquals(0, ((FrameLayout) proPhysics.findViewById(R.id.adContainerView)).getChildCount());
        assertNull(proList.interstitialAd);
        assertNull(proMathList.interstitialAd);
    }
}
