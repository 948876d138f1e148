/*
 * Runs a sing-along screen for one song at a time from a shared queue of chosen songs. It fetches
 * download addresses for the accompaniment and the original track, downloads both and loads the
 * lyric, then records the voice over the music while scoring each lyric line. loadAccompanyFiles
 * does the network work on a background thread and then hands off to the UI thread, where
 * initPlayerData must run before createRecorder because the recorder reads the paths, lyric helper
 * and scorer it sets up. When the recorder's prepare result is zero, a MediaPlayer plays the
 * accompaniment file instead, and playerState tells the click handlers which of the two paths is
 * live. The queue lives in the application object and is read and reordered by playNext,
 * finishSing, loadFirstSelected and the list adapter, while resetPlayback tears one song down
 * before the next loads and also runs from the lifecycle callbacks.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.base.utils.DeviceInfo;
import cn.zenrevik.base.utils.IOUtils;
import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.sing.bean.ASLResult;
import cn.zenrevik.sing.bean.KSingAccompany;
import cn.zenrevik.sing.logic.AudioLogic;
import cn.zenrevik.sing.logic.AudioScoreJni;
import cn.zenrevik.sing.logic.LyricLogic;
import cn.zenrevik.sing.mod.sing.buiness.MusicBusiness;
import cn.zenrevik.sing.mod.sing.buiness.RecordBusiness;
import cn.zenrevik.sing.service.media.OnDataProcessListener;
import cn.zenrevik.sing.service.media.OnPositionChangedListener;
import cn.zenrevik.sing.service.media.OnStateChangedListener;
import cn.zenrevik.sing.service.media.Recorder;
import cn.zenrevik.sing.utils.lyric.Lyric;
import cn.zenrevik.sing.utils.lyric.Sentence;
import cn.zenrevik.sing.utils.lyric.Word;
import cn.zenrevik.sing.utils.score.KSingScoreBehavior;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.ybq.android.spinkit.style.Wave;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.KSMusicInfoModel;
import com.priterel.kuwo.model.KSMusicInfoResponseModle;
import com.priterel.kuwo.model.KSelectedMode;
import com.priterel.kuwo.model.MsgEvent;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FastBlurUtil;
import com.priterel.kuwo.utils.FileLogic;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.HeadsetUtils;
import com.priterel.kuwo.utils.JumpUtil;
import com.priterel.kuwo.utils.KSingMusicParam;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.SlideLrcListener;
import com.priterel.kuwo.utils.StringUtils;
import com.priterel.kuwo.utils.UrlUtils;
import com.priterel.kuwo.view.KsTimeOutDialog;
import com.priterel.kuwo.widget.DDWaveManger;
import com.priterel.kuwo.widget.DDWaveView;
import com.priterel.kuwo.widget.ParticleView;
import com.priterel.kuwo.widget.lyric.SlideLrcView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class KsingActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, SlideLrcView.onSlideListener, SlideLrcListener {
    public String logTag = KsingActivity.class.getSimpleName();
    /**
     * Created only by createRecorder and kept across songs; resetPlayback pauses and releases it
     * but does not set the field back to null, so while the next song loads isLoadingBlocked
     * relies on the spinner check.
     */
    public RecordBusiness recordBusiness;
    /**
     * Used only on the fallback path, when the recorder's prepare result is zero; it is null
     * whenever that path is idle, so each use checks it first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set by initPlayerData from the song id and lyric source, then handed to prepareAll by
     * createRecorder and repeatSong.
     */
    public String accompanyFilePath;
    public String originalFilePath;
    /**
     * Local download targets, filled in by loadAccompanyFiles; the fallback player and its
     * original/accompaniment switch play from them.
     */
    public File accompanyLocalFile;
    public File originalLocalFile;

    /**
     * Per-song helpers rebuilt by initPlayerData: lyricLogic finds the line and word for an audio
     * time, audioLogic gathers voice for scoring when there is no native scorer, and waveManager
     * drives the pitch wave and particle views.
     */
    public LyricLogic lyricLogic;
    /**
     * Created only when the song's files come from lyric source 1; when set, it scores lines in
     * place of audioLogic and gets the lyric's pitch array in applyLyric.
     */
    public AudioScoreJni audioScoreJni;
    public AudioLogic audioLogic;
    public DDWaveManger waveManager;
    /**
     * Set through setLyric by the load thread before initPlayerData runs; it may be null when no
     * lyric could be read, and the song then still plays.
     */
    public Lyric lyric;
    public SlideLrcView lrcView;

    public int singerVolume = 50;  //原唱音量
    /**
     * Stays between 0 and 100: the plus button adds one only while it is 99 or less, the minus
     * button takes one away only while it is 1 or more.
     */
    public int accompanyVolume = 50;   //伴唱音量
    /**
     * Pitch shift handed to the recorder; each button press moves it by one, so it reaches at most
     * 6 and at least -6.
     */
    public int pitchSemiTones = 0; //音调
    /**
     * Copied into accompanyData by finishSing.
     */
    public int effectMixRev = 2 ;  //混响
    /**
     * Built in onCreate with HTML escaping off; encodes the song-info request and decodes its
     * reply.
     */
    public Gson gson;
    /**
     * Describes the song being loaded: its id, lyric source (0 tried first, 1 as fallback) and
     * effect. accompanyData is later set to this same object, so a change through either name
     * shows through the other.
     */
    public KSingAccompany selectedAccompany;

    /**
     * Grows by 100 for each line score that is animated, so it is the best total possible for the
     * lines shown; resetPlayback and resetScores set it back to 0.
     */
    public int singFullScore = 0;

    /**
     * On the recorder path it follows switchPlayer; on the fallback path true means the
     * accompaniment file is playing, as playFile and the repeat button start it that way.
     */
    public boolean originalMode = true;
    //0 为录音播放，1 为本地播放器播放
    public int playerState = 0;
    //播放器状态（2 播放中，3 已暂停）
    public int playerStatus = 0;
    /**
     * Picks the pause button's image in onFocusChange; togglePause and the player branch of
     * onClick keep it in step with the real state.
     */
    public boolean paused = false;
    /**
     * Loaded by initPlayerData; index 0 is the badge for the top score band and index 3 for the
     * lowest band that earns one.
     */
    public Drawable[] scoreDrawables = new Drawable[4];
    /**
     * Last line score, from the native scorer or from audioLogic's mean.
     */
    public int currentScore;
    /**
     * When false at finishSing, the skipped-intro time stored for the song is forced to 0.
     */
    public boolean skippedIntro;
    public KSingAccompany accompanyData;
    /**
     * Running total of line scores; initAndReset clears it in resetPlayback and resetScores.
     */
    public KSingScoreBehavior scoreBehavior = new KSingScoreBehavior();
    /**
     * Id of the song now loading or playing; the list adapter compares row 0 against it to mark
     * that row as the one being sung.
     */
    public int songId;
    public String songName;
    /**
     * Line being scored; onDataProcess scores it once the audio time leaves it, then clears it so
     * the next line can be taken up.
     */
    public Sentence currentSentence;
    public Word currentWord;
    /**
     * Line scores for audio times before this value count as 0 and are not added to the total;
     * resetScores puts it back to 0.
     */
    public int scoreStartTime = 0;
    /**
     * When positive, onDataProcess scores the line once as soon as the audio time reaches it;
     * wordEndHandled stops a second score.
     */
    public long wordEndTime;
    public boolean wordEndHandled;
    /**
     * Counts raw-data checks that scanned a buffer for silence; resetPlayback sets it back to 0.
     */
    public long sampleCount;
    /**
     * Written by the raw-data check and read on each recorder position update to show or hide the
     * no-microphone notice.
     */
    public boolean silent;
    public SlideLrcHandler slideLrcHandler;
    /**
     * While false, position updates leave the lyric and wave views where they are; onLrcSlide sets
     * it back to true.
     */
    public boolean seekAllowed = true;
    /**
     * Length of the recorder's track in milliseconds, read by updateDuration; it is the seek bar
     * maximum and lets finishSing tell whether the song ran to its end.
     */
    public long recordDuration;
    /**
     * Made while the activity is built, on the main thread, so progressUpdater runs on the UI
     * thread.
     */
    public Handler uiHandler = new Handler();
    /**
     * Last MediaPlayer position seen by progressUpdater, in milliseconds; the
     * original/accompaniment switch seeks to it, so it can trail the real position by up to one
     * 300 ms tick.
     */
    public int playbackPosition;
    public KsTimeOutDialog timeOutDialog;
    public String albumPicUrl;

    /**
     * Built on first use by animateSingleScore and reused for every later line.
     */
    public TranslateAnimation scoreTranslateAnimation;
    public ScaleAnimation scoreScaleAnimation;
    public ScaleAnimation repeatScaleAnimation;

    //跳过前奏提示
    public TextView skipPreludeView;
    //单句得分
    public TextView singleScoreText;
    //总分
    public TextView totalScoreView;
    //波形视图
    public DDWaveView waveView;
    //秀动画
    public ParticleView particleView;
    public TextView notSupportTipView;
    public TextView scoresNumberView;

    public TextView singingView;
    public TextView noMicView;

    //背景封面
    public ImageView rootBackgroundView;
    //封面图
    public ImageView coverImageView;
    //暂停按钮
    public ImageView pauseButton;
    //播放进度
    public TextView durationView;
    //重唱按钮
    public ImageView repeatButton;
    //歌曲名称
    public TextView songNameView;
    //更多设置按钮
    public ImageView settingsButton;
    //设置layout
    public LinearLayout settingsLayout;
    //原唱/伴唱
    public ImageView originalButton;
    //下一首歌按钮
    public ImageView nextButton;
    //点歌列表
    public ImageView selectButton;
    //开始播放加载进度
    public ProgressBar spinProgressBar;
    public TextView spinKitText;
    public FrameLayout selectLayout;
    public RecyclerViewTV selectList;
    public kssAdapter selectedAdapter;
    public TextView selectTitleView;
    public SeekBar progressSeekBar;
    //伴唱音量布局、升调布局
    public LinearLayout accompanyLayout;
    public LinearLayout pitchLayout;
    //音量+
    public ImageView accompanyUpButton;
    //音量-
    public ImageView accompanyDownButton;
    public TextView accompanyNumView;
    //升调+
    public ImageView pitchUpButton;
    //升调—
    public ImageView pitchDownButton;
    public TextView pitchNumView;
    public LinearLayout pitchRootLayout;
    public LinearLayout accompanyRootLayout;

    /**
     * Polls the fallback MediaPlayer every 300 ms. It reposts itself whether or not anything
     * plays, so once playFile posts it, it keeps running until a removeCallbacks in playFile or
     * onDestroy.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Only the fallback player sets playerStatus to 2, so on the recorder path this block
            // is skipped and the recorder's own position listener updates the views.
            if (isPlaying()&&mediaPlayer!=null){
                try {
                    noMicView.setVisibility(View.VISIBLE);
                    playbackPosition = mediaPlayer.getCurrentPosition();
                    int duration = mediaPlayer.getDuration();
                    // The seek bar counts in milliseconds, so maximum and progress come straight
                    // from the player; a four-minute track gives a maximum of 240000.
                    progressSeekBar.setMax(duration);
                    progressSeekBar.setProgress(playbackPosition);
                    durationView.setText(StringUtils.formatTime(playbackPosition)+"/"+StringUtils.formatTime(duration));
                    if (getLyric()!= null &&seekAllowed){
                        lrcView.setPosition(playbackPosition);
                    }
                    if (waveManager!= null &&seekAllowed){
                        waveManager.setPosition(playbackPosition);
                    }

                }catch (Exception e){
                }

            }
            uiHandler.postDelayed(this,300);
        }
    };

    /**
     * Sets up a full screen that stays on, reads the song id and name from the intent, pauses
     * other playback and binds the views. An id of 0 falls back to the head of the queue; with an
     * empty queue it returns before loading anything, leaving an idle screen. Otherwise it asks
     * for the song info, seeds selectedAccompany with lyric source 0 and starts the background
     * load of tracks and lyric.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_ksing);
        gson = new GsonBuilder().disableHtmlEscaping().create();
        Intent intent =getIntent();
        songId = intent.getIntExtra("ksongid",0);
        songName = intent.getStringExtra("ksongname");
        // Registered here and unregistered in onDestroy, which also covers the early return below.
        EventBus.getDefault().register(this);
        ModMgr.getPlayControl().pause();//停止播放的音乐
        bindViews();
        if (songId == 0){
            if (MyApplication.getInstance().getSelectedModes().size()<1){
                return;
            }
            KSelectedMode selectedMode = MyApplication.getInstance().getSelectedModes().get(0);
            songId = selectedMode.id;
            songNameView.setText(selectedMode.name);
        }else {
            if (songName!=null){
                songNameView.setText(songName);
            }
        }
        loadSongInfo(songId);
        selectedAccompany = new KSingAccompany();
        selectedAccompany.setRid(songId);
        // Source 0 is tried first; loadAccompanyFiles moves to source 1 when an address under
        // source 0 cannot be had.
        selectedAccompany.setLyricFrom(0);
        selectedAccompany.setEffectMixRev(2);
        String ridMsg = "rid: "+selectedAccompany.getRid();
        prepareCacheDir();
        loadAccompanyFiles();
        updateUi(false);
    }


    /**
     * Looks up every view and makes this activity the click and focus listener of the control bar
     * and the settings buttons; it must run before any other method touches a view field. Images
     * are set as bitmaps through FileUtils.readBitmap, and onFocusChange later swaps them between
     * normal and focused versions.
     */
    public final void bindViews(){
        scoresNumberView = (TextView) findViewById(R.id.audio_record_scores_number);
        notSupportTipView = (TextView)findViewById(R.id.tv_not_support_score_tips);
        waveView = (DDWaveView) findViewById(R.id.audio_record_wave);
        lrcView = (SlideLrcView) findViewById(R.id.audio_record_lrc);
        particleView = (ParticleView) findViewById(R.id.record_particleView);
        totalScoreView = (TextView) findViewById(R.id.audio_record_total_score);
        singleScoreText = (TextView) findViewById(R.id.audio_record_single_score);
        skipPreludeView = (TextView) findViewById(R.id.skip_prelud);
        skipPreludeView.setText(Html.fromHtml("按<font color=\"#ffe12c\">【OK键】</font>跳过前奏"));
        lrcView.setOnSlideListener(this);
        rootBackgroundView = (ImageView) findViewById(R.id.ks_iv_root);
        coverImageView = (ImageView) findViewById(R.id.ks_con_ivcover);
        songNameView = (TextView) findViewById(R.id.ks_con_tvname);
        durationView = (TextView) findViewById(R.id.ks_con_duration);
        pauseButton = (ImageView) findViewById(R.id.ks_con_pause);
        repeatButton = (ImageView) findViewById(R.id.ks_con_repeat);
        settingsButton = (ImageView) findViewById(R.id.ks_con_set);
        originalButton = (ImageView) findViewById(R.id.ks_con_ori);
        selectButton = (ImageView) findViewById(R.id.ks_con_select);
        nextButton = (ImageView) findViewById(R.id.ks_con_next);

        rootBackgroundView.setImageBitmap(FileUtils.readBitmap(this,R.drawable.defult_mp3bkg));
        pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_pause_n));
        originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_orig_n));
        repeatButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_repeat_n));
        settingsButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_n));
        selectButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_sel_n));
        nextButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_next_n));

        pauseButton.setOnClickListener((View.OnClickListener) this);
        repeatButton.setOnClickListener((View.OnClickListener) this);
        settingsButton.setOnClickListener((View.OnClickListener) this);
        originalButton.setOnClickListener((View.OnClickListener) this);
        selectButton.setOnClickListener((View.OnClickListener) this);
        nextButton.setOnClickListener((View.OnClickListener) this);

        pauseButton.setOnFocusChangeListener((View.OnFocusChangeListener) this);
        repeatButton.setOnFocusChangeListener((View.OnFocusChangeListener) this);
        settingsButton.setOnFocusChangeListener((View.OnFocusChangeListener) this);
        originalButton.setOnFocusChangeListener((View.OnFocusChangeListener) this);
        selectButton.setOnFocusChangeListener((View.OnFocusChangeListener) this);
        nextButton.setOnFocusChangeListener((View.OnFocusChangeListener) this);

        spinProgressBar = (ProgressBar) findViewById(R.id.spin_kit);
        spinKitText = (TextView) findViewById(R.id.spin_kit_text);
        Wave wave = new Wave();
        spinProgressBar.setIndeterminateDrawable(wave);
        selectLayout = (FrameLayout) findViewById(R.id.ks_con_selecfl);
        selectList = (RecyclerViewTV) findViewById(R.id.ks_con_selec_list);
        selectTitleView = (TextView) findViewById(R.id.ks_con_selec_tv);
        progressSeekBar = (SeekBar) findViewById(R.id.ks_cont_seekbar);

        // A one-column grid, so the queue shows as a plain vertical list; item animation is off
        // and the list itself takes no focus, which leaves focus to the buttons in each row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(KsingActivity.this, 1);
        selectList.setLayoutManager(mLayoutManager);
        selectList.setFocusable(false);
        selectList.setItemAnimator(null);
        selectedAdapter = new kssAdapter();
        // Stable ids come from getItemId, which returns the position.
        selectedAdapter.setHasStableIds(true);
        selectList.setAdapter(selectedAdapter);

        settingsLayout = (LinearLayout) findViewById(R.id.kss_set_layout);
        accompanyLayout = (LinearLayout) findViewById(R.id.kss_ll_acc);
        pitchLayout = (LinearLayout) findViewById(R.id.kss_ll_ton);
        pitchRootLayout = (LinearLayout) findViewById(R.id.kss_ll_tonroot);
        accompanyRootLayout = (LinearLayout) findViewById(R.id.kss_ll_aacroot);
        accompanyUpButton = (ImageView) findViewById(R.id.kss_acc_max);
        accompanyDownButton = (ImageView) findViewById(R.id.kss_acc_min);
        accompanyNumView = (TextView) findViewById(R.id.kss_acc_num);
        pitchUpButton = (ImageView) findViewById(R.id.kss_ton_max);
        pitchDownButton = (ImageView) findViewById(R.id.kss_ton_min);
        pitchNumView = (TextView) findViewById(R.id.kss_ton_num);
        singingView = (TextView) findViewById(R.id.ks_con_tvsing);
        noMicView = (TextView) findViewById(R.id.id_noconmic);

        accompanyUpButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_mor_nor));
        accompanyDownButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_min_nor));
        pitchUpButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_mor_nor));
        pitchDownButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_min_nor));

        accompanyUpButton.setOnClickListener(this);
        accompanyDownButton.setOnClickListener(this);
        pitchUpButton.setOnClickListener(this);
        pitchDownButton.setOnClickListener(this);

        accompanyUpButton.setOnFocusChangeListener(this);
        accompanyDownButton.setOnFocusChangeListener(this);
        pitchUpButton.setOnFocusChangeListener(this);
        pitchDownButton.setOnFocusChangeListener(this);
    }

    /**
     * 加载伴唱和原唱
     */
    public final void loadAccompanyFiles(){
        // All network and file work runs on this thread; every view change from here goes through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    showLoading();
                    // The accompaniment address is asked for first, then the original, both under
                    // the current lyric source.
                    ASLResult  accompanyASL = requestAslResult(true);
                    // With no address under source 0, the source switches to 1 and the whole load
                    // restarts on a fresh thread; this thread then hides the spinner and ends.
                    // Under source 1 there is no further source, so the failure goes to the error
                    // path.
                    if (accompanyASL==null){
                        // lyricFrom 1 is the last source: its failure is a resource error.
                        if (selectedAccompany.getLyricFrom()==1) throw new IOException("no accompaniment address");
                        selectedAccompany.setLyricFrom(1);
                        loadAccompanyFiles();
                        hideLoading(true);
                        return;
                    }
                    ASLResult originalASL = requestAslResult(false);
                    if (originalASL==null){
                        if (selectedAccompany.getLyricFrom()==1) throw new IOException("no original address");
                        selectedAccompany.setLyricFrom(1);
                        loadAccompanyFiles();
                        hideLoading(true);
                        return;
                    }

                    String accompanyMsg ="accompanyASL.filesize:::"+accompanyASL.filesize+"      url:::"+accompanyASL.url;
                    // Each download is skipped when its local file already exists, so a song sung
                    // before reuses its files.
                    downloadAslFile(accompanyASL,true);
                    accompanyLocalFile = FileLogic.getAccompanimentFile(String.valueOf(selectedAccompany.getRid()), selectedAccompany.getLyricFrom());
                    String accompanyLocationMsg ="伴唱本地名称："+accompanyLocalFile.getName()+"        伴唱本地文件大小："+accompanyLocalFile.length();

                    downloadAslFile(originalASL,false);
                    originalLocalFile = FileLogic.getMusicFile(String.valueOf(selectedAccompany.getRid()), selectedAccompany.getLyricFrom());
                    String originalLocationMsg ="原唱本地名称："+originalLocalFile.getName()+"              原唱本地文件大小："+originalLocalFile.length();

                    // A null lyric is let through: the song still plays, and applyLyric then hides
                    // the score views.
                    Lyric lyric = fetchLyric();
                    if (lyric!=null){
                        for (Sentence sentence : lyric.getSentences()) {
                            final List<Word> words = sentence.getWords();
                            StringBuilder builder =new StringBuilder();
                            for (Word word : words) {
                                final String content = word.getContent();
                                builder.append(content);
                                builder.append(" ");
                            }
                            final String s = builder.toString();
                            String lrcMsg ="歌词： "+s ;

                        }
                    }
                    hideLoading(false);
                    setLyric(lyric);
                    // Same object as selectedAccompany, not a copy, so finishSing writes its
                    // results into it.
                    accompanyData = selectedAccompany;
                    if (KsingActivity.this==null|| KsingActivity.this.isDestroyed() || KsingActivity.this.isFinishing()){
                        return;
                    }
                    // initPlayerData must run before createRecorder, because it sets the file
                    // paths, lyric helper and native scorer the recorder reads; both run on the UI
                    // thread since they touch views.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            KsingActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initPlayerData();
                                    createRecorder();
                                }
                            });
                        }
                    }).start();
                } catch (IOException e) {
                    e.printStackTrace();
                    if (MyApplication.getInstance().getSelectedModes().size()>1){
                        KsingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                playNext();
                            }
                        });
                    }else {
                        MyApplication.getInstance().getSelectedModes().clear();
                        KsingActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JumpUtil.showToast(KsingActivity.this, "歌曲资源错误");
                                KsingActivity.this.finish();
                            }
                        });
                    }
                    hideLoading(true);
                }
            }
        }).start();
    }

    /**
     * Read by the progress loop, the recorder listeners and scoring; null until the load thread
     * sets it.
     */
    public Lyric getLyric() {
        return this.lyric;
    }

    /**
     * Returns the lyric for the current song and source, reading the cached file when it parses
     * and downloading otherwise. The download type is 3 for source 1 and 2 for others;
     * parseLyric2File stores the bytes in the local file as well as parsing them, so a later call
     * finds the cache. A failed request or body read throws IOException to the caller.
     */
    public Lyric fetchLyric() throws IOException {
        MusicBusiness musicBusiness = new MusicBusiness();
        String rid = String.valueOf(selectedAccompany.getRid());
        File localFile = FileLogic.getLyricsFile(rid, ".kdtx", selectedAccompany.getLyricFrom());
        Lyric lyric = musicBusiness.findFileLyric(localFile);
        if (lyric == null) {
            int type = selectedAccompany.getLyricFrom() == 1 ? 3 : 2;
            String url = musicBusiness.getLyricUrl(rid, type);
            OkHttpClient okHttpClient = OKUtils.getInstance().getClient();
            Request build = new Request.Builder().url(url).build();
            Call call =okHttpClient.newCall(build);
            Response response = call.execute();
            ResponseBody body = response.body();
            byte[] bytes = body.bytes();
            if (bytes != null) {
                lyric = musicBusiness.parseLyric2File(bytes, localFile);
            }
        }
        return lyric;
    }

    /**
     * Flips the recorder between original and accompaniment and changes the image only when the
     * recorder reports the switch took place; a refused switch leaves originalMode as it was.
     */
    public final void switchPlayer() {
        //切换原唱/伴唱
        if (recordBusiness.switchPlayer()) {
            if (originalMode) {
                originalMode = false;
                originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_accompany_f));

            } else {
                originalMode = true;
                originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_orig_f));
            }
        }
    }

    /**
     * Restarts the current song on the recorder path: pause, clear scores and views (resetScores
     * also releases the recorder), load both tracks again into the same recorder and start from
     * the beginning.
     */
    public final void repeatSong() {
        pauseRecording();
        resetScores();
        recordBusiness.prepareAll(accompanyFilePath, originalFilePath);
        startRecording();
    }

    /**
     * Builds the recorder for the downloaded tracks, wires its four listeners and prepares both
     * files; the headset state at this moment is passed in. The prepare result picks the path:
     * positive starts recording, zero falls back to plain playback of the accompaniment file, -404
     * does nothing, and any other negative moves to the next song or closes.
     */
    public final void createRecorder() {
        String dataPath = FileLogic.getRecordRawFile().getAbsolutePath();
        recordBusiness = new RecordBusiness(dataPath,HeadsetUtils.isHeadsetConnected(this),true,true);
        recordBusiness.setPitchSemiTones(pitchSemiTones);
        recordBusiness.setAudioScore(audioScoreJni);

        // Runs as the recorder's playback moves; it does for this path what progressUpdater does
        // for the fallback player.
        recordBusiness.setOnPositionChangedListener(new OnPositionChangedListener() {
            @Override
            public void onPositionChanged(final long curPos) {
                playerState = 0;
                try {
                    // The seek bar is in milliseconds; errors from it are dropped so the time text
                    // below still updates.
                    progressSeekBar.setMax((int) recordDuration);
                    progressSeekBar.setProgress((int) curPos);
                }catch (Exception e){
                }
                durationView.setText(StringUtils.formatTime(curPos) + "/" + StringUtils.formatTime(recordDuration));
                if (playerState == 0) {
                    // On the two device models matched here by name the notice stays hidden; on
                    // others it follows the silent flag set by the raw-data check.
                    if (!DeviceUtils.getDeviceModel().contains("MiBOX") && !DeviceUtils.getDeviceModel().contains("MiTV")) {
                        if (silent) {
                            if (noMicView.getVisibility() != View.VISIBLE) {
                                noMicView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (noMicView.getVisibility() != View.GONE) {
                                noMicView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        noMicView.setVisibility(View.GONE);
                    }

                }
                long curDuration = recordDuration;
                // While the lyric is being dragged, seekAllowed is false and neither view is
                // moved.
                if (getLyric() != null && seekAllowed) {
                    lrcView.setPosition((int) curPos);
                }
                if (waveManager != null && seekAllowed) {
                    waveManager.setPosition(curPos);
                }
            }
        });


        // Gets each chunk of voice with its audio time and drives line and word tracking and
        // scoring.
        recordBusiness.setOnDataProcessListener(new OnDataProcessListener() {
            @Override
            public void onDataProcess(final short[] shorts, final long time) {
                Sentence sentence = null;
                if (getLyric() != null) {
                    sentence = lyricLogic.findSentence(time, getLyric(), 0);
                }
                // No line at this time: a line in progress has just ended, so it is scored and
                // cleared.
                if (sentence == null) {
                    if (currentSentence != null) {
                        scoreCurrentSentence(currentSentence, time);
                        currentSentence = null;
                    }
                    return;
                } else {
                    if (currentSentence != null) {
                        // A new line was found while the old one is still held: the old one is
                        // scored only once time is past its end, and the new line is taken up on a
                        // later chunk. For a line at 10000 ms lasting 3000 ms, a chunk at 12900 ms
                        // changes nothing, one at 13100 ms scores it, and the next chunk sets the
                        // new line.
                        if (sentence != currentSentence) {
                            if (time > currentSentence.getTimespan() + currentSentence.getTimestamp()) {
                                scoreCurrentSentence(currentSentence, time);
                                currentSentence = null;
                            }
                            return;
                        }
                    }
                }
                if (sentence != currentSentence) {
                    setCurrentSentence(sentence);
                }
                // Word changes reach the wave view through setCurrentWord.
                Word word = lyricLogic.findWord(time, sentence);
                if (word != currentWord) {//获取逐字数据
                    setCurrentWord(word);
                }
                // The voice is scored against the pitch the lyric writes for this time, where no
                // native scorer (audioScoreJni) scores the sentence.
                if (word != null && audioScoreJni == null) {
                    audioLogic.addVoice(shorts, word.getEnvelope());
                }
                // Scores the line once when the time passes wordEndTime and drops the current
                // word.
                if (wordEndTime > 0) {
                    if (time >= wordEndTime) {
                        if (!wordEndHandled) {
                            scoreCurrentSentence(currentSentence, time);
                            wordEndHandled = true;
                        }
                        currentWord = null;
                    }
                }
            }
        });


        // A Stop state means the song has played out: the volumes are stored on accompanyData and
        // finishSing moves on.
        recordBusiness.setOnStateChanged(new OnStateChangedListener() {
            @Override
            public void onStateChanged(OnStateChangedListener.MediaState mediaState) {

                if (mediaState == OnStateChangedListener.MediaState.Active) {
                    playerState = 0;
                }
                if (mediaState == OnStateChangedListener.MediaState.Stop) {
                    //歌曲播放完成
                    accompanyData.accompanyVolume = accompanyVolume;
                    accompanyData.singerVolume = singerVolume;
                    finishSing();
                }
            }
        });

        // Looks at raw microphone data to decide whether the microphone gives only silence.
        recordBusiness.setRawDataCheckListener(new Recorder.RawDataCheckListener() {
            @Override
            public void onRawDataChecked(short[] datas, int len, long time) {
                // Only buffers whose time stamp differs from the wall clock by more than 10 ms are
                // looked at.
                if (Math.abs(System.currentTimeMillis() - time) > 10) {
                    // The first three such buffers are scanned; after that silent is forced true
                    // until resetPlayback zeroes sampleCount. Within a scan every sample
                    // overwrites the flag, so the last sample decides: samples {5, 0} give true,
                    // {0, 5} give false.
                    if (sampleCount <= 2) {
                        sampleCount++;
                        if (len > 0) {
                            for (int i = 0; i < len; i++) {
                                if (datas[i] != 0) {
                                    silent = false;
                                } else {
                                    silent = true;
                                }
                            }
                        }
                    } else {
                        silent = true;
                    }
                }
            }
        });
        // Needs accompanyFilePath and originalFilePath from initPlayerData.
        int result = recordBusiness.prepareAll(accompanyFilePath, originalFilePath);
        String resultMsg ="result======="+result;
        if (result > 0) {
            // The recorder's music volume is calculateValume of the 0 to 100 value, halved; the
            // volume buttons use the same formula on this path.
            float volume = AudioLogic.calculateValume(accompanyVolume) * 0.5f;
            recordBusiness.setMusicVolume(volume);
            updateDuration(recordBusiness);
            noMicView.setVisibility(View.GONE);
            startRecording();
            lrcView.setVisibility(View.VISIBLE);
        } else if (result == -404) {

        } else if (result < 0) {
            prepareCacheDir();
            if (MyApplication.getInstance().getSelectedModes().size()>1){
                playNext();
            }else {
                JumpUtil.showToast(KsingActivity.this, "歌曲资源错误");
                MyApplication.getInstance().getSelectedModes().clear();
                KsingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KsingActivity.this.finish();
                    }
                });
            }

        } else if (result == 0) {
            KsingActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    noMicView.setVisibility(View.VISIBLE);
                }
            });
            if (accompanyLocalFile != null) {
                playFile(accompanyLocalFile.getAbsolutePath());
            }
        }
    }

    /**
     * Reads the track length from the recorder and shows 0 against it; recordDuration then serves
     * as the seek bar maximum and as the full length finishSing compares with.
     */
    public final void updateDuration(RecordBusiness business) {
        recordDuration = business.getDuration();
        durationView.setText(StringUtils.formatTime(0L) + "/" + StringUtils.formatTime(recordDuration));
    }

    /**
     * Starts or resumes the recorder, counts a play event for analytics and restarts the timer in
     * StringUtils; it does nothing before createRecorder has run.
     */
    public final void startRecording() {
        if (recordBusiness != null) {
            MobclickAgent.onEvent(this, "KTV_PLAYCOUNT");
            recordBusiness.start();
            StringUtils.startTiming();
        }
    }

    public final void pauseRecording() {
        if (recordBusiness != null) {
            recordBusiness.pause();
        }
    }

    /**
     * Same as startRecording, so resuming after a pause or a pitch change also counts a play
     * event.
     */
    public final void resumeRecording() {
        startRecording();
    }

    public final void releaseRecording() {
        if (recordBusiness != null) {
            recordBusiness.release();
        }
    }

    /**
     * Recorder-path pause and resume; paused tells which way to go and the focused image of the
     * new state is shown.
     */
    public final void togglePause() {
        if (paused) {
            resumeRecording();
            paused = false;
            pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_pause_f));
        } else {
            pauseRecording();
            paused = true;
            pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_play_f));
        }
    }

    /**
     * Line-score animation: the score shrinks from 8 times size to normal in 400 ms, waits 1000
     * ms, slides 400 ms toward the total, then the text clears and the total pulses from 0.8 to
     * 1.5 and back over 200 ms each way while showing the new total. The animations are built
     * once, so the slide distance uses the total view's left and top as they were on first use.
     */
    public final void animateSingleScore() {
        if (scoreScaleAnimation == null) {
            scoreScaleAnimation = new ScaleAnimation(8f, 1f, 8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scoreScaleAnimation.setDuration(400);
            scoreScaleAnimation.setFillAfter(true);
            scoreScaleAnimation.setStartOffset(-30);
            scoreScaleAnimation.setInterpolator(new DecelerateInterpolator());
            scoreScaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (scoreTranslateAnimation == null) {
                        scoreTranslateAnimation = new TranslateAnimation(0, totalScoreView.getLeft(), 0, totalScoreView.getTop());
                        scoreTranslateAnimation.setDuration(400);
                        scoreTranslateAnimation.setStartOffset(1000);
                        scoreTranslateAnimation.setFillAfter(true);
                        scoreTranslateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                        scoreTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                singleScoreText.setText("");
                                if (repeatScaleAnimation == null) {
                                    repeatScaleAnimation = new ScaleAnimation(0.8f, 1.5f, 0.8f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                    repeatScaleAnimation.setDuration(200);
                                    repeatScaleAnimation.setRepeatMode(Animation.REVERSE);
                                    repeatScaleAnimation.setRepeatCount(1);
                                }
                                totalScoreView.startAnimation(repeatScaleAnimation);
                                totalScoreView.setText(String.valueOf(scoreBehavior.getMyScore()));
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                    singleScoreText.startAnimation(scoreTranslateAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        // Counted here, so only lines whose score is animated add to the full score.
        singFullScore += 100;
        singleScoreText.startAnimation(scoreScaleAnimation);
    }

    /**
     * Fallback playback of one file with MediaPlayer; prepare runs on the calling thread and
     * blocks it. Called on the UI thread, runOnUiThread runs initPlayerData at once, rebuilding
     * the lyric and wave helpers before the file opens. When the file ends the player is released
     * and the next queued song starts.
     */
    public void playFile(String filePath) {
        MobclickAgent.onEvent(this, "KTV_PLAYCOUNT");
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            KsingActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initPlayerData();
                    lrcView.setVisibility(View.VISIBLE);
                }
            });
            StringUtils.startTiming();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            playerStatus = 2;
            playerState = 1;
            // Removing first keeps a single progress loop even if playFile runs again.
            uiHandler.removeCallbacks(progressUpdater);
            uiHandler.post(progressUpdater);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    try {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        playNext();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only while the fallback player plays; the recorder path does not set playerStatus.
     */
    public boolean isPlaying() {
        return playerStatus == 2;
    }

    /**
     * Handles the control bar, the queue button and the settings buttons. Every button except the
     * queue toggle is refused by isLoadingBlocked while loading. playerState picks the path: 0
     * sends the action to the recorder, 1 to the fallback MediaPlayer.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ks_con_pause:
                if (isLoadingBlocked()) {
                    return;
                }
                if (playerState == 0) {
                    togglePause();
                } else {
                    // Player path: playerStatus 2 and 3 swap through pause and start, and the
                    // image follows.
                    if (mediaPlayer == null) {
                        return;
                    }
                    if (playerStatus == 2) {
                        playerStatus = 3;
                        mediaPlayer.pause();
                        paused = true;
                        pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_play_f));
                    } else if (playerStatus == 3) {
                        playerStatus = 2;
                        mediaPlayer.start();
                        paused = false;
                        pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_pause_f));
                    }
                }
                break;
            case R.id.ks_con_next:
                if (isLoadingBlocked()) {
                    return;
                }
                if (playerState == 0) {
                    playNext();
                } else {
                    // The player path releases the MediaPlayer before moving on; resetPlayback
                    // inside playNext checks for null, so the second release is skipped.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    playNext();
                }
                break;
            case R.id.ks_con_repeat:
                if (isLoadingBlocked()) {
                    return;
                }
                if (playerState == 0) {
                    repeatSong();
                    originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_orig_n));
                } else {
                    if (mediaPlayer == null) {
                        return;
                    }
                    originalMode = true;
                    originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_orig_n));
                    try {
                        mediaPlayer.reset();
                        if (accompanyLocalFile == null) {
                            return;
                        }
                        playerState = 1;
                        mediaPlayer.setDataSource(accompanyLocalFile.getAbsolutePath());
                        mediaPlayer.prepare();
                        playerStatus = 2;
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case R.id.ks_con_set:
                if (isLoadingBlocked()) {
                    return;
                }
                // Only the recorder path can shift pitch, so the pitch row shows only then. Screen
                // heights other than those listed keep the current margin; a height of 1080 gives
                // 30 without the pitch row and 1 with it.
                if (playerState == 0) {
                    pitchRootLayout.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) accompanyRootLayout.getLayoutParams();
                    if (MyApplication.getInstance().getScreenHeight() > 720) {
                        params.leftMargin = 1;
                    } else if (MyApplication.getInstance().getScreenHeight() == 720) {
                        params.leftMargin = 1;
                    } else if (MyApplication.getInstance().getScreenHeight() == 540) {
                        params.leftMargin = 1;
                    }
                    accompanyRootLayout.setLayoutParams(params);
                } else {
                    pitchRootLayout.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) accompanyRootLayout.getLayoutParams();
                    if (MyApplication.getInstance().getScreenHeight() > 720) {
                        params.leftMargin = 30;
                    } else if (MyApplication.getInstance().getScreenHeight() == 720) {
                        params.leftMargin = 20;
                    } else if (MyApplication.getInstance().getScreenHeight() == 540) {
                        params.leftMargin = 15;
                    }
                    accompanyRootLayout.setLayoutParams(params);

                }
                // A second press hides the panel and clears the row outline set by onFocusChange.
                if (settingsLayout.getVisibility() != View.VISIBLE) {
                    settingsLayout.setVisibility(View.VISIBLE);
                } else {
                    accompanyLayout.setBackground(null);
                    pitchLayout.setBackground(null);
                    settingsLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.ks_con_ori:
                if (isLoadingBlocked()) {
                    return;
                }
                if (playerState == 0) {
                    switchPlayer();
                } else {
                    if (mediaPlayer == null) {
                        return;
                    }
                    // Player path: with originalMode true the accompaniment file is playing, so
                    // the press loads the original file, and the other way round; both seek to the
                    // last polled position before starting.
                    mediaPlayer.pause();
                    if (originalMode) {
                        originalMode = false;
                        originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_accompany_f));
                        try {
                            mediaPlayer.reset();
                            if (originalLocalFile == null) {
                                return;
                            }
                            playerState = 1;
                            mediaPlayer.setDataSource(originalLocalFile.getAbsolutePath());
                            mediaPlayer.prepare();
                            mediaPlayer.seekTo(playbackPosition);
                            playerStatus = 2;
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        originalMode = true;
                        originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_orig_f));
                        try {
                            mediaPlayer.reset();
                            if (accompanyLocalFile == null) {
                                return;
                            }
                            playerState = 1;
                            mediaPlayer.setDataSource(accompanyLocalFile.getAbsolutePath());
                            mediaPlayer.prepare();
                            mediaPlayer.seekTo(playbackPosition);
                            playerStatus = 2;
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
                break;
            // The queue toggle works while loading; showing the list refreshes the count in its
            // title and every row.
            case R.id.ks_con_select:
                if (selectLayout.getVisibility() == View.VISIBLE) {
                    selectLayout.setVisibility(View.GONE);
                    selectList.scrollToPosition(0);

                } else {
                    int selectedSize = MyApplication.getInstance().getSelectedModes().size();
                    selectTitleView.setText("已点歌曲（" + selectedSize + "）首");
                    selectLayout.setVisibility(View.VISIBLE);
                    selectedAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.kss_acc_max:
                if (isLoadingBlocked()) {
                    return;
                }
                // From 50 a press gives 51; the recorder then gets calculateValume(51) halved,
                // while the player gets 0.51 on both channels.
                if (accompanyVolume <=99) {
                    accompanyVolume = accompanyVolume +1;
                    accompanyNumView.setText(""+accompanyVolume);
                    if (playerState == 0) {
                        float volume = AudioLogic.calculateValume(accompanyVolume) * 0.5f;
                        recordBusiness.setMusicVolume(volume);
                    } else {
                        float volume = accompanyVolume / 100.0f;
                        if (mediaPlayer == null) {
                            return;
                        }
                        mediaPlayer.setVolume(volume, volume);
                    }
                }
                break;
            case R.id.kss_acc_min:
                if (isLoadingBlocked()) {
                    return;
                }
                if (accompanyVolume >=1) {
                    accompanyVolume = accompanyVolume -1;
                    accompanyNumView.setText(""+accompanyVolume);
                    if (playerState == 0) {
                        float volume = AudioLogic.calculateValume(accompanyVolume) * 0.5f;
                        recordBusiness.setMusicVolume(volume);
                    } else {
                        float volume = accompanyVolume / 100.0f;
                        if (mediaPlayer == null) {
                            return;
                        }
                        mediaPlayer.setVolume(volume, volume);
                    }
                }
                break;
            case R.id.kss_ton_max:
                if (isLoadingBlocked()) {
                    return;
                }
                // The new shift is applied with the recorder paused, then resumed through
                // startRecording.
                if (pitchSemiTones <=5) {
                    pitchSemiTones =pitchSemiTones+1;
                    pitchNumView.setText(""+pitchSemiTones);
                    pauseRecording();
                    recordBusiness.setPitchSemiTones(pitchSemiTones);
                    resumeRecording();
                }
                break;
            case R.id.kss_ton_min:
                if (isLoadingBlocked()) {
                    return;
                }
                if (pitchSemiTones >=-5) {
                    pitchSemiTones = pitchSemiTones-1;
                    pitchNumView.setText(""+pitchSemiTones);
                    pauseRecording();
                    recordBusiness.setPitchSemiTones(pitchSemiTones);
                    resumeRecording();

                }
                break;
        }
    }

    /**
     * Returns true, after a toast, while no recorder exists yet or while the loading spinner
     * shows; callers then ignore the press.
     */
    public final boolean isLoadingBlocked() {
        if (recordBusiness == null) {
            Toast.makeText(KsingActivity.this, "歌曲正在加载中请稍后~", Toast.LENGTH_LONG).show();
            return true;
        }

        if (spinProgressBar != null) {
            if (spinProgressBar.getVisibility() == View.VISIBLE) {
                Toast.makeText(KsingActivity.this, "歌曲正在加载中请稍后~", Toast.LENGTH_LONG).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Posts to the UI thread so the load thread can call it; the spinner and its text replace the
     * singing label.
     */
    public final void showLoading() {
        KsingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (spinProgressBar != null) {
                    spinProgressBar.setVisibility(View.VISIBLE);
                    spinKitText.setVisibility(View.VISIBLE);
                    singingView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts to the UI thread so the load thread can call it; it hides the spinner and shows the
     * singing label again.
     */
    public final void hideLoading(boolean fatalError) {
        KsingActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (spinProgressBar != null) {
                    spinProgressBar.setVisibility(View.GONE);
                    spinKitText.setVisibility(View.GONE);
                    singingView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Rebuilds the per-song helpers from accompanyData: the file paths, the lyric helper, the
     * lyric-slide handler, the wave manager and the voice scorer, with a native scorer when the
     * files come from source 1. It must run after accompanyData and the lyric are set and before
     * createRecorder. A badge image that runs out of memory is logged and the rest are skipped.
     */
    public final void initPlayerData() {
        String rid = String.valueOf(accompanyData.getRid());
        accompanyFilePath = FileLogic.getAccompanimentPath(rid, accompanyData.getLyricFrom());
        originalFilePath = FileLogic.getMusicPath(rid, accompanyData.getLyricFrom());

        lyricLogic = new LyricLogic();
        slideLrcHandler = new SlideLrcHandler(this);
        if (accompanyData.getLyricFrom() == 1) {
            audioScoreJni = new AudioScoreJni();
        }
        waveManager = new DDWaveManger(particleView, waveView);
        audioLogic = new AudioLogic();
        // A chunk the recorder of the song before posted after resetPlayback may have set a line of
        // that song; this song's lines are taken up from its first one.
        currentSentence = null;
        currentWord = null;
        if (getLyric() != null) {
            applyLyric(getLyric());
        }
        try {
            scoreDrawables[0] = ContextCompat.getDrawable(this, R.drawable.score_4_2x);
            scoreDrawables[1] = ContextCompat.getDrawable(this, R.drawable.score_3_2x);
            scoreDrawables[2] = ContextCompat.getDrawable(this, R.drawable.score_2_2x);
            scoreDrawables[3] = ContextCompat.getDrawable(this, R.drawable.score_1_2x);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the lyric and turns on sliding only when it has lines, passes lyric, source and format
     * to the wave, and passes the pitch array to the native scorer. For a lyric isKdtx rejects,
     * the score views are hidden, the not-supported tip shows and the wave draws no arrow.
     */
    public final void applyLyric(Lyric lyric) {
        lrcView.setLyric(lyric, accompanyData);
        if (lyric != null && lyric.getSentences() != null && lyric.getSentences().size() > 0) {
            lrcView.setNeedSlide(true);
        }
        getFirstTimestamp(lyric);
        waveManager.updateLyric(lyric, accompanyData.getLyricFrom(), lyricLogic.isKdtx(lyric));
        if (audioScoreJni != null && lyric != null && lyric.getPitchArr() != null) {
            int[] pitch = lyric.getPitchArr();
            audioScoreJni.setPitchArray(pitch, pitch.length);
        }
        if (!lyricLogic.isKdtx(lyric)) {
            notSupportTipView.setVisibility(View.VISIBLE);
            scoresNumberView.setVisibility(View.INVISIBLE);
            totalScoreView.setVisibility(View.INVISIBLE);
            waveView.setNotDrawArrow(true);
        } else {
            notSupportTipView.setVisibility(View.INVISIBLE);
            scoresNumberView.setVisibility(View.VISIBLE);
            totalScoreView.setVisibility(View.VISIBLE);
            waveView.setNotDrawArrow(false);
        }
    }

    public final void updateUi(boolean updateUI) {

    }

    /**
     * Returns the start time of the first line, or -1 when the lyric is null or has no lines.
     */
    public final long getFirstTimestamp(Lyric lyric) {//获取歌词的第一句歌词的时间
        if (lyric != null) {
            List<Sentence> sentences = lyric.getSentences();
            if (sentences != null && sentences.size() > 0) {
                return sentences.get(0).getTimestamp();
            }
        }
        return -1;
    }

    /**
     * Calls onLrcSlide on a message whose what is 0. Being static it holds only the listener given
     * to it; resetPlayback removes pending messages.
     */
    public static class SlideLrcHandler extends Handler {

        public SlideLrcListener listener;

        public SlideLrcHandler(SlideLrcListener listener) {
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                listener.onLrcSlide();
            }
        }
    }

    public void setLyric(Lyric lyric) {
        this.lyric = lyric;
    }

    /**
     * Ends a lyric drag: tells the recorder the drag is over and lets position updates move the
     * views again.
     */
    @Override
    public void onLrcSlide() {
        if (recordBusiness != null) {
            recordBusiness.endDrag();
        }
        seekAllowed = true;
    }

    /**
     * Also passes the word to the wave manager, which therefore must exist; initPlayerData creates
     * it before recording starts.
     */
    public final void setCurrentWord(Word currentWord) {
        this.currentWord = currentWord;
        waveManager.onWordChange(currentWord);
    }

    public final void setCurrentSentence(Sentence currentSentence) {
        this.currentSentence = currentSentence;
    }

    /**
     * Scores the line that just ended, only for lyrics isKdtx accepts. Bands: 90 and up gets badge
     * 0, exactly 89 badge 1, 79 to 88 badge 2, 69 to 78 badge 3, and 68 or less no badge with the
     * default yellow. A time before scoreStartTime shows 0 and adds nothing; the animation, and
     * the full-score count with it, runs only for times after it, so a time equal to it is added
     * but not animated.
     */
    public final void scoreCurrentSentence(Sentence sentence, long time) {//单句计分
        if (lyricLogic.isKdtx(getLyric())) {
            int color = ContextCompat.getColor(this, R.color.kw_common_cl_yellow);
            // Clears the badge left by the previous line.
            singleScoreText.setCompoundDrawables(null, null, null, null);
            try {
                if (audioScoreJni == null) {
                    currentScore = audioLogic.computeMean();
                } else {
                    currentScore = audioScoreJni.getScore();
                }
                if (time < scoreStartTime) {
                    currentScore = 0;
                } else {
                    scoreBehavior.addScore(currentScore, true);
                }
                Drawable drawable = null;
                if (currentScore > 68) {
                    if (currentScore >= 90) {
                        drawable = scoreDrawables[0];
                        color = ContextCompat.getColor(this, R.color.ksing_lyric_perfect);
                    } else if (currentScore >= 89) {
                        drawable = scoreDrawables[1];
                        color = ContextCompat.getColor(this, R.color.ksing_lyric_great);
                    } else if (currentScore >= 79) {
                        drawable = scoreDrawables[2];
                        color = ContextCompat.getColor(this, R.color.ksing_lyric_good);
                    } else if (currentScore >= 69) {
                        drawable = scoreDrawables[3];
                        color = ContextCompat.getColor(this, R.color.ksing_lyric_cool);
                    }
                }

                singleScoreText.setTextColor(color);
                singleScoreText.setText(String.valueOf(currentScore));
                if (drawable != null) {
                    // Compound drawables need bounds; the badge is drawn at its natural size above
                    // the number.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    singleScoreText.setCompoundDrawables(null, drawable, null, null);
                }
                if (time > scoreStartTime) {
                    animateSingleScore();
                }
            } catch (OutOfMemoryError e) {
                System.gc();
            }
        }
    }

    /**
     * On a new thread, picks the app's external files folder, or the internal cache when there is
     * none, runs chmod 777 on it through Runtime.exec and makes a subfolder in it. IO errors are
     * only logged, and nothing waits for the thread to end.
     */
    public void prepareCacheDir() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String cmd;
                try {
                    File cacheDir = getExternalFilesDir(null);
                    if (cacheDir == null) {
                        cacheDir = getCacheDir();
                    }
                    cmd = "chmod 777 " + cacheDir;
                    Runtime.getRuntime().exec(cmd);
                    FileUtils.prepareDir(new File(cacheDir, "kwsingcar").getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Fills accompanyData at the end of a song and moves on. The denoiser flag is set when no
     * wired headset is on, recordTimeMS takes the recorder position, and the total and full scores
     * are kept only for lyrics isKdtx accepts, others storing -1. With one song queued the queue
     * is emptied and the screen closes; otherwise playNext runs.
     */
    public final void finishSing() {
        KSingAccompany data = accompanyData;
        data.openingDenoiser = false;
        if (recordBusiness != null) {
            data.recordTimeMS = recordBusiness.getCurrentPostion();
            if (!recordBusiness.wiredHeadsetOn()) {
                accompanyData.openingDenoiser = true;
            }
        }
        // Equal to the full length means sung through: a 240000 ms song stopped at 240000 stores
        // -1, one stopped at 120000 stores 120000.
        if (accompanyData.recordTimeMS == recordDuration) {
            accompanyData.recordTimeMS = -1;
        }
        if (lyricLogic.isKdtx(getLyric())) {
            accompanyData.singTotalScore = scoreBehavior.getMyScore();
            accompanyData.singFullScore = singFullScore;
        } else {
            accompanyData.singTotalScore = -1;
        }
        if (!skippedIntro) {
            accompanyData.skipIntroMS = 0;
        }
        accompanyData.setEffectMixRev(effectMixRev);

        if (MyApplication.getInstance().getSelectedModes().size()==1){
            JumpUtil.showToast(this,"已点歌曲只有这一首了~ 快去点歌吧");
            MyApplication.getInstance().getSelectedModes().clear();
            finish();

        }else {
            playNext();
        }
    }

    /**
     * Stops the progress loop, then tears playback down again; onPause and onStop have each called
     * resetPlayback before this on a normal close.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        uiHandler.removeCallbacks(progressUpdater);
        resetPlayback();
        super.onDestroy();
    }

    /**
     * 重置播放界面及上保存数据
     */
    public final void resetPlayback() {

        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        pauseRecording();
        // Lets the next raw-data checks scan buffers again.
        sampleCount = 0;

        // Back to the recorder path as the default for the next song.
        playerState = 0;
        progressSeekBar.setProgress(0);
        durationView.setText("");
        songNameView.setText("");
        singingView.setVisibility(View.GONE);
        paused = false;
        originalMode = true;
        pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_pause_n));
        originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_orig_n));

        lrcView.reset();
        lrcView.setVisibility(View.GONE);
        if (audioScoreJni != null) {
            audioScoreJni.release();
        }
        if (waveManager != null) {
            waveManager.recycle();
        }
        if (slideLrcHandler != null) {
            slideLrcHandler.removeMessages(0);
        }
        releaseRecording();
        scoreBehavior.initAndReset();
        singFullScore = 0;
        // The next song's lines are taken up from its first one.
        currentSentence = null;
        currentWord = null;

        prepareCacheDir();
    }

    /**
     * Pauses other playback and resets the two flags; it does not reload the song that onPause
     * tore down.
     */
    @Override
    public void onResume() {
        ModMgr.getPlayControl().pause();//停止播放的音乐
        super.onResume();
        paused = false;
        originalMode = true;
    }

    /**
     * Releases the player here and again guards it inside resetPlayback, so leaving the screen
     * stops all sound.
     */
    @Override
    public void onPause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        resetPlayback();
        super.onPause();
    }

    /**
     * Clears scores and score views to restart the same song. It releases the recorder, so
     * repeatSong prepares it again right after.
     */
    public final void resetScores() {
        releaseRecording();

        scoreBehavior.initAndReset();
        singFullScore = 0;

        if (audioScoreJni != null) {
            audioScoreJni.reset();
        }
        setCurrentSentence(null);
        scoreStartTime = 0;
        if (totalScoreView != null) {
            totalScoreView.setText("");
        }
        if (singleScoreText != null) {
            singleScoreText.setText("");
        }
        if (lrcView != null) {
            lrcView.reset();
        }
        if (waveManager != null) {
            waveManager.reset();
        }
        skippedIntro = false;
    }

    @Override
    public void onStop() {
        resetPlayback();
        super.onStop();
    }

    /**
     * Back closes the queue list first, then the settings panel, each time returning focus to its
     * button; only with both closed does it finish. Key-up events are left out so one press acts
     * once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            if (selectLayout.getVisibility() == View.VISIBLE) {
                selectLayout.setVisibility(View.GONE);
                selectList.scrollToPosition(0);
                selectButton.requestFocus();
                return true;
            }
            if (settingsLayout.getVisibility() == View.VISIBLE) {
                accompanyLayout.setBackground(null);
                pitchLayout.setBackground(null);
                settingsLayout.setVisibility(View.GONE);
                settingsButton.requestFocus();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Asks the server for the song's info, signed with the device id, and shows its album picture:
     * an address containing default_head gives the default background, any other loads into the
     * cover and, scaled to 0.8 and blurred at radius 80, into the background. The reply arrives on
     * OKUtils' callback; view work is posted to the UI thread and skipped once the activity is
     * finishing or destroyed.
     */
    public final void loadSongInfo(int songId){
        KSMusicInfoModel vo = new KSMusicInfoModel(DeviceUtils.getDeviceId(this), songId);
        final String url = UrlUtils.buildSignedUrl("https://wbd.zenrevik.cn/api/bd/sing/musicInfo", gson.toJson(vo));
        OKUtils.getInstance().requestKsing(url, new OKUtils.FuncKsing() {
            @Override
            public void onResponse(String response) {
                KSMusicInfoResponseModle trtcStatus = gson.fromJson(response, KSMusicInfoResponseModle.class);
                //歌手头像封面背景高斯模糊
                albumPicUrl = trtcStatus.data.info.albumPic;
                KsingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (KsingActivity.this.isFinishing()) {
                                return;
                            }
                            if (KsingActivity.this.isDestroyed()) {
                                return;
                            }
                            if (albumPicUrl.contains("default_head")) {
                                rootBackgroundView.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.defult_mp3bkg));
                            } else {
                                Glide.with(KsingActivity.this).load(albumPicUrl).placeholder(R.drawable.defult_80).skipMemoryCache(true).into(coverImageView);
                                Glide.with(KsingActivity.this).load(albumPicUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        // Shrinking to 0.8 first gives the blur fewer pixels to
                                        // work on; any error leaves the previous background.
                                        Matrix matrix =new Matrix();
                                        float scale = 0.8f;
                                        matrix.setScale(scale,scale);
                                        try{
                                            resource = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);
                                            resource = FastBlurUtil.doBlur(resource, 80, false);
                                            rootBackgroundView.setImageBitmap(resource);

                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Swaps each button between focused and normal images. Focusing the original or queue button
     * closes the settings panel, focusing settings closes the queue list, and focusing a settings
     * button outlines its row and clears the other row's outline.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.ks_con_ori:
                // The original button's image depends on originalMode as well as on focus.
                if (originalMode) {
                    if (b) {
                        originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_orig_f));
                        if (settingsLayout.getVisibility() == View.VISIBLE) {
                            accompanyLayout.setBackground(null);
                            pitchLayout.setBackground(null);
                            settingsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_orig_n));
                    }
                } else {
                    if (b) {
                        originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_accompany_f));
                        if (settingsLayout.getVisibility() == View.VISIBLE) {
                            accompanyLayout.setBackground(null);
                            pitchLayout.setBackground(null);
                            settingsLayout.setVisibility(View.GONE);
                        }
                    } else {
                        originalButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_accompany_n));
                    }
                }
                break;
            case R.id.ks_con_pause:
                if (paused) {
                    if (b) {
                        pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_play_f));
                    } else {
                        pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_play_n));
                    }
                } else {
                    if (b) {
                        pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_pause_f));
                    } else {
                        pauseButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_pause_n));
                    }
                }
                break;
            case R.id.ks_con_repeat:
                if (b) {
                    repeatButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_repeat_f));
                } else {
                    repeatButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_repeat_n));
                }
                break;
            case R.id.ks_con_set:
                if (b) {
                    if (selectLayout.getVisibility() == View.VISIBLE) {
                        selectLayout.setVisibility(View.GONE);
                        selectList.scrollToPosition(0);
                    }
                    settingsButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_f));
                } else {
                    settingsButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_n));
                }
                break;
            case R.id.ks_con_select:
                if (b) {
                    if (settingsLayout.getVisibility() == View.VISIBLE) {
                        accompanyLayout.setBackground(null);
                        pitchLayout.setBackground(null);
                        settingsLayout.setVisibility(View.GONE);
                    }
                    selectButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_sel_f));
                } else {
                    selectButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_sel_n));
                }
                break;
            case R.id.ks_con_next:
                if (b) {
                    nextButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_next_f));
                } else {
                    nextButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_next_n));
                }
                break;

            case R.id.kss_acc_max:
                if (b) {
                    accompanyLayout.setBackgroundResource(R.drawable.shape_ks_set);
                    pitchLayout.setBackground(null);
                    accompanyUpButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_mor_f));
                } else {
                    accompanyUpButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_mor_nor));
                }
                break;
            case R.id.kss_acc_min:
                if (b) {
                    accompanyLayout.setBackgroundResource(R.drawable.shape_ks_set);
                    pitchLayout.setBackground(null);
                    accompanyDownButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_min_f));
                } else {
                    accompanyDownButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_min_nor));
                }
                break;
            case R.id.kss_ton_max:
                if (b) {
                    pitchLayout.setBackgroundResource(R.drawable.shape_ks_set);
                    accompanyLayout.setBackground(null);
                    pitchUpButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_mor_f));
                } else {
                    pitchUpButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_mor_nor));
                }
                break;
            case R.id.kss_ton_min:
                if (b) {
                    pitchLayout.setBackgroundResource(R.drawable.shape_ks_set);
                    accompanyLayout.setBackground(null);
                    pitchDownButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_min_f));
                } else {
                    pitchDownButton.setImageBitmap(FileUtils.readBitmap(this,R.drawable.ks_set_min_nor));
                }
                break;
        }
    }
    /**
     * 播放已点列表中的第一首
     */
    public final void loadFirstSelected() {
        if (MyApplication.getInstance().getSelectedModes() == null) {
            return;
        }
        if ((MyApplication.getInstance().getSelectedModes().size() == 0)) {
            return;
        }
        if (MyApplication.getInstance().getSelectedModes().size() > 0) {
            KSelectedMode selectedMode = MyApplication.getInstance().getSelectedModes().get(0);
            songId = selectedMode.id;
            loadSongInfo(songId);
            songNameView.setText(selectedMode.name);
            selectedAccompany.setRid(songId);
            selectedAccompany.setLyricFrom(0);
            selectedAccompany.setEffectMixRev(2);
            loadAccompanyFiles();

        }

    }
    /**
     * 显示试用超时对话框
     */
    public void showTimeOutDialog(int type) {
      // Shows the trial-over dialog. Choice 1 goes to login when userId is the string "0",
      // otherwise to the pay screen, and closes this one; any choice posts a MsgEvent of type
      // 60009 and drops the dialog reference.
      timeOutDialog = new KsTimeOutDialog(this, new KsTimeOutDialog.TimeCallBack() {
            @Override
            public void onChoice(int choice) {
                if (choice == 1) {
                    //跳转KPayActivity
                    if (MyApplication.getInstance().userId.equals("0")) {
                        Intent intent = new Intent(KsingActivity.this, kwLoginActivity.class);
                        intent.putExtra("target", "pay");
                        startActivity(intent);
                        finish();
                    } else {
                        startActivity(new Intent(KsingActivity.this, KPayActivity.class));
                        finish();
                    }
                }
                MsgEvent msgEvent = new MsgEvent(60009);
                EventBus.getDefault().post(msgEvent);
                timeOutDialog = null;
            }
        }, type);
        timeOutDialog.show();
    }
    /**
     * 播放下一首
     */
    public final void playNext(){
        // Moves to the next queued song, but first shows the trial dialog when ktvMode is 1,
        // vipState is not 1 and StringUtils reports a time outside the free period. With one song
        // left it only shows a toast and keeps the current song. Otherwise it resets playback,
        // drops the head and loads the new head from source 0, clearing the skip-intro flag.
        if (MyApplication.getInstance().ktvMode == 1 && MyApplication.getInstance().vipState != 1 && !StringUtils.isInFreeTime()) {
            showTimeOutDialog(1);
            return;
        }
        if (MyApplication.getInstance().getSelectedModes()==null){
            JumpUtil.showToast(this,"已点歌曲已空，快去点歌吧~");
            return;
        }
        if (MyApplication.getInstance().getSelectedModes().size()==1){
            JumpUtil.showToast(this,"已点歌曲只有这一首了~ 快去点歌吧");
            return;
        }
        // The reset comes before the head is removed, while the song being torn down is still at
        // index 0.
        resetPlayback();
        MyApplication.getInstance().getSelectedModes().remove(0);

        if (MyApplication.getInstance().getSelectedModes().size()==0){
            JumpUtil.showToast(KsingActivity.this, "已点歌曲已空，快去点歌吧~");
            return;
        }
        if (MyApplication.getInstance().getSelectedModes().size() > 0) {
            KSelectedMode selectedMode = MyApplication.getInstance().getSelectedModes().get(0);
            songId = selectedMode.id;
            loadSongInfo(songId);
            songNameView.setText(selectedMode.name);
            selectedAccompany.setRid(songId);
            selectedAccompany.setLyricFrom(0);
            selectedAccompany.setEffectMixRev(2);
            loadAccompanyFiles();
            skippedIntro = false;
            hideSkipPrelude();

        }
    }
    /**
     * 点歌列表的适配器
     */
    public class kssAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
        @Override
        public int getItemCount() {
            return MyApplication.getInstance().getSelectedModes().size();
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so after a reorder an id follows the slot, not the song.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(KsingActivity.this)
                    .inflate(R.layout.activity_kss_item,parent,false);

            return new ViewHolder_kssList(view);
        }
        /**
         * Gives focus and the focused look to one row's move-up button; a row with no bound view,
         * such as one off screen, is skipped.
         */
        public void highlightItem(int position){
            RecyclerView.ViewHolder holder = selectList.findViewHolderForAdapterPosition(position);
            if(holder != null){
                if (holder instanceof ViewHolder_kssList){
                    ((ViewHolder_kssList) holder).topButton.requestFocus();
                    ((ViewHolder_kssList) holder).itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kslist_focus));
                    ((ViewHolder_kssList) holder).topButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.kss_item_upf));
                }
            }
        }
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            ((ViewHolder_kssList) holder).nameView.setText(MyApplication.getInstance().getSelectedModes().get(position).name);
            ((ViewHolder_kssList) holder).artistView.setText(MyApplication.getInstance().getSelectedModes().get(position).artist);
            if (((ViewHolder_kssList) holder).topButton.hasFocus()){
                ((ViewHolder_kssList) holder).topButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.kss_item_upf));
            }else {
                ((ViewHolder_kssList) holder).topButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.ks_item_up_nor));
            }
            if (((ViewHolder_kssList) holder).playButton.hasFocus()){
                ((ViewHolder_kssList) holder).playButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.kss_item_playf));
            }else {
                ((ViewHolder_kssList) holder).playButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.ks_item_play_nor));
            }
            if (((ViewHolder_kssList) holder).deleteButton.hasFocus()){
                ((ViewHolder_kssList) holder).deleteButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.kss_item_delef));
            }else {
                ((ViewHolder_kssList) holder).deleteButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.ks_item_dele_nor));
            }
            // Row 0 is marked as the song being sung only when its id matches songId; its three
            // buttons are then hidden.
            if (position==0){
                if (songId==MyApplication.getInstance().getSelectedModes().get(position).id){
                    ((ViewHolder_kssList) holder).nameView.setTextColor(getResources().getColor(R.color.selectcolor));
                    ((ViewHolder_kssList) holder).artistView.setTextColor(getResources().getColor(R.color.selectcolor));
                    ((ViewHolder_kssList) holder).playingIndicator.setVisibility(View.VISIBLE);
                    ((ViewHolder_kssList) holder).singingTag.setVisibility(View.VISIBLE);
                    ((ViewHolder_kssList) holder).topButton.setVisibility(View.GONE);
                    ((ViewHolder_kssList) holder).playButton.setVisibility(View.GONE);
                    ((ViewHolder_kssList) holder).deleteButton.setVisibility(View.GONE);
                }else {
                    ((ViewHolder_kssList) holder).nameView.setTextColor(getResources().getColor(R.color.white));
                    ((ViewHolder_kssList) holder).artistView.setTextColor(getResources().getColor(R.color.white));
                    ((ViewHolder_kssList) holder).playingIndicator.setVisibility(View.INVISIBLE);
                    ((ViewHolder_kssList) holder).singingTag.setVisibility(View.GONE);
                    ((ViewHolder_kssList) holder).topButton.setVisibility(View.VISIBLE);
                    ((ViewHolder_kssList) holder).playButton.setVisibility(View.VISIBLE);
                    ((ViewHolder_kssList) holder).deleteButton.setVisibility(View.VISIBLE);
                }

            }else {
                ((ViewHolder_kssList) holder).nameView.setTextColor(getResources().getColor(R.color.white));
                ((ViewHolder_kssList) holder).artistView.setTextColor(getResources().getColor(R.color.white));
                ((ViewHolder_kssList) holder).playingIndicator.setVisibility(View.INVISIBLE);
                ((ViewHolder_kssList) holder).singingTag.setVisibility(View.GONE);
                ((ViewHolder_kssList) holder).topButton.setVisibility(View.VISIBLE);
                ((ViewHolder_kssList) holder).playButton.setVisibility(View.VISIBLE);
                ((ViewHolder_kssList) holder).deleteButton.setVisibility(View.VISIBLE);
            }
            ((ViewHolder_kssList) holder).topButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus){
                        ((ViewHolder_kssList) holder).itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kslist_focus));
                        ((ViewHolder_kssList) holder).topButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.kss_item_upf));
                    }else {
                        ((ViewHolder_kssList) holder).itemLayout.setBackgroundDrawable(null);
                        ((ViewHolder_kssList) holder).topButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.ks_item_up_nor));

                    }
                }
            });
            ((ViewHolder_kssList) holder).playButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus){
                        ((ViewHolder_kssList) holder).itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kslist_focus));
                        ((ViewHolder_kssList) holder).playButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.kss_item_playf));
                    }else {
                        ((ViewHolder_kssList) holder).itemLayout.setBackgroundDrawable(null);
                        ((ViewHolder_kssList) holder).playButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.ks_item_play_nor));

                    }
                }
            });
            ((ViewHolder_kssList) holder).deleteButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus){
                        ((ViewHolder_kssList) holder).itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kslist_focus));
                        ((ViewHolder_kssList) holder).deleteButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.kss_item_delef));
                    }else {
                        ((ViewHolder_kssList) holder).itemLayout.setBackgroundDrawable(null);
                        ((ViewHolder_kssList) holder).deleteButton.setImageBitmap(FileUtils.readBitmap(KsingActivity.this,R.drawable.ks_item_dele_nor));

                    }
                }
            });
            ((ViewHolder_kssList) holder).topButton.setOnClickListener(new View.OnClickListener() {
                // Moves the row's song to index 1, right after the song being sung: [A, B, C, D]
                // with D pressed becomes [A, D, B, C].
                @Override
                public void onClick(View v) {
                    KSelectedMode mode = MyApplication.getInstance().getSelectedModes().get(position);
                    MyApplication.getInstance().getSelectedModes().remove(position);
                    MyApplication.getInstance().getSelectedModes().add(1,mode);
                    notifyDataSetChanged();
                }
            });
            ((ViewHolder_kssList) holder).playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same trial check as playNext. The song then moves to index 0 and loads, and
                    // the song it replaces drops to index 1 and stays queued: [A, B, C] with C
                    // pressed gives [C, A, B].
                    if (MyApplication.getInstance().ktvMode == 1 && MyApplication.getInstance().vipState != 1 && !StringUtils.isInFreeTime()) {
                        showTimeOutDialog(1);
                        return;
                    }

                    KSelectedMode mode = MyApplication.getInstance().getSelectedModes().get(position);
                    MyApplication.getInstance().getSelectedModes().remove(position);
                    MyApplication.getInstance().getSelectedModes().add(0,mode);
                    notifyDataSetChanged();
                    resetPlayback();
                    loadFirstSelected();
                }
            });
            ((ViewHolder_kssList) holder).deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the row's song and updates the count in the title. Row 0 can be
                    // deleted only when it is not the current song, since its buttons are hidden
                    // otherwise.
                    MyApplication.getInstance().getSelectedModes().remove(position);
                    notifyDataSetChanged();
                    int selectedSize = MyApplication.getInstance().getSelectedModes().size();
                    selectTitleView.setText("已点歌曲（" + selectedSize + "）首");
                }
            });
        }
        /**
         * Holds the views of one queue row, looked up once when the row is created.
         */
        public class ViewHolder_kssList extends RecyclerView.ViewHolder {
            public RelativeLayout itemLayout;
            public TextView nameView;
            public TextView artistView;
            public TextView singingTag;
            public ImageView topButton;
            public ImageView playButton;
            public ImageView deleteButton;
            public ImageView playingIndicator;


            public ViewHolder_kssList(View view){
                super(view);
                itemLayout = (RelativeLayout) view.findViewById(R.id.kss_item);
                nameView = (TextView) view.findViewById(R.id.kss_item_name);
                artistView = (TextView) view.findViewById(R.id.kss_item_artist);
                singingTag = (TextView) view.findViewById(R.id.tv_singing);
                topButton = (ImageView) view.findViewById(R.id.kss_item_top);
                playButton = (ImageView) view.findViewById(R.id.kss_item_play);
                deleteButton = (ImageView) view.findViewById(R.id.kss_item_dele);
                playingIndicator = (ImageView) view.findViewById(R.id.kss_item_playing);
            }
        }
    }

    /**
     * On the main thread, an event of type 19009 moves focus to row 1 of the queue list when more
     * than one song is queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusEvent(MsgEvent msgEvent){
        if (msgEvent.getEventType()==19009){
            if (MyApplication.getInstance().getSelectedModes().size()>1){
                selectedAdapter.highlightItem(1);
            }

        }

    }

    /**
     * 隐藏跳过前奏提示
     */
    public final void hideSkipPrelude() {
        if (skipPreludeView.getVisibility() != View.GONE) {
            skipPreludeView.setVisibility(View.GONE);
        }
    }
    /**
     * 获取下载文件地址
     */
    public final ASLResult requestAslResult(boolean accompany) throws IOException {
        // Asks for the download address of one track: type 1 or 2 for accompaniment or original
        // under source 0, 3 or 4 under source 1. It returns null when no request address can be
        // built or the reply cannot be decrypted or parsed, and network errors throw IOException.
        // The call blocks, so it runs only on the load thread.
        KSingMusicParam request = new KSingMusicParam();
        request.devId = DeviceInfo.getDeviceId();
        request.musicId = selectedAccompany.getRid();

        if (selectedAccompany.getLyricFrom() != 1) {
            if (accompany) {
                request.type = 1;
            } else {
                request.type = 2;
            }
        } else {
            if (accompany) {
                request.type = 3;
            } else {
                request.type = 4;
            }
        }


        String requestUrl = UrlUtils.buildSingUrl(request);
        if (requestUrl == null) {
            return null;
        }
        OkHttpClient okHttpClient = OKUtils.getInstance().getClient();

        Request build = new Request.Builder().url(requestUrl).build();
        Response response   = okHttpClient.newCall(build).execute();

        String body = response.body().string();
        String optString = UrlUtils.decryptUrl(body);
        if (optString == null) {
            return null;
        }
        return parseAslResult(optString);
    }

    /**
     * Reads data.music from the decrypted reply into an ASLResult. It returns null when data or
     * music is missing, the text is not JSON or bitrate is not a number; a missing bitrate counts
     * as 128.
     */
    public final ASLResult parseAslResult(String optString) {
        try {
            JSONObject jsonObject = new JSONObject(optString);
            JSONObject dataJson = jsonObject.optJSONObject("data");
            if (dataJson == null) {
                return null;
            }
            JSONObject musicJson = dataJson.optJSONObject("music");
            if (musicJson == null) {
                return null;
            }

            ASLResult aslResult = new ASLResult();
            aslResult.url = musicJson.optString("url");
            aslResult.format = musicJson.optString("format");
            try {
                aslResult.bitrate = Integer.parseInt(musicJson.optString("bitrate", "128"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return null;
            }
            aslResult.artistid = musicJson.optString("artistid");
            aslResult.filesize = musicJson.optString("filesize");
            return aslResult;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 下载文件，本地已存在时跳过
     */
    public final void downloadAslFile(ASLResult aslResult, boolean accompany) throws IOException {
        // Writes one track to its local file for the current song and source. The local file name
        // depends on the source, so tracks from source 0 and source 1 are kept apart.
        File targetFile;
        if (accompany) {
            targetFile = FileLogic.getAccompanimentFile(String.valueOf(selectedAccompany.getRid()), selectedAccompany.getLyricFrom());
        } else {
            targetFile = FileLogic.getMusicFile(String.valueOf(selectedAccompany.getRid()), selectedAccompany.getLyricFrom());
        }
        // An existing file is taken as complete, whatever its size.
        if (targetFile.exists()) {
            return;
        }
        OkHttpClient okHttpClient = OKUtils.getInstance().getClient();
        Request build = new Request.Builder().url(aslResult.url).build();
        Call newCall = okHttpClient.newCall(build);
        Response execute = newCall.execute();
        // A non-success HTTP code closes the reply and throws, which sends loadAccompanyFiles to
        // its error path.
        if (!execute.isSuccessful()) {
            execute.close();
            throw new IOException("HTTP " + execute.code());
        }
        InputStream in = execute.body().byteStream();
        FileOutputStream out = new FileOutputStream(targetFile);
        // The body is copied in 2048-byte reads until read returns -1.
        byte[] buf = new byte[2048];
        int len;
        while (true) {
            // A broken download leaves no file behind.
            try {
                len = in.read(buf);
            } catch (IOException e) {
                IOUtils.closeIoStream(out);
                IOUtils.closeIoStream(in);
                targetFile.delete();
                throw e;
            }
            if (len == -1) {
                break;
            }
            out.write(buf, 0, len);
        }
        out.flush();
        IOUtils.closeIoStream(out);
        IOUtils.closeIoStream(in);
    }

}
