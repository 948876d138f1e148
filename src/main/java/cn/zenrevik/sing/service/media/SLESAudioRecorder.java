/*
 * Records microphone audio through a native recorder into a temp file while an accompaniment and
 * an optional original-vocal player play, keeping all three at one song time. prepare builds the
 * recorder and attaches the players and the score, and start lines the players up before capture
 * begins. Each captured frame arrives in onFrameCallbackBuffer, which passes the music position to
 * the native side and the data to listeners. The drag methods pause, move and resume players and
 * recorder together, save moves the temp file to its final path, and stop releases the recorder.
 */
package cn.zenrevik.sing.service.media;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;

import cn.zenrevik.base.log.LogMgr;
import cn.zenrevik.base.utils.KwFileUtils;
import cn.zenrevik.sing.logic.AudioLogic;
import cn.zenrevik.sing.logic.AudioRecordJni;
import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;

import java.io.File;

/**
 * 录音混音 音频采集类
 */

public class SLESAudioRecorder extends Recorder implements AudioRecordJni.OnFrameCallback {

  /**
   * 录音通道
   */
  public AudioRecordJni audioRecord;
  /**
   * 录音文件的缓存文件
   */
  public String recordTempFile;

  /**
   * 录音缓冲大小
   */
  public int bufferSize;

  /**
   * 混音使用的伴奏通道
   */
  public Player accPlayer;
  /**
   * 原唱播放器
   */
  public Player oriPlayer;

  /**
   * 拖进度条时伴奏音乐的位置
   */
  public int pausePostion = 0;

  /**
   * @param file 录音缓存文件
   */
  public SLESAudioRecorder(String file) {
    this.recordTempFile = file;
  }

  /**
   * 设置评分器
   */
  private void prepareAudioScore() {
    if (mAudioScoreJni != null) {
      if (audioRecord != null) {
        audioRecord.setAudioScoreNativeHandle(mAudioScoreJni.getNativeHanlde());
      }
    }
  }

  /**
   * 拖动滚动条调用
   */
  public void dragPostion(int milliseconds) {
    // Negative times are ignored. The players are started and moved during the drag, while the
    // recorder stays paused from startDrag.
    if (milliseconds < 0) return;
    if (accPlayer != null) {
      accPlayer.start();
      accPlayer.seekTo(milliseconds);
    }
    if (oriPlayer != null) {
      oriPlayer.start();
      oriPlayer.seekTo(milliseconds);
    }
  }

  /**
   * 拖动滚动条调用
   */
  public void endDrag() {

    // Song time comes from the accompaniment and falls back to the original player when the
    // accompaniment is absent or reports a negative value.
    int msec = -1;
    if (accPlayer != null) {
      msec = accPlayer.getPosition();
    }
    if (msec < 0 && oriPlayer != null) {
      msec = oriPlayer.getPosition();
    }

    LogMgr.i("audiorecord", "DRAG_ENV MSG:" + msec);

    // The recorder seeks to the byte offset of that time, treated as one-channel 44100 Hz audio,
    // so new capture lands where the music is, and then resumes.
    int audiopos = AudioLogic.msToBytes(msec, 44100, 1);
    if (audioRecord != null) {
      audioRecord.seekBytes(audiopos);
      audioRecord.start();
    }
  }

  public void onFrameCallbackBuffer(short[] src, int size) {
    if (mRawDataCheckListener != null) {
      // Listeners receive the frame, its size, and the wall-clock start time.
      mRawDataCheckListener.onRawDataChecked(src, size, start);
    }
    long pos = 0;
    // 取伴奏的播放位置，取不到时用原唱的播放位置
    if (accPlayer != null) {
      pos = accPlayer.getPosition();
    }
    if (pos < 0 && oriPlayer != null) {
      pos = oriPlayer.getPosition();
    }
    // The music position is passed to the native side only when a score is attached.
    if (mAudioScoreJni != null && audioRecord != null) {
      audioRecord.setMusicPostion(pos, isShowingPoints);
    }
    this.onDataProcess(src, pos);
  }

  /**
   * 播放器暂停
   */
  public void pause() {
    //未在录音时只通知暂停状态，不改变状态
    if (state != MediaState.Active) {
      this.onStateChanged(MediaState.Pause, false);
      return;
    }
    if (audioRecord == null) {
      return;
    }
    this.onStateChanged(MediaState.Pause, true);
    audioRecord.pause();
  }

  /**
   * 播放器准备工作
   */
  public int prepare(Player accPlayer, Player oriPlayer) {
    try {
      if (this.state == MediaState.Active) {
        return ERROR_IS_RECORDING;
      }
      // Mono 16-bit input at 44100 Hz; the minimum size serves as the recorder's buffer and as the
      // success return value.
      bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO,
          AudioFormat.ENCODING_PCM_16BIT);
      if (bufferSize == AudioRecord.ERROR_BAD_VALUE) {
        return AudioRecord.ERROR_BAD_VALUE;
      }
      // A previous recorder is stopped and released and the temp file is deleted, so the new
      // capture starts from an empty file.
      if (audioRecord != null) {
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
      }
      if (recordTempFile != null) {
        File file = new File(recordTempFile);
        file.delete();
      }

      audioRecord = new AudioRecordJni(this.recordTempFile, 44100,
          2,
          MediaRecorder.AudioSource.MIC,
          bufferSize, isWiredHeadsetOn, true,
          enableAgc/* enable AGC */);

      // A nonzero native state is treated as failure and reported as ERROR_BAD_VALUE, and the
      // players are left unchanged.
      if (audioRecord.getState() != 0) {
        audioRecord.release();
        audioRecord = null;
        return AudioRecord.ERROR_BAD_VALUE;
      }
      audioRecord.setOnFrameCallback(this);
      this.accPlayer = accPlayer;
      this.oriPlayer = oriPlayer;
      // Runs after the recorder exists, because the score handle is set on it.
      prepareAudioScore();
    } catch (Exception e) {
      return AudioRecord.ERROR_BAD_VALUE;
    }
    return bufferSize;
  }

  /**
   * 释放录音机所有资源
   */
  public void release() {
    try {
      if (audioRecord != null) {
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      // Runs even when stop or release throws, leaving the state Pause and clearing the saved drag
      // position.
      this.onStateChanged(MediaState.Pause, true);
      pausePostion = 0;
    }
  }

  @Override
  public void save(String file) {
    if (TextUtils.isEmpty(file)) return;
    if (TextUtils.isEmpty(recordTempFile)) return;
    try {
      File fl = new File(file);
      // An existing target is removed first, and then the temp file is moved onto it.
      if (fl.exists()) fl.delete();

      File temp = new File(this.recordTempFile);
      boolean moved = KwFileUtils.fileMove(this.recordTempFile, file, true);
      // Removes the temp file if the move left it in place and the target was written.
      if (temp.exists() && moved)
        temp.delete();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return;
  }

  /**
   * 拖进度条的,seek操作
   */
  public void seekPostion(int milliseconds) {
    // Zero and negative times are ignored. Players are moved and paused and the recorder is
    // paused; after 100 ms the recorder seeks and everything resumes, with the recorder last.
    if (milliseconds <= 0) return;
    if (accPlayer != null) {
      accPlayer.start();
      accPlayer.seekTo(milliseconds);
      accPlayer.pause();
    }
    if (oriPlayer != null) {
      oriPlayer.start();
      oriPlayer.seekTo(milliseconds);
      oriPlayer.pause();
    }
    if (audioRecord != null) {
      audioRecord.pause();
    }

    try {
      // Blocks the calling thread for 100 ms between pausing and seeking.
      Thread.sleep(100);
      LogMgr.i("audiorecord", "seekPostion--sleep 100 ms");
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    if (audioRecord != null) {
      audioRecord.seekPostion(milliseconds);
    }
    if (accPlayer != null) {
      accPlayer.start();
    }
    if (oriPlayer != null) {
      oriPlayer.start();
    }
    if (audioRecord != null) {
      audioRecord.start();
    }
  }

  @Override
  public void setOriPlayer(Player oriPlayer) {
    this.oriPlayer = oriPlayer;
  }

  public void setPausePosition(int pausePostion) {
    this.pausePostion = pausePostion;
  }

  /**
   * 播放器开始工作
   */
  public int start() {
    if (this.state == MediaState.Active) {
      return ERROR_IS_RECORDING;
    }
    if (audioRecord == null) {
      return AudioRecord.ERROR_BAD_VALUE;
    }

    if (accPlayer != null) {
      accPlayer.start();
      // A pausePostion of 0 means the players start from their current place.
      if (pausePostion != 0) {
        accPlayer.seekTo(pausePostion);
      }
      accPlayer.pause();
    }
    if (oriPlayer != null) {
      oriPlayer.start();
      if (pausePostion != 0) {
        oriPlayer.seekTo(pausePostion);
      }
      oriPlayer.pause();
    }
    // The players were started and paused; after a 100 ms wait they are started again before
    // capture begins.
    try {
      Thread.sleep(100);
      LogMgr.i("start", "start--sleep 100 ms");
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    if (accPlayer != null) {
      accPlayer.start();
    }
    if (oriPlayer != null) {
      oriPlayer.start();
    }
    // The wall-clock baseline is set before recording starts.
    super.start();
    audioRecord.start();
    this.onStateChanged(MediaState.Active, true);
    return bufferSize;
  }

  /**
   * 拖动滚动条时调用
   */
  public void startDrag() {
    // The recorder pauses first, so no frames are captured while the players stop.
    if (audioRecord != null) {
      audioRecord.pause();
    }
    if (accPlayer != null) {
      accPlayer.pause();
    }
    if (oriPlayer != null) {
      oriPlayer.pause();
    }
  }

  /**
   * 关闭播放器
   */
  public void stop() {
    // Does nothing when the state is already Stop or null, or when there is no native recorder.
    // Listeners hear Stop directly on the calling thread, and then release posts Pause and sets
    // the state to Pause.
    if (this.state != null && this.state != MediaState.Stop) {
      if (audioRecord == null) return;
      this.state = MediaState.Stop;
      if (onStateChangedListener != null)
        onStateChangedListener.onStateChanged(this.state);
      this.release();
    }
  }

}
