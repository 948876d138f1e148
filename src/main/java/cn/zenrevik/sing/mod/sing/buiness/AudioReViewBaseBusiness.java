/*
 * Interface for playing back a recorded vocal track together with its accompaniment. It covers
 * transport, separate singer and music volumes, a sync offset between the tracks, state and
 * position listeners, and the setRev level.
 */
package cn.zenrevik.sing.mod.sing.buiness;

import cn.zenrevik.sing.service.media.OnPositionChangedListener;
import cn.zenrevik.sing.service.media.OnStateChangedListener;

public interface AudioReViewBaseBusiness {
	/**
	 * DecodeAndAudioReviewBusiness.prepare returns this when the accompaniment path is null or the
	 * file does not exist.
	 */
	public static final int EXCEPTION_FILE_NOT_FOND = -1;
	long getDuration();
	void pause();
	void start();
	void release();
	void seekTo(int time);
	void setOnPositionChangedListener(OnPositionChangedListener listener);
	float getSingerVolume();
	float getMusicVolume();
	void setSingerVolume(float volume);
	void setMusicVolume(float volume);
	int prepare(String fileMusic, String fileSinger);
	void setOnStateChanged(OnStateChangedListener l);
	void toggle();
	boolean setSync(int iSyncTime);
	int getSyncTime();
	boolean isCanSeekto();
	boolean isPlaying();
	void setRev(int level);
}
