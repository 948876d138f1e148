package cn.zenrevik.unkeep.core.list;

/**
 * A tag of the catalogue (a zone, a tag list): its id, digest and the kind of list it opens.
 */
public class TagInfo {
    private long id;
    private String digest;
    private ListType2 type;

    public TagInfo(long id, String digest, ListType2 type) {
        this.id = id;
        this.digest = digest;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getDigest() {
        return digest;
    }

    public ListType2 getType() {
        return type;
    }
}
