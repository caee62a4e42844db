/*
 * First work after the constructor's connection. It tells the listener that setup finished, then
 * queries inventory via runWhenConnected, which runs at once because SetupListener already set the
 * connected flag.
 */
package app.billing;

import android.util.Log;

public class SetupRunnable implements Runnable{
    public final BillingManager manager;

    public SetupRunnable(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public void run() {
        BillingManager.getListener(manager).onBillingClientSetupFinished();
        Log.d(BillingManager.TAG, "Setup successful. Querying inventory.");
        BillingManager.runQueryInventory(manager);
    }
}
