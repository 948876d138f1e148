package cn.zenrevik.core.observers;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.service.PlayDelegate;

/**
 * Told of the player's events (MessageID.OBSERVER_PLAYCONTROL), on the main thread.
 */
public interface IPlayControlObserver {
    /** A song is going to be played. */
    void IPlayControlObserver_Play(Music music);

    /** The song is loaded and about to start. */
    void IPlayControlObserver_ReadyPlay(Music music);

    /** The first sound of the song is out. */
    void IPlayControlObserver_RealPlay(Music music);

    /** Before the song starts: whether only a trial part of it will be played. */
    void IPlayControlObserver_PreSart(Music music, boolean isTrial);

    void IPlayControlObserver_Pause();

    void IPlayControlObserver_Continue();

    /** Where the song is, in ms. */
    void IPlayControlObserver_Progress(int currentPos, int duration);

    void IPlayControlObserver_Seek(int position);

    void IPlayControlObserver_PlayFailed(PlayDelegate.ErrorCode error);

    /** Playing stopped; isManual when the user stopped it. */
    void IPlayControlObserver_PlayStop(boolean isManual);

    /** The list being played was replaced. */
    void IPlayControlObserver_ChangeCurList();

    void IPlayControlObserver_ChangePlayMode(int previousMode);

    void IPlayControlObserver_WaitForBuffering();

    void IPlayControlObserver_WaitForBufferingFinish();

    void IPlayControlObserver_SetMute(boolean isMute);

    void IPlayControlObserver_SetVolumn(int volume);
}
