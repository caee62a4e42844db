/*
 * Stand-in for the billing library's connection listener: a(result) connected, a() disconnected.
 */
package b.a.a.a;

public interface y {
    void a(C result);

    void a();
}
