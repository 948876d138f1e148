package cn.zenrevik.sing.utils.lyric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain LRC: "[mm:ss.xx]text" a line. A sentence lasts until the next timed line; a timed line
 * with no text only ends the one before it. The whole line is its one word.
 */
public class LrcParser extends LyricParser {

    public static final Pattern LINE = Pattern.compile("^\\[" + TIME + "\\](.*)$");

    @Override
    protected Sentence parseSentence(String line, int offset) {
        Matcher m = LINE.matcher(line);
        if (!m.matches()) {
            return null;
        }
        long time = parseTime(m, 1) - offset;
        String text = m.group(4).trim();
        List<Word> words = new ArrayList<Word>();
        if (text.length() > 0) {
            words.add(word(time, 0, text, 0));
        }
        return new Sentence(time, 0, words);
    }

    @Override
    protected Lyric createLyric(List<Sentence> sentences) {
        for (int i = 0; i + 1 < sentences.size(); i++) {
            Sentence sentence = sentences.get(i);
            sentence.mTimespan = (int) (sentences.get(i + 1).mTimestamp - sentence.mTimestamp);
            for (Word word : sentence.mWords) {
                word.mTimespan = sentence.mTimespan;
            }
        }
        Iterator<Sentence> it = sentences.iterator();
        while (it.hasNext()) {
            if (it.next().mWords.isEmpty()) {
                it.remove();
            }
        }
        return super.createLyric(sentences);
    }
}
