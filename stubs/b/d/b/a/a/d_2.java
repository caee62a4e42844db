/*
 * Stand-in for the ad service's request and its builder.
 */
package b.d.b.a.a;

public class d_2 {

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
