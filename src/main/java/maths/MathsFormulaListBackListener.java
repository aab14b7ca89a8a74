/*
 * Toolbar click handler that sends MathsFormulaList through onBackPressed, so the arrow behaves
 * like the system back key.
 */
package maths;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Basic.Maths.MathsFormulaList;

/**
 * Toolbar navigation: leaves through the activity's normal back handling.
 */
public final class MathsFormulaListBackListener implements View.OnClickListener {
    public final MathsFormulaList activity;

    public MathsFormulaListBackListener(MathsFormulaList activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
