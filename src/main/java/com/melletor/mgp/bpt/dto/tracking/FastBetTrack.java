/*
 * A Jackson-bound record of a device's fast-bet setting: the device, the account, whether fast bet
 * is on, and a stake.
 */
package com.melletor.mgp.bpt.dto.tracking;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than failing the read, so clients can send extra
 * fields.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class FastBetTrack implements Serializable {

    private String deviceId;
    private String accountNumber;
    private boolean fastBetEnabled;

    /**
     * A primitive int that reads as 0 when absent from the JSON. No unit or range is checked here.
     */
    private int stake;


    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isFastBetEnabled() {
        return fastBetEnabled;
    }

    public void setFastBetEnabled(boolean fastBetEnabled) {
        this.fastBetEnabled = fastBetEnabled;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getStake() {
        return stake;
    }

    public void setStake(int stake) {
        this.stake = stake;
    }


    @Override
    public String toString() {
        return "FastBetTrack{" +
                "deviceId='" + deviceId + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", fastBetEnabled=" + fastBetEnabled +
                ", stake=" + stake +
                '}';
    }
}
