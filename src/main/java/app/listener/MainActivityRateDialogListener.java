/*
 * Dialog button listener that fires an ACTION_VIEW intent for the PLAY_STORE_ID string with the
 * constructor's appId appended.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brinevia.allinoneformula.free.Activity.MainActivity;
import com.brinevia.allinoneformula.free.R;

public final class MainActivityRateDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String appId;

    public MainActivityRateDialogListener(MainActivity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The strings are joined without a separator. startActivity throws
        // ActivityNotFoundException if nothing can handle the URI, and no handler is set here.
        activity.startActivity(
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(activity.getString(R.string.PLAY_STORE_ID) +appId)
                )
        );
    }
}
