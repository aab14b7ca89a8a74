/*
 * Handles clicks for two activities chosen by kind: 0 opens a zoom dialog over the chemistry
 * activity, and any other value starts the pro purchase activity from the basic main activity. The
 * kind must match the activity passed in, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;
import com.brinevia.allinoneformula.free.Activity.Basic.Chemistry.Chemistry;
import com.brinevia.allinoneformula.free.Activity.MainActivityBasic;
import com.brinevia.allinoneformula.free.R;

/**
 * Calling zoom image popup and launching pro version activity on click of buttons
 */
public final class ZoomOrProListener implements View.OnClickListener {

    /**
     * Setting the on click event of the zoom image button, and the go pro button.
     */
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                Activity chemistry = (Chemistry) object;
                Dialog dialog = new Dialog(chemistry);
                // The no-title feature has to be requested before setContentView, otherwise
                // Android throws.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(chemistry.getLayoutInflater().inflate(R.layout.zoom, null));
                dialog.show();
                return;
            default:
                Context mainActivity = (MainActivityBasic) object;
                // The application context only supplies the package for the explicit intent; the
                // launch itself goes through the activity.
                mainActivity.startActivity(new Intent(mainActivity.getApplicationContext(), BuyPro.class));
        }
    }

    public final androidx.appcompat.app.AppCompatActivity object;
    public final int kind;

    public ZoomOrProListener(androidx.appcompat.app.AppCompatActivity object, int kind) {
        this.kind = kind;
        this.object = object;
    }

}
