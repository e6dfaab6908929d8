package com.zenronix.crm.system.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES encryption (ECB, PKCS5 padding) with an application's key, for the sid that MenuProxy adds
 * to links into other applications. The key is the first 8 bytes of the key string, padded with
 * zeros. Encryption only.
 */
public class DES {
	private Cipher encryptCipher = null;

	private DES(Cipher encryptCipher) {
		this.encryptCipher = encryptCipher;
	}

	public static DES init(String key) throws Exception {
		byte[] keyBytes = new byte[8];
		byte[] b = key.getBytes("UTF-8");
		System.arraycopy(b, 0, keyBytes, 0, Math.min(b.length, keyBytes.length));
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "DES"));
		return new DES(cipher);
	}

	public byte[] encryptStr(String strIn) throws Exception {
		return encryptCipher.doFinal(strIn.getBytes("UTF-8"));
	}

	/**
	 * Two lower-case hex digits per byte, e.g. {0x0f, 0x10} gives "0f10".
	 */
	public static String byteArr2HexStr(byte[] arrB) {
		StringBuffer sb = new StringBuffer(arrB.length * 2);
		for (int i = 0; i < arrB.length; i++) {
			sb.append(Character.forDigit((arrB[i] >> 4) & 0x0f, 16));
			sb.append(Character.forDigit(arrB[i] & 0x0f, 16));
		}
		return sb.toString();
	}
}
