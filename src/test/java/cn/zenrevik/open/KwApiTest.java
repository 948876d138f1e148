/*
 * Tests KwApi calls against StandIn's server, turning each callback API into a blocking step
 * through Got. A listener stores the request state and data and sets a volatile flag, and await
 * polls that flag for up to ten seconds. root wraps the calls that deliver an OnlineRootInfo, only
 * asserts success with exactly one section, and ids reduces a section to song rids or item ids for
 * comparison. noAnswerIsAFailure takes the server down and brings it back up in finally.
 */
package cn.zenrevik.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.online.BaseOnlineSection;
import cn.zenrevik.base.bean.online.OnlineRootInfo;
import cn.zenrevik.base.bean.quku.AlbumInfo;
import cn.zenrevik.base.bean.quku.ArtistInfo;
import cn.zenrevik.base.bean.quku.BaseQukuItem;
import cn.zenrevik.base.bean.quku.MusicInfo;
import cn.zenrevik.base.bean.quku.SongListInfo;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.open.base.PhoneCodeResult;
import cn.zenrevik.open.base.SearchType;

import com.priterel.kuwo.testing.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KwApiTest {

    /** What a listener got, once it has. */
    static final class Got<T> {
        Object state;
        T data;
        /**
         * It is volatile because the listener may run on another thread. set writes state and data
         * before the flag, so a reader that sees done also sees both.
         */
        volatile boolean done;

        void set(Object state, T data) {
            this.state = state;
            this.data = data;
            done = true;
        }

        Got<T> await() {
            // Waits up to ten seconds for the answer, then returns this so the result can be read
            // straight away.
            StandIn.waitUntil(() -> done, 10000);
            return this;
        }
    }

    @Before
    public void up() {
        StandIn.up();
    }

    private static Got<OnlineRootInfo> root(java.util.function.Consumer<KwApi.OnFetchListener> call) {
        Got<OnlineRootInfo> got = new Got<>();
        call.accept((state, msg, root) -> got.set(state, root));
        return got.await();
    }

    /** The rids of a section's songs, or the ids of its artists or albums. */
    private static List<Long> ids(BaseOnlineSection section) {
        List<Long> ids = new ArrayList<>();
        for (BaseQukuItem item : section.getOnlineInfos()) {
            // A MusicInfo gives its song's rid, and any other item gives getId.
            ids.add(item instanceof MusicInfo ? ((MusicInfo) item).getMusic().rid : item.getId());
        }
        return ids;
    }

    private static BaseOnlineSection only(Got<OnlineRootInfo> got) {
        assertEquals(QukuRequestState.SUCCESS, got.state);
        assertEquals(1, got.data.getOnlineSections().size());
        return got.data.getOnlineSections().get(0);
    }

    @Test
    public void songListsAlbumsAndArtistsGiveTheirSongsPageByPage() {
        SongListInfo list = new SongListInfo();
        list.setId("301");
        // Song list 301, page 0 with size 30, returns its four songs in order.
        BaseOnlineSection songs = only(root(l -> KwApi.fetch(list, 0, 30, l)));
        assertEquals(Arrays.asList(1002L, 1005L, 1008L, 1011L), ids(songs));
        assertEquals("Tea for Two Cups", ((MusicInfo) songs.getOnlineInfos().get(1)).getMusic().name);

        AlbumInfo album = new AlbumInfo();
        album.setId("201");
        // Page 1 with page size 2 over album 201's three songs holds only the third, 1003, while
        // the total still counts all three.
        BaseOnlineSection page2 = only(root(l -> KwApi.fetchAlbumMusic(album, 1, 2, l)));
        assertEquals(Arrays.asList(1003L), ids(page2));
        assertEquals(3, page2.getTotal());

        ArtistInfo artist = new ArtistInfo();
        artist.setId("104");
        BaseOnlineSection tom = only(root(l -> KwApi.fetchArtistMusic(artist, 0, 2, l)));
        assertEquals(Arrays.asList(1010L, 1011L), ids(tom));
        assertEquals(5, tom.getTotal());
        Music paidAlbum = ((MusicInfo) tom.getOnlineInfos().get(0)).getMusic();
        assertEquals("Open Highway", paidAlbum.album);
        assertEquals(255, paidAlbum.getChargeType());
    }

    @Test
    public void aSongItsLyricAndItsPictureByItsId() {
        Got<Music> song = new Got<>();
        KwApi.fetchMusic(1005, (state, msg, music) -> song.set(state, music));
        Music tea = song.await().data;
        assertEquals("Mei Sun", tea.artist);
        assertEquals("Quiet Rooms", tea.album);

        Got<String> lyric = new Got<>();
        KwApi.fetchLyric(tea, (state, msg, lrc) -> lyric.set(state, lrc));
        assertTrue(lyric.await().data.startsWith("[00:00.00]Tea for Two Cups - Mei Sun\n[00:05.00]Kettle"));

        Got<String> picture = new Got<>();
        // The picture URL is built on the running server's address, so it is compared with that
        // server's url().
        KwApi.fetchImage(tea, (state, msg, url) -> picture.set(state, url), ImageSize.SIZE_320);
        assertEquals(StandIn.up().url() + "/media/cover/202_320.png", picture.await().data);

        Got<Music> unknown = new Got<>();
        // An unknown id gives FAILURE, and so does a lyric request for song 1101.
        KwApi.fetchMusic(9999, (state, msg, music) -> unknown.set(state, music));
        assertEquals(QukuRequestState.FAILURE, unknown.await().state);
        Music chapter = new Music();
        chapter.rid = 1101;
        Got<String> none = new Got<>();
        KwApi.fetchLyric(chapter, (state, msg, lrc) -> none.set(state, lrc));
        assertEquals(QukuRequestState.FAILURE, none.await().state);
    }

    @Test
    public void fiveOneAlbumsAndTheirSongs() {
        Got<List<AlbumInfo>> albums = new Got<>();
        KwApi.fetch51VoiceAlbums((code, msg, list) -> albums.set(code, list));
        assertEquals(602L, albums.await().data.get(1).getId());
        AlbumInfo garden = new AlbumInfo();
        garden.setId("601");
        Got<List<Music>> songs = new Got<>();
        KwApi.fetch51VoiceMusics(garden, (code, msg, list) -> songs.set(code, list));
        assertEquals("Rain on Four Sides", songs.await().data.get(1).name);
        assertEquals(2, songs.data.size());
    }

    @Test
    public void noAnswerIsAFailure() {
        // With the server down, search reports FAILURE with null data, and the phone-code listener
        // still gets a result, one that is not a success.
        StandIn.down();
        try {
            Got<OnlineRootInfo> search = root(l -> KwApi.search("rain", SearchType.MUSIC, 0, 30, l));
            assertEquals(QukuRequestState.FAILURE, search.state);
            assertNull(search.data);
            Got<PhoneCodeResult> code = new Got<>();
            KwApi.sendPhoneCode("13800000000", result -> code.set(null, result));
            assertFalse(code.await().data.isSuccess());
        } finally {
            StandIn.up();
        }
    }
}
