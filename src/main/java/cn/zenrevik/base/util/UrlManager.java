/*
 * Builds request URLs for the app's music, search, account, payment, video and logging services,
 * each as a static method that returns a string for a caller to fetch. Most methods use one of
 * three patterns. Some append plain query parameters to a base address. Others prefix
 * buildCommonParams() to a query, encrypt it with ByteCipher and encode it with CodecUtils after a
 * "q=" marker (buildMobiUrl and its two siblings). The rest fill a JSON body from buildBaseJson()
 * and sign it with buildSignedParams(). The test or live host is picked on each call from
 * App.getInstance().isDebugServer(), except where a method takes an explicit flag or uses a fixed
 * host. The static address fields are shared by many methods, and some are not final, so any code
 * may reassign them.
 */
package cn.zenrevik.base.util;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import cn.zenrevik.application.App;
import cn.zenrevik.base.bean.Music;
import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.crypto.ByteCipher;
import cn.zenrevik.base.crypto.CipherUtils;
import cn.zenrevik.base.crypto.CodecUtils;
import cn.zenrevik.base.crypto.Md5Utils;
import cn.zenrevik.base.log.KuwoLog;
import cn.zenrevik.base.sign.SignUtils2;
import cn.zenrevik.mod.pay.OrderPayMgr;
import cn.zenrevik.mod.pay.ProductInfo;
import cn.zenrevik.mod.userinfo.UserInfoHelper;
import cn.zenrevik.unkeep.base.video.AppConfig;
import cn.zenrevik.unkeep.base.video.request.AlbumMusicRequest;
import cn.zenrevik.unkeep.base.video.request.AlbumRequest;
import cn.zenrevik.unkeep.base.video.request.VideoCategoryRequest;
import cn.zenrevik.unkeep.base.video.request.VideoFeedRequest;
import cn.zenrevik.unkeep.base.video.request.VideoInfoRequest;
import cn.zenrevik.unkeep.base.video.request.VideoLikeCountRequest;
import cn.zenrevik.unkeep.base.video.request.VideoLikeRequest;
import cn.zenrevik.unkeep.base.video.request.VideoMvRequest;
import cn.zenrevik.unkeep.base.video.request.VideoRecRequest;
import cn.zenrevik.unkeep.base.video.request.VideoRequest;
import cn.zenrevik.unkeep.base.video.request.VideoSearchRequest;
import cn.zenrevik.unkeep.core.list.ListType2;
import cn.zenrevik.unkeep.core.list.TagInfo;
import cn.zenrevik.unkeep.user.login.UserInfoManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static members and no instance state, so every method reads the static fields and the
 * device, user and app singletons at the moment it is called.
 */
public class UrlManager {
    
    public static String mobicaseUrl = "http" + getSchemeSuffix() + "://st.tunewave.example/mobicase/";
    public static final String taglistUrl = "http" + getSchemeSuffix() + "://wapi.tunewave.example/api/mobicase/playlist/taglist?";
    public static String mobiUrl = "http" + getSchemeSuffix() + "://mobi.tunewave.example/mobi.s?f=tunewave&q=";
    public static String nmSublistUrl = "http" + getSchemeSuffix() + "://nmsublist.tunewave.example/mobi.s?f=tunewave&q=";
    public static final String carVipUrl = "http" + getSchemeSuffix() + "://car-vip.tunewave.example/vehicle/vipinfo?";
    public static final String carVipTestUrl = "http" + getSchemeSuffix() + "://car-vip-test.tunewave.example/vehicle/vipinfo?";
    public static String logUrl = "http" + getSchemeSuffix() + "://log.tunewave.example/music.yl";
    public static String nmobiUrl = "http" + getSchemeSuffix() + "://nmobi.tunewave.example/mobi.s?f=tunewave&q=";
    public static String regUrl = "http" + getSchemeSuffix() + "://mreg.tunewave.example/regsvr.auth?";
    public static String artistPicServerUrl = "http" + getSchemeSuffix() + "://artistpicserver.tunewave.example/pic.web?";
    public static String artistPicUrl = "http" + getSchemeSuffix() + "://artistpic.tunewave.example/pic.web?";
    public static final String recUrl = "http" + getSchemeSuffix() + "://rcm.tunewave.example/rec.s?";

    public static String arUrl = "https://ar.i.tunewave.example/US_NEW";
    /**
     * autoLoginUrl, loginUrl and logoutUrl copy arUrl's value during class initialisation.
     * Reassigning arUrl later leaves these three unchanged, and logoutUrl, being final, cannot be
     * updated at all.
     */
    public static String autoLoginUrl = arUrl + "/tunewave/login/auto_login?f=ar&q=";
    public static String loginUrl = arUrl + "/tunewave/login_kw?f=ar&q=";
    public static final String logoutUrl = arUrl + "/tunewave/login/logout?f=ar&q=";
    public static final String mgxhUrl = "http" + getSchemeSuffix() + "://mgxhtj.tunewave.example/mgxh.s?type=recommend_sections&";
    public static String playlistServerUrl = "http" + getSchemeSuffix() + "://nplserver.tunewave.example/pl.svc";

    public static String locationIdUrl = "http" + getSchemeSuffix() + "://nmobi.tunewave.example/mobi.s?f=web&type=get_locationid&";

    public static final String musicPayUrl = "http" + getSchemeSuffix() + "://musicpay.tunewave.example/music.pay";
    /**
     * Holds the same address as musicPayUrl.
     */
    public static final String musicPayAltUrl = "http" + getSchemeSuffix() + "://musicpay.tunewave.example/music.pay";

    public static final String carPayUrl = "http" + getSchemeSuffix() + "://car-vip.tunewave.example/Car_Pay/index.html?";

    public static final String carPayFaqUrl = "http" + getSchemeSuffix() + "://car-vip.tunewave.example/Car_Pay/faq.html";

    public static final String qrLoginTokenUrl = "http" + getSchemeSuffix() + "://i.tunewave.example/qrlogin/token?";

    public static final String qrLoginQrcodeUrl = "http" + getSchemeSuffix() + "://i.tunewave.example/qrlogin/qrcode/";

    public static final String qrLoginCheckUrl = "http" + getSchemeSuffix() + "://i.tunewave.example/qrlogin/check/";

    public static String searchUrl = "http" + getSchemeSuffix() + "://search.tunewave.example/r.s?client=kt";

    public static final String artistFeedsUrl = "http" + getSchemeSuffix() + "://artistfeeds.tunewave.example/qz.s?";

    /**
     * Serialises login uid and session id, sceneId, random code, version and two fixed fields to
     * JSON, encrypts the bytes with CipherUtils and encodes the result. UserInfoManager must hold
     * non-null user info, or the first line throws a NullPointerException. If encryption or
     * hashing throws, the stack trace is printed and data and sign stay null, so the query carries
     * the text "null" for them.
     */
    public static String buildSceneListUrl(ListType2 type, long sceneId, String prod) {
        UserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        long timeMillis = System.currentTimeMillis();
        Map<String, Object> params = new HashMap<>(8);
        params.put("loginUid", userInfo.getUid());
        params.put("loginSid", userInfo.getSessionId());
        params.put("sceneId", sceneId);
        params.put("user", DeviceUtils2.getRandomCode());
        params.put("prod", DeviceUtils2.appVersion);
        params.put("corp", "tunewave");
        params.put("source", "zcsd_shop");
        String requestBody = new JSONObject(params).toString();
        String toMD5 = null;
        String data = null;
        try {
            data = CipherUtils.encode(CipherUtils.encrypt(requestBody.getBytes(), "YOUR_SCENE_DATA_KEY".getBytes()));
            // The sign is MD5 of timestamp + nonce + encoded data, for example "1000" + nonce +
            // data. The same timestamp and nonce are also sent in the clear as time and noneStr,
            // so every part of the hash input is present in the query. Changing one side without
            // the other makes the sign inconsistent.
            toMD5 = Md5Utils.md5(timeMillis + "kKXS2ntuap" + data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // data is appended without URL-encoding, so the query holds whatever characters
        // CipherUtils.encode produced.
        String url = "time=" + timeMillis + "&sign=" + toMD5 + "&noneStr=" + "kKXS2ntuap" + "&data=" + data;
        if (App.getInstance().isDebugServer()) {
            return "https://test-wapi.tunewave.example/openapi/v1/car/scene/list?" + url;
        }
        return "https://wapi.tunewave.example/openapi/v1/car/scene/list?" + url;
    }


    /**
     * 生成图片url
     * @param size 图片大小
     */
    public static String buildPicUrl(long rid, String songName, String artist, String album, int size) {
        // buildArtistBaseUrl() already ends with '&', so the type parameter follows directly.
        // Empty or null text fields still send their key with an empty value. Non-empty ones are
        // UTF-8 URL-encoded, so the song name "A B" becomes "&songname=A+B".
        StringBuilder sBuffer = new StringBuilder(buildArtistBaseUrl());
        sBuffer.append("type=rid_pic&pictype=url&content=list");
        sBuffer.append("&size=" + size);
        sBuffer.append("&rid=" + rid);

        // UTF-8 is always supported, so the catch should not run. If it did, the fields after the
        // failing one would be left out of the URL.
        try {
            if (TextUtils.isEmpty(songName)) {
                sBuffer.append("&songname=");
            } else {
                sBuffer.append("&songname=" + URLEncoder.encode(songName, "utf-8"));
            }
            if (TextUtils.isEmpty(artist)) {
                sBuffer.append("&artist=");
            } else {
                sBuffer.append("&artist=" + URLEncoder.encode(artist, "utf-8"));
            }
            if (TextUtils.isEmpty(album)) {
                sBuffer.append("&album=");
            } else {
                sBuffer.append("&album=" + URLEncoder.encode(album, "utf-8"));
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sBuffer.toString();
    }


    /**
     * 搜索歌单url
     * @param pn 分页起始页数
     * @param pagesize 分页每页数据量
     */
    public static String playlistSearchUrl(String key, int pn, int pagesize) {
        // searchUrl already contains "?client=kt", so every parameter here starts with '&'. key is
        // appended as given: getSearchUrl encodes it first, and any other caller must pass an
        // already URL-encoded key.
        StringBuilder builder = new StringBuilder(searchUrl);
        builder.append("&all=").append(key);
        builder.append("&pn=").append(pn);
        builder.append("&rn=").append(pagesize);
        builder.append("&uid=").append(DeviceUtils2.getAppUid());
        builder.append("&ver=").append(DeviceUtils2.appName);
        builder.append("&ft=").append("playlist");
        builder.append("&encoding=utf8&rformat=json&mobi=1&from=mobile");
        builder.append("&vipver=").append(DeviceUtils2.appVersion);
        return builder.toString();
    }

    /**
     * 根据歌手名搜索歌手
     * @param pn 分页起始页数
     * @param pagesize 分页每页数据量
     */
    public static String artistSearchUrl(String key, int pn, int pagesize) {
        // Same layout as the playlist search, with ft=artist and the cluster/format flags for
        // artist results. key must also arrive URL-encoded.
        StringBuilder builder = new StringBuilder(searchUrl);
        builder.append("&all=").append(key);
        builder.append("&pn=").append(pn);
        builder.append("&rn=").append(pagesize);
        builder.append("&uid=").append(DeviceUtils2.getAppUid());
        builder.append("&ver=").append(DeviceUtils2.appName);
        builder.append("&ft=").append("artist");
        builder.append("&cluster=0&encoding=utf8&rformat=json&mobi=1&client=kt");
        builder.append("&vipver=").append(DeviceUtils2.appVersion);
        return builder.toString();
    }


    /**
     * 搜索专辑url
     *
     * @param pn 分页起始页数
     * @param pagesize 分页每页数据量
     */
    public static String albumSearchUrl(String key, int pn, int pagesize) {
        // Album variant of the search URL. It adds iscar=1 and the strategy and presell flags, and
        // key must also arrive URL-encoded.
        StringBuilder builder = new StringBuilder(searchUrl);
        builder.append("&all=").append(key);
        builder.append("&pn=").append(pn);
        builder.append("&rn=").append(pagesize);
        builder.append("&uid=").append(DeviceUtils2.getAppUid());
        builder.append("&ver=").append(DeviceUtils2.appName);
        builder.append("&ft=").append("album");
        builder.append("&iscar=1");
        builder.append("&cluster=0&encoding=utf8&rformat=json&mobi=1&strategy=2012&presell=1");
        builder.append("&vipver=").append(DeviceUtils2.appVersion);
        return builder.toString();
    }


    /**
     * 歌手个人专区
     */
    public static String getFanHomeUrl() {
        // Returned as an encrypted mobi URL, so the fan_Home type is hidden inside the q= value
        // together with the common parameters.
        return buildMobiUrl("type=fan_Home");
    }

    /**
     * Returns only a query fragment, "data=…&sign=…&appId=…&time=…", with no leading '?'; each
     * caller adds the path and '?'. It throws a RuntimeException when any of the three AppConfig
     * values is empty, so the configuration must be set before any signed URL is built.
     */
    public static String buildSignedParams(String body) {

        String authId = AppConfig.getAppId();
        String appKey = AppConfig.getAppKey();
        String aliasKey = AppConfig.getAliasKey();

        if (TextUtils.isEmpty(authId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(aliasKey)) {
            throw new RuntimeException("appid，appkey，alias key 未设置,请调用KwVideoApi.init()初始化");
        }

        // The JSON body is AES-encrypted with the alias key. The signature is then computed over
        // that ciphertext, not over the plain JSON.
        String aesData = SignUtils2.aesEncrypt(body, aliasKey);

        String time = String.valueOf(System.currentTimeMillis());

        StringBuffer url = new StringBuffer();
        try {
            String encodedData = URLEncoder.encode(aesData, "utf-8");

            // The sign covers appId + raw ciphertext + time in that order, before URL-encoding. A
            // verifier must URL-decode data before recomputing it. If encoding throws, nothing has
            // been appended yet and the method returns an empty string.
            String sign = SignUtils2.sign(authId + aesData + time);

                            url.append("data=").append(encodedData).
                            append("&sign=").append(sign).
                            append("&appId=").append(authId).
                            append("&time=").append(time);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return url.toString();
    }

    /**
     * The query is the common parameters, which end with '&', followed by param. param must
     * therefore start with its first key, not with '&'. For "type=clog" the plaintext ends
     * "…&packageSign=<sig>&type=clog". It is encrypted with ByteCipher's key and iv, encoded, and
     * appended after mobiUrl's "q=".
     */
    public static String buildMobiUrl(String param) {
        String url = buildCommonParams() + param;
        // The unencrypted query, including device id and package signature, is written to the
        // debug log before encryption.
        KuwoLog.debug("UrlManagerUtils", url);
        // getBytes() without a charset uses the platform default encoding, which on Android is
        // UTF-8.
        byte[] ciphertext = url.getBytes();
        byte[] result = ByteCipher.encrypt(ciphertext, ciphertext.length, ByteCipher.key, ByteCipher.iv);
        String result2 = new String(CodecUtils.encode(result, result.length));
        url = mobiUrl + result2;
        KuwoLog.debug("UrlManagerUtils", url);
        return url;
    }

    /**
     * Same pipeline as buildMobiUrl, but the host is a literal rather than the nmobiUrl field, so
     * reassigning nmobiUrl does not affect this method.
     */
    public static String buildNmobiUrl(String param) {
        String url = buildCommonParams() + param;
        KuwoLog.debug("UrlManagerUtils", url);
        byte[] ciphertext = url.getBytes();
        byte[] result = ByteCipher.encrypt(ciphertext, ciphertext.length, ByteCipher.key, ByteCipher.iv);
        String result2 = new String(CodecUtils.encode(result, result.length));
        url = "http" + getSchemeSuffix() + "://nmobi.tunewave.example/mobi.s?f=tunewave&q=" + result2;
        KuwoLog.debug("UrlManagerUtils", url);
        return url;
    }

    /**
     * Same pipeline again, but appended to the current nmSublistUrl value, so a reassigned
     * nmSublistUrl is used on the next call.
     */
    public static String buildNmSublistUrl(String param) {
        String url = buildCommonParams() + param;
        KuwoLog.debug("UrlManagerUtils", url);
        byte[] ciphertext = url.getBytes();
        byte[] result = ByteCipher.encrypt(ciphertext, ciphertext.length, ByteCipher.key, ByteCipher.iv);
        String result2 = new String(CodecUtils.encode(result, result.length));
        url = nmSublistUrl + result2;
        KuwoLog.debug("UrlManagerUtils", url);
        return url;
    }


    /**
     * 绑定设备
     */
    public static String getBindUrl() {
        // Unlike the signed wbd endpoints, this returns a bare address with no query. Any body or
        // signature must be supplied by the caller.
        if (App.getInstance().isDebugServer()) {
            return "https://test-wbd.tunewave.example/api/bd/account/bind";
        }
        return "https://wbd.tunewave.example/api/bd/account/bind";
    }
    
    public static String getPauseUrl() {
        // Sends only the base uid/devId body, encrypted and signed, after the pause path. The path
        // already ends with '?', so the signed fragment follows directly.
        String url = getWbdBaseUrl() + "/api/bd/music/pause?";
        JSONObject body = buildBaseJson();
        return url + buildSignedParams(body.toString());
    }


    public static String getVipProductsUrl() {
        String url;
        // Uses a fixed http scheme that ignores getSchemeSuffix(), and needs no signature or
        // device parameters.
        if (App.getInstance().isDebugServer()) {
            url =  "http://car-vip-test.tunewave.example/products/tongyong/list?paySrc=zcsd_shop";
        } else {
            url =  "http://car-vip.tunewave.example/products/tongyong/list?paySrc=zcsd_shop";
        }

        return url;
    }

    public static String getHotNewQuKuUrl() {
        // taglistUrl ends with '?', and buildCommonParams() ends with '&', so "ver=1" closes the
        // query without a dangling separator.
        StringBuilder builder = new StringBuilder(taglistUrl);
        builder.append("type=").append("hot_xh_newquku");
        builder.append("&");
        builder.append(buildCommonParams());
        builder.append("ver=1");

        return builder.toString();
    }

    /**
     * Every value is inserted without URL-encoding, and the string always ends with '&'. Each
     * caller relies on that trailing '&' to append its next key directly.
     */
    public static String buildCommonParams() {
        String params = "user=" + DeviceUtils2.getDeviceId() + "&" +
                "randomcode=" + DeviceUtils2.getRandomCode() + "&" +
                "prod=" + DeviceUtils2.appName + "&" +
                "corp=tunewave&" +
                "vipver=" + DeviceUtils2.appVersion + "&" +
                "source=" + DeviceUtils2.source + "&" +
                "packageName=" + DeviceUtils2.getPackageName()+ "&" +
                "packageSign=" + DeviceUtils2.getSha1Signature() + "&";
        return params;
    }

    /**
     * Same device fields as buildCommonParams() minus vipver and the package fields, plus
     * res_https=0, on the artist-picture server. It also ends with '&' for the caller's next key.
     */
    public static String buildArtistBaseUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(artistPicServerUrl);
        sb.append("user=" + DeviceUtils2.getDeviceId() + "&");
        sb.append("randomcode=" + DeviceUtils2.getRandomCode() + "&");
        sb.append("prod=" + DeviceUtils2.appName + "&");
        sb.append("corp=tunewave" + "&");
        sb.append("source=" + DeviceUtils2.source + "&");
        sb.append("res_https=0&");
        return sb.toString();
    }

    /**
     * Returns the host without a trailing slash. Callers append paths that begin with '/'.
     */
    public static String getWbdBaseUrl() {
        if (App.getInstance().isDebugServer()) {
            return "https://test-wbd.tunewave.example";
        }
        return "https://wbd.tunewave.example";
    }

    /**
     * Carries only the base body; the like-count endpoint receives no request-specific fields.
     */
    public static String getVideoLikeUrl() {
        JSONObject body = buildBaseJson();
        return getWbdBaseUrl() + "/api/bd/video/like?" + buildSignedParams(body.toString());
    }

    public static String getVideoRecUrl() {
        JSONObject body = buildBaseJson();
        return getWbdBaseUrl() + "/api/bd/video/rec?" + buildSignedParams(body.toString());
    }

    /**
     * uid is sent as a string, "0" when UserInfoHelper has no user, so the key is never missing.
     * Any JSONException is swallowed, and the object is returned with whatever was added before
     * the failure. Callers that put "devId" again replace this value, because JSONObject.put
     * overwrites an existing key.
     */
    public static JSONObject buildBaseJson() {
        JSONObject body = new JSONObject();
        UserInfo userInfo = UserInfoHelper.getUserInfo();
        String uid = "0";
        if (userInfo != null) {
            uid = userInfo.getUid()+"";
        }
        try {
            body.put("uid", uid);
            body.put("devId", DeviceUtils2.getDeviceId());
            body.put("devId", DeviceUtils2.getDeviceId());
        } catch (Exception e) {
        }
        return body;
    }

    public static String getVideoCategoryUrl() {
        JSONObject body = buildBaseJson();
        return getWbdBaseUrl() + "/api/bd/video/category?" + buildSignedParams(body.toString());
    }

    /**
     * This endpoint is signed over appId + time only, with no encrypted body. tagId is fixed at
     * 171, and the scheme is fixed http for both hosts.
     */
    @SuppressLint("NewApi")
    public static String getPlaysUrl(String authId, int pn, int rn) {
        String time = String.valueOf(System.currentTimeMillis());

        String sign = SignUtils2.sign(authId + time);

        StringBuilder url = App.getInstance().isDebugServer() ? new StringBuilder(
                "http://test-wbd.tunewave.example/api/internal/bd/getPlays?") : new StringBuilder(
                "http://wbd.tunewave.example/api/internal/bd/getPlays?");

        url.append("appId=").append(authId).
                append("&tagId=").append(171).
                append("&pn=").append(pn).
                append("&rn=").append(rn).
                append("&sign=").append(sign).
                append("&time=").append(time);
        return url.toString();
    }

    /**
     * Builds a '&'-led query. uid is included only when it is non-empty and not "0". Both mac and
     * hd carry the random code, and dev joins manufacturer, model and device with unencoded
     * spaces.
     */
    public static String buildRegisterUrl(String uid) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(uid) && !uid.equals("0")) {
            sb.append("&uid=");
            sb.append(uid);
        }
        sb.append("&mac=").append(DeviceUtils2.getRandomCode());
        sb.append("&hd=").append(DeviceUtils2.getRandomCode());
        sb.append("&vmac=").append("");
        sb.append("&ver=").append(DeviceUtils2.appName);
        sb.append("&src=").append(DeviceUtils2.source);
        sb.append("&dev=").append(Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE);
        String params = sb.toString();
        // The unencoded registration query is written to the info log here, and the final URL
        // after encoding.
        KuwoLog.info("appid", "url: " + regUrl + params);
        byte[] body = params.getBytes();
        // The plain query is encoded with CodecUtils.encodeWithKey. The result is regUrl +
        // plaintext byte count + "&" + cipher: a 120-byte query gives "…regsvr.auth?120&<cipher>".
        // The length is taken before encoding, so it must be computed from body, not from cipher.
        String cipher = new String(CodecUtils.encodeWithKey(body, body.length, "YOUR_REGISTER_KEY"));
        String url = regUrl + body.length + "&" + cipher;
        KuwoLog.info("appid", "url: " + url);
        return url;
    }

    /**
     * 本地埋点
     */
    public static String getIlogUrl() {
        // Encrypted mobi URL whose only own parameter is the ilog type.
        return buildMobiUrl("type=ilog");
    }

    /**
     * 音乐播放埋点
     */
    public static String getLogUrl() {
        // Returns the field unchanged; no parameters are added, so the caller supplies the log
        // payload.
        return logUrl;
    }

    /**
     * 新歌新曲
     */
    public static String getNewQuKuUrl() {
        // Unlike getHotNewQuKuUrl, nothing follows the common parameters, so this URL ends with a
        // trailing '&'.
        StringBuilder builder = new StringBuilder(taglistUrl);
        builder.append("type=").append("new_xh_newquku");
        builder.append("&");
        builder.append(buildCommonParams());
        return builder.toString();
    }

    /**
     * Needs non-null user info from UserInfoManager. devid falls back to the device id only when
     * the uid is 0 and the app uid is empty; a logged-in user with an empty app uid sends an empty
     * devid.
     */
    public static String getRcmDiscoverUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append("https://mobi.tunewave.example/mobi.s?f=web&q=12345&type=rcm_discover&");
        sb.append("uid=");
        UserInfo info = UserInfoManager.getInstance().getUserInfo();
        int uid = info.getUid();
        sb.append(uid);
        sb.append("&devid=");
        String devid = DeviceUtils2.getAppUid();
        if (uid == 0 && TextUtils.isEmpty(devid)) {
            sb.append(DeviceUtils2.getDeviceId());
        } else {
            sb.append(devid);
        }
        sb.append("&randomcode=");
        sb.append(DeviceUtils2.getRandomCode());
        sb.append("&source=");
        sb.append(DeviceUtils2.source);
        sb.append("&version=");
        sb.append(DeviceUtils2.appName);
        sb.append("&num=40");
        sb.append("&r=");
        // The Random is seeded with the current time, so calls made in the same millisecond
        // produce the same r value, and calls in different milliseconds usually differ.
        sb.append(new Random(System.currentTimeMillis()).nextInt());

        return sb.toString();
    }

    /**
     * 热词
     */
    public static String getHotWordsUrl() {
        // buildMobiUrl prefixes buildCommonParams() again, so the encrypted query carries the
        // common fields twice, followed by the hot-words type with uid=0.
        StringBuffer sb = new StringBuffer(buildCommonParams());
        sb.append("type=hot_words&kset=dp&uid=0");
        return buildMobiUrl(sb.toString());
    }

    /**
     * The body is encrypted with ByteCipher.encryptBytes and secretKey, a different call from the
     * key/iv routine used by buildMobiUrl. It is then encoded and appended to url as is, so url
     * must already end with its "q=" marker.
     */
    public static String appendEncryptedBody(String url, byte[] bodyBytes) {

        new String(bodyBytes);

        byte bodyContentBytes[] = ByteCipher.encryptBytes(bodyBytes, ByteCipher.secretKey);

        url = url + new String(CodecUtils.encode(bodyContentBytes, bodyContentBytes.length));

        return url;
    }

    /**
     * 发送短信
     * @param phone 手机号码
     */
    public static String buildSmsSendUrl(String phone) {
        // Builds a plain query with mobile, type 4 and a millisecond timestamp, then a secret
        // derived from them. Device parameters are appended, and the whole query is encrypted into
        // the send_sms URL.
        StringBuilder sb = new StringBuilder();
        sb.append("mobile=").append(phone);
        sb.append("&type=").append(4);
        sb.append("&tm=");
        long time = System.currentTimeMillis();
        sb.append(time);
        String content = "YOUR_SMS_SECRET_SALT";
        // secret = upper(MD5(salt)) + upper(MD5(phone + "4" + tm)). For phone "p" and time 1000,
        // the second hash input is "p41000". The same time value must be used here and in tm
        // above, or the secret no longer matches the sent fields.
        String secret = Md5Utils.md5(content).toUpperCase() + Md5Utils.md5(phone + "" + 4 + time).toUpperCase();
        // The concatenated uppercase hex pair is hashed once more and uppercased again, giving a
        // single 32-character value.
        String newSecret = Md5Utils.md5(secret).toUpperCase();
        sb.append("&secret=").append(newSecret);
        StringBuilder urlBuilder = new StringBuilder(arUrl);
        urlBuilder.append("/tunewave/send_sms?f=ar&q=");
        String params = appendDeviceParams(sb);
        byte[] body = params.getBytes();
        return  appendEncryptedBody(urlBuilder.toString(), body);
    }

    /**
     * 根据派单id查询订单状态
     *
     * @param orderId    派单id
     */
    public static String getOrderStatusUrl(String orderId) {
        // orderId is appended without URL-encoding, after the host chosen from the debug flag.
        StringBuilder sb = new StringBuilder();
        if (App.getInstance().isDebugServer()) {
            sb.append("http" + getSchemeSuffix() + "://car-vip-test.tunewave.example/vehicle/orderstatus?");
        } else {
            sb.append("http" + getSchemeSuffix() + "://car-vip.tunewave.example/vehicle/orderstatus?");
        }
        sb.append("orderId=").append(orderId);
        sb.append("&paySrc=").append("zcsd_shop");
        return sb.toString();
    }

    /**
     * 获取appId
     */
    public static String getAppIdUrl(String deviceName) {
        // deviceName is sent as appId. Device id and random code identify the device, and nonce is
        // a fixed 2 rather than a per-call value.
        StringBuilder sb = new StringBuilder();
        if (App.getInstance().isDebugServer()) {
            sb.append("https://test-wbd.tunewave.example");
        } else {
            sb.append("https://wbd.tunewave.example");
        }
        sb.append("/api/internal/bd/appId?");
        sb.append("appId=").append(deviceName);
        sb.append("&devId=").append(DeviceUtils2.getDeviceId());
        sb.append("&randomcode=").append(DeviceUtils2.getRandomCode());
        sb.append("&nonce=2");
        return sb.toString();
    }

    /**
     * 音乐库搜索
     *
     * @param pn 分页起始页数
     * @param pagesize 分页每页数据量
     */
    public static String getMusicSearchUrl(String key, int pn, int pagesize) {
        // Music-library variant of the search URL, with ft=music plus the ksong item set, hasmkv
        // and zt flags. key must arrive URL-encoded.
        StringBuilder builder = new StringBuilder(searchUrl);
        builder.append("&all=").append(key);
        builder.append("&pn=").append(pn);
        builder.append("&rn=").append(pagesize);
        builder.append("&uid=").append(DeviceUtils2.getAppUid());
        builder.append("&ver=").append(DeviceUtils2.appName);
        builder.append("&ft=").append("music");
        builder.append("&mobi=").append(1);
        builder.append("&cluster=0&strategy=2012&encoding=utf8&rformat=json&mobi=1&itemset=ksong&hasmkv=1&zt=1");
        builder.append("&vipver=").append(DeviceUtils2.appVersion);
        return builder.toString();
    }

    /**
     * mgxh推荐服务url
     */
    public static String getMgxhRecommendUrl() {
        // mgxhUrl ends with '&' and the common parameters end with '&', so uid starts cleanly.
        // loginUid is added only when user info is non-null.
        StringBuffer stringBuffer = new StringBuffer(mgxhUrl);
        stringBuffer.append(buildCommonParams());
        stringBuffer.append("uid=").append(DeviceUtils2.getAppUid());
        UserInfoManager userInfoManager = UserInfoManager.getInstance();
        UserInfo userInfo = userInfoManager.getUserInfo();
        if (userInfo != null) {
            stringBuffer.append("&loginUid=").append(userInfo.getUid());
        }
        stringBuffer.append("&apiv=10");
        stringBuffer.append("&dailyrec=1");
        stringBuffer.append("&showFans=0");
        stringBuffer.append("&mobileType=ar");
        return stringBuffer.toString();
    }

    /**
     * 查询歌手信息
     */
    public static String getArtistInfoUrl(String id) {
        // A basedata endpoint taking the common parameters in clear text. The artist id follows,
        // and fans=1 requests fan data.
        StringBuilder builder = new StringBuilder("http" + getSchemeSuffix() + "://mobilebasedata.tunewave.example/basedata.s?type=get_artist_info&");
        builder.append(buildCommonParams());
        builder.append("id=").append(id);
        builder.append("&fans=1");
        return builder.toString();
    }

    /**
     * 数据埋点
     */
    public static String getClogUrl() {
        // Encrypted mobi URL whose only own parameter is the clog type.
        return buildMobiUrl("type=clog");
    }

    /**
     * 搜索提示
     */
    public static String getTipsUrl(String searchKey) {
        // searchKey must be non-null; URLEncoder throws a NullPointerException on null. The
        // fallback uses the one-argument encoder, which encodes with the platform default charset.
        String keyword;
        try {
            keyword = "type=tips&encode=utf8&word=" + URLEncoder.encode(searchKey, "utf-8");
        } catch (UnsupportedEncodingException e) {
            keyword = "type=tips&encode=utf8&word=" + URLEncoder.encode(searchKey);
            e.printStackTrace();
        }
        return buildMobiUrl(keyword);
    }

    /**
     * The map is turned into JSON, encrypted with ByteCipher's key and iv, encoded, and placed
     * after "from=kwCar&q=". If any step throws, route is still null and null is returned.
     * getZoneUrl then produces a URL ending in "null".
     */
    public static String buildZoneParams(int offset, int count) {
        StringBuilder params = new StringBuilder("from=kwCar&q=");
        Map<String, Object> paramsMap = new HashMap<>(5);
        paramsMap.put("id", 138);
        paramsMap.put("start", offset);
        paramsMap.put("count", count);
        // channel and ver are stored with embedded double quotes inside the map value, while the
        // numeric entries are stored as plain numbers.
        paramsMap.put("channel", "\"zcsd_shop\"");
        paramsMap.put("ver", "\"2.6.7.2\"");
        // The timestamp makes each encrypted payload different even for the same offset and count.
        paramsMap.put("timestamp", System.currentTimeMillis());
        String route = null;
        try {
            String content = NumberUtils.mapToJson(paramsMap);
            KuwoLog.verbose("UrlManagerUtils", "buildZoneParams: 专区请求加密前的参数:"+content);
            byte[] utf8Bytes = content.getBytes();
            byte[] data = ByteCipher.encrypt(utf8Bytes, utf8Bytes.length, ByteCipher.key, ByteCipher.iv);
            route = new String(CodecUtils.encode(data, data.length));
            params.append(route);
            route = params.toString();
            KuwoLog.verbose("UrlManagerUtils", "buildZoneParams: 专区请求的参数:"+route);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return route;
    }


    /**
     * 获取播放url
     */
    public static String getConvertUrl(int rid, String plystar, String quality, String isHttp) {
        // br and sig default to "0" when quality or isHttp is empty. plystar is sent as format
        // unchanged, and network is the current network name; everything is encrypted through
        // buildMobiUrl.
        StringBuilder sb = new StringBuilder();
        sb.append("type=convert_url2");
        sb.append("&br=");
        sb.append(TextUtils.isEmpty(quality) ? "0" : quality);
        sb.append("&format=");
        sb.append(plystar);
        sb.append("&sig=");
        sb.append(TextUtils.isEmpty(isHttp) ? "0" : isHttp);
        sb.append("&rid=");
        sb.append(rid);
        sb.append("&network=");
        sb.append(NetworkStateUtil.getNetworkName());
        return buildMobiUrl(sb.toString());
    }


    /**
     * 获取LocationId的请求URL
     *
     * @return URL字符串
     */
    public static String getLocationUrl() {
        // The loginUid key is always sent with an empty value, followed by device id, random code,
        // app uid and product name in clear text.
        StringBuffer locationUrlBuffer = new StringBuffer(locationIdUrl);
        locationUrlBuffer.append("loginUid=");
        String loginUid = "";
        locationUrlBuffer.append(loginUid);
        locationUrlBuffer.append("&");
        locationUrlBuffer.append("user=").append(DeviceUtils2.getDeviceId()).append("&");
        locationUrlBuffer.append("randomcode=").append(DeviceUtils2.getRandomCode()).append("&");
        locationUrlBuffer.append("appUid=").append(DeviceUtils2.getAppUid()).append("&");
        locationUrlBuffer.append("prod=").append(DeviceUtils2.appName);
        return locationUrlBuffer.toString();
    }

    public static String getAudioQueryUrl(long rid, String ply, String bitrate, String sig) {
        // The query holds only the id: for rid 42 the URL ends with "?op=query&ids=42".
        StringBuilder builder = new StringBuilder("http" + getSchemeSuffix() + "://musicpay30.tunewave.example/audi.tion");
        builder.append("?op=query&ids=").append(rid);
        return builder.toString();
    }

    /**
     * Returns "" for a null music. Local files send a file-name hash from FileHasher, and online
     * tracks send an empty filename. duration is multiplied by 1000, so a 215 becomes 215000 in
     * the lyric request's millisecond duration.
     */
    public static String getMusicLyricUrl(Music music) {
        if (music != null) {
            if (music.isLocalFile()) {
                String hash = FileHasher.getFileName(music.filePath);
                String url = getLyricUrl(music.rid, music.name, music.artist, hash, music.duration * 1000);
                return url;
            } else {
                String url = getLyricUrl(music.rid, music.name, music.artist, "", music.duration * 1000);
                return url;
            }
        }
        return "";
    }


    /**
     * 专区url
     */
    public static String getZoneUrl(TagInfo info, int offset, int count) {
        // Always uses the production wbd host with no debug switch. The zone id, paging and
        // timestamp all come from buildZoneParams.
        return "https://wbd.tunewave.example/api/internal/bd/zone?" + buildZoneParams(offset, count);
    }

    /**
     * Text fields are UTF-8 URL-encoded, and empty ones keep their key with no value. rid is
     * included only when positive, so local files with rid 0 are matched by name, artist, hash and
     * duration alone.
     */
    public static String getLyricUrl(long rid, String name, String artist, String hash, int durationMilSec) {
        StringBuilder sb = new StringBuilder();
        sb.append("type=lyric");
        try {
            if (TextUtils.isEmpty(name)) {
                sb.append("&songname=");
            } else {
                sb.append("&songname=" + URLEncoder.encode(name, "utf-8"));
            }
            if (TextUtils.isEmpty(artist)) {
                sb.append("&artist=");
            } else {
                sb.append("&artist=" + URLEncoder.encode(artist, "utf-8"));
            }
            if (TextUtils.isEmpty(hash)) {
                sb.append("&filename=");
            } else {
                sb.append("&filename=" + URLEncoder.encode(hash, "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append("&duration=" + durationMilSec);
        sb.append("&req=2");
        sb.append("&lrcx=1");
        if (rid > 0) {
            sb.append("&rid=" + rid);
        }
        sb.append("&encode=utf8");
        return buildMobiUrl(sb.toString());
    }

    public static String getSonglistInfoUrl(long listId) {
        // Playlist info from the basedata endpoint, with the common parameters in clear text, the
        // list id and apiv=3.
        StringBuilder sb = new StringBuilder("http" + getSchemeSuffix() + "://mobilebasedata.tunewave.example/basedata.s?type=get_songlist_info2&");
        sb.append(buildCommonParams());
        sb.append("id=").append(listId);
        sb.append("&apiv=3");
        return sb.toString();
    }

    public static String getBangInfoUrl(long bangId) {
        // Chart info from the basedata endpoint. The bang id follows the common parameters, and
        // fq=1 is fixed.
        StringBuilder builder = new StringBuilder("http" + getSchemeSuffix() + "://mobilebasedata.tunewave.example/basedata.s?type=get_bang_info_m&");
        builder.append(buildCommonParams());
        builder.append("id=").append(bangId);
        builder.append("&fq=1");
        return builder.toString();
    }


    /**
     * Builds an unsigned request: appId, uid and sid are appended as given, with only a time value
     * added.
     */
    public static String getTokenUrl(String deivceType, String dev, String uid, String sid) {
        StringBuilder url = App.getInstance().isDebugServer() ? new StringBuilder(
                "http" + getSchemeSuffix() + "://test-wbd.tunewave.example/api/bd/user/get_token?") :
                new StringBuilder("http" + getSchemeSuffix() + "://wbd.tunewave.example/api/bd/user/get_token?");
        String time = String.valueOf(System.currentTimeMillis());
        url.append("appId=").append(deivceType).
                append("&uid=").append(uid).
                append("&sid=").append(sid).
                append("&time=").append(time);
        return url.toString();
    }


    /**
     * page is zero-based and converted to an item offset: page 2 with pageSize 20 gives start=40.
     * The host is fixed production over http, and the response format is xml.
     */
    public static String getDailyLatestSongUrl(int page, int pageSize) {

        StringBuilder sb = new StringBuilder("http://wbd.tunewave.example/api/internal/bd/daily_latest_song?format=xml&");
        sb.append(buildCommonParams());
        sb.append("start=").append(page * pageSize);
        sb.append("&count=").append(pageSize);
        return sb.toString();
    }


    /**
     * key is URL-encoded once here, so the search builders it calls must not encode it again. If
     * encoding fails, the raw key is used. A null key or type throws a NullPointerException.
     */
    public static String getSearchUrl(String key, ListType2 type, int page, int pageSize) {
        try {
             key = URLEncoder.encode(key, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }

        String result = null;
        // SEARCH_MV is routed to the music-library search. Any type without a case leaves result
        // null, and the method returns null.
        switch (type) {
            case SEARCH_ALL:
                result = getSearchAllUrl(key, page, pageSize);
                break;
            case SEARCH_ALBUM:
                // 搜索专辑url
                result = albumSearchUrl(key, page, pageSize);
                break;

            case SEARCH_ARTIST:
                // 搜索歌手url
                result = artistSearchUrl(key, page, pageSize);
                break;

            case SEARCH_MV:
                // 音乐库搜索
                result = getMusicSearchUrl(key, page, pageSize);
                break;

            case SEARCH_PLAYLIST:
                // 搜索歌单url
                result = playlistSearchUrl(key, page, pageSize);
                break;

            default:
                break;
        }

        // srcfrom is added only to a built URL, so a null result stays null instead of becoming
        // "null&srcfrom=…".
        if (result != null) {
            result += "&srcfrom=sdk_zcsd_shop";
        }

        return result;
    }
    /**
     * 音乐聚合搜索
     */

    public static String getSearchAllUrl(String key, int pn, int pagesize) {
        // Aggregate search: the same fields as the music search but with vermerge=1 and without
        // the ksong item flags. key must arrive URL-encoded.
        StringBuilder builder = new StringBuilder(searchUrl);
        builder.append("&all=").append(key);
        builder.append("&pn=").append(pn);
        builder.append("&rn=").append(pagesize);
        builder.append("&uid=").append(DeviceUtils2.getAppUid());
        builder.append("&ver=").append(DeviceUtils2.appName);
        builder.append("&ft=").append("music");
        builder.append("&cluster=0&strategy=2012&encoding=utf8&rformat=json"
                + "&vermerge=1&mobi=1");
        builder.append("&vipver=").append(DeviceUtils2.appVersion);
        return builder.toString();
    }


    /**
     * Logged-out users send uid=0 and sid=0. devid and randomcode both carry the random code, and
     * pid is added only when style is 1; other styles send no rid.
     */
    public static String getMusicFormatsUrl(int style, long rid) {
        StringBuilder sb = new StringBuilder(playlistServerUrl);
        UserInfo user = UserInfoHelper.getUserInfo();
        sb.append("?op=").append("getmusicformats");
        if (user == null) {
            sb.append("&uid=").append(0);
            sb.append("&sid=").append(0);
        } else {
            sb.append("&uid=").append(user.getUid());
            sb.append("&sid=").append(user.getSessionId());
        }
        sb.append("&fmt=").append("mobile");
        sb.append("&devid=").append(DeviceUtils2.getRandomCode());
        sb.append("&randomcode=").append(DeviceUtils2.getRandomCode());
        sb.append("&ver=").append(DeviceUtils2.appVersion);
        sb.append("&type=").append(style);
        sb.append("&client=").append("android");
        if (style == 1) {
            sb.append("&pid=").append(rid);
        }
        return sb.toString();
    }


    /**
     * Builds a single-id lookup: rid 42 gives "RID=MUSIC_42" with JSON output in UTF-8.
     */
    public static String getMusicInfoUrl(long rid) {
        StringBuilder sb = new StringBuilder();
        sb.append("http" + getSchemeSuffix() + "://search.tunewave.example/r.s?RID=MUSIC_");
        sb.append(rid);
        sb.append("&rformat=json");
        sb.append("&encoding=utf8");
        return sb.toString();
    }


    /**
     * Returns null for a null or empty list. Only the first 30 ids are used, and the rest are
     * dropped, so longer lists must be split by the caller. A null element throws when unboxed.
     */
    public static String getMusicListUrl(List<Long> rids) {
        if ((rids != null) && (rids.size() > 0)) {
            String url = "http" + getSchemeSuffix() + "://search.tunewave.example/r.s?";
            // at most 30 songs per request
            for (int i = 0; i < Math.min(rids.size(), 30); i += 1) {
                long rid = rids.get(i).longValue();
                if (i == 0) {
                    // Each id is followed by "%20", an encoded space, including the last one: rids
                    // [5, 7] give "RID=MUSIC_5%20MUSIC_7%20&rformat=json&encoding=utf8".
                    url += "RID=MUSIC_" + rid + "%20";
                } else {
                    url += "MUSIC_" + rid + "%20";
                }
            }
            url += "&rformat=json" + "&encoding=utf8";
            return url;
        }
        return null;
    }

    /**
     * A negative start omits both start and count, leaving paging to the server. issub is added
     * only when non-null, and the query is encrypted through buildMobiUrl.
     */
    public static String getFanListUrl(long beanId, int start, int count, String issub) {
        StringBuilder sb = new StringBuilder();
        sb.append("type=fan_List");
        sb.append("&id=").append(beanId);
        if (start >= 0) {
            sb.append("&start=").append(start);
            sb.append("&count=").append(count);
        }
        if (issub != null) {
            sb.append("&issub=").append(issub);
        }
        return buildMobiUrl(sb.toString());
    }

    /**
     * Builds the plain query from the list type's value and per-type fields, then paging, digest
     * and the fixed feature flags. It encrypts the query on one of three hosts chosen by type;
     * types without a case get no extra fields.
     */
    public static String getQuKuListUrl(ListType2 type, long beanId, int start, int count, String content, String digest
            , final String fm, final int order, final long bangId) {
        StringBuilder sb = new StringBuilder();

        // Each case appends fields for its own type only. LIBRARY_TEMPLATE_AREA and
        // LIBRARY_SUBLIST share the same rules: showtype, id, order only when positive, and bangid
        // only when digest is "2" and bangId is positive.
        sb.append("type=").append(type.getTypeValue());
        switch (type) {

            case LIBRARY_ARTIST_MUSIC_LIST:
                sb.append("&id=").append(beanId);
                sb.append("&key=").append(content);
                sb.append("&order=").append(3);
                break;
            case LIBRARY_ARTIST_ALBUM_LIST:
                sb.append("&artist_id=").append(beanId);
                break;
            case LIBRARY_TEMPLATE_AREA:
                sb.append("&showtype=").append(1);
                sb.append("&id=").append(beanId);
                if (order > 0) {
                    sb.append("&order=").append(order);
                }
                if ("2".equals(digest) && bangId > 0) {
                    sb.append("&bangid=").append(bangId);
                }
                break;
            case MUSIC_LIBRARY:
                sb.append("&uid=").append(DeviceUtils2.getAppUid());
                sb.append("&hasring=1&pcv=v1");
                break;
            case LIBRARY_SUBLIST:
                sb.append("&showtype=").append(1);
                sb.append("&id=").append(beanId);
                if (order > 0) {
                    sb.append("&order=").append(order);
                }
                if ("2".equals(digest) && bangId > 0) {
                    sb.append("&bangid=").append(bangId);
                }
                break;
            case PANCONTENT_SUBLIST:
                sb.append("&id=").append(beanId);
                break;
            case PERSONAL_RECOMMEND:
                sb.append("&noautoplay=1");
                sb.append("&hasrecgd=2");
                sb.append("&uid=").append(DeviceUtils2.getAppUid());
                break;
            case RECOMMEND:
                sb.append("&noautoplay=1");
                sb.append("&uid=").append(DeviceUtils2.getAppUid());
                break;
        }
        // Paging is sent only when start is non-negative, the same rule as getFanListUrl.
        if (start >= 0) {
            sb.append("&start=").append(start);
            sb.append("&count=").append(count);
        }

        // digest is left out for artist music lists and for an empty digest.
        if (ListType2.LIBRARY_ARTIST_MUSIC_LIST != type && !TextUtils.isEmpty(digest)){
            sb.append("&digest=").append(digest);
        }
        sb.append("&hasmv=1"); // 是否取 MV,0：不取，1：取
        sb.append("&hasinner=1"); // 是否取站内歌曲，0：不取，1：取
        // The two recommend types use kset=nandroid. Every other type uses kset=pad unless digest
        // is "32", which sends no kset at all.
        if (ListType2.RECOMMEND == type || ListType2.PERSONAL_RECOMMEND == type) {
            sb.append("&kset=nandroid");
        } else {
            if (!"32".equals(digest)) {
                sb.append("&kset=pad");
            }
        }

        // Worked example: LIBRARY_SUBLIST with id 9, start 0, count 30, digest "2", order 0 and
        // bangId 0 yields
        // "type=<v>&showtype=1&id=9&start=0&count=30&digest=2&hasmv=1&hasinner=1&kset=pad&hasad=1&hsy=1&isnew=2&newcate=1".
        // That query goes to buildNmSublistUrl.
        if (ListType2.PERSONAL_RECOMMEND == type || ListType2.RECOMMEND == type
        ||ListType2.MUSIC_LIBRARY==type ||ListType2.LIBRARY_SUBLIST==type) {
            sb.append("&hasad=1"); // 是否请求广告
            sb.append("&hsy=1");
            sb.append("&isnew=2");
            sb.append("&newcate=1");
        }

        String url = sb.toString();
        // The unencrypted query is logged before it is encrypted.
        KuwoLog.info("UrlManagerUtils", "ys:ui|get quku data url= " + sb.toString());

        // LIBRARY_SUBLIST must be checked first, because the next branch would otherwise send it
        // to the mobi host.
        if (ListType2.LIBRARY_SUBLIST == type) {
            return buildNmSublistUrl(url);
        }

        if(ListType2.PERSONAL_RECOMMEND != type){
            return buildMobiUrl(url);
        } else {
            return buildNmobiUrl(url);
        }

    }


    /**
     * recUrl ends with '?', so this query begins "?&cmd=". The uid field always comes from
     * UserInfoManager's current user, which must be non-null. The arguments map as id to rid, sid
     * to plnum and uid to musicnum.
     */
    public static String getPlaylistCmdUrl(final String type, final long id, final int sid, final int uid) {
        int userId = UserInfoManager.getInstance().getUserInfo().getUid();
        StringBuilder recImageUrl = new StringBuilder(recUrl);
        recImageUrl.append("&cmd=").append(type);
        recImageUrl.append("&uid=").append(userId);
        recImageUrl.append("&devid=").append(DeviceUtils2.getAppUid());
        recImageUrl.append("&rid=").append(id);
        recImageUrl.append("&plnum=").append(sid);
        recImageUrl.append("&musicnum=").append(uid);
        return recImageUrl.toString();
    }

    /**
     * Returns the uid/sid pair followed by the device fields from appendDeviceParams, all
     * unencrypted.
     */
    public static String buildUidSidParams(String uid, String sid) {
        StringBuilder sb = new StringBuilder();
        sb.append("uid=").append(uid);
        sb.append("&sid=").append(sid);
        return appendDeviceParams(sb);
    }

    /**
     * The host is chosen by isTest rather than the global debug flag. token is appended without
     * URL-encoding, and dev_id falls back to "0" when the app uid is empty.
     */
    public static String getDecryptTokenUrl(String servid, String token, boolean isTest) {
        StringBuffer sb = new StringBuffer();
        if (isTest) {
            sb.append("https://test-wbd.tunewave.example");
        } else {
            sb.append("https://wbd.tunewave.example");
        }

        sb.append("/api/internal/bd/decrypt_token?");
        sb.append("isBind=2").append("&token=").append(token);
        sb.append("&appId=").append(servid).append("&dev_id=");
        String uid = DeviceUtils2.getAppUid();
        sb.append(TextUtils.isEmpty(uid) ? "0" : uid);

        return sb.toString();
    }

    /**
     * Appends to the caller's builder and returns its full contents, so the passed StringBuilder
     * is changed as well. The first appended key starts with '&', so sb must already hold at least
     * one parameter.
     */
    public static String appendDeviceParams(StringBuilder sb) {
        String ret = Build.MODEL;
        if (ret.contains(" ")) {
            // Spaces are removed from the model before URL-encoding, so "A B 1" is sent as
            // devType=AB1.
            ret = ret.replaceAll(" ", "");
        }
        sb.append("&src=" + DeviceUtils2.source);
        sb.append("&version=" + DeviceUtils2.appVersion);
        sb.append("&dev_id=");
        String uid = DeviceUtils2.getAppUid();
        sb.append(TextUtils.isEmpty(uid) ? "0" : uid);
        sb.append("&dev_name=" + DeviceUtils2.appName);
        try {
            sb.append("&devType=");
            sb.append(URLEncoder.encode(ret, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        sb.append("&sx=");
        sb.append(DeviceUtils2.getShortId());
        sb.append("&from=android");

        sb.append("&devResolution=");
        // The resolution is width*height, for example "1920*720", with '*' left unencoded.
        sb.append(DeviceUtils2.screenWidth + "*" +
                DeviceUtils2.screenHeight);

        return sb.toString();
    }
    /**
     * 获取排行榜url
     *
     * @param page 页码
     * @param count 每页数量
     */
    public static String getTagListUrl(TagInfo info, int page, int count) {
        // start is derived from a zero-based page: page 3 with count 25 gives start=75. The common
        // parameters come last, so the URL ends with '&'.
        StringBuilder builder = new StringBuilder(mobicaseUrl);
        builder.append("taglist.jsp?");
        builder.append("type=").append(info.getType().getTypeValue());
        builder.append("&digest=").append(info.getDigest());
        builder.append("&start=").append(page * count);
        builder.append("&count=").append(count);
        builder.append("&id=").append(info.getId());
        builder.append("&").append(buildCommonParams());
        return builder.toString();
    }

    /**
     * Personal-zone data for peopleId, with snu=1 and apiv=11. The TagInfo supplies only the
     * digest, and the query is encrypted through buildMobiUrl.
     */
    public static String getQzDataUrl(TagInfo info, long peopleId) {

        StringBuilder builder = new StringBuilder();
        builder.append("type=get_qz_data");
        builder.append("&uid=").append(DeviceUtils2.getAppUid());
        builder.append("&id=").append(peopleId);
        builder.append("&snu=" + 1);
        builder.append("&apiv=11");
        builder.append("&digest=").append(info.getDigest());

        return buildMobiUrl(builder.toString());
    }

    /**
     * random is sent as tm. Mobile and code are appended raw, then the device fields, and the
     * whole query is encrypted into the login_sms URL by appendEncryptedBody.
     */
    public static String getLoginSmsUrl(String mobile, String code, String random) {
        StringBuilder sb = new StringBuilder();
        sb.append("mobile=").append(mobile).append("&code=").append(code);
        sb.append("&tm=").append(random);
        StringBuilder urlBuilder = new StringBuilder(arUrl);
        urlBuilder.append("/tunewave/login_sms?f=ar&q=");
        String params = appendDeviceParams(sb);
        return appendEncryptedBody(urlBuilder.toString(), params.getBytes());
    }

    /**
     * 热门曲库
     *
     * @param offset 起始位置
     * @param count 数量
     * @param type 1:hot 2:new
     */
    public static String getHotTagListUrl(int offset, final int count, int type) {
        // digest is fixed at 10000. type 1 adds format=hot and type 2 adds format=new; any other
        // type sends no format.
        StringBuilder builder = new StringBuilder(mobicaseUrl);
        builder.append("taglist.jsp?");
        builder.append("type=");
        builder.append("hot_taglist");
        builder.append("&digest=");
        builder.append(10000);
        builder.append("&start=");
        builder.append(offset);
        builder.append("&count=");
        builder.append(count);
        if (type == 1) {
            builder.append("&format=");
            builder.append("hot");
        } else if (type == 2) {
            builder.append("&format=");
            builder.append("new");
        }
        builder.append("&isnew=1");
        return builder.toString();
    }

    /**
     * 获取会员列表
     *
     * @param offset 从0开始的页码
     * @param pageSize 每页数量
     */
    public static String getVipSongListUrl(int offset, final int pageSize) {

        App.getInstance().isDebugServer();
        StringBuilder sb = new StringBuilder("http://vip1.tunewave.example/vip_adv/v2/vipzone/carSongList?type=hot&");

        // offset is a zero-based page and is shifted to the server's one-based page: offset 0
        // becomes page=1. The host is fixed production over http.
        offset += 1;
        sb.append("page=").append(offset);
        sb.append("&").append("pageSize=").append(pageSize);
        return sb.toString();
    }

    /**
     * 关注列表
     */
    public static String getPidByUidUrl(long uid, final int count, int start) {
        // artistFeedsUrl ends with '?', and the common parameters end with '&', so f=web follows
        // without an extra separator.
        StringBuilder builder = new StringBuilder(artistFeedsUrl);
        builder.append(buildCommonParams());
        builder.append("f=web&type=get_pid_by_uid");
        builder.append("&uid=").append(uid);

        builder.append("&count=").append(count);
        builder.append("&start=").append(start);

        return builder.toString();
    }

    /**
     * 歌单喜欢
     *
     * @param op 操作类型：喜欢/取消喜欢
     * @param pid 歌单id
     */
    public static String getPlaylistLikeUrl(String op, String pid, String uid, String sid) {
        // Uses a literal host rather than the playlistServerUrl field. op becomes act and pid
        // becomes sourceid, and all values are appended without URL-encoding.
        StringBuilder builder = new StringBuilder("http" + getSchemeSuffix() + "://nplserver.tunewave.example/pl.svc");
        builder.append("?op=like&type=PLAYLIST");
        builder.append("&bigid=1&act=" + op + "&uid=" + uid + "&sid=" + sid + "&sourceid=" + pid);
        return builder.toString();
    }

    /**
     * 获取关注动态url
     */
    public static String getArtistFeedUrl(String type,int cmd, int uid, long sid) {

        // artistFeedsUrl ends with '?', so the query begins "?&uid=". cmd is sent as digest and
        // sid as a number.
        StringBuilder builder = new StringBuilder(artistFeedsUrl);
        builder.append("&uid=").append(uid);
        builder.append("&sid=").append(sid);
        builder.append("&type=").append(type);
        builder.append("&prod=").append(DeviceUtils2.appName);
        builder.append("&source=").append(DeviceUtils2.source);
        builder.append("&digest=").append(cmd);
        builder.append("&f=web&corp=tunewave");
        return builder.toString();
    }

    /**
     * 赞列表
     */
    public static String getLikeListUrl(final int uid, final int count, final int start, final int digest) {
        // Like-list query on the artist feeds server, with the given digest, uid and paging values
        // appended in order.
        StringBuilder builder = new StringBuilder(artistFeedsUrl);
        builder.append("type=get_like_list&f=web");
        builder.append("&digest=").append(digest);
        builder.append("&uid=").append(uid);
        builder.append("&start=").append(start);
        builder.append("&count=").append(count);
        return builder.toString();
    }

    /**
     * Builds the order URL with a hand-written jsonStr value appended without URL-encoding.
     * userName is placed inside quotes without escaping, so it must not contain quotes or
     * backslashes. userInfo, payType and productPackage must be non-null.
     */
    public static String getVehicleOrderUrl(ProductInfo productPackage, OrderPayMgr.PayType payType, UserInfo userInfo) {
        StringBuilder sb = new StringBuilder();
        if (App.getInstance().isDebugServer()) {
            sb.append("http" + getSchemeSuffix() + "://car-vip-test.tunewave.example/vehicle/order?");
        } else {
            sb.append("http" + getSchemeSuffix() + "://car-vip.tunewave.example/vehicle/order?");
        }

        // Only the two continuous-pay types set autoPay to "yes"; every other pay type sends "no".
        boolean continuitypay = payType.equals(OrderPayMgr.PayType.WX_CONTINUITYPAY) || payType.equals(OrderPayMgr.PayType.ALI_CONTINUITYPAY);
        String autoPay = "no";
        if (continuitypay) {
            autoPay = "yes";
        }
        sb.append("platVersion=").append("2.6.7.2");
        sb.append("&").append("uid=").append(userInfo.getUid());
        sb.append("&").append("sid=").append(userInfo.getSessionId());
        sb.append("&").append("jsonStr=").append("{");
        // The cast makes the product a double: cnt 3 and price 15 are sent as "45.0". The same
        // value appears again as the vip item's price.
        sb.append("\"cash\":").append("\"").append((double) productPackage.getCnt() * productPackage.getPrice()).append("\"").append(",");
        sb.append("\"payType\":").append("\"").append(payType.getPaytype()).append("\"").append(",");
        sb.append("\"platform\":").append("\"car\"").append(",");
        sb.append("\"src\":").append("\"calculateMonth\"").append(",");
        sb.append("\"act\":").append("\"OPEN_VIP\"").append(",");
        sb.append("\"clientAct\":").append("\"chezai_normal\"").append(", ");
        sb.append("\"uid\":").append("\"" + userInfo.getUid() + "\"").append(",");
        sb.append("\"userName\":").append("\"").append(userInfo.getUserName()).append("\"").append(",");
        sb.append("\"autoPay\":").append("\"").append(autoPay).append("\"").append(",");
        sb.append("\"paySrc\":").append("\"").append("zcsd_shop").append("\"").append(", ");
        sb.append("\"products\":{");
        sb.append("\"vip\":");
        sb.append("[{");
        sb.append("\"cnt\":").append(productPackage.getCnt()).append(",");
        sb.append("\"id\":").append("\"").append("17").append("\"").append(",");
        sb.append("\"type\":").append("\"").append("vip_17").append("\"").append(",");
        sb.append("\"price\":").append("\"").append((double) productPackage.getCnt() * productPackage.getPrice()).append("\"");
        sb.append("}]");
        sb.append("}}");
        return sb.toString();
    }

    /**
     * Every value is appended without URL-encoding. price is sent as given, so it must match the
     * cash used when the order was created; userInfo must be non-null.
     */
    public static String getDoPayUrl(OrderPayMgr.PayType type, String tradeNo, String price, UserInfo userInfo) {
        StringBuilder sb = new StringBuilder();
        if (App.getInstance().isDebugServer()) {
            sb.append("http" + getSchemeSuffix() + "://car-vip-test.tunewave.example/dopay?");
        } else {
            sb.append("http" + getSchemeSuffix() + "://car-vip.tunewave.example/dopay?");
        }
        sb.append("service=").append("carmusic");
        sb.append("&").append("payType=").append(type.getPaytype());
        sb.append("&").append("platform=").append("car");
        sb.append("&").append("cash=").append(price);
        sb.append("&").append("customerid=").append(tradeNo);
        sb.append("&").append("userName=").append(userInfo.getUserName());
        sb.append("&").append("userId=").append(userInfo.getUid());
        sb.append("&").append("sessionId=").append(userInfo.getSessionId());
        sb.append("&").append("isRedirect=false");
        sb.append("&").append("paySrc=").append("zcsd_shop");
        return sb.toString();
    }

    /**
     * mv is "1" only when the request type is the string "7", otherwise "0". A failed put is
     * ignored, and the body is signed with whatever fields it holds.
     */
    public static String getVideoLikeActionUrl(VideoLikeRequest request) {
        JSONObject body = buildBaseJson();
        try {
            body.put("op", request.getOp());
            body.put("id", request.getId());
            body.put("mv", "7".equals(request.getType()) ? "1" : "0");
        } catch (JSONException e) {
        }
        return getWbdBaseUrl() + "/api/bd/video/like?" + buildSignedParams(body.toString());
    }

    /**
     * Adds key, paging and the all flag to the base body before signing; the key travels inside
     * the encrypted data, not in the query.
     */
    public static String getVideoSearchUrl(VideoSearchRequest request) {
        JSONObject body = buildBaseJson();

        try {
            body.put("key", request.getKey());
            body.put("pn", request.getPageNum());
            body.put("rn", request.getPageSize());
            body.put("all", request.getAll());
        } catch (JSONException e) {}

        return getWbdBaseUrl() + "/api/bd/video/search?" + buildSignedParams(body.toString());
    }

    /**
     * mvId and rate are placed in the encrypted body, and the signed fragment follows the mvUrl
     * path.
     */
    public static String getVideoMvUrl(VideoMvRequest request) {
        JSONObject body = buildBaseJson();
        try {
            body.put("mvId", request.getMvId());
            body.put("rate", request.getRate());
        } catch (JSONException e) {}
        return getWbdBaseUrl() + "/api/bd/video/mvUrl?" + buildSignedParams(body.toString());
    }

    /**
     * firstId and secondId are included only when positive, so 0 or negative ids request the feed
     * without them.
     */
    public static String getVideoFeedUrl(VideoFeedRequest request) {
        JSONObject body = buildBaseJson();
        try {
            long firstId = request.getFirstId();
            if (firstId > 0) {
                body.put("firstId", firstId);
            }
            long secondId = request.getSecondId();
            if (secondId > 0) {
                body.put("secondId", secondId);
            }
        } catch (JSONException e) {
        }
        return getWbdBaseUrl() + "/api/bd/video/feed?" + buildSignedParams(body.toString());
    }

    /**
     * Only the MV id is added to the base body before signing.
     */
    public static String getVideoInfoUrl(VideoInfoRequest request) {
        JSONObject body = buildBaseJson();
        try {
            body.put("mvId", request.getMvId());
        } catch (JSONException e) {
        }
        return getWbdBaseUrl() + "/api/bd/video/info?" + buildSignedParams(body.toString());
    }

    /**
     * The second devId put replaces the device id from buildBaseJson with the random code. The
     * album path segment 501 is fixed.
     */
    public static String getAlbumMusicUrl(AlbumMusicRequest request) {
        JSONObject body = buildBaseJson();
        try {
            body.put("albumId", request.getAlbumId());
            body.put("devId", DeviceUtils2.getRandomCode());
        } catch (JSONException e) {
        }
        return getWbdBaseUrl() + "/api/bd/album/501/music?" + buildSignedParams(body.toString());
    }

    /**
     * Sends the base body with devId replaced by the random code, on the same fixed album path.
     */
    public static String getAlbumUrl(AlbumRequest request) {
        JSONObject body = buildBaseJson();
        try {
            body.put("devId", DeviceUtils2.getRandomCode());
        } catch (JSONException e) {
        }
        return getWbdBaseUrl() + "/api/bd/album/501?" + buildSignedParams(body.toString());
    }

    /**
     * Chooses the builder by the request's runtime class in a fixed order, and the first matching
     * branch wins. Category, recommendation and like-count requests ignore the request's fields,
     * and any other request type returns null.
     */
    public static String getVideoUrl(VideoRequest request) {

        if(request instanceof VideoCategoryRequest) {
            return getVideoCategoryUrl();
        } else if(request instanceof VideoFeedRequest) {
            return getVideoFeedUrl((VideoFeedRequest) request);
        } else if(request instanceof VideoRecRequest) {
            return getVideoRecUrl();
        } else if(request instanceof VideoSearchRequest) {
            return getVideoSearchUrl((VideoSearchRequest) request);
        } else if(request instanceof VideoLikeRequest) {
            return getVideoLikeActionUrl((VideoLikeRequest) request);
        } else if(request instanceof VideoLikeCountRequest) {
            return getVideoLikeUrl();
        } else if(request instanceof VideoMvRequest) {
            return getVideoMvUrl((VideoMvRequest) request);
        } else if(request instanceof VideoInfoRequest) {
            return getVideoInfoUrl((VideoInfoRequest) request);
        } else if(request instanceof AlbumRequest) {
            return getAlbumUrl((AlbumRequest) request);
        } else if(request instanceof AlbumMusicRequest) {
            return getAlbumMusicUrl((AlbumMusicRequest) request);
        }

        return null;
    }

    /**
     * Suffix appended to "http" in every URL; empty keeps plain http.
     */
    public static String getSchemeSuffix() {
        return "";
    }
}
