package cn.zenrevik.core.observers;

import cn.zenrevik.base.bean.VipUserInfo;

import java.util.List;

/**
 * Told of the user's memberships (MessageID.OBSERVER_VIP), on the main thread.
 */
public interface IVipMgrObserver {
    /** The memberships were loaded: one entry per category. */
    void IVipMgrObserver_OnLoaded(List<VipUserInfo> list);

    void IVIPMgrObserver_OnLoadFaild(int code, String message);

    void IVipMgrObserver_OnStateChanged();
}
