/*
 * Encrypts data with an RSA public key using PKCS#1 v1.5 padding. getPublicKey base64-decodes the
 * key text and builds the key, and the byte[] overload of encrypt builds the key the same way.
 * Both encrypt overloads end in the PublicKey one.
 */
package com.meltatia.crypto;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 v1.5) encryption with an X.509 public key given as base64 text.
 */
public class CryptoUtil {
	public static byte[] decodeKey(byte[] base64) {
		return Base64.decode(base64, Base64.DEFAULT);
	}

	public static PublicKey getPublicKey(byte[] base64) throws Exception {
		return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodeKey(base64)));
	}

	/** x509Key is the decoded key (from decodeKey). */
	public static byte[] encrypt(byte[] data, byte[] x509Key) throws Exception {
		// Expects already-decoded X.509 bytes; passing the base64 text itself makes generatePublic
		// throw.
		return encrypt(data, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(x509Key)));
	}

	/**
	 * One call can encrypt at most the key size in bytes minus 11, e.g. 245 bytes for a 2048-bit
	 * key; doFinal throws beyond that.
	 */
	public static byte[] encrypt(byte[] data, PublicKey key) throws Exception {
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher.doFinal(data);
	}
}
