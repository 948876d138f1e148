/*
 * Runs a sing-along recording session: an accompaniment PitchPlayer, an optional original-vocal
 * PitchPlayer, and a Recorder that writes to a ".tmp" file and saves to the final path on stop.
 * prepare or prepareAll opens the players and passes them to recorder.prepare. A -2 result there
 * replaces the native recorder with a DDAudioRecorder and retries, so listeners are kept in fields
 * to be re-attached. Only one player is audible at a time, tracked by the currentPlayer string.
 * prepare must run before start, toggle or seekTo, which act through the recorder and the players
 * it was given.
 */
package cn.zenrevik.sing.mod.sing.buiness;

import android.view.Surface;

import cn.zenrevik.sing.logic.AudioScoreJni;
import cn.zenrevik.sing.service.media.DDAudioRecorder;
import cn.zenrevik.sing.service.media.OnDataProcessListener;
import cn.zenrevik.sing.service.media.OnPositionChangedListener;
import cn.zenrevik.sing.service.media.OnPreparedPointsChangedListener;
import cn.zenrevik.sing.service.media.OnStateChangedListener;
import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;
import cn.zenrevik.sing.service.media.PitchPlayer;
import cn.zenrevik.sing.service.media.Recorder;
import cn.zenrevik.sing.service.media.Recorder.RawDataCheckListener;
import cn.zenrevik.sing.service.media.SLESAudioRecorder;

/**
 * Also receives prepared-points changes and copies the flag onto whichever recorder is current.
 */
public class RecordBusiness implements AudioBaseBusiness, OnPreparedPointsChangedListener {
    public PitchPlayer accomPlayer;
    public PitchPlayer originalPlayer;
    public Recorder recorder;
    //是否戴耳机
    public boolean mIsWiredHeadsetOn;
    /**
     * Holds "accomPlayer" or "originalPlayer"; switchPlayer and setMusicVolume treat any other
     * value, including null, like "originalPlayer".
     */
    public String currentPlayer;
    /**
     * When true, toggle decides from freeSingState instead of the accompaniment player's state,
     * and stop sets freeSingState to Stop.
     */
    public boolean freeSing = false;
    public float musicVolume = 1f;
    public MediaState freeSingState;
    /**
     * Set by stop so save runs at most once per instance; nothing in this class clears it.
     */
    public volatile boolean isSaved = false;
    //文件path
    public String mRecordFilePath;
    /**
     * The recorder writes here; it stays null when the constructor gets a null record path.
     */
    public String mRecordTempFilePath;
    /**
     * -1 means "read live from the players"; stop freezes a value here and release resets it to
     * -1.
     */
    public long currentPostion = -1;
    /**
     * Kept so that players opened later get the same shift as existing ones.
     */
    public int mNewPitch = 0;
    public boolean mEnableOriginal;
    public boolean isOriginalPrepred = false;

    /**
     * The four listener fields exist so createJavaAudioRecord can wire them onto a replacement
     * recorder.
     */
    public OnStateChangedListener stateChangedListener;
    public OnPositionChangedListener positionChangedListener;
    public OnDataProcessListener dataProcessListener;
    public RawDataCheckListener rawDataCheckListener;

    /**
     * @param recordFilePath     录音的路径
     * @param wiredHeadsetOn     是否是带耳机
     * @param enableAgc          是否开启自动增益
     * @param enableOriginal  是否打开人声
     */
    public RecordBusiness(String recordFilePath, boolean wiredHeadsetOn, boolean enableAgc, boolean enableOriginal) {
        mRecordFilePath = recordFilePath;
        if (mRecordFilePath != null) {
            mRecordTempFilePath = mRecordFilePath + ".tmp";
        }
        this.mIsWiredHeadsetOn = wiredHeadsetOn;
        // default use sl es recorder
        recorder = new SLESAudioRecorder(mRecordTempFilePath);
        recorder.isWiredHeadsetOn = mIsWiredHeadsetOn;
        recorder.enableAgc = enableAgc;
        mEnableOriginal = enableOriginal;
    }

    /**
     * fallback录音，只在默认录音无法启动时使用
     */
    private void createJavaAudioRecord() {
        // Replacement recorder gets the same temp path, headset flag and stored listeners, but not
        // the AGC setting.
        recorder = new DDAudioRecorder(mRecordTempFilePath);
        recorder.isWiredHeadsetOn = mIsWiredHeadsetOn;
        recorder.setOnPositionChangedListener(positionChangedListener);
        recorder.setOnDataProcessListener(dataProcessListener);
        recorder.setOnStateChangedListener(stateChangedListener);
        recorder.setRawDataCheckListener(rawDataCheckListener);
    }

    @Override
    public void pause() {
        if (null != accomPlayer) {
            // The pause position is taken before the player pauses and only while it is still
            // playing, so it is the real playback point.
            if (null != recorder && accomPlayer.isPlaying())
                recorder.setPausePosition(accomPlayer.getPosition());

            accomPlayer.pause();
        }

        if (null != originalPlayer) {
            originalPlayer.pause();
        }
        recorder.pause();
    }

    @Override
    public int prepare(String accompanyPath) {
        // A null path keeps the current accompaniment player, which may itself be null, and still
        // prepares the recorder.
        if (null != accompanyPath) {
            if (null != accomPlayer) {
                accomPlayer.stop();
                accomPlayer.release();
                accomPlayer = null;
            }
            accomPlayer = new PitchPlayer();
            int ret = accomPlayer.open(accompanyPath);
            // On failure the new, unopened player stays in accomPlayer and the recorder is not
            // prepared.
            if (ret < 0) {
                return ret;
            }
            accomPlayer.setPitchSemiTones(mNewPitch);
            accomPlayer.setOnPositionChangedListener(positionChangedListener);

            accomPlayer.setOnStateChangedListener(new OnStateChangedListener() {
                @Override
                public void onStateChanged(MediaState newState) {
                    // When the accompaniment ends, stop() freezes the position and saves the
                    // recording.
                    if (newState == MediaState.Complete) {
                        stop();
                    }
                }

            });

        }
        currentPlayer = "accomPlayer";
        // No original player is passed here; prapareOrignal later attaches one through
        // setOriPlayer.
        int ret = recorder.prepare(accomPlayer, null);
        /**
         * 切换到Java层录音录音机
         */
        if (-2 == ret) {
            createJavaAudioRecord();
            ret = recorder.prepare(accomPlayer, null);
        }

        return ret;
    }

    @Override
    public void start() {
        //防止之前播到底了，这里重置一下
        if (null != accomPlayer) {
            accomPlayer.seekTo(0);
        }
        if (null != originalPlayer) {
            originalPlayer.seekTo(0);
        }
        // The recorder drives playback of the players it was prepared with.
        recorder.start();
    }



    @Override
    public void release() {
        if (null != accomPlayer) {
            if (accomPlayer.isPlaying()) {
                accomPlayer.stop();
            }
            accomPlayer.release();
        }
        if (null != originalPlayer) {
            if (originalPlayer.isPlaying()) {
                originalPlayer.stop();
            }
            originalPlayer.release();
        }

        if (null != recorder) {
            recorder.release();
        }
        // Back to live position reads for any later session.
        currentPostion = -1;
    }

    @Override
    public void stop() {
        // The position must be read before the players stop. If the accompaniment finished it is
        // replaced by the full length, e.g. a 180000 ms track reports 180000 even if its last
        // position lagged.
        currentPostion = this.getCurrentPostion();
        if (null != accomPlayer) {
            if (accomPlayer.isComplete()) {
                currentPostion = this.getDuration();
            }
            accomPlayer.stop();
        }
        if (null != originalPlayer) {
            // The original player's completion is used only when no position was found yet.
            if (originalPlayer.isComplete() && currentPostion < 0) {
                currentPostion = this.getDuration();
            }
            originalPlayer.stop();
        }
        // The recorder stops before save so the temp file is complete when it is copied to
        // mRecordFilePath.
        recorder.stop();

        if (freeSing) {
            freeSingState = MediaState.Stop;
        }

        // 防止重写录音文件，多开线程同一时间保存文件到同一位置
        if (!isSaved) {
            isSaved = true;
            recorder.save(mRecordFilePath);
        }

    }

    @Override
    public boolean switchPlayer() {
        // Without an original player nothing changes and false is returned; otherwise the current
        // one is muted and the other gets musicVolume.
        if ("accomPlayer".equals(currentPlayer)) {
            if (null != originalPlayer) {
                accomPlayer.setVolumeToZero();
                originalPlayer.setVolume(musicVolume);
                currentPlayer = "originalPlayer";
                return true;
            }
        } else {
            if (null != originalPlayer) {
                originalPlayer.setVolumeToZero();
                accomPlayer.setVolume(musicVolume);
                currentPlayer = "accomPlayer";
                return true;
            }
        }
        return false;
    }


    @Override
    public void setOnStateChanged(OnStateChangedListener listener) {
        stateChangedListener = listener;
        // Stored as well as forwarded, so a fallback recorder gets the same listener.
        recorder.setOnStateChangedListener(stateChangedListener);
    }

    @Override
    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        positionChangedListener = listener;
        recorder.setOnPositionChangedListener(positionChangedListener);
    }

    @Override
    public void setOnDataProcessListener(OnDataProcessListener dataProcessListener) {
        this.dataProcessListener = dataProcessListener;
        recorder.setOnDataProcessListener(this.dataProcessListener);
    }


    @Override
    public void setPreviewDisplay(Surface surface) {
        recorder.setPreviewDisplay(surface);
    }

    @Override
    /**
     *  Apply the pitch shift (in semitones) to both players
     */
    public void setPitchSemiTones(int semiTones) {
        // Stored first so prepare, prapareOrignal and prepareAll apply it to players opened later.
        mNewPitch = semiTones;
        if (null != originalPlayer) {
            originalPlayer.setPitchSemiTones(mNewPitch);
        }
        if (null != accomPlayer) {
            accomPlayer.setPitchSemiTones(mNewPitch);
        }
    }

    /**
     * 准备原唱播放器
     * @param path
     */
    public void prapareOrignal(String path) {
        /**
         * 原唱，初始化播放器
         */
        if (null != originalPlayer) {
            originalPlayer.stop();
            originalPlayer.release();
            originalPlayer = null;

        }
        // The recorder gets the new player even when path is null or open fails. isOriginalPrepred
        // is cleared here and set only after a successful open.
        isOriginalPrepred = false;
        // A fresh player is created and handed to the recorder before the path is checked.
        originalPlayer = new PitchPlayer();
        if (null != recorder) {
            recorder.setOriPlayer(originalPlayer);
        }

        if (null == path) return;
        int ret = originalPlayer.open(path);
        if (ret < 0) {
            return;
        }
        originalPlayer.setPitchSemiTones(mNewPitch);
        isOriginalPrepred = true;
    }

    public boolean isOriginalPrepred() {
        return isOriginalPrepred;
    }

    public void beginOrignal(String path) {
        prapareOrignal(path);
        // The original player starts muted at the accompaniment's position; switchPlayer makes it
        // audible.
        if (null != originalPlayer && isOriginalPrepred) {
            originalPlayer.start();
            originalPlayerSeekTo();
            isOriginalPrepred = true;
            originalPlayer.setVolumeToZero();
        }
    }

    private void originalPlayerSeekTo() {
        if (null != accomPlayer && null != originalPlayer) {
            int pos = accomPlayer.getPosition();
            // A position of 0 or less skips the seek, so the original player stays at its own
            // start.
            if (pos > 0 && null != originalPlayer) {
                originalPlayer.seekTo(pos);
            }
        }

    }

    @Override
    public int prepareAll(String accompanyPath, String orignalPath) {
        // Old players are released but the fields are overwritten below, so they are not reused.
        if (null != accomPlayer) {
            accomPlayer.stop();
            accomPlayer.release();
        }
        if (null != originalPlayer) {
            originalPlayer.stop();
            originalPlayer.release();
        }
        accomPlayer = new PitchPlayer();
        originalPlayer = new PitchPlayer();
        if (null == accompanyPath || null == orignalPath) {
            // With either path null, both fields keep fresh unopened players and the recorder is
            // not prepared.
            return -404;
        }
        int ret = accomPlayer.open(accompanyPath);
        int ret2 = originalPlayer.open(orignalPath);
        if (ret < 0 || ret2 < 0) {
            // Returns the accompaniment's error if it failed, else the original's: ret 0 and ret2
            // -3 give -3.
            return ret >= 0 ? ret2 : ret;
        }
        accomPlayer.setPitchSemiTones(mNewPitch);
        originalPlayer.setPitchSemiTones(mNewPitch);
        accomPlayer.setOnPositionChangedListener(positionChangedListener);
        // Muting the original matches currentPlayer "accomPlayer" set below.
        originalPlayer.setVolumeToZero();

        accomPlayer.setOnStateChangedListener(new OnStateChangedListener() {
            @Override
            public void onStateChanged(MediaState newState) {
                if (newState == MediaState.Complete) {
                    stop();
                }
            }

        });

        currentPlayer = "accomPlayer";
        ret = recorder.prepare(accomPlayer, originalPlayer);
        /**
         * 切换到Java层录音录音机
         */
        if (-2 == ret) {
            createJavaAudioRecord();
            ret = recorder.prepare(accomPlayer, originalPlayer);
        }
        return ret;
    }

    //拖动进度
    public void dragPostion(int pos) {
        if (null != recorder) {
            // Drag handling is left to the recorder; nothing is done without one.
            recorder.dragPostion(pos);
        }

    }

    public void startDrag() {
        if (null != recorder) {
            recorder.startDrag();
        }
    }

    public void endDrag() {
        if (null != recorder) {
            recorder.endDrag();
        }
    }


    //音乐音量调节
    @Override
    public void setMusicVolume(float musicVolume) {
        // Only the audible player changes; the stored value is applied to the other one when
        // switchPlayer unmutes it.
        this.musicVolume = musicVolume;
        if ("accomPlayer".equals(currentPlayer)) {
            if (null != accomPlayer) {
                accomPlayer.setVolume(musicVolume);
            }
        } else {
            if (null != originalPlayer) {
                originalPlayer.setVolume(musicVolume);
            }
        }
    }

    @Override
    public void toggle() {
        if (freeSing) {
            // In free-sing mode any state other than Active or Pause does nothing.
            if (freeSingState == MediaState.Active) {
                pause();
            } else if (freeSingState == MediaState.Pause) {
                start();
            }
            return;
        }
        // Pauses only while the accompaniment is Active; otherwise resumes through restart, which
        // does not rewind as start() does.
        if (null != accomPlayer && accomPlayer.state == MediaState.Active) {
            pause();
        } else {
            restart();
        }
    }

    private void restart() {
        if (null != recorder) {
            recorder.start();
        }
    }

    @Override
    public void seekTo(int pos) {
        if (null != recorder) {
            // Seeking goes through the recorder so recording and playback move together.
            recorder.seekPostion(pos);
        }
    }

    @Override
    public long getCurrentPostion() {
        // A frozen value from stop wins; else the accompaniment is read first and the original
        // player is used only when it is the only one.
        if (currentPostion >= 0) {
            return currentPostion;
        } else if (null == accomPlayer && null == originalPlayer) {
            return -1;
        } else if (null != accomPlayer && null == originalPlayer) {
            return accomPlayer.getPosition();
        } else if (null == accomPlayer && null != originalPlayer) {
            return originalPlayer.getPosition();
        } else {
            return accomPlayer.getPosition();
        }
    }

    @Override
    public long getDuration() {
        // Same order as getCurrentPostion, with no cached value; -1 when neither player exists.
        if (null == accomPlayer && null == originalPlayer) {
            return -1;
        } else if (null != accomPlayer && null == originalPlayer) {
            return accomPlayer.getDuration();
        } else if (null == accomPlayer && null != originalPlayer) {
            return originalPlayer.getDuration();
        } else {
            return accomPlayer.getDuration();
        }
    }

    @Override
    public void onPreparedPointsChanged(boolean showingPoints) {
        if (recorder != null) {
            // The flag lives on the recorder, so a later fallback recorder starts without it.
            recorder.isShowingPoints = showingPoints;
        }
    }

    public void setAudioScore(AudioScoreJni audioScore) {
        if (null != recorder) {
            recorder.setAudioScore(audioScore);
        }
    }

    public void setSkipPrelude(boolean skip) {
        // Applied only when both players exist, so that the two stay aligned.
        if (null != accomPlayer && null != originalPlayer) {
            this.accomPlayer.setSkipPrelude(skip);
            this.originalPlayer.setSkipPrelude(skip);
        }
    }

    public void setRawDataCheckListener(RawDataCheckListener rawDataCheckListener) {
        // Stored for createJavaAudioRecord as well as set on the current recorder.
        this.rawDataCheckListener = rawDataCheckListener;
        if (null != recorder) {
            recorder.setRawDataCheckListener(this.rawDataCheckListener);
        }
    }

    public boolean wiredHeadsetOn(){
        return mIsWiredHeadsetOn;
    }
}
