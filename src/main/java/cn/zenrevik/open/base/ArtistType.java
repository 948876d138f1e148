package cn.zenrevik.open.base;

/**
 * The groups of the artist index: region and male, female or band.
 */
public enum ArtistType {
    ChineseAll(1), ChineseMale(2), ChineseFemale(3), ChineseGroup(4),
    AsianAll(5), AsianMale(6), AsianFemale(7), AsianGroup(8),
    WesternAll(9), WesternMale(10), WesternFemale(11), WesternGroup(12);

    private final int id;

    ArtistType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
