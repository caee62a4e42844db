/*
 * Turns sorted request parameters into form pairs, then adds the given key and an MD5 signature
 * computed over the parameter text with that key appended.
 */
package app.billing.security;

import app.billing.KeyValuePair;
import app.billing.Md5Util;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求的表单：参数、服务端加密返回数据所用的 key，以及签名
 */
public class RequestSigner {

    /**
     * 签名为 md5(k1=v1&k2=v2&...&key=KEY)，参数按名称排序
     */
    public static ArrayList<KeyValuePair> encrypt(TreeMap<String, Object> params, String key) {
        ArrayList<KeyValuePair> form = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        // TreeMap iterates in ascending key order, so the signed text does not depend on insertion
        // order: for example {b=2, a=1} with key K signs "a=1&b=2&key=K".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf writes a null value as "null", and that same text goes into both the
            // form and the signed string.
            String value = String.valueOf(entry.getValue());
            form.add(new KeyValuePair(entry.getKey(), value));
            text.append(entry.getKey()).append('=').append(value).append('&');
        }
        text.append("key=").append(key);
        form.add(new KeyValuePair("key", key));
        // The signature covers the key but not itself, so "sign" is added last, after the text is
        // complete.
        form.add(new KeyValuePair("sign", Md5Util.md5(text.toString())));
        return form;
    }
}
