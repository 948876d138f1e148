package cn.zenrevik.base.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One song of the catalogue or of a local file. Two songs are the same when their rids are.
 */
public class Music implements Serializable {
    public long rid;
    public String name;
    public String artist;
    public String album;
    /** Length in seconds. */
    public int duration;
    /** Path of the local file; empty for a song of the catalogue. */
    public String filePath;
    /**
     * What playing and downloading cost: the low byte is set when playing is charged, the third
     * byte when downloading is; 0 means both are free.
     */
    public int chargeType;

    public int getChargeType() {
        return chargeType;
    }

    public boolean isLocalFile() {
        return !TextUtils.isEmpty(filePath);
    }

    public boolean isPlayFree() {
        return (chargeType & 0xFF) == 0;
    }

    public boolean isDownloadFree() {
        return (chargeType & 0xFF0000) == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Music && ((Music) o).rid == rid;
    }

    @Override
    public int hashCode() {
        return (int) (rid ^ (rid >>> 32));
    }
}
