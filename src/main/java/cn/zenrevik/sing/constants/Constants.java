package cn.zenrevik.sing.constants;

import android.media.AudioFormat;

public class Constants {
	/**
	 * 默认总分
	 */
	public static final long TOTAL_SCORES_DEF = -1;
	/**
	 * int 歌手的默认声音 范围从0到100 50为默认的
	 */
	public static final int SINGER_VOLUME_DEF = 50;
	/**
	 * int 伴奏的默认音量  范围 0 到100  50为默认值
	 */
	public static final int ACCOM_VOLUME_DEF = 50;
	/**
	 * 歌手音量的保存键
	 */
	public static final String SINGER_VOLUME_KEY = "ksing_singer_vol";
	/**
	 * 伴奏音量的保存键
	 */
	public static final String ACCOM_VOLUME_KEY = "ksing_accom_vol";
	/**
	 * 耳返效果 默认为2 
	 */
	public static final int EFFECT_MIXREV_DEF = 2;
	public static final String EFFECT_MIXREV_KEY = "ksing_mix_rev";
	/**
	 * All three suffixes are the same ".dat", so these file kinds cannot be told apart by name.
	 */
	public static final String MUSIC_FORMAT = ".dat";
	public static final String ACCOMPANIMENT_FORMAT = ".dat";
	public static final String AAC_FILE_POSTFIX = ".dat";
	/**
	 * 文件声道数
	 */
	public static int FILE_CHANNEL_COUNT = 1;
	/**
	 * 双声道
	 */
	public static final int PALYER_CHANNEL_STEREO = AudioFormat.CHANNEL_OUT_STEREO;// 双声道
	/**
	 * 单声道
	 */
	public static final int PALYER_CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO;// single 
	/**
	 * 指数据块
	 */
	public static final int RECORDER_FRAMEPERBYTES = 2;
	/**
	 * 用于决定码率
	 */
	public static final int RECORDER_BPP = 16;// 用于决定码率
	/**
	 * 采样量化之后 音频编码 16bit来表示和存储
	 */
	public static final int RECORDER_AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;//音频编码 16bit来表示和存储
	/**
	 * 声道数
	 */
	public static final int RECORDER_CHANNEL_CONFIG = 16;//single 16 ,stereo 12
	/**
	 * 单声道  
	 */
	public static final int RECORDER_CHANNEL_COUNT = 1;//单声道  
	public static final String DOWNLOGD_AAC_128K = "128kaac";//资源的质量 这个
	public static final String DOWNLOGD_AAC_48K = "48kaac";//资源的质量 
	/**
	 * Same string as DOWNLOGD_AAC_128K, so the default quality is the 128k one.
	 */
	public static final String DOWNLOGD_AAC_DEF_BPS = "128kaac";//资源的质量 默认
	public static final String PITCH_KEY = "pitch_key";//声音的高低
	public static final int TONE_DEF = 0;
	/**
	 * 1:A角 2:B角
	 */
	public static final int CHORUS_PART_A = 1;//1:A角 
	public static final int CHORUS_PART_B = 2;//2:B角
	/**
	 * Broadcast action string; senders and receivers must use this exact value.
	 */
	public static final String ACTION_UPLOAD_RECEIVER = "cn.zenrevik.sing.upload.action";
	//是否能切换伴音为原唱
	public static final String CAN_ACCOM_ORIG_MUSIC_KEY = "ksing_can_switch_music";
	/**
	 * 歌曲的ID
	 */
	public static final long KSING_PANSORI_MUSIC_KEY = 6879846;
	/**
	 * 1分 
	 */
	public static final int MIN_UPLOAD_MUSIC_LENGTH = 1000 * 60 * 1; /* 1分 */
	/**
	 * 同步的最小间隔
	 */
	public static final int SYNC_MIN_GAP = 10;
	/**
	 * 对应一个拖动歌词的提前时间 6秒(ms)
	 */
	public static final int DRAG_LAYRIC_ADVANCED_TIME = 6000;//对应一个拖动歌词的提前时间 6秒(ms)
	 /**
	  * 去裁剪
	  */
	public static final int CROP_GO = 888;//去裁剪
	/**
	 * 裁剪后
	 */
	public static final int CROP_RESULT = 999;//裁剪后
	/**
	 * With 16-bit samples and one channel, raw PCM at this rate is 44100 * 2 = 88200 bytes per
	 * second.
	 */
	public static final int RECORDER_SAMPLE_RATE = 44100;
	/**
	 * 128 * 1000 = 128000 bits per second, about 16000 bytes per second of encoded output.
	 */
	public static final int RECORDER_BIT_RATE = 128 * 1000; //比特率 决定音质的
	
}
