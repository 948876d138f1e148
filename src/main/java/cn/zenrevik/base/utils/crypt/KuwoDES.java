package cn.zenrevik.base.utils.crypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** DES/ECB/PKCS5Padding of the karaoke server's queries (its key is the one DefaultService uses); the key is the first 8 bytes given. */
public class KuwoDES {
    public static final byte[] KSING_SECRET_KEY = "<des-key>".getBytes(StandardCharsets.UTF_8);

    /** Encrypts the first len bytes of data with the first 8 of the keyLen bytes of key. */
    public static byte[] encrypt(byte[] data, int len, byte[] key, int keyLen) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, 0, Math.min(keyLen, 8), "DES"));
            return cipher.doFinal(data, 0, len);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] encryptKSing(byte[] data, byte[] key) {
        return encrypt(data, data.length, key, key.length);
    }
}
