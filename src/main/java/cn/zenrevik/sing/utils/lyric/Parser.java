package cn.zenrevik.sing.utils.lyric;

import cn.zenrevik.sing.logic.service.MusicService;
import cn.zenrevik.sing.utils.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a lyric file saved by MusicBusiness: the lyric answer without its header lines, so two
 * ints and the zlib stream. The lrcx kind is not saved; base64 text (lrcx=1) has no '[', and a
 * text that gives no kdtx sentence is plain LRC.
 */
public class Parser {

    public Lyric paraLyricFile(File lyricFile) throws IOException {
        if (!lyricFile.exists()) {
            return null;
        }
        FileInputStream in = new FileInputStream(lyricFile);
        byte[] saved;
        try {
            saved = IOUtils.readLeftBytes(in);
        } finally {
            IOUtils.closeIoStream(in);
        }
        MusicService service = new MusicService();
        byte[] text = service.unzip(saved, 8, IOUtils.readInt(saved, 4));
        if (text == null || text.length == 0) {
            return null;
        }
        if (text[0] != '[') {
            return service.analyzeLyric(saved, 1);
        }
        Lyric lyric = service.analyzeLyric(saved, 2);
        return lyric.getSentences().isEmpty() ? service.analyzeLyric(saved, 0) : lyric;
    }
}
