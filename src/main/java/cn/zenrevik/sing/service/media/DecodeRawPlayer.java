/*
 * Plays a voice file, read as raw 16-bit mono PCM at 44.1 kHz, mixed with an AAC accompaniment
 * through one stereo AudioTrack; the accompaniment is decoded, resampled to 44.1 kHz when needed
 * and pitch-shifted. open() sizes the track and the duration. start() then launches a worker
 * thread that runs readAudioDataFromFileEx until the state leaves Active or the thread reference
 * changes. seekTo, setSyncTime and start only set flags under the object lock, and the worker
 * applies them at the top of its next pass by moving the voice read offset and the decoder.
 * pause() and stop() end the worker and wait for it before touching the track.
 */
package cn.zenrevik.sing.service.media;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import cn.zenrevik.base.codec.AudioCodecContext;
import cn.zenrevik.base.codec.Decoder;
import cn.zenrevik.base.log.LogMgr;
import cn.zenrevik.base.utils.KwFileUtils;
import cn.zenrevik.sing.constants.Constants;
import cn.zenrevik.sing.logic.AudioPostprocessMixer;
import cn.zenrevik.sing.logic.LibSamplerateNative;
import cn.zenrevik.sing.pitch.SoundTouchJni;
import cn.zenrevik.sing.utils.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DecodeRawPlayer extends Player {

    public final String TAG = "DecodeRawPlayer";
    /**
     * Stereo 16-bit 44.1 kHz streaming track; start() builds a new one after stop() has nulled it.
     */
    public AudioTrack audioTrack;
    public String path;
    /**
     * Playback length in ms, taken from the voice file size and capped by recordTimeMS when that
     * is positive.
     */
    public int duration;
    /**
     * Upper bound on the played length in ms; zero or less means no cap.
     */
    public long recordTimeMS;
    /**
     * Track buffer size in bytes, four times the platform minimum; the worker decodes a quarter of
     * this many samples per pass.
     */
    public int playBufSize = 0;
    /**
     * Byte offset into the voice file, where 88200 bytes make one second.
     */
    public int offset = 0;  //当前文件的位置
    /**
     * Offset in ms applied on each realign: a positive value moves the voice read point earlier, a
     * negative one later.
     */
    public int iSyncTime = 0;
    public int harwardSupportedChannel = 2;
    /**
     * The worker's loop runs only while this still names it, so nulling it ends the loop.
     */
    public volatile Thread threadAudioTrack;
    /**
     * Makes the worker realign the voice file with the accompaniment position on its next pass.
     */
    public boolean bSync = false;
    public int ChannelNum;
    /**
     * Semitones handed to SoundTouch when a worker starts; a later change takes effect only at the
     * next start.
     */
    public int lastPitch = 0;
    /**
     * Holds the pitch-shifted accompaniment and then the frames written to the track.
     */
    public short[] pitchBuf = new short[204800];
    /**
     * Read by the worker on every pass, so a change applies from the next block.
     */
    public volatile float fSingerVolumeRate = 1;
    public volatile float fAccompanyVolumeRate = 1;
    public String accomanyFileName;
    /**
     * Pending seek target in ms, -1 when none; the worker resets it after applying it.
     */
    public volatile int isSeekTo = -1;
    /**
     * Accompaniment position in ms from the decoder; the realign target when no seek is pending.
     */
    public long accompanyPos = 0;
    public int accompanyOffset = 0;
    /**
     * Part of the voice file in ms that is left untouched before the fade-in starts.
     */
    public int mSkipIntroMS = 0;
    /**
     * Effects and mix stage at 44.1 kHz with harwardSupportedChannel channels; stop() releases it.
     */
    public AudioPostprocessMixer processMixer;

    /**
     * skipIntroMS arms the one-time fade that preProcess applies when playback starts.
     */
    public DecodeRawPlayer(long recordTimeMS, int rev, int skipIntroMS) {
        mSkipIntroMS = skipIntroMS;
        processMixer = new AudioPostprocessMixer();
        processMixer.initialize(44100, harwardSupportedChannel);
        processMixer.setReverbParam(rev);
        this.recordTimeMS = recordTimeMS;
    }

    public void stopAudioTrackThread() {
        threadAudioTrack = null;
    }


    /**
     * Converts a byte count of 16-bit PCM at 44.1 kHz to ms: 88200 mono bytes give 88200 * 1000 /
     * 2 / 44100 = 1000 ms. The long multiply keeps large files from overflowing.
     */
    public int bytesToMs(int bytes, int channelCount) {
        return (int) ((bytes * 1000L / 2) / (44100 * channelCount));
    }

    /**
     * Inverse of bytesToMs, ms * 44100 * channels / 500: 1000 ms mono gives 88200 bytes, but 5 ms
     * gives 441, an odd count, which is why callers round to a multiple of 4.
     */
    public int msToBytes(int ms, int channelCount) {
        return (int) (((long) ms * 44100 * channelCount) / (1000 / 2));
    }

    @Override
    public int getDuration() {
        return duration;
    }

    /**
     * Only records the target for the worker, so 1234 ms becomes 1200; it is ignored while no
     * track exists.
     */
    @Override
    public void seekTo(int msec) {
        if (null == audioTrack) return;
        synchronized (DecodeRawPlayer.this) {
            // round down to whole 100 ms
            isSeekTo = msec / 100 * 100;
        }
    }

    /**
     * True once the worker has applied the last seek and reset isSeekTo.
     */
    public boolean isCanSeekto() {
        synchronized (DecodeRawPlayer.this) {
            return isSeekTo == -1;
        }
    }

    /**
     * Fades in the voice file in place, starting right after the skipped intro. It runs on the
     * worker before decoding; I/O errors and out-of-memory are logged and playback goes on.
     */
    public void preProcess() {
        RandomAccessFile raf = null;
        try {
            if (mSkipIntroMS > 0) {
                // Intro length in mono bytes, rounded up to a multiple of 4: 10 ms gives 882,
                // rounded to 884.
                int baseSkipBytes = msToBytes(mSkipIntroMS, 1);
                baseSkipBytes = (baseSkipBytes + 4 - 1) & (~3);
                LogMgr.i("audiorecord", "preProcess start baseSkipBytes: " + baseSkipBytes);
                raf = new RandomAccessFile(new File(path), "rw");// "r"只读；"rw"读写
                float step = 0;
                // Skipped when the intro covers the whole file or comes to zero bytes.
                if (raf.length() > baseSkipBytes && baseSkipBytes > 0) {
                    // fade in the audio right after the skipped intro
                    if (raf.length() > 352800) {
                        // 352800 bytes are four seconds of mono audio, and the check is made
                        // against the whole file length.
                        raf.seek(baseSkipBytes);
                        // One-second blocks: 88200 bytes, or 44100 samples.
                        byte[] readBufTmp = new byte[88200];
                        short[] shortReadBufTmp = new short[readBufTmp.length / 2];
                        long lastPos = raf.getFilePointer();
                        // (352800 + 88199) / 88200 gives 4 passes, or fewer when the file ends
                        // first.
                        for (int i = 0; i < (352800 + 88200 - 1) / 88200; i++) {
                            int nread = raf.read(readBufTmp);
                            if (nread == -1) {
                                break;
                            }
                            int nshorts = nread / 2;
                            // Sample index of this block's start, so the ramp carries on across
                            // blocks.
                            int baseBytes = i * 44100;
                            IOUtils.convertToShortArray(readBufTmp, 0, nread, shortReadBufTmp, 0, nshorts);
                            for (int j = 0; j < nshorts; j++) {
                                int stepCount = 50 * 8;
                                // The integer division raises the volume every 441 samples (10 ms)
                                // and reaches 1 after 400 steps, or four seconds. The first sample
                                // of the second block is sample 44100: step 100, volume 0.25.
                                step = (j + baseBytes) / 441;
                                float setpVol = step / stepCount;
                                if (setpVol > 1) {
                                    setpVol = 1;
                                }
                                shortReadBufTmp[j] = (short) (shortReadBufTmp[j] * setpVol);
                            }
                            // Goes back to the block start so the scaled samples overwrite the
                            // ones just read.
                            raf.seek(lastPos);
                            IOUtils.convertToBytes(shortReadBufTmp, 0, nshorts, readBufTmp, 0, nread);
                            raf.write(readBufTmp, 0, nread);
                            lastPos = raf.getFilePointer();
                        }
                    }
                    LogMgr.i("audiorecord", "preProcess end step: " + step + ",,stepCount:" + (50 * 8.0F));
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // Cleared even after a failure, so the fade runs at most once.
            mSkipIntroMS = 0;
            IOUtils.closeIoStream(raf);
        }
    }

    /**
     * Returns 0 on success and after any caught exception; a negative value comes back only when
     * the platform minimum buffer size is an error code.
     */
    @Override
    public int open(String path) {
        // A paused or completed player keeps its track and position.
        if (state == OnStateChangedListener.MediaState.Pause || state == OnStateChangedListener.MediaState.Complete) {
            return 0;
        }
        try {
            this.path = path;
            if (0 >= playBufSize) {
                // The shift multiplies by four. A negative error code stays negative and is
                // returned below, and since 0 >= playBufSize a later call tries again.
                playBufSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT) << 2;
            }
            if (0 > playBufSize) return playBufSize;
            if (null == audioTrack)
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, playBufSize, AudioTrack.MODE_STREAM);
            offset = 0;
            // Channel count of the stereo track, used for SoundTouch and for output sizes.
            ChannelNum = audioTrack.getChannelCount();
            long fileSize = KwFileUtils.getFileSize(path);
            duration = bytesToMs((int) fileSize, 1);
            LogMgr.i("DecodeRawPlayer", "audioTrack.getSample_rate():" + audioTrack.getSampleRate() + "       audioTrack.getChannelCount():" + audioTrack.getChannelCount());
            if (recordTimeMS > 0 && duration > recordTimeMS) {
                duration = (int) recordTimeMS;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Opens synchronously.
     */
    @Override
    public int openAsync(String path) {
        return open(path);
    }

    @Override
    public int pause() {
        if (null == audioTrack) return -1;
        if (state != OnStateChangedListener.MediaState.Active) return -1;
        // Drops the reference, so the worker stops, and waits for it before the track pauses: a
        // quick start then runs no second worker, and stop has none left to wait for.
        Thread worker = threadAudioTrack;
        stopAudioTrackThread();
        join(worker);
        audioTrack.pause();
        LogMgr.d(TAG, "pausePlay");
        onStateChanged(OnStateChangedListener.MediaState.Pause);
        return 0;
    }

    /**
     * Keeps the position for the worker's realign and passes it to the listener on the handler's
     * thread.
     */
    @Override
    public void onPositionChanged(final long pos) {
        accompanyPos = pos;
        if (null != onPositionChangedListener) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onPositionChangedListener.onPositionChanged(pos);
                }
            });
        }
    }

    /**
     * Worker body: fileName is the voice file and filePath the accompaniment. Each pass decodes a
     * block, resamples it if needed, pitch-shifts it into pitchBuf, reads one voice sample per
     * output frame, mixes and writes to the track. It ends on Complete (decoder done, voice file
     * end, time cap, or realign past the end) or when the state or thread reference changes.
     */
    public void readAudioDataFromFileEx(String fileName, String filePath) {
        // For example, a playBufSize of 15376 gives 3844 samples per decode.
        int samplePerRead = playBufSize / 4;
        int readBufferSize = samplePerRead * 2;
        short[] readBuf = null;
        byte[] byteReadBuf;
        int nread;
        LibSamplerateNative nativeResample = null;
        short[] in = null;
        short[] out = null;
        int neededSize = 0;
        int inBytes = 0;
        int ndecoded = 0;
        SoundTouchJni st = null;
        RandomAccessFile raf = null;
        long fileSize = 0;
        Decoder decoder = null;
        preProcess();
        try {
            readBuf = new short[samplePerRead];
            readBufferSize = readBuf.length * 2;
            // inBytes is also the count handed to the final SoundTouch flush
            inBytes = readBufferSize;
            // Without an AAC decoder or a successful load, the worker ends with no output.
            decoder = AudioCodecContext.findCodecByFormat("aac");
            if (null != decoder) {
                if (0 == decoder.load(filePath)) {
                    LogMgr.i(TAG, "DecodeRawPlayer sampleRate:" + decoder.getSamplerate() + ",,channelNumber: " + decoder.getChannelNum() + ",,bitRate:" + decoder.getBitrate());
                    st = new SoundTouchJni();
                    st.setChannels(ChannelNum);
                    st.setSampleRate(44100);
                    st.setPitchSemiTones(lastPitch);
                    // Time cap in mono voice bytes, the unit sizeLog counts in.
                    int sizeTime = msToBytes(duration, 1);
                    raf = new RandomAccessFile(new File(fileName), "r");
                    fileSize = raf.length();
                    // Process-wide value, also read by the realign and by the mix call.
                    Constants.FILE_CHANNEL_COUNT = decoder.getChannelNum();
                    if (44100 != decoder.getSamplerate()) {
                        double ratio = 44100 / (double) decoder.getSamplerate();
                        // When upsampling, the output gets room for the ratio plus 100 samples:
                        // 22050 Hz with 3844 samples gives 2 * 3844 + 100 = 7788.
                        int dstSampleCount = ratio > 1 ? (int) (samplePerRead * ratio + 100) : samplePerRead;
                        if (dstSampleCount > samplePerRead) {
                            readBufferSize = dstSampleCount * 2;
                            inBytes = readBufferSize;
                        }
                        out = new short[dstSampleCount];
                        nativeResample = new LibSamplerateNative();
                        nativeResample.init(Constants.FILE_CHANNEL_COUNT, 2,
                                decoder.getSamplerate(), 44100);

                    }
                    byteReadBuf = new byte[readBufferSize];
                    int sizeLog = 0;
                    // The loop ends when the state leaves Active: on pause, on stop, or when
                    // Complete is set here; or when threadAudioTrack no longer names this thread.
                    while (state == OnStateChangedListener.MediaState.Active && threadAudioTrack == Thread.currentThread()) {
                        synchronized (DecodeRawPlayer.this) {
                            // Runs on the first pass after start, after setSyncTime, or for a
                            // pending seek. Holding the lock keeps seekTo and setSyncTime from
                            // changing the targets midway.
                            if (bSync || -1 < isSeekTo) {
                                int absPos = -1 < isSeekTo ? isSeekTo : (int) accompanyPos;
                                int syncTime;
                                syncTime = iSyncTime < 0 ? -iSyncTime : iSyncTime;
                                // Seeking to 10000 ms with iSyncTime 200 gives 882000 - 17640 =
                                // 864360 bytes, already a multiple of 4.
                                int lenSeek = msToBytes(absPos, 1);
                                int len = msToBytes(syncTime, 1);
                                if (iSyncTime < 0) {
                                    len = lenSeek + len;
                                } else {
                                    len = lenSeek - len;
                                }
                                // Rounds up to a multiple of 4, so 882 becomes 884. Division
                                // truncates toward zero, so a negative len such as -882 becomes
                                // -876 and is then clamped to 0.
                                int disAlign = (((len) / 4 + 1) * 4) - len;
                                len = len % 4 == 0 ? len : len + disAlign;
                                offset = len;
                                accompanyOffset = msToBytes(absPos, Constants.FILE_CHANNEL_COUNT);
                                // The voice start lies before the start of the file, so the read
                                // point is clamped to the start of the file.
                                if (offset < 0) {
                                    offset = 0;
                                }
                                // A target at or past the end of the voice file completes playback
                                // instead of seeking.
                                if (offset >= fileSize) {
                                    offset = 0;
                                    onStateChanged(OnStateChangedListener.MediaState.Complete);
                                    break;
                                }
                                raf.seek(offset);
                                if (!decoder.isFinished()) {
                                    // The decoder goes to absPos without the sync offset; only the
                                    // voice side carries it.
                                    decoder.seekTo(absPos);
                                }
                                // Drops audio queued from before the jump.
                                audioTrack.flush();
                                bSync = false;
                                isSeekTo = -1;
                            }
                        }
                        // The end of the accompaniment completes playback and resets both
                        // positions.
                        if (decoder.isFinished()) {
                            offset = 0;
                            accompanyPos = 0;
                            onStateChanged(OnStateChangedListener.MediaState.Complete);
                            break;
                        }
                        ndecoded = decoder.readSamples(readBuf);
                        if (decoder.getSamplerate() != 44100) {
                            neededSize = nativeResample.resample(readBuf, ndecoded, out, out.length);
                            inBytes = neededSize;
                            in = out;
                        } else {
                            inBytes = ndecoded * 2;
                            in = readBuf;
                        }
                        // Halving the stereo count gives the mono byte length of the same span:
                        // 1024 stereo frames are 2048 shorts, 4096 bytes, halved to 2048.
                        if (Constants.FILE_CHANNEL_COUNT == 2) {
                            inBytes = inBytes / 2;
                        }
                        sizeLog += inBytes;
                        // For example, with sizeTime 1000, sizeLog 900 and inBytes 300, sizeLog
                        // becomes 1200 and inBytes is cut to 100; with nothing left, playback
                        // completes.
                        if (recordTimeMS > 0) {
                            if (sizeLog > sizeTime) {
                                inBytes -= sizeLog - sizeTime;
                                if (inBytes <= 0) {
                                    offset = 0;
                                    accompanyPos = 0;
                                    onStateChanged(OnStateChangedListener.MediaState.Complete);
                                    break;
                                }
                            }
                        }
                        // SoundTouch returns the frames it produced. With the stereo track
                        // (ChannelNum 2), 1000 frames read 2000 voice bytes, or 1000 mono samples,
                        // and write 2000 shorts.
                        int readSample = st.processSamplesS(in, 0, ChannelNum, pitchBuf, inBytes);
                        nread = raf.read(byteReadBuf, 0, readSample * ChannelNum);
                        if (nread == -1) {
                            offset = 0;
                            accompanyPos = 0;
                            onStateChanged(OnStateChangedListener.MediaState.Complete);
                            break;
                        }
                        // release() may have nulled the track from another thread.
                        if (null == audioTrack) {
                            break;
                        }
                        processMixer.processAndMix(1, fSingerVolumeRate, byteReadBuf, 0, nread
                                , Constants.FILE_CHANNEL_COUNT, fAccompanyVolumeRate, pitchBuf, 0, readSample * ChannelNum, harwardSupportedChannel);
                        audioTrack.write(pitchBuf, 0, readSample * ChannelNum);
                        offset += nread;
                        // Position in ms, taken from the voice offset.
                        position = bytesToMs(offset, 1);
                        accompanyPos = decoder.getCurrentPosition();
                        // No report while a seek is pending, so the listener never gets the
                        // position from before the seek.
                        if (-1 == isSeekTo) {
                            onPositionChanged(accompanyPos);
                        }
                    }
                    LogMgr.i(TAG, "ThreadAudioTrack close");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Writes out the samples SoundTouch still holds; skipped when no decoder loaded or the
            // track is gone.
            if (inBytes > 0 && null != st && null != audioTrack) {
                int readSample = st.flushS(ChannelNum, pitchBuf, inBytes);
                audioTrack.write(pitchBuf, 0, readSample * ChannelNum);
            }
            if (null != decoder) {
                decoder.release();
            }
            if (null != nativeResample) {
                nativeResample.release();
            }
            if (null != st) {
                st.clear();
                st.release();
            }
            IOUtils.closeIoStream(raf);
            // Nulls the reference, unless start() has already replaced it, so the next start()
            // builds a new Thread, because a Thread object can be started only once.
            synchronized (DecodeRawPlayer.this) {
                if (threadAudioTrack == Thread.currentThread())
                    stopAudioTrackThread();
            }
        }
    }

    /**
     * Sets Stop first so the worker's loop ends, then waits for it. Returns early with no track,
     * no state, or when already stopped.
     */
    @Override
    public void stop() {
        LogMgr.i(TAG, "stopPlay");
        if (null == audioTrack) return;
        if (state == null || state == OnStateChangedListener.MediaState.Stop) return;
        onStateChanged(OnStateChangedListener.MediaState.Stop);
        try {
            if (null != threadAudioTrack) {
                // An interrupt during this wait skips the release steps below.
                threadAudioTrack.join();
            }
            // Released once the worker, which mixes with it, has ended.
            if (processMixer != null) {
                processMixer.release();
            }
            audioTrack.flush();
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Clears the reference so the next start builds a new thread.
        stopAudioTrackThread();
    }

    /**
     * Frees the track without changing the state or waiting for the worker.
     */
    public void release() {
        if (null == audioTrack) return;
        audioTrack.release();
        audioTrack = null;
    }

    /**
     * Shares the object lock with the realign block, seekTo and setSyncTime. Returns -1 when
     * already Active or on failure.
     */
    @Override
    public synchronized int start() {
        if (state == OnStateChangedListener.MediaState.Active) {
            return -1;
        }
        try {
            if (null == audioTrack) {
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
                        AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, playBufSize, AudioTrack.MODE_STREAM);
            }
            if (audioTrack == null) {
                return -1;
            }
            audioTrack.play();
            // Forces a realign on the first pass, so both streams resume from accompanyPos with
            // the sync offset.
            bSync = true;
            // Active must be set before the thread starts, or the worker's loop condition fails at
            // once.
            onStateChanged(OnStateChangedListener.MediaState.Active);
            // A reference left over from a thread that has already run makes Thread.start() throw,
            // which is caught below and returns -1.
            if (null == threadAudioTrack) {
                threadAudioTrack = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        readAudioDataFromFileEx(path, accomanyFileName);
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

    public void setAccompanyVolume(float fAccompanyVolumeRate) {
        this.fAccompanyVolumeRate = fAccompanyVolumeRate;
    }

    public void setSingerVolume(float fSingerVolumeRate) {
        this.fSingerVolumeRate = fSingerVolumeRate;
    }

    /**
     * Read only when a worker starts.
     */
    public void setLastPitch(int pitch) {
        lastPitch = pitch;
    }

    /**
     * Setting both under the lock lets the next pass realign against accompanyPos with the new
     * offset.
     */
    public void setSyncTime(int syncTime) {
        synchronized (DecodeRawPlayer.this) {
            iSyncTime = syncTime;
            bSync = true;
        }
    }

    public void setAccomanyFile(String fileName) {
        this.accomanyFileName = fileName;
    }

    public void setRev(int nReverb) {
        processMixer.setReverbParam(nReverb);
    }

    public void setEffxEnable(boolean nSetSE) {
        // Skipped when there is no mixer.
        if (processMixer != null) {
            processMixer.setEffxEable(nSetSE);
        }
    }

    public void setBrightness(float value) {
        if (processMixer != null) {
            processMixer.setBrightness(value);
        }
    }

    public void setDenoiseLevle(int level) {
        if (processMixer != null) {
            processMixer.setDenoiseParam(level);
        }
    }
}
