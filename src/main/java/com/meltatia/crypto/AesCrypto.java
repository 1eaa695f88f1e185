/*
 * Encrypts bytes with AES in ECB mode and PKCS5 padding under a raw key passed in as bytes;
 * defaultKey is held as a String.
 */
package com.meltatia.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding, used for the new password on reset. The server holds the same key.
 */
public class AesCrypto {
	public static String defaultKey = "6D656C74617469612D7077642D6B6579";

	/**
	 * A new Cipher is made per call; the key must be 16, 24 or 32 bytes or init throws.
	 */
	public static byte[] encryptEcb(byte[] data, byte[] key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		return cipher.doFinal(data);
	}
}
