package cn.zenrevik.mod;

import android.os.Handler;
import android.os.Looper;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.MusicList;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IPlayControlObserver;
import cn.zenrevik.service.MainService;
import cn.zenrevik.service.PlayDelegate;
import cn.zenrevik.service.PlayProxy;

import java.util.List;

/**
 * The list being played and the song of it that plays, through the play service, with the
 * IPlayControlObserver observers told of each step. Play mode 0 repeats the song when it ends,
 * any other mode goes on round the list. Used on the main thread.
 */
public class PlayControl implements PlayDelegate {
    private static final int MODE_SINGLE = 0;
    private static final int MODE_LOOP = 2;

    private static final int PLAY = 0, REAL_PLAY = 1, PAUSE = 2, CONTINUE = 3, PROGRESS = 4, SEEK = 5,
            FAILED = 6, STOP = 7, CHANGE_LIST = 8, CHANGE_MODE = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (getStatus() == PlayProxy.Status.PLAYING) {
                tell(PROGRESS, getCurrentPos(), null);
                handler.postDelayed(this, 1000);
            }
        }
    };
    private MusicList list = new MusicList();
    private int index;
    private int playMode = MODE_LOOP;
    private boolean autoPlay = true;
    /** Songs failed one after the other. */
    private int failures;

    /** Plays song index of the songs, which become the list being played. */
    public void play(List<Music> songs, int index) {
        list = new MusicList();
        list.addAll(songs);
        this.index = index;
        tell(CHANGE_LIST, 0, null);
        failures = 0;
        playAt(index);
    }

    private void playAt(int i) {
        index = i;
        tell(PLAY, 0, null);
        MainService.connect().play(list.get(i));
    }

    private void step(int by) {
        if (!list.isEmpty()) {
            failures = 0;
            playAt((index + by + list.size()) % list.size());
        }
    }

    public void playNext() {
        step(1);
    }

    public void playPre() {
        step(-1);
    }

    public void pause() {
        if (MainService.connect().pause()) {
            tell(PAUSE, 0, null);
        }
    }

    /** Goes on with the paused song, or plays the song again when it has ended or failed. */
    public void continuePlay() {
        if (MainService.connect().resume()) {
            tell(CONTINUE, 0, null);
            tick();
        } else if (getStatus() == PlayProxy.Status.INIT && getNowPlayingMusic() != null) {
            playAt(index);
        }
    }

    public void seek(int ms) {
        if (MainService.connect().seek(ms)) {
            tell(SEEK, ms, null);
        }
    }

    /** Whether, in a mode that goes round the list, a song that fails is passed over for the next. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPlayMode(int mode) {
        int previous = playMode;
        playMode = mode;
        tell(CHANGE_MODE, previous, null);
    }

    public int getPlayMode() {
        return playMode;
    }

    public PlayProxy.Status getStatus() {
        return MainService.connect().getStatus();
    }

    /** Null when no song has been given. */
    public Music getNowPlayingMusic() {
        return list.isEmpty() ? null : list.get(index);
    }

    public MusicList getNowPlayingList() {
        return list;
    }

    public int getNowPlayMusicIndex() {
        return index;
    }

    /** In ms. */
    public int getCurrentPos() {
        return MainService.connect().getCurrentPos();
    }

    /** In ms. */
    public int getDuration() {
        return MainService.connect().getDuration();
    }

    @Override
    public void onRealPlay() {
        failures = 0;
        tell(REAL_PLAY, 0, null);
        tick();
    }

    /** Tells the progress each second from now while the song plays. */
    private void tick() {
        handler.removeCallbacks(progress);
        handler.postDelayed(progress, 1000);
    }

    @Override
    public void onComplete() {
        step(playMode == MODE_SINGLE ? 0 : 1);
    }

    @Override
    public void onFailed(ErrorCode error) {
        tell(FAILED, 0, error);
        if (autoPlay && playMode != MODE_SINGLE && ++failures < list.size()) {
            playAt((index + 1) % list.size());
        } else {
            tell(STOP, 0, null);
        }
    }

    private void tell(final int event, final int arg, final ErrorCode error) {
        final Music music = getNowPlayingMusic();
        MessageManager.getInstance().syncNotify(MessageID.OBSERVER_PLAYCONTROL, new MessageManager.Caller<IPlayControlObserver>() {
            @Override
            public void call() {
                switch (event) {
                    case PLAY:
                        ob.IPlayControlObserver_Play(music);
                        break;
                    case REAL_PLAY:
                        ob.IPlayControlObserver_ReadyPlay(music);
                        ob.IPlayControlObserver_PreSart(music, false);
                        ob.IPlayControlObserver_RealPlay(music);
                        break;
                    case PAUSE:
                        ob.IPlayControlObserver_Pause();
                        break;
                    case CONTINUE:
                        ob.IPlayControlObserver_Continue();
                        break;
                    case PROGRESS:
                        ob.IPlayControlObserver_Progress(arg, getDuration());
                        break;
                    case SEEK:
                        ob.IPlayControlObserver_Seek(arg);
                        break;
                    case FAILED:
                        ob.IPlayControlObserver_PlayFailed(error);
                        break;
                    case STOP:
                        ob.IPlayControlObserver_PlayStop(false);
                        break;
                    case CHANGE_LIST:
                        ob.IPlayControlObserver_ChangeCurList();
                        break;
                    default:
                        ob.IPlayControlObserver_ChangePlayMode(arg);
                        break;
                }
            }
        });
    }
}
