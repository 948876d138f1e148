/*
 * Shows a settings screen with two panes, a list of sound effects and an "about" panel, and
 * switches between them as the two title tabs gain or lose focus. onCreate builds the effect list
 * from the car effect manager's list plus five built-in entries with negative ids, and takes the
 * current id from preferences or from the manager. CarEffectAdapter draws each row from the shared
 * fields currentEffectId and selectedPosition. A row click applies the effect, saves its id under
 * "careffect" and rebinds every row. The agreement texts come from a cached or freshly fetched
 * about response, and the agreement entries open only once that text is present.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.mod.ModMgr;
import cn.zenrevik.mod.audioeffect.AudioEffectMgr;
import cn.zenrevik.mod.audioeffect.CarEffect;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.AboutusModel;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.FileUtils;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlCache;

import java.util.List;

public class kwSettingActivity extends AppCompatActivity implements View.OnFocusChangeListener, View.OnClickListener {

    public TextView voiceSetTv;
    public TextView settingTitleTv;
    public LinearLayout titleLayout;
    /**
     * Id of the applied effect; every row compares its own id to this to decide whether to show
     * the check icon.
     */
    public int currentEffectId;
    public TextView versionTv;
    public TextView softTv;
    public TextView privacyTv;
    public TextView userAgreementTv;
    public TextView playSettingTv;
    public TextView aboutUsTv;
    public ImageView logoImage;
    public Gson gson;
    public String privacyAgreement;
    public String userAgreement;
    public RecyclerViewTV recyclerView;
    public CarEffectAdapter carEffectAdapter;
    /**
     * Position of the row clicked most recently, or -1; set on click and cleared when any row
     * loses focus or the screen resumes.
     */
    public int selectedPosition = -1;//当前选项颜色标识

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored values 0, 1 and 2 pick one of three themes; any other value sets no theme here.
        // The theme is set before super.onCreate and setContentView, so the views inflated below
        // use it.
        int bkg = (Integer) SharedPreferencesUtil.getData("bkgcolor", 0);
        if (bkg == 0) {
            setTheme(R.style.AppTheme);
        } else if (bkg == 1) {
            setTheme(R.style.BlackTheme);
        } else if (bkg == 2) {
            setTheme(R.style.GreenTheme);
        }
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_kw_setting);
        BaseActivity.getInstance().addActivity(this);
        gson = new GsonBuilder().disableHtmlEscaping().create();
        playSettingTv = (TextView) findViewById(R.id.tv_playsetting);
        aboutUsTv = (TextView) findViewById(R.id.tv_aboutus);
        titleLayout = (LinearLayout) findViewById(R.id.ll_settitle);
        logoImage = (ImageView) findViewById(R.id.iv_kwlogo1);
        versionTv = (TextView) findViewById(R.id.tv_version);
        softTv = (TextView) findViewById(R.id.tv_soft);
        privacyTv = (TextView) findViewById(R.id.tv_priva);
        userAgreementTv = (TextView) findViewById(R.id.tv_usera);
        settingTitleTv = (TextView) findViewById(R.id.tv_settt);
        voiceSetTv = (TextView) findViewById(R.id.tv_voiceset);

        recyclerView = (RecyclerViewTV) findViewById(R.id.voiceinfo_list);
        GridLayoutManager manager = new GridLayoutManager(kwSettingActivity.this, 1);
        recyclerView.setLayoutManager(manager);
        // The list itself does not take focus; its rows take focus, and each row wires its own
        // focus and click handling in onBindViewHolder.
        recyclerView.setFocusable(false);
        recyclerView.setItemAnimator(null);
        // The saved id is only a fallback: a non-null current effect from the manager overrides
        // it. With nothing saved, -100 is used, the id of the first built-in entry.
        currentEffectId = (Integer) SharedPreferencesUtil.getData("careffect", -100);
        CarEffect currentEffect = ModMgr.getCarEffectMgr().getCurrentEffect();
        if (currentEffect != null) {
            currentEffectId = currentEffect.getId();

            String log = " currentEffect::   " + currentEffect.getName();
        }

        // Only three entries get click listeners; all six get focus listeners, and the title tabs
        // switch panes through focus alone.
        versionTv.setOnFocusChangeListener(this);
        playSettingTv.setOnFocusChangeListener(this);
        aboutUsTv.setOnFocusChangeListener(this);
        softTv.setOnFocusChangeListener(this);
        privacyTv.setOnFocusChangeListener(this);
        userAgreementTv.setOnFocusChangeListener(this);
        softTv.setOnClickListener(this);
        privacyTv.setOnClickListener(this);
        userAgreementTv.setOnClickListener(this);
        logoImage.setImageBitmap(FileUtils.readBitmap(this, R.drawable.kwsettinglogo));
        versionTv.setText("当前版本：1.9.33_Shafa");

        // The voice pane is shown first, so the about panel stays hidden until the about tab takes
        // focus.
        showVoiceSettings(true);
        // Built-in entries go at indexes 0 to 4 ahead of the manager's effects, but only when
        // contains finds no match, which relies on CarEffect's equality. For example, with two
        // manager effects A and B the list becomes [-100, -200, -300, -400, -500, A, B].
        List<CarEffect> mEffects = ModMgr.getCarEffectMgr().list();
        CarEffect defaultEffect = new CarEffect();
        defaultEffect.setName("默认音效");
        defaultEffect.setCarName("本机");
        defaultEffect.setId(-100);
        if (!mEffects.contains(defaultEffect)) {
            mEffects.add(0, defaultEffect);
        }

        CarEffect effect = new CarEffect();
        effect.setName("蝰蛇音效 3D环绕");
        effect.setCarName("本机");
        effect.setId(-200);
        if (!mEffects.contains(effect)) {
            mEffects.add(1, effect);
        }
        CarEffect effect1 = new CarEffect();
        effect1.setName("蝰蛇音效 混响");
        effect1.setCarName("本机");
        effect1.setId(-300);
        if (!mEffects.contains(effect1)) {
            mEffects.add(2, effect1);
        }
        CarEffect effect2 = new CarEffect();
        effect2.setName("蝰蛇音效 低音");
        effect2.setCarName("本机");
        effect2.setId(-400);
        if (!mEffects.contains(effect2)) {
            mEffects.add(3, effect2);
        }
        CarEffect effect3 = new CarEffect();
        effect3.setName("蝰蛇音效 高音");
        effect3.setCarName("本机");
        effect3.setId(-500);
        if (!mEffects.contains(effect3)) {
            mEffects.add(4, effect3);
        }
        carEffectAdapter = new CarEffectAdapter(mEffects);
        // Stable ids are enabled, but getItemId returns the position, so each id stays tied to a
        // row index and not to an effect.
        carEffectAdapter.setHasStableIds(true);
        recyclerView.setAdapter(carEffectAdapter);
        // A stored expiry of 0 means nothing has been cached yet, so the about data is fetched.
        // Otherwise the cache is read with that expiry: a null result triggers a fetch, an empty
        // string leaves both agreements null, and any other text is parsed like a fresh response.
        int expire = (Integer) SharedPreferencesUtil.getData("aboutexpire", 0);
        if (expire == 0) {
            loadAboutUs();
        } else {
            String s = UrlCache.getCache(this, "http://api.settings.example/set/about", expire);
            if (s == null) {
                loadAboutUs();
            } else if (!s.isEmpty()) {
                AboutusModel model = gson.fromJson(s, AboutusModel.class);
                userAgreement = model.data.useragt;
                privacyAgreement = model.data.privacyagt;
            }
        }
        settingTitleTv.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared activity list that onCreate added this screen to, so the
        // list keeps no finished screen.
        BaseActivity.getInstance().removeActivity(this);
    }


    /**
     * true shows the effect list and its heading and hides the logo, version and three about
     * entries; false does the reverse. Views shared by both panes are left untouched.
     */
    public final void showVoiceSettings(boolean isshow) {
        if (isshow) {
            logoImage.setVisibility(View.GONE);
            versionTv.setVisibility(View.GONE);
            softTv.setVisibility(View.GONE);
            privacyTv.setVisibility(View.GONE);
            userAgreementTv.setVisibility(View.GONE);

            voiceSetTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            logoImage.setVisibility(View.VISIBLE);
            versionTv.setVisibility(View.VISIBLE);
            softTv.setVisibility(View.VISIBLE);
            privacyTv.setVisibility(View.VISIBLE);
            userAgreementTv.setVisibility(View.VISIBLE);
            voiceSetTv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);

        }
    }

    /**
     * With a usable network, requests the about data and, on code 200, fills both agreement fields
     * and saves the expiry and raw body, which onCreate reads on the next launch. Other codes
     * leave the fields unchanged. When the network type is the error value, nothing is requested
     * and the agreement entries stay inactive.
     */
    public void loadAboutUs() {
        if (!DeviceUtils.getNetworkType(getApplicationContext()).equals("ACCESS_TYPE_ERROR")) {
            try {
                RequestParams params = new RequestParams(getApplicationContext());
                OKUtils.getInstance().request("http://api.settings.example/set/about",
                        params, new OKUtils.Func1() {
                            @Override
                            public void onResult(HttpResult result) {
                                if (result.getCode() == 200) {
                                    AboutusModel model = gson.fromJson(result.getData().toString(), AboutusModel.class);
                                    userAgreement = model.data.useragt;
                                    privacyAgreement = model.data.privacyagt;
                                    // The expiry is saved next to the cached body; onCreate passes
                                    // it to UrlCache.getCache to judge whether the cache is still
                                    // usable.
                                    SharedPreferencesUtil.putData("aboutexpire", model.expire);
                                    UrlCache.saveCache(getApplicationContext(), result.getData().toString(), "http://api.settings.example/set/about");
                                }
                            }
                        });
            } catch (Exception e) {
                // A failure while building or sending the request is only printed; the agreements
                // stay null, so clicks on them do nothing.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.tv_playsetting:
                showVoiceSettings(true);
                setTitleFocusStyle(playSettingTv, b);
                break;
            case R.id.tv_aboutus:
                showVoiceSettings(false);
                setTitleFocusStyle(aboutUsTv, b);
                break;
            case R.id.tv_soft:
                // While an about sub-entry has focus, the about tab keeps the highlight color, so
                // the user still sees which tab that entry belongs to.
                aboutUsTv.setTextColor(getResources().getColor(R.color.selectcolor));
                setTabFocusStyle(softTv, b);
                break;
            case R.id.tv_priva:
                setTabFocusStyle(privacyTv, b);
                break;
            case R.id.tv_usera:
                setTabFocusStyle(userAgreementTv, b);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_soft:
                startActivity(new Intent(this, DeviceInfoActivity.class));
                break;
            case R.id.tv_playsetting:
                showVoiceSettings(true);
                setTitleFocusStyle(playSettingTv, true);
                setTitleFocusStyle(aboutUsTv, false);

                break;
            case R.id.tv_aboutus:
                showVoiceSettings(false);
                setTitleFocusStyle(playSettingTv, false);
                setTitleFocusStyle(aboutUsTv, true);
                break;
            case R.id.tv_usera:
                if (userAgreement != null && !userAgreement.isEmpty()) {
                    Intent intent = new Intent(this, AgreementActivity.class);
                    intent.putExtra("agree", userAgreement);
                    intent.putExtra("agreetitle", "酷我音乐时代用户协议");
                    startActivity(intent);
                } else {
                    return;
                }
                break;
            case R.id.tv_priva:
                if (privacyAgreement != null && !privacyAgreement.isEmpty()) {
                    Intent intent = new Intent(this, AgreementActivity.class);
                    intent.putExtra("agree", privacyAgreement);
                    intent.putExtra("agreetitle", "酷我音乐时代隐私政策");
                    startActivity(intent);
                } else {
                    return;
                }

                break;

        }
    }

    /**
     * Binds the effect list to rows. The list is held by reference, not copied, and the rows read
     * the activity's currentEffectId and selectedPosition, so a click updates those fields and
     * then calls notifyDataSetChanged to redraw all rows.
     */
    public class CarEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<CarEffect> effects;


        public CarEffectAdapter(List<CarEffect> carEffects) {
            effects = carEffects;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View holder = LayoutInflater.from(kwSettingActivity.this).inflate(R.layout.careffect_item, parent, false);
            final ViewHolder_CarEffectInfo viewHolder = new ViewHolder_CarEffectInfo(holder);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") final int position) {
            final ViewHolder_CarEffectInfo holder = (ViewHolder_CarEffectInfo) holder1;
            holder.titleText.setText(effects.get(position).getName());


            // The five built-in ids never show the membership icon; every other effect shows it.
            if(effects.get(position).getId()==-100||effects.get(position).getId()==-200
                    ||effects.get(position).getId()==-300||effects.get(position).getId()==-400
                    ||effects.get(position).getId()==-500){
                holder.vipIcon.setVisibility(View.GONE);
            }else {
                holder.vipIcon.setVisibility(View.VISIBLE);
                holder.vipIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),R.drawable.kwhy));
            }
            if (currentEffectId == effects.get(position).getId()) {
                // Rows that were just clicked are skipped here, because onEffectSelected already
                // gave them the focused-style check. This keeps the rebind after
                // notifyDataSetChanged from turning it back to the plain check.
                if (selectedPosition != position) {
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    holder.selectedIcon.setImageBitmap(FileUtils.readBitmap(kwSettingActivity.this, R.drawable.careff_seled));
                }
                // Only manager effects have positive ids, so this gives the applied paid effect
                // the focused-style membership icon.
                if (currentEffectId>0){
                    holder.vipIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),R.drawable.kwhyfocus));
                }
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }

            // Focus restyles the row, highlights the play tab, and swaps the check and membership
            // icons to their focused forms. Losing focus restores the plain forms and clears
            // selectedPosition, so the next rebind draws a plain check again.
            holder.itemLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        playSettingTv.setTextColor(getResources().getColor(R.color.selectcolor));
                        holder.itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_setting_focus_bkg));
                        holder.titleText.setTextColor(getResources().getColor(R.color.black));
                        if (currentEffectId == effects.get(position).getId()) {
                            holder.selectedIcon.setVisibility(View.VISIBLE);
                            holder.selectedIcon.setImageBitmap(FileUtils.readBitmap(kwSettingActivity.this, R.drawable.careff_seled_focused));
                        }
                        if (position == 0) {
                            // From the first row, moving up goes to the play-settings tab, which
                            // leads focus back to the tab row.
                            holder.itemLayout.setNextFocusUpId(R.id.tv_playsetting);
                        }
                        holder.vipIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),R.drawable.kwhyfocus));
                    } else {
                        holder.vipIcon.setImageBitmap(FileUtils.readBitmap(getApplicationContext(),R.drawable.kwhy));
                        selectedPosition = -1;

                        holder.itemLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_setting_bkg));
                        holder.titleText.setTextColor(getResources().getColor(R.color.settext));
                        if (currentEffectId == effects.get(position).getId()) {
                            holder.selectedIcon.setVisibility(View.VISIBLE);
                            holder.selectedIcon.setImageBitmap(FileUtils.readBitmap(kwSettingActivity.this, R.drawable.careff_seled));
                        }
                    }
                }
            });
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the active song id is "kwaudio51", the click is refused with a toast
                    // before any state changes, so neither currentEffectId nor the stored id
                    // changes.
                    if(MyApplication.getInstance().getActiveSongId().equals("kwaudio51")){
                        Toast.makeText(kwSettingActivity.this,"5.1环绕声歌曲不能设置音效 ~",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    selectedPosition=position;
                    switch (effects.get(position).getId()) {
                        // The entry with id -100 closes the car effect and turns off the bass,
                        // treble, 3D and mix audio effects. Each of -200 to -500 closes the car
                        // effect and turns on only its own audio effect.
                        case -100:
                            currentEffectId=-100;
                            ModMgr.getCarEffectMgr().closeCarEffect();
                            AudioEffectMgr.getAudioEffectMgr().setBoomBass(false);
                            AudioEffectMgr.getAudioEffectMgr().setBoomHigh(false);
                            AudioEffectMgr.getAudioEffectMgr().set3DSoundEnable(false);
                            AudioEffectMgr.getAudioEffectMgr().setBoomMix(false);
                            AudioEffectMgr.getAudioEffectMgr().getEffectType();
                            SharedPreferencesUtil.putData("careffect", effects.get(position).getId());
                            onEffectSelected(holder, position);

                            break;
                        case -200:
                            currentEffectId=-200;
                            ModMgr.getCarEffectMgr().closeCarEffect();
                            SharedPreferencesUtil.putData("careffect", effects.get(position).getId());
                            AudioEffectMgr.getAudioEffectMgr().set3DSoundEnable(true);
                            onEffectSelected(holder, position);
                            break;
                        case -300:
                            currentEffectId=-300;
                            ModMgr.getCarEffectMgr().closeCarEffect();
                            SharedPreferencesUtil.putData("careffect", effects.get(position).getId());
                            AudioEffectMgr.getAudioEffectMgr().setBoomMix(true);
                            onEffectSelected(holder, position);
                            break;
                        case -400:
                            currentEffectId=-400;
                            ModMgr.getCarEffectMgr().closeCarEffect();
                            SharedPreferencesUtil.putData("careffect", effects.get(position).getId());
                            AudioEffectMgr.getAudioEffectMgr().setBoomBass(true);
                            onEffectSelected(holder, position);
                            break;
                        case -500:
                            currentEffectId=-500;
                            ModMgr.getCarEffectMgr().closeCarEffect();
                            SharedPreferencesUtil.putData("careffect", effects.get(position).getId());
                            AudioEffectMgr.getAudioEffectMgr().setBoomHigh(true);
                            onEffectSelected(holder, position);
                            break;
                        default:
                            // The uid "0" sends the user to log in, and a VIP state other than 1
                            // sends them to the payment screen. Both paths return before anything
                            // is applied or saved, and notifyDataSetChanged is not reached.
                            if(MyApplication.getInstance().getUid().equals("0")){
                                Toast.makeText(kwSettingActivity.this,"开通电视会员 即可设置电视音效~",Toast.LENGTH_SHORT).show();
                                Intent login = new Intent(kwSettingActivity.this, kwLoginActivity.class);
                                startActivity(login);
                                return;
                            }else if(MyApplication.getInstance().getVipState()!=1){
                                Toast.makeText(kwSettingActivity.this,"开通电视会员 即可设置电视音效~",Toast.LENGTH_SHORT).show();
                                Intent payint = new Intent(kwSettingActivity.this, KPayActivity.class);
                                startActivity(payint);
                                return;
                            }
                            ModMgr.getCarEffectMgr().setCarEffect(effects.get(position));
                            currentEffectId=effects.get(position).getId();
                            SharedPreferencesUtil.putData("careffect", effects.get(position).getId());
                            onEffectSelected(holder, position);
                            break;
                    }

                    // Rebinds every row so that only the row matching the new currentEffectId
                    // shows a check.
                    notifyDataSetChanged();
                }
            });

        }

        /**
         * Shows the focused check at once on the clicked row and a toast naming the effect; the
         * rebind that follows keeps this icon because selectedPosition equals this position.
         */
        public void onEffectSelected(ViewHolder_CarEffectInfo holder, int position) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.selectedIcon.setImageBitmap(FileUtils.readBitmap(kwSettingActivity.this, R.drawable.careff_seled_focused));
            Toast.makeText(kwSettingActivity.this, "设置 " + effects.get(position).getName() + " 成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return effects == null ? 0 : effects.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        public class ViewHolder_CarEffectInfo extends RecyclerView.ViewHolder {
            public RelativeLayout itemLayout;
            public TextView titleText;
            public ImageView selectedIcon;
            public ImageView vipIcon;

            public ViewHolder_CarEffectInfo(View view) {
                super(view);
                this.itemLayout = (RelativeLayout) view.findViewById(R.id.careffect_item);
                this.titleText = (TextView) view.findViewById(R.id.tv_careffect_title);
                this.selectedIcon = (ImageView) view.findViewById(R.id.iv_careffect_selected);
                this.vipIcon = (ImageView) view.findViewById(R.id.iv_needvipicon);
            }



        }

    }


    /**
     * Style for the about sub-entries: dark text and a focused background while focused, the
     * normal text color and background otherwise.
     */
    public void setTabFocusStyle(TextView v, boolean hasFocus) {
        if (hasFocus) {
            v.setTextColor(getResources().getColor(R.color.black));
            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_setting_focus_bkg));
        } else {
            v.setTextColor(getResources().getColor(R.color.settext));
            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_setting_bkg));
        }
    }

    /**
     * Style for the title tabs: when not focused the background is removed, not replaced, unlike
     * setTabFocusStyle.
     */
    public void setTitleFocusStyle(TextView v, boolean focus) {
        if (focus) {
            v.setTextColor(getResources().getColor(R.color.black));
            v.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_setting_title_focus_bkg));
        } else {
            v.setTextColor(getResources().getColor(R.color.settext));
            v.setBackgroundDrawable(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from login, payment or another screen, no row counts as just clicked, so the
        // next bind draws the plain check on the applied row.
        selectedPosition=-1;
    }
}
