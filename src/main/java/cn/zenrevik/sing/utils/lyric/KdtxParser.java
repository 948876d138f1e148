package cn.zenrevik.sing.utils.lyric;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Word-by-word lyric with pitches: "[start,length]&lt;offset,length,pitch&gt;word..." a line,
 * all in ms; a word's offset counts from the start of its line and its pitch goes into
 * Word.mEnvelope. A line that does not have this form is skipped.
 */
public class KdtxParser extends LyricParser {

    public static final Pattern LINE = Pattern.compile("^\\[(\\d+),(\\d+)\\]((?:<\\d+,\\d+,\\d+>[^<]*)+)$");

    public static final Pattern WORD = Pattern.compile("<(\\d+),(\\d+),(\\d+)>([^<]*)");

    @Override
    protected Sentence parseSentence(String line, int offset) {
        Matcher m = LINE.matcher(line);
        if (!m.matches()) {
            return null;
        }
        long start = Long.parseLong(m.group(1)) - offset;
        List<Word> words = new ArrayList<Word>();
        Matcher w = WORD.matcher(m.group(3));
        while (w.find()) {
            Word word = word(start + Integer.parseInt(w.group(1)), Integer.parseInt(w.group(2)), w.group(4), words.size());
            word.mEnvelope = Integer.parseInt(w.group(3));
            words.add(word);
        }
        return new Sentence(start, Integer.parseInt(m.group(2)), words);
    }

    @Override
    protected Lyric createLyric(List<Sentence> sentences) {
        List<Integer> pitches = new ArrayList<Integer>();
        for (Sentence sentence : sentences) {
            for (Word word : sentence.mWords) {
                pitches.add((int) word.mTimestamp);
                pitches.add(word.mTimespan);
                pitches.add(word.mEnvelope);
            }
        }
        int[] pitchArr = new int[pitches.size()];
        for (int i = 0; i < pitchArr.length; i++) {
            pitchArr[i] = pitches.get(i);
        }
        return new Lyric(sentences, pitchArr);
    }
}
