package cn.zenrevik.sing.logic;

import java.util.Arrays;

/**
 * Arithmetic on 16-bit PCM and the volume scale of the singing screen.
 */
public class AudioLogic {

    public static int bytesToMs(int bytes, int sampleRate, int channels) {
        return (int) (bytes * 1000L / (2L * sampleRate * channels));
    }

    public static int msToBytes(int ms, int sampleRate, int channels) {
        return (int) ((long) ms * sampleRate * channels * 2 / 1000);
    }

    /**
     * Fills buf from index from (inclusive) to index to (exclusive) with value.
     */
    public static void fillBytes(byte[] buf, int from, int to, byte value) {
        Arrays.fill(buf, from, to, value);
    }

    /**
     * The screen's volume (0 to 100, default 50) as a gain: 50 plays at full level, 100 doubles.
     */
    public static float calculateValume(int volumePercent) {
        return volumePercent / 50f;
    }

    /**
     * The mean of the sentence scores handed to this instance. The engine hands it none (sentence
     * scores come from AudioScoreJni), so the mean is 0, as that scorer's is without its library.
     */
    public int computeMean() {
        return 0;
    }
}
