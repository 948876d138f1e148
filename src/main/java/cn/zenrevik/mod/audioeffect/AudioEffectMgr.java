package cn.zenrevik.mod.audioeffect;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;

import cn.zenrevik.base.config.PrefsConfig;
import cn.zenrevik.mod.ModMgr;

/**
 * The built-in sound effects, one at a time: 3D surround, reverb ("mix"), bass boost or treble
 * boost ("high"). The one on is kept in the SDK's settings and put, with the equalizer curve of
 * the chosen CarEffect, on the audio session of the player attached.
 */
public class AudioEffectMgr {
    private static final int EFFECT_NONE = 0;
    private static final int EFFECT_3D = 1;
    private static final int EFFECT_MIX = 2;
    private static final int EFFECT_BASS = 3;
    private static final int EFFECT_HIGH = 4;
    private static final String SECTION = "audioeffect";
    private static AudioEffectMgr instance;

    private int effectType;
    private Virtualizer virtualizer;
    private BassBoost bassBoost;
    private PresetReverb reverb;
    private Equalizer equalizer;

    private AudioEffectMgr() {
        effectType = Integer.parseInt(PrefsConfig.getString(SECTION, "type", String.valueOf(EFFECT_NONE)));
    }

    public static synchronized AudioEffectMgr getAudioEffectMgr() {
        if (instance == null) {
            instance = new AudioEffectMgr();
        }
        return instance;
    }

    public void set3DSoundEnable(boolean on) {
        set(EFFECT_3D, on);
    }

    public void setBoomMix(boolean on) {
        set(EFFECT_MIX, on);
    }

    public void setBoomBass(boolean on) {
        set(EFFECT_BASS, on);
    }

    public void setBoomHigh(boolean on) {
        set(EFFECT_HIGH, on);
    }

    /** The built-in effect that is on: 0 none, 1 3D, 2 mix, 3 bass, 4 high. */
    public int getEffectType() {
        return effectType;
    }

    /** Switching on one switches off the others; switching off one that is not on does nothing. */
    private void set(int type, boolean on) {
        if (on) {
            effectType = type;
        } else if (effectType == type) {
            effectType = EFFECT_NONE;
        } else {
            return;
        }
        PrefsConfig.putString(SECTION, "type", String.valueOf(effectType), false);
        apply();
    }

    /** Puts the effects on the player's audio session from now on. */
    public void attach(int audioSessionId) {
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
        if (virtualizer != null) {
            virtualizer.release();
        }
        if (bassBoost != null) {
            bassBoost.release();
        }
        if (reverb != null) {
            reverb.release();
        }
        virtualizer = new Virtualizer(0, audioSessionId);
        virtualizer.setStrength((short) 1000);
        bassBoost = new BassBoost(0, audioSessionId);
        bassBoost.setStrength((short) 1000);
        reverb = new PresetReverb(0, audioSessionId);
        reverb.setPreset(PresetReverb.PRESET_LARGEHALL);
        equalizer = new Equalizer(0, audioSessionId);
        apply();
    }

    /** Switches each effect on or off as chosen, once a player is attached. */
    public void apply() {
        if (equalizer == null) {
            return;
        }
        virtualizer.setEnabled(effectType == EFFECT_3D);
        bassBoost.setEnabled(effectType == EFFECT_BASS);
        reverb.setEnabled(effectType == EFFECT_MIX);
        // the curve's gains spread over the device's bands; "high" raises the upper half to the top
        int[] gains = ModMgr.getCarEffectMgr().getGains();
        short bands = equalizer.getNumberOfBands();
        short[] range = equalizer.getBandLevelRange();
        for (short band = 0; band < bands; band++) {
            int level = gains == null ? 0 : gains[band * gains.length / bands];
            if (effectType == EFFECT_HIGH && band >= bands / 2) {
                level = range[1];
            }
            equalizer.setBandLevel(band, (short) Math.max(range[0], Math.min(range[1], level)));
        }
        equalizer.setEnabled(gains != null || effectType == EFFECT_HIGH);
    }
}
