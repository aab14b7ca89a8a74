/*
 * Dialog button listener that displays a short cancel_str toast.
 */
package app.listener;

import android.content.DialogInterface;
import android.widget.Toast;

import com.brinevia.allinoneformula.free.Activity.MainActivity;
import com.brinevia.allinoneformula.free.R;

public final class MainActivityCloseToastListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainActivityCloseToastListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are unused, and the application context is used to build
        // the toast.
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.cancel_str), Toast.LENGTH_SHORT).show();
    }
}
