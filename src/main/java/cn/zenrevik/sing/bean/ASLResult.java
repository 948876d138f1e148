package cn.zenrevik.sing.bean;

/**
 * Where an accompaniment or original file is downloaded from, with what the answer tells of it.
 */
public class ASLResult {
    public String format;
    public int bitrate;
    public String url;
    public String sig;
    public String haskdatx;
    public String filesize;
    public String artistid;
    public String lyricFrom;
}
