/*
 * Shows the user's favourite songs in a focus-driven grid and starts playback when one is picked.
 * loadFavoriteMusic flattens the favourites lists into two index-aligned lists: musicList for the
 * player and collectList for the adapter, so one grid position addresses both. Selection and focus
 * callbacks swap the background of the cell under focus, and the selected cell is remembered in
 * rootView so the grid-level focus listener can restyle it. A click records the playing id and
 * starts an album lookup that may retag the song as "kwaudio51". It then replaces the play queue
 * only when needed and opens SongPlayActivity.
 */
package com.priterel.kuwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.zenrevik.base.bean.ListType;
import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.MusicList;
import cn.zenrevik.base.bean.quku.AlbumInfo;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.PlayMusicHelper;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.KwVideoListener;
import cn.zenrevik.service.PlayProxy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.MyApplication;
import com.priterel.kuwo.activity.SongPlayActivity;
import com.priterel.kuwo.model.CollectMp3Model;
import com.priterel.kuwo.model.SongListModel;
import com.priterel.kuwo.view.TvFocusGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Collectmp3Fragment extends Fragment {

    private TvFocusGridView gridView;
    private CollectMp3Adapter adapter;
    /**
     * Last grid cell reported as selected; while it is null the grid focus listener changes
     * nothing.
     */
    private View rootView;
    /**
     * Rows read by the adapter; after loadFavoriteMusic, index i here always matches index i of
     * musicList.
     */
    private ArrayList<CollectMp3Model.CollectMp3> collectList=new ArrayList<>();
    private int page=0;
    private int totalPage;
    private Gson gson;
    private View fragmentView;
    private ProgressBar progressBar;
    private TextView emptyText;
    private ImageView emptyImage;
    private List<SongListModel.SongListItem> songListItems=new ArrayList<>();
    private List<Music> musicList = new ArrayList<Music>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson=new GsonBuilder().disableHtmlEscaping().create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = View.inflate(getContext(), R.layout.fragment_collectmp3, null);
        gridView=(TvFocusGridView)fragmentView.findViewById(R.id.collectmp3_gv_id);
        emptyText=(TextView)fragmentView.findViewById(R.id.tv_nocollect);
        emptyImage=(ImageView)fragmentView.findViewById(R.id.iv_nocollect);
        ImageView ivslisticon=(ImageView)fragmentView.findViewById(R.id.iv_slist_icon);
        progressBar=(ProgressBar)fragmentView.findViewById(R.id.pb_collect);
        gridView.setSelector(R.color.trans);
        adapter=new CollectMp3Adapter();
        gridView.setAdapter(adapter);
        // When the whole grid gains or loses focus, the last selected cell is drawn highlighted or
        // normal, so its highlight follows the grid's focus.
        gridView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (rootView != null) {
                        rootView.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_mvlist_bg));
                    }
                } else if (rootView != null) {
                    rootView.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
                }
            }
        });

        gridView.setOnItemFocusSelectListener(new TvFocusGridView.onItemFocusSelectedListener() {
            @Override
            public void onItemFocused(View view, int pos) {
                view.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_mvlist_bg));
            }

            @Override
            public void onItemUnfocused(View view, int pos) {
                view.findViewById(R.id.collect_mp3_root).setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gray_square_bg_normal));
            }
        });
        gridView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The grid does its own selection handling first, then the cell is remembered for
                // the grid focus listener.
                gridView.handleItemSelected(parent,view,position,id);
                rootView=view;
                // items in the first column move focus left to the menu
                if(position%3==0||position==0){
                    // For a three-column grid, position 3 gives 3%3==0 and takes this branch,
                    // while position 4 does not.
                    parent.setNextFocusLeftId(R.id.fl_1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent,View view, int position, long id) {
                // s_id holds the song's rid as text, so the playing id set here can be compared as
                // a string against currentMusic.rid below.
                MyApplication.getInstance().setPlayingId(collectList.get(position).s_id);
                // The source tag is reset to "kwaudio" first; the lookup started next can only
                // change it to "kwaudio51" if the song is found in an album while its id is still
                // the playing id.
                MyApplication.getInstance().setActiveSongId("kwaudio");
                fetchAlbumsForMusic(Long.parseLong(collectList.get(position).s_id));
                // The queue becomes musicList starting at position when nothing is playing or
                // another song is playing; for the same song it is rebuilt only while the player
                // is in INIT, so a song already playing is not restarted.
                Music currentMusic = ModMgr.getPlayControl().getNowPlayingMusic();
                if (null != currentMusic) {
                    if (!MyApplication.getInstance().getPlayingId().equals(String.valueOf(currentMusic.rid))) {
                        PlayMusicHelper.replaceAndPlay(musicList, position);
                    } else {
                        if(ModMgr.getPlayControl().getStatus()== PlayProxy.Status.INIT){
                            PlayMusicHelper.replaceAndPlay(musicList, position);
                        }
                    }
                }else {
                    PlayMusicHelper.replaceAndPlay(musicList, position);
                }
                // The player screen is opened with from=2 in every branch, including when playback
                // was left unchanged.
                Intent intent=new Intent();
                intent.setClass(getActivity(), SongPlayActivity.class);
                intent.putExtra("from",2);
                startActivity(intent);
            }
        });
        loadFavoriteMusic();
        return fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Collectmp3Fragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page counter is reset; the favourites themselves are loaded in onCreateView,
        // not on each resume.
        page = 0;
        MobclickAgent.onPageStart("Collectmp3Fragment");
    }

    /**
     * Flattens every favourites list into musicList and into a parallel collectList of entries of
     * type "kwmp3", with s_id taken from rid. Both lists are cleared first, so each call rebuilds
     * them. After the reversal, the last song of the last list sits at position 0.
     */
    private void loadFavoriteMusic() {
        musicList.clear();
        collectList.clear();
        for (MusicList list : ModMgr.getListMgr().getList(ListType.LIST_MY_FAVORITE)) {
            for (Music music : list) {
                musicList.add(music);
                CollectMp3Model.CollectMp3 collectMp3 = new CollectMp3Model.CollectMp3();
                collectMp3.s_id = ""+music.rid;
                collectMp3.s_name = music.name;
                collectMp3.s_type = "kwmp3";
                collectList.add(collectMp3);
            }
        }
        // both lists are reversed together so their positions stay aligned
        Collections.reverse(collectList);
        Collections.reverse(musicList);
        // The adapter reads collectList directly, so this refresh shows the rebuilt rows; the
        // spinner is hidden even when there are no favourites, and the empty-state views are left
        // as they are.
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
    }

    public class CollectMp3Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return collectList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the entry; the click listener indexes
            // collectList directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
         if(convertView==null){
             viewHolder=new ViewHolder();
             convertView=View.inflate(getContext(), R.layout.collect_mp3_item,null);
             FrameLayout frameLayout=(FrameLayout)convertView.findViewById(R.id.collect_mp3_root);
             viewHolder.title=(TextView)convertView.findViewById(R.id.collect_mp3_title);
             convertView.setTag(viewHolder);
         }else {
             viewHolder=(ViewHolder)convertView.getTag();
             // A recycled cell whose title tag already equals this entry's name is returned as is,
             // skipping setText.
             if(viewHolder.title.getTag().equals(collectList.get(position).s_name)){
                 return convertView;
             }
         }
         String name=collectList.get(position).s_name;
         viewHolder.title.setText(name);
         // The tag stores the name for the recycled-cell check above.
         viewHolder.title.setTag(collectList.get(position).s_name);

            return convertView;
        }

        public class ViewHolder{
            public TextView title;
        }
    }


    /**
     * Looks up the 51 voice albums and checks each of them for the given song.
     */
    public void fetchAlbumsForMusic(final long musicId){
        KwApi.fetch51VoiceAlbums(new KwVideoListener<List<AlbumInfo>>() {
            @Override
            public void onFetched(int i, String s, List<AlbumInfo> albumInfos) {
                // A null or empty album list does nothing, leaving the source tag at "kwaudio".
                if (albumInfos != null && albumInfos.size() > 0) {
                    for (AlbumInfo albumInfo:albumInfos) {
                        // One song request is made per album, and each callback checks for the
                        // song on its own.
                        fetchAlbumMusic(String.valueOf(albumInfo.getId()), musicId);
                    }
                }
            }
        });
    }

    /**
     * Marks the song as "kwaudio51" when the given album contains it.
     */
    public void fetchAlbumMusic(final String albumId, final long musicId){
        AlbumInfo albumInfo = new AlbumInfo();
        albumInfo.setId(albumId);
        KwApi.fetch51VoiceMusics(albumInfo, new KwVideoListener<List<Music>>() {
            @Override
            public void onFetched(int i, String s, List<Music> musics) {
                if (musics != null && musics.size() > 0) {
                    for (Music music : musics) {
                        // Both checks must hold: the album contains this rid, and that rid is
                        // still the playing id when the callback runs, so a song picked earlier
                        // does not retag the current one.
                        if (music.rid == musicId
                                && String.valueOf(musicId).equals(MyApplication.getInstance().getPlayingId())) {
                            MyApplication.getInstance().setActiveSongId("kwaudio51");
                        }
                    }
                }
            }
        });
    }
}
