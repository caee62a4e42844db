/*
 * Connection callback that BillingManager.startSetup passes to the billing client. On code 0 it
 * marks the manager connected and runs the queued callback. It records every result code, and its
 * no-argument a() clears the connected flag.
 */
package app.billing;

import android.annotation.SuppressLint;
import android.util.Log;

import b.a.a.a.C;
import b.a.a.a.y;

public class SetupListener implements y {
    public final Runnable callback;
    public final BillingManager manager;

    public SetupListener(BillingManager billingManager, Runnable num) {
        this.manager = billingManager;
        this.callback = num;
    }

    /**
     * 计费客户端连接完成时，此方法被调用
     * @param billingResult
     */
    @SuppressLint("WrongConstant")
    @Override
    public void a(C billingResult) {
        Log.d(BillingManager.TAG, "Setup finished. Response code: " + billingResult.a());
        // Only on code 0 is the flag set and the callback run, so runWhenConnected sees
        // connected=true by the time queued work executes.
        if (billingResult.a() ==  0) {
            BillingManager.setConnected(manager,true);
            if (callback != null) {
                callback.run();
            }
        }
        // The code is recorded for every result, after the callback has run.
        BillingManager.setLastResponseCode(manager,billingResult.a());
    }


    @Override
    public void a() {
        BillingManager.setConnected(manager,false);
    }
}
