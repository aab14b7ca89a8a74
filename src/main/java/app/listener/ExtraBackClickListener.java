/*
 * Click listener that sends a click on whatever view it is attached to to the Extra activity's
 * back handling.
 */
package app.listener;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Extra;

public final class ExtraBackClickListener implements View.OnClickListener {
    public final Extra activity;

    public ExtraBackClickListener(Extra activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
