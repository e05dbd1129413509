/*
 * Carries a device id and a push status code for that device.
 */
package com.melletor.mgp.push;

import java.io.Serializable;

public class PushInfo implements Serializable {

    public static final int PUSH_STATUS_OK_ID = 0;
    /**
     * Negative status meaning the cloud id has to be registered; 0 means OK.
     */
    public static final int PUSH_STATUS_NEED_TO_REGISTER_CLOUD_ID_ID = -10;
    private static final long serialVersionUID = -7483623691421062363L;

    /**
     * Defaults to 0, so an instance whose status was never set reads as PUSH_STATUS_OK_ID.
     */
    private int pushStatusId;

    private String deviceId;

    public int getPushStatusId() {
        return pushStatusId;
    }

    public void setPushStatusId(int pushStatusId) {
        this.pushStatusId = pushStatusId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "PushInfo{" +
            "deviceId=" + deviceId +
            ", pushStatusId=" + pushStatusId +
            '}';
    }
}
