/*
 * Runs a 300 ms countdown for the formula list activity; ticks do nothing, and when it finishes
 * the activity's main layout is shown and its progress bar hidden.
 */
package app.ui.listeners;

import android.os.CountDownTimer;
import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.ChemistryFromulaList;

/**
 * Progress bar implementation
 */
public final class FormulaListTimer extends CountDownTimer {
    @Override
    public void onTick(long milliseconds) {
    }

    /**
     * Shows the main layout and hides the progress bar.
     */
    @Override
    public void onFinish() {
        activity.linearLayout.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }

    public final ChemistryFromulaList activity;

    public FormulaListTimer(final ChemistryFromulaList activity) {
        // Lasts 300 ms with a 1 ms tick interval.
        super(300L, 1L);
        this.activity = activity;
    }

}
