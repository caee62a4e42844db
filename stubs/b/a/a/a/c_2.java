/*
 * Stand-in for the billing library's acknowledgement listener.
 */
package b.a.a.a;

public interface c_2 {
    void a(C result);
}
