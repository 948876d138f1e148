/*
 * Wraps a native noise-suppression object behind a long handle. The static block loads the native
 * library once, and the constructor creates the handle only if that load worked; otherwise the
 * handle stays 0. Each instance method checks the handle and falls back to false or 1 when it is
 * 0. release frees the object and resets the handle to 0, so a second release does nothing.
 */
package cn.zenrevik.sing.logic;

public class AudioDenoise {

    public static boolean libLoaded;

    public final static int NOISE_SUPPRESS_5 = -5;

    public final static int NOISE_SUPPRESS_10 = -10;

    public AudioDenoise(int bitDepth, int sampleRate, int samplePerFrame, int channelConfig) {
        if (libLoaded) {
            mNativeObj = init(bitDepth, sampleRate, samplePerFrame, channelConfig);
        }
    }

    static {
        try {
            // A failed load is caught and ignored, leaving libLoaded false, so every instance
            // built afterwards has no native object.
            System.loadLibrary("kuwoaudiorecordV7");
            libLoaded = true;
        } catch (Throwable e) {

        }
    }

    public boolean preprocess(String in, String out) {
        if (mNativeObj != 0)
            return preprocessFile(mNativeObj, in, out);
        return false;
    }

    public boolean preprocess(byte[] data, int off, int len) {
        if (mNativeObj != 0)
            return preprocessBuf(mNativeObj, data, off, len);
        return false;
    }

    public int getBytesPerFrame() {
        if (mNativeObj != 0)
            return getBytesPerFrame(mNativeObj);
        return 1;
    }

    public static int getBytesPerFrame(int bitDepth, int sampleRate, int samplePerFrame) {
        if (libLoaded)
            return nativeGetBytesPerFrame(bitDepth, sampleRate, samplePerFrame);
        return 1;
    }

    public void release() {
        if (mNativeObj != 0) {
            release(mNativeObj);
            // Resetting to 0 sends later calls to the fallback paths instead of the freed object.
            mNativeObj = 0;
        }
    }

    public long mNativeObj;

    public static native void release(long obj);

    public static native long init(int bitDepth, int sampleRate, int samplePerFrame, int channelConfig);

    public static native boolean preprocessFile(long obj, String in, String out);

    public static native boolean preprocessBuf(long obj, byte[] data, int off, int len);

    public static native int nativeGetBytesPerFrame(int bitDepth, int sampleRate, int samplePerFrame);

    public static native int getBytesPerFrame(long obj);
}
