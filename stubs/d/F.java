/*
 * Replacement for the HTTP client that the app names d.F: a thin wrapper that hands on to okhttp3.
 */
package d;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class F {
    final OkHttpClient client;

    F(OkHttpClient client) {
        this.client = client;
    }

    /** Prepares a call of the request. */
    public j a(I request) {
        return new j(client.newCall(request.request), request);
    }

    /** The client's builder: b connect, c read, a write time-outs; a() builds. */
    public static class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a_2 b(long time, TimeUnit unit) {
            builder.connectTimeout(time, unit);
            return this;
        }

        public a_2 c(long time, TimeUnit unit) {
            builder.readTimeout(time, unit);
            return this;
        }

        public a_2 a(long time, TimeUnit unit) {
            builder.writeTimeout(time, unit);
            return this;
        }

        public F a() {
            return new F(builder.build());
        }
    }
}
