package cn.zenrevik.base.crypto;

import cn.zenrevik.base.utils.crypt.Base64Coder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** AES/ECB with a key of any length (its MD5 is the AES key), and the text form of the result. */
public class CipherUtils {

    public static byte[] encrypt(byte[] data, byte[] key) {
        try {
            return ByteCipher.encryptBytes(data, MessageDigest.getInstance("MD5").digest(key));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64Coder's text of data. */
    public static String encode(byte[] data) {
        return new String(Base64Coder.encode(data, data.length));
    }
}
