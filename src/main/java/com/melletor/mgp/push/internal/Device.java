/*
 * Serializable pair of a device id and the app version installed on it.
 */
package com.melletor.mgp.push.internal;

import java.io.Serializable;

/**
 * A device registered for push notifications.
 */
public class Device implements Serializable {

    private static final long serialVersionUID = -2562255831094763713L;
    /**
     * Plain string with no format check here; any value passed to setDeviceId is kept as given.
     */
    private String deviceId;
    private String appVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Both fields are quoted, so a null value prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "Device{" +
                "deviceId='" + deviceId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                "}";
    }
}
