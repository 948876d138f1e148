/*
 * Base for recorders that keeps the recording state, a wall-clock position and the listeners. It
 * delivers every listener callback through a Handler, so listeners run on that Handler's thread
 * rather than on the recording thread. Subclasses call start here to set the clock baseline, then
 * report each captured frame through onDataProcess, which advances the position.
 */
package cn.zenrevik.sing.service.media;

import android.os.Handler;
import android.view.Surface;

import cn.zenrevik.sing.logic.AudioScoreJni;
import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;

/**
 * 录音机抽象基类
 */
public abstract class Recorder {

    public static final int DRAG_ENV = 0;

	public static final int ERROR_IS_RECORDING = -100;


	/**
	 * Created with no arguments, so it posts to the looper of the thread that constructs the
	 * recorder.
	 */
	public Handler handler = new Handler();

	public long position;
	public long start;
	
	public OnStateChangedListener onStateChangedListener;
	public OnPositionChangedListener onPositionChangedListener;
	public OnDataProcessListener onDataProcessListener;

	public AudioScoreJni mAudioScoreJni;


	public MediaState state;

	// 录音音量控制是否打开自动增益控制
	public boolean enableAgc = false;

	public boolean isWiredHeadsetOn; // 麦克风是否外接耳机

    public boolean isShowingPoints;

    public RawDataCheckListener mRawDataCheckListener;

    /**
     * Adds the wall time since the previous frame or since start to the position field. The
     * listener receives the position argument rather than that field, because the final parameter
     * shadows it.
     */
    public void onDataProcess(final short[] data, final long position) {
        long curPos = System.currentTimeMillis();
        this.position += curPos -  start;
        start = curPos;
        if (this.onDataProcessListener != null) {
            handler.post(new Runnable() {
                public void run() {
                    onDataProcessListener.onDataProcess(data, position);
                }
            });
        }
	}

	/**
	 * Posts the position field as it reads when the runnable runs, not as it was at the time of
	 * the call.
	 */
	public void onPositionChanged() {
		if (onPositionChangedListener != null) {
			handler.post(new Runnable() {
				public void run() {
					onPositionChangedListener.onPositionChanged(position);
				}
			});
		}
	}

	/**
	 * With isSet false, listeners are told the state but the field is left unchanged.
	 */
	public void onStateChanged(final MediaState state, boolean isSet) {
        if (isSet) {
            this.state = state;
        }
		if (onStateChangedListener != null) {
			handler.post(new Runnable() {
				public void run() {
					onStateChangedListener.onStateChanged(state);
				}
			});
		}
	}

	public void setAudioScore(AudioScoreJni audioScore) {
		this.mAudioScoreJni = audioScore;
	}

	public void setOnDataProcessListener(OnDataProcessListener listener) {
		this.onDataProcessListener = listener;
	}

	public void setOnPositionChangedListener(OnPositionChangedListener listener) {
		this.onPositionChangedListener = listener;
	}

	public void setOnStateChangedListener(OnStateChangedListener listener) {
		this.onStateChangedListener = listener;
	}

    /**
     * 拖进度条的,拖动操作
     *
     * @param milliseconds
     */
    public abstract void dragPostion(int milliseconds);

    /**
     * 拖进度条的，松开拖动
     */
    public abstract void endDrag();

    public abstract void pause();
    public abstract int prepare(Player accPlayer,Player oriPlayer);
    /**
     * 释放录音机所有资源
     */
    public abstract void release();
	/**
	 * 保存文件
	 * @param file
	 */
	public abstract void save(final String file);

    /**
     * 拖进度条的,seek操作
     *
     * @param milliseconds
     */
    public abstract void seekPostion(int milliseconds);
    public void setPreviewDisplay(Surface surface) { }
    public abstract void setOriPlayer(Player oriPlayer);
    /**************************同步录音所需使用的函数与变量***********************************/
    public abstract void setPausePosition(int pausePostion);

    /**
     * 拖进度条的,暂停运行状态
     */
    public abstract void startDrag();

    /**
     * Resets only the wall-clock baseline; position is not reset and keeps accumulating across
     * sessions.
     */
    public int start() {
		start = System.currentTimeMillis();
		return 0;
	}

	public abstract void stop();

    public void setRawDataCheckListener(RawDataCheckListener listener) {
        this.mRawDataCheckListener = listener;
    }

    public interface RawDataCheckListener {
        void onRawDataChecked(short[] data, int offset, long pos);
    }
}
