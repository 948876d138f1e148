/*
 * Plays an accompaniment by decoding an AAC file, resampling it to 44100 Hz when needed, and
 * pitch-shifting it with SoundTouchJni. The result is mixed with raw PCM read from a second file
 * and written to the audio track. readAudioDataFromFileEx loops while the state is Active and
 * threadAudioTrack is the current thread. On each pass it first handles a pending sync or seek
 * under the object lock, moving both the raw file and the decoder. It then decodes, resamples,
 * shifts, mixes and writes one block. When the decoder finishes it reports Complete, and the
 * finally block releases every native helper and closes the file.
 */
package cn.zenrevik.sing.service.media;

import cn.zenrevik.base.codec.AudioCodecContext;
import cn.zenrevik.base.codec.Decoder;
import cn.zenrevik.base.log.LogMgr;
import cn.zenrevik.sing.constants.Constants;
import cn.zenrevik.sing.logic.AudioLogic;
import cn.zenrevik.sing.logic.LibSamplerateNative;
import cn.zenrevik.sing.pitch.SoundTouchJni;
import cn.zenrevik.sing.utils.IOUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BaseAccomDecodePlayer extends DecodeRawPlayer {
    public final String TAG = "BaseAccomDecodePlayer";
    /**
     * Receives the pitch-shifted samples, is overwritten in place by the mix, and is then written
     * to the track. It is allocated once at 50 * 4096 shorts and reused on every pass.
     */
    public short[] pitchBuf = new short[50 * 4096];

    public BaseAccomDecodePlayer(long recordTimeMS, int ChannelNum, int playBufSize) {
        super(recordTimeMS, ChannelNum, playBufSize);
    }

    @Override
    public int getDuration() {
        // Returns recordTimeMS from the constructor, truncated to int.
        return (int) this.recordTimeMS;
    }

    @Override
    public void readAudioDataFromFileEx(String rawPath, String accomAacPath) {
        // With a playBufSize of 16384, each decode reads into 4096 shorts and the raw buffer
        // starts at 8192 bytes.
        int bufferLength = this.playBufSize / 4;
        this.preProcess();
        SoundTouchJni mSound = null;
        Decoder mAACDecoder = null;
        RandomAccessFile fAccomPlay = null;
        LibSamplerateNative mResampler = null;
        try {
            short[] pcmInShort = new short[bufferLength];
            int stepCount;
            byte[] audioData = new byte[bufferLength * 2];

            mAACDecoder = AudioCodecContext.findCodecByFormat("aac");
            if (mAACDecoder == null) {
                return ;
            }
            if (mAACDecoder.load(accomAacPath) != 0) {
                // 打开文件失败
                return;
            }
            LogMgr.i(TAG, "sampleRate:" + mAACDecoder.getSamplerate() + ",,channelNumber: " + mAACDecoder.getChannelNum() + ",,bitRate:"
                    + mAACDecoder.getBitrate());
            mSound = new SoundTouchJni();
            mSound.setChannels(ChannelNum);
            // Fixed at 44100 because decoded audio at any other rate is resampled to 44100 before
            // it reaches SoundTouch.
            mSound.setSampleRate(44100);

            // 伴奏变调
            mSound.setPitchSemiTones(lastPitch);

            int mResample_sample_rate_in = 44100;
            int mResample_sample_rate_out = 44100;

            fAccomPlay = new RandomAccessFile(new File(rawPath), "r");
            long totalBytes = fAccomPlay.length();
            int ret;

            short[] decodeBuffer = null;
            short[] resampleBuffer = null;

            Constants.FILE_CHANNEL_COUNT = mAACDecoder.getChannelNum();
            // The factor is out/in. A 22050 Hz file gives 2.0, so a bufferLength of 4096 becomes
            // size 8292 and audioData grows to 16584 bytes. A 48000 Hz file gives a factor below
            // 1, so size stays at bufferLength.
            if (mAACDecoder.getSamplerate() != 44100) {
                mResample_sample_rate_in = mAACDecoder.getSamplerate();
                double factorScope = mResample_sample_rate_out / (double) (mResample_sample_rate_in);
                int size = bufferLength;
                if (factorScope > 1) {
                    size = (int) (bufferLength * factorScope + 100);
                }
                if (size > bufferLength) {
                    audioData = new byte[size * 2];
                }
                resampleBuffer = new short[size];
                mResampler = new LibSamplerateNative();
                mResampler.init(Constants.FILE_CHANNEL_COUNT, 2, mAACDecoder.getSamplerate(), 44100);
            }
            // The loop also ends when another thread has taken over threadAudioTrack, so a
            // replaced player thread stops on its next pass.
            while (this.state == OnStateChangedListener.MediaState.Active && this.threadAudioTrack == Thread.currentThread()) {
                synchronized (this) {
                    // The target time is isSeekTo when a seek is pending, otherwise the current
                    // accompanyPos. A negative iSyncTime moves the raw file position later by
                    // msToBytes(|iSyncTime|, 1), and a positive one moves it earlier.
                    if (this.bSync || this.isSeekTo > -1) {
                        int curPos = isSeekTo > -1 ? isSeekTo : (int) this.accompanyPos;
                        int syncBytes = this.msToBytes(this.iSyncTime < 0 ? (-this.iSyncTime) : this.iSyncTime, 1);
                        int fPos = this.msToBytes(curPos, 1);
                        int bufferPos = -1;
                        if (this.iSyncTime < 0)
                            bufferPos = fPos + syncBytes;
                        else
                            bufferPos = fPos - syncBytes;

                        // Rounds the position up to a multiple of 4 bytes, so 1002 becomes 1004.
                        if (bufferPos % 4 != 0) {
                            int temp = bufferPos / 4 + 1;
                            bufferPos = temp * 4;
                        }
                        // A negative offset is clamped to the start of the raw file.
                        if (bufferPos < 0) {
                            bufferPos = 0;
                        }
                        this.offset = bufferPos;
                        // A position past the end is held at the file length, so the next read
                        // returns -1 and that block is filled with zeros.
                        if (bufferPos >= totalBytes) {
                            fAccomPlay.seek(totalBytes);
                        } else {
                            fAccomPlay.seek(bufferPos);
                        }
                        // The decoder is repositioned only while it still has data left.
                        if (!mAACDecoder.isFinished()) {
                            mAACDecoder.seekTo(curPos);
                        }
                        // Drops audio already queued so that playback resumes at the new position.
                        // Clearing both flags means each request is handled only once.
                        this.audioTrack.flush();
                        bSync = false;
                        isSeekTo = -1;
                    }
                }
                // Positions are reset before Complete is reported, so a listener sees them already
                // at 0.
                if (mAACDecoder.isFinished()) {
                    this.offset = 0;
                    this.accompanyPos = 0;
                    this.onStateChanged(OnStateChangedListener.MediaState.Complete);
                    break;
                }
                //解码buffer
                ret = mAACDecoder.readSamples(pcmInShort);
                // Starts at twice the decoded count. When resampling is active, the resampler's
                // returned count replaces it.
                stepCount = ret * 2;

                if (mAACDecoder.getSamplerate() != 44100) {
                    decodeBuffer = resampleBuffer;
                    stepCount = mResampler.resample(pcmInShort, ret, resampleBuffer, resampleBuffer.length);
                } else {
                    decodeBuffer = pcmInShort;
                }
                if (Constants.FILE_CHANNEL_COUNT == 2) {
                    // Halved for stereo files.
                    stepCount = stepCount / Constants.FILE_CHANNEL_COUNT;// 由于读取两个字节，所以是2的倍数
                }
                //变调处理
                int len = mSound.processSamplesS(decodeBuffer, 0, ChannelNum, pitchBuf, stepCount);// 16bit PCM

                // Reads raw PCM into audioData, and ret then holds the number of bytes read or -1.
                ret = fAccomPlay.read(audioData, 0, len * ChannelNum);// 16bit
                if (ret == -1) {
                    // At the end of the raw file, the first stepCount bytes are zeroed so the
                    // singer side of the mix is silent.
                    AudioLogic.fillBytes(audioData, 0, stepCount, (byte) 0);
                } else if (ret < stepCount) {
                    AudioLogic.fillBytes(audioData, ret, stepCount, (byte) 0);
                }
                if (this.audioTrack == null) {
                    break;
                }
                // Mixes the raw bytes, scaled by fSingerVolumeRate, with the accompaniment in
                // pitchBuf, scaled by fAccompanyVolumeRate, and the mixed result is written from
                // pitchBuf.
                processMixer.processAndMix(1, fSingerVolumeRate, audioData, 0, ret, Constants.FILE_CHANNEL_COUNT, fAccompanyVolumeRate, pitchBuf, 0,
                        len * ChannelNum, harwardSupportedChannel);
                this.audioTrack.write(pitchBuf, 0, len * ChannelNum);
                // The position reported by the decoder drives the progress callback, which is held
                // back while a seek request is still pending.
                accompanyPos = mAACDecoder.getCurrentPosition();
                if (isSeekTo == -1) {
                    onPositionChanged(accompanyPos);
                }
            }
            LogMgr.i(TAG, "ThreadAudioTrack close");
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mAACDecoder != null) {
                mAACDecoder.release();
            }
            if (mResampler != null) {
                mResampler.release();
            }
            if (mSound != null) {
                // The pipeline is cleared before the native instance is released.
                mSound.clear();//清理所有数据
                mSound.release();
            }
            IOUtils.closeIoStream(fAccomPlay);
            // The reference is cleared only while it still names this thread.
            synchronized (this) {
                if (this.threadAudioTrack == Thread.currentThread())
                    this.stopAudioTrackThread();
            }
        }
    }
}
