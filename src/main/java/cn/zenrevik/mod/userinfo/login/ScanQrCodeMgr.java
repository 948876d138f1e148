/*
 * Runs a two-step QR-code login over HTTP. getQrCodeImage first requests a token with device
 * details, keeps it in the shared token field, then downloads the QR image for that token and
 * reports the outcome in a QrCodeResult. checkResult then polls the server once per call with that
 * token and maps the reply to a LoginResult state: 1 logged in, 2 waiting, 3 invalid, 4 network or
 * empty reply. So getQrCodeImage has to succeed before checkResult can mean anything, and a
 * successful login clears the token.
 */
package cn.zenrevik.mod.userinfo.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.zenrevik.base.log.KuwoLog;
import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.http.HttpResult;
import cn.zenrevik.base.http.NetSession;
import cn.zenrevik.base.util.DeviceUtils2;
import cn.zenrevik.base.util.NetworkStateUtil;
import cn.zenrevik.base.util.UrlManager;
import cn.zenrevik.unkeep.user.login.LoginCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanQrCodeMgr extends BaseScanQrCodeMgr {
	/**
	 * Keys read from the server's JSON replies.
	 */
	public static final String KEY_RET = "ret"; //状态码
	public static final String KEY_MSG = "msg";
	public static final String KEY_TOKEN = "token"; //token标记
	public static final String KEY_USER = "userInfo";
	public static final int RET_FAIL = -1;
	/** 获取成功*/
	public static final int RET_SUCCESS = 0;
	/** 等待确认*/
	public static final int RET_WAITING = 1001;
	public static final String MESSAGE_NET_NOT_AVAILABLE = "网络无连接";
	public static final String MESSAGE_INVALID = "二维码已失效";
	public static final String MESSAGE_WAITING = "等待确认";
	public static final String MESSAGE_LOGIN_SUCCESS = "登录成功";
	public static final String MESSAGE_DATA_ERROR = "数据异常";
	public static final String MESSAGE_SUCCESS = "获取成功";
	/**
	 * Added to the check URL so that the server answers as callback({...}); checkResult strips
	 * this wrapper before parsing.
	 */
	public static final String	OP = "?callback=callback";
	public String token = null;
	/**未知错误*/
	public static final int CODE_UNKNOWN = -1;
	/**json数据异常*/
	public static final int CODE_TOKEN_JSON_ERROR = 1;
	/**返回图片报错*/
	public static final int CODE_GET_IMAGE_ERROR = 2;
	/**图片数据异常*/
	public static final int CODE_IMAGE_ERROR = 3;
	/**详细错误信息*/
	public static final String CODE = "code: ";
	@Override
	public QrCodeResult getQrCodeImage() {
		// The code is RET_SUCCESS only on the branch that decodes the image bytes; every other
		// path sets an error code and a message.
		QrCodeResult result = new QrCodeResult();
		boolean isNetAvailable = NetworkStateUtil.isNetworkAvailable();
		if (isNetAvailable) {
			NetSession netSession = new NetSession();
			netSession.setTimeout(10000);
			// 获取token
			// 去掉model中的空格
			String model = Build.MODEL;
			// The model is sent as a URL parameter, so spaces are removed before encoding; for
			// example "Pixel 7" becomes "Pixel7".
			if(Build.MODEL.contains(" ")){
				model = Build.MODEL.replaceAll(" ", "");
			}
			StringBuilder sb = new StringBuilder();

			try {
				sb.append(UrlManager.qrLoginTokenUrl);
				// No '?' or '&' is added here, so the parameters follow qrLoginTokenUrl exactly as
				// it stands.
				sb.append("devId=").append(DeviceUtils2.getAppUid())
						.append("&devName=")
						.append("zcsd_shop")
						.append("&src=").append("zcsd_shop_2.6.7.2")
						.append("&devResolution=" + DeviceUtils2.screenWidth + "*"
								+ DeviceUtils2.screenHeight).append("&from=sdk_car");
				sb.append("&devType=").append(URLEncoder.encode(model, "UTF-8"))
						.append("&version=").append(String.valueOf(2672));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			String jsonStr = null;
			HttpResult res = netSession.get(sb.toString());
			jsonStr = res.getBody();
			int errcode = res.statusCode;
			final String msg = res.statusMessage;
			// An empty body gives CODE_IMAGE_ERROR, with the HTTP status and message in the text,
			// such as "code: 404 Not Found".
			if (TextUtils.isEmpty(jsonStr)) {
				result.setCode(CODE_IMAGE_ERROR);
				result.setMessage(CODE + errcode + " " + msg);
				return result;
			}
			JSONObject jobj = null;
			try {
				jobj = new JSONObject(jsonStr);
			} catch (JSONException e) {
				errcode = CODE_TOKEN_JSON_ERROR;
				jobj = null;
			}
			if (jobj != null) {
				// A reply without "ret" counts as RET_FAIL and goes to the CODE_GET_IMAGE_ERROR
				// branch.
				int ret = jobj.optInt(KEY_RET, RET_FAIL);
				if (ret == RET_SUCCESS) {
					token = jobj.optString(KEY_TOKEN);
					NetSession netSession2 = new NetSession();
					netSession2.setTimeout(10000);
					// 获取二维码
					res = netSession2.get(UrlManager.qrLoginQrcodeUrl + token);
					String qrBody = null;
					// The body is read only on HTTP success; otherwise qrBody stays null, isImage
					// stays false and the HTTP status is reported.
					if (res.isSuccess()) {
						qrBody = res.getBody();
					}
					boolean isImage = false;
					int errorCode = res.statusCode;
					// A body that parses as JSON is an error reply, not an image; anything that
					// fails JSON parsing is treated as image bytes.
					if (qrBody != null) {
						try {
							new JSONObject(qrBody);
							isImage = false;
							errorCode = CODE_IMAGE_ERROR;
						} catch (JSONException e) {
							// 返回的不是json,当作图片处理
							isImage = true;
						}
					}
					if (isImage == false) {
						result.setCode(CODE_IMAGE_ERROR);
						result.setMessage( CODE + errorCode + " " + res.statusMessage);
					} else {
						// The image is decoded from the raw response bytes, not from the string
						// body.
						Bitmap bitmap = BitmapFactory.decodeByteArray(res.data, 0, res.data.length);
						result.setBitmap(bitmap);
						result.setCode(RET_SUCCESS);
						result.setMessage(MESSAGE_SUCCESS);
					}
				} else {
					result.setCode(CODE_GET_IMAGE_ERROR);
					result.setMessage( CODE + errcode + " " + msg);
				}
			} else {
				// 在解析为json时出错，提示上面errcode里面的错误码
				result.setCode(CODE_GET_IMAGE_ERROR);
				result.setMessage( CODE + errcode + " " + msg);
			}

		} else {
			result.setCode(1);
			result.setMessage(MESSAGE_NET_NOT_AVAILABLE);
		}
		return result;
	}


	/**
	 * Checks once per call, so the caller repeats it while the state is 2. If no token has been
	 * fetched, the URL contains the text "null".
	 */
	@Override
	public LoginResult checkResult() {
		NetSession netSession = new NetSession();
		netSession.setTimeout(10000);
		LoginResult result = new LoginResult();
		String url = UrlManager.qrLoginCheckUrl + token + OP;
		HttpResult res = netSession.get(url);
		if (res.isSuccess()) {
			String json = res.getBody();
			KuwoLog.log("ScanQrCodeMgr", "json:" + json);
			if (!TextUtils.isEmpty(json)) {
				json = json.replaceAll("\\/\\*[^(\\*\\/.*\\/\\*)]*\\*\\/", "");
				json = json.replaceFirst("callback\\s*\\(\\s*\\{", "{");
				json = json.replaceAll("\\}\\s*\\)\\;\\s*", "}");
				UserInfo userInfo = new UserInfo();
				LoginCallback lc = new LoginCallback(userInfo, -1);
				// The return code of LoginCallback.parseResponse alone decides the state below.
				int ret = lc.parseResponse(json);
				switch(ret) {
				case RET_SUCCESS:
					// The token is cleared so that later polls cannot reuse a token that has
					// already logged in.
					token = null;
					result.setState(1);
					result.setMessage(MESSAGE_LOGIN_SUCCESS);
					
					break;
				case RET_WAITING:
					result.setState(2);
					result.setMessage(MESSAGE_WAITING);
					break;
				// Any code other than success or waiting is reported as an expired QR code.
				default:
					result.setState(3);
					result.setMessage(MESSAGE_INVALID);
				}
			} else {
				result.setState(4);
				result.setMessage(res.statusMessage + res.statusCode);
			}
		} else {
			result.setState(4);
			result.setMessage("net error: " + res.statusMessage + res.statusCode);
		}
		return result;
	}
}
