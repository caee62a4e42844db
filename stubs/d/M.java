/*
 * Replacement for the response body that d.L.i() returns: it hands on to okhttp3.ResponseBody.
 */
package d;

import java.io.IOException;

import okhttp3.ResponseBody;

public class M {
    private final ResponseBody body;

    M(ResponseBody body) {
        this.body = body;
    }

    /** The body as text. */
    public String m() throws IOException {
        return body.string();
    }
}
