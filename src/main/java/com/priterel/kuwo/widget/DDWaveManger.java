package com.priterel.kuwo.widget;

import java.util.ArrayList;
import java.util.List;

import cn.zenrevik.sing.utils.lyric.Lyric;
import cn.zenrevik.sing.utils.lyric.Sentence;
import cn.zenrevik.sing.utils.lyric.Word;

/**
 * Drives the karaoke screen's pitch wave and its sparks from the song: the words of a timed
 * lyric become the wave's bars, the song position moves them, and each new word sung sets the
 * arrow on it and throws sparks from there.
 */
public class DDWaveManger {
    private final ParticleView particleView;
    private final DDWaveView waveView;

    public DDWaveManger(ParticleView particleView, DDWaveView waveView) {
        this.particleView = particleView;
        this.waveView = waveView;
    }

    /** Only a word-timed (kdtx) lyric has bars; any other lyric, or none, leaves the wave empty. */
    public void updateLyric(Lyric lyric, int lyricFrom, boolean isKdtx) {
        List<Word> words = new ArrayList<>();
        if (lyric != null && isKdtx && lyric.getSentences() != null) {
            for (Sentence sentence : lyric.getSentences()) {
                words.addAll(sentence.getWords());
            }
        }
        waveView.setWords(words);
    }

    public void setPosition(long ms) {
        waveView.setPosition(ms);
    }

    public void onWordChange(Word word) {
        waveView.setSungWord(word);
        if (word == null) {
            return;
        }
        int[] wave = new int[2];
        int[] sparks = new int[2];
        waveView.getLocationInWindow(wave);
        particleView.getLocationInWindow(sparks);
        particleView.burst(wave[0] - sparks[0] + waveView.getArrowX(), wave[1] - sparks[1] + waveView.levelY(word));
    }

    /** Back to the start of the song, keeping the lyric. */
    public void reset() {
        waveView.setPosition(0);
        waveView.setSungWord(null);
        particleView.clear();
    }

    /** Drops the lyric and the sparks when the song is left. */
    public void recycle() {
        waveView.setWords(new ArrayList<Word>());
        particleView.clear();
    }
}
