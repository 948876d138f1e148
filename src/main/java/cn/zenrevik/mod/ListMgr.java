package cn.zenrevik.mod;

import com.google.gson.Gson;

import cn.zenrevik.base.bean.ListType;
import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.MusicList;
import cn.zenrevik.base.config.PrefsConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's local lists of songs by name, kept as JSON in the SDK's settings (section "lists")
 * so that they outlast a restart.
 */
public class ListMgr {
    /** The favourites, the one list of ListType.LIST_MY_FAVORITE. */
    private static final String FAVORITE = "我喜欢听";
    private static final String SECTION = "lists";

    private final Map<String, MusicList> lists = new HashMap<String, MusicList>();
    private final Gson gson = new Gson();

    /** The lists of the type: LIST_MY_FAVORITE, the only type, has the one list FAVORITE. */
    public List<MusicList> getList(ListType type) {
        return Collections.singletonList(list(FAVORITE));
    }

    /** Adds the song at the end of the list; returns the list's new size, 0 if the song was in it. */
    public int insertMusic(String listName, Music music) {
        MusicList list = list(listName);
        if (list.contains(music)) {
            return 0;
        }
        list.add(music);
        save(listName);
        return list.size();
    }

    /** False if the song was not in the list. */
    public boolean deleteMusic(String listName, Music music) {
        if (!list(listName).remove(music)) {
            return false;
        }
        save(listName);
        return true;
    }

    private MusicList list(String name) {
        MusicList list = lists.get(name);
        if (list == null) {
            list = gson.fromJson(PrefsConfig.getString(SECTION, name, "[]"), MusicList.class);
            lists.put(name, list);
        }
        return list;
    }

    private void save(String name) {
        PrefsConfig.putString(SECTION, name, gson.toJson(list(name)), false);
    }
}
