package cn.zenrevik.base.bean.quku;

import java.util.ArrayList;
import java.util.List;

/**
 * A rank list; its tabs are the lists it groups.
 */
public class BillboardInfo extends BaseQukuItemList {
    private List<TabInfo> tabList = new ArrayList<TabInfo>();

    public List<TabInfo> getTabList() {
        return tabList;
    }
}
