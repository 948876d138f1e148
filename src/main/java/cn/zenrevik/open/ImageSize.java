package cn.zenrevik.open;

/**
 * The side, in pixels, of a cover picture to fetch.
 */
public enum ImageSize {
    SIZE_320(320), SIZE_500(500);

    private final int size;

    ImageSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
