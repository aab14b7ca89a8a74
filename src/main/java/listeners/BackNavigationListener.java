/*
 * Toolbar click handler that sends PhysicFormulaList through onBackPressed, so leaving by the
 * arrow behaves like the system back key.
 */
package listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Basic.Physics.PhysicFormulaList;

/**
 * Toolbar navigation: leaves through the activity's normal back handling.
 */
public final class BackNavigationListener implements View.OnClickListener {
    public final PhysicFormulaList activity;

    public BackNavigationListener(PhysicFormulaList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
