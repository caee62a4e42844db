/*
 * Launches the purchase flow for one product on the manager's Activity. It then sets pendingQuery
 * so that the next code-0 purchase update first reports the whole list to the listener.
 */
package app.billing;

import b.a.a.a.A;
import b.a.a.a.I;

public class PurchaseFlowRunnable implements Runnable {
    public final I sku;
    public final BillingManager manager;

    public PurchaseFlowRunnable(BillingManager billingManager,  I productDetails) {
        this.manager = billingManager;
        this.sku = productDetails;
    }

    @Override
    public void run() {
        A.a_2 builder = A.j();
        builder.a(sku);
        A billingFlowParams = builder.a();

        BillingManager.getBillingClient(manager).a(BillingManager.getActivity(manager), billingFlowParams);

        BillingManager.setPendingQuery(manager,true);
    }
}
