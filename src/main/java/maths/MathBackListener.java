package maths;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Basic.Maths.Math;

/**
 * Toolbar navigation: leaves through the activity's normal back handling.
 */
public final class MathBackListener implements View.OnClickListener {
    public final Math activity;

    public MathBackListener(Math activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
