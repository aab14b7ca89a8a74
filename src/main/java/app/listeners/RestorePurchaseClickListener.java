package app.listeners;

import android.view.View;

import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;

public final class RestorePurchaseClickListener implements View.OnClickListener {
    public final BuyPro activity;

    public RestorePurchaseClickListener(BuyPro buyPro) {
        activity = buyPro;
    }

    @Override
    public final void onClick(View view) {
        BuyPro buyPro = activity;
        // Each click passes loadOwnedPurchasesFromGoogleAsync a new callback, always bound to the same BuyPro.
        RestoreResultCallback restoreResultCallback = new RestoreResultCallback(buyPro);

        buyPro.billingClient.loadOwnedPurchasesFromGoogleAsync(restoreResultCallback);
    }
}
