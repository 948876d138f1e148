/*
 * Shows a KwVideoModel's videos as rows of cover and title, and reports which row the user picks.
 * setData swaps in the list and redraws every row. Each bind fills the title, loads the cover with
 * Glide (keeping the source image in its disk cache) and sets a click handler that passes the
 * row's position and video to the listener. The list starts empty, so there are no rows before
 * setData.
 */
package com.priterel.kuwo.video.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.priterel.kuwo.R;
import com.priterel.kuwo.model.KwVideo;
import com.priterel.kuwo.model.KwVideoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlist under the full-screen MV: a row of covers with titles; choosing one tells the
 * listener its position and video.
 */
public class MVListAdapter extends RecyclerView.Adapter<MVListAdapter.ViewHolder_PlayList> {
    private final Context context;
    private final MVListClickListener listener;
    private List<KwVideo> videos = new ArrayList<>();

    public MVListAdapter(Context context, MVListClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(KwVideoModel model) {
        // Keeps the list the model returns without copying it here; if the model returns null,
        // getItemCount throws on the next layout.
        videos = model.getVideoList();
        // The whole list may have changed, so every row is rebound instead of being updated one by
        // one.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder_PlayList onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder_PlayList(LayoutInflater.from(context).inflate(R.layout.mvlist_play_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder_PlayList holder, int position) {
        // Final so that the click handler created below reports the video bound to this row.
        final KwVideo video = videos.get(position);
        holder.titleText.setText(video.getVideoData().getTitle());
        Glide.with(context).load(video.getVideoData().getImg()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.coverImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it matches where the row sits now. For a
                // row that is being removed, RecyclerView gives NO_POSITION (-1).
                listener.onVideoSelected(holder.getAdapterPosition(), video);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Finds the cover and title views once for each inflated row, so binding does not look them up
     * again.
     */
    public static class ViewHolder_PlayList extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleText;

        public ViewHolder_PlayList(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_playlist_cover);
            titleText = itemView.findViewById(R.id.tv_playlist_title);
        }
    }

    public interface MVListClickListener {
        void onVideoSelected(int position, KwVideo video);
    }
}
