package com.priterel.kuwo.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * The grid of the artist pages: a vertical grid with the given number of columns.
 */
public class ArtistLayoutManager extends GridLayoutManager {
    public ArtistLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
