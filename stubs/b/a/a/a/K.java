/*
 * Stand-in for the billing library's product query parameters: the product ids and their type.
 */
package b.a.a.a;

import java.util.ArrayList;
import java.util.List;

public class K {
    final List<String> productIds;
    final String type;

    K(List<String> productIds, String type) {
        this.productIds = productIds;
        this.type = type;
    }

    public static a_2 c() {
        return new a_2();
    }

    public static class a_2 {
        private List<String> productIds = new ArrayList<>();
        private String type;

        public a_2 a(List<String> productIds) {
            this.productIds = productIds;
            return this;
        }

        public a_2 a(String type) {
            this.type = type;
            return this;
        }

        /**
         * Builds even with no type set; the billing library's builder throws when the type is
         * missing.
         */
        public K a() {
            return new K(productIds, type);
        }
    }
}
