/*
 * Plays an AAC file through an AudioTrack fixed at 44100 Hz stereo 16-bit, shifting its pitch with
 * SoundTouch on a background thread. open reads the file's duration and channel count and prepares
 * the track. start plays the track and launches a thread that decodes, resamples to 44100 Hz when
 * needed, pitch-shifts and writes audio while state stays Active. seekTo only records a target in
 * isSeekTo and start sets bSync, and the thread applies either one under the lock on this at the
 * top of each pass. pause and stop report a new state and then wait for the thread to end.
 */
package cn.zenrevik.sing.service.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import cn.zenrevik.base.codec.AudioCodecContext;
import cn.zenrevik.base.codec.Decoder;
import cn.zenrevik.base.log.LogMgr;
import cn.zenrevik.sing.constants.Constants;
import cn.zenrevik.sing.logic.LibSamplerateNative;
import cn.zenrevik.sing.pitch.SoundTouchJni;
import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;

public class PitchPlayer extends Player {
    /**
     * Set by open and read by the playback thread, which loads its own decoder from it.
     */
    public String path;
    /**
     * The decoder's duration times 1000, set by open.
     */
    public int duration;
    public final String TAG = PitchPlayer.class.getSimpleName();
    public AudioTrack audioTrack;
    public Thread threadAudioTrack;
    /**
     * Track buffer size in bytes; it is computed once in open and also sizes the thread's read
     * buffer.
     */
    public int playBufSize = 0;
    /**
     * Set by start so that the next decode pass seeks back to accompanyPos; the thread clears it.
     */
    public boolean bSync = false;
    /**
     * Pending seek target, or -1 when there is none; seekTo writes it and the decode loop consumes
     * it, both under the lock on this.
     */
    public volatile int isSeekTo = -1;
    /**
     * Last position read from the decoder; it is reset to 0 on completion and serves as the resume
     * point.
     */
    public long accompanyPos = 0;
    public boolean isSkipPrelude = false;
    public SoundTouchJni soundTouch;
    /**
     * Fixed at 204800 shorts; every block of SoundTouch output is written to the track from here.
     */
    public short[] pitchBuf = new short[200 * 1024];// 存储变调的音频数据

    /**
     * Channel count from the last open; it configures SoundTouch and scales each write length.
     */
    public int ChannelNum;

    /**
     * SoundTouch is created up front so that setPitchSemiTones works before open.
     */
    public PitchPlayer() {
        soundTouch = new SoundTouchJni();
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Override
    public int getPosition() {
        return (int) accompanyPos;
    }

    public boolean isComplete() {
        return state == MediaState.Complete;
    }

    public boolean isPlaying() {
        return state == MediaState.Active;
    }

    @Override
    public void onPositionChanged(final long position) {
        accompanyPos = position;
        if (onPositionChangedListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onPositionChangedListener.onPositionChanged(position);
                }
            });
        }
    }

    @Override
    public int open(String path) {
        if (state == MediaState.Pause || state == MediaState.Complete) { // 如果暂停或播放完成，则返回
            return 0;
        }
        try {
            this.path = path;
            if (playBufSize <= 0) {
                // Four times the platform minimum; a negative error code stays negative after the
                // shift (-2 becomes -8), so the check below still catches it.
                playBufSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT) << 2;// *4
            }
            if (playBufSize < 0) {
                return playBufSize;
            }
            if (audioTrack == null) {
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, playBufSize, AudioTrack.MODE_STREAM);
            }

            // This decoder only reads the duration and channel count and is released at once; the
            // playback thread loads its own.
            Decoder decoder = null;
            decoder = AudioCodecContext.findCodecByFormat("aac");
            if (decoder == null) {
                return -1;
            }
            if (decoder.load(path) != 0) {// 拿到aac文件并封装
                return -2;
            }
            // For example, 215 becomes 215000.
            duration = decoder.getDuration() * 1000;
            ChannelNum = decoder.getChannelNum();
            decoder.release();

            ensureSoundTouch();
            soundTouch.setSampleRate(44100);
            soundTouch.setChannels(ChannelNum);
            LogMgr.i(TAG, "audioTrack.getSample_rate():" + audioTrack.getSampleRate() + "       audioTrack.getChannelCount():" + audioTrack.getChannelCount());
        } catch (Exception e) {
            e.printStackTrace();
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
        if (audioTrack == null)
            return -1;
        if (state == MediaState.Active) {
            onStateChanged(MediaState.Pause);
            stopAudioTrackThread();
            audioTrack.pause();
            LogMgr.d(TAG, "pausePlay");
            return 0;
        }
        return -1;
    }

    /**
     * Body of the playback thread: it loads a fresh decoder for path, then loops while state is
     * Active, applying any pending seek or resync, decoding a block, converting it to 44100 Hz if
     * needed, pitch-shifting it and writing it to audioTrack.
     */
    public void readAudioDataFromFileAAC(String path) {
        Decoder decoder = null;
        int len;
        short[] hqBuffer = null;
        int outHeightQualityCount = 0;
        // A quarter of the byte size; for example, 56576 bytes gives a read buffer of 14144
        // shorts.
        int bufSamples = playBufSize / 4;
        int resampleBufferLen = 0;
        LibSamplerateNative converter = null;
        try {
            short[] buffer = new short[bufSamples];
            decoder = AudioCodecContext.findCodecByFormat("aac");
            if (decoder == null) {
                return;
            }
            if (decoder.load(path) != 0) {
                return;
            }

            LogMgr.i("DecodeRawPlayer", ("DecodeRawPlayer sampleRate:" + decoder.getSamplerate() + ",,channelNumber: " + decoder.getChannelNum()
                + ",,bitRate:" + decoder.getBitrate()));
            Constants.FILE_CHANNEL_COUNT = decoder.getChannelNum();
            // Other sample rates go through a resampler; when upsampling, the output buffer grows
            // by the ratio plus 100 of slack, so 22050 Hz with 14144 shorts gives 14144 * 2 + 100
            // = 28388.
            if (decoder.getSamplerate() != 44100) {
                double ratio = 44100.0 / decoder.getSamplerate();
                resampleBufferLen = bufSamples;
                if (ratio > 1) {
                    resampleBufferLen = (int) (bufSamples * ratio + 100);
                }
                hqBuffer = new short[resampleBufferLen];
                converter = new LibSamplerateNative();
                converter.init(Constants.FILE_CHANNEL_COUNT, 2, decoder.getSamplerate(), 44100);
            }

            while (state == MediaState.Active) {
                synchronized (this) {
                    // A pending seek wins over a resync; with only bSync set, the decoder returns
                    // to accompanyPos, which restores the paused position on a new thread.
                    // Flushing drops audio queued before the jump, and both flags are cleared so
                    // that each request is applied once.
                    if (bSync || isSeekTo > -1) {
                        int pos;
                        if (isSeekTo > -1) {
                            pos = isSeekTo;
                        } else {
                            pos = (int) accompanyPos;
                        }
                        if (!decoder.isFinished())// 如果没有播放完则设置跳转的时间
                            decoder.seekTo(pos);
                        audioTrack.flush();
                        bSync = false;
                        isSeekTo = -1;
                    }
                }

                // 读取aac文件并解码为pcm
                if (decoder.isFinished()) {
                    // The position restarts at 0 so that the next start's resync seeks to the
                    // beginning.
                    accompanyPos = 0;
                    onStateChanged(MediaState.Complete);
                    break;
                }
                outHeightQualityCount = 0;
                len = decoder.readSamples(buffer);
                // In the direct branch, len is doubled here and halved back below (1000 becomes
                // 2000, then numSamples is 1000), and hqBuffer aliases buffer.
                if (decoder.getSamplerate() != 44100 && converter != null) {
                    short[] input = buffer;
                    if (converter != null) {
                        outHeightQualityCount = converter.resample(input, len, hqBuffer, hqBuffer.length);
                        input = hqBuffer;
                    }
                } else {
                    outHeightQualityCount = len * 2;
                    hqBuffer = buffer;
                }
                if (audioTrack == null)
                    break;


                int numSamples = outHeightQualityCount / 2;
                // The returned count times ChannelNum gives the write length; for example, 512
                // returned with 2 channels writes 1024 shorts.
                numSamples = soundTouch.processSamplesS(hqBuffer, 0, ChannelNum, pitchBuf, numSamples);
                audioTrack.write(pitchBuf, 0, numSamples * ChannelNum);


                accompanyPos = decoder.getCurrentPosition();// 更新UI的进度条

                // Holding back the update keeps listeners from getting the pre-seek position.
                if (isSeekTo == -1) {// 有待处理的跳转时不回调进度
                    onPositionChanged(accompanyPos);
                }
            }

            {
                // 刷新 soundTouch 缓存中的数据
                outHeightQualityCount = soundTouch.flushS(ChannelNum, pitchBuf, outHeightQualityCount / 2);
                // This runs after every loop exit, including completion and a state change, so
                // audio still held inside SoundTouch reaches the track.
                audioTrack.write(pitchBuf, 0, outHeightQualityCount * ChannelNum);

            }

            LogMgr.i("PitchPlayer", "ThreadAudioTrack close");
        } catch (Exception e) {
            e.printStackTrace();
            // A failure during playback is reported as Pause, so a later start can resume from
            // accompanyPos.
            if (state == MediaState.Active) {
                onStateChanged(MediaState.Pause);
            }
        } finally {
            if (decoder != null) {
                decoder.release();
            }
            // SoundTouch is only cleared here and kept for the next start; stop and release free
            // it.
            if (soundTouch != null) {
                soundTouch.clear();
            }
            if (converter != null) {
                converter.release();
            }

        }
    }

    /**
     * Frees both native objects and sets them to null; start and ensureSoundTouch recreate them
     * when needed.
     */
    public void release() {
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
        if (soundTouch != null) {
            soundTouch.release();
            soundTouch = null;
        }
    }

    @Override
    public void seekTo(int msec) {
        if (audioTrack == null)
            return;
        synchronized (this) {
            if (isSkipPrelude) {
                isSeekTo = msec + 180;
            } else {
                isSeekTo = msec;
            }
        }
    }

    /**
     * SoundTouch is recreated first because stop and release set it to null.
     */
    public void setPitchSemiTones(int semiTones) {
        ensureSoundTouch();
        soundTouch.setPitchSemiTones(semiTones);
    }

    public void setSkipPrelude(boolean checked) {
        isSkipPrelude = checked;
    }

    @Override
    public void setVolume(float vol) {
        if (audioTrack != null) {
            audioTrack.setStereoVolume(vol, vol);
        }
    }

    @Override
    public void setVolumeToZero() {
        if (audioTrack != null) {
            audioTrack.setStereoVolume(0, 0);
        }
    }

    @Override
    public synchronized int start() {
        if (state == MediaState.Active) {
            return -1;
        }
        try {
            // A Thread can run only once, so a started or finished one is joined and dropped, and
            // a new one is built below.
            if (threadAudioTrack != null && threadAudioTrack.getState() != Thread.State.NEW) {
                stopAudioTrackThread();
            }
            ensureSoundTouch();
            if (audioTrack == null) {
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, playBufSize, AudioTrack.MODE_STREAM);
            }
            if (audioTrack == null)
                return -1;
            audioTrack.play();
            // The new thread loads the file from its start, so this makes its first pass seek to
            // accompanyPos.
            bSync = true;
            onStateChanged(MediaState.Active);
            if (threadAudioTrack == null) {
                threadAudioTrack = new Thread(new Runnable() {
                    public void run() {
                        readAudioDataFromFileAAC(path);// 从文件中读取aac格式的数据
                    }
                });
                threadAudioTrack.setName("ThreadAudioTrack");
            }
            threadAudioTrack.start();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        return 0;
    }

    @Override
    public void stop() {
        LogMgr.i(TAG, "stopPlay");
        if (audioTrack == null)
            return;
        if (state != null && state != MediaState.Stop) {
            onStateChanged(MediaState.Stop);
            try {
                // The join makes the decode thread finish before the track is flushed and
                // released.
                if (threadAudioTrack != null) {
                    threadAudioTrack.join();
                }

                audioTrack.flush();
                audioTrack.stop();
                audioTrack.release();
                audioTrack = null;

                if (soundTouch != null) {
                    soundTouch.release();
                    soundTouch = null;
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Clears the thread reference so that the next start creates a new thread.
            stopAudioTrackThread();
        }
    }

    public void stopAudioTrackThread() {
        join(threadAudioTrack);
        threadAudioTrack = null;
    }

    /**
     * Recreates SoundTouch at 44100 Hz with the channel count from the last open.
     */
    private void ensureSoundTouch() {
        if (soundTouch == null) {
            soundTouch = new SoundTouchJni();
            soundTouch.setSampleRate(44100);
            soundTouch.setChannels(ChannelNum);
        }
    }
}
