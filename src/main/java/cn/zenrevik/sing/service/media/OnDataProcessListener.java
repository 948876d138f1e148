/*
 * Callback that receives a block of short samples with its sample time.
 */
package cn.zenrevik.sing.service.media;

public interface OnDataProcessListener {

    public void onDataProcess(short[] data, long sampleTime);
}
