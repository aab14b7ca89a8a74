/*
 * Back-button click listener shared by AdvancedPro and ChemistryFormulaLists, where the int mode
 * passed with the activity selects the type it is cast to when clicked.
 */
package app.listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Advanced.AdvancedPro;
import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.ChemistryFormulaLists;

public final class ProBackPressListener implements View.OnClickListener {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ProBackPressListener(androidx.appcompat.app.AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 means AdvancedPro and any other value means ChemistryFormulaLists; because the
        // field is typed only as AppCompatActivity, a mismatch shows up as a ClassCastException at
        // click time.
        switch (this.mode) {
            case 0:
                AdvancedPro advancedPro = (AdvancedPro) activity;
                int n = AdvancedPro.DEFAULT_FLAG;
                advancedPro.onBackPressed();

                break;
            default:
                ChemistryFormulaLists chemistryFormulaLists = (ChemistryFormulaLists) activity;
                chemistryFormulaLists.onBackPressed();
                break;
        }
    }
}
