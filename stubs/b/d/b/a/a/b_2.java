/*
 * Stand-in for the ad service's listener; every event is empty unless a subclass overrides it.
 */
package b.d.b.a.a;

public abstract class b_2 {
    public void H() {
    }

    /** Failed to load, with the error code. */
    public void a(int errorCode) {
    }

    /** Closed. */
    public void a() {
    }

    /** Loaded. */
    public void d() {
    }

    public void c() {
    }

    public void e() {
    }
}
