/*
 * Downloads song 801's accompaniment through RecordBusinessTest's helper into a temporary
 * directory and writes a silent take. It first decodes the accompaniment directly to check its
 * sample count. It then drives DecodeAndAudioReviewBusiness through prepare, start, the Complete
 * state and release, collecting states and positions in lists that are safe to fill from other
 * threads.
 */
package cn.zenrevik.sing.mod.sing.buiness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.zenrevik.base.codec.AudioCodecContext;
import cn.zenrevik.base.codec.Decoder;
import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;

import com.priterel.kuwo.testing.StandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Playing a take (one second of 44.1 kHz mono PCM) back over the stand-in's accompaniment of song
 * 801, which decodes to 30 s of PCM.
 */
@RunWith(RobolectricTestRunner.class)
public class DecodeAndAudioReviewBusinessTest {

    @Test
    public void playsTheTakeOverTheDecodedAccompaniment() throws Exception {
        StandIn.up();
        // This sets the shared directory that RecordBusinessTest.download writes into.
        RecordBusinessTest.dir = Files.createTempDirectory("review").toFile();
        String accompaniment = RecordBusinessTest.download("801-accompany.wav");
        File take = new File(RecordBusinessTest.dir, "take.raw");
        // 88200 zero bytes make 44100 16-bit mono samples, one second at 44.1 kHz, which gives the
        // expected duration of 1000 ms.
        Files.write(take.toPath(), new byte[88200]);

        Decoder decoder = AudioCodecContext.findCodecByFormat("aac");
        assertEquals(0, decoder.load(accompaniment));
        short[] buf = new short[4096];
        int samples = 0;
        // Samples are counted until the decoder reports its end: 30 s × 44100 = 1323000.
        while (!decoder.isFinished()) {
            samples += decoder.readSamples(buf);
        }
        decoder.release();
        assertEquals(30 * 44100, samples);

        DecodeAndAudioReviewBusiness business = new DecodeAndAudioReviewBusiness(0, 0, 0, false);
        List<MediaState> states = new CopyOnWriteArrayList<>();
        List<Long> positions = new CopyOnWriteArrayList<>();
        business.setOnStateChanged(states::add);
        business.setOnPositionChangedListener(positions::add);
        // prepare returns 1 when both inputs load.
        assertEquals(1, business.prepare(accompaniment, take.getPath()));
        assertEquals(1000, business.getDuration());
        business.start();
        StandIn.waitUntil(() -> states.contains(MediaState.Complete), 10000);
        // the accompaniment plays as long as the take
        assertEquals(1000, positions.get(positions.size() - 1), 100);

        business.release();
        // Release drops the audio track of the raw player.
        assertNull(business.decodeRawPlayer.audioTrack);

        // with the take set 200 ms later (sync time 200), it plays from the start to its end, alone
        // and in harmony mode
        for (boolean harmony : new boolean[] {false, true}) {
            DecodeAndAudioReviewBusiness synced = new DecodeAndAudioReviewBusiness(0, 0, 0, harmony);
            List<MediaState> syncedStates = new CopyOnWriteArrayList<>();
            synced.setOnStateChanged(syncedStates::add);
            assertEquals(1, synced.prepare(accompaniment, take.getPath()));
            synced.setSync(200);
            synced.start();
            StandIn.waitUntil(() -> syncedStates.contains(MediaState.Complete), 10000);
            synced.release();
        }
    }
}
