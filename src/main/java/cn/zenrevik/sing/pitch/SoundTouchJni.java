/*
 * Wraps a native pitch-shifting library behind a Java object that holds one native handle. A
 * static initializer tries to load the library, and each constructor creates a native instance
 * only if that load succeeded, keeping its handle in mNativeObj. Every public method forwards to a
 * private native counterpart with that handle. While the handle is 0, because the library is
 * missing or the object was released, setters do nothing, processing and flush return 0, and the
 * version query returns null. Callers set channels, sample rate and pitch, feed samples, and
 * finally call release.
 */
package cn.zenrevik.sing.pitch;

public class SoundTouchJni {

    /**
     * Shared by all instances and set to true only after System.loadLibrary succeeds, so
     * constructors skip native init when loading failed.
     */
    public static boolean libLoaded = false;

    static {
        // Runs when the class loads, so the constructor's check already sees the result of the
        // load.
        loadLib();
    }

    /**
     * Handle returned by init. A value of 0 means there is no native instance, and every public
     * method checks for it before calling native code.
     */
    public long mNativeObj = 0;

    public SoundTouchJni() {
        if (libLoaded) {
            mNativeObj = init();
        }
    }

    /**
     * After a successful load this returns at once. After a failure it tries to load again on each
     * call. Catching Throwable also covers UnsatisfiedLinkError, which is an Error rather than an
     * Exception.
     */
    public static boolean loadLib() {
        if (libLoaded) {
            return libLoaded;
        }
        try {
            System.loadLibrary("kwsoundtouch");
            libLoaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return libLoaded;
    }

    /***
     * 初始化SoundTouchJni对象
     */
    private native long init();

    /**
     * 释放SoundTouchJni对象
     */
    private native void release(long nativeHandle);

    /**
     * 设置PCM音频的通道数
     *
     * @param channels 通道数
     */
    private native void setChannels(long nativeHandle, int channels);

    /**
     * 设置音调升降
     *
     * @param semiTones 半音个数
     */
    private native void setPitchSemiTones(long nativeHandle, int semiTones);

    /**
     * 按八度设置音调升降
     */
    private native void setPitchOctaves(long nativeHandle, double octaves);

    /**
     * 按半音设置音调升降（浮点）
     */
    private native void setPitchSemiTonesDouble(long nativeHandle, double semiTones);

    /**
     * 设置原始音频PCM采样率
     *
     * @param sampleRate 采样率
     */
    private native void setSampleRate(long nativeHandle, int sampleRate);

    /**
     * 刷新处理管道中剩余的数据
     */
    private native int flush(long nativeHandle, int pLength, byte[] pOut, int oLength);

    /**
     * Variant of flush that works on short[] buffers of 16-bit samples.
     */
    private native int flushS(long nativeHandle, int pLength, short[] pOut, int oLength);

    private native int getSetting(long nativeHandle, int settingId);

    /**
     * 获取SoundTouch Lib 的版本
     */
    private native String getVersionString(long nativeHandler);


    /**
     * 把原始音频数据处理成变音后PCM音频数据
     *
     * @param pInput       原始音频 PCM 数据
     * @param pOut         变音后音频数据
     */
    private native int processSamples(long nativeHandle, byte[] pInput, int pcmOffset, int pcmLength, byte[] pOut, int oLength);

    /**
     * Variant of processSamples that works on short[] buffers of 16-bit samples.
     */
    private native int processSamplesS(long nativeHandle, short[] pInput, int pcmOffset, int pcmLength, short[] pOut, int oLength);

    /**
     * 设置其它的参数值
     */
    private native boolean setSetting(long nativeHandle, int settingId, int value);

    /**
     * 清理数据
     */
    private native void clear(long nativeHandle);

    private native void setRate(long nativeHandle, double rate);

    private native void setTempo(long nativeHandle, double value);

    /**
     * Returns 0 when no native instance exists.
     */
    public long getNativeHanle() {
        return mNativeObj;
    }

    public void setChannels(int channels) {
        if (mNativeObj != 0) {
            setChannels(mNativeObj, channels);
        }
    }

    public void setPitchSemiTones(int semiTones) {
        if (mNativeObj != 0) {
            setPitchSemiTones(mNativeObj, semiTones);
        }
    }

    public void setSampleRate(int sampleRate) {
        if (mNativeObj != 0) {
            setSampleRate(mNativeObj, sampleRate);
        }
    }

    public void setRate(double rate) {
        if (mNativeObj != 0) {
            setRate(mNativeObj, rate);
        }
    }

    public void clear() {
        if (mNativeObj != 0) {
            clear(mNativeObj);
        }
    }

    /**
     * 通过刷新sample级别的数据，确保所有输入值全部输入到数据管道
     */
    public int flush(int pLength, byte[] pOut, int oLength) {
        if (mNativeObj != 0) {
            return flush(mNativeObj, pLength, pOut, oLength);
        }
        return 0;
    }

    public int flushS(int pLength, short[] pOut, int oLength) {
        if (mNativeObj != 0) {
            return flushS(mNativeObj, pLength, pOut, oLength);
        }
        return 0;
    }

    /**
     * 获取SoundTouchJni 版本号
     */
    public String getVersionString() {
        if (mNativeObj != 0) {
            return getVersionString(mNativeObj);
        }
        return null;
    }

    /**
     * Returns 0 without touching either buffer when there is no native instance.
     */
    public int processSamples(byte[] pInput, int pcmOffset, int pcmLength, byte[] pOut, int oLength) {
        if (mNativeObj != 0) {
            return processSamples(mNativeObj, pInput, pcmOffset, pcmLength, pOut, oLength);
        }
        return 0;
    }

    public int processSamplesS(short[] pInput, int pcmOffset, int pcmLength, short[] pOut, int oLength) {
        if (mNativeObj != 0) {
            return processSamplesS(mNativeObj, pInput, pcmOffset, pcmLength, pOut, oLength);
        }
        return 0;
    }

    /**
     * The handle is reset even when it was already 0, so a second call never passes a freed handle
     * back to native release.
     */
    public void release() {
        if (mNativeObj != 0) {
            release(mNativeObj);
        }
        mNativeObj = 0;
    }
}
