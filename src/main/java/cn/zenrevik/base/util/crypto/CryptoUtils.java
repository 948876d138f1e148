package cn.zenrevik.base.util.crypto;

import cn.zenrevik.base.crypto.ByteCipher;

import java.nio.charset.StandardCharsets;

/** Encryption of the account server's query: AES/ECB/PKCS5Padding, with KEY. */
public class CryptoUtils {
    public static final byte[] KEY = "cryptoutils-key!".getBytes(StandardCharsets.UTF_8);

    public static byte[] encrypt(byte[] data, byte[] key) {
        return ByteCipher.encryptBytes(data, key);
    }
}
