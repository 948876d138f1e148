package cn.zenrevik.sing.bean;

/**
 * A lyric answer split by MusicService.analyzeLyricResult: TP is "none" or "content", type the
 * lrcx kind (0 plain, 1 base64-wrapped, 2 word-timed kdtx) and lyric the bytes after the header
 * lines (two ints, then the zlib stream).
 */
public class LyricResult {
    public String TP;
    public int type;
    public byte[] lyric;
}
