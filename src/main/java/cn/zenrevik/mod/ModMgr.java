/*
 * Builds one each of the four managers in static final fields when the class is initialised, and
 * every getter returns that same instance.
 */
package cn.zenrevik.mod;

/**
 * The SDK's managers, one of each.
 */
public class ModMgr {
    private static final PlayControl playControl = new PlayControl();
    private static final ListMgr listMgr = new ListMgr();
    private static final SettingMgr settingMgr = new SettingMgr();
    /**
     * Its constructor reads the saved curve from the settings here, when the class loads.
     */
    private static final CarEffectMgr carEffectMgr = new CarEffectMgr();

    public static PlayControl getPlayControl() {
        return playControl;
    }

    public static ListMgr getListMgr() {
        return listMgr;
    }

    public static SettingMgr getSettingMgr() {
        return settingMgr;
    }

    public static CarEffectMgr getCarEffectMgr() {
        return carEffectMgr;
    }
}
