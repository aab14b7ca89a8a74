/*
 * Makes a view act as a back button for the Physics activity by calling its onBackPressed on each
 * click.
 */
package app.ui;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Physics;

public final class PhysicsBackListener implements View.OnClickListener {
    public final Physics activity;

    public PhysicsBackListener(Physics activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
