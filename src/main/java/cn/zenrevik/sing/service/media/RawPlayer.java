/*
 * Plays a raw recording file through an AudioTrack and keeps its read point aligned with an
 * accompaniment player. Each block passes through a reverb and volume mixer, which can double it
 * into two output channels. open sizes the buffer and creates the track, and start launches a
 * worker thread that reads, mixes and writes blocks. pause and stop end that worker by clearing
 * the shared thread reference and waiting for it. seekTo and setSyncTime only set flags, and the
 * worker recomputes the file offset when it sees them at its next block.
 */
package cn.zenrevik.sing.service.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import cn.zenrevik.base.log.LogMgr;
import cn.zenrevik.base.utils.KwFileUtils;
import cn.zenrevik.sing.logic.AudioLogic;
import cn.zenrevik.sing.logic.AudioPostprocessMixer;
import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;
import cn.zenrevik.sing.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 使用AudioTrack播放录音的原始音频数据，并与伴奏播放器同步
 */
public class RawPlayer extends Player {
    public final String TAG = "RawPlayer";

	/**
     * 音频数据文件;
     */
    public String path;

	/**
	 * 总时间长度
	 */
	public int duration;

	/**
     * 播放器
     */
	public AudioTrack audioTrack;


	/**
	 * 伴奏播放器.同步使用
	 */
	public SystemPlayer mSystemPlayer;

    // 播放缓冲大小
    public int playBufSize = 0;
    // 播放位置(字节)
    public int offset = 0;
    //开始播放伴奏音乐
    public boolean startPlayingAccomp = false;
    //同步时,伴奏音乐-录音的时间
    public int iSyncTime = 0;
    //是否获取同步时间
    public boolean bSync = false;
    /**
     * 混音音量因子
     */
    public volatile float fSingerVolumeRate = 1f;
    /**
     * Applied to the accompaniment only when the worker restarts it, so changing this field alone
     * does not affect an accompaniment that is already playing.
     */
    public volatile float fMusicVolumeRate = 0.5f;

	/**
     * 播放线程
     */
    public volatile Thread threadAudioTrack;

	/**
	 * 拖动定位的目标位置，-1表示没有
	 */
	public volatile int isSeekTo = -1;

    /**
     * Output layout of the track; harwardSupportedChannel must stay consistent with it, because
     * that count sizes the mixed output and is passed to the mixer.
     */
    public int channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
    public int harwardSupportedChannel = 2;
    /**
     * 音频后处理.，混响处理
     */
    public AudioPostprocessMixer processMixer = new AudioPostprocessMixer();
    /**
     * Kept so the reverb can be reapplied when start reinitializes a mixer that stop released.
     */
    private int mRevType;
    private volatile boolean mMixerReleased = false;

	/**
	 * The mixer is set up for 44100 Hz and the channel count used for output, matching the
	 * AudioTrack rate. It is initialized here, and again by start() after stop() releases it.
	 */
	public RawPlayer(int revType) {
        mRevType = revType;
        processMixer.initialize(44100, harwardSupportedChannel);
        processMixer.setReverbParam(revType);
	}

    /**
     * 播放线程运行函数
     */
	private void readAudioDataFromFileEx (String path) {
		// The mixed buffer is twice the read buffer because, with two output channels, each input
		// block yields twice as many bytes.
		byte[] playBuf = new byte[playBufSize];
		byte[] playData = new byte[2 * playBufSize];
		RandomAccessFile fis = null;
		try {
			int plen = 0;
			fis = new RandomAccessFile(new File(path), "r");
			long fileLen = fis.length();
			int currentMs = 0;
			// Loops only while the player is active and the shared reference still names this
			// thread, so clearing or replacing the reference ends the loop after the current
			// block.
			while (state == MediaState.Active && threadAudioTrack == Thread.currentThread()) {
				synchronized (playBuf) {
					// A resync runs after start, setSyncTime or seekTo. The time to align to comes
					// first from the playing accompaniment, then from a pending seek target, then
					// from the last reported position.
					if (bSync || isSeekTo > -1) {
						if (mSystemPlayer != null && mSystemPlayer.isPlaying()) {
							currentMs = mSystemPlayer.getPosition();
						}else if (isSeekTo > -1) {
							currentMs = isSeekTo;
						}else{
							currentMs = (int)position;
						}
						// The accompaniment is paused and flagged so it restarts, with its volume,
						// only after the first block from the new offset has been written.
						if (mSystemPlayer != null) {
							startPlayingAccomp = false;
							mSystemPlayer.pause();
						}
						int lBytePos = AudioLogic.msToBytes(currentMs, 44100, 1);
						int offsetEx = AudioLogic.msToBytes(iSyncTime < 0 ? -iSyncTime: iSyncTime,
								44100, 1);
						// iSyncTime is accompaniment time minus recording time, so a positive
						// value moves the read point back: with the accompaniment at 5000 ms and
						// iSyncTime 200, offset is the byte count for 5000 ms minus the byte count
						// for 200 ms.
						offset = iSyncTime < 0 ? lBytePos + offsetEx : lBytePos - offsetEx;
						// Rounds up to a multiple of 4 bytes, so 1002 becomes 1004 and reads stay
						// on that alignment.
						if (offset % 4 != 0) offset = (offset / 4 + 1) * 4;
						// The recording is not reached yet at this accompaniment time, so the read
						// point is clamped to the start of the recording.
						if (offset < 0) {
							offset = 0;
						}else if (offset >= fileLen) {
							offset = 0;
							position = 0;
							onStateChanged(MediaState.Complete);
							break;
						}
						fis.seek(offset);
						// Drops audio still queued from the old position, so the new offset is
						// heard without delay.
						audioTrack.flush();
						bSync = false;
						isSeekTo = -1;
					}
					// A short read is still mixed and written for its plen bytes; only -1, end of
					// file, completes playback.
					plen = fis.read(playBuf);
					if (plen == -1) {
						offset = 0;
						position = 0;
						onStateChanged(MediaState.Complete);
						break;
					}else{
						int outLen = harwardSupportedChannel == 2 ? plen * 2 : plen ;
						processMixer.process(1, fSingerVolumeRate, playBuf, 0, plen, playData, 0,
								outLen, harwardSupportedChannel);
						if (audioTrack != null) {
							audioTrack.write(playData, 0, outLen);
							if (!startPlayingAccomp) {
								if (mSystemPlayer != null) {
									mSystemPlayer.start();
									mSystemPlayer.setVolume(fMusicVolumeRate);
								}
								startPlayingAccomp = true;
							}
							offset += plen;
							// With an accompaniment, the reported position is the accompaniment's
							// current time. Without one, it is derived from
							// the bytes read so far.
							if (mSystemPlayer != null) {
								// Position reports are held back while a seek is pending, so they
								// do not override the seek target.
								if(isSeekTo == -1)
									onPositionChanged(mSystemPlayer.getPosition());
							}else{
								position = AudioLogic.bytesToMs(offset, 44100, 1);
								if(isSeekTo == -1)
									onPositionChanged(position);
							}
						} else {
							break;
						}
					}
				}
			}
			LogMgr.i(TAG, "ThreadAudioTrack close");
		} catch (IOException e) {
            LogMgr.printStackTrace(e);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Locks the same monitor as start and clears the reference only if it still names this
			// thread, so a worker created by a later start is not dropped.
			synchronized (RawPlayer.this) {
				if (threadAudioTrack == Thread.currentThread())
					stopAudioTrackThread();
			}
            IOUtils.closeIoStream(fis);
		}
	}
	/**
	 * This only drops the reference. The loop itself ends when state leaves Active or the
	 * reference no longer names its thread.
	 */
	private void stopAudioTrackThread() {
		if (threadAudioTrack != null) {
            threadAudioTrack = null;
		}
	}

	@Override
	public int getDuration() {
		return duration;
	}

	/**
	 * True when no seek target is waiting for the worker to apply it.
	 */
	public boolean isCanSeekto() {
		synchronized (this) {
			return isSeekTo == -1;
		}
	}

	@Override
	public int open(String path) {
		// A paused or completed player keeps its track and offset, and reopening returns 0 without
		// changing the path.
		if (state == MediaState.Pause || state == MediaState.Complete) return 0;
		try {
			this.path = path;
			// Four times the platform minimum. It is computed once and reused by later opens and
			// by start when start rebuilds the track.
			if (playBufSize <= 0)
				playBufSize = AudioTrack.getMinBufferSize(44100,
						channelConfig,
						AudioFormat.ENCODING_PCM_16BIT) << 2;
			LogMgr.i("RawPlayer", String.format("start play %s, playBufSize:%d", path, playBufSize));

			// getMinBufferSize reports errors as negative values, which stay negative after the
			// shift and are returned unchanged.
			if (playBufSize < 0)
				return playBufSize;
			if (audioTrack == null)
				audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
						44100, channelConfig,
						AudioFormat.ENCODING_PCM_16BIT, playBufSize,
						AudioTrack.MODE_STREAM);
			offset = 0;
			int fileLen = (int) KwFileUtils.getFileSize(path);
			// Duration is derived from the file size, treated as one-channel audio at 44100 Hz.
			duration = AudioLogic.bytesToMs(fileLen, 44100, 1);
			LogMgr.i(TAG, "audioTrack.getSample_rate():" + audioTrack.getSampleRate() + "       audioTrack.getChannelCount():" + audioTrack.getChannelCount());
		} catch (Exception e) {
			LogMgr.printStackTrace(e);
			return -1;
		}
        return 0;
	}

	@Override
	public int openAsync(String path) {
		return open(path);
	}

	@Override
	public int pause() {
	    if (audioTrack == null)return -1;
	    if (state != MediaState.Active ) return -1;
		// The worker is waited for before the track pauses, so a quick start runs no second one.
		Thread worker = threadAudioTrack;
		stopAudioTrackThread();
		join(worker);
		audioTrack.pause();
        LogMgr.d("RawPlayer", "pausePlay");
		onStateChanged(MediaState.Pause);
		return 0;
	}

	/**
	 * Frees only the track; the mixer stays ready, and the next start builds a new track.
	 */
	public void release() {
		if (audioTrack == null)return;
		audioTrack.release();
		audioTrack = null;
	}

	@Override
	public void seekTo(int milliseconds) {
		if (audioTrack == null) return;
		synchronized (this) {
			bSync = true;
			// Truncates toward zero to a 100 ms step: 12345 becomes 12300, and -50 becomes 0,
			// which still counts as a seek target because it is above -1.
			milliseconds = milliseconds/100;	//取整
			this.isSeekTo = milliseconds * 100;
		}
	}

	public void setMusicVolume(float vol) {
        fMusicVolumeRate = vol;
	}

	public void setRev(int type) {
        mRevType = type;
        processMixer.setReverbParam(type);
	}

	public void setSingerVolume(float vol) {
        fSingerVolumeRate = vol;
	}

	public boolean setSyncTime(int syncTime) {
		// Refused while a resync is pending, when there is no accompaniment, or before the
		// accompaniment reaches syncTime.
		if (bSync || mSystemPlayer == null || mSystemPlayer.getPosition() < syncTime) return false;
        iSyncTime = syncTime; bSync = true;
		return true;
	}

	/**
	 * 设置伴奏音轨
	 */
	public void setSystemPlayer(SystemPlayer player) {
        mSystemPlayer = player;
	}

	@Override
	public synchronized int start() {
		if (state == MediaState.Active)return -1;
		try {
			// stop releases and nulls the track, so a restart rebuilds it using the buffer size
			// computed in open.
			if (audioTrack == null){
				audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
						44100, channelConfig,
						AudioFormat.ENCODING_PCM_16BIT, playBufSize,
						AudioTrack.MODE_STREAM);
			}
			if (audioTrack != null) {
				if (mMixerReleased) {
					processMixer.initialize(44100, harwardSupportedChannel);
					processMixer.setReverbParam(mRevType);
					mMixerReleased = false;
				}
				audioTrack.play();
                // Forces the worker to align its read offset before its first block, so resuming
                // follows the accompaniment or a seek target rather than the old offset.
                bSync = true;
				onStateChanged(MediaState.Active);
                // A thread is created only when no worker reference remains; pause and stop clear
                // the reference after the previous worker ends.
                if (threadAudioTrack == null) {
                    threadAudioTrack = new Thread(new Runnable() {
                        public void run() {
                            readAudioDataFromFileEx(path);
                        }
                    });
                    threadAudioTrack.setName("ThreadAudioTrack");
                }
                threadAudioTrack.start();
			}else {
				return -1;
			}
		} catch (Exception e) {
			return -1;
		}
		return 0;
	}

	@Override
	public void stop() {
		LogMgr.i(TAG, "stopPlay");
		if (audioTrack == null) return;
		if (state != null && state != MediaState.Stop) {
			// The track is released only after the worker has been joined, so no write runs
			// against a released track. The mixer is also released and flagged for start to
			// rebuild.
			Thread t = threadAudioTrack;
			stopAudioTrackThread();
			audioTrack.flush();
			startPlayingAccomp = false;
			audioTrack.stop();
			join(t);
			audioTrack.release();
			audioTrack = null;
			if (processMixer != null) {
				processMixer.release();
				mMixerReleased = true;
			}
			onStateChanged(MediaState.Stop);
		}
	}
}
