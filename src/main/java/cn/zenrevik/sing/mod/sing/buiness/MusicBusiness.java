/*
 * Helpers for lyrics: fetching a lyric URL through MusicService, parsing a local lyric file with
 * Parser, and parsing downloaded lyric bytes and saving them with LyricLogic. The String overloads
 * turn empty paths into null results or a null File and then delegate to the File versions.
 */
package cn.zenrevik.sing.mod.sing.buiness;

import android.text.TextUtils;

import cn.zenrevik.sing.bean.LyricResult;
import cn.zenrevik.sing.logic.LyricLogic;
import cn.zenrevik.sing.logic.service.MusicService;
import cn.zenrevik.sing.utils.lyric.Lyric;
import cn.zenrevik.sing.utils.lyric.Parser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class MusicBusiness extends BaseBusiness {

	public final String TAG = "MusicBusiness";
	
	/**
	 * 分析歌词文件
	 * @param lyricFile
	 * @return
	 */
	public Lyric findFileLyric(String lyricFile) {
		// A null or empty path returns null without touching the filesystem.
		if (TextUtils.isEmpty(lyricFile)) {
			return null;
		}
		return findFileLyric(new File(lyricFile));
	}
	
	public String getLyricUrl(String filaName) throws UnsupportedEncodingException {
		// Delegates with serverType 2, which in turn uses useDirect false.
		return getLyricUrl(filaName, 2);
	}
	
	public Lyric parseLyric2File(byte[] data, String saveFile) throws IOException {
		File localFile = null;
		// An empty saveFile becomes a null File, so the lyric is still parsed but nothing is
		// saved.
		if (!TextUtils.isEmpty(saveFile)) {
			localFile = new File(saveFile);
		}
		return parseLyric2File(data, localFile);
	}

	public String getLyricUrl(String filaName, int serverType) throws UnsupportedEncodingException {
		return getLyricUrl(filaName, serverType, false);
	}

	private String getLyricUrl(String filaName, int serverType, boolean useDirect) throws UnsupportedEncodingException {
		String result = null;
		MusicService service = new MusicService();
		
		if (useDirect) {
			// In direct mode, any exception from the direct lookup falls back to the serverType
			// lookup. Exceptions from that fallback propagate to the caller.
			try{
				result = service.getLyricUrlDirectly(filaName);
			} catch (Exception e) {
				result = service.getLyricUrl(filaName, serverType);
			}
		} else {
			result = service.getLyricUrl(filaName, serverType);
		}
		
		return result;
	}
	/**
	 * 分析歌词文件
	 * @param lyricFile
	 * @return
	 */
	public Lyric findFileLyric(File lyricFile) {
		if (lyricFile == null) {
			return null;
		}
		Lyric lyric = null;
		Parser parser = new Parser();
		// An IOException is printed and leaves lyric null, so the caller gets null. Other
		// exceptions propagate.
		try {
			lyric = parser.paraLyricFile(lyricFile); //解析歌词
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lyric;
	}

	/**
	 * 解析歌词，并保存至文件
	 * @param source
	 * @param outFile
	 * @return
	 * @throws IOException
	 */
	public Lyric parseLyric2File(byte[] source, File outFile) throws IOException {
		Lyric lyric = null;
		if (source == null) {
			return null;
		}
		MusicService service = new MusicService();
		ByteArrayInputStream bais = new ByteArrayInputStream(source);
		// When analyzeLyricResult returns null, the method returns null and no file is written.
		LyricResult lyricResult = service.analyzeLyricResult(bais);
		if (lyricResult != null) {
			lyric = service.analyzeLyric(lyricResult.lyric, lyricResult.type);
			
			// The file is written only when parsing succeeded and a target exists. It receives the
			// raw lyricResult.lyric text, not the parsed Lyric.
			if (lyric != null && outFile != null) {
				// 保存lrc
				new LyricLogic().saveFile(lyricResult.lyric, outFile);
			}
		}
		return lyric;
	}
}
