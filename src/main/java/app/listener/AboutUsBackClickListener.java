/*
 * Click listener that forwards a click on any view it is attached to to the AboutUs activity's
 * back handling.
 */
package app.listener;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.AboutUs;

public final class AboutUsBackClickListener implements View.OnClickListener {
    public final AboutUs activity;

    public AboutUsBackClickListener(AboutUs activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
