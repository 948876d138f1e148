/*
 * Runs the TV login screen, which offers two ways to sign in: scanning a QR code, or typing a
 * phone number and then an SMS code on a 12-key on-screen keypad. The QR path fetches an image on
 * a worker thread and polls the login result through pollHandler in a repeating thread/message
 * cycle. The phone path shares one digit buffer, phoneInput, for the number and then for the code,
 * and requestPhoneCode must run before submitPhoneLogin. Both paths reach observeVipInfo, which
 * works out the VIP state and then calls createUserAccount. When the server accepts the account,
 * navigateToTarget opens the screen named by the "target" extra, sending non-TV-VIP users to the
 * pay screen where the caller asked for a VIP check.
 */
package com.priterel.kuwo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.bean.VipUserInfo;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IUserInfoMgrObserver;
import cn.zenrevik.core.observers.IVipMgrObserver;
import cn.zenrevik.mod.userinfo.UserInfoHelper;
import cn.zenrevik.mod.userinfo.login.BaseScanQrCodeMgr;
import cn.zenrevik.mod.userinfo.login.LoginResult;
import cn.zenrevik.mod.userinfo.login.QrCodeResult;
import cn.zenrevik.open.KwApi;
import cn.zenrevik.open.base.PhoneCodeResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.priterel.kuwo.R;
import com.priterel.kuwo.leanback.recycle.RecyclerViewTV;
import com.priterel.kuwo.model.AboutusModel;
import com.priterel.kuwo.model.KSelectedMode;
import com.priterel.kuwo.model.KwReportModel;
import com.priterel.kuwo.utils.DeviceUtils;
import com.priterel.kuwo.utils.HttpResult;
import com.priterel.kuwo.utils.OKUtils;
import com.priterel.kuwo.utils.RequestParams;
import com.priterel.kuwo.utils.SharedPreferencesUtil;
import com.priterel.kuwo.utils.UrlCache;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Login state lives in public fields shared by view listeners, worker threads and observer
 * callbacks. The activity joins the base activity list in onCreate and leaves it in onDestroy.
 */
public class kwLoginActivity extends BaseActivity {

    public String tag = kwLoginActivity.class.getSimpleName();

    /**
     * Adapter positions index this array directly. Positions 0 to 8 and 10 are digits, 9 deletes
     * the last digit and 11 clears the buffer, so the click handler's special cases depend on this
     * exact order.
     */
    public String[] keyLabels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "删除", "0", "清空"};

    /**
     * Position of the keypad key that last gained focus. onKeyDown reads it to tell whether focus
     * is on the bottom row (positions 9 to 11). The send-code and login buttons reset it to 0 when
     * they take focus.
     */
    public int focusedKeyIndex;
    public RecyclerViewTV keyList;
    public KWKeyAdapter keyAdapter;
    /**
     * Digit buffer for both phone entry and code entry. requestPhoneCode copies the number out and
     * empties it, so from then on the same buffer collects the verification code.
     */
    public StringBuilder phoneInput;
    public ImageView qrCodeImage;

    public TextView sendCodeButton;
    public TextView phoneNumView;

    public TextView scanTitleView;//扫码
    public TextView phoneTitleView;//手机登录
    public TextView backButton;
    public TextView userAgreementButton;
    public TextView privacyPolicyButton;
    public TextView loginButton;

    /**
     * False while the user types a phone number, true after a code has been requested. This
     * decides which hint the keypad shows and which button a down key from the bottom row focuses.
     */
    public boolean isPhoneLoginMode;
    /**
     * Phone number saved when the code was requested. It is later sent with the code and put back
     * into the buffer when the user returns to number entry.
     */
    public String phoneNumber;
    public UserInfo userInfo;

    /**
     * Destination details read from the launching intent in onResume. Which fields are filled
     * depends on the target value, and navigateToTarget reads the same fields for the same target.
     */
    public String target, isVip, songId;
    public String albumId, albumType, poster, title;
    public String url, kwmvJson, vPosition, topicId;
    public String ksId, ksTitle, ksSongId;
    public int payFocus, fromType;
    public String focusType;
    /**
     * Latest end dates of valid memberships, one per category, filled by the VIP observer. Zero
     * means no valid entry of that category was seen.
     */
    public long tvPlayEndDate, luxuryEndDate, vipEndDate, carPlayEndDate;

    /**
     * Ensures a VIP list is handled once per resume, so repeated load callbacks cannot create the
     * account or navigate twice.
     */
    public boolean vipLoaded = false;

    /**
     * smsTm comes from a successful send-code reply and is passed with the number and code to
     * loginByMobile. verifyCode is read from the displayed text when the user presses login.
     */
    public String smsTm, verifyCode;
    /**
     * Html escaping only changes how Gson writes strings. This class only parses JSON with it.
     */
    public Gson gson;

    /**
     * Agreement links loaded from the about endpoint or its cache. The agreement buttons do
     * nothing until these are non-empty.
     */
    public String userAgreementUrl;
    public String privacyPolicyUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stored values 0, 1 and 2 pick a theme. Any other value keeps the theme the activity is
        // declared with.
        int bkgcolor = (int) SharedPreferencesUtil.getData("bkgcolor", 0);
        if (bkgcolor == 0) {
            setTheme(R.style.AppTheme);
        } else if (bkgcolor == 1) {
            setTheme(R.style.BlackTheme);
        } else if (bkgcolor == 2) {
            setTheme(R.style.GreenTheme);
        }
        // The theme is applied before super.onCreate and setContentView so that views are inflated
        // with it.
        super.onCreate(savedInstanceState);
        // The screen runs fullscreen and is kept awake while it waits for a QR scan or code entry.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_kw_login);

        scanTitleView = findViewById(R.id.tv_scanitle);

        isPhoneLoginMode = false;
        keyList = (RecyclerViewTV) findViewById(R.id.kw_key_id);
        // The grid itself does not take focus, so D-pad focus lands on the key cells, whose focus
        // listeners track focusedKeyIndex.
        keyList.setFocusable(false);
        // Three columns turn the 12 labels into four rows of three. This is why indices above 8
        // are the bottom row in onKeyDown.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        keyList.setLayoutManager(layoutManager);
        keyAdapter = new KWKeyAdapter();
        keyList.setAdapter(keyAdapter);
        phoneInput = new StringBuilder();

        qrCodeImage = findViewById(R.id.iv_kwscan);
        sendCodeButton = findViewById(R.id.tv_testtest);
        phoneNumView = findViewById(R.id.tv_phonenum);
        phoneTitleView = findViewById(R.id.tv_phonetitle);
        backButton = findViewById(R.id.tv_pback);
        loginButton = findViewById(R.id.tv_plogin);
        gson = new GsonBuilder().disableHtmlEscaping().create();

        userAgreementButton = findViewById(R.id.tv_userrr);
        privacyPolicyButton = findViewById(R.id.tv_pri);

        // Registers this activity with the base activity's list; onDestroy removes it.
        addActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume so a new VIP load can run the account creation and navigation
        // again.
        vipLoaded = false;

        target = getIntent().getStringExtra("target");
        isVip = getIntent().getStringExtra("isvip");
        // Defaults to "0" so the isVip.equals checks in navigateToTarget always have a non-null
        // value. Any value other than "1" means no VIP gate.
        if (isVip == null) {
            isVip = "0";
        }
        // Only the extras that the matching navigateToTarget branch uses are read. Targets such as
        // "skin" or "ksssearch" need no extras and hit no case. Fields from an earlier intent are
        // not cleared.
        if (target != null) {
            switch (target) {
                case "songplay":
                    songId = getIntent().getStringExtra("sid");
                    fromType = getIntent().getIntExtra("from", 3);
                    break;
                case "albuminfo":
                    albumId = getIntent().getStringExtra("id");
                    albumType = getIntent().getStringExtra("type");
                    poster = getIntent().getStringExtra("head");
                    title = getIntent().getStringExtra("title");
                    break;
                case "pay":
                    payFocus = getIntent().getIntExtra("vrfocus", 0);
                    break;
                case "web":
                    url = getIntent().getStringExtra("url");
                    break;
                case "kwmv":
                    title = getIntent().getStringExtra("title");
                    kwmvJson = getIntent().getStringExtra("kwmvjson");
                    poster = getIntent().getStringExtra("poster");
                    vPosition = getIntent().getStringExtra("vposition");
                    break;
                case "kwtopicmv":
                    title = getIntent().getStringExtra("title");
                    topicId = getIntent().getStringExtra("kwtopicid");
                    poster = getIntent().getStringExtra("poster");
                    vPosition = getIntent().getStringExtra("vposition");
                    break;
                case "subrec":
                    albumId = getIntent().getStringExtra("id");
                    break;
                case "51album":
                    albumId = getIntent().getStringExtra("id");
                    title = getIntent().getStringExtra("title");
                    break;
                case "ksshot":
                    ksId = getIntent().getStringExtra("id");
                    ksTitle = getIntent().getStringExtra("title");
                    break;
                case "kssartistmusic":
                    ksId = getIntent().getStringExtra("id");
                    ksTitle = getIntent().getStringExtra("title");
                    break;
                case "kssonetopic":
                    ksId = getIntent().getStringExtra("id");
                    ksTitle = getIntent().getStringExtra("title");
                    break;
                case "kssonesong":
                    ksSongId = getIntent().getStringExtra("kssongid");
                    ksTitle = getIntent().getStringExtra("title");
                    break;
                case "ksssomeartist":
                    focusType = getIntent().getStringExtra("focustype");
                    break;
            }
        }

        sendCodeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Resetting the index stops onKeyDown from treating a later down key as coming
                    // from the keypad's bottom row while this button has focus.
                    focusedKeyIndex = 0;
                    sendCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kwkey));
                    sendCodeButton.setTextColor(getResources().getColor(R.color.black));
                } else {
                    sendCodeButton.setTextColor(getResources().getColor(R.color.white));
                    sendCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kwconfirm_normal));
                }
            }
        });
        sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires exactly 11 digits. The keypad has no length cap, so 10 or 12 digits
                // both land in the error toast and no request is sent.
                if (phoneInput.length() == 11) {
                    Toast.makeText(kwLoginActivity.this, "验证码发送至您的手机了，请注意查收", Toast.LENGTH_LONG).show();
                    // Switching to code mode before the request means the keypad hints and the
                    // down-key target change at once, before the SMS reply arrives.
                    isPhoneLoginMode = true;
                    requestPhoneCode(phoneInput.toString());
                } else {
                    Toast.makeText(kwLoginActivity.this, "请检查输入的手机号是否正确", Toast.LENGTH_LONG).show();
                }
            }
        });

        backButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kwkey));
                    backButton.setTextColor(getResources().getColor(R.color.black));
                } else {
                    backButton.setTextColor(getResources().getColor(R.color.white));
                    backButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kwconfirm_normal));
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves code entry: clears any typed code, restores the saved number into both
                // the display and the buffer so it can be re-sent, and shows the send-code button
                // again.
                phoneInput.delete(0, phoneInput.length());
                sendCodeButton.setVisibility(View.VISIBLE);
                backButton.setVisibility(View.GONE);
                loginButton.setVisibility(View.GONE);
                phoneNumView.setText(phoneNumber);
                phoneInput.append(phoneNumber);
                phoneTitleView.setText("手机验证码登录");
                isPhoneLoginMode = false;
            }
        });

        loginButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusedKeyIndex = 0;
                    loginButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kwkey));
                    loginButton.setTextColor(getResources().getColor(R.color.black));
                } else {
                    loginButton.setTextColor(getResources().getColor(R.color.white));
                    loginButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kwconfirm_normal));
                }
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPhoneLogin();
            }
        });

        // Called on every resume, so each visit fetches a fresh QR code and starts a new poll
        // chain. onStop ends the previous chain.
        loadQrCode();
        scanTitleView.setText(Html.fromHtml("<font color=\"#ffe12c\">酷我APP</font><font color=\"#ffffff\">扫码登录</font> "));
        // Records a login-screen analytics event on each resume.
        MobclickAgent.onEvent(this, "BTN_LOGIN");

        userAgreementButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    userAgreementButton.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg_focus));
                    userAgreementButton.setTextColor(getResources().getColor(R.color.black));
                } else {
                    userAgreementButton.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg));
                    userAgreementButton.setTextColor(getResources().getColor(R.color.fivewhite));
                }
            }
        });

        privacyPolicyButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    privacyPolicyButton.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg_focus));
                    privacyPolicyButton.setTextColor(getResources().getColor(R.color.black));
                } else {
                    privacyPolicyButton.setBackground(getResources().getDrawable(R.drawable.shape_usercenter_bkg));
                    privacyPolicyButton.setTextColor(getResources().getColor(R.color.fivewhite));
                }
            }
        });

        userAgreementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement viewer only once the about data has supplied a link. Before
                // that, clicks are ignored.
                if (userAgreementUrl != null && !userAgreementUrl.isEmpty()) {
                    Intent intent = new Intent(kwLoginActivity.this, AgreementActivity.class);
                    intent.putExtra("agree", userAgreementUrl);
                    intent.putExtra("agreetitle", "酷我音乐时代用户协议");
                    startActivity(intent);
                }
            }
        });
        privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privacyPolicyUrl != null && !privacyPolicyUrl.isEmpty()) {
                    Intent intent = new Intent(kwLoginActivity.this, AgreementActivity.class);
                    intent.putExtra("agree", privacyPolicyUrl);
                    intent.putExtra("agreetitle", "酷我音乐时代隐私政策");
                    startActivity(intent);
                }
            }
        });
        // The stored expiry is only non-zero after a successful fetch, so 0 forces a network
        // fetch. Otherwise the cached body is used if UrlCache returns it for that expiry.
        int aboutexpire = (int) SharedPreferencesUtil.getData("aboutexpire", 0);
        if (aboutexpire != 0) {
            String jsonAbout = UrlCache.getCache(kwLoginActivity.this,
                    "http://api.tvmusic.example/set/about", aboutexpire);
            // A null cache result triggers a refetch. An empty string leaves the links unset and
            // does not refetch.
            if (jsonAbout != null) {
                if (!jsonAbout.isEmpty()) {
                    AboutusModel usModel = gson.fromJson(jsonAbout, AboutusModel.class);
                    AboutusModel.AgreementData agreeData = usModel.data;
                    userAgreementUrl = agreeData.useragt;
                    privacyPolicyUrl = agreeData.privacyagt;
                }
            } else {
                fetchAboutUs();
            }
        } else {
            fetchAboutUs();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // From the bottom keypad row (index 9 to 11), the first down press jumps to the visible
        // action button: login in code mode, send-code otherwise. Held-key repeats are passed on.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (event.getRepeatCount() == 0 && focusedKeyIndex > 8) {
                if (isPhoneLoginMode)
                    loginButton.requestFocus();
                else
                    sendCodeButton.requestFocus();
                return true;
            }
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                if (isPhoneLoginMode) {//手机登录模式下，点击返回按钮回到手机号登录模式
                    // Same steps as the back button's click. Returning true consumes the key so
                    // the activity stays open. Outside code mode, BACK falls through to the
                    // default handling.
                    phoneInput.delete(0, phoneInput.length());
                    sendCodeButton.setVisibility(View.VISIBLE);
                    backButton.setVisibility(View.GONE);
                    loginButton.setVisibility(View.GONE);
                    phoneNumView.setText(phoneNumber);
                    phoneTitleView.setText("手机验证码登录");
                    isPhoneLoginMode = false;
                    phoneInput.append(phoneNumber);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fixed 12-cell keypad. Each cell's listeners write directly to the activity's phoneInput and
     * phoneNumView.
     */
    public class KWKeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class ViewHolder_Key extends RecyclerView.ViewHolder {

            public RelativeLayout rootLayout;
            public TextView keyText;

            public ViewHolder_Key(View view) {
                super(view);
                rootLayout = (RelativeLayout) view.findViewById(R.id.kwkey_item_root);
                keyText = (TextView) view.findViewById(R.id.kwkey_item);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed with attachToRoot false so the cell gets the grid's layout
            // params without being added twice.
            View view = LayoutInflater.from(kwLoginActivity.this).inflate(R.layout.kwkey_item, parent, false);
            kwLoginActivity.KWKeyAdapter.ViewHolder_Key holder_key = new kwLoginActivity.KWKeyAdapter.ViewHolder_Key(view);
            return holder_key;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            kwLoginActivity.KWKeyAdapter.ViewHolder_Key holder_key = (ViewHolder_Key) holder;
            holder_key.keyText.setText(keyLabels[position]);
            holder_key.rootLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // Recording the focused index lets onKeyDown decide whether a down key
                        // should leave the grid.
                        focusedKeyIndex = position;
                        ((ViewHolder_Key) holder).rootLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_kwkey));
                        ((ViewHolder_Key) holder).keyText.setTextColor(getResources().getColor(R.color.aritisttype));
                    } else {
                        ((ViewHolder_Key) holder).rootLayout.setBackgroundDrawable(null);
                        ((ViewHolder_Key) holder).keyText.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            });
            holder_key.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete key. With digits left it removes the last one, so "138" becomes "13".
                    // With an empty buffer it shows the hint for the current mode in the hint
                    // colour.
                    if (position == 9) {
                        if (phoneInput.length() > 0) {
                            phoneInput.deleteCharAt(phoneInput.length() - 1);
                            phoneNumView.setText(phoneInput.toString());
                            phoneNumView.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            if (isPhoneLoginMode) {
                                phoneNumView.setText("请输入验证码");
                            } else {
                                phoneNumView.setText("请输入手机号");
                            }
                            phoneNumView.setTextColor(getResources().getColor(R.color.phonenum));
                        }
                    } else if (position == 11) {//清空
                        // Clear key: empties the buffer and shows the mode's hint, the same as
                        // deleting the last digit.
                        phoneInput.delete(0, phoneInput.length());
                        if (isPhoneLoginMode) {
                            phoneNumView.setText("请输入验证码");
                        } else {
                            phoneNumView.setText("请输入手机号");
                        }
                        phoneNumView.setTextColor(getResources().getColor(R.color.phonenum));
                    } else {//输入手机号和验证码
                        // Any other position appends its label. With the label order above,
                        // position 10 appends "0".
                        phoneInput.append(keyLabels[position]);
                        phoneNumView.setText(phoneInput.toString());
                        phoneNumView.setTextColor(getResources().getColor(R.color.white));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Matches the length of keyLabels. A larger count would index past the array in
            // onBindViewHolder.
            return 12;
        }
    }

    public void fetchAboutUs() {
        // Skipped while there is no network. The links then stay empty until a later resume
        // fetches them.
        if (DeviceUtils.getNetworkType(getApplicationContext()).equals("ACCESS_TYPE_ERROR"))
            return;
        try {
            RequestParams params = new RequestParams(getApplicationContext());
            OKUtils.getInstance().request("http://api.tvmusic.example/set/about", params, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    // Only a 200 result updates the links, the stored expiry and the cache. Other
                    // codes leave the earlier values unchanged.
                    if (result.getCode() == 200) {
                        AboutusModel usModel = gson.fromJson(result.getData().toString(), AboutusModel.class);
                        AboutusModel.AgreementData agreeData = usModel.data;
                        userAgreementUrl = agreeData.useragt;
                        privacyPolicyUrl = agreeData.privacyagt;
                        // Saving the expiry is what lets the next onResume read the cache instead
                        // of the network.
                        SharedPreferencesUtil.putData("aboutexpire", usModel.expire);
                        UrlCache.saveCache(getApplicationContext(), result.getData().toString(),
                                "http://api.tvmusic.example/set/about");
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Shares the pollHandler lock with the check in pollLoginState. A poll thread either sees
        // the new generation and queues nothing, or has already queued its message, which the
        // removal here then deletes. Either way no polling continues after stop.
        synchronized (pollHandler) {
            pollGeneration++;
            pollHandler.removeMessages(100);
            pollHandler.removeCallbacksAndMessages(null);
        }
        // Observers are detached on stop. A login or VIP result that arrives while the screen is
        // stopped is not received by this activity.
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_VIP, vipObserver);
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_USERINFO, userInfoObserver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_PLAYCONTROL, userInfoObserver);
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_VIP, vipObserver);
        BaseActivity.getInstance().removeActivity(this);
    }

    public IUserInfoMgrObserver userInfoObserver;
    /**
     * Attaches a fresh user-info observer after a phone login attempt. Only the login callback
     * acts: on success it starts the VIP lookup, on failure it shows a network toast. The other
     * callbacks build a string and discard it.
     */
    public void observeUserInfo() {
        // Detaching the earlier observer first means repeated login presses do not stack observers
        // that would each start a VIP lookup.
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_USERINFO, userInfoObserver);
        userInfoObserver = new IUserInfoMgrObserver() {
            @Override
            public void IUserInfoMgrObserver_OnLogin(boolean success, String msg, String retErrtype) {
                String info = "IUserInfoMgrObserver_OnLogin + success:" + success + "     msg :" + msg + "  retErrtype: " + retErrtype;
                if (success) { //登录成功
                    observeVipInfo();
                } else {
                    Toast.makeText(getApplication(),"网络状态差，请检查网络链接~", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void IUserInfoMgrObserver_OnLogout(boolean success, String msg, int retErrtype) {
                String info = "IUserInfoMgrObserver_OnLogout + success:" + success + "     msg :" + msg + "  retErrtype: " + retErrtype;
            }

            @Override
            public void IUserInfoMgrObserver_OnReg(boolean success, String msg, String retErrtype) {
                String info = "IUserInfoMgrObserver_OnReg + success:" + success + "     msg :" + msg + "  retErrtype: " + retErrtype;
            }

            @Override
            public void IUserInfoMgrObserver_OnSendRegSms(boolean success, String msg, String retErrtype) {
                String info = "IUserInfoMgrObserver_OnSendRegSms + success:" + success + "     msg :" + msg + "  retErrtype: " + retErrtype;
            }

            @Override
            public void IUserInfoMgrObserver_OnUserStatusChange(boolean isOnline, String token) {
                String info = "IUserInfoMgrObserver_OnUserStatusChange + isOnline:" + isOnline;
            }
        };
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_USERINFO, userInfoObserver);
    }

    public void submitPhoneLogin() {
        // The code is taken from the displayed text, which mirrors phoneInput after any keypad
        // press in code mode.
        verifyCode = phoneNumView.getText().toString();
        // Uses the number and smsTm saved by requestPhoneCode. If the send-code reply did not
        // succeed, smsTm keeps its earlier value.
        UserInfoHelper.loginByMobile(phoneNumber, smsTm, verifyCode);
        observeUserInfo();
    }

    /**
     * Binds the server-side user id, prefixed with "zc_", to the helper under the configured app
     * id. The callback posts an empty task to the UI thread.
     */
    public void bindUserId(String userId) {
        UserInfoHelper.setAppId("YOUR_APP_ID");
        UserInfoHelper.bind("zc_" + userId, new UserInfoHelper.UserBindListener() {
            @Override
            public void onBind(boolean isSuccess, String certification, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    //手机号码发送验证码
    public void requestPhoneCode(String account) {
        // The number is saved and the buffer emptied before the async request, so typing after
        // this point goes into the code.
        phoneNumber = phoneInput.toString();
        phoneInput.delete(0, phoneInput.length());
        // The reply arrives through the listener. Only a successful result stores smsTm, and a
        // failed one only shows in the later login outcome.
        KwApi.sendPhoneCode(account, new KwApi.OnFetchPhoneCodeListener() {
            @Override
            public void onFetched(PhoneCodeResult result) {
                if (result.isSuccess()) {
                    smsTm = result.getTm();
                }
            }
        });
        // Switches the panel to code entry: code hint, send button hidden, back and login buttons
        // shown. This happens at once, without waiting for the SMS reply.
        phoneTitleView.setText("验证码登录");
        phoneNumView.setText("请输入验证码");
        phoneNumView.setTextColor(getResources().getColor(R.color.phonenum));
        sendCodeButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.VISIBLE);
    }

    public IVipMgrObserver vipObserver;

    /**
     * Shared by both login paths after a successful sign-in. It loads the membership list and
     * turns it into the app's VIP state, a stored deadline and a server account.
     */
    public void observeVipInfo() {
        MessageManager.getInstance().detachMessage(MessageID.OBSERVER_VIP, vipObserver);
        // The user profile is captured here and used later by createUserAccount, once the VIP list
        // arrives.
        userInfo = UserInfoHelper.getUserInfo();
        // The fetch is requested before the observer is attached. The observer catches the load
        // callback through MessageManager.
        UserInfoHelper.fetchVipInfo();
        vipObserver = new IVipMgrObserver() {
            @Override
            public void IVIPMgrObserver_OnLoadFaild(int errorCode, String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplication(),"网络状态差，请检查网络链接~", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void IVipMgrObserver_OnLoaded(List<VipUserInfo> list) {
                // Guard against repeated load callbacks. vipLoaded is set only after the account
                // request has been sent.
                if (!vipLoaded) {
                    for (VipUserInfo info : list) {
                        // Only valid entries count. If one category appears more than once, the
                        // last valid entry in list order sets its end date.
                        if (info.mCategray.equals("TVPLAY_VIP") && info.isValid()) {
                            tvPlayEndDate = info.mEndDate;
                        }
                        if (info.mCategray.equals("CATEGRAY_VIP_LUXURY") && info.isValid()) {
                            luxuryEndDate = info.mEndDate;
                        }
                        if (info.mCategray.equals("VIP") && info.isValid()) {
                            vipEndDate = info.mEndDate;
                        }
                        if (info.mCategray.equals("CARPLAY_VIP") && info.isValid()) {
                            carPlayEndDate = info.mEndDate;
                        }
                    }
                    // The deadline is the latest of the VIP, luxury and car-play end dates; the
                    // TV-play date is not part of it. Example: vip 100, luxury 0, car 250 gives
                    // 250.
                    long longEnd = vipEndDate > luxuryEndDate ? vipEndDate : luxuryEndDate;
                    longEnd = longEnd > carPlayEndDate ? longEnd : carPlayEndDate;
                    // VIP state 1 means a valid TV-play membership. State 2 means only other
                    // memberships are valid, and 0 means none. Example: only TV-play valid gives
                    // state 1 with deadline "0", because the other three dates are all 0.
                    if (tvPlayEndDate > 0) {
                        MyApplication.getInstance().setVipState(1);
                        SharedPreferences.Editor editor = getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
                        editor.putString("deadline", String.valueOf(longEnd));
                        editor.commit();
                    } else {
                        if (luxuryEndDate > 0 || vipEndDate > 0 || carPlayEndDate > 0) {
                            MyApplication.getInstance().setVipState(2);
                            SharedPreferences.Editor editor = getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
                            editor.putString("deadline", String.valueOf(longEnd));
                            editor.commit();
                        } else {
                            MyApplication.getInstance().setVipState(0);
                            SharedPreferences.Editor editor = getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
                            editor.putString("deadline", "0");
                            editor.commit();
                        }
                    }
                    // Account creation follows the VIP state update, so navigateToTarget sees the
                    // new vipState when it applies VIP gates.
                    createUserAccount(userInfo.getPhone(), userInfo.getUid(), userInfo.getNickName(),
                            userInfo.getHeadPic(), userInfo.getGender());
                    vipLoaded = true;
                }
            }

            @Override
            public void IVipMgrObserver_OnStateChanged() {
            }
        };
        MessageManager.getInstance().attachMessage(MessageID.OBSERVER_VIP, vipObserver);
    }

    /**
     * Starts two independent jobs: a worker thread that fetches the QR image, and the poll chain.
     * Polling begins at once and does not wait for the image.
     */
    public void loadQrCode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The fetch blocks, so it runs off the UI thread. Only the bitmap assignment is
                // posted back to the UI thread.
                final QrCodeResult qrResult = BaseScanQrCodeMgr.getInstance().getQrCodeImage();
                // Only result code 0 updates the image. Any other code leaves the previous QR
                // image in place.
                if (qrResult.getCode() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            qrCodeImage.setImageBitmap(qrResult.getBitmap());
                        }
                    });
                }
            }
        }).start();
        pollLoginState();
    }

    /**
     * Poll chain counter. onStop increments it under the handler lock, so checks that started
     * earlier see a mismatch and queue no further message.
     */
    private volatile int pollGeneration;

    @SuppressLint("HandlerLeak")
    public Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                pollLoginState();
            }
        }
    };

    /**
     * One poll step: a worker thread asks for the scan result, then may queue message 100. The
     * handler turns that message back into a call here, which keeps polling going until a terminal
     * state or onStop.
     */
    public void pollLoginState() {
        // The generation is read on the calling thread before the worker starts, tying this step
        // to the chain that was current when it began.
        final int generation = pollGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final LoginResult result = BaseScanQrCodeMgr.getInstance().checkResult();
                // The next check is queued before the result is inspected, unless the screen was
                // stopped since this check began. Any state not handled
                // below keeps polling about every 1.5 s plus request time. States 1, 3 and 4 drop
                // the queued message to end this loop.
                final boolean current;
                synchronized (pollHandler) {
                    current = generation == pollGeneration;
                    if (current) {
                        pollHandler.sendEmptyMessageDelayed(100, 1500);
                    }
                }
                // State 3 fetches a new QR code and starts a fresh chain in the same generation.
                // The queued message is dropped first so only one chain runs, and a stale step
                // does not restart.
                if (current && result.getState() == 3) {
                    pollHandler.removeMessages(100);
                    pollHandler.removeCallbacksAndMessages(null);
                    loadQrCode();//再次获取二维码
                }
                // State 1 stops polling and continues with observeVipInfo on the UI thread. This
                // check does not look at the generation.
                if (result.getState() == 1) { //登录成功
                    pollHandler.removeMessages(100);
                    pollHandler.removeCallbacksAndMessages(null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            observeVipInfo();
                        }
                    });
                }
                // State 4 stops polling and shows a failure toast on the UI thread. Nothing
                // restarts the poll until the next resume.
                if (result.getState() == 4) {
                    pollHandler.removeMessages(100);
                    pollHandler.removeCallbacksAndMessages(null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplication(),"登录失败，请检查网络环境后 重新登录", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }

    //创建用户
    public void createUserAccount(final String phone, final int uid, final String nickName,
                                  final String headPic, int gender) {
        // Posts the phone, uid, nickname, avatar and gender to the create endpoint. On 200 it
        // binds the returned id, records it app-wide and in the "userinfo" preferences, then
        // navigates. On any other code it shows the server's message and stays on this screen.
        try {
            RequestParams params = new RequestParams(this);
            params.getParams().addProperty("phone", phone);
            params.getParams().addProperty("uid", uid);
            params.getParams().addProperty("nickName", nickName);
            params.getParams().addProperty("headPic", headPic);
            params.getParams().addProperty("gender", gender);
            OKUtils.getInstance().request("http://api.tvmusic.example/kuwo/user/create", params, new OKUtils.Func1() {
                @Override
                public void onResult(HttpResult result) {
                    if (result.getCode() == 200) {
                        // The returned data.id becomes both the bind id and the stored user id.
                        KwReportModel reportModel = gson.fromJson(result.getData().toString(), KwReportModel.class);
                        bindUserId(reportModel.data.id);
                        MyApplication.getInstance().setUserId(reportModel.data.id);
                        // Writes to the same "userinfo" file as the VIP deadline. commit writes
                        // synchronously before navigation starts.
                        SharedPreferences.Editor editor = getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
                        editor.putString("username", nickName);
                        editor.putString("url", headPic);
                        editor.putString("id", reportModel.data.id);
                        editor.commit();
                        Toast.makeText(getApplication(),"登录成功", Toast.LENGTH_SHORT).show();
                        navigateToTarget();
                    } else {
                        Toast.makeText(getApplication(),result.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the screen named by target. Where isVip is "1", only vipState 1 (TV-play membership)
     * gets the real destination with its extras; states 0 and 2 go to the pay screen with no
     * extras. Where isVip is not "1", the destination opens directly. An unknown or null target
     * just closes this screen.
     */
    public final void navigateToTarget() {
        // finish only marks the activity to close. The startActivity calls below still run from
        // this activity.
        finish();
        if (target != null) {
            switch (target) {
                case "songplay":
                    Intent songIntent = new Intent();
                    // Example: isVip "1" with vipState 2 opens the pay screen, not the song
                    // player, so a non-TV membership does not pass this gate.
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            songIntent.putExtra("sid", songId);
                            songIntent.putExtra("from", fromType);
                            songIntent.putExtra("type", "songplay");
                            // Before the player opens, the stored play position is reset to "0" so
                            // playback starts from the first entry.
                            SharedPreferencesUtil.putData("currplayingpos", "0");
                            songIntent.setClass(getApplicationContext(), SongPlayActivity.class);
                        } else {
                            songIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        songIntent.putExtra("sid", songId);
                        songIntent.putExtra("from", fromType);
                        songIntent.putExtra("type", "songplay");
                        SharedPreferencesUtil.putData("currplayingpos", "0");
                        songIntent.setClass(getApplicationContext(), SongPlayActivity.class);
                    }
                    startActivity(songIntent);
                    break;
                case "albuminfo":
                    Intent albumIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            albumIntent.putExtra("id", albumId);
                            albumIntent.putExtra("type", albumType);
                            albumIntent.putExtra("head", poster);
                            albumIntent.putExtra("title", title);
                            albumIntent.setClass(getApplicationContext(), AlbumInfoActivity.class);
                        } else {
                            albumIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        albumIntent.putExtra("id", albumId);
                        albumIntent.putExtra("type", albumType);
                        albumIntent.putExtra("head", poster);
                        albumIntent.putExtra("title", title);
                        albumIntent.setClass(getApplicationContext(), AlbumInfoActivity.class);
                    }
                    startActivity(albumIntent);
                    break;
                case "pay":
                    // The pay and skin targets are never gated. The pay screen receives the focus
                    // index passed in by the caller.
                    Intent payIntent = new Intent(this, KPayActivity.class);
                    payIntent.putExtra("vrfocus", payFocus);
                    startActivity(payIntent);
                    break;
                case "skin":
                    Intent skinIntent = new Intent(this, SetSkinActivity.class);
                    startActivity(skinIntent);
                    break;
                case "web":
                    Intent webIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            webIntent.putExtra("url", url);
                            webIntent.setClass(getApplicationContext(), WebActivity.class);
                        } else {
                            webIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        webIntent.putExtra("url", url);
                        webIntent.setClass(getApplicationContext(), WebActivity.class);
                    }
                    startActivity(webIntent);
                    break;
                case "kwmv":
                    Intent mvIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            mvIntent.putExtra("kwmvjson", kwmvJson);
                            mvIntent.putExtra("poster", poster);
                            mvIntent.putExtra("vposition", vPosition);
                            mvIntent.putExtra("title", title);
                            mvIntent.setClass(getApplicationContext(), VideoPlayActivity.class);
                        } else {
                            mvIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        mvIntent.putExtra("kwmvjson", kwmvJson);
                        mvIntent.putExtra("poster", poster);
                        mvIntent.putExtra("vposition", vPosition);
                        mvIntent.putExtra("title", title);
                        mvIntent.setClass(getApplicationContext(), VideoPlayActivity.class);
                    }
                    startActivity(mvIntent);
                    break;
                case "kwtopicmv":
                    Intent kwTopMVIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            kwTopMVIntent.putExtra("kwtopicid", topicId);
                            kwTopMVIntent.putExtra("title", title);
                            kwTopMVIntent.putExtra("poster", poster);
                            kwTopMVIntent.setClass(getApplicationContext(), TopicKwMVActivity.class);
                        } else {
                            kwTopMVIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        kwTopMVIntent.putExtra("kwtopicid", topicId);
                        kwTopMVIntent.putExtra("title", title);
                        kwTopMVIntent.putExtra("poster", poster);
                        kwTopMVIntent.setClass(getApplicationContext(), TopicKwMVActivity.class);
                    }
                    startActivity(kwTopMVIntent);
                    break;
                case "subrec":
                    Intent subIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            subIntent.putExtra("id", albumId);
                            subIntent.setClass(getApplicationContext(), SubRecActivity.class);
                        } else {
                            subIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        subIntent.putExtra("id", albumId);
                        subIntent.setClass(getApplicationContext(), SubRecActivity.class);
                    }
                    startActivity(subIntent);
                    break;
                case "51album":
                    Intent vipIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            vipIntent.putExtra("id", albumId);
                            vipIntent.putExtra("title", title);
                            vipIntent.putExtra("type", "51album");
                            vipIntent.setClass(getApplicationContext(), AlbumInfoActivity.class);
                        } else {
                            // Only this case and "kssalltopic" explain the redirect with a toast
                            // before opening the pay screen.
                            Toast.makeText(getApplicationContext(), "开通电视会员 享受高质量5.1环绕声歌曲~",
                                    Toast.LENGTH_SHORT).show();
                            vipIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        vipIntent.putExtra("id", albumId);
                        vipIntent.putExtra("title", title);
                        vipIntent.putExtra("type", "51album");
                        vipIntent.setClass(getApplicationContext(), AlbumInfoActivity.class);
                    }
                    startActivity(vipIntent);
                    break;
                case "ksshot":
                    Intent ksIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            ksIntent.putExtra("id", ksId);
                            ksIntent.putExtra("title", ksTitle);
                            ksIntent.putExtra("actmode", 0);
                            // The type value picks which list the K-song list screen shows: 19001
                            // here, with 19004, 19006 and 19008 in the following cases. actmode is
                            // 0 for these and 1 for the selected-songs case.
                            ksIntent.putExtra("type", 19001);
                            ksIntent.setClass(getApplicationContext(), KsingListActivity.class);
                        } else {
                            ksIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        ksIntent.putExtra("id", ksId);
                        ksIntent.putExtra("title", ksTitle);
                        ksIntent.putExtra("actmode", 0);
                        ksIntent.putExtra("type", 19001);
                        ksIntent.setClass(getApplicationContext(), KsingListActivity.class);
                    }
                    startActivity(ksIntent);
                    break;
                case "kssartistmusic":
                    Intent artistIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            artistIntent.putExtra("id", ksId);
                            artistIntent.putExtra("title", ksTitle);
                            artistIntent.putExtra("actmode", 0);
                            artistIntent.putExtra("type", 19004);
                            artistIntent.setClass(getApplicationContext(), KsingListActivity.class);
                        } else {
                            artistIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        artistIntent.putExtra("id", ksId);
                        artistIntent.putExtra("title", ksTitle);
                        artistIntent.putExtra("actmode", 0);
                        artistIntent.putExtra("type", 19004);
                        artistIntent.setClass(getApplicationContext(), KsingListActivity.class);
                    }
                    startActivity(artistIntent);
                    break;
                case "kssonetopic":
                    Intent topicIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            topicIntent.putExtra("id", ksId);
                            topicIntent.putExtra("title", ksTitle);
                            topicIntent.putExtra("actmode", 0);
                            topicIntent.putExtra("type", 19006);
                            topicIntent.setClass(getApplicationContext(), KsingListActivity.class);
                        } else {
                            topicIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        topicIntent.putExtra("id", ksId);
                        topicIntent.putExtra("title", ksTitle);
                        topicIntent.putExtra("actmode", 0);
                        topicIntent.putExtra("type", 19006);
                        topicIntent.setClass(getApplicationContext(), KsingListActivity.class);
                    }
                    startActivity(topicIntent);
                    break;
                case "ksssomeartist":
                    // Extras and destination are set before the gate. The gated branch then keeps
                    // them or switches the class to the pay screen, keeping focustype in the
                    // intent.
                    Intent someArtistIntent = new Intent();
                    someArtistIntent.putExtra("focustype", focusType);
                    someArtistIntent.setClass(getApplicationContext(), CategoryArtistActivity.class);
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            someArtistIntent.putExtra("focustype", focusType);
                            someArtistIntent.setClass(getApplicationContext(), CategoryArtistActivity.class);
                        } else {
                            someArtistIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        someArtistIntent.putExtra("focustype", focusType);
                        someArtistIntent.setClass(getApplicationContext(), CategoryArtistActivity.class);
                    }
                    startActivity(someArtistIntent);
                    break;
                case "kssselected":
                    Intent selectedIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            selectedIntent.putExtra("actmode", 1);
                            selectedIntent.putExtra("type", 19008);
                            selectedIntent.setClass(getApplicationContext(), KsingListActivity.class);
                        } else {
                            selectedIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        selectedIntent.putExtra("actmode", 1);
                        selectedIntent.putExtra("type", 19008);
                        selectedIntent.setClass(getApplicationContext(), KsingListActivity.class);
                    }
                    startActivity(selectedIntent);
                    break;
                case "kssallartist":
                    Intent allArtistIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            allArtistIntent.setClass(getApplicationContext(), CategoryArtistActivity.class);
                        } else {
                            allArtistIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        allArtistIntent.setClass(getApplicationContext(), CategoryArtistActivity.class);
                    }
                    startActivity(allArtistIntent);
                    break;
                case "kssalltopic":
                    Intent allSpeIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            allSpeIntent.setClass(getApplicationContext(), KSingTopicActivity.class);
                        } else {
                            Toast.makeText(getApplicationContext(), "开通电视会员 查看更多K歌 精选主题~",
                                    Toast.LENGTH_LONG).show();
                            allSpeIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        allSpeIntent.setClass(getApplicationContext(), KSingTopicActivity.class);
                    }
                    startActivity(allSpeIntent);
                    break;
                case "kssonesong":
                    Intent oneSongIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            // ksSongId must hold a decimal integer; Integer.parseInt throws on
                            // null or non-numeric text. The new entry is inserted at index 0 so
                            // the singing screen finds it first.
                            KSelectedMode selectedMode = new KSelectedMode(ksTitle, "",
                                    Integer.parseInt(ksSongId));
                            MyApplication.getInstance().getSelectedModes().add(0, selectedMode);
                            oneSongIntent.setClass(getApplicationContext(), KsingActivity.class);
                        } else {
                            oneSongIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        KSelectedMode selectedMode = new KSelectedMode(ksTitle, "",
                                Integer.parseInt(ksSongId));
                        MyApplication.getInstance().getSelectedModes().add(0, selectedMode);
                        oneSongIntent.setClass(getApplicationContext(), KsingActivity.class);
                    }
                    startActivity(oneSongIntent);
                    break;
                case "ksssearch":
                    Intent searchIntent = new Intent();
                    if (isVip.equals("1")) {
                        if (MyApplication.getInstance().vipState == 1) {
                            searchIntent.setClass(getApplicationContext(), KSSearchActivity.class);
                        } else {
                            searchIntent.setClass(getApplicationContext(), KPayActivity.class);
                        }
                    } else {
                        searchIntent.setClass(getApplicationContext(), KSSearchActivity.class);
                    }
                    startActivity(searchIntent);
                    break;
            }
            // After a handled target the activity is finished again. An unmatched target value
            // reaches this line without starting any activity.
            finish();
        } else {
            // Without a target, login simply returns to the previous screen.
            finish();
        }
    }
}
