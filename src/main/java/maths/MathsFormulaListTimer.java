/*
 * Countdown that reveals MathsFormulaList's content once its delay ends.
 */
package maths;

import android.os.CountDownTimer;
import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Basic.Maths.MathsFormulaList;

/**
 * Runs 300 ms, then shows the main layout and hides the progress bar.
 */
public final class MathsFormulaListTimer extends CountDownTimer {
    public final MathsFormulaList activity;

    public MathsFormulaListTimer(MathsFormulaList activity) {
        // Runs 300 ms in total with 1 ms ticks; the ticks do nothing, and only onFinish matters.
        super(300L, 1L);
        this.activity = activity;
    }

    @Override
    public void onTick(long milliseconds) {
    }

    @Override
    public void onFinish() {
        // Both views are public fields of the activity and must be assigned before the timer
        // starts.
        activity.linearLayout.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
    }
}
