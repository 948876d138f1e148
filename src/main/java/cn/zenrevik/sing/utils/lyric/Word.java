/*
 * Holds one timed lyric word (its text, position, start time, duration and an envelope value),
 * read and written through plain accessors over public fields.
 */
package cn.zenrevik.sing.utils.lyric;

public class Word {
	public long mTimestamp;
    public int mIndex;
    public String mContent;
    public int mTimespan;
    public int mEnvelope;

    public String getContent() {
        return this.mContent;
    }

    public int getEnvelope() {
        return this.mEnvelope;
    }

    public int getIndex() {
        return this.mIndex;
    }

    public int getTimespan() {
        return this.mTimespan;
    }

    public long getTimestamp() {
        return this.mTimestamp;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setEnvelope(int envelope) {
        this.mEnvelope = envelope;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public void setTimespan(int timespan) {
        this.mTimespan = timespan;
    }

    /**
     * The boxed argument is unboxed, so a null timestamp throws NullPointerException and leaves
     * the field unchanged.
     */
    public void setTimestamp(Long timestamp) {
        this.mTimestamp = timestamp.longValue();
    }
}
