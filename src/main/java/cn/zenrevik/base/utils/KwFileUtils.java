package cn.zenrevik.base.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class KwFileUtils {

    /** The length of the file in bytes, 0 when there is none. */
    public static long getFileSize(String path) {
        return new File(path).length();
    }

    /**
     * Moves a file. Where it cannot be renamed (another file system) it is copied, and the
     * source stays for the caller to delete.
     *
     * @return false when the target exists and may not be replaced, or the copy failed
     */
    public static boolean fileMove(String from, String to, boolean overwrite) {
        File source = new File(from);
        File target = new File(to);
        if (target.exists()) {
            if (!overwrite) {
                return false;
            }
            target.delete();
        }
        if (source.renameTo(target)) {
            return true;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            IOUtils.closeIoStream(in);
            IOUtils.closeIoStream(out);
        }
    }
}
