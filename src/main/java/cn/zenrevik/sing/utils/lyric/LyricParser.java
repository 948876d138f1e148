package cn.zenrevik.sing.utils.lyric;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a lyric text (GBK, one sentence a line). Tag lines such as [ti:..] make the header; the
 * format's own parser turns each other line into a sentence and skips a line it cannot read.
 */
public abstract class LyricParser {

    public static final String CHARSET = "gbk";

    /**
     * An LRC time, mm:ss with hundredths or thousandths.
     */
    public static final String TIME = "(\\d+):(\\d{2})(?:\\.(\\d{2,3}))?";

    public static final Pattern HEADER_TAG = Pattern.compile("^\\[([a-z]+):(.*)\\]$");

    /**
     * The tags before the sentences. offset (in ms, as in LRC) makes every time that much earlier.
     */
    public static class LyricsHeader {
        public int offset;
    }

    public LyricsHeader parserHeader(byte[] content) {
        LyricsHeader header = new LyricsHeader();
        try {
            for (String line : lines(content)) {
                Matcher m = HEADER_TAG.matcher(line);
                if (m.matches() && "offset".equals(m.group(1))) {
                    header.offset = Integer.parseInt(m.group(2).trim());
                }
            }
        } catch (IOException | NumberFormatException e) {
            e.printStackTrace();
        }
        return header;
    }

    public Lyric parserLyrics(LyricsHeader header, byte[] content) throws IOException {
        List<Sentence> sentences = new ArrayList<Sentence>();
        for (String line : lines(content)) {
            Sentence sentence = parseSentence(line, header.offset);
            if (sentence != null) {
                sentences.add(sentence);
            }
        }
        return createLyric(sentences);
    }

    /**
     * The sentence of one line, or null when the line is not one of this format.
     */
    protected abstract Sentence parseSentence(String line, int offset);

    protected Lyric createLyric(List<Sentence> sentences) {
        return new Lyric(sentences, null);
    }

    /**
     * The time of an LRC time matched by TIME from group first on, in ms.
     */
    protected static long parseTime(Matcher m, int first) {
        String fraction = m.group(first + 2) == null ? "0" : m.group(first + 2);
        int ms = Integer.parseInt(fraction) * (fraction.length() == 2 ? 10 : 1);
        return (Long.parseLong(m.group(first)) * 60 + Integer.parseInt(m.group(first + 1))) * 1000 + ms;
    }

    protected static Word word(long timestamp, int timespan, String content, int index) {
        Word word = new Word();
        word.mTimestamp = timestamp;
        word.mTimespan = timespan;
        word.mContent = content;
        word.mIndex = index;
        return word;
    }

    private static List<String> lines(byte[] content) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(content), CHARSET));
        List<String> lines = new ArrayList<String>();
        String line;
        while ((line = reader.readLine()) != null) {
            lines.add(line.trim());
        }
        return lines;
    }
}
