/*
 * Subclasses call setUpBilling to create the processor, and the processor's callbacks then keep
 * isAdFree current. At initialisation and after a restored history, owned purchases are reloaded
 * from the store; a new purchase of the product sets the flag directly. Purchase results come back
 * through onActivityResult, and the processor is released in onDestroy.
 */
package app.nightclock.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.gms.ads.InterstitialAd;
import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.R;

/**
 * Base of the program's activities: the billing processor, the one ad-free flag (true once the
 * remove-ads product is owned) and the interstitial the screens share.
 */
public class BaseActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * Static, so every screen reads the same flag; it stays false until a billing check finds the
     * product.
     */
    public static boolean isAdFree;
    public InterstitialAd interstitial;
    /**
     * Null until setUpBilling runs; the null checks below let a subclass skip billing without
     * crashing.
     */
    public BillingProcessor billingProcessor;

    /** Creates the billing processor and reads the ad-free state from the purchases it knows. */
    public void setUpBilling() {
        billingProcessor = new BillingProcessor(this, null, this);
        // Reads the processor's purchase records at once, before the store reload, so the flag can
        // be right from the start.
        isAdFree = billingProcessor.isPurchased(getString(R.string.product_id));
    }

    /** Restores the purchases from the store and updates the ad-free state. */
    public void restorePurchases() {
        // When the reload fails, the flag is left as it was rather than cleared.
        if (billingProcessor != null && billingProcessor.loadOwnedPurchasesFromGoogle()) {
            isAdFree = billingProcessor.isPurchased(getString(R.string.product_id));
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Other product IDs are ignored, so buying anything else leaves the flag unchanged.
        if (getString(R.string.product_id).equals(productId)) {
            isAdFree = true;
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        restorePurchases();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.d("Perchases", "billing error " + errorCode);
    }

    @Override
    public void onBillingInitialized() {
        restorePurchases();
    }

    /** Hands the store's purchase result to the billing processor. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when it consumed the result as a billing one; any
        // other result goes on to the normal handling.
        if (billingProcessor == null || !billingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        super.onDestroy();
    }
}
