package cn.zenrevik.base.bean.quku;

/**
 * An album (also a radio or book album, or a 5.1 album).
 */
public class AlbumInfo extends BaseQukuItemList {
    private int artistId;
    /** How often it was played: a measure of popularity. */
    private int hot;

    public void setArtistID(int artistId) {
        this.artistId = artistId;
    }

    public int getHot() {
        return hot;
    }
}
