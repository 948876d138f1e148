package cn.zenrevik.base.bean.quku;

import java.io.Serializable;

/**
 * An item of the online catalogue (song, album, artist, list ...). Items are kept in caches, so
 * they are serializable.
 */
public class BaseQukuItem implements Serializable {
    private long id;
    private String name;
    /** The kind of item the catalogue names it by, e.g. "artist" or "Songlist". */
    private String qukuItemType;
    private String imageUrl;

    public long getId() {
        return id;
    }

    /** Ids arrive as text from screens and links; text that is not a number leaves the id 0. */
    public void setId(String id) {
        try {
            this.id = Long.parseLong(id);
        } catch (NumberFormatException e) {
            this.id = 0;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQukuItemType(String qukuItemType) {
        this.qukuItemType = qukuItemType;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
