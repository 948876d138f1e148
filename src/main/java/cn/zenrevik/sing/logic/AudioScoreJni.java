/*
 * Wraps a native scoring object. PCM audio is passed in through feedbackPCM or processPCM, pitch
 * data through setPitchArray or setpitch, and results are read back through getScore and
 * immediatelyDisplay. The constructor creates the handle only when the library is loaded, and
 * while the handle is 0 every method is skipped or returns 0. release frees the native object and
 * always resets the handle to 0.
 */
package cn.zenrevik.sing.logic;

public class AudioScoreJni {

    public long mNativeObj;

    public static boolean libLoaded;

    static {
        loadLib();
    }

    /**
     * Loads the library at most once: after a success, later calls return true at once, and after
     * a failure each call tries again. Both this class's static block and AudioRecordJni's static
     * block call it.
     */
    public static boolean loadLib() {
        if (libLoaded)
            return libLoaded;
        try {
            System.loadLibrary("kwsingscore");
            libLoaded = true;
        } catch (Throwable e) {

        }
        return libLoaded;
    }

    public void feedbackPCM(short[] buf, int offset, int len) {
        if (mNativeObj != 0)
            feedbackPCM(mNativeObj, buf, offset, len);
    }

    public void feedbackPCM(byte[] buf, int offset, int len) {
        if (mNativeObj != 0)
            feedbackPCM(mNativeObj, buf, offset, len);
    }

    public int processPCM(short[] buf, int offset, int len, int microphonesPow, boolean highNoise) {
        if (mNativeObj != 0)
            return processPCM(mNativeObj, buf, offset, len, microphonesPow, highNoise);
        return 0;
    }

    public int immediatelyDisplay(int score, boolean rebuild) {
        if (mNativeObj != 0)
            return immediatelyDisplay(mNativeObj, score, rebuild);
        return 0;
    }

    public int getScore() {
        if (mNativeObj != 0)
            return getScore(mNativeObj);
        return 0;
    }

    public void setPitchArray(int[] pitchArray, int size) {
        if (mNativeObj != 0)
            setPitchArray(mNativeObj, pitchArray, size);
    }

    public void setpitch(short pitch) {
        if (mNativeObj != 0)
            setpitch(mNativeObj, pitch);
    }

    public void reset() {
        if (mNativeObj != 0)
            reset(mNativeObj);
    }

    public void release() {
        if (mNativeObj != 0) {
            release(mNativeObj);
        }
        mNativeObj = 0;
    }

    public AudioScoreJni() {
        if (libLoaded) {
            mNativeObj = init();
        }
    }

    /**
     * Returns 0 when the library was not loaded, when native creation failed, or after release.
     */
    public long getNativeHanlde() {
        return mNativeObj;
    }

    private native long init();

    private native void feedbackPCM(long obj, short[] buf, int offset, int len);

    private native void feedbackPCM(long obj, byte[] buf, int offset, int len);

    private native int processPCM(long obj, short[] buf, int offset, int len, int microphonesPow, boolean highNoise);

    private native int immediatelyDisplay(long obj, int score, boolean rebuild);

    private native int getScore(long obj);

    private native void setPitchArray(long obj, int[] pitchArray, int size);

    private native void setpitch(long obj, short pitch);

    private native void reset(long obj);

    private native void release(long obj);
}
