/*
 * Stand-in for the native pitch shifter kwsoundtouch (not to be had here): Robolectric runs these
 * methods in place of SoundTouchJni's native ones. It shifts no pitch: it hands the samples on
 * unchanged, each frame as a stereo frame (a mono sample on both channels), as the players'
 * AudioTracks are stereo, and keeps nothing back for flush. src/test/resources/robolectric.properties
 * instruments SoundTouchJni's package, so its System.loadLibrary("kwsoundtouch") counts as done
 * (Robolectric takes that call for a no-op there), and names this shadow, for the tests and the
 * start harness alike.
 */
package host;

import cn.zenrevik.sing.constants.Constants;
import cn.zenrevik.sing.pitch.SoundTouchJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SoundTouchJni.class)
public class ShadowSoundTouchJni {
    private int channels = 1;

    @Implementation
    protected long init() {
        return 1;
    }

    @Implementation
    protected void setChannels(long nativeHandle, int channels) {
        this.channels = channels;
    }

    /**
     * The players (PitchPlayer, DecodeRawPlayer, BaseAccomDecodePlayer) pass the channels set third
     * and the frames times those channels last, and write the number returned times those
     * channels. The frames come in the channels of the decoded file, which each player puts in
     * Constants.FILE_CHANNEL_COUNT.
     */
    @Implementation
    protected int processSamplesS(long nativeHandle, short[] pInput, int pcmOffset, int pcmLength, short[] pOut, int oLength) {
        int frames = oLength / channels;
        for (int i = 0; i < frames * 2; i++) {
            pOut[i] = pInput[Constants.FILE_CHANNEL_COUNT == 1 ? i / 2 : i];
        }
        return frames * 2 / channels;
    }

    @Implementation
    protected int flushS(long nativeHandle, int pLength, short[] pOut, int oLength) {
        return 0;
    }
}
