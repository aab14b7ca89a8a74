/*
 * Exercises the physics constants screens, which pick their content from the integer "phy_con"
 * extra. With 104 the rows are tappable and each tap starts DictData carrying the row position;
 * the test then builds DictData from that very intent to check the detail page. With 105 the rows
 * render HTML text in place and start nothing.
 */
package com.brinevia.allinoneformula.free.Activity.Intermediate.Physic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.BaPhyConst;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;
import com.brinevia.allinoneformula.free.Model.MyMathView;
import com.brinevia.allinoneformula.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates and binds a holder for one position directly, so a row can be read and clicked
     * without a layout pass.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    // 104 lists the basic constants; a tap opens DictData, which shows that row's constant name and value.
    @Test
    public void basicListTapOpensThatConstant() {
        BaPhyConst list = Robolectric.buildActivity(BaPhyConst.class, new Intent(app, BaPhyConst.class).putExtra("phy_con", 104)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_constants);
        assertEquals(list.getString(R.string.str_basic_phy_const), list.getSupportActionBar().getTitle().toString());
        assertTrue(rv.getAdapter().getItemCount() >= 5);
        assertEquals(list.getString(R.string.const_speed_of_light), ((TextView) row(rv, 0).itemView.findViewById(R.id.phy_conts_tv)).getText().toString());
        // Starts as null so the first assertNotEquals always passes; after that it makes rows 0
        // and 2 prove they show different values.
        String previousValue = null;
        for (int position : new int[]{0, 2}) {
            RecyclerView.ViewHolder holder = row(rv, position);
            String label = ((TextView) holder.itemView.findViewById(R.id.phy_conts_tv)).getText().toString();
            holder.itemView.performClick();
            // The intent is read from the application's shadow; the 105 test checks both the
            // application and the activity queues.
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(DictData.class.getName(), started.getComponent().getClassName());
            assertEquals(position, started.getIntExtra("constant", -1));
            // Built from the captured intent, so the detail page receives exactly the "constant"
            // extra the row sent, e.g. 2 for the third row.
            DictData detail = Robolectric.buildActivity(DictData.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(label, detail.getSupportActionBar().getTitle().toString());
            String value = ((MyMathView) detail.findViewById(R.id.mv_dict_data)).getText();
            assertTrue(value, value.startsWith("$$") && value.endsWith("$$"));
            assertNotEquals(previousValue, value);
            previousValue = value;
            assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_dict_data).getVisibility());
            assertEquals(View.GONE, detail.findViewById(R.id.progress_dict_data).getVisibility());
            // Row 0 is the speed-of-light row, so its value must contain those leading digits.
            if (position == 0) assertTrue(value, value.contains("2.998"));
            // Clicking each toolbar ImageButton presses the up arrow, which must finish the detail
            // page.
            Toolbar toolbar = detail.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            }
            assertTrue(detail.isFinishing());
        }
    }

    // 105 shows its rows in place: the HTML text rendered, the arrow hidden, a tap opens nothing.
    @Test
    public void moreConstantsShowInPlace() {
        BaPhyConst list = Robolectric.buildActivity(BaPhyConst.class, new Intent(app, BaPhyConst.class).putExtra("phy_con", 105)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_constants);
        String[] items = app.getResources().getStringArray(R.array.const_more_items);
        assertEquals(items.length, rv.getAdapter().getItemCount());
        assertEquals(list.getString(R.string.str_basic_phy_const2), list.getSupportActionBar().getTitle().toString());
        for (int i = 0; i < items.length; i++) {
            RecyclerView.ViewHolder holder = row(rv, i);
            String shown = ((TextView) holder.itemView.findViewById(R.id.mc_Title)).getText().toString();
            // Each row must equal the array entry after HTML parsing; the next check also requires
            // that no tag remains and that an "=" is present.
            assertEquals(Html.fromHtml(items[i]).toString(), shown);
            assertTrue(shown, !shown.contains("<") && shown.contains("="));
            assertEquals(View.GONE, holder.itemView.findViewById(R.id.mc_arRow).getVisibility());
            holder.itemView.performClick();
        }
        // Both queues are checked, since a start through either context is recorded in a different
        // shadow.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
