/*
 * Stand-in for the ad service's interstitial ad: no ad ever loads, so it is never shown, and a load
 * calls no listener back. The unit id and the last request asked for are kept.
 */
package b.d.b.a.a;

import android.content.Context;

public class h_2 {
    public String unitId;
    public d_2 request;
    public b_2 listener;

    public h_2(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    /** Asks for an ad. */
    public void a(d_2 request) {
        this.request = request;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void c() {
    }
}
