/*
 * Forwards a SkuDetailsRunnable query's result object and list, unchanged, to the BillingListener
 * of that runnable's manager.
 */
package app.billing;

import b.a.a.a.C;
import b.a.a.a.I;
import b.a.a.a.L;

import java.util.List;

public class QueryListener implements L {
    public final SkuDetailsRunnable runner;

    public QueryListener(SkuDetailsRunnable skuDetailsRunnable) {
        runner = skuDetailsRunnable;
    }

    @Override
    public void a(C billingResult, List<I> list) {
        BillingManager.getListener(runner.manager).onSkuDetailsResponse(billingResult, list);
    }
}
