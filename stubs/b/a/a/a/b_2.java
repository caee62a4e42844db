/*
 * Stand-in for the billing library's acknowledgement parameters: the purchase token.
 */
package b.a.a.a;

public class b_2 {
    final String token;

    b_2(String token) {
        this.token = token;
    }

    public static a_2 c() {
        return new a_2();
    }

    public static class a_2 {
        private String token;

        public a_2 a(String token) {
            this.token = token;
            return this;
        }

        public b_2 a() {
            return new b_2(token);
        }
    }
}
