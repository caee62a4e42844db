/*
 * Decodes unwrapped Base64 text into a UTF-8 string, the reverse of StringEncoder.encode.
 */
package app.billing.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 返回数据解密后的文字编码：UTF-8 的 Base64
 */
public class PayloadCodec {

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
