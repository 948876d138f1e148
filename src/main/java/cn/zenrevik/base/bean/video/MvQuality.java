package cn.zenrevik.base.bean.video;

/**
 * The qualities an MV can be played in, from the lowest to the highest.
 */
public enum MvQuality {
    MP4, MP4UL, MP4BD
}
