/*
 * Tests KwVideoApi against StandIn's server, reusing KwApiTest.Got. got passes a listener that
 * stores the code and data, then waits until it is called. fetchCategoryDetail takes a category id
 * and a second id, here 0 or 1, and the tests compare the returned video ids. fetchVideoInfo
 * returns a rate string that Video.setRate turns into the MV's list of qualities.
 */
package cn.zenrevik.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.zenrevik.base.bean.video.MvQuality;
import cn.zenrevik.base.bean.video.Video;

import com.priterel.kuwo.testing.StandIn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KwVideoApiTest {

    @Before
    public void up() {
        StandIn.up();
    }

    private static <T> KwApiTest.Got<T> got(java.util.function.Consumer<KwVideoListener<T>> call) {
        KwApiTest.Got<T> got = new KwApiTest.Got<>();
        call.accept((code, msg, data) -> got.set(code, data));
        return got.await();
    }

    private static List<Long> ids(List<Video> videos) {
        List<Long> ids = new ArrayList<>();
        for (Video v : videos) {
            ids.add(v.getId());
        }
        return ids;
    }

    @Test
    public void categoriesAndTopicsGiveTheirMvs() {
        // The explicit type witness is needed because the lambda alone does not fix T.
        List<Video> featured = KwVideoApiTest.<List<Video>>got(l -> KwVideoApi.fetchCategoryDetail(12L, 0L, l)).data;
        assertEquals(Arrays.asList(701L, 702L, 703L), ids(featured));
        assertEquals("Window Rain", featured.get(1).getTitle());
        assertEquals(Arrays.asList(701L, 704L, 706L),
                ids(KwVideoApiTest.<List<Video>>got(l -> KwVideoApi.fetchCategoryDetail(14L, 1L, l)).data));
        // Category 14 with second id 0 has no data: the listener gets code 404 and null.
        KwApiTest.Got<List<Video>> unknown = got(l -> KwVideoApi.fetchCategoryDetail(14L, 0L, l));
        assertEquals(404, unknown.state);
        assertNull(unknown.data);
    }

    @Test
    public void infoGivesTheQualitiesOfTheMv() {
        Video video = featured(0);
        video.setRate(KwVideoApiTest.<String>got(l -> KwVideoApi.fetchVideoInfo(video, l)).data);
        assertEquals(Arrays.asList(MvQuality.MP4, MvQuality.MP4UL, MvQuality.MP4BD), video.getMvQuality());
    }

    private static Video featured(int index) {
        return KwVideoApiTest.<List<Video>>got(l -> KwVideoApi.fetchCategoryDetail(12L, 0L, l)).data.get(index);
    }

    @Test
    public void noAnswerGivesNoData() {
        Video video = featured(0);
        StandIn.down();
        try {
            KwApiTest.Got<String> info = got(l -> KwVideoApi.fetchVideoInfo(video, l));
            // With no server, the listener gets code -1 and null data.
            assertEquals(-1, info.state);
            assertNull(info.data);
        } finally {
            StandIn.up();
        }
    }
}
