package cn.zenrevik.service;

import android.media.AudioManager;
import android.media.MediaPlayer;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.http.HttpResult;
import cn.zenrevik.base.http.NetSession;
import cn.zenrevik.base.util.NetworkTaskRunner;
import cn.zenrevik.base.util.UrlManager;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.mod.audioeffect.AudioEffectMgr;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays one song at a time with the device's MediaPlayer: asks the library server for the
 * address of the song's audio, loads and starts it, and tells its PlayDelegate how it goes.
 * Used on the main thread.
 */
public class PlayProxy {

    public enum Status {
        /** Nothing loaded: no song yet, or it ended or failed. */
        INIT,
        /** The song's address or audio is being loaded. */
        BUFFERING,
        PLAYING,
        PAUSE
    }

    private final MediaPlayer player = new MediaPlayer();
    private final PlayDelegate delegate;
    /** The addresses the server gave, by rid. */
    private final Map<Long, String> urls = new HashMap<Long, String>();
    private Status status = Status.INIT;
    private boolean prepared;
    private boolean started;
    /** Counts the songs given to play, so that a late answer for an earlier one is dropped. */
    private int playCount;
    /** The rid of the song given to play last. */
    private long playingRid;

    public PlayProxy(PlayDelegate delegate) {
        this.delegate = delegate;
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // paused while loading: it stays paused until resume()
            if (status == Status.BUFFERING) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            status = Status.INIT;
            this.delegate.onComplete();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(PlayDelegate.ErrorCode.PLAY_ERROR);
            return true;
        });
        AudioEffectMgr.getAudioEffectMgr().attach(player.getAudioSessionId());
    }

    /** Stops what plays and starts loading the song. */
    public void play(final Music music) {
        final int count = ++playCount;
        playingRid = music.rid;
        player.reset();
        prepared = false;
        started = false;
        status = Status.BUFFERING;
        String url = urls.get(music.rid);
        if (url != null) {
            load(url);
            return;
        }
        NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, () -> {
            final HttpResult result = new NetSession().get(UrlManager.getConvertUrl((int) music.rid, "mp3", "0", "0"));
            MessageManager.getInstance().asyncRun(new MessageManager.Runner() {
                @Override
                public void call() {
                    if (count == playCount) {
                        onAnswer(music, result);
                    }
                }
            });
        });
    }

    /** The answer is lines of key=value: url=ADDRESS, or need=vip for a song the user may not play. */
    private void onAnswer(Music music, HttpResult result) {
        Map<String, String> answer = new HashMap<String, String>();
        if (result.isSuccess()) {
            for (String line : result.getBody().split("\n")) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    answer.put(line.substring(0, eq), line.substring(eq + 1).trim());
                }
            }
        }
        String url = answer.get("url");
        if (url != null) {
            urls.put(music.rid, url);
            load(url);
        } else {
            fail("vip".equals(answer.get("need")) ? PlayDelegate.ErrorCode.NEED_VIP : PlayDelegate.ErrorCode.NO_URL);
        }
    }

    private void load(String url) {
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException e) {
            fail(PlayDelegate.ErrorCode.PLAY_ERROR);
        }
    }

    private void start() {
        player.start();
        status = Status.PLAYING;
        if (!started) {
            started = true;
            delegate.onRealPlay();
        }
    }

    private void fail(PlayDelegate.ErrorCode error) {
        urls.remove(playingRid);
        player.reset();
        prepared = false;
        status = Status.INIT;
        delegate.onFailed(error);
    }

    /** Pauses the song playing or loading; false if there is none. */
    public boolean pause() {
        if (status == Status.PLAYING) {
            player.pause();
        } else if (status != Status.BUFFERING) {
            return false;
        }
        status = Status.PAUSE;
        return true;
    }

    /** Goes on with the paused song; false if none is paused. */
    public boolean resume() {
        if (status != Status.PAUSE) {
            return false;
        }
        if (prepared) {
            start();
        } else {
            status = Status.BUFFERING;
        }
        return true;
    }

    /** Moves to ms into the loaded song; false if none is loaded. */
    public boolean seek(int ms) {
        if (prepared) {
            player.seekTo(ms);
        }
        return prepared;
    }

    public Status getStatus() {
        return status;
    }

    /** In ms; 0 while nothing is loaded. */
    public int getCurrentPos() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    /** In ms; 0 while nothing is loaded. */
    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    /** Forgets the addresses the server gave. */
    public void clearCache() {
        urls.clear();
    }
}
