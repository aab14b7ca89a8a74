/*
 * Click handler that starts the BuyPro activity from the activity it was created with.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;

/**
 * The home screen's buy button: opens the Buy Pro screen.
 */
public final class BuyProClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public BuyProClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent targets the application context but is started through the activity, so it
        // joins that activity's task without a new-task flag.
        activity.startActivity(new Intent(activity.getApplicationContext(), BuyPro.class));
    }
}
