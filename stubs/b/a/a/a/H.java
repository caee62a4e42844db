/*
 * Stand-in for the billing library's purchases listener.
 */
package b.a.a.a;

import java.util.List;

public interface H {
    void a(C result, List<F> purchases);
}
