/*
 * Opens the physics formula page with a "physics" group and a "phy" entry key and compares its
 * title, formula view and text lines with string resources. Known keys must fill each section with
 * parsed HTML; unknown keys, or an unknown group, must leave every view as a freshly inflated
 * layout shows it. Each open advances the main looper 400 ms so delayed work has run.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Physic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhysicsFormulaListTest {
    /**
     * The three text lines checked on every page: where-definitions, notes and description.
     */
    private static final int[] TEXTS = {R.id.tv_MathWhreDefList, R.id.tvNotes_phy, R.id.tvDescriptions_phy};

    private static PhysicsFormulaList open(String physics, String phy) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhysicsFormulaList.class).putExtra("physics", physics).putExtra("phy", phy);
        PhysicsFormulaList page = Robolectric.buildActivity(PhysicsFormulaList.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return page;
    }

    private static String text(PhysicsFormulaList page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Parses a string resource as HTML and returns plain text, matching how the page is expected
     * to render it.
     */
    private static String html(PhysicsFormulaList page, int res) {
        return Html.fromHtml(page.getString(res)).toString();
    }

    // A mechanics entry and an electromagnetism entry each show their own title, formula and where/notes/description lines.
    @Test
    public void entriesOfTwoGroupsShowTheirOwnContent() {
        PhysicsFormulaList freeFall = open("1", "PH_MH3");
        assertEquals(freeFall.getString(R.string.str_Free_Fall), freeFall.getSupportActionBar().getTitle().toString());
        assertEquals(freeFall.getString(R.string.eng_physics_Free_Fall), ((MyMathView) freeFall.findViewById(R.id.tv_PhysicsList)).getText());
        assertEquals(html(freeFall, R.string.eng_physics_Free_Fall_where), text(freeFall, R.id.tv_MathWhreDefList));
        // These notes are compared with the resource's styled text as a string, not with an HTML
        // parse of it.
        assertEquals(freeFall.getText(R.string.eng_physics_Free_Fall_notes).toString(), text(freeFall, R.id.tvNotes_phy));
        assertEquals(freeFall.getString(R.string.str_mechanics), text(freeFall, R.id.tvTitileSymbol));
        assertEquals(View.VISIBLE, freeFall.findViewById(R.id.linearMain).getVisibility());
        assertEquals(View.GONE, freeFall.findViewById(R.id.physics_progress).getVisibility());

        PhysicsFormulaList coulomb = open("5", "PH_EM0");
        assertEquals(coulomb.getString(R.string.str_electromag_0), coulomb.getSupportActionBar().getTitle().toString());
        String formula = ((MyMathView) coulomb.findViewById(R.id.tv_PhysicsList)).getText();
        assertEquals(coulomb.getString(R.string.eng_physics_electromagnetism_0), formula);
        // The electromagnetism formula must be wrapped in "$$" and differ from the free-fall one,
        // so two entries cannot share a formula.
        assertTrue(formula, formula.startsWith("$$") && formula.endsWith("$$") && !formula.equals(freeFall.getString(R.string.eng_physics_Free_Fall)));
        assertEquals(html(coulomb, R.string.eng_physics_electromagnetism_where_0), text(coulomb, R.id.tv_MathWhreDefList));
        assertEquals(html(coulomb, R.string.eng_physics_electromagnetism_notes_0), text(coulomb, R.id.tvNotes_phy));
        assertEquals(html(coulomb, R.string.diccionario_ley_coulomb), text(coulomb, R.id.tvDescriptions_phy));
        assertEquals(View.VISIBLE, coulomb.findViewById(R.id.layoutDedcriptions).getVisibility());
        // Every line must be non-empty and carry no leftover tag.
        for (int id : TEXTS) assertTrue(text(coulomb, id).length() > 0 && !text(coulomb, id).contains("<"));
        // Group "7" with "PH_MP0" sets the modern-physics heading.
        assertEquals(coulomb.getString(R.string.eng_modernPhy), text(open("7", "PH_MP0"), R.id.tvTitileSymbol));
    }

    // Unknown keys (and an unknown group) leave the title, formula and text lines as the layout inflates them.
    @Test
    public void unknownKeysLeaveDefaults() {
        // Rows are group and key: an unknown mechanics key, an unknown key in group 5, and a known
        // mechanics key under group 9.
        String[][] cases = {{"1", "PH_MH99"}, {"5", "PH_XX"}, {"9", "PH_MH3"}};
        for (String[] c : cases) {
            PhysicsFormulaList page = open(c[0], c[1]);
            // A fresh inflation of the same layout gives the defaults each view should still hold.
            View fresh = LayoutInflater.from(page).inflate(R.layout.physics_formula_list, null);
            // The action bar title must still equal the activity's own title, meaning nothing
            // overwrote it.
            assertEquals(page.getTitle().toString(), page.getSupportActionBar().getTitle().toString());
            MyMathView math = page.findViewById(R.id.tv_PhysicsList);
            assertEquals(((MyMathView) fresh.findViewById(R.id.tv_PhysicsList)).getText(), math.getText());
            // No HTML was loaded into the math view through loadDataWithBaseURL.
            assertNull(shadowOf(math).getLastLoadDataWithBaseURL());
            for (int id : TEXTS) assertEquals(((TextView) fresh.findViewById(id)).getText().toString(), text(page, id));
            assertEquals(View.VISIBLE, page.findViewById(R.id.linearMain).getVisibility());
        }
    }
}
