package cn.zenrevik.base.bean.online;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of a catalogue fetch or search: its sections in order.
 */
public class OnlineRootInfo {
    private final List<BaseOnlineSection> onlineSections = new ArrayList<BaseOnlineSection>();

    public List<BaseOnlineSection> getOnlineSections() {
        return onlineSections;
    }
}
