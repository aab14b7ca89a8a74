/*
 * One click listener shared by two screens: the mode chosen at construction picks which activity's
 * back handling runs, so the activity passed in must match the mode.
 */
package app.listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.Chemistrys;

public final class BuyProBackPressListener implements View.OnClickListener {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public BuyProBackPressListener(androidx.appcompat.app.AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 expects a BuyPro, and any other value, including negatives, casts to Chemistrys,
        // so a mismatched activity throws ClassCastException on click.
        switch (this.mode) {
            case 0:
                BuyPro buyPro = (BuyPro) this.activity;
                buyPro.onBackPressed();
                break;
            default:
                Chemistrys chemistrys = (Chemistrys) this.activity;
                chemistrys.onBackPressed();
                break;
        }
    }
}
