/*
 * Replacement for the HTTP request that the app names d.I: it hands on to okhttp3.Request.
 */
package d;

import okhttp3.Request;

public class I {
    final Request request;

    I(Request request) {
        this.request = request;
    }

    @Override
    public String toString() {
        return request.toString();
    }

    /** The request's builder: b(url), a(form body) posts it, a() builds. */
    public static class a_2 {
        private final Request.Builder builder = new Request.Builder();

        public a_2 b(String url) {
            builder.url(url);
            return this;
        }

        public a_2 a(y body) {
            builder.post(body.body);
            return this;
        }

        public I a() {
            return new I(builder.build());
        }
    }
}
