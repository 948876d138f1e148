/*
 * The common part of every statistics record: who sent it, when, and from which build, device and
 * network. StatsUploader serializes the whole subclass object with Gson into the data parameter,
 * so these fields sit beside the subclass's own. The subclass's simple name is sent as the event.
 */
package cn.zenrevik.base.stats.report.event;

/**
 * What every statistics record tells: who, when, on which device and build. Records are sent as
 * JSON of their fields.
 */
public abstract class StatsRecord {
    /**
     * These fields have setters only and are read by Gson through reflection. A field's name is
     * therefore its JSON key, and renaming one changes what the server receives.
     */
    private String userId;
    /**
     * Stays 0 when never set. String fields left unset stay null, and Gson leaves null fields out
     * of the JSON by default.
     */
    private long timestamp;
    private String appVersion;
    private String source;
    private String apkFileName;
    private String networkType;
    private String channel;
    private String buildDate;
    private String cpuModel;
    private String deviceCode;
    private String device;
    private String osVersion;
    private String macAddress;
    private String deviceId;
    private String clientId;
    private String screenResolution;
    private String platform;
    private String totalMemory;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setApkFileName(String apkFileName) {
        this.apkFileName = apkFileName;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setBuildDate(String buildDate) {
        this.buildDate = buildDate;
    }

    public void setCpuModel(String cpuModel) {
        this.cpuModel = cpuModel;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }
}
