/*
 * Records one bet request for an account: a hash of the bet, the client's timestamp text, request
 * and response times, ticket id, device id and app version. It extends ExpirableMapObject, is
 * Serializable, and is filled through the constructor or the setters with no checks on any value.
 */
package com.melletor.mgp.bpt.dto.bet;

import com.melletor.mgp.cache.ExpirableMapObject;

import java.io.Serializable;
import java.util.Date;

public class LatestBet extends ExpirableMapObject implements Serializable {
	
	private static final long serialVersionUID = 4564916904722336332L;
	
	private String accountNumber;
	private int betHash;
	private String timestampClient;
	private Date requestTs;
	private Date responseTs;
	private String ticketId;
	private int deviceId;
	private String appVersion;

	/**
	 * Leaves all fields at their defaults: null references, and zero for betHash and deviceId.
	 */
	public LatestBet() {
	}

	/**
	 * Sets every field except ticketId, which stays null until setTicketId is called; the Date
	 * arguments are kept as given, not copied.
	 */
	public LatestBet(String accountNumber, int betHash, String timestampClient, Date requestTs, Date responseTs, int deviceId, String appVersion) {
		this.accountNumber = accountNumber;
		this.betHash = betHash;
		this.timestampClient = timestampClient;
		this.requestTs = requestTs;
		this.responseTs = responseTs;
		this.deviceId = deviceId;
		this.appVersion = appVersion;
	}
	
	public String getAccountNumber() {
		return accountNumber;
	}
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	public int getBetHash() {
		return betHash;
	}
	public void setBetHash(int betHash) {
		this.betHash = betHash;
	}
	public String getTimestampClient() {
		return timestampClient;
	}
	public void setTimestampClient(String timestampClient) {
		this.timestampClient = timestampClient;
	}
	public Date getRequestTs() {
		return requestTs;
	}
	public void setRequestTs(Date requestTs) {
		this.requestTs = requestTs;
	}
	public Date getResponseTs() {
		return responseTs;
	}
	public void setResponseTs(Date responseTs) {
		this.responseTs = responseTs;
	}

	public String getTicketId() {
		return ticketId;
	}

	public void setTicketId(String ticketId) {
		this.ticketId = ticketId;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @param appVersion the appVersion to set
	 */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * @return the appVersion
	 */
	public String getAppVersion() {
		return appVersion;
	}
}
