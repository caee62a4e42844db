/*
 * Stand-in for the billing library's purchase flow parameters: the product to buy.
 */
package b.a.a.a;

public class A {
    final I product;

    A(I product) {
        this.product = product;
    }

    public static a_2 j() {
        return new a_2();
    }

    public static class a_2 {
        private I product;

        public a_2 a(I product) {
            this.product = product;
            return this;
        }

        public A a() {
            return new A(product);
        }
    }
}
