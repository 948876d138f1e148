/*
 * Wraps one DecodeRawPlayer, or a BaseAccomDecodePlayer in harmony mode, and forwards transport
 * calls and mix settings to it. Volumes, sync time, brightness, effect and denoise values are also
 * kept in public fields, and the getters read those fields rather than the player. prepare
 * installs lOnStateChanged on the player, checks both files, then hands over the accompaniment and
 * opens the vocal file. lOnStateChanged patches the player's state on completion and relays every
 * event to whatever outside listener is set at that moment.
 */
package cn.zenrevik.sing.mod.sing.buiness;

import cn.zenrevik.sing.service.media.BaseAccomDecodePlayer;
import cn.zenrevik.sing.service.media.DecodeRawPlayer;
import cn.zenrevik.sing.service.media.OnPositionChangedListener;
import cn.zenrevik.sing.service.media.OnStateChangedListener;
import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;

import java.io.File;

public class DecodeAndAudioReviewBusiness  implements AudioReViewBaseBusiness{
	
	public DecodeRawPlayer decodeRawPlayer;
	/**
	 * Defaults only reach the player once a setter runs, because the constructor does not forward
	 * them.
	 */
	public float singerVolume = 0.5f;
	
	public float musicVolume = 0.5f;
	public float brightness;
	public boolean effxEnable;
	public int denoiseLevel;
	
	/**
	 * Last offset given to setSync; the initial 0 is never sent to the player.
	 */
	public int iSyncTime = 0;

	/**
	 * The decode handle, sample rate and channel count go unchanged to the chosen player.
	 * isHarmonyMode only selects the player subclass.
	 */
	public DecodeAndAudioReviewBusiness(long  decode ,int sampleRate, int channelCount,boolean isHarmonyMode) {
		if (isHarmonyMode) {
			decodeRawPlayer = new BaseAccomDecodePlayer(decode,sampleRate,channelCount);
		} else {
			decodeRawPlayer = new DecodeRawPlayer(decode,sampleRate,channelCount);
		}
	}

	public float getBrightness() {
		return brightness;
	}
	public int getDenoiseLevel() {
		return denoiseLevel;
	}

	@Override
	public long getDuration() {
		// With no player the duration is reported as 0.
		if (decodeRawPlayer != null) {
			return decodeRawPlayer.getDuration();
		}
		return 0;
	}

	@Override
	public float getMusicVolume() {
		return musicVolume;
	}

	@Override
	public float getSingerVolume() {
		return singerVolume;
	}
	
	@Override
	public int getSyncTime() {
		return iSyncTime;
	}
	
	
	@Override
	public boolean isCanSeekto() {
		if (decodeRawPlayer != null) {
			return decodeRawPlayer.isCanSeekto();
		}
		return false;
	}
	

	public boolean isEffxEnable() {
		return effxEnable;
	}
	
	@Override
	public boolean isPlaying() {
		if (decodeRawPlayer != null) {
			// Only the Active state counts as playing, so Complete or any other state reads as not
			// playing.
			return decodeRawPlayer.state == MediaState.Active;
		}
		return false;
	}


	@Override
	public void pause() {
		if (decodeRawPlayer != null) {
			decodeRawPlayer.pause();
		}
		
	}
    
	
	@Override
	public int prepare(String accmpanyName, String singerFileName) {
		//意味着伴奏部分失败了，你也会失败
		if (accmpanyName == null) {
			return EXCEPTION_FILE_NOT_FOND;
		}
		decodeRawPlayer.setOnStateChangedListener(lOnStateChanged);
		//意味着伴奏部分失败了，你也会失败
		File accFile = new File(accmpanyName);
		if ( !accFile.exists()) {
			return EXCEPTION_FILE_NOT_FOND;
		}
		
		if (singerFileName == null) {
			return -2;
		}
		File file = new File(singerFileName);
		if ( !file.exists()) {
			return -2;
		}
		//伴奏打开这一块儿
		decodeRawPlayer.setAccomanyFile(accmpanyName);
		// The accompaniment is handed to the player before open. The vocal path is passed as an
		// absolute path, while the accompaniment path is passed exactly as given.
		decodeRawPlayer.open(file.getAbsolutePath());
		return 1;
	}

	@Override
	public void release() {
		if(decodeRawPlayer != null){
			// The player is stopped before it is released.
			decodeRawPlayer.stop();
			decodeRawPlayer.release();
		}
	}

	@Override
	public void seekTo(int time) {
		if(decodeRawPlayer != null){
			decodeRawPlayer.seekTo(time);
		}
	}

	public void setBrightness(float brightness) {
		this.brightness = brightness;
		// There is no null check here or in setDenoiseLevel, so decodeRawPlayer must be set before
		// these calls.
		decodeRawPlayer.setBrightness(brightness);
	}
	
	public void setDenoiseLevel(int denoiseLevel) {
		this.denoiseLevel = denoiseLevel;
		decodeRawPlayer.setDenoiseLevle(denoiseLevel);
	}
	
	public void setEffxEnable(boolean isEnable) {
		if(decodeRawPlayer != null){
			// The field changes only when a player exists, so isEffxEnable reflects only values
			// that were actually forwarded.
			this.effxEnable = isEnable;
			decodeRawPlayer.setEffxEnable(isEnable);
		}
	}

	@Override
	public void setMusicVolume(float volume) {
		this.musicVolume = volume;
		if (decodeRawPlayer !=null) {
			decodeRawPlayer.setAccompanyVolume(this.musicVolume);
		}
		
	}
	
	@Override
	public void setOnPositionChangedListener(OnPositionChangedListener listener) {
		decodeRawPlayer.setOnPositionChangedListener(listener);
	}
	
	public OnStateChangedListener mOnStateChangedListener;
	/**
	 * Set on the player by prepare. On Complete it writes Complete into the player's state, so
	 * isPlaying and toggle see playback as finished. It then passes every state to
	 * mOnStateChangedListener, which is read at event time, so setOnStateChanged works before or
	 * after prepare.
	 */
	public OnStateChangedListener lOnStateChanged = new OnStateChangedListener() {
		
		@Override
		public void onStateChanged(MediaState state) {
			//完成时手动把播放器状态置为Complete
			if (state ==MediaState.Complete && decodeRawPlayer != null) {
				decodeRawPlayer.state = MediaState.Complete;
			}
			if (mOnStateChangedListener != null) {
				mOnStateChangedListener.onStateChanged(state);
			}
		}
	};
	@Override
	public void setOnStateChanged(OnStateChangedListener l) {
		mOnStateChangedListener = l;
	}

	@Override
	public void setRev(int level) {
		if(decodeRawPlayer != null)
		decodeRawPlayer.setRev(level);
		
	}

	@Override
	public void setSingerVolume(float volume) {
		this.singerVolume = volume;
		if (decodeRawPlayer !=null) {
			decodeRawPlayer.setSingerVolume(this.singerVolume);
		}
	}
	

	@Override
	public boolean setSync(int iSyncTime) {
		// The offset is forwarded before it is cached, there is no null check, and the result is
		// always true.
		decodeRawPlayer.setSyncTime(iSyncTime);
		this.iSyncTime = iSyncTime;
		return true;
	}

	@Override
	public void start() {
		if(decodeRawPlayer != null){
			decodeRawPlayer.start();
		}
	}

	@Override
	public void toggle() {
		// Any state other than Active, including Complete, leads to start().
		if(decodeRawPlayer.state == MediaState.Active){
			pause();
		}else{
			start();
		}	
	}
}
