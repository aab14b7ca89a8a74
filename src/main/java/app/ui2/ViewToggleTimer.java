package app.ui2;

import android.os.CountDownTimer;
import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.BasicPhysicsConstant.DictData;

public final class ViewToggleTimer extends CountDownTimer {
    public final DictData activity;

    // Shows the content and hides the loading view once the timer ends.
    @Override
    public final void onFinish() {
        // Content appears as the loading view disappears.
        this.activity.contentView.setVisibility(View.VISIBLE);
        this.activity.loadingView.setVisibility(View.GONE);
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
