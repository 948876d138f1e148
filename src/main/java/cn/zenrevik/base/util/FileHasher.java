package cn.zenrevik.base.util;

import cn.zenrevik.base.utils.IOUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a local file by its content, so that a server can recognise the same song however the
 * file is called.
 */
public class FileHasher {

    /** The MD5 of the file's bytes in lower-case hex; "" when the file cannot be read. */
    public static String getFileName(String filePath) {
        InputStream in = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            in = new FileInputStream(filePath);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md5.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md5.digest()) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        } finally {
            IOUtils.closeIoStream(in);
        }
    }
}
