/*
 * Wraps a native PCM resampler identified by an int index that pcmResampleInit returns. init
 * stores that index, the resample overloads pass it along with short or byte buffers, and release
 * frees it and resets the index to 0.
 */
package cn.zenrevik.sing.logic;

public class LibSamplerateNative {

    public boolean init(int sourceRate, int targetRate, int bufferSizeRatio,int resample_type) {
		// libLoaded is not checked here, so if the library failed to load, this native call throws
		// UnsatisfiedLinkError.
		resampleDataIndex = this.pcmResampleInit(sourceRate, targetRate, bufferSizeRatio,resample_type);
        // Always returns true, whatever index the native init gave back.
        return true;
    }

    public void release() {
		this.pcmResampleUnInit(resampleDataIndex);
		resampleDataIndex = 0;
    }

    public int resample(short[] in, int inSize, byte[] out, int outSize) {
		return this.pcmResampleProcess(resampleDataIndex, in, inSize, out, outSize);
    }

    public int resample(byte[] in, int inSize, byte[] out, int outSize){
		return this.pcmResampleProcess(resampleDataIndex, in, inSize, out, outSize);
    }
    public int resample(short[] in, int inSize, short[] out, int outSize){
		return this.pcmResampleProcess(resampleDataIndex, in, inSize, out, outSize);
    }

    static {
		try {
            System.loadLibrary("kwpcm");
            libLoaded = true;
		} catch (Throwable e) {
		}
    }

    public static boolean libLoaded;

    public	int resampleDataIndex = 0;

    private	native	int	pcmResampleInit(int sourceRate, int targetRate, int bufferSizeRatio, int resampleType);

    private	native int pcmResampleUnInit(int resampleDataIndex);

    private	native int pcmResampleProcess(int resampleDataIndex, short[] in,int inSize, byte[] out, int outSize);
    private	native int pcmResampleProcess(int resampleDataIndex, byte[] in,int inSize, byte[] out, int outSize);
    private	native int pcmResampleProcess(int resampleDataIndex, short[] in, int inSize, short[] out, int outSize);
}
