/*
 * Connects to the Play billing service and turns store results into calls on a PurchaseListener.
 * initialize starts the connection. Product-detail queries made before the connection is ready
 * wait in a queue, which onBillingSetupFinished runs before it reports onBillingInitialized.
 * PurchaseFlowListener takes the detail response and launches the purchase flow. Its outcome comes
 * back through onPurchasesUpdated. Every path that checks ownership goes through ownsPro, which
 * also stores the preference flag as a side effect.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's billing: wraps the Play billing client, and records the pro purchase
 * (allinone_formula_pro) as the default preference "treat_done" once the store reports it owned.
 */
public final class BillingClient implements PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Matched against each purchase's product ids in ownsPro, and passed to the listener as the
     * purchased id.
     */
    public static final String PRODUCT_ID = "allinone_formula_pro";
    public final Context context;
    public final PurchaseListener listener;
    public final com.android.billingclient.api.BillingClient client;
    public String purchasePayload;
    /**
     * Queries waiting for a ready connection; they are run and cleared only when setup succeeds,
     * so a failed setup leaves them queued for the next successful one.
     */
    private final List<Runnable> pendingQueries = new ArrayList<>();

    public BillingClient(Context context, PurchaseListener listener) {
        this.context = context;
        this.listener = listener;
        // Registering this object as the purchases listener routes every purchase-flow result to
        // onPurchasesUpdated.
        client = com.android.billingclient.api.BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public void initialize() {
        // Skipping an already ready client avoids a second connection; the outcome arrives later
        // in onBillingSetupFinished or onBillingServiceDisconnected.
        if (!client.isReady()) {
            client.startConnection(this);
        }
    }

    public boolean isConnected() {
        return client != null && client.isReady();
    }

    public void retryBillingClientConnection() {
        // Does nothing when the client is already ready, because initialize checks that first.
        initialize();
    }

    public void reportBillingError(int errorCode, Throwable error) {
        listener.onBillingError(errorCode, error);
    }

    /** Remembers the payload of the purchase under way. */
    public void savePurchasePayload(String payload) {
        purchasePayload = payload;
    }

    /** Success only when the store reports the pro product owned. */
    public void loadOwnedPurchasesFromGoogleAsync(IPurchasesResponseListener responseListener) {
        client.queryPurchasesAsync(com.android.billingclient.api.BillingClient.SkuType.INAPP, (result, purchases) -> {
            // An OK response without a purchased pro product still counts as an error; for
            // example, OK with an empty list calls onPurchasesError.
            if (result.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK && ownsPro(purchases) != null) {
                responseListener.onPurchasesSuccess();
            } else {
                responseListener.onPurchasesError();
            }
        });
    }

    /** Asks the store for the product's details; waits for the connection when it is not ready yet. */
    public void getPurchaseListingDetailsAsync(String productId, ISkuDetailsResponseListener responseListener) {
        // Wrapped in a Runnable so the same query can run now or later from the pending queue.
        Runnable query = () -> client.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(productId))
                        .setType(com.android.billingclient.api.BillingClient.SkuType.INAPP).build(),
                (result, list) -> {
                    if (result.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK) {
                        responseListener.onSkuDetailsResponse(list);
                    } else {
                        responseListener.onSkuDetailsError(result.getDebugMessage());
                    }
                });
        // This method does not start a connection itself, so a deferred query runs only after
        // initialize is called and setup succeeds.
        if (isConnected()) {
            query.run();
        } else {
            pendingQueries.add(query);
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK) {
            // Queued queries are dispatched in the order they were added, before the listener
            // hears it is initialized; their answers still arrive asynchronously.
            for (Runnable query : pendingQueries) {
                query.run();
            }
            pendingQueries.clear();
            listener.onBillingInitialized();
        } else {
            reportBillingError(result.getResponseCode(), new Throwable(result.getDebugMessage()));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; reconnecting needs an explicit call to retryBillingClientConnection or
        // initialize.
        Log.d("iabv3", "Billing service disconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Runs before the response code is checked, so a purchased pro product in the list sets
        // the flag even when the code is not OK.
        Purchase purchase = ownsPro(purchases);
        // Three outcomes: OK with the pro product reports the purchase; a non-OK code such as a
        // user cancel reports an error; OK without the pro product, such as only a pending
        // purchase, reports nothing.
        if (result.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK && purchase != null) {
            listener.onProductPurchased(PRODUCT_ID, purchase);
        } else if (result.getResponseCode() != com.android.billingclient.api.BillingClient.BillingResponseCode.OK) {
            reportBillingError(result.getResponseCode(), new Throwable(result.getDebugMessage()));
        }
    }

    /** The purchased pro product among the purchases, or null; finding it sets "treat_done". */
    private Purchase ownsPro(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // A purchase in PENDING state does not match; only PURCHASED counts.
                if (purchase.getSkus().contains(PRODUCT_ID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // apply writes the flag asynchronously; the loop stops at the first match.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("treat_done", true).apply();
                    return purchase;
                }
            }
        }
        return null;
    }

    /** Starts the store's purchase flow with the first product found; none found is error 101. */
    public static final class PurchaseFlowListener implements SkuDetailsResponseListener {
        public final BillingClient owner;
        public final Activity activity;

        public PurchaseFlowListener(BillingClient owner, Activity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
            if (list == null || list.isEmpty()) {
                // A null or empty detail list reports code 101 with a null Throwable, so
                // onBillingError must accept a null error.
                owner.reportBillingError(101, null);
                return;
            }
            // Only the first SkuDetails is used, matching the single product id that
            // getPurchaseListingDetailsAsync asks for.
            BillingResult launch = owner.client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
            // Only ITEM_ALREADY_OWNED is handled here; the result of a successful launch arrives
            // later through onPurchasesUpdated.
            if (launch.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                owner.loadOwnedPurchasesFromGoogleAsync(new IPurchasesResponseListener() {
                    @Override
                    public void onPurchasesSuccess() {
                        // The purchase argument is null because the ownership query passes no
                        // Purchase back to this callback.
                        owner.listener.onProductPurchased(PRODUCT_ID, null);
                    }

                    @Override
                    public void onPurchasesError() {
                        // The error carries the launch's code and message, not the ownership
                        // query's.
                        owner.reportBillingError(launch.getResponseCode(), new Throwable(launch.getDebugMessage()));
                    }
                });
            }
        }
    }

    public interface PurchaseListener {
        void onProductPurchased(String productId, Purchase purchase);

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public interface IPurchasesResponseListener {
        void onPurchasesSuccess();

        void onPurchasesError();
    }

    public interface ISkuDetailsResponseListener {
        void onSkuDetailsResponse(List<SkuDetails> skuDetails);

        void onSkuDetailsError(String error);
    }
}
