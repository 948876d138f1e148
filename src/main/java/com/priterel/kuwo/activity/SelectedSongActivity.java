/*
 * Lists the entries returned by MyApplication's getSelectedModes in a one-column grid, one row per
 * entry with a title and two buttons. onResume fetches the list and installs a new adapter each
 * time the screen comes back. The up button moves its row's entry to the front and the delete
 * button removes it; both edit that list object in place and then rebind every row. Focus on
 * either button switches its text color between two color resources.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.KSelectedMode;
import com.priterel.kuwo.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class SelectedSongActivity extends AppCompatActivity {
    public RecyclerViewTV songListView;
    /**
     * Replaced in onResume by the list from MyApplication. The adapter reads this field on every
     * call, so it always sees the current reference.
     */
    public ArrayList<KSelectedMode> selectedSongs = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        //皮肤设置
        int isBlack = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        if (isBlack == 0) { //默认
            this.setTheme(R.style.AppTheme);
        } else if (isBlack == 1) {//黑色
            this.setTheme(R.style.BlackTheme);
        } else if (isBlack == 2) {//绿色
            this.setTheme(R.style.GreenTheme);
        }

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_song);
        BaseActivity.getInstance().addActivity(this);
        songListView = (RecyclerViewTV) findViewById(R.id.ksselected_list);
        // A span count of 1 lays the grid out as a single column.
        RecyclerView.LayoutManager hLayoutManager = new GridLayoutManager(this, 1);
        songListView.setLayoutManager(hLayoutManager);
        songListView.setFocusable(false);
        songListView.setItemAnimator(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate picks up whatever list getSelectedModes returns
        // each time the screen resumes.
        selectedSongs = MyApplication.getInstance().getSelectedModes();
        SelectedAdapter selectedAdapter = new SelectedAdapter();
        // Stable ids come from getItemId, which returns the position itself, so a row's id is its
        // index at bind time.
        selectedAdapter.setHasStableIds(true);
        songListView.setAdapter(selectedAdapter);
    }

    public class SelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            // There is one row per entry, and an empty list gives no rows.
            return selectedSongs.size() == 0 ? 0 : selectedSongs.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(SelectedSongActivity.this).inflate(R.layout.ks_selected_item, viewGroup, false);
            return new ViewHolder_Selected(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {

            final ViewHolder_Selected holder = (ViewHolder_Selected) viewHolder;
            // i is the position at bind time and is captured by the click listeners below.
            // notifyDataSetChanged rebinds every row, so each listener gets its row's new position
            // after a change.
            KSelectedMode selectedMode = selectedSongs.get(i);
            holder.titleView.setText(selectedMode.name);
            holder.upButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        holder.upButton.setTextColor(getResources().getColor(R.color.playing));
                    } else {
                        holder.upButton.setTextColor(getResources().getColor(R.color.settext));
                    }
                }
            });

            holder.deleteButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        holder.deleteButton.setTextColor(getResources().getColor(R.color.playing));
                    } else {
                        holder.deleteButton.setTextColor(getResources().getColor(R.color.settext));
                    }
                }
            });

            holder.upButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with [A, B, C], pressing up on row 2 removes C to leave [A, B] and
                    // inserts it at index 0, giving [C, A, B]. On row 0 the order stays the same.
                    KSelectedMode mode = selectedSongs.get(i);
                    selectedSongs.remove(i);
                    selectedSongs.add(0,mode);
                    notifyDataSetChanged();
                }
            });

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: deleting row 1 of [A, B, C] leaves [A, C], and the full refresh
                    // rebinds rows 0 and 1 with their new positions.
                    selectedSongs.remove(i);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public long getItemId(int item) {
            return item;
        }

        public class ViewHolder_Selected extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView upButton;
            public TextView deleteButton;
            /**
             * Looks up the title and both button views once per holder, so binding only sets text
             * and listeners.
             */
            public ViewHolder_Selected(View itemView) {
                super(itemView);
                RelativeLayout widget = (RelativeLayout) itemView.findViewById(R.id.ks_selected_item_root);
                titleView = (TextView)itemView.findViewById(R.id.ks_selected_title);
                upButton = (TextView)itemView.findViewById(R.id.ks_selected_up);
                deleteButton = (TextView)itemView.findViewById(R.id.ks_selected_delete);
            }
        }
    }
}
