package cn.zenrevik.sing.utils.lyric;

import java.util.List;

/**
 * One line of a lyric: its start and length in ms and its words.
 */
public class Sentence {
    public long mTimestamp;
    public int mTimespan;
    public List<Word> mWords;

    public Sentence(long timestamp, int timespan, List<Word> words) {
        this.mTimestamp = timestamp;
        this.mTimespan = timespan;
        this.mWords = words;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public int getTimespan() {
        return mTimespan;
    }

    public List<Word> getWords() {
        return mWords;
    }
}
