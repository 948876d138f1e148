package cn.zenrevik.base.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public class IOUtils {

    /** Closes a stream, file or the like if there is one; a failure to close is ignored. */
    public static void closeIoStream(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // nothing more can be done with it
        }
    }
}
