package cn.zenrevik.base.bean.quku;

/**
 * A catalogue item that stands for a list of songs. The digest tells the catalogue which kind of
 * list the id belongs to.
 */
public class BaseQukuItemList extends BaseQukuItem {
    private String digest;

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }
}
