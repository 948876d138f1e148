/*
 * Turns song ids into request URLs for chorus and lyric lookups and decodes the server's lyric and
 * real-URL responses. The URL builders fill an ordered parameter map and pass it to the inherited
 * getUrl for encryption. A lyric response starts with a TP= line and a lrcx= line naming the
 * format, followed by two lengths and deflated data. analyzeLrc reads that whole layout from one
 * byte array. analyzeLyricResult reads the header from a stream and returns the format with the
 * remaining bytes, which analyzeLyric then decodes; the format selects LrcParser, LrcxParser after
 * a keyed Base64 decode, or KdtxParser.
 */
package cn.zenrevik.sing.logic.service;

import android.text.TextUtils;

import cn.zenrevik.base.log.LogMgr;
import cn.zenrevik.base.utils.EncodingUtils;
import cn.zenrevik.base.utils.crypt.Base64Coder;
import cn.zenrevik.sing.bean.ASLResult;
import cn.zenrevik.sing.bean.LyricResult;
import cn.zenrevik.sing.utils.IOUtils;
import cn.zenrevik.sing.utils.lyric.KdtxParser;
import cn.zenrevik.sing.utils.lyric.LrcParser;
import cn.zenrevik.sing.utils.lyric.LrcxParser;
import cn.zenrevik.sing.utils.lyric.Lyric;
import cn.zenrevik.sing.utils.lyric.LyricParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;

public class MusicService extends DefaultService {
    public static final String TAG = MusicService.class.getSimpleName();

    /**
     * 回车换行符
     */
    public static final byte[] CRLF = { '\r', '\n' };

    /**
     * Key passed to Base64Coder.decodeString when unpacking format 1 lyrics.
     */
    public final String PWD = "<lyric-key>";

    public String getChorusUrl(String songId) {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("rid", songId);
        CharSequence url = getUrl("chorus", params);
        LogMgr.i(TAG, "GetChorus: url: " + url);
        return url.toString();
    }

    /**
     * Passes null names, so the request carries only req and rid.
     */
    public String getLyricUrl(String songId, int isnew) throws UnsupportedEncodingException {
        return getLyricUrl(null, null, isnew, songId);
    }

    /**
     * Builds a plain URL that skips getUrl's encryption; the id is appended without escaping.
     */
    public String getLyricUrlDirectly(String songId) {
    	String url = "http://lyrics.example/wmv.dat?type=kdatx"+"&id="+songId;
    	return url;
    }
    
    /**
     * Names are GBK URL-encoded before getUrl encrypts the whole query, and a null name leaves its
     * key out; insertion order puts songname, artist, req and rid in that order.
     */
    public String getLyricUrl(String songName, String singerName, int isnew, String songId) throws UnsupportedEncodingException {
    	LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
    	if(null!=songName){
    		params.put("songname", URLEncoder.encode(songName, "gbk"));
    	}
    	if(null!=singerName){
    		params.put("artist", URLEncoder.encode(singerName, "gbk"));
    	}
        params.put("req",String.valueOf(isnew));
        params.put("rid", songId);
        CharSequence url = getUrl("lyric", params);
        LogMgr.i(TAG, "GetLyric: url: " + url);
        return url.toString();
    }

    /**
     * 解析歌曲真实URL
     * 
     * @param str
     * @return
     */
    private ASLResult analysis(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        // Lines may end in LF or CRLF; a response with fewer than three lines is rejected before
        // any field is read.
        String[] aslLineArray = str.split("\\n|\\r\\n");

        if (aslLineArray.length < 3) {
            LogMgr.d(TAG, "get real url failed for lack of fields!");
            return null;
        }

        ASLResult result = new ASLResult();
        // Each line is matched by prefix; later duplicate lines overwrite earlier ones and unknown
        // lines are ignored. The isnew value is stored as lyricFrom.
        for (int i = 0; i < aslLineArray.length; i++) {
            if (aslLineArray[i].startsWith("format=")) {
                result.format = aslLineArray[i].substring(7).trim();
            } else if (aslLineArray[i].startsWith("bitrate=")) {
                String trim = aslLineArray[i].substring(8).trim();
                try {
                    // A non-numeric bitrate rejects the whole response.
                    result.bitrate = Integer.parseInt(trim);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return null;
                }
            } else if (aslLineArray[i].startsWith("url=")) {
                result.url = aslLineArray[i].substring(4).trim();
            } else if (aslLineArray[i].startsWith("sig=")) {
                result.sig = aslLineArray[i].substring(4).trim();
            } else if (aslLineArray[i].startsWith("haskdatx=")) {
                result.haskdatx = aslLineArray[i].substring(9).trim();
            } else if (aslLineArray[i].startsWith("filesize=")) {
                result.filesize = aslLineArray[i].substring(9).trim();
            } else if (aslLineArray[i].startsWith("artistid=")) {
                result.artistid = aslLineArray[i].substring(9).trim();
            } else if (aslLineArray[i].startsWith("isnew=")) {
                result.lyricFrom = aslLineArray[i].substring(6).trim();
            }
        }

        // format, a nonzero bitrate and url are required; the other fields may stay unset.
        boolean invalid = TextUtils.isEmpty(result.format) || result.bitrate == 0 || TextUtils.isEmpty(result.url);
        if (invalid) {
            LogMgr.d(TAG, "get real url failed for field invalid!");
            return null;
        }

        return result;
    }

    /**
     * 解析歌词
     * @param lrc_content 服务器返回的原始歌词
     * @return
     */
    public Lyric analyzeLrc(byte[] lrc_content) {
        if (lrc_content.length == 0) {
            return null;
        }

        // Finds the end of the first line. A body with no CRLF is accepted only if it is exactly
        // TP=none, which then returns null below.
        int secodeLineEnd = IOUtils.indexOf(lrc_content, 0, CRLF);
        if (secodeLineEnd == -1) {
            if ("TP=none".equals(new String(lrc_content))) {
                secodeLineEnd = lrc_content.length;
            } else {
                return null;
            }
        }

        String firstLine = new String(lrc_content, 0, secodeLineEnd);
        if (TextUtils.isEmpty(firstLine))
            return null;
        LogMgr.d(TAG, "lyrics first line: " + firstLine);
        if (firstLine.equals("TP=none")) {
            return null;
        } else {
            // Moves past the first line's CRLF to the start of the second line.
            secodeLineEnd += CRLF.length;
        }

        String secodeLine = null;
        // Only a TP=content first line reads a second line; any other first line leaves secodeLine
        // null, so the method returns null.
        if (firstLine.equals("TP=content")) {
            secodeLine = null;
            int secodeLineStart = secodeLineEnd;
            secodeLineEnd = IOUtils.indexOf(lrc_content, secodeLineEnd, CRLF);
            LogMgr.d(TAG, "secodeLineEnd: " + secodeLineEnd);
            if(secodeLineEnd == -1 || secodeLineEnd >= lrc_content.length) {
            	return null;
            }
            secodeLine = new String(lrc_content, secodeLineStart, secodeLineEnd - secodeLineStart);
            LogMgr.d(TAG, "secodeLine: " + secodeLine);
        }

        if (secodeLine == null || !secodeLine.startsWith("lrcx=")) {
            return null;
        }

        // Trace for TP=content CRLF lrcx=0 CRLF CRLF: the second line's CRLF is at 18, and adding
        // 4 skips it and the next two bytes to reach 22; the two 4-byte lengths sit at 22 and 26,
        // and the deflated data starts at 30.
        secodeLineEnd += CRLF.length * 2;
        // zipLength is only logged; inflation reads to the end of the buffer and stops at
        // unzipLength bytes.
        int zipLength = IOUtils.readInt(lrc_content, secodeLineEnd);
        secodeLineEnd += 4;

        int unzipLength = IOUtils.readInt(lrc_content, secodeLineEnd);
        secodeLineEnd += 4;
        LogMgr.d(TAG, String.format("zipLength: %s     unzipLength:%s", zipLength, unzipLength));

        byte[] unzipContent = unzip(lrc_content, secodeLineEnd, unzipLength);
        
        LyricParser lyricParser = null;
        
        if (secodeLine.equals("lrcx=0")) { // 简单歌词
        	lyricParser = new LrcParser();
        } else if (secodeLine.equals("lrcx=1")) { // 复杂歌词
        	// Format 1 data is text after inflation: it is read as GBK, Base64-decoded with PWD,
        	// and turned back into GBK bytes for LrcxParser.
        	String dec = EncodingUtils.getString(unzipContent, "gbk");
            String lgc = Base64Coder.decodeString(dec, "gbk", PWD);
            unzipContent = EncodingUtils.getBytes(lgc, "gbk");
            
        	lyricParser = new LrcxParser();
        } else if (secodeLine.equals("lrcx=2")) { // 逐字歌词
        	lyricParser = new KdtxParser();
        }

        Lyric lyric = null;
        // An unrecognised lrcx value leaves the parser null, and a parser IOException is printed;
        // either way the method returns null.
        if (lyricParser != null) {
            LyricParser.LyricsHeader header = lyricParser.parserHeader(unzipContent);
            try {
                lyric = lyricParser.parserLyrics(header, unzipContent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return lyric;
    }
    
    /**
     * 解析歌词
     * @param lyric_content 服务器返回的原始歌词
     * @param isNew 歌词类型
     * @return
     * @throws IOException
     */
    public Lyric analyzeLyric(byte[] lyric_content, int isNew) throws IOException {
        if (lyric_content == null) {
            return null;
        }

        if (lyric_content.length == 0) {
            return null;
        }

        ByteArrayInputStream bais = new ByteArrayInputStream(lyric_content);

        // This input starts directly with the two lengths, with no TP or lrcx lines; isNew
        // supplies the format instead.
        int zipLength = IOUtils.readInt(bais);
        int unzipLength = IOUtils.readInt(bais);
        LogMgr.d(TAG, String.format("zipLength: %s     unzipLength:%s", zipLength, unzipLength));

        byte[] b = IOUtils.readLeftBytes(bais);
        byte[] unzipContent = unzip(b, 0, unzipLength);
        
        LyricParser lyricParser = null;
        
        if (isNew == 0) { // 简单歌词
        	lyricParser = new LrcParser();
        } else if (isNew == 1) { // 复杂歌词
        	String dec = EncodingUtils.getString(unzipContent, "gbk");
            String lgc = Base64Coder.decodeString(dec, "gbk", PWD);
            unzipContent = EncodingUtils.getBytes(lgc, "gbk");
            lyricParser = new LrcxParser();
        } else if (isNew == 2) { // 逐字歌词
        	// Any isNew value other than 0, 1 or 2 leaves the parser null, so null is returned.
        	lyricParser = new KdtxParser();
        }

        Lyric lyric = null;
        if (lyricParser != null) {
            LyricParser.LyricsHeader header = lyricParser.parserHeader(unzipContent);
            try {
                lyric = lyricParser.parserLyrics(header, unzipContent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        bais.close();
        return lyric;
    }
    
    public LyricResult analyzeLyricResult(InputStream lyricRawInputStream) throws IOException {
        LyricResult result = new LyricResult();
        if (lyricRawInputStream == null) {
            return null;
        }

        // The line's CRLF is removed before it is compared.
        String firstLine = IOUtils.readLine(lyricRawInputStream).replace("\r\n", "");
        if (TextUtils.isEmpty(firstLine))
            return null;
        LogMgr.d(TAG, "lyrics first line: " + firstLine);
        // TP=none returns a result with TP set to none and no lyric bytes, whereas analyzeLrc
        // returns null for the same header.
        if (firstLine.equals("TP=none")) {
            result.TP = "none";
            return result;
        }

        String secodeLine = null;
        if (firstLine.equals("TP=content")) {
            result.TP = "content";
            secodeLine = IOUtils.readLine(lyricRawInputStream).replace("\r\n", "");
            LogMgr.d(TAG, "secodeLine: " + secodeLine);
        }

        if (secodeLine == null || !secodeLine.startsWith("lrcx=")) {
            return null;
        }

        // 跳过第三行
        IOUtils.readLine(lyricRawInputStream);

        // Only the last character of the second line is checked, so a value ending in any digit
        // other than 0, 1 or 2 returns null.
        if (secodeLine.endsWith("0")) {
            result.type = 0;
        } else if (secodeLine.endsWith("1")) {
            result.type = 1;
        } else if (secodeLine.endsWith("2")) {
            result.type = 2;
        } else {
            return null;
        }

        // 获取剩余的byte
        byte[] b = IOUtils.readLeftBytes(lyricRawInputStream);
        lyricRawInputStream.close();
        result.lyric = b;

        return result;
    }
}
