package cn.zenrevik.base.bean.online;

import cn.zenrevik.base.bean.quku.BaseQukuItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One section of a catalogue answer: a named group of items, with the total the catalogue holds
 * for it (the items may be one page of it). Sections are cached, so they are serializable.
 */
public class BaseOnlineSection implements Serializable {
    private String name;
    private int total;
    private final List<BaseQukuItem> onlineInfos = new ArrayList<BaseQukuItem>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BaseQukuItem> getOnlineInfos() {
        return onlineInfos;
    }
}
