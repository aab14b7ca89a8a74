/*
 * Starts an in-app purchase of the pro item when the buy button is clicked, working through the
 * billing client held by the BuyPro activity. When that client is connected, it saves a payload
 * built from the item type, the item id and a random UUID. It then asks the library client for
 * details of that single item, and a PurchaseFlowListener bound to both the client and the
 * activity receives the answer. When the client is not connected, the click only asks it to retry
 * the connection.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetailsParams;
import com.brinevia.allinoneformula.free.Activity.Advanced.BuyPro;

import java.util.ArrayList;
import java.util.UUID;

import billing.BillingClient;

public final class BuyClickListener implements View.OnClickListener {
    public final BuyPro activity;

    public BuyClickListener(BuyPro buyPro) {
        activity = buyPro;
    }

    @Override
    public final void onClick(View view) {
        BuyPro buyPro = activity;
        BillingClient billingProcessor = buyPro.billingClient;
        // The literal checks always pass, so only billingProcessor.isConnected() decides between this
        // purchase path and the retryBillingClientConnection() call below.
        if (billingProcessor.isConnected() && !TextUtils.isEmpty("allinone_formula_pro") && !TextUtils.isEmpty("inapp")) {
            if (TextUtils.isEmpty("allinone_formula_pro")) {
                billingProcessor.reportBillingError(106, null);
            } else {
                try {
                    // The payload is saved before the details query is sent, for example
                    // "inapp:allinone_formula_pro:" followed by a fresh 36-character UUID string,
                    // so each click produces a different payload.
                    billingProcessor.savePurchasePayload("inapp:allinone_formula_pro:" + UUID.randomUUID().toString());
                    ArrayList arrayList = new ArrayList();

                    arrayList.add("allinone_formula_pro");
                    SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                    builder.setSkusList(new ArrayList(arrayList));
                    builder.setType("inapp");
                    SkuDetailsParams params = builder.build();
                    BillingClient.PurchaseFlowListener responseListener = new BillingClient.PurchaseFlowListener(billingProcessor, buyPro);

                    // The query is asynchronous: onClick returns at once, and the purchase
                    // continues in responseListener.
                    billingProcessor.client.querySkuDetailsAsync(params, responseListener);
                } catch (Exception exception) {
                    Log.e("iabv3", "Error in purchase", exception);
                    billingProcessor.reportBillingError(110, exception);

                }
            }
        } else if (!billingProcessor.isConnected()) {
            billingProcessor.retryBillingClientConnection();

        }
    }
}
