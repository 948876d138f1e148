package cn.zenrevik.sing.logic;

import java.util.Arrays;

/**
 * Arithmetic on 16-bit PCM, the volume scale of the singing screen and the score of the voice
 * against the lyric's pitch, sentence by sentence.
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

    /** Sum and count of the chunk scores of the sentence being sung. */
    public int scoreSum;
    public int scoreCount;

    /**
     * Scores one chunk of the voice (16-bit mono PCM, 44100 Hz) against the pitch the lyric writes
     * for its time (a MIDI note number, 69 being A4 at 440 Hz): 100 on the note, 25 less for each
     * semitone away, an octave up or down counting as the note; 0 for silence and for noise, which
     * have no pitch.
     */
    public void addVoice(short[] voice, int pitch) {
        int score = 0;
        double hz = estimatePitch(voice, 44100);
        if (hz > 0) {
            double semitones = Math.abs(69 + 12 * Math.log(hz / 440) / Math.log(2) - pitch) % 12;
            score = (int) Math.max(0, 100 - 25 * Math.min(semitones, 12 - semitones));
        }
        scoreSum += score;
        scoreCount++;
    }

    /**
     * The voice's pitch in Hz (60 to 1000) over the first 2048 samples of the chunk, or 0 when
     * they are too quiet or too far from periodic: the lag, within half the window, of the first
     * peak of the normalized autocorrelation that comes near the highest one.
     */
    public static double estimatePitch(short[] voice, int sampleRate) {
        int n = Math.min(voice.length, 2048);
        // squares[i]: the energy of the first i samples
        double[] squares = new double[n + 1];
        for (int i = 0; i < n; i++) {
            squares[i + 1] = squares[i] + (double) voice[i] * voice[i];
        }
        if (n == 0 || squares[n] / n < 300 * 300) {
            return 0;
        }
        int minLag = sampleRate / 1000;
        int maxLag = Math.min(sampleRate / 60, n / 2);
        double[] nsdf = new double[maxLag + 1];
        double best = 0;
        for (int lag = minLag; lag <= maxLag; lag++) {
            long acf = 0;
            for (int i = 0; i + lag < n; i++) {
                acf += voice[i] * voice[i + lag];
            }
            double sum = squares[n - lag] + squares[n] - squares[lag];
            nsdf[lag] = sum > 0 ? 2 * acf / sum : 0;
            best = Math.max(best, nsdf[lag]);
        }
        if (best < 0.6) {
            return 0;
        }
        for (int lag = minLag + 1; lag < maxLag; lag++) {
            if (nsdf[lag] >= 0.9 * best && nsdf[lag] >= nsdf[lag - 1] && nsdf[lag] >= nsdf[lag + 1]) {
                return (double) sampleRate / lag;
            }
        }
        return 0;
    }

    /**
     * The mean of the chunk scores handed in since the last call (0 to 100, 0 for none), which
     * starts the next sentence from nothing.
     */
    public int computeMean() {
        int mean = scoreCount == 0 ? 0 : scoreSum / scoreCount;
        scoreSum = 0;
        scoreCount = 0;
        return mean;
    }
}
