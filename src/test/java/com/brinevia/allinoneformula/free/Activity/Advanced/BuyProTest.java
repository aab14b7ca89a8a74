/*
 * Robolectric tests for the BuyPro purchase screen, run against the billing client's test data.
 * Each test registers products with addTestProduct and owned or pending purchases with
 * addTestPurchase before launching. It then checks the views, the toasts and the "treat_done"
 * preference that marks a pro user. Launching and every click are followed by draining the main
 * looper, so callbacks posted there have run before assertions. tearDown clears the registered
 * data after every test.
 */
package com.brinevia.allinoneformula.free.Activity.Advanced;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyProTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Clears the products and purchases registered during the test, so one test's store state does
     * not carry into the next.
     */
    @After
    public void tearDown() {
        BillingClient.clearTestData();
    }

    private BuyPro start() {
        BuyPro a = Robolectric.buildActivity(BuyPro.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Reads the same default-preference flag the screens use for pro status; returns false when
     * the key is unset.
     */
    private boolean paid() {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("treat_done", false);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly. It returns on the first match, and returns false for a leaf that is not a TextView.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    // Free user, store knows nothing: offer shown, failed-price toast, pay ends unpaid.
    @Test
    public void freeUserNoProduct() {
        BuyPro a = start();
        assertEquals(View.VISIBLE, a.payButton.getVisibility());
        assertEquals(View.VISIBLE, a.priceLayout.getVisibility());
        assertEquals(View.VISIBLE, a.tvRestore.getVisibility());
        assertEquals(View.GONE, a.unlocked.getVisibility());
        // With no product registered, the price lookup fails. The screen reports this by toast but
        // still shows the pay button, price row and restore link.
        assertEquals("Failed to load SKU details", ShadowToast.getTextOfLatestToast());
        a.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(paid());
        assertFalse(a.isFinishing());
    }

    // A known product: its price shows; paying runs the store flow, which ends unpaid.
    @Test
    public void productPriceAndCancelledPurchase() throws Exception {
        // SkuDetails built from JSON naming the pro product and a price string, which tvPrice must
        // show unchanged.
        BillingClient.addTestProduct(new SkuDetails("{\"productId\":\"allinone_formula_pro\",\"price\":\"$1.99\"}"));
        BuyPro a = start();
        assertEquals("$1.99", a.tvPrice.getText().toString());
        a.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the product known but no purchase, the purchase flow ends without recording pro
        // status, and the pay button stays visible.
        assertFalse(paid());
        assertEquals(View.VISIBLE, a.payButton.getVisibility());
    }

    // Restore with nothing owned, then with only a pending purchase: toast, flag stays false.
    @Test
    public void restoreNothingOwned() throws Exception {
        BuyPro a = start();
        a.tvRestore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No purchase history found", ShadowToast.getTextOfLatestToast());
        assertFalse(paid());
        // A purchase that is only pending does not count as owned, so the same toast appears and
        // the flag stays false.
        BillingClient.addTestPurchase(new Purchase("{\"productId\":\"allinone_formula_pro\",\"purchaseState\":4}", ""));
        // Clearing earlier toasts ensures the next assertion sees a toast from this second
        // restore, not the first.
        ShadowToast.reset();
        a.tvRestore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No purchase history found", ShadowToast.getTextOfLatestToast());
        assertFalse(paid());
    }

    // Paying for a product the store says is already owned records the purchase.
    @Test
    public void payingForOwnedProductRecordsIt() throws Exception {
        BillingClient.addTestProduct(new SkuDetails("{\"productId\":\"allinone_formula_pro\",\"price\":\"$1.99\"}"));
        // An owned purchase of the same product makes the pay flow record pro status.
        BillingClient.addTestPurchase(new Purchase("{\"productId\":\"allinone_formula_pro\",\"purchaseState\":0}", ""));
        BuyPro a = start();
        a.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paid());
    }

    // Restore with the pro product owned: flag set, RELOAD snackbar shown.
    @Test
    public void restoreOwned() throws Exception {
        BillingClient.addTestPurchase(new Purchase("{\"productId\":\"allinone_formula_pro\",\"purchaseState\":0}", ""));
        BuyPro a = start();
        assertFalse(paid());
        a.tvRestore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(paid());
        // The snackbar's message and action are searched from the window's decor view rather than
        // looked up by id.
        View root = a.getWindow().getDecorView();
        assertTrue(hasText(root, "Purchase restored! Reload the app"));
        assertTrue(hasText(root, "RELOAD"));
    }

    // Pro user: unlocked label only.
    @Test
    public void proUser() {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("treat_done", true).commit();
        BuyPro a = start();
        // In the pro state, every purchase control is hidden and only the unlocked label shows.
        assertEquals(View.VISIBLE, a.unlocked.getVisibility());
        assertEquals(View.GONE, a.payButton.getVisibility());
        assertEquals(View.GONE, a.priceLayout.getVisibility());
        assertEquals(View.GONE, a.tvRestore.getVisibility());
    }
}
