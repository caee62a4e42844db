/*
 * Mutable key/value holder used as one form field of a POST. toString prints both parts for
 * logging.
 */
package app.billing;

public class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "KeyValuePair{" +
                "Key='" + key + '\'' +
                ", Value='" + value + '\'' +
                '}';
    }
}
