/*
 * Stand-in for the SDK's cn.zenrevik.base.codec.AudioCodecContext, native on the device (AAC
 * decoding is not rebuilt here): findCodecByFormat ignores the format it is asked for and hands
 * out the stand-in Decoder, which reads only 16-bit PCM WAV, what the stand-in server sends.
 */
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
