/*
 * Decrypts a Base64 AES payload with a text key and returns the plain UTF-8 string.
 */
package app.billing.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 解密服务端返回的 data：Base64 后的 AES 密文，密钥为请求时的 16 位 key
 */
public class PayloadHelper {

    /**
     * 解密失败时返回空字符串
     */
    public static String decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes become the AES key, so a 16-character ASCII key gives AES-128,
            // and a byte length other than 16, 24 or 32 makes init throw.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, whether from the key, the Base64 or the padding, ends here, so
            // callers get "" instead of an exception.
            return "";
        }
    }
}
