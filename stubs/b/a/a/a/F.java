/*
 * Stand-in for the billing library's purchase, read from its JSON: a() the JSON, b() the state
 * (1 purchased, 2 pending), c() the purchase time, d() the token, e() the signature, f() the
 * product id, g() whether it is acknowledged.
 */
package b.a.a.a;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class F {
    private final String json;
    private final String signature;
    private final JSONObject fields;
    boolean acknowledged;

    public F(String json, String signature) throws JSONException {
        this.json = json;
        this.signature = signature;
        this.fields = new JSONObject(json);
        this.acknowledged = fields.optBoolean("acknowledged");
    }

    public String a() {
        return json;
    }

    public int b() {
        return fields.optInt("purchaseState", 1);
    }

    public long c() {
        return fields.optLong("purchaseTime");
    }

    public String d() {
        return fields.optString("purchaseToken");
    }

    public String e() {
        return signature;
    }

    public String f() {
        return fields.optString("productId");
    }

    public boolean g() {
        return acknowledged;
    }

    /** The answer to a purchases query: a() the product type, b() the ids owned, c() the response code. */
    public static class a_2 {
        private final int responseCode;
        private final String type;
        private final List<String> productIds;

        a_2(int responseCode, String type, List<String> productIds) {
            this.responseCode = responseCode;
            this.type = type;
            this.productIds = productIds;
        }

        public String a() {
            return type;
        }

        public List<String> b() {
            return productIds;
        }

        public int c() {
            return responseCode;
        }
    }
}
