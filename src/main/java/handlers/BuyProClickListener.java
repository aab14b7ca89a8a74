package handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;

/**
 * The home screen's buy button: mode 1 opens the Buy Pro screen.
 */
public final class BuyProClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int mode;

    public BuyProClickListener(AppCompatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 1) {
            activity.startActivity(new Intent(activity.getApplicationContext(), BuyPro.class));
        }
    }
}
