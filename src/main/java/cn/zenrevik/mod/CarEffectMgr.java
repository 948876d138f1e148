package cn.zenrevik.mod;

import cn.zenrevik.base.config.PrefsConfig;
import cn.zenrevik.mod.audioeffect.AudioEffectMgr;
import cn.zenrevik.mod.audioeffect.CarEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * The equalizer curves tuned for the device, ids 0 and up. The chosen one is kept in the SDK's
 * settings and AudioEffectMgr puts it on the player's audio.
 */
public class CarEffectMgr {
    private static final String SECTION = "audioeffect";
    private static final String[] NAMES = {"人声", "摇滚", "古典"};
    /** Each curve's gains in millibels, from the lowest band of the equalizer to the highest. */
    private static final int[][] GAINS = {{-200, 0, 400, 300, 0}, {500, 200, -100, 200, 500}, {400, 200, 0, 200, 300}};

    private CarEffect current;

    CarEffectMgr() {
        int id = Integer.parseInt(PrefsConfig.getString(SECTION, "car", "-1"));
        current = id < 0 ? null : effect(id);
    }

    private static CarEffect effect(int id) {
        CarEffect effect = new CarEffect();
        effect.setId(id);
        effect.setName(NAMES[id]);
        effect.setCarName("本机");
        return effect;
    }

    /** A new list of the curves, which the caller may change. */
    public List<CarEffect> list() {
        List<CarEffect> effects = new ArrayList<CarEffect>();
        for (int id = 0; id < NAMES.length; id++) {
            effects.add(effect(id));
        }
        return effects;
    }

    /** Null when none is chosen. */
    public CarEffect getCurrentEffect() {
        return current;
    }

    /** The gains of the chosen curve, null when none is chosen. */
    public int[] getGains() {
        return current == null ? null : GAINS[current.getId()];
    }

    public void setCarEffect(CarEffect effect) {
        choose(effect);
    }

    public void closeCarEffect() {
        choose(null);
    }

    private void choose(CarEffect effect) {
        current = effect;
        PrefsConfig.putString(SECTION, "car", String.valueOf(effect == null ? -1 : effect.getId()), false);
        AudioEffectMgr.getAudioEffectMgr().apply();
    }
}
