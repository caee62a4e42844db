/*
 * Replacement for the form body that the app names d.y: it hands on to okhttp3.FormBody.
 */
package d;

import okhttp3.FormBody;

public class y {
    final FormBody body;

    y(FormBody body) {
        this.body = body;
    }

    /** The form's builder: a(name, value) adds a field, a() builds. */
    public static class a_2 {
        private final FormBody.Builder builder = new FormBody.Builder();

        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public y a() {
            return new y(builder.build());
        }
    }
}
