/*
 * Collects device and app facts once and keeps them in public static fields: package name and SHA1
 * signature, Wi-Fi MAC address, version and install file names, system-app flag, NEON support,
 * total memory, a short id, a device id and a vehicle code. init fills them under the class lock
 * and returns true at once after isInitialized is set. The device id, vehicle code, random code
 * and last installed version are kept in the "appconfig" preferences, and the getters reload from
 * there when their field is empty. Only the main process creates and stores the device id and
 * vehicle code.
 */
package cn.zenrevik.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cn.zenrevik.application.App;
import cn.zenrevik.base.config.PrefsConfig;
import cn.zenrevik.base.log.KuwoLog;
import cn.zenrevik.base.log.stats.app.AppLogTypes.InstallType;
import cn.zenrevik.open.log.LogUtils;
import cn.zenrevik.unkeep.base.utils.SignatureUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

public class DeviceUtils2 {
	public static String shortId = "";
	public static String appVersion = "";
	public static String appName = "";
	public static String tvAppVersion = "";
	public static String deviceId;
	public static String randomCode;

	public static boolean isNewDevice = false;
	public static String vinCode;
	public static String packageName;
	public static String sha1Signature;
	public static StringBuilder infoBuilder = new StringBuilder();
	public static boolean isFirstInstall;
	public static boolean isVersionUpdated;
	public static String macAddress;
	public static String installFileName;
	public static String apkFileName;

    public static String source = "unknown";
	
	public static int versionCode;
	public static String cpuModel;
	public static boolean hasNeon = false;
	/**
	 * Zero means not read yet; readTotalMemory reads /proc/meminfo only while this is not
	 * positive.
	 */
	public static long totalMemory = 0;
	public static boolean isFirstRun;

	public static String buildChannel;
	public static int screenWidth;
	public static int screenHeight;
	public static float screenDensity;
	public static int screenDensityDpi;

	public static boolean isUpgradeChecked;

	public static boolean isSystemApp;

	/**
	 * init sets this after the short id and before the device id and vehicle code steps.
	 */
	public static boolean isInitialized = false;

	public static synchronized boolean init(Context context) {
		if (isInitialized) {
			return true;
		}

		// Any failure here is swallowed, so packageName, sha1Signature or macAddress may stay null
		// while the rest of init still runs.
		try {
			packageName = context.getPackageName();
			sha1Signature = SignatureUtils.getSignature(context, packageName, "SHA1");

			WifiManager wifiMan = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiMan.getConnectionInfo();
			macAddress = wifiInfo.getMacAddress();
			KuwoLog.debug("Uid", "MAC_ADDR:" + macAddress);
		} catch (Exception e) {
		}

		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionCode = pi.versionCode;
			// The version and file names are fixed literals, not read from the package; for
			// example installFileName ends up as appName + "_sdk_zcsd_shop.apk".
			appVersion = "8.5.5.0";
			appName = "kwplayer_ar_" + appVersion;
			tvAppVersion = "kwplayertv_ar_2.6.7.2";
			context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			installFileName = appName + "_sdk_zcsd_shop";
			apkFileName = tvAppVersion + "_sdk_zcsd_shop";
			DeviceUtils2.source = "sdk_zcsd_shop";
			apkFileName = apkFileName + ".apk";
			installFileName = installFileName + ".apk";
			KuwoLog.verbose("DeviceUtils", "install source:" + installFileName);
			// Either flag counts: an app preinstalled in the system image, or an update installed
			// over one.
			if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
					|| (pi.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
				isSystemApp = true;
			}
		} catch (Exception e) {
			System.out.println(e);
		}
		// Must run after appVersion is assigned, or it would store and compare the empty default.
		checkInstallVersion();

		readCpuFeatures();
		totalMemory = readTotalMemory();
		KuwoLog.debug("内存", "" + isFirstRun);

		KuwoLog.info("DeviceUtils", "screen width:" + screenWidth + " height:"
				+ screenHeight + " density:" + screenDensity + " densitydpi:"
				+ screenDensityDpi);

		initShortId();
		isInitialized = true;

		// loadDeviceId runs before updateVinCode, so the device id exists before the vehicle code
		// is settled.
		loadDeviceId();

		updateVinCode();
		return true;
	}

	public static boolean isNewDevice() {
		return isNewDevice;
	}

    /**
     * In the main process an empty stored code is fetched from the application, and any non-empty
     * code gets the "zcsd_shop_" prefix unless it already starts with "zcsd_shop" before being
     * stored; for example "ABC" becomes "zcsd_shop_ABC". Other processes only take the stored
     * value, which may be "".
     */
    public static void updateVinCode() {
        String code = PrefsConfig.getString("appconfig", "kuwo_vincode", "");

        if (ProcessUtils.isMainProcess(App.getApplication())) {// 仅在主进程中读取并保存
            if (TextUtils.isEmpty(code)) {
                KuwoLog.debug("DeviceUtils", "主进程，读取vincode");
                code = App.getInstance().getCarVinCode();
            }
            if (!TextUtils.isEmpty(code)) {
                KuwoLog.debug("DeviceUtils", "vinCode 为：" + code);
                if(!code.startsWith("zcsd_shop")) {
                    code = "zcsd_shop_" + code;
                }
                KuwoLog.debug("DeviceUtils", "添加前缀之后vinCode 为：" + code);
                PrefsConfig.putString("appconfig", "kuwo_vincode", code, false);
            }
        }
        vinCode = code;
    }

	public static String getVinCode() {
        // The fallback default is null, so this returns null when no code was ever stored.
        if (TextUtils.isEmpty(vinCode)) {
            vinCode = PrefsConfig.getString("appconfig", "kuwo_vincode", null);
        }
        KuwoLog.debug("DeviceUtils", "getVinCode:" + vinCode);
		return vinCode;
	}

    public static String getDeviceIdOrVinCode() {
        // isCarMode always returns true, so this always yields the vehicle code.
        if (isCarMode()) {
            return getVinCode();
        } else {
            return getDeviceId();
        }
    }

    public static boolean isOfficialBuild() {
        return false;
    }

    public static String getDeviceId() {
        // Returns "" when no id has been stored yet.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PrefsConfig.getString("appconfig", "ThisDeviceID", "");
        }
        KuwoLog.debug("DeviceUtils", "getDeviceId:" + deviceId);
        return deviceId;
	}

	public static String getPackageName() {
		return packageName;
	}

	public static String getSha1Signature() {
		return sha1Signature;
	}

	public static void fetchUid() {
		String appUid = PrefsConfig.getString("appconfig",
				"appuid", "");
		KuwoLog.info("UidFetcher", "appUid = " + appUid);
		UidReporter.fetch(appUid);
	}

	/**
	 * The value returned is the one read before fetchUid, so an empty or "0" uid starts a fetch
	 * but the caller still gets "" or "0" on this call.
	 */
	public static String getAppUid() {
		String appUid = PrefsConfig.getString("appconfig",
				"appuid", "");
		if (TextUtils.isEmpty(appUid) || appUid.equals("0")) {
			fetchUid();
		}
		return appUid;
	}

    /**
     * Takes the second whitespace-separated token of the first line, e.g. "MemTotal:  2048000 kB"
     * gives 2048000. An empty file or any parse error gives 0 and leaves the cache at zero, so the
     * next call reads the file again.
     */
    public static long readTotalMemory() {
        if (totalMemory > 0) {
            return totalMemory;
        }
        String firstLine;
        FileReader localFileReader = null;
        BufferedReader localBufferedReader = null;
        long value = 0;
        try {
            localFileReader = new FileReader("/proc/meminfo");
            localBufferedReader = new BufferedReader(localFileReader, 1024);
            firstLine = localBufferedReader.readLine();
            if (firstLine == null) {
                return 0;
            }
            String[] arrayOfString = firstLine.split("\\s+");
            value  = Integer.valueOf(arrayOfString[1]).intValue();
            totalMemory = value;
        } catch (Throwable e) {
        } finally {
            try {
                if (localBufferedReader != null) {
                    localBufferedReader.close();
                }
            } catch (Throwable e) {
            }
        }
        KuwoLog.debug("内存", "总内存：" + value);
        return value;
    }

    /**
     * Splits the first line of /proc/cpuinfo at the first colon followed by whitespace and keeps
     * the rest, so "Processor : X" gives "X". The result is cached once it is non-empty.
     */
    public static String readCpuModel() {
        if (!TextUtils.isEmpty(cpuModel))
            return cpuModel;
        BufferedReader bufferedReader = null;
        FileReader fReader = null;
        try {
            fReader = new FileReader("/proc/cpuinfo");
            bufferedReader = new BufferedReader(fReader);
            String line = bufferedReader.readLine();
            String strs[] = line.split(":\\s+", 2);
            cpuModel = strs[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both the FileReader and the BufferedReader are closed, each in its own try, so a
            // failure closing one does not skip the other.
            if (fReader != null) {
                try {
                    fReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cpuModel;
    }

	/**
	 * Scans every line, skips lines that do not split into exactly two parts at a colon, and sets
	 * hasNeon when the Features value contains "neon", e.g. "Features : fp asimd neon". It only
	 * ever sets the flag to true.
	 */
	public static void readCpuFeatures() {
		try {
			FileInputStream stream = new FileInputStream("/proc/cpuinfo");
			InputStreamReader streamReader = new InputStreamReader(stream);
			BufferedReader bufferedReader = new BufferedReader(streamReader);
			try {
				for (;;) {

					String line;
					if ((line = bufferedReader.readLine()) == null)
						break;
					String segs[] = line.split(":");
					if (segs.length != 2)
						continue;
					String key = segs[0].trim();
					String val = segs[1].trim();
					if (key.compareToIgnoreCase("Features") == 0) {
						if (val.contains("neon")) {
							hasNeon = true;
						}
					}
				}
			} finally {
				bufferedReader.close();
				streamReader.close();
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A random code of this installation, made on first use and kept, sent where the servers ask
	 * for hardware ids such as the MAC address.
	 */
	public static synchronized String getRandomCode() {
		// The order is field, then preferences, then a new value. The hex form of a random long
		// has up to 16 digits; for example -1 gives "ffffffffffffffff".
		if (TextUtils.isEmpty(randomCode)) {
			randomCode = PrefsConfig.getString("appconfig", "randomcode", "");
			if (TextUtils.isEmpty(randomCode)) {
				randomCode = Long.toHexString(new Random().nextLong());
				PrefsConfig.putString("appconfig", "randomcode", randomCode, false);
			}
		}
		return randomCode;
	}

	public static String getShortId() {
		if (TextUtils.isEmpty(shortId))
			initShortId();
		return shortId;
	}

	/**
	 * When nothing is stored, createDeviceId is used. Outside the main process it returns null, so
	 * deviceId stays null even though isNewDevice becomes true.
	 */
	public static void loadDeviceId() {
		String id = PrefsConfig.getString("appconfig",
				"ThisDeviceID", "");
		LogUtils.log("DeviceUtils", "readDeviceId", "id: ");
		if (TextUtils.isEmpty(id)) {
			deviceId = createDeviceId();
			isNewDevice = true;
		} else {
            deviceId = id;
		}
    }


	public static String createDeviceId() {
		if (!ProcessUtils.isMainProcess(App.getApplication())) {
			return null;
		}

		// Rereads the preferences so an id stored meanwhile is returned instead of being
		// overwritten.
		String deviceId = PrefsConfig.getString("appconfig", "ThisDeviceID", "");
		if (TextUtils.isEmpty(deviceId)) {
			final Random random = new Random(System.currentTimeMillis());
			final StringBuilder builder = new StringBuilder();

			// 由两段随机数字拼接生成设备标识
			final int randomHeader = random.nextInt(5);
			// A header of 0 becomes 1, so the base is 10000 to 40000 and the first part, in [base,
			// 2*base), always has five digits.
			final int baseAppendIntHeader = (randomHeader == 0 ? 1 : randomHeader) * 10000;
			builder.append(random.nextInt(baseAppendIntHeader) + baseAppendIntHeader);

			// A tail of 5 to 9 gives a base of 500000 to 900000, so the second part has six or
			// seven digits and the whole id has 11 or 12. Example: header 3 with draw 1234 gives
			// 31234, and tail 7 with draw 5 gives 700005, so the id is "31234700005".
			final int randomTail = (random.nextInt(5) + 5);
			final int baseAppendTailHeader = randomTail * 100000;
			builder.append(random.nextInt(baseAppendTailHeader) + baseAppendTailHeader);

			KuwoLog.debug("DeviceUtils", "创建一个新的唯一标识：" + builder.toString());
			LogUtils.log("DeviceUtils", "sendAppLog", InstallType.Install + "");

			// Stored before returning so later getDeviceId and loadDeviceId calls find it.
			saveDeviceId(builder.toString());
			return builder.toString();
		} else {
			return deviceId;
		}
	}

	/**
	 * No stored version marks a first install and a different one marks an update; both cases
	 * store appVersion. A matching version changes nothing, and neither flag is ever reset here.
	 */
	public static void checkInstallVersion() {
		String installedVersion = PrefsConfig.getString(
				"appconfig", "latest_inst_ver",
				null);
		if (TextUtils.isEmpty(installedVersion)) {
			PrefsConfig.putString("appconfig",
					"latest_inst_ver", appVersion, false);
			isFirstInstall = true;
		} else if (!installedVersion.equals(appVersion)) {
			PrefsConfig.putString("appconfig",
					"latest_inst_ver", appVersion, false);
			isVersionUpdated = true;
		}
	}

	public static synchronized void initShortId() {
		if (TextUtils.isEmpty(shortId)) {
			// A millisecond timestamp of 13 digits keeps its first eight, e.g. 1234567890123 gives
			// "12345678". The padding only matters for shorter strings. The check is repeated
			// under the lock because getShortId tests it without the lock.
			shortId = (String.valueOf(System.currentTimeMillis()) + "12345678").substring(0, 8);
		}
	}

	/**
	 * Only writes the preference and leaves the deviceId field unchanged.
	 */
	public static void saveDeviceId(String did) {
		KuwoLog.debug("DeviceUtils", "writeDeviceId: " + did);
        PrefsConfig.putString("appconfig", "ThisDeviceID", did, false);
	}

    public static boolean isCarMode() {
        return true;
    }

}
