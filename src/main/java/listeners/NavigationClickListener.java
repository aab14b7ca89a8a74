/*
 * One toolbar click handler for two screens; the mode given at construction decides which activity
 * type onBackPressed is called on.
 */
package listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinevia.allinoneformula.free.Activity.Basic.Physics.Physic;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.PhysicsFormulaList;

/**
 * Toolbar navigation of the physics screens: mode 0 is Physic, any other mode PhysicsFormulaList.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int mode;

    public NavigationClickListener(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // mode must match the activity's real type: mode 0 paired with a PhysicsFormulaList fails
        // the cast with ClassCastException on the first click.
        if (mode == 0) {
            ((Physic) activity).onBackPressed();
        } else {
            ((PhysicsFormulaList) activity).onBackPressed();
        }
    }
}
