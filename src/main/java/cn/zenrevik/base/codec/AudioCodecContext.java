package cn.zenrevik.base.codec;

/**
 * Hands out the decoder for a downloaded audio file. The players ask for "aac", the format they
 * download; the files come as 16-bit PCM WAV, which the one Decoder here reads.
 */
public class AudioCodecContext {

    public static Decoder findCodecByFormat(String format) {
        return new Decoder();
    }
}
