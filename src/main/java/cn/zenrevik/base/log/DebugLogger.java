/*
 * Each call below the current level is dropped. Every other line goes to android.util.Log and is
 * appended with a time stamp and a one-letter level to the log file. The file is opened and closed
 * for each line. Level and trace can be changed at any time from any thread.
 */
package cn.zenrevik.base.log;

import android.util.Log;

import cn.zenrevik.base.utils.IOUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes log lines of a level (android.util.Log priorities) or above to the device log and to
 * the file LogMgr.DEBUG_LOG_FILE in a folder.
 */
public class DebugLogger {
    private final File file;
    /**
     * Lowest priority that is written; volatile so a change from another thread applies to the
     * next call.
     */
    private volatile int level;
    /** Whether a logged throwable is written with its stack trace. */
    private volatile boolean trace = true;

    private DebugLogger(File file, int level) {
        this.file = file;
        this.level = level;
    }

    public static DebugLogger getLogger(String logFolder, int level) {
        File folder = new File(logFolder);
        // An existing folder is fine; the file itself is created on the first write.
        folder.mkdirs();
        return new DebugLogger(new File(folder, LogMgr.DEBUG_LOG_FILE), level);
    }

    public void traceOn() {
        trace = true;
    }

    public void traceOff() {
        trace = false;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void v(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public void i(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public void w(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public void e(String tag, Throwable throwable) {
        // With trace on, the full stack trace is written; off, only the throwable's toString, or
        // "null" for a null throwable.
        write(Log.ERROR, tag, trace ? Log.getStackTraceString(throwable) : String.valueOf(throwable));
    }

    /**
     * Synchronized so lines from different threads do not mix in the file.
     */
    private synchronized void write(int priority, String tag, String msg) {
        // Example: with level Log.INFO (4), VERBOSE (2) and DEBUG (3) are dropped.
        if (priority < level) {
            return;
        }
        Log.println(priority, tag, msg);
        String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        FileWriter writer = null;
        try {
            writer = new FileWriter(file, true);
            // The letter is indexed from VERBOSE: 2 gives V and 6 (ERROR) gives E. Line format:
            // MM-dd HH:mm:ss.SSS E/tag: msg.
            writer.write(time + " " + "VDIWE".charAt(priority - Log.VERBOSE) + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A failed file write loses that line from the file only; it has already reached the
            // device log.
            Log.w("DebugLogger", "cannot write " + file, e);
        } finally {
            IOUtils.closeIoStream(writer);
        }
    }
}
