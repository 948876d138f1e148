package cn.zenrevik.sing.utils.lyric;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Word-timed LRC, as it stands once MusicService has unwrapped it:
 * "[mm:ss.xx]&lt;mm:ss.xx&gt;word&lt;mm:ss.xx&gt;word...&lt;mm:ss.xx&gt;". Each word starts at the
 * time before it and lasts until the next time; the line ends with a time of its own, the end of
 * the last word. A line without that end time or without words is skipped.
 */
public class LrcxParser extends LyricParser {

    public static final Pattern LINE = Pattern.compile("^\\[" + TIME + "\\]((?:<" + TIME + ">[^<]*)+)$");

    public static final Pattern WORD = Pattern.compile("<" + TIME + ">([^<]*)");

    @Override
    protected Sentence parseSentence(String line, int offset) {
        Matcher m = LINE.matcher(line);
        if (!m.matches()) {
            return null;
        }
        long start = parseTime(m, 1) - offset;
        Matcher w = WORD.matcher(m.group(4));
        List<Long> times = new ArrayList<Long>();
        List<String> texts = new ArrayList<String>();
        while (w.find()) {
            times.add(parseTime(w, 1) - offset);
            texts.add(w.group(4));
        }
        int last = texts.size() - 1;
        if (last < 1 || texts.get(last).length() > 0) {
            return null;
        }
        List<Word> words = new ArrayList<Word>();
        for (int i = 0; i < last; i++) {
            words.add(word(times.get(i), (int) (times.get(i + 1) - times.get(i)), texts.get(i), i));
        }
        return new Sentence(start, (int) (times.get(last) - start), words);
    }
}
