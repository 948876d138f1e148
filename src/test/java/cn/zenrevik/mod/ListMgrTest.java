package cn.zenrevik.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.zenrevik.base.bean.ListType;
import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.MusicList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListMgrTest {

    private static MusicList favourites() {
        return new ListMgr().getList(ListType.LIST_MY_FAVORITE).get(0);
    }

    @Test
    public void aFavouriteInsertedOutlastsARestartAndDeletedIsGone() {
        Music music = new Music();
        music.rid = 1004;
        music.name = "Window Rain";
        assertTrue(new ListMgr().insertMusic("我喜欢听", music) > 0);
        assertEquals("Window Rain", favourites().get(favourites().indexOf(music)).name);
        assertTrue(new ListMgr().deleteMusic("我喜欢听", music));
        assertFalse(favourites().contains(music));
    }
}
