package cn.zenrevik.base.crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the query of the SDK's library URLs: encrypt is AES/CBC/PKCS5Padding with key and iv,
 * encryptBytes is AES/ECB/PKCS5Padding (the sign-in URLs use it with secretKey).
 */
public class ByteCipher {
    public static final byte[] key = "bytecipher-key16".getBytes(StandardCharsets.UTF_8);
    public static final byte[] iv = "bytecipher-iv-16".getBytes(StandardCharsets.UTF_8);
    public static final byte[] secretKey = "bytecipher-sec16".getBytes(StandardCharsets.UTF_8);

    /** Encrypts the first len bytes of data. */
    public static byte[] encrypt(byte[] data, int len, byte[] key, byte[] iv) {
        return aes("AES/CBC/PKCS5Padding", key, new IvParameterSpec(iv), data, len);
    }

    /** key is 16 bytes. */
    public static byte[] encryptBytes(byte[] data, byte[] key) {
        return aes("AES/ECB/PKCS5Padding", key, null, data, data.length);
    }

    private static byte[] aes(String transformation, byte[] key, AlgorithmParameterSpec iv, byte[] data, int len) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), iv);
            return cipher.doFinal(data, 0, len);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
