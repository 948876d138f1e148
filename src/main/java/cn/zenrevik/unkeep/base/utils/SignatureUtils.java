package cn.zenrevik.unkeep.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Fingerprints of the certificate an installed package is signed with.
 */
public class SignatureUtils {

    /**
     * The digest (e.g. "SHA1") of the package's first signing certificate, as upper-case hex
     * bytes joined by ':'.
     */
    public static String getSignature(Context context, String packageName, String algorithm)
            throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
