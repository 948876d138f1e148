/*
 * Declares the controls of a karaoke session: opening the accompaniment alone or together with its
 * original, the transport and position calls, the music volume and key shift, a preview surface,
 * and the three listeners through which an implementation reports state changes, position changes
 * and processed data.
 */
package cn.zenrevik.sing.mod.sing.buiness;

import android.view.Surface;

import cn.zenrevik.sing.service.media.OnDataProcessListener;
import cn.zenrevik.sing.service.media.OnPositionChangedListener;
import cn.zenrevik.sing.service.media.OnStateChangedListener;

/**
 * Singing over an accompaniment (and optionally its original) while the microphone records.
 */
public interface AudioBaseBusiness {
    int prepare(String accompanyPath);

    int prepareAll(String accompanyPath, String orignalPath);

    void start();

    void pause();

    void stop();

    void release();

    void toggle();

    boolean switchPlayer();

    void seekTo(int pos);

    long getCurrentPostion();

    long getDuration();

    void setMusicVolume(float musicVolume);

    void setPitchSemiTones(int semiTones);

    void setPreviewDisplay(Surface surface);

    void setOnStateChanged(OnStateChangedListener listener);

    void setOnPositionChangedListener(OnPositionChangedListener listener);

    void setOnDataProcessListener(OnDataProcessListener dataProcessListener);
}
