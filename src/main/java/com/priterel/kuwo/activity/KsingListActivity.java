/*
 * Shows a karaoke song list in one of two modes held in actMode: 0 lists songs fetched from the
 * server for the "type" extra, and 1 lists the application-wide selection returned by
 * MyApplication.getSelectedModes(), where entries can be moved to the top or removed. Each loader
 * parses its answer into hotRecList, topicList or artistList and posts message 200. The handler
 * then rebuilds selectedIds from the shared selection and redraws the adapter. In mode 0 it also
 * takes a cover URL from the first entry and posts 201, which loads the cover and a blurred copy
 * as background. Play actions pause the player, then either open KsingActivity or, when ktvMode is
 * 1 and vipState is not 1, show a timeout dialog whose choice is answered with event 60009.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenrevik.mod.ModMgr;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.KRequestArtistMusicModel;
import com.priterel.kuwo.model.KRequestModel;
import com.priterel.kuwo.model.KRequestTopicMusicModel;
import com.priterel.kuwo.model.KSArtistMusicModle;
import com.priterel.kuwo.model.KSHotRecModle;
import com.priterel.kuwo.model.KSTopicMusicModle;
import com.priterel.kuwo.model.KSelectedMode;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FastBlurUtil;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.utils.UrlUtils;
import com.priterel.kuwo.view.KsTimeOutDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KsingListActivity extends BaseActivity {

    /**
     * Built in onCreate with HTML escaping disabled. It serializes every request body and parses
     * every server answer, including the one read by the song-info callback class.
     */
    public Gson gson;
    public TextView playAllBtn,selectedBtn;
    public View playAllHelp, selectedHelp;
    public ImageView bkgImage, leftBkgImage, leftImage, coverImage, typeImage, noneSelectImage;
    public TextView artistTitle, titleName, listName;

    /**
     * The three lists are replaced wholesale by the loader callbacks rather than filled in place.
     * Each can become null when an answer has no data, which is why every reader checks for null
     * before size or get.
     */
    public ArrayList<KSHotRecModle.ksHotRec> hotRecList = new ArrayList<>();
    public ArrayList<KSTopicMusicModle.TopicModel> topicList = new ArrayList<>();
    public ArrayList<KSArtistMusicModle.ArtistModel> artistList = new ArrayList<>();

    /**
     * headUrl starts from the "head" extra and is overwritten before each message 201, either by
     * the first list entry or by a song-info answer. onKeyDown reads backAction and compares it
     * with "1" and "2".
     */
    public String headUrl, topicId, title,backAction = "0",artistHeadUrl;
    /**
     * type comes from the "type" extra and defaults to 19001. actMode comes from the "actmode"
     * extra: 0 browses the fetched list, 1 shows the shared selection.
     */
    public int type, actMode = 0;
    /**
     * Set when the selected-songs button switches this screen from list mode to selection mode, so
     * that Back returns to the list instead of leaving the screen.
     */
    public boolean returnToList = false;
    /**
     * A raw list of boxed Integer ids that mirrors the shared selection. contains() compares with
     * equals, so an int id such as 42 autoboxes and matches a stored 42.
     */
    public ArrayList selectedIds = new ArrayList<>();
    public RecyclerViewTV recyclerView;
    /**
     * Created with stable ids, and getItemId returns the position, so a row's id is simply its
     * index.
     */
    public ksListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A stored value of 0, 1 or 2 picks a theme; any other value keeps the default one.
        // setTheme runs before super.onCreate and setContentView so the inflated views take the
        // chosen theme.
        int theme = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        if (theme == 0) {
            setTheme(R.style.AppTheme);
        } else if (theme == 1) {
            setTheme(R.style.BlackTheme);
        } else if (theme == 2) {
            setTheme(R.style.GreenTheme);
        }
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 保持屏幕常亮
        setContentView(R.layout.activity_ksingist);
        // Registers this screen in BaseActivity's activity list; onDestroy removes it again.
        BaseActivity.getInstance().addActivity(this);
        gson = new GsonBuilder().disableHtmlEscaping().create();

        playAllBtn = (TextView) findViewById(R.id.ksing_playall);
        selectedBtn = (TextView) findViewById(R.id.ksing_selectedbtn);
        selectedHelp = findViewById(R.id.ksing_selectedbtn_help);
        playAllHelp = findViewById(R.id.ksing_playall_help);
        bkgImage = (ImageView) findViewById(R.id.albuminfo_bkg);
        leftBkgImage = (ImageView) findViewById(R.id.albuminfo_leftbkg);
        leftImage = (ImageView) findViewById(R.id.albuminfo_left);
        coverImage = (ImageView) findViewById(R.id.albuminfo_cover);
        typeImage = (ImageView) findViewById(R.id.albuminfo_type);
        noneSelectImage = (ImageView) findViewById(R.id.iv_noneselect);
        noneSelectImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.ks_noneselect));
        artistTitle = (TextView) findViewById(R.id.ks_tvtitleart);
        titleName = (TextView) findViewById(R.id.ks_tvtitlename);
        listName = (TextView) findViewById(R.id.kslist_name);

        recyclerView = (RecyclerViewTV) findViewById(R.id.ksingselect_list);
        // A grid with one column, so the songs appear as a plain vertical list.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, every notifyDataSetChanged redraws the rows without change
        // animations.
        recyclerView.setItemAnimator(null);
        adapter = new ksListAdapter();
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        // The "id" extra is read according to type: a plain integer for 19004 and an "a#b" pair
        // for 19006. For 19001 and 19008 it is not parsed.
        topicId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        headUrl = getIntent().getStringExtra("head");
        type = getIntent().getIntExtra("type", 19001);
        actMode = getIntent().getIntExtra("actmode",0);
        artistHeadUrl = getIntent().getStringExtra("arthead");
        listName.setText(title);

        // 设置drawable资源
        leftBkgImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.albuminfo_left_bkg));
        leftImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.kw_album_leftt));
        typeImage.setImageBitmap(FileUtils.readBitmap(getApplicationContext(), R.drawable.albuminfo_songlist));

        // Each load is asynchronous, so the list stays empty until its callback posts 200. Type
        // 19008 loads nothing and only shows the selection cover, so in mode 0 the adapter counts
        // zero rows for it. Any other type finishes the screen.
        switch (type) {
            case 19001:
                listName.setVisibility(View.VISIBLE);
                loadHotRecommendations(0, false);  // 热门推荐
                break;
            case 19004:
                // topicId must be a numeric string here. Integer.parseInt throws
                // NumberFormatException otherwise, and nothing in this case catches it.
                loadArtistMusic(0, false, Integer.parseInt(topicId));  // 艺人歌曲
                break;
            case 19006:
                try {
                    // For "12#3" the array is ["12","3"], and loadTopicMusic receives topicId 3
                    // and topType 12. A value without "#" throws ArrayIndexOutOfBoundsException,
                    // which the catch below absorbs, so nothing is loaded and the list stays
                    // empty.
                    String[] strArray = topicId.split("#"); //拆分字符为 id#tid
                    String topicidstr = strArray[0];
                    String tidstr = strArray[1];
                    loadTopicMusic(0, false, Integer.parseInt(tidstr),Integer.parseInt(topicidstr)); // 热门话题（推荐）
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case 19008:
                listName.setVisibility(View.VISIBLE);
                listName.setText("");
                leftBkgImage.setVisibility(View.VISIBLE);
                coverImage.setVisibility(View.VISIBLE);
                coverImage.setImageBitmap(FileUtils.readBitmap(this, R.drawable.ks_select_cover));
                break;
            default:
                finish();
                break;
        }
        // 播放按钮
        Drawable drawablecm = getResources().getDrawable(R.drawable.albuminfo_play_normal);
        // setCompoundDrawables draws nothing useful without bounds, so the icon is given half its
        // intrinsic size. For example, a 64x64 drawable is drawn at 32x32. The same halving recurs
        // for every button and row icon.
        drawablecm.setBounds(0, 0, drawablecm.getIntrinsicWidth() / 2, drawablecm.getIntrinsicHeight() / 2);
        playAllBtn.setCompoundDrawables(drawablecm, null, null, null);

        // 整体播放
        playAllHelp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Swaps the background, the icon and the text colour between the focused and the
                // normal look.
                styleButtonFocus(playAllBtn, hasFocus, R.drawable.albuminfo_play_focus, R.drawable.albuminfo_play_normal);
            }
        });
        playAllHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In list mode, play-all appends every entry of the current list to the shared
                // selection. Nothing filters out songs that are already selected, so those end up
                // listed twice. An empty list, or none from an answer without data, returns before
                // anything is added.
                if (actMode == 0) {
                    switch (type) {
                        case 19001:
                            // 热门推荐
                            if (hotRecList == null || hotRecList.size()==0){
                                return;
                            }
                            for (KSHotRecModle.ksHotRec model : hotRecList) {
                                MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(model.name,model.artist,model.id));
                            }
                            break;
                        case 19004:
                            // 艺人推荐
                            if (artistList == null || artistList.size()==0){
                                return;
                            }
                            for (KSArtistMusicModle.ArtistModel model : artistList) {
                                MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(model.name,model.artist,Integer.parseInt(model.id)));
                            }
                            break;
                        case 19006: {
                            //推荐歌单 send id name artist
                            if (topicList == null || topicList.size()==0){
                                return;
                            }
                            for (KSTopicMusicModle.TopicModel model : topicList) {
                                MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(model.name, model.artist, model.id));
                            }
                        }
                        break;

                    }
                    // Posting 200 rebuilds selectedIds from the enlarged selection, so the current
                    // rows get their selected marks. It is posted even when type matched no case.
                    handler.sendEmptyMessage(200);
                }
                int i = actMode;
                // 整体播放（推荐列表）
                if (MyApplication.getInstance().getSelectedModes().size()==0) return;
                playOrStartKsing();
            }
        });
        // 选择器功能
        if (actMode == 0) {
            // 选歌部分
            Drawable drawablecmk = getResources().getDrawable(R.drawable.ks_del_p_n);
            drawablecmk.setBounds(0, 0, drawablecmk.getIntrinsicWidth() / 2, drawablecmk.getIntrinsicHeight() / 2);
            selectedBtn.setCompoundDrawables(drawablecmk, null, null, null);
            selectedBtn.setText("已点歌曲");
            noneSelectImage.setVisibility(View.GONE);
            artistTitle.setVisibility(View.VISIBLE);
            titleName.setVisibility(View.VISIBLE);
        }
        if (actMode == 1) {
            // 删除部分
            Drawable drawablecmk = getResources().getDrawable(R.drawable.ks_del_b_n);
            drawablecmk.setBounds(0, 0, drawablecmk.getIntrinsicWidth() / 2, drawablecmk.getIntrinsicHeight() / 2);
            selectedBtn.setCompoundDrawables(drawablecmk, null, null, null);
            selectedBtn.setText("清空全部");
            // In mode 1 an empty selection shows the empty-state image in place of the title and
            // artist header labels.
            if (MyApplication.getInstance().getSelectedModes().size()==0){
                noneSelectImage.setVisibility(View.VISIBLE);
                artistTitle.setVisibility(View.GONE);
                titleName.setVisibility(View.GONE);
            }else {
                noneSelectImage.setVisibility(View.GONE);
                artistTitle.setVisibility(View.VISIBLE);
                titleName.setVisibility(View.VISIBLE);
            }
        }
        // 已选歌曲
        selectedHelp.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The mode is read at focus time, so the icon pair follows any switch of actMode
                // made after onCreate.
                if (actMode == 0) styleButtonFocus(selectedBtn, b, R.drawable.ks_del_p_f, R.drawable.ks_del_p_n);
                if (actMode == 1) styleButtonFocus(selectedBtn, b, R.drawable.ks_del_b_f, R.drawable.ks_del_b_n);
            }
        });
        selectedHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Clears the whole shared selection and the local id mirror together. A click on
                // an already empty selection returns before any change is made.
                if (actMode == 1){
                    if (MyApplication.getInstance().getSelectedModes().size()==0) return;
                    MyApplication.getInstance().getSelectedModes().clear();
                    selectedIds.clear();
                    // With actMode 1, the handler moves focus to play-all and shows the fixed
                    // selection cover.
                    handler.sendEmptyMessage(200);

                    noneSelectImage.setVisibility(View.VISIBLE);
                    artistTitle.setVisibility(View.GONE);
                    titleName.setVisibility(View.GONE);
                }


                // This is checked after the mode-1 block, so a click in list mode switches views
                // without also clearing the selection. actMode is set to 1 before message 200 is
                // handled, so getItemCount then returns the selection size.
                if (actMode == 0){
                    listName.setVisibility(View.VISIBLE);
                    listName.setText("");
                    coverImage.setVisibility(View.VISIBLE);
                    coverImage.setImageBitmap(FileUtils.readBitmap(KsingListActivity.this, R.drawable.ks_select_cover));
                    returnToList = true;
                    actMode = 1;
                    Drawable drawablecmk = getResources().getDrawable(R.drawable.ks_del_b_f);
                    drawablecmk.setBounds(0, 0, drawablecmk.getIntrinsicWidth() / 2, drawablecmk.getIntrinsicHeight() / 2);
                    selectedBtn.setCompoundDrawables(drawablecmk, null, null, null);
                    selectedBtn.setText("清空全部");
                    handler.sendEmptyMessage(200);
                    if (MyApplication.getInstance().getSelectedModes().size()==0){
                        noneSelectImage.setVisibility(View.VISIBLE);
                        artistTitle.setVisibility(View.GONE);
                        titleName.setVisibility(View.GONE);
                    }else {
                        noneSelectImage.setVisibility(View.GONE);
                        artistTitle.setVisibility(View.VISIBLE);
                        titleName.setVisibility(View.VISIBLE);
                    }
                }
            }
        });


        // 列表项选中监听
        recyclerView.setOnChildViewHolderSelectedListener(new RecyclerViewTV.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position) {
                switch (type) {
                    case 19001:

                        break;
                    case 19004:
                        break;
                    case 19006:

                        break;
                }
            }

        });
        // Gives the play-all button the first focus, so remote navigation starts there.
        playAllHelp.requestFocus();
    }

    @Override
    public void onDestroy() {
        if (hotRecList != null) {
            hotRecList.clear();
        }
        // Removes the entry that onCreate added to BaseActivity's activity list.
        BaseActivity.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Event 60009 is posted by the timeout dialog's callback after any choice, and here it closes
     * both dialogs on the main thread. Event 60005 is received and ignored.
     */
    @Override
    @Subscribe
    (threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msgEvent) {
        switch (msgEvent.getEventType()) {
            case 60005:
                break;
            case 60009:
                dismissTimeOutDialog();
                dismissNeedAlbumDialog();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first Back press is handled here; auto-repeat events fall through to the
        // default handling at the end.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // backAction "1" opens TabMainActivity with the extra fromdeeplink=1, then finishes
            // and consumes the key. "2" finishes, broadcasts ACTION_CLOSE_SYSTEM_DIALOGS and then
            // runs the default handling. Any other value leads to the returnToList check.
            if (backAction != null){
                if (backAction.equals("1")){
                    backAction = "0";
                    Intent intent = new Intent(this,TabMainActivity.class);
                    intent.putExtra("fromdeeplink",1);
                    startActivity(intent);
                    finish();
                    return true;
                }else if (backAction.equals("2")){
                    backAction = "0";
                    finish();
                    sendBroadcast(new Intent(
                            Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                    return super.onKeyDown(keyCode, event);
                }else {
                    // Undoes the in-place switch made by the selected-songs button: mode 0, the
                    // list title and the "已点歌曲" button. Message 200 then rebuilds the marks and
                    // the cover, and returning true keeps the screen open.
                    if (returnToList){
                        playAllHelp.requestFocus();
                        returnToList = false;
                        actMode = 0;
                        listName.setVisibility(View.VISIBLE);
                        listName.setText(title);
                        Drawable drawablecmk = getResources().getDrawable(R.drawable.ks_del_p_n);
                        drawablecmk.setBounds(0, 0, drawablecmk.getIntrinsicWidth() / 2, drawablecmk.getIntrinsicHeight() / 2);
                        selectedBtn.setCompoundDrawables(drawablecmk, null, null, null);
                        selectedBtn.setText("已点歌曲");
                        noneSelectImage.setVisibility(View.GONE);
                        artistTitle.setVisibility(View.VISIBLE);
                        titleName.setVisibility(View.VISIBLE);
                        handler.sendEmptyMessage(200);
                        return true;
                    }else {
                        return super.onKeyDown(keyCode, event);
                    }
                }
            }else {
                return super.onKeyDown(keyCode, event);
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the id mirror from the shared selection and redraws, so the rows show the
        // selection as it stands when the screen comes back to the front.
        updateSelectedIds();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onResume, which refills the ids; a stopped screen holds no ids at all.
        selectedIds.clear();
    }

    // 更新歌曲ID
    public final void updateSelectedIds() {
        // Rebuilds the mirror in selection order. For example, entries with ids 5 and 9 give [5,
        // 9]. An empty selection leaves the mirror empty.
        selectedIds.clear();
        if (MyApplication.getInstance().getSelectedModes().size() == 0) return;
        for (KSelectedMode model : MyApplication.getInstance().getSelectedModes()) {
            int id = model.id;
            selectedIds.add(id);
        }
    }

    // 背景加载
    public final void loadBlurredBackground() {
        // Glide rejects a request on a destroyed activity, so these early returns stop late
        // callbacks from starting a load.
        try {
            if (isFinishing()) {
                return;
            }
            if (isDestroyed()) {
                return;
            }
            // A URL containing "default_head" gets a plain background colour and no download. A
            // null headUrl throws at contains, and the outer catch absorbs it, so the background
            // stays unchanged.
            if (headUrl.contains("default_head")) {
                bkgImage.setBackgroundColor(getResources().getColor(R.color.bkgcolor));
            } else {
                // Two separate loads are made: one fills the cover view without the memory cache,
                // and the second fetches a bitmap to blur for the background.
                Glide.with(this).load(headUrl).placeholder(R.drawable.appiconzc).skipMemoryCache(true).into(coverImage);
                Glide.with(this).load(headUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Matrix matrix = new Matrix();
                        // Scaling by 0.8 shrinks the bitmap before the blur. For example, a
                        // 500x500 image becomes 400x400. The values 80 and false are passed to
                        // FastBlurUtil.doBlur as they are.
                        matrix.setScale(0.8f, 0.8f); //长和宽放大缩小的比例
                        try {
                            Bitmap newBitmap = FastBlurUtil.doBlur(Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true), 80, false);
                            bkgImage.setImageBitmap(newBitmap);
                            // The left background panel appears 300 ms after the blurred image is
                            // set.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    leftBkgImage.setVisibility(View.VISIBLE);
                                }
                            }, 300);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 暂停播放后进入K歌
    public final void playOrStartKsing() {
        // Playback is paused on every path, including when only the dialog is shown.
        ModMgr.getPlayControl().pause();
        // StringUtils.isInFreeTime chooses dialog type 0 or 1, and showTimeOutDialog decides which
        // screen each type leads to.
        if (MyApplication.getInstance().ktvMode == 1 && MyApplication.getInstance().vipState != 1) {
            if (StringUtils.isInFreeTime()) {
                showTimeOutDialog(0);
            } else {
                showTimeOutDialog(1);
            }
        } else {
            startActivity(new Intent(this, KsingActivity.class));
        }
    }

    /**
     * Moves the newest entry to the front. For example, [A,B,C] becomes [C,A,B]. The selection
     * must not be empty, since get(-1) throws.
     */
    public final void moveLastSelectedToTop() {
        int lastIndex = MyApplication.getInstance().getSelectedModes().size() - 1;
        KSelectedMode model = MyApplication.getInstance().getSelectedModes().get(lastIndex);
        MyApplication.getInstance().getSelectedModes().remove(lastIndex);
        MyApplication.getInstance().getSelectedModes().add(0, model);
    }

    // 确定选择歌曲ID
    public final void moveSelectedIdToTop(int id) {
        KSelectedMode selectedModel = null;
        ArrayList<KSelectedMode> models = MyApplication.getInstance().getSelectedModes();
        for (int i = 0; i < models.size(); i++) {
            KSelectedMode model = models.get(i);
            if (model.id == id) {
                selectedModel = model;
                models.remove(i);
                break;
            }
        }
        if (selectedModel != null) {
            models.add(0, selectedModel);
        }
    }

    /**
     * Looks the id up in the local mirror, not in the shared selection itself.
     */
    public boolean isSongSelected(int idq) {
        if (selectedIds.contains(idq)) {
            return true;
        } else {
            return false;
        }
    }

    // 选歌列表适配器
    public class ksListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(KsingListActivity.this)
                    .inflate(R.layout.activity_ksingselect_item, parent, false);
            return new ViewHolder_ksList(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holderbase, final @SuppressLint("RecyclerView") int position) {
            final ViewHolder_ksList holder = (ViewHolder_ksList) holderbase;
            // Holders are reused, so the icons and the focus drawable are reset on every bind
            // before the mode-specific setup.
            holder.playIcon.setImageBitmap(FileUtils.readBitmap(KsingListActivity.this, R.drawable.ks_item_play_nor));
            holder.deleteIcon.setImageBitmap(FileUtils.readBitmap(KsingListActivity.this, R.drawable.ks_item_dele_nor));
            Drawable drawablecmk = getResources().getDrawable(R.drawable.ks_item_play_f);
            drawablecmk.setBounds(0, 0, drawablecmk.getIntrinsicWidth() / 2, drawablecmk.getIntrinsicHeight() / 2);
            holder.playFocusText.setCompoundDrawables(drawablecmk, null, null, null);

            // 选歌逻辑
            if (actMode == 0) {
                holder.addIcon.setImageBitmap(FileUtils.readBitmap(KsingListActivity.this, R.drawable.ks_item_add_nor));
                if (type == 19001){
                    holder.nameText.setText(hotRecList.get(position).name);
                    holder.artistText.setText(hotRecList.get(position).artist);

                    if (selectedIds.contains(hotRecList.get(position).id)){
                        holder.selectedIcon.setVisibility(View.VISIBLE);
                        holder.selectedIcon.setBackground(getResources().getDrawable(R.drawable.selected));
                    }else {
                        holder.selectedIcon.setVisibility(View.GONE);
                    }
                }
                if (type == 19006){
                    holder.nameText.setText(topicList.get(position).name);
                    holder.artistText.setText(topicList.get(position).artist);

                    if (selectedIds.contains(topicList.get(position).id)){
                        holder.selectedIcon.setVisibility(View.VISIBLE);
                        holder.selectedIcon.setBackground(getResources().getDrawable(R.drawable.selected));
                    }else {
                        holder.selectedIcon.setVisibility(View.GONE);
                    }

                }
                if (type == 19004){
                    holder.nameText.setText(artistList.get(position).name);
                    holder.artistText.setText(artistList.get(position).artist);
                    // Artist ids arrive as strings and are parsed to int to match the int ids in
                    // the mirror. A non-numeric id throws NumberFormatException.
                    if (selectedIds.contains(Integer.parseInt(artistList.get(position).id))){
                        holder.selectedIcon.setVisibility(View.VISIBLE);
                        holder.selectedIcon.setBackground(getResources().getDrawable(R.drawable.selected));
                    }else {
                        holder.selectedIcon.setVisibility(View.GONE);
                    }
                }


                // 隐藏不需要控件
                holder.deleteFocusText.setVisibility(View.GONE);
                holder.deleteIcon.setVisibility(View.GONE);
                holder.deleteHelpText.setVisibility(View.GONE);
                Drawable dadd = getResources().getDrawable(R.drawable.ks_item_add_f);
                dadd.setBounds(0, 0, dadd.getIntrinsicWidth() / 2, dadd.getIntrinsicHeight() / 2);
                holder.addFocusText.setCompoundDrawables(dadd, null, null, null);
                holder.addFocusText.setText("添加");
            }

            //已选歌曲结果
            if (actMode == 1) {
                holder.addIcon.setImageBitmap(FileUtils.readBitmap(KsingListActivity.this, R.drawable.ks_item_up_nor));
                holder.nameText.setText(MyApplication.getInstance().getSelectedModes().get(position).name);
                holder.artistText.setText(MyApplication.getInstance().getSelectedModes().get(position).artist);

                holder.selectedIcon.setVisibility(View.GONE);
                holder.deleteHelpText.setVisibility(View.VISIBLE);
                Drawable ddelete = getResources().getDrawable(R.drawable.ks_item_dele_f);
                ddelete.setBounds(0, 0, ddelete.getIntrinsicWidth() / 2, ddelete.getIntrinsicHeight() / 2);
                holder.deleteFocusText.setCompoundDrawables(ddelete, null, null, null);

                Drawable dadd = getResources().getDrawable(R.drawable.ks_item_up_f);
                dadd.setBounds(0, 0, dadd.getIntrinsicWidth() / 2, dadd.getIntrinsicHeight() / 2);
                holder.addFocusText.setCompoundDrawables(dadd, null, null, null);
                holder.addFocusText.setText("置顶");

                // Shows the delete icon only while its focus label is hidden, matching the swap
                // that the delete focus listener makes.
                if (holder.deleteFocusText.getVisibility() == View.VISIBLE) {
                    holder.deleteIcon.setVisibility(View.GONE);
                } else {
                    holder.deleteIcon.setVisibility(View.VISIBLE);
                }
            }

            // 添加按钮
            holder.addHelpText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        holder.itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kslist_focus));
                        holder.addIcon.setVisibility(View.GONE);
                        holder.addFocusText.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemLayout.setBackgroundDrawable(null);
                        holder.addIcon.setVisibility(View.VISIBLE);
                        holder.addFocusText.setVisibility(View.GONE);
                    }
                }
            });
            // 播放按钮
            holder.playHelpText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        holder.itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kslist_focus));
                        holder.playIcon.setVisibility(View.GONE);
                        holder.playFocusText.setVisibility(View.VISIBLE);
                    } else {
                        holder.itemLayout.setBackgroundDrawable(null);
                        holder.playIcon.setVisibility(View.VISIBLE);
                        holder.playFocusText.setVisibility(View.GONE);
                    }
                }
            });
            // 删除按钮
            holder.deleteHelpText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        holder.deleteIcon.setVisibility(View.GONE);
                        holder.deleteFocusText.setVisibility(View.VISIBLE);
                        holder.itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kslist_focus));
                    } else {
                        holder.deleteIcon.setVisibility(View.VISIBLE);
                        holder.deleteFocusText.setVisibility(View.GONE);
                        holder.itemLayout.setBackgroundDrawable(null);

                    }
                }
            });

            // 添加歌曲
            holder.addHelpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actMode == 0) {
                        if (type == 19001){
                            if (isSongSelected(hotRecList.get(position).id)) return;
                            selectedIds.add(hotRecList.get(position).id);
                            MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(hotRecList.get(position).name
                                    ,hotRecList.get(position).artist,hotRecList.get(position).id));
                        }
                        if (type == 19006){

                            //推荐歌单 send id name artist
                            if (isSongSelected(topicList.get(position).id)) return;
                            selectedIds.add(topicList.get(position).id);
                            MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(topicList.get(position).name,topicList.get(position).artist,topicList.get(position).id));
                        }
                        if (type == 19004){
                            // 艺人推荐
                            if (isSongSelected(Integer.parseInt(artistList.get(position).id))) return;
                            selectedIds.add(Integer.parseInt(artistList.get(position).id));
                            MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(artistList.get(position).name,artistList.get(position).artist,Integer.parseInt(artistList.get(position).id)));
                        }
                        holder.selectedIcon.setVisibility(View.VISIBLE);
                        holder.selectedIcon.setBackground(getResources().getDrawable(R.drawable.selected));
                    }
                    // actMode does not change in the block above, so at most one of the two
                    // branches runs.
                    if (actMode == 1) {
                        KSelectedMode ele = MyApplication.getInstance().getSelectedModes().get(position);
                        MyApplication.getInstance().getSelectedModes().remove(position);
                        MyApplication.getInstance().getSelectedModes().add(0, ele);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            // 播放逻辑
            holder.playHelpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actMode == 0) {
                        if (type == 19001){
                            if (isSongSelected(hotRecList.get(position).id)){
                                moveSelectedIdToTop(hotRecList.get(position).id);
                                playOrStartKsing();
                                return;
                            }
                            selectedIds.add(hotRecList.get(position).id);
                            MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(hotRecList.get(position).name
                                    ,hotRecList.get(position).artist,hotRecList.get(position).id));
                        }
                        if (type == 19006){
                            //推荐歌单 send id name artist
                            if (isSongSelected(topicList.get(position).id)){
                                moveSelectedIdToTop(topicList.get(position).id);
                                playOrStartKsing();
                                return;
                            }
                            selectedIds.add(topicList.get(position).id);
                            MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(topicList.get(position).name,topicList.get(position).artist,topicList.get(position).id));
                        }
                        if (type == 19004){
                            // 艺人推荐
                            if (isSongSelected(Integer.parseInt(artistList.get(position).id))){
                                moveSelectedIdToTop(Integer.parseInt(artistList.get(position).id));
                                playOrStartKsing();
                                return;
                            }
                            selectedIds.add(Integer.parseInt(artistList.get(position).id));
                            MyApplication.getInstance().getSelectedModes().add(new KSelectedMode(artistList.get(position).name,artistList.get(position).artist,Integer.parseInt(artistList.get(position).id)));
                        }
                        holder.selectedIcon.setVisibility(View.VISIBLE);
                        holder.selectedIcon.setBackground(getResources().getDrawable(R.drawable.selected));
                        // The song was appended just above, so moving the last entry puts it
                        // first. For example, [A,B] plus C gives [A,B,C] and then [C,A,B].
                        moveLastSelectedToTop();
                    }
                    if (actMode == 1) {
                        KSelectedMode ele = MyApplication.getInstance().getSelectedModes().get(position);
                        MyApplication.getInstance().getSelectedModes().remove(position);
                        MyApplication.getInstance().getSelectedModes().add(0, ele);
                        adapter.notifyDataSetChanged();
                    }
                    // Reached in mode 1, and in mode 0 for a song that was not already selected; a
                    // selected song returned earlier after starting.
                    playOrStartKsing();
                }
            });
            // 删除歌曲逻辑
            holder.deleteHelpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the entry at the captured position from the shared selection only.
                    // selectedIds catches up on the next message 200 or onResume.
                    MyApplication.getInstance().getSelectedModes().remove(position);
                    if (MyApplication.getInstance().getSelectedModes().size() == 0){
                        noneSelectImage.setVisibility(View.VISIBLE);
                        artistTitle.setVisibility(View.GONE);
                        titleName.setVisibility(View.GONE);
                    }else {
                        noneSelectImage.setVisibility(View.GONE);
                        artistTitle.setVisibility(View.VISIBLE);
                        titleName.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            if (actMode == 0){
                if (type == 19001){
                    if (hotRecList == null) {
                        return 0;
                    }
                    return hotRecList.size();
                } else if (type == 19006){
                    if (topicList == null){
                        return 0;
                    }
                    return topicList.size();
                }else if (type == 19004){
                    if (artistList == null){
                        return 0;
                    }
                    return artistList.size();
                }
            }
            if (actMode == 1)
                return MyApplication.getInstance().getSelectedModes().size();
            return 0;
        }

        @Override
        public long getItemId(int i) {
            // The stable id is the position itself, so after a reorder an id names a slot, not a
            // song.
            return i;
        }

        /**
         * Each action has a focusable help text that receives clicks and focus, laid over a normal
         * icon and a focused label.
         */
        public class ViewHolder_ksList extends RecyclerView.ViewHolder {
            public TextView addHelpText, playHelpText, deleteHelpText;
            public TextView nameText, artistText, addFocusText, playFocusText, deleteFocusText;
            public ImageView addIcon, playIcon, deleteIcon, selectedIcon;
            public RelativeLayout itemLayout;

            public ViewHolder_ksList(View itemView) {
                super(itemView);
                itemLayout = (RelativeLayout) itemView.findViewById(R.id.ksselect_item);
                nameText = (TextView) itemView.findViewById(R.id.ks_item_name);
                artistText = (TextView) itemView.findViewById(R.id.ks_item_artist);
                addFocusText = (TextView) itemView.findViewById(R.id.ks_item_add_fos);
                playFocusText = (TextView) itemView.findViewById(R.id.ks_item_play_fos);
                deleteFocusText = (TextView) itemView.findViewById(R.id.ks_item_dele_fos);
                addIcon = (ImageView) itemView.findViewById(R.id.ks_item_add_nor);
                playIcon = (ImageView) itemView.findViewById(R.id.ks_item_play_nor);
                deleteIcon = (ImageView) itemView.findViewById(R.id.ks_item_dele_nor);
                selectedIcon = (ImageView) itemView.findViewById(R.id.ks_item_selected);
                addHelpText = (TextView) itemView.findViewById(R.id.ks_item_add_help);
                playHelpText = (TextView) itemView.findViewById(R.id.ks_item_play_help);
                deleteHelpText = (TextView) itemView.findViewById(R.id.ks_item_dele_help);

            }
        }
    }

    /**
     * Holds the dialog that is showing. It is set to null after any choice, so
     * dismissTimeOutDialog then does nothing.
     */
    public KsTimeOutDialog timeOutDialog2;

    /**
     * Choice 1 with dialog type 0 opens KsingActivity. Choice 1 with type 1 opens login with
     * target "pay" when userId is "0", and the pay screen otherwise. Every choice posts event
     * 60009, which closes the dialogs through onEventBusEvent.
     */
    public void showTimeOutDialog(final int dialogType) {
        timeOutDialog2 = new KsTimeOutDialog(KsingListActivity.this, new KsTimeOutDialog.TimeCallBack() {
            @Override
            public void onChoice(int value) {
                if (value == 1) {
                    if (dialogType == 0) {
                        startActivity(new Intent(KsingListActivity.this, KsingActivity.class));
                    }
                    if (dialogType == 1) {
                        if (MyApplication.getInstance().userId.equals("0")) {
                            Intent it = new Intent(KsingListActivity.this, kwLoginActivity.class);
                            it.putExtra("target", "pay");
                            startActivity(it);
                        } else {
                            startActivity(new Intent(KsingListActivity.this, KPayActivity.class));
                        }
                    }
                }
                MsgEvent start = new MsgEvent(60009);
                EventBus.getDefault().post(start);
                timeOutDialog2 = null;
            }
        }, dialogType);
        timeOutDialog2.show();
    }

    @Override
    public void dismissTimeOutDialog() {
        // Dismisses only when the dialog exists and is still showing, so repeated calls after
        // dismissal do nothing.
        if (timeOutDialog2 != null && timeOutDialog2.isShowing()) {
            timeOutDialog2.dismiss();
        }
    }

    /**
     * Handle the results
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    updateSelectedIds();
                    adapter.notifyDataSetChanged();

                        // Mode 1 shows the fixed selection cover instead of downloading one, and
                        // returns before the cover is picked from the list.
                        if (actMode == 1) {
                            playAllHelp.requestFocus();
                            coverImage.setVisibility(View.VISIBLE);
                            coverImage.setImageBitmap(FileUtils.readBitmap(KsingListActivity.this, R.drawable.ks_select_cover));
                            return;
                        }
                        // In mode 0 the cover comes from the first entry. For 19004 a non-null
                        // "arthead" extra takes precedence over it. An empty list posts no 201, so
                        // the background keeps its current image.
                        if (actMode == 0) {
                            coverImage.setVisibility(View.VISIBLE);
                            switch (type) {
                                case 19001:
                                    if (hotRecList == null)
                                        return;
                                    if (hotRecList.size() > 0) {
                                        headUrl = hotRecList.get(0).albumPic;
                                        handler.sendEmptyMessage(201);
                                    }
                                    break;
                                case 19004:
                                    if (artistList == null)
                                        return;
                                    if (artistList.size() > 0) {
                                        headUrl = artistList.get(0).img;
                                        if (artistHeadUrl != null){
                                            headUrl = artistHeadUrl;
                                        }
                                        handler.sendEmptyMessage(201);
                                    }
                                    break;
                                case 19006:
                                    if (topicList == null)
                                        return;
                                    if (topicList.size() > 0) {
                                        headUrl = topicList.get(0).albumPic;
                                        handler.sendEmptyMessage(201);
                                    }
                                    break;
                            }
                        }

                    break;
                case 201:
                    loadBlurredBackground();
                    break;
            }
        }

    };


    public final void loadHotRecommendations(int tabType, boolean isSearch) {
        // The device id and the strings "0" and "150" are passed to KRequestModel as they are. The
        // serialized JSON is then given to UrlUtils.buildSignedUrl.
        KRequestModel model = new KRequestModel(DeviceUtils.getDeviceId(this), "0", "150");
        String pstr = gson.toJson(model);
        String url = UrlUtils.buildSignedUrl("https://wbd.zenrevik.cn/api/bd/sing/rec", pstr);
        OKUtils.getInstance().requestKsing(url, new OKUtils.FuncKsing() {
            @Override
            public void onResponse(String response) {
                KSHotRecModle ksHotRecModel = gson.fromJson(response, KSHotRecModle.class);
                // Replaces the whole list; a missing data field leaves it null, which getItemCount
                // counts as zero rows.
                KsingListActivity.this.hotRecList = ksHotRecModel.data;
                handler.sendEmptyMessage(200);
            }
        });
    }

    public final void loadTopicMusic(int tabType, boolean isSearch, int topicId, int topType) {
        // The parsed topic id and type go into the request with 0 and 100 as given. The callback
        // maps a missing data object to a null topicList.
        KRequestTopicMusicModel model = new KRequestTopicMusicModel(DeviceUtils.getDeviceId(this), topicId, topType, 0, 100);
        String pstr = gson.toJson(model);
        String url = UrlUtils.buildSignedUrl("https://wbd.zenrevik.cn/api/bd/sing/topicMusic", pstr);
        OKUtils.getInstance().requestKsing(url, new OKUtils.FuncKsing() {
            @Override
            public void onResponse(String response) {
                KSTopicMusicModle topicMusicModel = gson.fromJson(response, KSTopicMusicModle.class);
                KsingListActivity.this.topicList = topicMusicModel.data == null ? null : topicMusicModel.data.list;
                handler.sendEmptyMessage(200);
            }
        });
    }

    public final void loadArtistMusic(int tabType, boolean isSearch, int topicId) {
        // The artist id goes into the request with 0 and 100 as given. The callback replaces
        // artistList and posts 200 like the other loaders.
        KRequestArtistMusicModel model = new KRequestArtistMusicModel(DeviceUtils.getDeviceId(this), topicId, 0, 100);
        String pstr = gson.toJson(model);
        String url = UrlUtils.buildSignedUrl("https://wbd.zenrevik.cn/api/bd/sing/artistMusic", pstr);
        OKUtils.getInstance().requestKsing(url, new OKUtils.FuncKsing() {
            @Override
            public void onResponse(String response) {
                KSArtistMusicModle artistMusicModel = gson.fromJson(response, KSArtistMusicModle.class);
                KsingListActivity.this.artistList = artistMusicModel.data;
                handler.sendEmptyMessage(200);
            }
        });
    }


    /**
     * Shared by both header buttons. Focus changes the background, the icon and the text colour
     * together, and the icon is drawn at half its intrinsic size in either state.
     */
    public void styleButtonFocus(TextView button, boolean focus, int focusDrawableId, int normalDrawableId) {
        if (focus) {
            button.setBackgroundResource(R.drawable.shape_albuminfo_button_focus);
            Drawable drawable = getResources().getDrawable(focusDrawableId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            button.setCompoundDrawables(drawable, null, null, null);
            button.setTextColor(getResources().getColor(R.color.black));
        } else {
            button.setBackgroundResource(R.drawable.shape_albuminfo_button_normal);
            Drawable drawable = getResources().getDrawable(normalDrawableId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
            button.setCompoundDrawables(drawable, null, null, null);
            button.setTextColor(getResources().getColor(R.color.hometext));
        }
    }

}
