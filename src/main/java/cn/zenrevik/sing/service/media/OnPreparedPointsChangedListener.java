/*
 * Callback that receives one boolean flag about a preparation state.
 */
package cn.zenrevik.sing.service.media;

public interface OnPreparedPointsChangedListener {

    /** 预分析准备状态 */
    public void onPreparedPointsChanged(boolean done);
}
