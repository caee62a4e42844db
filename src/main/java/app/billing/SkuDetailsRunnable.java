/*
 * Builds query params from the sku list and item type and sends them to the manager's client.
 * QueryListener forwards the answer to the BillingListener. BillingManager schedules it through
 * runWhenConnected.
 */
package app.billing;

import b.a.a.a.K;

import java.util.List;

public class SkuDetailsRunnable implements Runnable {
    public final String itemType;
    public final List skus;
    public final BillingManager manager;

    public SkuDetailsRunnable(BillingManager billingManager, List list, String str) {
        this.manager = billingManager;
        this.skus = list;
        this.itemType = str;
    }

    @Override
    public void run() {
        K.a_2 newBuilder = K.c();
        newBuilder.a(skus);
        newBuilder.a(itemType);

        BillingManager.getBillingClient(manager).a(newBuilder.a(), new QueryListener(this));
    }
}
