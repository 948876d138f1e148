package cn.zenrevik.open;

import cn.zenrevik.base.bean.video.MvQuality;
import cn.zenrevik.base.bean.video.Video;
import cn.zenrevik.base.bean.video.VideoList;
import cn.zenrevik.base.util.UrlManager;
import cn.zenrevik.unkeep.base.video.AppConfig;
import cn.zenrevik.unkeep.base.video.request.VideoFeedRequest;
import cn.zenrevik.unkeep.base.video.request.VideoInfoRequest;
import cn.zenrevik.unkeep.base.video.request.VideoLikeCountRequest;
import cn.zenrevik.unkeep.base.video.request.VideoLikeRequest;
import cn.zenrevik.unkeep.base.video.request.VideoMvRequest;
import cn.zenrevik.unkeep.base.video.request.VideoRecRequest;
import cn.zenrevik.unkeep.base.video.request.VideoRequest;
import cn.zenrevik.unkeep.base.video.request.VideoSearchRequest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The SDK's MV API, over the signed open API (UrlManager.getVideoUrl; init() must have set the
 * app's credentials). The server answers {"code", "msg", "data"}; the listener gets code and msg
 * and, when code is 200, the data, on the main thread. The favourites are those of the user
 * signed in (of the device while nobody is).
 */
public class KwVideoApi {
    /** Kind of item a like names: an MV. */
    private static final String MV = "7";
    private static final KwApi.Reader<List<Video>> VIDEOS = KwApi.as(new TypeToken<List<Video>>() {
    }.getType());
    private static final KwApi.Reader<Boolean> DONE = KwApi.as(Boolean.class);

    public static void init(String appId, String appKey, String aliasKey) {
        AppConfig.init(appId, appKey, aliasKey);
    }

    /** The MVs of a category or topic and its sub-category (0 for none). */
    public static void fetchCategoryDetail(long categoryId, long subCategoryId, KwVideoListener<List<Video>> l) {
        request(new VideoFeedRequest(categoryId, subCategoryId), VIDEOS, l);
    }

    /** The qualities the MV is offered in, as Video.setRate takes them (e.g. "MP4;MP4UL"). */
    public static void fetchVideoInfo(Video video, KwVideoListener<String> l) {
        request(new VideoInfoRequest(video.getId()), data -> data.getAsJsonObject().get("rate").getAsString(), l);
    }

    /** The address of the MV's stream in one of its qualities. */
    public static void fetchVideoUrl(Video video, MvQuality quality, KwVideoListener<String> l) {
        request(new VideoMvRequest(video.getId(), quality.name()), data -> data.getAsString(), l);
    }

    public static void fetchRecommendVideo(KwVideoListener<List<Video>> l) {
        request(new VideoRecRequest(), VIDEOS, l);
    }

    /** One page of the MVs whose title and artist hold every word of key, with the total found. */
    public static void searchVideo(String key, int page, int pageSize, boolean all, KwVideoListener<VideoList> l) {
        request(new VideoSearchRequest(key, page, pageSize, all), KwApi.<VideoList>as(VideoList.class), l);
    }

    public static void fetchFavoriteVideos(KwVideoListener<List<Video>> l) {
        request(new VideoLikeCountRequest(), VIDEOS, l);
    }

    public static void favoriteVideo(Video video, KwVideoListener<Boolean> l) {
        request(new VideoLikeRequest(1, video.getId(), MV), DONE, l);
    }

    public static void unFavoriteVideo(Video video, KwVideoListener<Boolean> l) {
        request(new VideoLikeRequest(0, video.getId(), MV), DONE, l);
    }

    static <T> void request(VideoRequest request, final KwApi.Reader<T> reader, final KwVideoListener<T> l) {
        KwApi.get(UrlManager.getVideoUrl(request), result -> {
            if (!result.isSuccess()) {
                return () -> l.onFetched(result.statusCode, result.statusMessage, null);
            }
            try {
                final JsonObject answer = JsonParser.parseString(result.getBody()).getAsJsonObject();
                final int code = answer.get("code").getAsInt();
                final T data = code == 200 ? reader.read(answer.get("data")) : null;
                return () -> l.onFetched(code, answer.get("msg").getAsString(), data);
            } catch (RuntimeException e) {
                return () -> l.onFetched(-1, e.toString(), null);
            }
        });
    }
}
