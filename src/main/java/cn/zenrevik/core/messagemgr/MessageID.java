package cn.zenrevik.core.messagemgr;

/**
 * The kinds of observers MessageManager keeps, one list for each.
 */
public enum MessageID {
    /** AppObserver: the device's state, such as the network. */
    OBSERVER_APP,
    /** IPlayControlObserver: the player. */
    OBSERVER_PLAYCONTROL,
    /** IUserInfoMgrObserver: login, logout and the user's online state. */
    OBSERVER_USERINFO,
    /** IVipMgrObserver: the user's memberships. */
    OBSERVER_VIP
}
