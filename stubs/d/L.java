/*
 * Replacement for the HTTP response that the app names d.L: it hands on to okhttp3.Response.
 */
package d;

import okhttp3.Response;

public class L {
    private final Response response;

    L(Response response) {
        this.response = response;
    }

    /** The response's body. */
    public M i() {
        return new M(response.body());
    }
}
