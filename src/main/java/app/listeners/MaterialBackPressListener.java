/*
 * Back-button click listener shared by MaterialPRO and Maths, where the mode given to the
 * constructor decides which of the two the stored activity is treated as.
 */
package app.listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Advanced.MaterialPRO;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Math.Maths;

public final class MaterialBackPressListener implements View.OnClickListener {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public MaterialBackPressListener(androidx.appcompat.app.AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects MaterialPRO and every other mode casts to Maths, so a mode that does not
        // match the activity throws ClassCastException on click.
        switch (mode) {
            case 0:
                MaterialPRO materialPRO = (MaterialPRO) activity;
                materialPRO.onBackPressed();
                break;
            default:
                Maths maths = (Maths) activity;
                maths.onBackPressed();
                break;
        }
    }
}
