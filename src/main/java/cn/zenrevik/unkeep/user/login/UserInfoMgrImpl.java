/*
 * Keeps the current user's login state in one UserInfo, starts login and logout requests, and
 * switches the user between online and offline as connectivity changes. The constructor registers
 * two observers with MessageManager: the app observer marks a logged-in user offline on disconnect
 * and, on reconnect, either flips them back online or logs in again with the uid and session id
 * saved in prefs. The public login entry points first check that nobody is logged in, then doLogin
 * builds a query string for the login type, encrypts it with CryptoUtils, Base64-encodes it onto a
 * base URL and runs a LoginRequest on a network thread with a LoginCallback. Logout resets the
 * holder's user and notifies observers at once, then sends a signed logout request only if a
 * session id remains.
 */
package cn.zenrevik.unkeep.user.login;

import android.os.Build;
import android.text.TextUtils;

import cn.zenrevik.base.bean.UserInfo;
import cn.zenrevik.base.bean.VipInfo;
import cn.zenrevik.base.crypto.CodecUtils;
import cn.zenrevik.base.config.PrefsConfig;
import cn.zenrevik.base.log.KuwoLog;
import cn.zenrevik.base.http.NetSession;
import cn.zenrevik.base.util.DeviceUtils2;
import cn.zenrevik.base.util.NetworkTaskRunner;
import cn.zenrevik.base.util.NumberUtils;
import cn.zenrevik.base.util.UrlManager;
import cn.zenrevik.base.utils.crypt.Base64Coder;
import cn.zenrevik.base.util.crypto.CryptoUtils;
import cn.zenrevik.core.messagemgr.MessageID;
import cn.zenrevik.core.messagemgr.MessageManager;
import cn.zenrevik.core.observers.IUserInfoMgrObserver;
import cn.zenrevik.core.observers.ext.AppObserver;
import cn.zenrevik.core.observers.ext.UserInfoMgrObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UserInfoMgrImpl implements UserInfoService {
	/**
	 * If set, this is cancelled and cleared at the start of each doLogin; it is the session handed
	 * to every LoginRequest, the logout request included.
	 */
	public NetSession loginSession;
	public NetSession logoutSession;
	public int loginMode = 0;
	public UserInfoMgrObserver userInfoObserver = new UserInfoMgrObserver() {

		@Override
		public void IUserInfoMgrObserver_OnLogin(boolean isSucc,
				String msg, String uid) {
			// Runs on every login result, success or failure, and calls clearState first.
			UserInfoMgrImpl.this.clearState();
			if (isSucc) {
				VipInfo vipInfo = UserInfoMgrHolder.getInstance().getVipInfo();
				if (vipInfo != null) {
					// Missing local_vip_on preference reads as false, so the VIP branch is skipped
					// unless the flag was stored as true.
					boolean hasLocalVip = PrefsConfig.getBoolean("", "local_vip_on", false);
					if (hasLocalVip && 
							vipInfo.getVipType() >= 0 && vipInfo.getVipExpire() < 15000) {
						UserInfoMgrHolder.getInstance().getUserInfo();
						vipInfo.getVipExpire();
					}
				}
			}
		}
	};

	public AppObserver appObserver = new AppObserver() {

		@Override
		public final void IAppObserver_NetworkStateChanged(boolean isConnected, boolean isWifi) {
			// Only a logged-in or offline-logged-in user is switched offline, so a logged-out user
			// gets no status-change notification on disconnect.
			if (!isConnected) {
				int loginStatus = UserInfoMgrImpl.this.getLoginStatus();
				if (loginStatus != UserInfo.LOGIN_STATUS_NOT_LOGIN) {
					UserInfoMgrImpl.this.setOffline();
				}
			} else {
				// Every reconnect goes here; restoreOnlineStatus decides from the login status
				// whether to just flip online or to log in again.
				UserInfoMgrImpl.this.restoreOnlineStatus();
			}
		}
	};
	public UserInfo userInfo;

	/**
	 * Starts with an empty UserInfo so the getters do not see null unless setUserInfo(null) is
	 * called; each new instance attaches its own pair of observers through init.
	 */
	public UserInfoMgrImpl() {
		this.userInfo = new UserInfo();
		init();
	}

	@Override
	public int getUid() {
		int id = 0;
		if (this.userInfo == null) {
			id = 0;
		} else {
			// The stored uid is returned only while logged in or offline-logged-in; for example a
			// NOT_LOGIN user whose UserInfo still holds uid 123 yields 0.
			if (UserInfo.LOGIN_STATUS_LOGIN == this.userInfo.getLoginStatus()
					|| UserInfo.LOGIN_STATUS_OFFLINE_LOGIN == this.userInfo
							.getLoginStatus()) {
				id = this.userInfo.getUid();
			} else {
				id = 0;
			}
		}
		return id;
	}

	@Override
	public int getLoginStatus() {
		int loginStatus = 0;
		// A null userInfo is reported as NOT_LOGIN rather than throwing.
		if (this.userInfo == null) {
			loginStatus = UserInfo.LOGIN_STATUS_NOT_LOGIN;
		} else {
			loginStatus = this.userInfo.getLoginStatus();
		}
		return loginStatus;
	}

	@Override
	public void autoLogin() {
		KuwoLog.info("UserInfoMgrImpl", "autoLogin");
		// Allowed when not logged in or offline-logged-in, and reuses the stored userInfo itself
		// as the credentials.
		if (this.userInfo != null
				&& (UserInfo.LOGIN_STATUS_NOT_LOGIN == this.userInfo.getLoginStatus() || UserInfo.LOGIN_STATUS_OFFLINE_LOGIN == this.userInfo.getLoginStatus())
		) {
			KuwoLog.info("UserInfoMgrImpl", "do autoLogin");
			doLogin(this.userInfo, UserInfo.LOGIN_TYPE_AUTO_LOGIN);
		} else {	
			KuwoLog.error("UserInfoMgrImpl", "ys:already login, exit");
		}
	}

	@Override
	public void logout() {
		KuwoLog.info("UserInfoMgrImpl", "Logout");
		// logout passes type 1 and clickLogout passes type 2; the type reaches OnLogout observers
		// and LogoutCallback so they can tell the two apart.
		if (this.userInfo != null
				&& (UserInfo.LOGIN_STATUS_LOGIN == this.userInfo.getLoginStatus()
						|| UserInfo.LOGIN_STATUS_OFFLINE_LOGIN == this.userInfo.getLoginStatus())
		) {
			KuwoLog.info("UserInfoMgrImpl", "do Logout");
			doLogout(1);
		} else {
			KuwoLog.error("UserInfoMgrImpl","ys:dologout|not login, exit");
		}
	}

	@Override
	public void clickLogout() {
		KuwoLog.info("UserInfoMgrImpl", "cickLogout");
		if (this.userInfo != null
				&& (UserInfo.LOGIN_STATUS_LOGIN == this.userInfo.getLoginStatus()
						|| UserInfo.LOGIN_STATUS_OFFLINE_LOGIN == this.userInfo
								.getLoginStatus())) {
			KuwoLog.info("UserInfoMgrImpl", "do cickLogout");
			doLogout(2);
		} else {
			KuwoLog.error("UserInfoMgrImpl","ys:dologout|not login, exit");
		}
	}

	@Override
	public VipInfo getVipInfo() {
		if (this.userInfo == null) {
			return null;
		}
		// Creates a VipInfo with type -1 on first access, so callers get a non-null value whenever
		// userInfo exists; -1 fails the >= 0 test in the OnLogin handler.
		if (this.userInfo.getVipInfo() == null) {
			VipInfo vipInfo = new VipInfo();
			vipInfo.setVipType(-1);
			this.userInfo.setVipInfo(vipInfo);
		}
		return this.userInfo.getVipInfo();
	}

	public void relogin() {
		// Uses login type 0, a doLogin branch that, unlike auto login, returns without notifying
		// observers when credentials are missing.
		if (this.userInfo != null && (UserInfo.LOGIN_STATUS_NOT_LOGIN == this.userInfo.getLoginStatus() || UserInfo.LOGIN_STATUS_OFFLINE_LOGIN == this.userInfo.getLoginStatus())) {
			doLogin(this.userInfo, 0);
		} else {
			KuwoLog.error("UserInfoMgrImpl", "ys:already login, exit");
		}
	}

	public void setOffline() {
		// Mutates the current UserInfo in place and notifies observers synchronously with status
		// false before returning.
		final UserInfo userInfo = getUserInfo();
		userInfo.setOnLineStatus(UserInfo.USER_OFFLINE);
		setUserInfo(userInfo);
		MessageManager.getInstance().syncNotify(
				MessageID.OBSERVER_USERINFO,
				new MessageManager.Caller<IUserInfoMgrObserver>() {

					public void call() {
						this.ob
								.IUserInfoMgrObserver_OnUserStatusChange(false,
										"offline");
					}
				});
	}

	@Override
	public void init() {
		MessageManager.getInstance().attachMessage(
				MessageID.OBSERVER_USERINFO,
				this.userInfoObserver);
		MessageManager.getInstance().attachMessage(
				MessageID.OBSERVER_APP,
				this.appObserver);
	}

	public void restoreOnlineStatus() {
		// Reads through the holder rather than this instance, so the status and UserInfo come from
		// whatever object the holder exposes.
		int loginStatus = UserInfoMgrHolder.getInstance().getLoginStatus();
		final UserInfo userInfo = UserInfoMgrHolder.getInstance().getUserInfo();
		if (loginStatus == UserInfo.LOGIN_STATUS_LOGIN) {
			userInfo.setOnLineStatus(UserInfo.USER_ONLINE);
			setUserInfo(userInfo);
			MessageManager.getInstance().syncNotify(
					MessageID.OBSERVER_USERINFO,
					new MessageManager.Caller<IUserInfoMgrObserver>() {
						public void call() {
							this.ob
									.IUserInfoMgrObserver_OnUserStatusChange(
											true, "online");
						}
					});
		} else if (loginStatus == UserInfo.LOGIN_STATUS_OFFLINE_LOGIN) {
			// An absent or non-numeric login_uid gives uid 0 and an absent login_sid gives an
			// empty session id; relogin then runs the type-0 login, which sends nothing if uid is
			// 0 and both user name and password are empty.
			int uid = NumberUtils.toInt(
					PrefsConfig.getString("", "login_uid", "0"), 0);
			String sessionId = PrefsConfig.getString("", "login_sid", "");
			userInfo.setUid(uid);
			userInfo.setSessionId(sessionId);
			userInfo.setOnLineStatus(UserInfo.USER_ONLINE);
			relogin();
		}
	}

	@Override
	public UserInfo getUserInfo() {
		return this.userInfo;
	}

	@Override
	public void setUserInfo(UserInfo info) {
		this.userInfo = info;
	}

	@Override
	public void setLoginType(String loginType) {
		// Requires a non-null userInfo; after setUserInfo(null) this throws NullPointerException.
		this.userInfo.setLoginType(loginType);
	}

	@Override
	public void loginByMobile(UserInfo info) {
		// Logs in with the passed info, not the stored one; if already logged in, observers get a
		// failed OnLogin with uid "-2", where login uses "0".
		if (this.userInfo != null
				&& (UserInfo.LOGIN_STATUS_NOT_LOGIN == this.userInfo.getLoginStatus() || UserInfo.LOGIN_STATUS_OFFLINE_LOGIN == this.userInfo.getLoginStatus())) {
			System.out.println("ys:doLoginByMobile|");
			doLogin(info, UserInfo.LOGIN_TYPE_LOGIN_MOBILE);
		} else {
			MessageManager.getInstance().syncNotify(
					MessageID.OBSERVER_USERINFO,
					new MessageManager.Caller<IUserInfoMgrObserver>() {
						public void call() {
							this.ob
									.IUserInfoMgrObserver_OnLogin(
											false,
											"当前已经是登录状态，禁止重复登录",
											"-2");
						}
					});
			KuwoLog.debug("UserInfoMgrImpl", "ys:doLoginByMobile|already login, exit");
		}
	}

	@Override
	public void setLoginMode(int mode) {
		this.loginMode = mode;
	}

	@Override
	public void login(UserInfo info) {
		KuwoLog.info("UserInfoMgrImpl","login");
		if (this.userInfo != null
				&& (UserInfo.LOGIN_STATUS_NOT_LOGIN == this.userInfo
						.getLoginStatus() || UserInfo.LOGIN_STATUS_OFFLINE_LOGIN == this.userInfo
						.getLoginStatus())) {
			KuwoLog.info("UserInfoMgrImpl", "do login");
			doLogin(info, UserInfo.LOGIN_TYPE_LOGIN_BY_NP);
		} else {
			MessageManager.getInstance().syncNotify(
					MessageID.OBSERVER_USERINFO,
					new MessageManager.Caller<IUserInfoMgrObserver>() {
						public void call() {
							this.ob
									.IUserInfoMgrObserver_OnLogin(
											false,
											"当前已经是登录状态，禁止重复登录",
											"0");
						}
					});
			KuwoLog.error("UserInfoMgrImpl", "ys:dologin|already login, exit");
		}
	}

	private void doLogin(final UserInfo info, int loginType) {
		// A null info is reported to observers as a failed login and nothing is sent.
		if (info == null) {
			MessageManager.getInstance().syncNotify(
					MessageID.OBSERVER_USERINFO,
					new MessageManager.Caller<IUserInfoMgrObserver>() {
						public void call() {
							this.ob
									.IUserInfoMgrObserver_OnLogin(false,
											"登录参数错误", "0");
						}
					});
			return;
		}
		if (this.loginSession != null) {
			System.out.println("ys:loginCloud| session exist， cancel");
			this.loginSession.cancel();
			this.loginSession = null;
		}

		String userName = info.getUserName();
		String pwd = info.getPassword();
		// Empty values are left as they are; a non-empty password is first encoded by CodecUtils
		// and then URL-encoded.
		if (!TextUtils.isEmpty(info.getUserName())) {
			userName = URLEncoder.encode(info.getUserName());
		}

		if (!TextUtils.isEmpty(info.getPassword())) {
			pwd = CodecUtils.encode(info.getPassword());
			pwd = URLEncoder.encode(pwd);
		}

		// An empty app uid falls back to "0" for the dev_id parameter in both uid/sid login
		// branches.
		String encryptId = cn.zenrevik.base.util.DeviceUtils2.getAppUid();
		if (TextUtils.isEmpty(encryptId)) {
			encryptId = "0";
		}

		String devModel = Build.MODEL;
		// Spaces are removed from the model, for example "Pixel 7" becomes "Pixel7", before it is
		// URL-encoded as UTF-8.
		if (devModel.contains(" ")) {
			devModel = Build.MODEL.replaceAll(" ", "");
		}

		byte[] signedUrl;
		String url;
		if (UserInfo.LOGIN_TYPE_AUTO_LOGIN == loginType) {
			// Rejected only when all three are missing; any one of uid, password or user name is
			// enough to send the request.
			if (info.getUid() == 0 && TextUtils.isEmpty(info.getPassword())
					&& TextUtils.isEmpty(info.getUserName())) {
				System.out.println("ys:autologin| error uid=0");
				MessageManager.getInstance().syncNotify(
						MessageID.OBSERVER_USERINFO,
						new MessageManager.Caller<IUserInfoMgrObserver>() {
							public void call() {
								this.ob
										.IUserInfoMgrObserver_OnLogin(false,
												"登录参数错误", "0");
							}
						});
				return;
			}
			StringBuilder params = new StringBuilder();
			StringBuilder builder;
			// Only URLEncoder.encode with "UTF-8" can throw here; if it did, params would keep the
			// prefix built so far and still be encrypted and sent.
			try {
				builder = params.append("uid=").append(info.getUid())
				.append("&sid=").append(info.getSessionId())
				.append("&username=").append(userName)
				.append("&password=").append(pwd)
				.append("&dev_id=").append(encryptId)
				.append("&dev_name=").append(DeviceUtils2.appName)
				.append("&src=").append(DeviceUtils2.installFileName)
				.append("&urlencode=1");
				builder.append("&devResolution="
				+ DeviceUtils2.screenWidth
				+ "*"
				+ DeviceUtils2.screenHeight);
				builder.append("&from=android");
				builder.append("&devType=").append(URLEncoder.encode(devModel, "UTF-8"));
				builder.append("&sx=").append(DeviceUtils2.getShortId());
				builder.append("&from=").append("android");
				builder.append("&version=" + DeviceUtils2.appVersion);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// getBytes uses the platform default charset; the encrypted bytes are Base64-encoded
			// and appended straight onto autoLoginUrl with no separator, so that URL must end
			// where the payload begins.
			signedUrl = params.toString().getBytes();
			byte[] securitySignedUrl = CryptoUtils.encrypt(signedUrl, CryptoUtils.KEY);
			url = "";
			// String.valueOf of the empty string adds nothing, so url is just the base URL plus
			// the encoded payload.
			url = String.valueOf(url) + UrlManager.autoLoginUrl
					+ new String(Base64Coder.encode(securitySignedUrl, securitySignedUrl.length));
			LoginCallback loginCB = new LoginCallback(info, loginType);
			KuwoLog.error("UserInfoMgrImpl", "LOGIN_AUTO_URL");
			NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new LoginRequest(this.loginSession, url, loginCB));
		} else if (loginType == 0) {
			if (info.getUid() == 0 && TextUtils.isEmpty(info.getPassword())
					&& TextUtils.isEmpty(info.getUserName())) {
				return;
			}
			StringBuilder params = new StringBuilder();
			StringBuilder builder;
			try {
				builder = params.append("uid=").append(info.getUid())
				.append("&sid=").append(info.getSessionId())
				.append("&username=").append(userName)
				.append("&password=").append(pwd).append("&dev_id=")
				.append(encryptId).append("&dev_name=")
				.append(DeviceUtils2.appName).append("&urlencode=1")
				.append("&src=").append(DeviceUtils2.installFileName);
				builder.append("&devResolution="
				+ DeviceUtils2.screenWidth + "*"
				+ DeviceUtils2.screenHeight);
				builder.append("&from=android");
				builder.append("&devType=").append(URLEncoder.encode(devModel, "UTF-8"));
				builder.append("&sx=").append(DeviceUtils2.getShortId());
				builder.append("&from=").append("android");
				builder.append("&version=" + DeviceUtils2.appVersion);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			signedUrl = params.toString().getBytes();
			byte[] securitySignedUrl = CryptoUtils.encrypt(signedUrl, CryptoUtils.KEY);
			url = "";
			url = String.valueOf(url) + UrlManager.autoLoginUrl
					+ new String(Base64Coder.encode(securitySignedUrl, securitySignedUrl.length));
			NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new LoginRequest(this.loginSession, url, new LoginCallback(info, loginType)));
		} else if (UserInfo.LOGIN_TYPE_LOGIN_BY_NP == loginType) {
			// Needs a user name or a password; when both are empty it returns without notifying
			// observers.
			if (TextUtils.isEmpty(info.getUserName())
					&& TextUtils.isEmpty(info.getPassword())) {
				return;
			}
			// Stores the raw, unencoded credentials on this.userInfo before the request goes out.
			this.userInfo.setUserName(info.getUserName());
			this.userInfo.setPassword(info.getPassword());
			StringBuilder builder = new StringBuilder();
			try {
				// Unlike the uid/sid branches, dev_id uses getAppUid without the "0" fallback,
				// urlencode is 0 and from=android is sent once.
				builder.append("username=").append(userName)
						.append("&password=").append(pwd).append("&dev_id=")
						.append(DeviceUtils2.getAppUid()).append("&dev_name=")
						.append(DeviceUtils2.appName);
				builder.append("&urlencode=0");
				builder.append("&src=").append(DeviceUtils2.installFileName);
				builder.append("&devResolution="
				+ DeviceUtils2.screenWidth + "*"
				+ DeviceUtils2.screenHeight);
				builder.append("&from=android");
				builder.append("&devType=").append(URLEncoder.encode(devModel, "UTF-8"));
				builder.append("&sx=").append(DeviceUtils2.getShortId());
				builder.append("&version=" + DeviceUtils2.appVersion);
				KuwoLog.error("UserInfoMgrImpl", "LOGIN_NP_URL");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			signedUrl = builder.toString().getBytes();
			byte[] securitySignedUrl = CryptoUtils.encrypt(signedUrl,
					CryptoUtils.KEY);
			url = "";
			// Password login is sent to loginUrl rather than autoLoginUrl.
			url = String.valueOf(url) + UrlManager.loginUrl
					+ new String(Base64Coder.encode(securitySignedUrl, securitySignedUrl.length));
			NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new LoginRequest(this.loginSession, url, new LoginCallback(info, loginType)));
		} else if (UserInfo.LOGIN_TYPE_LOGIN_3RD_QQ == loginType) {

		} else if (UserInfo.LOGIN_TYPE_LOGIN_3RD_SINA == loginType) {

		} else if (UserInfo.LOGIN_TYPE_LOGIN_MOBILE == loginType) {
			// SMS login takes its URL from UrlManager built from phone, code and tm, with no
			// encryption step here; the phone is also handed to the callback.
			url = UrlManager.getLoginSmsUrl(info.getPhone(), info.getCode(), info.getTm());
			LoginCallback loginCB = new LoginCallback(info, loginType);
			loginCB.setPhone(info.getPhone());
			NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new LoginRequest(this.loginSession, url, loginCB));
			KuwoLog.debug("UserInfoMgrImpl", "type: LOGIN_TYPE_LOGIN_MOBILE");
		}
	}

	private void doLogout(final int logoutType) {
		// Only a null userInfo or a negative uid stops logout; uid 0 still goes ahead.
		if ((this.userInfo == null) || (this.userInfo.getUid() < 0)) {
			return;
		}
		if (this.logoutSession != null) {
			System.out.println("ys:logoutCloud| session exist， cancel");
			this.logoutSession.cancel();
			this.logoutSession = null;
		}
		// This plain URL is built but not used; the request goes to the signed URL below.
		StringBuilder url = new StringBuilder("http://i.user.example/US/2014/api/logout.jsp");
		url.append("?").append("uid=").append(this.userInfo.getUid())
				.append("&sid=").append(this.userInfo.getSessionId())
				.append("&dev=").append(DeviceUtils2.getDeviceIdOrVinCode());
		// Read before the reset, since the holder may return this same UserInfo, in which case the
		// reset also zeroes this.userInfo's uid and user name.
		int userId = this.userInfo.getUid();
		String sessionId = this.userInfo.getSessionId();
		// The reset leaves the session id untouched, which is what lets the check further down
		// still see it.
		UserInfo curUserInfo =  UserInfoMgrHolder.getInstance().getUserInfo();
		curUserInfo.setUid(0);
		curUserInfo.setUserName("");
		curUserInfo.setLoginStatus(UserInfo.LOGIN_STATUS_NOT_LOGIN);
		UserInfoMgrHolder.getInstance().setUserInfo(curUserInfo);
		// The uid is turned into a string by concatenation, for example 42 becomes "42".
		byte[] param = UrlManager.buildUidSidParams("" + userId, sessionId).getBytes();
		String signedUrl = buildSignedUrl(UrlManager.logoutUrl, param);
		// Observers are told logout succeeded before any request is sent, and local state is
		// already reset whatever the server replies.
		MessageManager.getInstance().syncNotify(
				MessageID.OBSERVER_USERINFO,
				new MessageManager.Caller<IUserInfoMgrObserver>() {
					public void call() {
						this.ob
								.IUserInfoMgrObserver_OnLogout(true, "登出成功",logoutType);
					}
				});

		// Without a session id no logout request is sent; observers have already been notified
		// either way.
		if (!TextUtils.isEmpty(this.userInfo.getSessionId())) {
			NetworkTaskRunner.runThread(NetworkTaskRunner.TaskType.NET, new LoginRequest(this.loginSession, signedUrl, new LogoutCallback(this.userInfo, logoutType)));
		}
	}

	// Encrypts the parameters and appends them, encoded, to the base URL.
	public static String buildSignedUrl(String noSignedUrl, byte[] params) {
		// The parameter is reassigned to the ciphertext, so the Base64 below encodes the encrypted
		// bytes, in the same scheme doLogin applies inline.
		params = CryptoUtils.encrypt(params, CryptoUtils.KEY);
		// The encoded ciphertext is appended with no separator, so noSignedUrl must already end
		// where the payload belongs.
		return noSignedUrl + new String(new String(Base64Coder.encode(params, params.length)));
	}

	private void clearState() {
	}
}
