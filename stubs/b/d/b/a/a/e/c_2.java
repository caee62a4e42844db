/*
 * Stand-in for the ad service's start-up listener.
 */
package b.d.b.a.a.e;

public interface c_2 {
    void a(b_2 status);
}
