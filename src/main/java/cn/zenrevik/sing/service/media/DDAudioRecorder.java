/*
 * Captures mono 16-bit PCM at 44100 Hz from the default input and appends it to a temporary file
 * while the accompaniment and original-vocal players run beside it. prepare() sizes the buffer and
 * opens the AudioRecord. start() launches a worker thread the first time and wakes it on later
 * calls. pause(), stop() and release() change the shared state, and the worker reacts to it in its
 * loop. The worker and the control methods share state, audioRecord and the pause position, and
 * they use stateSyncObj to block and wake the worker. save() moves the finished temp file to its
 * destination.
 */
package cn.zenrevik.sing.service.media;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;

import cn.zenrevik.base.utils.KwFileUtils;
import cn.zenrevik.sing.logic.AudioDenoise;
import cn.zenrevik.sing.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;

public class DDAudioRecorder extends Recorder {
    /**
     * Read size for writing, rounded up by prepare() to a whole number of denoise frames; start()
     * returns it.
     */
    public int bufferSize;
    /**
     * Monitor the worker waits on while paused; notifyRecordThread() wakes it.
     */
    public Object stateSyncObj = new Object();
    public Thread threadAudioRecord;
    public AudioRecord audioRecord;
    /**
     * Counts the reads in the start-up sync phase; only values 0 and 1 matter.
     */
    public int packetCount;
    /**
     * False until the first two packets have been read and dropped; after that, reads are written
     * to the file.
     */
    public boolean isSyncOper;
    public Player accPlayer;
    public Player oriPlayer;
    /**
     * Player position that the players seek to when recording resumes after a pause; release()
     * resets it to 0.
     */
    public int pausePostion = 0;
    /**
     * The unrounded minimum buffer size, used for the reads that are not written.
     */
    public int skipBufferSize;
    public String recordTempFile;

    public DDAudioRecorder(String recordTempFile) {
        this.recordTempFile = recordTempFile;
    }

    @Override
    public int prepare(Player accPlayer, Player oriPlayer) {
        // Any earlier AudioRecord and worker are torn down first, so prepare() can be called again
        // to start over.
        release();
        if (state == OnStateChangedListener.MediaState.Active) {
            return -100;
        }
        try {
            this.bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            if (this.bufferSize == AudioRecord.ERROR_BAD_VALUE) {
                return -2;
            }
            // The raw minimum is kept before rounding, for the sync and error reads.
            this.skipBufferSize = this.bufferSize;
            int frameBufferSize = AudioDenoise.getBytesPerFrame(44100, 2, 1);
            // Rounds up to a frame multiple so the denoiser gets whole frames, e.g. with a minimum
            // of 3000 and a frame of 1024: remain 952, giving 3000 - 952 + 1024 = 3072.
            if (this.bufferSize <= frameBufferSize) {
                this.bufferSize = frameBufferSize;
            } else {
                int remain = this.bufferSize % frameBufferSize;
                if (remain != 0) {
                    this.bufferSize = (this.bufferSize - remain) + frameBufferSize;
                }
            }
            this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, this.bufferSize);
            if (this.audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                // An uninitialised recorder gives 0, not a negative code, so callers should treat
                // anything of 0 or below as failure.
                return 0;
            }
            this.accPlayer = accPlayer;
            this.oriPlayer = oriPlayer;
            if (this.recordTempFile != null) {
                // The worker opens the file in append mode, so old content has to be removed here
                // or it would be kept in the new take.
                new File(this.recordTempFile).delete();
            }
            return this.bufferSize;
        } catch (Exception e) {
            return -2;
        }
    }

    @Override
    public int start() {
        boolean isSyncBuf;
        if (state == OnStateChangedListener.MediaState.Active) {
            return -100;
        }
        if (this.audioRecord == null) {
            return -1;
        }
        // A state of 0 is AudioRecord.STATE_UNINITIALIZED; this is reported as a failed Active
        // transition.
        int state2 = this.audioRecord.getState();
        if (state2 == 0) {
            onStateChanged(OnStateChangedListener.MediaState.Active, false);
            return -1;
        }
        // No worker means a first start; an existing worker means a resume from pause, since
        // release() clears the field.
        if (this.threadAudioRecord == null) {
            this.threadAudioRecord = new Thread(new Runnable() {
                @Override
                public void run() {
                    DDAudioRecorder.this.writeAudioDataToFile();
                }
            });
            this.threadAudioRecord.setName("ThreadAudioRecord");
            isSyncBuf = false;
        } else {
            isSyncBuf = true;
        }
        // Recording starts before the state becomes Active, so the worker's first read after
        // waking finds a running recorder.
        this.audioRecord.startRecording();
        onStateChanged(OnStateChangedListener.MediaState.Active, true);
        if (isSyncBuf) {
            // On resume, the thread is parked on stateSyncObj; waking it also restarts and seeks
            // the players.
            notifyRecordThread();
        } else {
            this.threadAudioRecord.start();
            // The base start() is called only on the first start, not on resume.
            super.start();
        }
        return this.bufferSize;
    }

    @Override
    public void pause() {
        // Calling pause() when not active only reports a failed Pause transition.
        if (state != OnStateChangedListener.MediaState.Active) {
            onStateChanged(OnStateChangedListener.MediaState.Pause, false);
        } else if (this.audioRecord == null) {
        } else {
            // The state is set to Pause before the recorder stops, so the worker parks at the top
            // of its loop rather than looping on reads that fail.
            onStateChanged(OnStateChangedListener.MediaState.Pause, true);
            this.audioRecord.stop();
        }
    }

    @Override
    public void stop() {
        // Stop runs only from a set, non-Stop state that still has a recorder, so repeated calls
        // do nothing.
        if (state != null && state != OnStateChangedListener.MediaState.Stop) {
            if (this.audioRecord == null) {
                return;
            }
            release();
            onStateChanged(OnStateChangedListener.MediaState.Stop, true);
        }
    }

    @Override
    public void release() {
        try {
            if (this.audioRecord != null) {
                this.audioRecord.stop();
                this.audioRecord.release();
                this.audioRecord = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // These run even if stop() or release() on the recorder throws. The state goes to
            // Pause and the worker is woken; it then finds the state is not Active and leaves its
            // loop, closing the file.
            onStateChanged(OnStateChangedListener.MediaState.Pause, true);
            notifyRecordThread();
            // Clearing the thread makes the next start() create a fresh worker instead of waking
            // this one.
            this.threadAudioRecord = null;
            this.pausePostion = 0;
        }
    }

    @Override
    public void save(String saveFile) {
        // The destination is deleted first, then the temp file is moved; errors are only printed.
        // The temp file is removed only when the move succeeded.
        if (!TextUtils.isEmpty(saveFile) && !TextUtils.isEmpty(this.recordTempFile)) {
            try {
                File desFile = new File(saveFile);
                if (desFile.exists()) {
                    desFile.delete();
                }
                File tmpFile = new File(this.recordTempFile);
                boolean moved = KwFileUtils.fileMove(this.recordTempFile, saveFile, true);
                if (tmpFile.exists() && moved) {
                    tmpFile.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setOriPlayer(Player oriPlayer) {
        this.oriPlayer = oriPlayer;
    }

    @Override
    public void seekPostion(int position) {
    }

    @Override
    public void startDrag() {
    }

    @Override
    public void dragPostion(int position) {
    }

    @Override
    public void endDrag() {
    }

    @Override
    public void setPausePosition(int playPostion) {
        // Read by the worker when it resumes, to seek both players.
        this.pausePostion = playPostion;
    }

    /**
     * Runs on the worker thread until the state leaves Active/Pause or the recorder is released.
     * It reads PCM, converts it to shorts for the listener and onDataProcess, and writes it to the
     * temp file.
     */
    private void writeAudioDataToFile() {
        FileOutputStream fos = null;
        AudioDenoise noiseFilter = null;
        this.isSyncOper = false;
        this.packetCount = 0;
        try {
            if (this.recordTempFile != null) {
                fos = new FileOutputStream(this.recordTempFile, true);
            }
            // The denoiser is created only when the inherited wired-headset flag is set.
            if (this.isWiredHeadsetOn) {
                noiseFilter = new AudioDenoise(44100, 2, 1, -10);
            }
            int readSize = 0;
            byte[] audioData = new byte[this.bufferSize];
            // Holds 16-bit samples, so it is half the byte buffer's length.
            short[] outData = new short[this.bufferSize / 2];
            // Taken once per worker and passed with every packet, so it marks the start of
            // recording, not the time of each packet.
            long recordTime = System.currentTimeMillis();
            while ((this.state == OnStateChangedListener.MediaState.Active || this.state == OnStateChangedListener.MediaState.Pause) && this.audioRecord != null) {
                if (this.state == OnStateChangedListener.MediaState.Pause) {
                    synchronized (this.stateSyncObj) {
                        // The state is checked again inside the lock so that a notify sent between
                        // the outer check and the wait is not missed.
                        if (this.state == OnStateChangedListener.MediaState.Pause) {
                            this.stateSyncObj.wait();
                        }
                        // A wake from release() leaves the state at Pause, and this break ends the
                        // worker.
                        if (this.state != OnStateChangedListener.MediaState.Active) {
                            break;
                        }
                        if (this.accPlayer != null) {
                            // The players resume from the stored pause position so they line up
                            // with the recording again.
                            this.accPlayer.start();
                            this.accPlayer.seekTo(this.pausePostion);
                        }
                        if (this.oriPlayer != null) {
                            this.oriPlayer.start();
                            this.oriPlayer.seekTo(this.pausePostion);
                        }
                    }
                }
                int pos = 0;
                // After a read error, the next read is only passed to the listener and is not written.
                if (readSize == AudioRecord.ERROR_INVALID_OPERATION || readSize == AudioRecord.ERROR_BAD_VALUE) {
                    // readSize begins at 0, so this branch is taken only after a failed main read,
                    // which the continue below leaves in readSize.
                    readSize = this.audioRecord.read(audioData, 0, this.skipBufferSize);
                    IOUtils.convertToShortArray(audioData, 0, readSize, outData, 0, readSize / 2);
                    if (this.mRawDataCheckListener != null) {
                        this.mRawDataCheckListener.onRawDataChecked(outData, readSize / 2, recordTime);
                    }
                } else if (!this.isSyncOper) {
                    // The first packets are discarded; the players are started on the first one to sync with the recording
                    readSize = this.audioRecord.read(audioData, 0, this.skipBufferSize);
                    IOUtils.convertToShortArray(audioData, 0, readSize, outData, 0, readSize / 2);
                    if (this.mRawDataCheckListener != null) {
                        this.mRawDataCheckListener.onRawDataChecked(outData, readSize / 2, recordTime);
                    }
                    // The players are restarted from 0 on the first packet, and sync ends after
                    // the second. So two reads are dropped before any are written.
                    if (this.packetCount == 0) {
                        if (this.accPlayer != null) {
                            this.accPlayer.seekTo(0);
                            this.accPlayer.start();
                        }
                        if (this.oriPlayer != null) {
                            this.oriPlayer.seekTo(0);
                            this.oriPlayer.start();
                        }
                    } else if (this.packetCount == 1) {
                        this.isSyncOper = true;
                    }
                    this.packetCount++;
                } else {
                    // Main path: a full rounded buffer is read, then sent to the listener,
                    // denoised, written, and reported with the accompaniment's position, or 0 when
                    // there is no accompaniment player.
                    readSize = this.audioRecord.read(audioData, 0, this.bufferSize);
                    if (readSize == AudioRecord.ERROR_INVALID_OPERATION || readSize == AudioRecord.ERROR_BAD_VALUE) {
                        continue;
                    }
                    IOUtils.convertToShortArray(audioData, 0, readSize, outData, 0, readSize / 2);
                    if (this.mRawDataCheckListener != null) {
                        this.mRawDataCheckListener.onRawDataChecked(outData, readSize / 2, recordTime);
                    }
                    // This runs after outData was filled, so the listener and onDataProcess see
                    // the unfiltered samples.
                    if (noiseFilter != null) {
                        noiseFilter.preprocess(audioData, 0, this.bufferSize);
                    }
                    if (fos != null) {
                        fos.write(audioData, 0, readSize);
                    }
                    if (this.accPlayer != null) {
                        pos = this.accPlayer.getPosition();
                    }
                    onDataProcess(outData, pos);
                }
            }
            if (noiseFilter != null) {
                noiseFilter.release();
            }
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            if (noiseFilter != null) {
                noiseFilter.release();
            }
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (noiseFilter != null) {
                noiseFilter.release();
            }
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
    }

    private void notifyRecordThread() {
        try {
            // notifyAll needs the monitor held. It wakes a worker parked in wait(); if none is
            // waiting, it does nothing.
            synchronized (this.stateSyncObj) {
                this.stateSyncObj.notifyAll();
            }
        } catch (IllegalMonitorStateException e) {
            e.printStackTrace();
        }
    }
}
