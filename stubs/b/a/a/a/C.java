/*
 * Stand-in for the billing library's result: a() is the response code (0 ok, 1 cancelled by the
 * user, 7 already owned).
 */
package b.a.a.a;

public class C {
    private final int responseCode;

    public C(int responseCode) {
        this.responseCode = responseCode;
    }

    public int a() {
        return responseCode;
    }
}
