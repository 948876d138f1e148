package com.priterel.kuwo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import cn.zenrevik.sing.service.media.OnStateChangedListener.MediaState;
import cn.zenrevik.sing.utils.lyric.Word;

import com.priterel.kuwo.model.KSelectedMode;
import com.priterel.kuwo.testing.StandIn;
import com.priterel.kuwo.utils.FileLogic;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = KsingActivityTest.ShadowPacedAudioTrack.class)
public class KsingActivityTest {

    /**
     * The host's speaker, taking 4 ms for each block the player writes (a block of the
     * accompaniment is about 0.2 s), so a song passes in about a second rather than at
     * decoding speed and the microphone hears it throughout. It keeps the first samples it hears.
     */
    @Implements(AudioTrack.class)
    public static class ShadowPacedAudioTrack extends ShadowAudioTrack {
        volatile short[] heard;

        @Implementation
        protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
            if (heard == null && sizeInShorts > 0) {
                heard = Arrays.copyOfRange(audioData, offsetInShorts, offsetInShorts + sizeInShorts);
            }
            try {
                Thread.sleep(4);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return sizeInShorts;
        }
    }

    /** A host without a microphone: its recorder never initializes (it gives a buffer size, as ShadowAudioRecord, which it replaces). */
    @Implements(AudioRecord.class)
    public static class ShadowNoMicAudioRecord {
        @Implementation
        protected static int native_get_min_buff_size(int sampleRateInHz, int channelCount, int audioFormat) {
            return 4096;
        }

        @Implementation
        protected int getState() {
            return AudioRecord.STATE_UNINITIALIZED;
        }
    }

    /** The microphone gives nothing until the test switches it on. */
    CountDownLatch micOn = new CountDownLatch(1);
    volatile KsingActivity singer;
    double phase;

    @Before
    public void setUp() {
        StandIn.up();
        MyApplication.getInstance().getSelectedModes().clear();
        // the host's microphone: the singer sings each song's first line on the lyric's pitch and
        // is silent after it, 46 ms of it each 8 ms
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    micOn.await();
                    Thread.sleep(8);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
                int size = Math.min(sizeInBytes, 4096);
                double hz = firstLinePitch(singer);
                for (int i = offsetInBytes; i < offsetInBytes + size; i += 2) {
                    short sample = (short) (hz == 0 ? 0 : 8000 * Math.sin(phase += 2 * Math.PI * hz / 44100));
                    audioData[i] = (byte) sample;
                    audioData[i + 1] = (byte) (sample >> 8);
                }
                return size;
            }
        });
    }

    /** The lyric's pitch (Hz) at the accompaniment's time in the song's first line, else 0. */
    static double firstLinePitch(KsingActivity activity) {
        if (activity.recordBusiness == null || activity.recordBusiness.accomPlayer == null || activity.getLyric() == null) {
            return 0;
        }
        Word word = activity.lyricLogic.findWord(activity.recordBusiness.accomPlayer.getPosition(), activity.getLyric().getSentences().get(0));
        return word == null ? 0 : 440 * Math.pow(2, (word.getEnvelope() - 69) / 12.0);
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
        KsingActivity activity = singer = Robolectric.buildActivity(KsingActivity.class).setup().get();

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

        ShadowPacedAudioTrack speaker = Shadow.extract(activity.recordBusiness.accomPlayer.audioTrack);
        micOn.countDown();
        // the first line sung on pitch scores higher than the second, not sung
        stepUntil(() -> activity.scoreBehavior.mScoreList.size() == 2);
        int sung = activity.scoreBehavior.mScoreList.get(0).score;
        int silent = activity.scoreBehavior.mScoreList.get(1).score;
        assertTrue(sung + " after " + silent, sung > 40 && silent < sung);
        // each sentence's score flies into the total shown
        stepUntil(() -> activity.totalScoreView.getText().toString().equals(String.valueOf(sung + silent)));
        // the speaker plays the accompaniment from its start, each sample on both channels
        byte[] wav = Files.readAllBytes(activity.accompanyLocalFile.toPath());
        for (int i = 0; i < speaker.heard.length; i++) {
            assertEquals((wav[44 + i / 2 * 2] & 0xff) | wav[45 + i / 2 * 2] << 8, speaker.heard[i]);
        }

        // the song ends: the take was saved and the next song of the queue is loading
        stepUntil(() -> activity.songId == 805);
        assertEquals(sung + silent, activity.accompanyData.singTotalScore);
        assertTrue(activity.accompanyData.singFullScore >= 100);
        byte[] take = Files.readAllBytes(FileLogic.getRecordRawFile().toPath());
        assertTrue(IntStream.range(0, 2048).map(i -> Math.abs((take[2 * i] & 0xff) | take[2 * i + 1] << 8)).max().getAsInt() > 4000);
        assertEquals(1, MyApplication.getInstance().getSelectedModes().size());
        assertEquals("Paper Boats", activity.songNameView.getText().toString());
        // the second song's first line is scored as well
        stepUntil(() -> !activity.scoreBehavior.mScoreList.isEmpty());
        assertTrue(activity.scoreBehavior.mScoreList.get(0).score > 0);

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

    @Test
    public void aSongWithoutAnAddressAndOneWhoseFileFailsPassToTheNext() throws Exception {
        // 801's accompaniment answers a server error, held back until the song's name is watched
        String accompaniment = "/media/audio/801-accompany.wav";
        StandIn.up().route(accompaniment, ex -> StandInServer.send(ex, 500, "text/plain", new byte[0]));
        CountDownLatch answer = StandIn.holdBack(accompaniment, accompaniment);
        try {
            MyApplication.getInstance().getSelectedModes().add(new KSelectedMode("Nowhere", "Nobody", 899));
            MyApplication.getInstance().getSelectedModes().add(new KSelectedMode("Morning Harbor", "Lin Qiao", 801));
            MyApplication.getInstance().getSelectedModes().add(new KSelectedMode("Paper Boats", "Lin Qiao", 805));
            KsingActivity activity = singer = Robolectric.buildActivity(KsingActivity.class).setup().get();
            List<Thread> namedOn = new CopyOnWriteArrayList<>();
            activity.songNameView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    namedOn.add(Thread.currentThread());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            answer.countDown();
            micOn.countDown();

            // 899 has no address on either source, 801's file fails: on to 805, named on the main thread only, no file kept for 801
            stepUntil(() -> activity.songId == 805);
            assertEquals("Paper Boats", activity.songNameView.getText().toString());
            assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), new HashSet<>(namedOn));
            assertFalse(FileLogic.getAccompanimentFile("801", 0).exists());

            // the last song ends the screen; the players and the recorder stop
            stepUntil(activity::isFinishing);
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith("ThreadAudio")) {
                    thread.join();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            StandIn.up().route(accompaniment, null);
        }
    }

    @Test
    public void theOnlySongWithoutAnAddressIsToldAndClosesTheScreen() throws Exception {
        MyApplication.getInstance().getSelectedModes().add(new KSelectedMode("Nowhere", "Nobody", 899));
        KsingActivity activity = Robolectric.buildActivity(KsingActivity.class).setup().get();
        stepUntil(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("歌曲资源错误"));
        assertTrue(MyApplication.getInstance().getSelectedModes().isEmpty());
    }

    @Test
    @Config(shadows = ShadowNoMicAudioRecord.class)
    public void withoutAMicrophoneTheAccompanimentPlaysUntilTheScreenCloses() throws Exception {
        MyApplication.getInstance().getSelectedModes().add(new KSelectedMode("Morning Harbor", "Lin Qiao", 801));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FileLogic.getAccompanimentPath("801", 0)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<KsingActivity> controller = Robolectric.buildActivity(KsingActivity.class).setup();
        KsingActivity activity = controller.get();

        // the recorder cannot start: the media player plays the accompaniment, its progress shown
        stepUntil(() -> activity.playerState == 1);
        assertEquals(View.VISIBLE, activity.noMicView.getVisibility());
        assertTrue(activity.uiHandler.hasCallbacks(activity.progressUpdater));

        // the screen closes: its progress loop stops
        controller.pause().stop().destroy();
        assertFalse(activity.uiHandler.hasCallbacks(activity.progressUpdater));
    }
}
