/*
 * Stand-in for the billing library's product details: a() the price, b() the product id.
 */
package b.a.a.a;

public class I {
    private final String productId;
    private final String price;

    I(String productId, String price) {
        this.productId = productId;
        this.price = price;
    }

    public String a() {
        return price;
    }

    public String b() {
        return productId;
    }

    @Override
    public String toString() {
        return productId + " " + price;
    }
}
