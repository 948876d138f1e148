/*
 * Routes tagged log calls to one shared DebugLogger and drops them unless debugging is on and the
 * logger exists. setDebug(true, folder) must run first, because it creates the logger once and
 * applies the level and trace switch stored so far. setDebugLevel and setTrace update both the
 * stored value and any logger that already exists. Each message is prefixed with the caller's file
 * name and line, found by walking the current thread's stack past LogMgr's own frames.
 */
package cn.zenrevik.base.log;

import android.text.TextUtils;

public final class LogMgr
{
    /** 当前类的名称 */
    public static String        CLASS_NAME                  = null;
    public final static String  DEBUG_LOG_FILE              = "kuwo_logcat.log";
    /** 默认日志等级 */
    public static volatile int  mDebugLevel                 = 3;

    /**
     * Stays null until setDebug is called with true; it is never recreated, so a later folder
     * argument has no effect.
     */
    public static DebugLogger   mDebugLogger                = null;
    /**
     * Volatile because the logging methods read it without taking the class lock.
     */
    public static volatile boolean  mbDebug                 = false;
    public static volatile boolean  mbTrace                 = true;

    /**
     * Logs the exception under a fixed tag, without the caller prefix that the other methods add.
     */
    public synchronized static void printStackTrace(Exception e)
    {
        if (!mbDebug || null == mDebugLogger)
            return;
        mDebugLogger.e("KuwoException", e);
    }

    /**
     * 开关
     * 
     * @param bDebug
     *            : 是否输出日志
     * @param logFolder
     *            : 日志目录
     */
    public synchronized static void setDebug(boolean bDebug, String logFolder)
    {
        mbDebug = bDebug;
        // Turning debugging off keeps the existing logger; the flag alone silences output.
        if (!mbDebug)
            return;

        if (null == mDebugLogger)
        {
            // A level or trace switch set before this point takes effect here.
            mDebugLogger = DebugLogger.getLogger(logFolder, mDebugLevel);
            if (mbTrace)
                mDebugLogger.traceOn();
            else
                mDebugLogger.traceOff();
        }
    }

    public synchronized static boolean isDebug()
    {
        return mbDebug;
    }

    /**
     * 设置堆栈打印开关，默认打开
     * 
     * @param bOpen
     */
    public synchronized static void setTrace(boolean bOpen)
    {
        mbTrace = bOpen;
        if (null == mDebugLogger)
            return;
        if (mbTrace)
            mDebugLogger.traceOn();
        else
            mDebugLogger.traceOff();
    }

    public synchronized static boolean isTrace()
    {
        return mbTrace;
    }

    /**
     * 设置输出等级，默认为3
     * 
     * @param level
     *            : 需要输出的日志等级
     */
    public synchronized static void setDebugLevel(int level)
    {
        mDebugLevel = level;

        // Before setDebug creates the logger, the level is only stored, and it is applied at
        // creation.
        if (null == mDebugLogger)
            return;
        mDebugLogger.setLevel(mDebugLevel);
    }

    public synchronized static int getDebugLevel()
    {
        return mDebugLevel;
    }

    /**
     * 日志输出至设备的指定tag和字符串
     * 
     * @param tag
     *            :日志的tag
     * @param msg
     *            :日志的内容
     */
    public static void i(String tag, String msg)
    {
        // A null or empty tag or message is dropped silently.
        if (!mbDebug || null == mDebugLogger || TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        // Locks on the tag string object, so calls sharing the same tag instance run one at a time
        // while different tags can run at once.
        synchronized (tag)
        {
            mDebugLogger.i(tag, getFunctionName() + msg);
        }
    }

    public static void v(String tag, String msg)
    {
        if (!mbDebug || null == mDebugLogger || TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        synchronized (tag)
        {
            mDebugLogger.v(tag, getFunctionName() + msg);
        }
    }

    public static void d(String tag, String msg)
    {
        if (!mbDebug || null == mDebugLogger || TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        synchronized (tag)
        {
            mDebugLogger.d(tag, getFunctionName() + msg);
        }
    }

    public static void e(String tag, String msg)
    {
        if (!mbDebug || null == mDebugLogger || TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        synchronized (tag)
        {
            mDebugLogger.e(tag, getFunctionName() + msg);
        }
    }

    public static void w(String tag, String msg)
    {
        if (!mbDebug || null == mDebugLogger || TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg))
            return;
        synchronized (tag)
        {
            mDebugLogger.w(tag, getFunctionName() + msg);
        }
    }
    
    /**
     * Unlike the string variants, the throwable itself is not checked and no caller prefix is
     * added.
     */
    public static void e(String tag, Throwable throwable) {
        if (!mbDebug || null == mDebugLogger || TextUtils.isEmpty(tag))
            return;
        synchronized (tag)
        {
            mDebugLogger.e(tag, throwable);
        }
    }

    /**
     * 获得当前文件名字 和 行号
     */
    public static String getFunctionName()
    {
        if (CLASS_NAME == null)
            CLASS_NAME = LogMgr.class.getName();
        StackTraceElement[] sts = Thread.currentThread().getStackTrace();

        if (sts == null)
            return null;

        for (StackTraceElement st : sts)
        {
            if (st.isNativeMethod())
                continue;

            if (st.getClassName().equals(Thread.class.getName()))
                continue;

            if (st.getClassName().equals(CLASS_NAME))
                continue;
            return st.getFileName() + "[Line: " + st.getLineNumber() + "] ";
        }
        return null;
    }

}
