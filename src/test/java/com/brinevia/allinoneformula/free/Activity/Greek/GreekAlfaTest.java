/*
 * Opens the Greek alphabet screen under Robolectric with its "toolType" extra and checks its list
 * against the Unicode Greek letters: the row count, each row's name, and that each row's
 * description holds both the capital and the small letter.
 */
package com.brinevia.allinoneformula.free.Activity.Greek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GreekAlfaTest {
    /**
     * Names in list order; index i is both the adapter position and the offset used to compute the
     * expected code points.
     */
    private static final String[] NAMES = {"Alpha", "Beta", "Gamma", "Delta", "Epsilon", "Zeta", "Eta", "Theta", "Iota",
            "Kappa", "Lambda", "Mu", "Nu", "Xi", "Omicron", "Pi", "Rho", "Sigma", "Tau", "Upsilon", "Phi", "Chi", "Psi", "Omega"};

    // All 24 letters show in order, each card with its name and its upper and lower case forms.
    @Test
    public void allLettersShowWithNameAndForms() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GreekAlfa.class).putExtra("toolType", "Greek Alphabet");
        GreekAlfa activity = Robolectric.buildActivity(GreekAlfa.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_greek);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(24, adapter.getItemCount());
        for (int i = 0; i < NAMES.length; i++) {
            // Creates and binds a holder for each position directly, so every row is checked
            // whether or not the list would lay it out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            assertEquals(NAMES[i], ((TextView) holder.itemView.findViewById(R.id.tv_ToolView)).getText().toString());
            String forms = ((TextView) holder.itemView.findViewById(R.id.tv_ToolDes)).getText().toString();
            // Capitals start at U+0391, so i=0 gives U+0391 and i=17 (Sigma) skips one to U+03A3;
            // each small letter sits 0x20 higher, e.g. U+03B1 and U+03C3.
            char upper = (char) (0x391 + i + (i >= 17 ? 1 : 0)); // U+03A2 is unassigned (final sigma has no capital)
            assertTrue(NAMES[i] + ": " + forms, forms.indexOf(upper) >= 0 && forms.indexOf((char) (upper + 0x20)) >= 0);
        }
    }
}
