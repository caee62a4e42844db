/*
 * Acknowledges one purchase and is run through BillingManager.runWhenConnected. If purchase.g() is
 * already true it only logs. Otherwise it builds request params from purchase.d() and passes them,
 * with an AcknowledgeListener, to the manager's client.
 */
package app.billing;

import android.util.Log;

import b.a.a.a.F;
import b.a.a.a.b_2;

public class AcknowledgeRunnable implements Runnable{
    public final BillingManager manager;
    public final F purchase;

    public AcknowledgeRunnable(BillingManager billingManager, F purchase) {
        this.manager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        if (!purchase.g()) {
            b_2.a_2 builder = b_2.c();
            builder.a(purchase.d());
            b_2 params = builder.a();
            AcknowledgeListener listener = new AcknowledgeListener(this);
            BillingManager.getBillingClient(manager).a(params, listener);
        } else {
            Log.d(BillingManager.TAG, "Purchase has Acknowledged");
        }
    }
}
