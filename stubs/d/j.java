/*
 * Replacement for the HTTP call that the app names d.j: it hands on to okhttp3.Call.
 */
package d;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class j {
    private final Call call;
    private final I request;

    j(Call call, I request) {
        this.call = call;
        this.request = request;
    }

    /** The request this call sends. */
    public I o() {
        return request;
    }

    /** Sends the request in the background and reports to the callback. */
    public void a(final k callback) {
        final j self = this;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.a(self, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                try (Response r = response) {
                    callback.a(self, new L(r));
                }
            }
        });
    }
}
