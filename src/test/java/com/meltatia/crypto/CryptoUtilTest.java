/*
 * Checks that CryptoUtil's RSA encryption can be undone by plain JCE RSA/ECB/PKCS1Padding
 * decryption with the matching private key. The public key is passed as Base64 of its X.509
 * encoding, and the test covers both key loaders, getPublicKey and decodeKey.
 */
package com.meltatia.crypto;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.meltatia.common.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilTest {
    /**
     * Turns the hex text from Utils.byte2HexStr back into bytes, decrypts them and reads them as
     * UTF-8. This matches the getBytes() input only because both plaintexts are plain ASCII.
     */
    private static String decrypt(KeyPair pair, String hex) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        return new String(cipher.doFinal(Utils.hexStr2Bytes(hex)), "UTF-8");
    }

    @Test
    public void signsDecryptWithThePrivateKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // With PKCS#1 v1.5 padding, a 2048-bit key takes at most 256 - 11 = 245 plaintext bytes
        // per block. Both test strings are under 70 bytes.
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // NO_WRAP keeps line breaks out of the Base64 key bytes handed to the loaders.
        byte[] publicKey = Base64.encode(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        String login = ",0,secret,13800000000,2024-05-01 10:00:00,dev,42,doctor,2,x";

        String sign = Utils.byte2HexStr(CryptoUtil.encrypt(login.getBytes(), CryptoUtil.getPublicKey(publicKey)));
        assertEquals(login, decrypt(pair, sign));

        String regist = "13800000000,secret,1234,doctor,42";
        sign = Utils.byte2HexStr(CryptoUtil.encrypt(regist.getBytes(), CryptoUtil.decodeKey(publicKey)));
        assertEquals(regist, decrypt(pair, sign));
    }
}
