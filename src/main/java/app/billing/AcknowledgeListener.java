/*
 * Completion callback for the acknowledge request sent by AcknowledgeRunnable. Only a result code
 * of 0 is acted on: it logs and calls onPurchaseAcknowledged on the manager's BillingListener,
 * while any other code is ignored.
 */
package app.billing;

import android.util.Log;

import b.a.a.a.C;
import b.a.a.a.c_2;

public class AcknowledgeListener implements c_2 {
    public final AcknowledgeRunnable runnable;

    public AcknowledgeListener(AcknowledgeRunnable acknowledgeRunnable) {
        this.runnable = acknowledgeRunnable;
    }

    @Override
    public void a(C billingResult) {
        if (billingResult.a() == 0) {
            Log.d(BillingManager.TAG, "Purchase Acknowledged");
            BillingManager.getListener(runnable.manager).onPurchaseAcknowledged();
        }
    }
}
