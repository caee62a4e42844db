/*
 * Stand-in for the billing library's product details listener.
 */
package b.a.a.a;

import java.util.List;

public interface L {
    void a(C result, List<I> products);
}
