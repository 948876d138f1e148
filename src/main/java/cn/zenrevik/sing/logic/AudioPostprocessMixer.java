package cn.zenrevik.sing.logic;

/**
 * Wraps a native effects handle; until initialize gives a non-zero handle, and after release,
 * calls do nothing or return -1.
 */
public class AudioPostprocessMixer {

	public static boolean libLoaded;
	
	public final static int ORIGINAL_EFFECT = 0; //原始数据(无效果、无伴奏)
	
	public final static int STUDIO_EFFECT = 1;   // LNBG
	
	public final static int KTV_EFFECT = 2;      // RNBG
	
	public final static int THEATER_EFFECT = 3;  // BLNG
	
	public final static int CONCERT_EFFECT = 4;  //打击音乐 
	
	public long nativeObj = 0; 
	
	public float[] brightnessArray = new float[10];
	public boolean enableDenoise;

	/**
	 * 初始化
	 * @param sampleRate
	 * @param numChannel
	 * @return 0表示成功，-1表示失败
	 */
	public int initialize(int sampleRate, int numChannel) {
		nativeObj = libLoaded ? init(sampleRate, numChannel) : 0;
		if(checkNativeObj() == true) {
			return 0;
		} else {
			return -1;
		}
	}
	
	/**
	 * On and off differ only in enable and cpEnable; eqGain 0.15, attack 1.0, release 1.0 and
	 * threshold 8.0 are fixed here.
	 */
	public void setEffxEable(boolean enable){
		if (enable) 
			setEffxParams(true, 0.15f, true, 1.0f, 1.0f, 8.0f);
		else 
			setEffxParams(false, 0.15f, false, 1.0f, 1.0f, 8.0f);
	}
	
	/**
	 *设置效果器参数
	 * 
	 *@param enable boolean true表示使能效果
	 *@param eqGain float eq增益范围[0, 1.0]
	 *@param cpEnable boolean 是否使能闪避
	 *@param cpAttack float 闪避步进，范围[0, 1.0]，0.1相当于10秒闪避到0，1相当于1秒闪避到0
	 *@param cpRelease float 恢复步进，范围[0, 1.0]，0.1相当于10秒恢复到1，1相当于1秒恢复到1
	 *@param cpThres float 闪避阈值，范围[0, 32]
	 *return int 0表示成功，其它失败
	 * 
	 */
	public int setEffxParams(boolean enable, float eqGain, boolean cpEnable, float cpAttack, float cpRelease, float cpThres) {
		if (checkNativeObj()) {
			return setEffxParams(nativeObj, enable, eqGain, cpEnable, cpAttack, cpRelease, cpThres);
		} 
		return -1;
	}
	
	/**
	 * 设置反向均衡参数
	 * 该接口要在initialize接口执行完后调用
	 * 10段的均衡的brightness调整系数，蓝色（即频率低各段）调整系数为负，红色（频率高的各段）调整系数为正，各段调整系数范围最高支持为-40.0和40.0，精度为1.0。
	 * e.g. brightness [-40, -10, -2, 5, -15, 0, 20, 30, 40, 5]
	 * @param brightness 调整范围是-1到+1，负值表示偏暗、正值表示偏亮
	 */
	public void setBrightness(float brightness) {
		if (checkNativeObj()) {
			// brightnessArray keeps values between calls. Bands written: zero or positive sets 0-3
			// and 5 to 6-9; negative sets 0-2 and 6-9 only, leaving 3 and 5 as before. Band 4 is
			// never written and stays 0.
			if(brightness >= 0) {
				// Example: brightness 0.5 gives val 5, so bands 0-3 = -5, band 5 = 0, bands 6-9 =
				// 5; at 1.0 the magnitude is 10.
				float val = 10*brightness;
				brightnessArray[5] = 0;
				for (int i = 0; i < brightnessArray.length; i++) {
					if(i < 4) 						
						brightnessArray[i] = -val;
					else if(i > 5)
						brightnessArray[i] = val;		
				}
			} else {
				// Example: brightness -0.5 gives val -20, so bands 0-2 = 20 and bands 6-9 = -20;
				// at -1 this reaches the ±40 limit.
				float val = 40*brightness;
				for (int i = 0; i < brightnessArray.length; i++) {
					if(i < 3)
						brightnessArray[i] = -val;
					else if(i > 5)
						brightnessArray[i] = val;
				}
			}
			
			// The whole ten-band array goes to native code each time, including bands this call
			// did not change.
			setBrightness(nativeObj, brightnessArray);
		}
	}
	
	
	/**
	 * 设置去噪参数
	 * @param level,去噪等级 
	 */
	public void setDenoiseParam(int level) {
		if (checkNativeObj()) {
			setDenoiseParam(nativeObj, level);
		}
	}
	
	/* enable true open denoise
	 * enable false close denoise
	 */
	public void denoiseEnable(boolean enable) {
		// Only a Java flag; nothing is sent to native code, and the flag is left unchanged when
		// there is no native object.
		if (checkNativeObj()) {
			enableDenoise = enable;
		}
	}
	/**
	 * 
	 * @return true, open denoise; false, close denoise
	 */
	public boolean getDenoiseState() {
		// Reports the last denoiseEnable made while initialized, not any state read from native
		// code.
		return enableDenoise;
	}

	/**
	 * 设置混响效果
	 * 该接口要在initialize接口执行完后调用
	 * @param effectIndex  0--LN  1--LNBG  2--RNBG 3--BLNG 4--打击音乐 
	 * @return  Description: 0   success. 
	 *                      -1(不为0) failed.   
	 */
	public int setReverbParam(int effectIndex) {
		if (checkNativeObj()) {
			return setReverbParam(nativeObj, effectIndex);
		}
		return -1;
	}	

	public void setPitchSemiTones(float pitch) { 
		if (checkNativeObj()) 
			setPitchSemiTones(nativeObj, pitch);
	}
	
	/**
	 * 数据处理，用于录音后直接给跟唱叠加混响和反向
	 * @param effectIndex  0--LN  1--LNBG  2--RNBG 3--BLNG 4--打击音乐 
	 * @param expandRatioEveryFrame
	 * @param srcBuffer 输入数据
	 * @param srcOffset 输入数据起始位置
	 * @param srcLen    要处理的数据长度(byte）
	 * @param dstBuffer 输出数据
	 * @param dstOffset 输出起始的offset
	 * @param dstLen    输出buffer的长度
	 * @param nFrames  帧数
	 * @return  音频输出的总长度(in byte)，未初始化时为-1
	 */
	public int process(int effectIndex, float expandRatioEveryFrame, byte[] srcBuffer, int srcOffset, int srcLen, byte[] dstBuffer, int dstOffset, int dstLen, int nFrames){
		int result = -1;
		if (checkNativeObj()) {
			// Stays -1 without a native handle, so -1 can mean either not initialized or a native
			// failure value.
			result = process(nativeObj, effectIndex, expandRatioEveryFrame, srcBuffer, srcOffset, srcLen, dstBuffer, dstOffset, dstLen, nFrames);			
		}
		return result;
	}
	
	/**
	 * 同时处理跟唱和伴奏数据，并混合伴奏和跟唱数据
	 * @param effectIndex  0--RAW  1--LNBG  2--RNBG 3--BLNG 4--打击音乐 
	 * @param expandRatioEveryFrame
	 * @param followData  跟唱pcm数据
	 * @param followOffset  跟唱pcm数据起始位置
	 * @param followLen  跟唱pcm数据长度(byte）
	 * @param bgmOffset
	 * @param expandRatioEveryBgmFrame
	 * @param bgmData   伴奏pcm数据
	 * @param bgmDataOffset  伴奏pcm数据起始位置
	 * @param bgmDataLen	 伴奏pcm数据长度
	 * @param nFrames  帧数
	 * @return  音频输出的总长度(in byte)，未初始化时为-1
	 */
	public int processAndMix(int effectIndex, float expandRatioEveryFrame, byte[] followData, int followOffset, int followLen, int bgmOffset, float expandRatioEveryBgmFrame, short[] bgmData, int bgmDataOffset, int bgmDataLen, int nFrames) {
		int result = -1;
		if (checkNativeObj()) {
			return processAndMix(nativeObj, effectIndex, expandRatioEveryFrame, followData, followOffset, followLen, bgmOffset, expandRatioEveryBgmFrame, bgmData, bgmDataOffset, bgmDataLen, nFrames);
		}
		return result;
	}
	
	/**
	 * 释放内存，必须调用
	 */
	public void release() {
		// nativeObj is always zeroed, so release is safe to call twice.
		if (checkNativeObj() == true) {
			release(nativeObj);
		} 
		nativeObj = 0;
	}
	
	private boolean checkNativeObj() {
		return (nativeObj != 0);
	}
	
	static { 
		// Load failure is swallowed; initialize then leaves the handle 0.
		try { 
			System.loadLibrary("kwaudPostprocess"); 
			libLoaded = true;
		}catch(Throwable e){
		
		}
	}
	
	/**
	 * Unlike the other wrappers these natives are instance methods; renaming this class, its
	 * package or these methods breaks the link to the native library.
	 */
	private native long init(int sampleRate, int numChannel);
	private native void release(long nativeObj);
	private native void setPitchSemiTones(long nativeObj, float pitch);
	private native int setEffxParams(long nativeObj, boolean enable, float eqGain, boolean cpEnable, float cpAttack, float cpRelease, float cpThres);
	private native int setReverbParam(long nativeObj, int effectIndex);
	private native int process(long nativeObj, int effectIndex, float expandRatioEveryFrame, byte[] srcBuffer, int srcOffset, int srcLen, byte[] dstBuffer, int dstOffset, int dstLen, int numFrames);
	private native int processAndMix(long nativeObj, int effectIndex, float expandRatioEveryFrame, byte[] followData, int followOffset, int followLen, int byBgmData, float expandRatioEveryBgmFrame, short[] bgmBuffer, int bgmBufferOffset, int bufferLen, int numFrames);
	private native void setBrightness(long nativeObj, float[] brightness);
	private native void setDenoiseParam(long nativeObj, int level);
}
