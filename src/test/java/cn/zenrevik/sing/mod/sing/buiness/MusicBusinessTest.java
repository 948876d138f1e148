/*
 * Fetches song 801's lyric in three formats, chosen by request type (2 for KDTX, 1 for LRCX, 0 for
 * LRC), and parses and saves it with MusicBusiness. The same checks then run on findFileLyric's
 * reading of the saved file, so both paths must agree. boats checks what all formats share about
 * the second sentence, along with LyricLogic's lookups. The last test feeds GBK text straight to
 * each parser.
 */
package cn.zenrevik.sing.mod.sing.buiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.zenrevik.sing.logic.LyricLogic;
import cn.zenrevik.sing.utils.lyric.KdtxParser;
import cn.zenrevik.sing.utils.lyric.LrcParser;
import cn.zenrevik.sing.utils.lyric.LrcxParser;
import cn.zenrevik.sing.utils.lyric.Lyric;
import cn.zenrevik.sing.utils.lyric.LyricParser;
import cn.zenrevik.sing.utils.lyric.Sentence;
import cn.zenrevik.sing.utils.lyric.Word;

import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.OKUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Karaoke lyrics as KsingActivity.fetchLyric gets them: the stand-in's answer for song 801 (the
 * LRC of "Morning Harbor": lines at 0, 6, 12, 18 and 24 s), parsed and saved by MusicBusiness,
 * then read back from the saved file.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicBusinessTest {
    private final MusicBusiness business = new MusicBusiness();
    private final LyricLogic logic = new LyricLogic();
    private File file;

    @Before
    public void setUp() throws IOException {
        StandIn.up();
        file = new File(Files.createTempDirectory("lyric").toFile(), "801.kdtx");
    }

    private Lyric fetch(String id, int req) throws IOException {
        String url = business.getLyricUrl(id, req);
        // The download runs synchronously through the shared OkHttp client, and parseLyric2File
        // both parses the answer and writes the file.
        byte[] answer = OKUtils.getInstance().getClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        return business.parseLyric2File(answer, file);
    }

    /** The second line, "Boats wake up before the town", from 6 to 12 s; its words share the time. */
    private Sentence boats(Lyric lyric, int words) {
        assertEquals(5, lyric.getSentences().size());
        Sentence sentence = lyric.getSentences().get(1);
        assertEquals(6000, sentence.getTimestamp());
        assertEquals(6000, sentence.getTimespan());
        assertEquals(words, sentence.getWords().size());
        assertEquals(6000, sentence.getWords().get(0).getTimestamp());
        // At 11999 ms, one ms before the next line, the second line is still found; at 30000 ms,
        // the end of the last line, none is.
        assertSame(sentence, logic.findSentence(11999, lyric, 0));
        assertNull(logic.findSentence(30000, lyric, 0));
        return sentence;
    }

    @Test
    public void kdtxLyricHasTimedWordsWithPitches() throws IOException {
        // Array elements are evaluated in order, so fetch writes the file before findFileLyric
        // reads it.
        for (Lyric lyric : new Lyric[]{fetch("801", 2), business.findFileLyric(file)}) {
            Sentence sentence = boats(lyric, 6);
            Word wake = sentence.getWords().get(1);
            assertEquals("wake ", wake.getContent());
            assertEquals(7000, wake.getTimestamp());
            assertEquals(1000, wake.getTimespan());
            // wake covers 7000 to 8000 ms, so 7999 still finds it.
            assertSame(wake, logic.findWord(7999, sentence));
            assertTrue(logic.isKdtx(lyric));
            assertEquals(3 * 28, lyric.getPitchArr().length);
            // The pitch array holds three entries per word for 28 words; entry 3 × 6 + 2, the
            // third of word 6 counted from zero over the whole song, matches wake's envelope.
            assertEquals(wake.getEnvelope(), lyric.getPitchArr()[3 * 6 + 2]);
        }
    }

    @Test
    public void lrcxLyricHasTimedWordsAndNoPitches() throws IOException {
        for (Lyric lyric : new Lyric[]{fetch("801", 1), business.findFileLyric(file)}) {
            Word town = boats(lyric, 6).getWords().get(5);
            assertEquals("town", town.getContent());
            assertEquals(11000, town.getTimestamp());
            assertEquals(1000, town.getTimespan());
            assertFalse(logic.isKdtx(lyric));
        }
    }

    @Test
    public void lrcLyricHasOneWordALine() throws IOException {
        for (Lyric lyric : new Lyric[]{fetch("801", 0), business.findFileLyric(file)}) {
            assertEquals("Boats wake up before the town", boats(lyric, 1).getWords().get(0).getContent());
            // The last line also gets a 6000 ms span, which ends it at 30 s.
            assertEquals(6000, lyric.getSentences().get(4).getTimespan());
            assertFalse(logic.isKdtx(lyric));
        }
    }

    @Test
    public void songWithoutLyricGivesNone() throws IOException {
        // Song 999 has no lyric: nothing is parsed and no file is written.
        assertNull(fetch("999", 2));
        assertFalse(file.exists());
    }

    @Test
    public void malformedLinesAreSkipped() throws IOException {
        // Each parser keeps only the well-formed first line. LRC drops a bad time, an untagged
        // line and a tag with no text; LRCX drops a line without a closing word time; KDTX drops a
        // word with only two numbers.
        assertEquals(1, parse(new LrcParser(), "[00:01.00]one\n[00:0x.00]two\nthree\n[00:03.00]").size());
        assertEquals(1, parse(new LrcxParser(), "[00:01.00]<00:01.00>one <00:02.00>\n[00:03.00]<00:03.00>no end\n").size());
        assertEquals(1, parse(new KdtxParser(), "[1000,500]<0,500,60>one\n[2000,500]<0,500>two\n").size());
    }

    private static java.util.List<Sentence> parse(LyricParser parser, String text) throws IOException {
        // The parsers take bytes, here GBK-encoded; the header is parsed first and then handed to
        // parserLyrics.
        byte[] bytes = text.getBytes("gbk");
        return parser.parserLyrics(parser.parserHeader(bytes), bytes).getSentences();
    }
}
