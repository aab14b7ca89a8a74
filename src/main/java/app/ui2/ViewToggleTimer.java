package app.ui2;

import android.os.CountDownTimer;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;

public final class ViewToggleTimer extends CountDownTimer {
    public final DictData activity;

    // Shows the content and hides the loading view once the timer ends.
    @Override
    public final void onFinish() {
        // 0 is View.VISIBLE and 8 is View.GONE; content appears as the loading view disappears.
        this.activity.contentView.setVisibility(0);
        this.activity.loadingView.setVisibility(8);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public ViewToggleTimer(DictData dictData) {
        // Runs for 300 ms; the 1 ms ticks are ignored because onTick is empty.
        super(300L, 1L);
        this.activity = dictData;
    }
}
