/*
 * Records a take with RecordBusiness against a StandIn server. setUp starts the server, makes a
 * temp directory and gives Robolectric's AudioRecord shadow a constant microphone. The test
 * downloads the song's two WAV files into that directory, prepares and starts the business, and
 * collects its states, positions and processed buffers through listeners. It waits for the
 * accompaniment to finish and for the Stop state, then checks the final position, the microphone
 * samples and the saved file before releasing the business. tearDown removes the microphone source
 * so later tests get the default one.
 */
package cn.zenrevik.sing.mod.sing.buiness;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.zenrevik.sing.service.media.DDAudioRecorder;
import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;

import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.OKUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Singing song 801 over the stand-in's accompaniment (30 s) while the host's microphone, whose
 * every sample is 1000, records.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordBusinessTest {
    /**
     * Temp directory created anew in each setUp; download writes into it, so download may only run
     * after setUp.
     */
    static File dir;

    /** The stand-in's file /media/audio/NAME, downloaded. */
    static String download(String name) throws IOException {
        File file = new File(dir, name);
        Request request = new Request.Builder().url("http://sing-server.example/media/audio/" + name).build();
        // The whole response body is read into memory and written in one step, replacing any file
        // of that name; the returned path is what prepareAll takes.
        Files.write(file.toPath(), OKUtils.getInstance().getClient().newCall(request).execute().body().bytes());
        return file.getPath();
    }

    @Before
    public void setUp() throws IOException {
        StandIn.up();
        dir = Files.createTempDirectory("sing").toFile();
        // Every read fills the requested range with 16-bit samples of 1000 and reports the full
        // size as read, so each recorded buffer is uniform.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                for (int i = offsetInBytes; i < offsetInBytes + sizeInBytes; i += 2) {
                    // 1000 is 0x03E8: the low byte 0xE8 goes first, then 0x03, because 16-bit PCM
                    // is little-endian.
                    audioData[i] = (byte) 1000;
                    audioData[i + 1] = (byte) (1000 >> 8);
                }
                try {
                    // Each read takes about 5 ms instead of returning at once, which spaces the
                    // recorder's reads out over the song.
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                return sizeInBytes;
            }
        });
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordsTheMicrophoneWhileTheAccompanimentPlays() throws Exception {
        File take = new File(dir, "take.raw");
        RecordBusiness business = new RecordBusiness(take.getPath(), false, true, true);
        // Copy-on-write lists let the listeners add entries from other threads while the test
        // thread reads them.
        List<MediaState> states = new CopyOnWriteArrayList<>();
        List<Long> positions = new CopyOnWriteArrayList<>();
        List<short[]> recorded = new CopyOnWriteArrayList<>();
        business.setOnStateChanged(states::add);
        business.setOnPositionChangedListener(positions::add);
        // The data is cloned so that later changes to the passed array cannot alter what was
        // captured.
        business.setOnDataProcessListener((data, time) -> recorded.add(data.clone()));

        assertTrue(business.prepareAll(download("801-accompany.wav"), download("801-original.wav")) > 0);
        assertTrue(business.recorder instanceof DDAudioRecorder);
        // 30000 ms is the accompaniment's 30 s length.
        assertEquals(30000, business.getDuration());
        business.start();
        // the accompaniment runs at decoding speed here; the completion reaches the business on the main thread
        long end = System.currentTimeMillis() + 10000;
        // Polls every 10 ms, for at most 10 s, until the accompaniment has finished and the
        // temporary take file beside the target has data.
        while (!(business.accomPlayer.isComplete() && new File(take.getPath() + ".tmp").length() > 0) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        StandIn.waitUntil(() -> states.contains(MediaState.Stop), 10000);

        // Both the last reported position and the current position equal the 30000 ms duration, so
        // the position runs to the very end.
        assertEquals(Long.valueOf(30000), positions.get(positions.size() - 1));
        assertEquals(30000, business.getCurrentPostion());
        assertFalse(recorded.isEmpty());
        short[] mic = new short[recorded.get(0).length];
        Arrays.fill(mic, (short) 1000);
        // The first processed buffer holds only the microphone's samples of 1000.
        assertArrayEquals(mic, recorded.get(0));
        byte[] saved = Files.readAllBytes(take.toPath());
        assertTrue(saved.length > 0);
        // Reassembles the first little-endian sample: 0xE8 | (3 << 8) = 232 + 768 = 1000.
        assertEquals(1000, (saved[0] & 0xff) | saved[1] << 8);
        // After the stop, only the final file remains; the .tmp file written during recording is
        // gone.
        assertFalse(new File(take.getPath() + ".tmp").exists());

        // release must drop both players' AudioTracks and the recorder's AudioRecord, which are
        // checked for null below.
        business.release();
        assertNull(business.accomPlayer.audioTrack);
        assertNull(business.originalPlayer.audioTrack);
        assertNull(((DDAudioRecorder) business.recorder).audioRecord);
    }
}
