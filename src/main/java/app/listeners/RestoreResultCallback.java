/*
 * Receives the result of the restore request that RestorePurchaseClickListener sends to BuyPro's
 * billing client, which calls one of two methods on this object. Both methods act on the BuyPro
 * instance captured when the object was built. The success path stores a preference that outlives
 * the activity, then leaves the restart to RestartOrBackListener in mode 0, which ends the
 * process. The error path only informs the user.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;
import com.brinevia.allinoneformula.free.R;

import billing.BillingClient;

/**
 * Receives the restore outcome: onPurchasesSuccess() sets treat_done and offers a RELOAD snackbar, while onPurchasesError()
 * reports that nothing was found.
 */
public final class RestoreResultCallback implements BillingClient.IPurchasesResponseListener {
    public final BuyPro activity;

    public RestoreResultCallback(BuyPro buyPro) {
        activity = buyPro;
    }

    @Override
    public final void onPurchasesSuccess() {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(activity.getBaseContext()).edit();

        // The flag is written before the snackbar appears, so it is set even if the user never
        // taps RELOAD.
        edit.putBoolean("treat_done", true);
        edit.apply();
        BuyPro buyPro = activity;
        RestartOrBackListener restartOrBackListener = new RestartOrBackListener(buyPro, 0);

        // The snackbar is anchored to the coordinatorPro view, so that id must exist in BuyPro's
        // current layout for make() to receive a view.
        View view = buyPro.findViewById(R.id.coordinatorPro);
        Snackbar.make(view, "Purchase restored! Reload the app", Snackbar.LENGTH_LONG)
                .setActionTextColor(buyPro.getResources().getColor(R.color.colorPrimary))
                .setAction("RELOAD", restartOrBackListener)
                .show();
    }

    @Override
    public final void onPurchasesError() {
        BuyPro buyPro = this.activity;
        int i = BuyPro.DEFAULT_STATE;
        buyPro.showToast("No purchase history found");
    }
}
