package app.ui.listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.ChemistryFromulaList;

/**
 * Click listener for the back button
 */
public final class FormulaListBackListener implements View.OnClickListener {

    /**
     * Setting a back button listener which calls the onBackPressed method.
     */
    @Override
    public void onClick(View v) {

        // Uses the activity's normal back handling, so this button and the system back key behave
        // alike.
        activity.onBackPressed();
    }

    public final ChemistryFromulaList activity;

    public FormulaListBackListener(ChemistryFromulaList activity) {
        this.activity = activity;
    }
}
