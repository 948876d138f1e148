package com.priterel.kuwo.testing;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.priterel.kuwo.model.HomeAlbumModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The block lists of the home tabs and the sub-recommendation page, as the stand-in sends them and as a list shows them. */
public final class BlockRows {
    private BlockRows() {
    }

    /** The blocks the stand-in answers on that path (e.g. "/index/story"). */
    public static List<HomeAlbumModel.MRecome> sent(String path) {
        try (Reader in = new InputStreamReader(new URL(StandIn.up().url() + path).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, HomeAlbumModel.class).data.datalist;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Scrolls the list to each row and checks that it shows that block: the row of its template,
     * its title (when it has one) and, when the captions are on, the tile names in order (texts trimmed) (the H row
     * has no captions; the Return row shows only its own label).
     */
    public static void assertShown(RecyclerView list, List<HomeAlbumModel.MRecome> blocks) {
        assertEquals(blocks.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < blocks.size(); i++) {
            HomeAlbumModel.MRecome block = blocks.get(i);
            int position = i;
            list.scrollToPosition(position);
            StandIn.advanceUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            assertEquals("ViewHolder_" + block.template, row.getClass().getSimpleName());
            if (block.template.equals("Return")) {
                continue;
            }
            List<String> expected = new ArrayList<>();
            if (!block.block_name.isEmpty()) {
                expected.add(block.block_name);
            }
            for (HomeAlbumModel.Item tile : block.item) {
                if (block.visible_name.equals("1") && !block.template.equals("H")) {
                    expected.add(tile.v_name);
                }
            }
            List<String> shown = new ArrayList<>();
            texts(row.itemView, shown);
            assertEquals("row " + position, expected, shown);
        }
    }

    private static void texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
