package cn.zenrevik.sing.logic;

import cn.zenrevik.sing.utils.lyric.Lyric;
import cn.zenrevik.sing.utils.lyric.Sentence;
import cn.zenrevik.sing.utils.lyric.Word;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class LyricLogic {

    public void saveFile(byte[] lyric, File out) throws IOException {
        FileOutputStream fos = new FileOutputStream(out);
        try {
            fos.write(lyric);
        } finally {
            fos.close();
        }
    }

    /**
     * The sentence, from index from on, that is being sung at time (ms), or null between or
     * after sentences.
     */
    public Sentence findSentence(long time, Lyric lyric, int from) {
        List<Sentence> sentences = lyric.getSentences();
        for (int i = from; i < sentences.size(); i++) {
            Sentence sentence = sentences.get(i);
            if (time >= sentence.getTimestamp() && time < sentence.getTimestamp() + sentence.getTimespan()) {
                return sentence;
            }
        }
        return null;
    }

    /**
     * The word of the sentence being sung at time (ms), or null between words.
     */
    public Word findWord(long time, Sentence sentence) {
        for (Word word : sentence.getWords()) {
            if (time >= word.getTimestamp() && time < word.getTimestamp() + word.getTimespan()) {
                return word;
            }
        }
        return null;
    }

    /**
     * Whether the lyric is word-timed kdtx, the only kind that carries pitches and can be scored.
     */
    public boolean isKdtx(Lyric lyric) {
        return lyric != null && lyric.getPitchArr() != null;
    }
}
