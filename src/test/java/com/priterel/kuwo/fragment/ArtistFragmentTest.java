/*
 * Drives ArtistFragment inside a bare FragmentActivity, against answers fetched from StandIn. The
 * first test opens an artist tile, follows the AlbumInfoActivity intent it starts by opening that
 * screen itself, and checks that the name and every song carry the tile's artist. The second test
 * switches to another artist type and back before the first answer arrives, then checks that the
 * index letters and the artists are still those of the first type.
 */
package com.priterel.kuwo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.AlbumInfoActivity;
import com.priterel.kuwo.model.SearchAllArtistModel;
import com.priterel.kuwo.testing.Screens;
import com.priterel.kuwo.testing.StandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArtistFragmentTest {

    @Before
    public void setUp() {
        StandIn.up();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    @Test
    public void anArtistTileOpensThatArtistsSongs() {
        FragmentActivity host = Screens.open(FragmentActivity.class, null).get();
        ArtistFragment fragment = new ArtistFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the waits that
        // follow poll them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // 华语全部: the popular ones first ("热门"), then a letter each
        StandIn.waitUntil(() -> fragment.artists.size() > 0, 5000);
        assertEquals("热门", fragment.azNames.get(0));
        assertEquals("L", fragment.azNames.get(1));
        // The header list lays out its rows after the data arrives, so position 0 can have no
        // holder for a while.
        StandIn.waitUntil(() -> fragment.headerList.findViewHolderForAdapterPosition(0) != null, 5000);

        ArtistFragment.ArtistHeaderAdapter.ViewHolder_Artist tile =
                (ArtistFragment.ArtistHeaderAdapter.ViewHolder_Artist) fragment.headerList.findViewHolderForAdapterPosition(0);
        // The name is read before the click so it can be compared with the album screen's title
        // and songs.
        String artist = tile.nameText.getText().toString();
        tile.headLayout.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(AlbumInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("artist", intent.getStringExtra("type"));

        // A started intent is only recorded under Robolectric, so the album screen is built from
        // that same intent here.
        AlbumInfoActivity album = Screens.open(AlbumInfoActivity.class, intent).get();
        StandIn.waitUntil(() -> album.songDetails.size() > 0, 5000);
        assertEquals(artist, ((TextView) album.findViewById(R.id.albuminfo_name)).getText().toString());
        // The loop checks every song, not just the first, so a single song by another artist fails
        // the test.
        for (int i = 0; i < album.songDetails.size(); i++) {
            assertEquals(artist, album.songDetails.get(i).artist);
        }
    }

    @Test
    public void aLateAnswerForATypeLeftAgainKeepsTheChosenTypesArtists() {
        FragmentActivity host = Screens.open(FragmentActivity.class, null).get();
        ArtistFragment fragment = new ArtistFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The wait needs more than one type, or there would be no other type to switch to and back
        // from.
        StandIn.waitUntil(() -> fragment.artists.size() > 0 && fragment.artistTypes.size() > 1, 5000);
        // The letters and names are copied now, before the switch, to serve as the expected state.
        List<String> letters = new ArrayList<>(fragment.azNames);
        List<String> chinese = new ArrayList<>();
        for (SearchAllArtistModel.SearchArtistDetail a : fragment.artists) {
            chinese.add(a.artist);
        }

        // 欧美男 is chosen, then 华语全部 again before the answer for 欧美男 arrives
        fragment.typeIndex = fragment.artistTypes.indexOf("欧美男");
        // Both selections run directly one after the other, so the first request is still
        // outstanding when the second starts.
        fragment.selectTypeRunnable.run();
        fragment.typeIndex = 0;
        fragment.selectTypeRunnable.run();
        // Only once StandIn reports settled have both answers come back, so a late answer would
        // already have been applied by the checks below.
        StandIn.waitUntil(StandIn::settled, 5000);

        assertEquals(letters, fragment.azNames);
        List<String> shown = new ArrayList<>();
        for (SearchAllArtistModel.SearchArtistDetail a : fragment.artists) {
            shown.add(a.artist);
        }
        assertEquals(chinese, shown);
    }
}
