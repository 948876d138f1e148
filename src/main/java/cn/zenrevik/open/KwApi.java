package cn.zenrevik.open;

import android.os.Handler;
import android.os.Looper;

import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.online.BaseOnlineSection;
import cn.zenrevik.base.bean.online.OnlineRootInfo;
import cn.zenrevik.base.bean.quku.AlbumInfo;
import cn.zenrevik.base.bean.quku.ArtistInfo;
import cn.zenrevik.base.bean.quku.BaseQukuItem;
import cn.zenrevik.base.bean.quku.BaseQukuItemList;
import cn.zenrevik.base.bean.quku.BillboardInfo;
import cn.zenrevik.base.bean.quku.MusicInfo;
import cn.zenrevik.base.http.HttpResult;
import cn.zenrevik.base.http.NetSession;
import cn.zenrevik.base.util.NetworkTaskRunner;
import cn.zenrevik.base.util.UrlManager;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.open.base.ArtistType;
import cn.zenrevik.open.base.PhoneCodeResult;
import cn.zenrevik.open.base.SearchType;
import cn.zenrevik.unkeep.base.video.request.AlbumMusicRequest;
import cn.zenrevik.unkeep.base.video.request.AlbumRequest;
import cn.zenrevik.unkeep.core.list.ListType2;
import cn.zenrevik.unkeep.core.list.TagInfo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The SDK's catalogue: songs, song lists, albums, artists, rank lists, search, lyrics and pictures.
 * Each call builds its URL with UrlManager, gets it through the app's HTTP client on a network
 * thread and calls its listener back on the main thread. A list answer is
 * {"sections":[{"name", "total", "items":[...]}]}; each section becomes a BaseOnlineSection holding
 * the beans the call asks for (a search that finds nothing has no section). The state is SUCCESS
 * with the answer, FAILURE when none came (no connection, or an HTTP error such as an unknown id),
 * DATA_PARSE_ERROR when it could not be read.
 */
public class KwApi {
    static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface OnFetchListener {
        void onFetched(QukuRequestState state, String msg, OnlineRootInfo root);
    }

    public interface OnLyricFetchListener {
        void onFetched(QukuRequestState state, String msg, String lyric);
    }

    public interface OnFetchPhoneCodeListener {
        void onFetched(PhoneCodeResult result);
    }

    /** Reads an answer on the network thread; what it returns runs on the main thread. */
    interface Reply {
        Runnable read(HttpResult result);
    }

    /** Turns the JSON of an answer into what the listener gets. */
    interface Reader<T> {
        T read(JsonElement answer);
    }

    private interface Listener<T> {
        void onFetched(QukuRequestState state, String msg, T data);
    }

    /** A song list or an album, one page of its songs. */
    public static void fetch(BaseQukuItemList list, int page, int pageSize, OnFetchListener l) {
        fetch(UrlManager.getQuKuListUrl(ListType2.LIBRARY_SUBLIST, list.getId(), page * pageSize, pageSize, null,
                list.getDigest(), null, 0, 0), root(MusicInfo.class), l::onFetched);
    }

    public static void fetchAlbumMusic(AlbumInfo album, int page, int pageSize, OnFetchListener l) {
        fetch(album, page, pageSize, l);
    }

    public static void fetchArtistMusic(ArtistInfo artist, int page, int pageSize, OnFetchListener l) {
        fetch(UrlManager.getQuKuListUrl(ListType2.LIBRARY_ARTIST_MUSIC_LIST, artist.getId(), page * pageSize, pageSize,
                artist.getName(), null, null, 0, 0), root(MusicInfo.class), l::onFetched);
    }

    /** The artists of the type, in sections: "@" the popular ones, then one per initial. */
    public static void fetchArtistByType(ArtistType type, OnFetchListener l) {
        fetch(UrlManager.buildMobiUrl("type=artist_list&category=" + type.getId()), root(ArtistInfo.class), l::onFetched);
    }

    /** The rank lists (digest 2 of the library) as BillboardInfo items; fetch gives the songs of one. */
    public static void fetchBillBroad(OnFetchListener l) {
        fetch(UrlManager.getTagListUrl(new TagInfo(0, "2", ListType2.MUSIC_LIBRARY), 0, 30), root(BillboardInfo.class),
                l::onFetched);
    }

    public static void fetch51VoiceAlbums(KwVideoListener<List<AlbumInfo>> l) {
        KwVideoApi.request(new AlbumRequest(), KwApi.<List<AlbumInfo>>as(new TypeToken<List<AlbumInfo>>() {
        }.getType()), l);
    }

    /** All songs of a 5.1 album. */
    public static void fetch51VoiceMusics(AlbumInfo album, KwVideoListener<List<Music>> l) {
        KwVideoApi.request(new AlbumMusicRequest(album.getId()), KwApi.<List<Music>>as(new TypeToken<List<Music>>() {
        }.getType()), l);
    }

    public static void fetchMusic(long rid, OnMusicFetchListener l) {
        fetch(UrlManager.getMusicInfoUrl(rid),
                answer -> GSON.fromJson(answer.getAsJsonObject().getAsJsonArray("songs").get(0), Music.class), l::onFetch);
    }

    /** One page of the songs, artists or albums whose words hold every word of key. */
    public static void search(String key, SearchType type, int page, int pageSize, OnFetchListener l) {
        ListType2 list = ListType2.SEARCH_ALL;
        Class<? extends BaseQukuItem> items = MusicInfo.class;
        if (type == SearchType.ARTIST) {
            list = ListType2.SEARCH_ARTIST;
            items = ArtistInfo.class;
        } else if (type == SearchType.ALBUM) {
            list = ListType2.SEARCH_ALBUM;
            items = AlbumInfo.class;
        }
        fetch(UrlManager.getSearchUrl(key, list, page, pageSize), root(items), l::onFetched);
    }

    /** The song's lyric as LRC text; FAILURE when it has none. */
    public static void fetchLyric(Music music, OnLyricFetchListener l) {
        fetch(UrlManager.getMusicLyricUrl(music), answer -> answer.getAsJsonObject().get("lrc").getAsString(), l::onFetched);
    }

    public static void fetchImage(Music music, OnImageFetchListener l, ImageSize size) {
        fetch(UrlManager.buildPicUrl(music.rid, music.name, music.artist, music.album, size.getSize()),
                answer -> GSON.fromJson(answer.getAsJsonObject().get("url"), String.class), l::onFetched);
    }

    /**
     * Sends a login code by SMS. The server answers {"success": true|false, "tm": the request's tm},
     * the tm the login with the code must carry; no answer gives a result that is not a success.
     */
    public static void sendPhoneCode(String phone, final OnFetchPhoneCodeListener l) {
        fetch(UrlManager.buildSmsSendUrl(phone), answer -> GSON.fromJson(answer, PhoneCodeResult.class),
                (state, msg, result) -> l.onFetched(result == null ? new PhoneCodeResult() : result));
    }

    /** Gets the url on a network thread. */
    static void get(final String url, final Reply reply) {
        NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, () -> MAIN.post(reply.read(new NetSession().get(url))));
    }

    static <T> Reader<T> as(final Type type) {
        return answer -> GSON.fromJson(answer, type);
    }

    private static <T> void fetch(String url, final Reader<T> reader, final Listener<T> l) {
        get(url, result -> {
            if (!result.isSuccess()) {
                return () -> l.onFetched(QukuRequestState.FAILURE, result.statusMessage, null);
            }
            try {
                final T data = reader.read(JsonParser.parseString(result.getBody()));
                return () -> l.onFetched(QukuRequestState.SUCCESS, result.statusMessage, data);
            } catch (RuntimeException e) {
                return () -> l.onFetched(QukuRequestState.DATA_PARSE_ERROR, e.toString(), null);
            }
        });
    }

    private static Reader<OnlineRootInfo> root(final Class<? extends BaseQukuItem> itemType) {
        return answer -> {
            OnlineRootInfo root = new OnlineRootInfo();
            for (JsonElement s : answer.getAsJsonObject().getAsJsonArray("sections")) {
                BaseOnlineSection section = GSON.fromJson(s, BaseOnlineSection.class);
                for (JsonElement item : s.getAsJsonObject().getAsJsonArray("items")) {
                    section.getOnlineInfos().add(itemType == MusicInfo.class ? musicInfo(item) : GSON.fromJson(item, itemType));
                }
                root.getOnlineSections().add(section);
            }
            return root;
        };
    }

    private static MusicInfo musicInfo(JsonElement song) {
        MusicInfo info = new MusicInfo();
        info.setMusic(GSON.fromJson(song, Music.class));
        return info;
    }
}
