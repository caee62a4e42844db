package app.billing;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     *   字符串的 MD5 转16进制字符串
     * @param s：字符数据
     */
	public static String md5(String s){
		MessageDigest messageDigest = null;

		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.update(s.getBytes());

		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("没有md5这个算法！");
		}

		//BigInteger  的 加 入 一个 参数 为  1 ，  1 代表的是正数   ，  0 代表的是 0 ，  -1 代表的是负数
		String md5 = new BigInteger(1, messageDigest.digest()).toString(16);

		//BigInteger 会把 0 忽略掉 ，  如果是 MD5 加密后是 0c9 那么，生成的32 的字符串后， 开头的0会被忽略，这里补回来,不够32位前面拼接0
		while (md5.length() < 32) {
			md5 = "0" + md5;
		}

		return md5;
    }
}
