/*
 * Robolectric tests for the advanced section: the AdvancedPro list, its purchase dialog for free
 * users, and the pro path through MaterialPRO to ContentData. Free is the default state; the pro
 * test writes true under "treat_done" before launching. Navigation is checked by reading the
 * intent each screen started and then launching the next screen with that same intent. This way
 * extras such as "ProApp", "materialItem" and "contentData" flow from one step into the next.
 * ContentData reveals its content after a delay, so the content helper advances looper time before
 * anything is read.
 */
package com.brinevia.allinoneformula.free.Activity.Advanced;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.Activity.MainActivity;
import com.brinevia.allinoneformula.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdvancedProTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Idles first so the RecyclerView has laid out and bound its rows.
     * findViewHolderForAdapterPosition returns null for an unbound position, and the click would
     * then throw NullPointerException.
     */
    private static void tap(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Advances the main looper clock by 400 ms after setup, so ContentData's delayed reveal has
     * run. By then the progress bar is hidden and the main layout shown.
     */
    private ContentData content(Intent intent) {
        ContentData c = Robolectric.buildActivity(ContentData.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return c;
    }

    // Free user: a section tap asks to buy; Buy opens BuyPro, Cancel closes and stays.
    @Test
    public void freeUserPurchaseDialog() {
        AdvancedPro a = Robolectric.buildActivity(AdvancedPro.class).setup().get();
        tap(a.recyclerView, 0);
        // getLatestDialog returns the most recently shown dialog. The cast assumes the purchase
        // prompt is an appcompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns. The null check after Cancel
        // therefore only sees activities started after this point.
        assertEquals(BuyPro.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a.recyclerView, 1);
        Dialog second = ShadowDialog.getLatestDialog();
        // The second tap must build a new dialog instance rather than reuse the first.
        assertNotSame(dialog, second);
        ((AlertDialog) second).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(second.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    // Pro user: section -> MaterialPRO (topics, description) -> ContentData (title, formula, where/notes).
    @Test
    public void proUserSectionTopicContent() {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("treat_done", true).commit();
        AdvancedPro a = Robolectric.buildActivity(AdvancedPro.class).setup().get();
        tap(a.recyclerView, 0);
        // No dialog appears for a pro user; the tap goes straight to MaterialPRO.
        assertNull(ShadowDialog.getLatestDialog());
        Intent toList = shadowOf(a).getNextStartedActivity();
        assertEquals(MaterialPRO.class.getName(), toList.getComponent().getClassName());
        assertEquals(a.getString(R.string.str_statistics), toList.getStringExtra("ProApp"));
        MaterialPRO m = Robolectric.buildActivity(MaterialPRO.class, toList).setup().get();
        assertEquals(a.getString(R.string.str_statistics), m.getSupportActionBar().getTitle().toString());
        assertEquals(a.getString(R.string.eng_definition_statics), m.description_view.getText().toString());
        // Sixteen topics are expected for statistics; position 3 is the moment-of-force entry
        // opened next.
        assertEquals(16, m.recyclerView.getAdapter().getItemCount());
        tap(m.recyclerView, 3);
        View row = m.recyclerView.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(a.getString(R.string.str_pro_moment_force), text(row, R.id.tv_Title));
        Intent toContent = shadowOf(m).getNextStartedActivity();
        assertEquals(ContentData.class.getName(), toContent.getComponent().getClassName());
        // The row passes "30" and the code "E3STAT". ContentData must turn these into the
        // eng_pro_statics_data_3 formula, where and notes strings checked below.
        assertEquals("30", toContent.getStringExtra("materialItem"));
        assertEquals("E3STAT", toContent.getStringExtra("contentData"));
        ContentData c = content(toContent);
        assertEquals(a.getString(R.string.str_statistics), c.getSupportActionBar().getTitle().toString());
        assertEquals(a.getString(R.string.str_pro_moment_force), c.titleText.getText().toString());
        assertEquals(a.getString(R.string.eng_pro_statics_data_3), c.mathView.getText());
        // The where and notes texts are compared after Html.fromHtml, so only their plain text is
        // checked, not the markup.
        assertEquals(Html.fromHtml(a.getString(R.string.eng_pro_statics_data_3_where)).toString(), c.whereText.getText().toString());
        assertEquals(Html.fromHtml(a.getString(R.string.eng_pro_statics_data_3_notes)).toString(), c.notesText.getText().toString());
        assertEquals(View.VISIBLE, c.notesLayout.getVisibility());
        assertEquals(View.VISIBLE, c.symbolLayout.getVisibility());
        assertEquals(View.VISIBLE, c.mainLayout.getVisibility());
        assertEquals(View.GONE, c.progressBar.getVisibility());
    }

    // A topic without notes or symbols hides both sections and still shows its formula.
    @Test
    public void contentHidesEmptySections() {
        // Launched directly with extras, skipping the lists. E0STAT is a topic with neither notes
        // nor symbols, so both sections must be GONE while the formula still shows.
        ContentData c = content(new Intent(ctx, ContentData.class).putExtra("materialItem", "30").putExtra("contentData", "E0STAT"));
        assertEquals(c.getString(R.string.eng_pro_statics_data_0), c.mathView.getText());
        assertEquals(View.GONE, c.notesLayout.getVisibility());
        assertEquals(View.GONE, c.symbolLayout.getVisibility());
        assertEquals(View.VISIBLE, c.mainLayout.getVisibility());
    }

    // Back and the up arrow both go to the home screen.
    @Test
    public void backOpensHome() {
        AdvancedPro a = Robolectric.buildActivity(AdvancedPro.class).setup().get();
        a.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        AdvancedPro b = Robolectric.buildActivity(AdvancedPro.class).setup().get();
        // The up arrow is found as an ImageButton child of the toolbar; clicking it must start
        // MainActivity and finish the screen, the same as back.
        for (int i = 0; i < b.toolbar.getChildCount(); i++) {
            if (b.toolbar.getChildAt(i) instanceof ImageButton) b.toolbar.getChildAt(i).performClick();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertTrue(b.isFinishing());
    }
}
