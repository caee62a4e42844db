/*
 * Replacement for the HTTP callback that the app names d.k: failure, then response.
 */
package d;

import java.io.IOException;

public interface k {
    void a(j call, IOException e);

    void a(j call, L response) throws IOException;
}
