/*
 * Sends a click on a view to the Dictionary activity's back handling, so the view acts as a back
 * button.
 */
package app.ui;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Intermediate.Physic.Dictionary;

public final class BackPressListener implements View.OnClickListener {
    public final Dictionary activity;

    public BackPressListener(Dictionary activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
