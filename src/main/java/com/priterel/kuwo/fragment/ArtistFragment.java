/*
 * Shows a TV-style artist browser made of three parts: a horizontal row of artist kinds, a
 * horizontal row of section labels, and a six-column grid of artist heads. Kind names come from a
 * cached or fetched JSON list. When focus settles on a kind for 500 ms, its name is mapped to an
 * ArtistType, and that kind's sections are loaded from a local file or from KwApi; the section
 * names then rebuild the label row. When focus settles on a label, that section's artists are
 * copied into `artists` and the grid is redrawn. The shared indices typeIndex, azIndex and
 * headerIndex, together with loadedKey, tie the three adapters together, and EventBus messages
 * move focus between the rows.
 */
package com.priterel.kuwo.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.zenrevik.base.bean.online.BaseOnlineSection;
import cn.zenrevik.base.bean.online.OnlineRootInfo;
import cn.zenrevik.base.bean.quku.ArtistInfo;
import cn.zenrevik.base.bean.quku.BaseQukuItem;
import cn.zenrevik.mod.quku.QukuRequestState;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.base.ArtistType;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.activity.AlbumInfoActivity;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.ArtistTypeModel;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.model.SearchAllArtistModel;
import com.priterel.kuwo.utils.FileUtil;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.UrlCache;
import com.priterel.kuwo.view.ArtistAZRelativeLayout;
import com.priterel.kuwo.view.ArtistHeadRelativeLayout;
import com.priterel.kuwo.view.ArtistLayoutManager;
import com.priterel.kuwo.view.ArtistTypeRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArtistFragment extends Fragment implements IFragmentBase {

    public RecyclerViewTV typeList;
    public RecyclerViewTV azList;
    public RecyclerViewTV headerList;
    public ScrollView scrollView;

    public ProgressBar progressBar;


    public ArtistTypeAdapter typeAdapter;
    public ArtistAZAdapter azAdapter;
    public ArtistHeaderAdapter headerAdapter;

    public Animation focusAnimation;
    /**
     * Kind names shown in the type row. The list starts with one default name so that onCreateView
     * can select something before any kind list arrives; a loaded list replaces the whole
     * reference rather than appending to it.
     */
    public ArrayList<String> artistTypes = new ArrayList<>();
    /**
     * Adapter position of the kind that last took focus. It is used to read artistTypes, and it is
     * combined with azIndex to build loadedKey and the report label.
     */
    public int typeIndex;
    /**
     * Artists of the section currently shown in the grid. The list is cleared and refilled by
     * showSection, and the header adapter reads it directly.
     */
    public ArrayList<SearchAllArtistModel.SearchArtistDetail> artists = new ArrayList<>();

    /**
     * Fallback labels for the section row, 28 in all. The first entry is the same text that
     * replaces a section named "@" when sections are loaded.
     */
    public String[] azLetters = {"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Labels actually shown in the section row. They start as a copy of azLetters and are replaced
     * by the section names once a kind's sections load.
     */
    public List<String> azNames = new ArrayList<>();

    public Gson gson;
    /**
     * Adapter position of the focused section label. It is reset to 0 whenever focus moves to a
     * different kind.
     */
    public int azIndex;

    /**
     * Key of the kind and label whose artists are currently in the grid, written as kind name,
     * underscore, label (for example "X_A"). The value "0" means nothing is loaded, which lets
     * loadSections and showSection run again.
     */
    public String loadedKey = "0";

    /**
     * Row that last took focus: "type", "az" or "artist". The value is exposed through
     * getFocusArea.
     */
    public String focusArea = "";
    /**
     * Created when the fragment is constructed, so posted runnables run on that thread's looper.
     * The same handler carries both 500 ms focus debounces.
     */
    public Handler handler = new Handler();
    /**
     * Sections of the last loaded kind. Written by loadSections or fetchArtists and read by
     * showSection by index.
     */
    public List<BaseOnlineSection> sections;

    /**
     * Artist head that currently has focus, or null once it loses focus.
     */
    public View focusedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // HTML escaping is disabled so that characters such as "<" or "&" survive when this Gson
        // serialises text.
        gson = new GsonBuilder().disableHtmlEscaping().create();

        // Registration here is balanced by the unregister call in onDestroy; otherwise the bus
        // would keep delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);

        // Scales a focused head from 100% to 105% around its own centre. Because of the fill-after
        // setting below, the head stays enlarged until its focus-loss handler calls
        // clearAnimation.
        focusAnimation = new ScaleAnimation(1.0f, 1.05f, 1.0f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        focusAnimation.setDuration(150);// 设置动画持续时间
        focusAnimation.setFillAfter(true);// 设置动画结束后保持当前的位置（即不返回到动画开始前的位置）
        focusAnimation.setFillBefore(false);
        // Seeds a default kind name so that selectTypeByName in onCreateView has a match even when
        // no kind list is cached yet.
        artistTypes.add("华语全部");
        for (String name : azLetters) {
            azNames.add(name);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_artist, container, false);
        typeList = view.findViewById(R.id.artist_type);
        azList = view.findViewById(R.id.artist_az);
        headerList = view.findViewById(R.id.artist_headlist);
        scrollView = view.findViewById(R.id.artist_sl);

        progressBar = (ProgressBar) view.findViewById(R.id.spin_kit);
        ThreeBounce bounce = new ThreeBounce();
        progressBar.setIndeterminateDrawable(bounce);


        typeAdapter = new ArtistTypeAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        typeList.setLayoutManager(layoutManager);
        typeList.setAdapter(typeAdapter);
        // The RecyclerView itself is kept unfocusable, so D-pad focus lands on the item layouts
        // that carry the focus listeners.
        typeList.setFocusable(false);

        azAdapter = new ArtistAZAdapter();

        LinearLayoutManager layoutManager_a = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.HORIZONTAL, false);
        azList.setLayoutManager(layoutManager_a);
        azList.setAdapter(azAdapter);
        azList.setFocusable(false);

        // Six-column layout. The selection listener below relies on this width for its row and
        // edge arithmetic.
        final ArtistLayoutManager headerLayoutManager = new ArtistLayoutManager(this.getActivity(), 6);
        headerList.setLayoutManager(headerLayoutManager);
        headerList.setFocusable(false);
        headerAdapter = new ArtistHeaderAdapter();
        // Stable ids come from getItemId, which returns the position.
        headerAdapter.setHasStableIds(true);
        headerList.setAdapter(headerAdapter);

        headerList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                ArtistHeaderAdapter.ViewHolder_Artist songListViewHolder = (ArtistHeaderAdapter.ViewHolder_Artist) child;
                if (position < 6) {
                    songListViewHolder.headLayout.setUp(true);
                    typeList.setVisibility(View.VISIBLE);
                    azList.setVisibility(View.VISIBLE);
                    scrollView.smoothScrollTo(0,0);
                } else {
                    songListViewHolder.headLayout.setUp(false);
                }
                if (position > 5 && position < 12) {
                    typeList.setVisibility(View.GONE);
                    azList.setVisibility(View.GONE);
                }

                if (position % 6 == 0) {
                    songListViewHolder.headLayout.setLeft(true);
                } else
                    songListViewHolder.headLayout.setLeft(false);
                if ((position + 1) % 6 == 0) {
                    songListViewHolder.headLayout.setRight(true);
                } else
                    songListViewHolder.headLayout.setRight(false);
            }
        });

        // The kind list must be loaded before the first selection. selectTypeByName reads
        // artistTypes.get(0), and a name with no matching case loads nothing.
        loadTypesFromCache();
        scrollView.scrollTo(0, 0);
        if (artistTypes.size() > 0) {
            selectTypeByName(artistTypes.get(0));
        }

        typeList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                ArtistTypeAdapter.ViewHolder_ArtistType musicViewHolder = (ArtistTypeAdapter.ViewHolder_ArtistType) child;

                // Flags only the first and last kinds as edges, so the custom layout can treat
                // horizontal moves past either end differently.
                musicViewHolder.typeLayout.setLeft(position == 0);
                musicViewHolder.typeLayout.setRight(position == artistTypes.size() - 1);
            }
        });

        azList.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                ArtistAZAdapter.ViewHolder_ArtistAZType musicViewHolder = (ArtistAZAdapter.ViewHolder_ArtistAZType) child;
                musicViewHolder.letterLayout.setLeft(position == 0);
                musicViewHolder.letterLayout.setRight(position == azNames.size() - 1);
            }
        });
        return view;
    }


    public class ArtistTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.artist_type_item, parent, false);
            return new ViewHolder_ArtistType(view);
        }

        @Override
        public int getItemCount() {
            // The item count follows the current artistTypes reference, which the loaders replace,
            // so a notifyDataSetChanged call must follow each replacement.
            return artistTypes.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            ViewHolder_ArtistType viewHolder = (ViewHolder_ArtistType) holder;
            viewHolder.typeText.setText(artistTypes.get(position));
            // Only position 0 gets the selected colour at bind time. Later highlights are painted
            // by focus changes through resetTypeColor and highlightTypeItem.
            if (position == 0) {
                viewHolder.typeText.setTextColor(getResources().getColor(R.color.selectcolor));
            }

            viewHolder.typeLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On focus, the previous kind's colour is cleared first. If the kind changed,
                    // the label row scrolls back and azIndex returns to 0. That way, the key built
                    // later from typeIndex and azIndex always refers to the new kind's first
                    // label.
                    if (hasFocus) {
                        focusArea = "type";
                        resetTypeColor(typeIndex);
                        if (typeIndex != position) {
                            azList.scrollToPosition(0);
                            azAdapter.resetAzColor(azIndex);
                            azIndex = 0;
                        }
                        typeIndex = position;
                        ((ViewHolder_ArtistType) holder).typeText.setTextColor(getResources().getColor(R.color.aritisttype));
                        ((ViewHolder_ArtistType) holder).typeText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_button_focus));

                        // Debounce: each focus change cancels the pending load and schedules a new
                        // one 500 ms later. Moving quickly across kinds therefore loads only the
                        // kind where focus stops.
                        handler.removeCallbacks(selectTypeRunnable);
                        handler.postDelayed(selectTypeRunnable, 500);
                    } else {
                        ((ViewHolder_ArtistType) holder).typeText.setTextColor(getResources().getColor(R.color.fivewhite));
                        ((ViewHolder_ArtistType) holder).typeText.setBackgroundDrawable(null);
                        // After focus leaves, the kind still being shown is repainted with the
                        // selected colour, so the row keeps showing the current choice.
                        highlightTypeItem(typeIndex);
                    }
                }
            });
            // Pressing up from any kind sends focus to the view with this id, outside the
            // fragment's layout.
            viewHolder.typeLayout.setNextFocusUpId(R.id.main_tab4_help);
        }

        public class ViewHolder_ArtistType extends RecyclerView.ViewHolder {
            public TextView typeText;
            public ArtistTypeRelativeLayout typeLayout;

            public ViewHolder_ArtistType(View itemView) {
                super(itemView);
                typeText = (TextView) itemView.findViewById(R.id.artist_type_tv);
                typeLayout = (ArtistTypeRelativeLayout) itemView.findViewById(R.id.artist_type_rl);
            }
        }

        /**
         * Colours the kind at the given position. It does nothing when that item is not bound on
         * screen, because findViewHolderForAdapterPosition then returns null.
         */
        public void highlightTypeItem(int position) {
            RecyclerView.ViewHolder view = typeList.findViewHolderForAdapterPosition(position);
            if (view != null && view instanceof ViewHolder_ArtistType) {
                ((ViewHolder_ArtistType) view).typeText.setTextColor(getResources().getColor(R.color.selectcolor));
            }
        }

        /**
         * Gives the kind item its focus background and requests focus, which in turn triggers that
         * item's focus listener. It does nothing if the item is off screen.
         */
        public void focusType(int position) {
            RecyclerView.ViewHolder view = typeList.findViewHolderForAdapterPosition(position);
            if (view != null && view instanceof ViewHolder_ArtistType) {
                ((ViewHolder_ArtistType) view).typeText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_button_focus));
                ((ViewHolder_ArtistType) view).typeLayout.requestFocus();
            }
        }

        /**
         * Returns the kind at the given position to the normal text colour, if that item is
         * currently bound.
         */
        public void resetTypeColor(int position) {
            RecyclerView.ViewHolder view = typeList.findViewHolderForAdapterPosition(position);
            if (view != null && view instanceof ViewHolder_ArtistType) {
                ((ViewHolder_ArtistType) view).typeText.setTextColor(getResources().getColor(R.color.fivewhite));
            }
        }
    }

    public class ArtistHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.artistfrag_artist_item, parent, false);
            return new ViewHolder_Artist(view);
        }

        @Override
        public int getItemCount() {
            // The grid stays empty while there are no kind names, even if `artists` still holds
            // entries.
            if (artistTypes.size() > 0) {
                return artists.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            if (artistTypes.size() > 0) {
                ViewHolder_Artist viewHolder = (ViewHolder_Artist) holder;
                viewHolder.nameText.setText(artists.get(position).artist);
                String pic = artists.get(position).artisthead;
                // Glide skips its memory cache for heads and shows a placeholder until the image
                // arrives.
                Glide.with(getActivity()).load(pic).skipMemoryCache(true).placeholder(R.drawable.kwdefaulta).into(viewHolder.headImage);
            }

            ((ViewHolder_Artist) holder).headLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports a view event labelled with the current kind name, label and artist
                    // name. For example, kind "X", label "A" and artist "Y" give "CHGS_X_A_Y". It
                    // then opens the album screen with the artist's id, name, head URL and the
                    // type "artist".
                    if (azNames.size() > 0) {
                        String type = artistTypes.get(typeIndex);
                        String az = azNames.get(azIndex);
                        String log = type + "_" + az + "_" + artists.get(position).artist;
                        OKUtils.getInstance().reportEvent(getActivity(), "CHGS_" + log, "17");
                    }
                    Intent intent = new Intent(getActivity(), AlbumInfoActivity.class);
                    intent.putExtra("id", artists.get(position).id);
                    intent.putExtra("title", artists.get(position).artist);
                    intent.putExtra("head", artists.get(position).artisthead);
                    intent.putExtra("type", "artist");
                    startActivity(intent);
                }
            });

            ((ViewHolder_Artist) holder).headLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Records which grid position has focus, so the 80005 and 80006 events can
                        // move relative to it.
                        headerIndex = position;
                        focusArea = "artist";
                        ((ViewHolder_Artist) holder).headImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_artisthead_focus));
                        ((ViewHolder_Artist) holder).nameText.setTextColor(getResources().getColor(R.color.white));
                        ((ViewHolder_Artist) holder).nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        ((ViewHolder_Artist) holder).headLayout.bringToFront();
                        ((ViewHolder_Artist) holder).headLayout.startAnimation(focusAnimation);
                        focusedView = ((ViewHolder_Artist) holder).headLayout;
                    } else {
                        focusedView = null;
                        ((ViewHolder_Artist) holder).headLayout.clearAnimation();
                        ((ViewHolder_Artist) holder).headImage.setBackgroundDrawable(null);
                        ((ViewHolder_Artist) holder).nameText.setTextColor(getResources().getColor(R.color.fivewhite));
                        ((ViewHolder_Artist) holder).nameText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the stable id. This stays consistent because the whole list
            // is replaced and followed by notifyDataSetChanged, never shifted item by item.
            return position;
        }

        public class ViewHolder_Artist extends RecyclerView.ViewHolder {
            public ArtistHeadRelativeLayout headLayout;
            public TextView nameText;
            public ImageView headImage;

            public ViewHolder_Artist(View itemView) {
                super(itemView);
                headLayout = (ArtistHeadRelativeLayout) itemView.findViewById(R.id.artistfrag_item);
                nameText = (TextView) itemView.findViewById(R.id.artistfrag_name);
                headImage = (ImageView) itemView.findViewById(R.id.artistfrag_head);
            }
        }

        /**
         * Focuses the head at the given position if it is currently bound. Any exception is only
         * printed, so a failed focus move leaves focus where it was.
         */
        public void focusHeader(int position) {
            try {
                RecyclerView.ViewHolder view = headerList.findViewHolderForAdapterPosition(position);
                if (view != null && view instanceof ViewHolder_Artist) {
                    ((ViewHolder_Artist) view).headImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_artisthead_focus));
                    ((ViewHolder_Artist) view).headLayout.requestFocus();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class ArtistAZAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.artist_az_item, parent, false);
            return new ViewHolder_ArtistAZType(view);
        }

        @Override
        public int getItemCount() {
            // Both branches return azNames.size(), so an empty list yields 0 either way.
            if (azNames.size() > 0) {
                return azNames.size();
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            if (artistTypes.size() > 0) {
                if (azNames.size() > 0) {
                    ViewHolder_ArtistAZType viewHolder = (ViewHolder_ArtistAZType) holder;
                    viewHolder.letterText.setText(azNames.get(position));
                    // At bind time, only the first label is coloured as selected, and only while
                    // azIndex is 0. Other selections are coloured by focus events.
                    if (position == 0 && azIndex == 0) {
                        viewHolder.letterText.setTextColor(getResources().getColor(R.color.selectcolor));
                    }
                }
            }

            ((ViewHolder_ArtistAZType) holder).letterLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On focus, the old label is uncoloured, azIndex is updated and the grid
                    // scrolls to its start. After 500 ms of settled focus, showSectionRunnable
                    // loads that section; each new focus cancels any load still waiting.
                    if (hasFocus) {
                        focusArea = "az";
                        resetAzColor(azIndex);
                        azIndex = position;
                        headerList.scrollToPosition(0);
                        ((ViewHolder_ArtistAZType) holder).letterText.setTextColor(getResources().getColor(R.color.aritisttype));
                        ((ViewHolder_ArtistAZType) holder).letterText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_button_focus));
                        if (artistTypes.size() > 0) {
                            handler.removeCallbacks(showSectionRunnable);
                            handler.postDelayed(showSectionRunnable, 500);
                        }
                    } else {
                        ((ViewHolder_ArtistAZType) holder).letterText.setTextColor(getResources().getColor(R.color.fivewhite));
                        ((ViewHolder_ArtistAZType) holder).letterText.setBackgroundDrawable(null);
                        highlightAz(azIndex);
                    }
                }
            });
        }

        public class ViewHolder_ArtistAZType extends RecyclerView.ViewHolder {
            public TextView letterText;
            public ArtistAZRelativeLayout letterLayout;

            public ViewHolder_ArtistAZType(View itemView) {
                super(itemView);
                letterText = (TextView) itemView.findViewById(R.id.artist_az_tv);
                letterLayout = (ArtistAZRelativeLayout) itemView.findViewById(R.id.artist_az_rl);
            }
        }

        /**
         * Returns the label at the given position to the normal colour, if that label is bound on
         * screen.
         */
        public void resetAzColor(int position) {
            RecyclerView.ViewHolder view = azList.findViewHolderForAdapterPosition(position);
            if (view != null && view instanceof ViewHolder_ArtistAZType) {
                ((ViewHolder_ArtistAZType) view).letterText.setTextColor(getResources().getColor(R.color.fivewhite));
            }
        }

        /**
         * Colours the label at the given position as selected. It is used after focus leaves, so
         * the current section stays marked.
         */
        public void highlightAz(int position) {
            RecyclerView.ViewHolder view = azList.findViewHolderForAdapterPosition(position);
            if (view != null && view instanceof ViewHolder_ArtistAZType) {
                ((ViewHolder_ArtistAZType) view).letterText.setTextColor(getResources().getColor(R.color.selectcolor));
            }
        }

        /**
         * Gives the label its focus background and requests focus, which then runs its focus
         * listener and schedules the section load.
         */
        public void focusAz(int position) {
            RecyclerView.ViewHolder view = azList.findViewHolderForAdapterPosition(position);
            if (view != null && view instanceof ViewHolder_ArtistAZType) {
                ((ViewHolder_ArtistAZType) view).letterText.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_albuminfo_button_focus));
                ((ViewHolder_ArtistAZType) view).letterLayout.requestFocus();
            }
        }
    }

    /**
     * Reads the kind list through UrlCache. A null result falls through to the network. A non-null
     * but empty string leaves the list unchanged. Anything else is parsed and replaces
     * artistTypes.
     */
    public final void loadTypesFromCache() {
        String url = "http://api.musicapp.example/index/artistype";
        // The number passed here is UrlCache's limit for this entry; when getCache returns null,
        // the network request below runs instead.
        String result = UrlCache.getCache(getActivity(), url, 18000000);
        if (result == null) {
            fetchTypesFromNetwork();
        } else {
            if (!result.isEmpty()) {
                ArtistTypeModel model = gson.fromJson(result, ArtistTypeModel.class);
                if (model != null) {
                    artistTypes = model.data.datalist;
                    typeAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Requests the kind list. Only HTTP 200 results are parsed. On success the list is replaced,
     * the row is refreshed, and the raw body is cached under the same URL that loadTypesFromCache
     * reads. Any thrown exception is printed and the old list is kept.
     */
    public void fetchTypesFromNetwork() {
        try {
            String url = "http://api.musicapp.example/index/artistype";
            RequestParams params = new RequestParams(getActivity());
            OKUtils.getInstance().request(url, params, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    if (result.getCode() == 200) {
                        ArtistTypeModel model = gson.fromJson(result.getData().toString(), ArtistTypeModel.class);
                        if (model != null) {
                            artistTypes = model.data.datalist;
                            typeAdapter.notifyDataSetChanged();
                            UrlCache.saveCache(getActivity(), result.getData().toString(), url);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A null typeList means the view was never created, so there is nothing to restore.
        // Otherwise, showing the fragment again brings back both rows and scrolls the grid to its
        // start.
        if (!hidden && typeList != null) {
            typeList.setVisibility(View.VISIBLE);
            azList.setVisibility(View.VISIBLE);
            headerList.smoothScrollToPosition(0);
        }
    }

    public String getFocusArea() {
        return focusArea;
    }

    /**
     * If a kind other than the first has been chosen, focus returns to that kind. Otherwise it
     * goes to the caller's position.
     */
    public void highlightType(int position) {
        if (typeAdapter != null) {
            if (typeIndex != 0) {
                typeAdapter.focusType(typeIndex);
            } else {
                typeAdapter.focusType(position);
            }
        }
    }

    public final void selectTypeByName(String name) {
        // Maps a displayed kind name to an ArtistType and loads it. A name with no case here does
        // nothing, so the grid keeps its current contents.
        switch (name) {
            case "华语全部":
                loadSections(ArtistType.ChineseAll);
                break;
            case "华语男":
                loadSections(ArtistType.ChineseMale);
                break;
            case "华语女":
                loadSections(ArtistType.ChineseFemale);
                break;
            case "华语组合":
                loadSections(ArtistType.ChineseGroup);
                break;
            case "日韩全部":
                loadSections(ArtistType.AsianAll);
                break;
            case "日韩男":
                loadSections(ArtistType.AsianMale);
                break;
            case "日韩女":
                loadSections(ArtistType.AsianFemale);
                break;
            case "日韩组合":
                loadSections(ArtistType.AsianGroup);
                break;
            case "欧美全部":
                loadSections(ArtistType.WesternAll);
                break;
            case "欧美男":
                loadSections(ArtistType.WesternMale);
                break;
            case "欧美女":
                loadSections(ArtistType.WesternFemale);
                break;
            case "欧美组合":
                loadSections(ArtistType.WesternGroup);
                break;
        }
    }

    public void loadSections(final ArtistType type) {
        // The type is recorded before the early returns, so fetchArtists can drop a result that
        // arrives for a kind that is no longer the latest request.
        requestedType = type;
        if (azNames.size() < 1) {
            return;
        }
        // The kind and label already on screen are not reloaded. For example, if loadedKey is
        // "X_A", typeIndex points at "X" and azIndex at "A", then nothing happens.
        if (this.loadedKey.equals(artistTypes.get(typeIndex) + "_" + azNames.get(azIndex))) {
            return;
        }
        artists.clear();
        // Resetting the key to "0" marks the grid as empty, so the showSection call that follows a
        // load is not skipped as a duplicate.
        loadedKey = "0";
        headerAdapter.notifyDataSetChanged();

        // 先读本地缓存的分组，没有再请求网络
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The locally saved section list for this kind id is tried first. Only a null
                // result goes to the network; a non-null empty list changes nothing.
                sections = FileUtil.loadSectionList(getActivity(), type.getId());
                if (sections != null) {
                    if (sections.size() > 0) {
                        azNames.clear();
                        for (BaseOnlineSection section : sections) {
                            String range = section.getName();
                            // A section named "@" is shown with the same label as the first entry
                            // of azLetters. Every other section name is shown as it is.
                            if (range.equals("@")) {
                                azNames.add("热门");
                            } else {
                                azNames.add(range);
                            }
                        }
                        // the whole row: a kind may have fewer sections than the 28 labels
                        azAdapter.notifyDataSetChanged();
                        // Shows the first section as soon as the labels are rebuilt. showSection
                        // skips this if loadedKey already matches.
                        showSection(0);
                    }
                }else{
                    fetchArtists(type);
                }
            }
        }).run();
    }

    /**
     * The parameter `az` picks the section by index, while the duplicate check uses azIndex to
     * name it. Callers pass 0 or azIndex, and the key is reset to "0" on every path that leaves
     * the grid empty, so a later call can try again.
     */
    public final void showSection(int az) {
        if (azNames.size() < 1) {
            loadedKey = "0";
            return;
        }

        if (loadedKey.equals(artistTypes.get(typeIndex) + "_" + azNames.get(azIndex))) {
            return;
        }

        // The key is written before the data is copied, so a repeated call for the same kind and
        // label returns at the check above.
        loadedKey = artistTypes.get(typeIndex) + "_" + azNames.get(azIndex);

        artists.clear();
        if (sections == null) {
            loadedKey = "0";
            return;
        }
        // A label index past the end of the section list leaves the grid cleared. For example,
        // with 5 sections and az 7, the list stays empty and the key returns to "0".
        if(az>=sections.size()){
            loadedKey = "0";
            return;
        }
        List<BaseQukuItem> infos = sections.get(az).getOnlineInfos();
        for (int i = 0; i < infos.size(); i++) {
            // Each item in a section is cast to ArtistInfo. Its numeric id becomes a string, and
            // its name and image URL fill the grid entry.
            ArtistInfo artistInfo = (ArtistInfo) infos.get(i);
            SearchAllArtistModel.SearchArtistDetail model = new SearchAllArtistModel.SearchArtistDetail(artistInfo.getId() + "", artistInfo.getName(), artistInfo.getImageUrl());
            artists.add(model);
        }
        headerAdapter.notifyDataSetChanged();
        scrollView.smoothScrollTo(0, 0);
    }

    public Runnable selectTypeRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 500 ms after focus settles on a kind and loads whichever kind typeIndex points
            // to at that moment.
            selectTypeByName(artistTypes.get(typeIndex));
        }
    };

    public Runnable showSectionRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 500 ms after focus settles on a label and shows the section at the current
            // azIndex.
            showSection(azIndex);
        }
    };

    public final void fetchArtists(final ArtistType type) {
        // The progress bar is shown for every request, including retries. It is hidden again only
        // once a result is final.
        progressBar.setVisibility(View.VISIBLE);
        KwApi.fetchArtistByType(type, new KwApi.OnFetchListener() {

            @Override
            public void onFetched(QukuRequestState state, String info, OnlineRootInfo rootInfo) {
                // A parse error counts toward retryCount, and the fetch is retried while the count
                // is below 3. For example, the first error makes it 1 and retries; the third error
                // makes it 3, stops retrying and hides the bar.
                if (state == QukuRequestState.DATA_PARSE_ERROR) {
                    retryCount++;
                    if (retryCount < 3) {
                        fetchArtists(type);
                    }
                }
                // The bar is hidden for any state other than a parse error, or once retries run
                // out. The hide is posted through the handler so that it runs on that handler's
                // thread.
                if (state != QukuRequestState.DATA_PARSE_ERROR || retryCount >= 3) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
                if (state == QukuRequestState.SUCCESS) {
                    // A result for a kind other than the latest requested one is ignored, so a
                    // slow reply cannot overwrite the labels of a newer selection.
                    if (type != requestedType) {
                        return;
                    }
                    sections = rootInfo.getOnlineSections();
                    if (sections != null) {
                        if (sections.size() > 0) {
                            azNames.clear();
                            for (BaseOnlineSection section : sections) {
                                String range = section.getName();
                                if (range.equals("@")) {
                                    azNames.add("热门");
                                } else {
                                    azNames.add(range);
                                }
                            }
                            // The label row is rebuilt from the new section names and the first
                            // section is shown. The sections are then saved by kind id, which lets
                            // loadSections read them from the file next time.
                            azAdapter.notifyDataSetChanged();
                            showSection(0);
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    FileUtil.saveSectionList(getActivity(), sections, type.getId());
                                }
                            }).run();
                        }
                    }
                }
            }
        });
    }

    /**
     * Counts parse errors across every fetchArtists call. No code in this class sets it back to 0.
     */
    public int retryCount;

    /**
     * Volatile so that the fetch callback sees the most recent value assigned in loadSections.
     */
    private volatile ArtistType requestedType;

    public long lastKeyTime = 0;

    // 180 毫秒内的重复按键直接消费掉
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // lastKeyTime moves forward only on accepted presses. With key repeats every 100 ms, a
        // press at t accepts, t+100 is consumed, and t+200 accepts again.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastKeyTime < 180) {
            return true;
        } else {
            lastKeyTime = currentTime;
            // Returning false leaves the press for other handlers.
            return false;
        }
    }

    /**
     * Grid position of the head that last took focus, kept for the 80005 and 80006 moves.
     */
    public int headerIndex = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent event) {
        // 60001 focuses the current label. 60002 focuses the current kind and colours the current
        // label. 60003 focuses the first head. 60004 shows both rows, scrolls to the top and
        // focuses the current label. 60012 colours the current kind. Other types are ignored.
        switch (event.getEventType()) {
            case 60001:
                azAdapter.focusAz(azIndex);
                break;
            case 60002:
                typeAdapter.focusType(typeIndex);
                azAdapter.highlightAz(azIndex);
                break;
            case 60003:
                headerAdapter.focusHeader(0);
                break;
            case 60004:
                typeList.setVisibility(View.VISIBLE);
                azList.setVisibility(View.VISIBLE);
                scrollView.smoothScrollTo(0,0);
                azAdapter.focusAz(azIndex);
                break;
            case 60012:
                typeAdapter.highlightTypeItem(typeIndex);
                break;
            case 80005:
                // Moves focus one head back, but only from position 6 onward; on the top row
                // nothing moves.
                if (headerIndex > 5) {
                    headerAdapter.focusHeader(headerIndex - 1);
                }
                break;
            case 80006:
                // Moves focus one head forward only if it exists. For example, with 8 artists and
                // headerIndex 7, the test 8 <= 7 fails and focus stays.
                if (headerIndex + 1 <= artists.size() - 1) {
                    headerAdapter.focusHeader(headerIndex + 1);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from delivering events that would
        // touch adapters of a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
