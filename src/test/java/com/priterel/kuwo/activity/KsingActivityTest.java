package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;

import com.priterel.kuwo.model.KSelectedMode;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.FileLogic;

import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KsingActivityTest.ShadowPacedAudioTrack.class)
public class KsingActivityTest {

    /**
     * The host's speaker, taking 2 ms for each block the player writes (a block of the
     * accompaniment is about 0.2 s), so a song passes in a few hundred milliseconds rather than at
     * decoding speed and the microphone hears it throughout.
     */
    @Implements(AudioTrack.class)
    public static class ShadowPacedAudioTrack extends ShadowAudioTrack {
        @Implementation
        protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return sizeInShorts;
        }
    }

    /** The microphone gives nothing until the test switches it on. */
    CountDownLatch micOn = new CountDownLatch(1);

    @Before
    public void setUp() {
        StandIn.up();
        MyApplication.getInstance().getSelectedModes().clear();
        // the host's microphone: a steady voice (samples of 1000), 10 ms of it each millisecond
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    micOn.await();
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                int size = Math.min(sizeInBytes, 882);
                for (int i = offsetInBytes; i < offsetInBytes + size; i += 2) {
                    audioData[i] = (byte) 1000;
                    audioData[i + 1] = (byte) (1000 >> 8);
                }
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    /**
     * Runs the main looper's tasks one at a time until the condition holds (the singing posts to
     * the looper faster than it runs dry, so one idle of it would run past a whole song).
     */
    static void stepUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                looper.runOneTask();
            }
        }
    }

    @Test
    public void singsTheQueueHeadRecordingAndScoringThenTheNextSong() throws Exception {
        MyApplication.getInstance().getSelectedModes().add(new KSelectedMode("Morning Harbor", "Lin Qiao", 801));
        MyApplication.getInstance().getSelectedModes().add(new KSelectedMode("Paper Boats", "Lin Qiao", 805));
        KsingActivity activity = Robolectric.buildActivity(KsingActivity.class).setup().get();

        stepUntil(() -> activity.recordBusiness != null && activity.lrcView.getVisibility() == View.VISIBLE);
        assertTrue(activity.accompanyLocalFile.length() > 44);
        assertTrue(activity.originalLocalFile.length() > 44);
        assertFalse(activity.getLyric().getSentences().isEmpty());
        assertEquals(MediaState.Active, activity.recordBusiness.recorder.state);
        // the original singer's track, then the accompaniment a little louder
        activity.originalButton.performClick();
        assertFalse(activity.originalMode);
        assertEquals("originalPlayer", activity.recordBusiness.currentPlayer);
        activity.accompanyUpButton.performClick();
        assertEquals("51", activity.accompanyNumView.getText().toString());
        assertEquals(0.51f, activity.recordBusiness.musicVolume, 0.001f);

        // the queue beside the controls: Up on its button goes to the song after this one
        activity.selectButton.performClick();
        stepUntil(() -> activity.selectList.getChildCount() == 2);
        activity.selectButton.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        assertTrue(((KsingActivity.kssAdapter.ViewHolder_kssList) activity.selectList.findViewHolderForAdapterPosition(1)).topButton.hasFocus());

        micOn.countDown();
        // the song ends: its sentences were scored (0 each: without the scoring library there is
        // no score but 0), the take was saved and the next song of the queue is loading
        stepUntil(() -> activity.songId == 805);
        assertEquals(0, activity.accompanyData.singTotalScore);
        assertTrue(activity.accompanyData.singFullScore >= 100);
        byte[] take = Files.readAllBytes(FileLogic.getRecordRawFile().toPath());
        assertTrue(take.length > 0);
        assertEquals(1000, (take[0] & 0xff) | take[1] << 8);
        assertEquals(1, MyApplication.getInstance().getSelectedModes().size());
        assertEquals("Paper Boats", activity.songNameView.getText().toString());
        // each sentence's score flies into the total shown
        stepUntil(() -> activity.totalScoreView.getText().toString().equals("0"));

        // the last song ends the queue and the screen; the players and the recorder stop
        stepUntil(activity::isFinishing);
        assertTrue(MyApplication.getInstance().getSelectedModes().isEmpty());
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("ThreadAudio")) {
                thread.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
