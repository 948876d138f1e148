package com.priterel.kuwo.model;

/**
 * A karaoke song's details: the cover (an address with "default_head" in it means none).
 */
public class KSMusicInfoResponseModle {
    public MusicInfoData data;

    public static class MusicInfoData {
        public MusicInfo info;
    }

    public static class MusicInfo {
        public String albumPic;
    }
}
