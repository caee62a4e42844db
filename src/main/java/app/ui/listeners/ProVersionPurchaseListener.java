/*
 * Click listener that starts the purchase flow through the activity's billingManager for the
 * product given at construction.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import b.a.a.a.I;

import com.lanrazo.koreanbookbeginnercn.activity.ProVersionActivity;

public class ProVersionPurchaseListener implements View.OnClickListener {
    public final I product;
    public final ProVersionActivity activity;

    public ProVersionPurchaseListener(ProVersionActivity proVersionActivity, I productDetails) {
        this.activity = proVersionActivity;
        this.product = productDetails;
    }

    @SuppressLint("HandlerLeak")
	@Override
    public void onClick(View view) {
        // The second argument is passed as null, and each click launches a new flow for the same
        // product.
        activity.billingManager.launchPurchaseFlow(product, null);
    }
}
