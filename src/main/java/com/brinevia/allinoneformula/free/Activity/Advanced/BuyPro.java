/*
 * Runs the purchase screen for the pro unlock. onCreate reads the ad-free flag, fills the notice
 * and restore views, and checks that the Play billing service can be bound. It then creates a
 * BillingClient that reports back through this activity's PurchaseListener methods. When billing
 * is ready, a free user's price is requested through SkuDetailsCallback. A finished purchase
 * recreates the activity, so onCreate runs again, re-reads the flag and switches to the unlocked
 * layout, while onDestroy closes the old client's connection.
 */
package com.brinevia.allinoneformula.free.Activity.Advanced;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brinevia.allinoneformula.free.R;

import java.util.List;

import billing.BillingClient;

import app.listeners.BuyClickListener;
import app.listeners.BuyProBackPressListener;
import app.listeners.RestorePurchaseClickListener;
import app.listeners.SkuDetailsCallback;
import com.android.billingclient.api.Purchase;

import utils.AdFreeChecker;

public class BuyPro extends AppCompatActivity implements BillingClient.PurchaseListener {
    public static final int DEFAULT_STATE = 0;

    public Boolean isPro;
    public Toolbar toolbar;

    /**
     * A new client is created in each onCreate and disconnected in onDestroy, so each activity
     * instance owns exactly one.
     */
    public BillingClient billingClient;

    public Button payButton;
    public TextView tvPrice, tvRestore, unlocked;
    public LinearLayout priceLayout;
    public ActionBar actionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_pro);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.app_name_pro);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The up arrow is handled by this listener; this class does not override the hardware back
        // key.
        toolbar.setNavigationOnClickListener(new BuyProBackPressListener(this, 0));
        isPro = AdFreeChecker.check(this.getBaseContext());
        TextView payNotice = findViewById(R.id.pay_notice);
        payNotice.setText(Html.fromHtml(getString(R.string.pay_notice_msg_google)));
        payButton = findViewById(R.id.btn_pay);
        unlocked = findViewById(R.id.unlocked_pro);
        priceLayout = findViewById(R.id.layout_price);
        tvPrice = findViewById(R.id.price_pro);
        tvRestore = findViewById(R.id.tv_restore);
        SpannableString content = new SpannableString(getString(R.string.restore));
        // The underline spans the whole label, from 0 to its length, with no span flags.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        tvRestore.setText(content);
        // The check only warns. The billing client below is still created and initialized when the
        // service is missing.
        if (!isServiceAvailable()) {
            showToast("In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16");
        }
        // This activity is passed twice, as the Android context and as the purchase listener that
        // receives the callbacks below.
        billingClient = new BillingClient(this, this);
        billingClient.initialize();

        // Only free users get a pay click handler. Pro users see the unlocked label, and the
        // price, button and restore link are hidden.
        if (!isPro) {
            payButton.setOnClickListener(new BuyClickListener(this));
        } else {
            priceLayout.setVisibility(View.GONE);
            payButton.setVisibility(View.GONE);
            unlocked.setVisibility(View.VISIBLE);
            tvRestore.setVisibility(View.GONE);
        }

        // Attached in both branches, although for pro users the link is already hidden.
        tvRestore.setOnClickListener(new RestorePurchaseClickListener(this));
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy before onCreate assigned the client, and endConnection
        // is called only on a live connection.
        if (billingClient != null && billingClient.isConnected()) {
            Log.d("iabv3", "BillingClient can only be used once -- closing connection");
            billingClient.client.endConnection();
        }
        super.onDestroy();
    }

    /** Billing is ready: a free user gets the product's price. */
    @Override
    public void onBillingInitialized() {
        // Pro users skip the price query because the price layout is hidden for them.
        if (!isPro) {
            billingClient.getPurchaseListingDetailsAsync(BillingClient.PRODUCT_ID, new SkuDetailsCallback(this));
        }
    }

    /** The purchase is recorded: the screen is built again in its unlocked state. */
    @Override
    public void onProductPurchased(String productId, Purchase purchase) {
        // recreate runs onDestroy, which closes this client, and then onCreate builds a new client
        // and re-reads the flag, so the unlocked state appears.
        recreate();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Errors are only logged; the screen stays as it is.
        Log.d("iabv3", "Billing error " + errorCode, error);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    // Checks whether the Play Store billing service can be bound
    private boolean isServiceAvailable() {
        // Asks for services that answer the billing bind action inside the Play Store package. Any
        // non-empty result counts as available, and a null list counts as unavailable.
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
        return services != null && services.size() > 0;
    }
}
