/*
 * Shows the activity's main layout and hides its progress bar when a short countdown ends.
 */
package app.chemistry.ui;

import android.os.CountDownTimer;
import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Chemistrys.ChemistryFormulaLists;

public final class ChemistryFormulaListsTimer extends CountDownTimer {
        public final ChemistryFormulaLists activity;

    public ChemistryFormulaListsTimer(ChemistryFormulaLists target) {
        // The countdown runs 300 ms with a 1 ms tick interval, and the ticks do nothing.
        super(300L, 1L);
        this.activity = target;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

        @Override
        public void onFinish() {
            activity.mainLayout.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
        }
    }
