package cn.zenrevik.sing.utils.lyric;

import java.util.List;

/**
 * A parsed lyric. Only word-timed kdtx lyrics carry pitches: for each word its start, its length
 * (both in ms) and its pitch, one after the other; the other formats have none (null).
 */
public class Lyric {
    public List<Sentence> mSentences;
    public int[] mPitchArr;

    public Lyric(List<Sentence> sentences, int[] pitchArr) {
        this.mSentences = sentences;
        this.mPitchArr = pitchArr;
    }

    public List<Sentence> getSentences() {
        return mSentences;
    }

    public int[] getPitchArr() {
        return mPitchArr;
    }
}
