/*
 * Wraps a native recording object that is created with an output file path and an audio format,
 * and that hands captured frames back to Java. The constructor builds the handle only when the
 * library loaded, and then sets up its preprocessing. start, pause, stop and release drive the
 * object, and each call is skipped while the handle is 0. Frames reaching nativeOnFrameCallback
 * are forwarded to the listener set by setOnFrameCallback, and an AudioScoreJni handle can be
 * attached through setAudioScoreNativeHandle.
 */
package cn.zenrevik.sing.logic;

public class AudioRecordJni
{
    public static abstract interface OnFrameCallback
    {
        public void onFrameCallbackBuffer(short[] buffer, int len);
    }

    public static boolean libLoaded;

    public OnFrameCallback mOnFrameCallback;

    public long mNativeObj;

    public static final int CHANNEL_1 = 1;
    public static final int CHANNEL_2 = 2;

    /**
     * Not called from the Java code here; when no listener is set, the frame is dropped.
     */
    private void nativeOnFrameCallback(short[] buf, int len) {
        if (mOnFrameCallback != null)
            mOnFrameCallback.onFrameCallbackBuffer(buf, len);
    }

    public AudioRecordJni(String file, int bitDepth/* 8/16 */, int sampleRate, int sampleCountPerFrame, int channelConfig, boolean eraseNoise,
            boolean autoGain, boolean erase_echo) {
        if (libLoaded) {
            // The instance itself is passed in so that the native object can call back into it;
            // preprocessing is set up only after a nonzero handle comes back.
            mNativeObj = init(this, file, bitDepth, sampleRate, sampleCountPerFrame, channelConfig, eraseNoise);
            if (mNativeObj != 0) {
                initPreprocesser(mNativeObj, bitDepth, sampleRate, sampleCountPerFrame, eraseNoise, autoGain, erase_echo);
            }
        } else {
            mNativeObj = 0;
        }
    }

    /**
     * Returns 0 when the native state is 0, -2 for any other native state, and -3 when there is no
     * handle or the library is not loaded.
     */
    public int getState() {
        if (mNativeObj != 0 && libLoaded) {
            if (0 == getState(mNativeObj))
                return 0;
        } else
            return -3;
        return -2;
    }

    public void start() {
        if (mNativeObj != 0)
            start(mNativeObj);
    }

    public void pause() {
        if (mNativeObj != 0) {
            pause(mNativeObj, false);
        }
    }

    public void pause(boolean isTurn) {
        if (mNativeObj != 0) {
            pause(mNativeObj, isTurn);
        }
    }

    public void stop() {
        if (mNativeObj != 0) {
            stop(mNativeObj);
            try {
                // Waits 100 ms after stopping; an interrupt is printed and ends the wait early.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void release() {
        if (mNativeObj != 0) {
            release(mNativeObj);
            mNativeObj = 0;
        }
    }

    public void setAudioScoreNativeHandle(long handle) {
        if (mNativeObj != 0 && handle != 0) {
            setAudioScoreNativeHandle(mNativeObj, handle);
        }
    }

    public void seekPostion(int position) {
        // Positions of 0 or below are ignored, so this method cannot seek back to the start.
        if (mNativeObj != 0 && position > 0) {
            seekToPostion(mNativeObj, position);
        }
    }

    public void setMusicPostion(long samples, boolean isHighScore) {
        if (mNativeObj != 0)
            setMusicPostion(mNativeObj, samples, isHighScore);
    }

    public void seekBytes(long off) {
        if (mNativeObj != 0) {
            seekBytes(mNativeObj, off);
        }
    }

    public void setOnFrameCallback(OnFrameCallback callback) {
        mOnFrameCallback = callback;
    }

    static {
    	
    	// Loads the scoring library before the recording library.
    	AudioScoreJni.loadLib();
    	
        try {
            System.loadLibrary("kuwoaudiorecord");
            libLoaded = true;
        } catch (Throwable e) {

        }
    }

    public static native long init(Object obj, String file, int bitDepth, int sampleRate, int sampleCountPerFrame, int channelConfig,
            boolean eraseNoise);

    public static native void initPreprocesser(long obj, int bitDepth, int sampleRate, int sampleCountPerFrame, boolean eraseNoise,
            boolean autoGain, boolean erase_echo);

    public static native int read(long obj, byte[] data, int off, int len);

    public static native int getState(long obj);

    public static native void start(long obj);

    public static native void pause(long obj, boolean isTurn);

    public static native void stop(long obj);

    public static native void release(long obj);

    public static native void seekBytes(long obj, long off);

    public static native void seekToPostion(long obj, int position);

    public static native void setAudioScoreNativeHandle(long obj, long value);

    public static native void setMusicPostion(long obj, long samples, boolean isHighScore);

}
