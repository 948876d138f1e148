/*
 * Stand-in for the SDK's cn.zenrevik.base.codec.Decoder, native on the device (AAC decoding is not
 * rebuilt here): reads only 16-bit PCM WAV, which is what the stand-in server sends.
 */
package cn.zenrevik.base.codec;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Decodes a 16-bit PCM WAV file into interleaved samples.
 */
public class Decoder {

    public RandomAccessFile file;
    public int samplerate;
    public int channelNum;
    /**
     * Bytes of one sample frame (all channels) and of one second.
     */
    public int blockAlign;
    public int byteRate;
    /**
     * Where the samples start in the file, how many bytes they take, and how many are read.
     */
    public long dataStart;
    public long dataLength;
    public long dataRead;

    /**
     * Opens the file and reads its header: 0 on success, -1 when it is not a 16-bit PCM WAV file
     * or cannot be read.
     */
    public int load(String path) {
        try {
            file = new RandomAccessFile(path, "r");
            byte[] head = new byte[12];
            file.readFully(head);
            if (!"RIFF".equals(new String(head, 0, 4, "US-ASCII")) || !"WAVE".equals(new String(head, 8, 4, "US-ASCII"))) {
                return -1;
            }
            int bits = 0;
            byte[] chunk = new byte[8];
            while (dataLength == 0) {
                file.readFully(chunk);
                String id = new String(chunk, 0, 4, "US-ASCII");
                long size = le(chunk, 4, 4);
                if ("fmt ".equals(id)) {
                    byte[] fmt = new byte[(int) size];
                    file.readFully(fmt);
                    if (le(fmt, 0, 2) != 1) {
                        return -1;
                    }
                    channelNum = (int) le(fmt, 2, 2);
                    samplerate = (int) le(fmt, 4, 4);
                    byteRate = (int) le(fmt, 8, 4);
                    blockAlign = (int) le(fmt, 12, 2);
                    bits = (int) le(fmt, 14, 2);
                } else if ("data".equals(id)) {
                    dataStart = file.getFilePointer();
                    dataLength = Math.min(size, file.length() - dataStart);
                } else {
                    file.seek(file.getFilePointer() + size + (size & 1));
                }
            }
            return bits == 16 ? 0 : -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getSamplerate() {
        return samplerate;
    }

    public int getChannelNum() {
        return channelNum;
    }

    /**
     * Bits per second.
     */
    public int getBitrate() {
        return byteRate * 8;
    }

    /**
     * Whole seconds.
     */
    public int getDuration() {
        return (int) (dataLength / byteRate);
    }

    /**
     * The position of the next sample to be read, in ms.
     */
    public long getCurrentPosition() {
        return dataRead * 1000 / byteRate;
    }

    /**
     * Reads as many whole frames as fit into buf; returns the number of samples read, 0 at the end.
     */
    public int readSamples(short[] buf) throws IOException {
        int frames = (int) Math.min(buf.length / channelNum, (dataLength - dataRead) / blockAlign);
        byte[] bytes = new byte[frames * blockAlign];
        file.readFully(bytes);
        dataRead += bytes.length;
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(buf, 0, bytes.length / 2);
        return bytes.length / 2;
    }

    public void seekTo(int ms) throws IOException {
        dataRead = Math.min((long) ms * byteRate / 1000 / blockAlign * blockAlign, dataLength);
        file.seek(dataStart + dataRead);
    }

    public boolean isFinished() {
        return dataRead + blockAlign > dataLength;
    }

    public void release() {
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static long le(byte[] b, int off, int n) {
        long v = 0;
        for (int i = n - 1; i >= 0; i--) {
            v = v << 8 | (b[off + i] & 0xff);
        }
        return v;
    }
}
