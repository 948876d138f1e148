/*
 * Formats debug strings for tracks, catalogue items and lists, and writes thread-tagged log lines,
 * all gated by the static isShowLog flag. When the flag is false, each formatter returns "" and
 * the log methods write nothing. setShowLog sets the flag and KuwoLog's enabled state together.
 */
package cn.zenrevik.open.log;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.quku.BaseQukuItem;
import cn.zenrevik.base.bean.quku.BaseQukuItemList;
import cn.zenrevik.base.bean.quku.BillboardInfo;
import cn.zenrevik.base.bean.quku.TabInfo;
import cn.zenrevik.base.log.KuwoLog;

import java.util.List;

/**
 * 日志工具
 */
public class LogUtils {
    /**
     * Global switch read by every method; setting the field directly does not update KuwoLog,
     * whereas setShowLog does.
     */
    public static boolean isShowLog;

    /**
     * Adds the digest for BaseQukuItemList and each tab's id and digest for BillboardInfo; both
     * checks apply independently.
     */
    public static String getQukuItem(BaseQukuItem item) {
        if (isShowLog) {
            StringBuffer sb = new StringBuffer();
            if ( item == null) {
                sb.append("item is null");
            } else {
                sb.append("item: " + item.getClass().getSimpleName());
                sb.append(" id: " + item.getId());
                sb.append(" name: " + item.getName());
                if (item instanceof BaseQukuItemList) {
                    BaseQukuItemList baseQukuItemList = (BaseQukuItemList) item;
                    sb.append(" digest: " + baseQukuItemList.getDigest());
                }
                if (item instanceof BillboardInfo) {
                    BillboardInfo bbInfo = (BillboardInfo) item;
                    List<TabInfo> list = bbInfo.getTabList();
                    // The tab section is written only when the tab list is non-null and non-empty.
                    if (list != null && list.size() > 0) {
                        sb.append(" tabinfos: ");
                        for (TabInfo tabInfo : list) {
                            sb.append(" id: " + tabInfo.getId() + " digest: " + tabInfo.getDigest());
                        }
                    }
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }


    public static String getMusic(Music music) {
        if (isShowLog) {
            // A null track gives a marker string instead of throwing.
            if (null == music) {
                return "muisc == null";
            }
            return "music " + music.rid + " name: " + music.name + " playfree: " + music.isPlayFree()
                    + " download free: " + music.isDownloadFree() + " path: " + music.filePath;
        } else {
            return "";
        }
    }

    /**
     * Takes a raw List: Music elements are formatted through getMusic, and any other element
     * through string concatenation, which uses its toString.
     */
    public static String getList(List list) {
        if (isShowLog) {
            StringBuffer sb = new StringBuffer("[");
            // A null or empty list gives the "list is empty" marker.
            if (list == null || list.size() <= 0) {
                sb.append("list is empty");
            } else {
                for (int i = 0; i < list.size(); i++) {
                    Object item = list.get(i);
                    if (item instanceof Music) {
                        sb.append(" music: " + getMusic((Music) item));
                    } else {
                        sb.append(" item: " + list.get(i));
                    }
                }
                sb.append("]");
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    public static boolean isShowLog() {
        return isShowLog;
    }

    /**
     * Keeps this class's flag and KuwoLog's enabled state in step.
     */
    public static void setShowLog(boolean showLog) {
        LogUtils.isShowLog = showLog;
        KuwoLog.setLogEnabled(showLog);
        String message = "PlayerKit(zcsd_shop2.6.7.2).setShowLog()->showLog: " + showLog;
    }

    /**
     * 打印Log
     */
    public static void log(String module, String submodule, String msg) {
        // The message is prefixed with the current thread's name, so "hi" on the main thread is
        // logged as " Thread[main]hi" under the module tag.
        if (isShowLog) {
            KuwoLog.log(module,
                    " Thread[" + Thread.currentThread().getName() + "]" + msg);
        }
    }

    /**
     * 打印Log
     */
    public static void v(String module, String submodule, String msg) {
        // Same format as log, written at verbose level.
        if (isShowLog) {
            KuwoLog.verbose(module,
                    " Thread[" + Thread.currentThread().getName() + "]" + msg);
        }
    }
}
