/*
 * Common request data for placing a bet: session, transaction and account identity, device, stake,
 * bonus, odds-handling choice, bet type and reservation state. Subclasses add the selections.
 * equals and hashCode work over one and the same set of fields, so bets that compare equal always
 * hash alike. Jackson skips betHash in both directions.
 */
package com.melletor.mgp.bpt.dto.bet;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(value = {"betHash"})
public abstract class AbstractBet {

	// Constants for the odds-handling settings stored in manageOddsType and
	// manageOddsThresholdMax; this class only stores those fields and checks no range.
	public static final int MANAGE_ODDS_BETTER_ODDS = 1;
	public static final int MANAGE_ODDS_MAX_THRESHOLD = 25;
	public static final int MANAGE_ODDS_MIN_THRESHOLD = 5;
	public static final int MANAGE_ODDS_NO_VARIATION_ALLOWED = 0;
	public static final int MANAGE_ODDS_WORSE_AND_BETTER_ODDS = 2;
	// Values for betType; each reservation variant is its base value plus three (0 to 3, 1 to 4, 2
	// to 5).
	public static final int SINGOLA_MULTIPLA 	  = 0;
	public static final int SINGOLA_MULTIPLA_RESERVATION 	  = 3;
	public static final int SISTEMA   			= 1;
	public static final int SISTEMA_INTEGRALE   = 2;
	public static final int SISTEMA_INTEGRALE_RESERVATION   = 5;
	public static final int SISTEMA_RESERVATION   = 4;

	// Left out of equals, hashCode and toString, so two bets that differ only here compare equal.
	private String freeBetToken;

	private String sessionId;
	private String transactionId;
	private String accountNumber;
	private int deviceId;
	private String timestampClient;
	private int stake;
	private String appVersion;
	private int bonusType;
	private int manageOddsType;
	private int manageOddsThresholdMax;
	private int betType;
	// Nullable Long compared by value in equals, while reserved is a separate plain flag; this
	// class does not tie the two together.
	private Long reservationId;
	private boolean reserved;

	// Only stored: no method here computes it, and because Jackson ignores it on input and output,
	// it must be set in code.
	private int betHash;

	public String getFreeBetToken() {
		return freeBetToken;
	}

	public void setFreeBetToken( String freeBetToken ) {
		this.freeBetToken = freeBetToken;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public int getManageOddsThresholdMax() {
		return manageOddsThresholdMax;
	}

	public void setManageOddsThresholdMax(int manageOddsThresholdAbsolute) {
		this.manageOddsThresholdMax = manageOddsThresholdAbsolute;
	}

	public int getManageOddsType() {
		return manageOddsType;
	}

	public int getBonusType() {
		return bonusType;
	}

	public void setBonusType(int bonusType) {
		this.bonusType = bonusType;
	}

	public void setManageOddsType(int manageOddsType) {
		this.manageOddsType = manageOddsType;
	}

	public int getBetType() {
		return betType;
	}

	public void setBetType(int betType) {
		this.betType = betType;
	}

	public int getStake() {
		return stake;
	}

	public void setStake(int stake) {
		this.stake = stake;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getTimestampClient() {
		return timestampClient;
	}

	public void setTimestampClient(String timestampClient) {
		this.timestampClient = timestampClient;
	}

	public int getBetHash() {
		return betHash;
	}

	public void setBetHash( int betHash ) {
		this.betHash = betHash;
	}

	public Long getReservationId() {
		return reservationId;
	}

	public void setReservationId(Long reservationId) {
		this.reservationId = reservationId;
	}

	public boolean isReserved() {
		return reserved;
	}

	public void setReserved(boolean reserved) {
		this.reserved = reserved;
	}

	// Leaves out freeBetToken and betHash.
	@Override
	public String toString() {
		return "AbstractBet{" +
				"sessionId='" + sessionId + '\'' +
				", transactionId='" + transactionId + '\'' +
				", accountNumber='" + accountNumber + '\'' +
				", deviceId=" + deviceId +
				", timestampClient=" + timestampClient +
				", stake=" + stake +
				", appVersion=" + appVersion +
				", bonusType=" + bonusType +
				", manageOddsType=" + manageOddsType +
				", manageOddsThresholdMax=" + manageOddsThresholdMax +
				", betType=" + betType +
				", reservationId=" + reservationId +
				", reserved=" + reserved +
				'}';
	}

	// Compares bet type, device, odds handling, stake, bonus type, reservation flag and id, account,
	// app version, session and transaction. timestampClient, freeBetToken and betHash play no part.
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AbstractBet)) return false;

		AbstractBet that = (AbstractBet) o;

		if (betType != that.betType) return false;
		if (deviceId != that.deviceId) return false;
		if (manageOddsThresholdMax != that.manageOddsThresholdMax) return false;
		if (manageOddsType != that.manageOddsType) return false;
		if (stake != that.stake) return false;
		if (bonusType != that.bonusType) return false;
		if (reserved != that.reserved) return false;
		// Null-safe comparison: two nulls match, and null against a value does not.
		if (reservationId != null ? !reservationId.equals(that.reservationId) : that.reservationId != null)
			return false;
		if (accountNumber != null ? !accountNumber.equals(that.accountNumber) : that.accountNumber != null)
			return false;
		if (appVersion != null ? !appVersion.equals(that.appVersion) : that.appVersion != null) return false;
		if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
		if (transactionId != null ? !transactionId.equals(that.transactionId) : that.transactionId != null)
			return false;

		return true;
	}

	// Builds the hash with the usual multiply-by-31 chain over the fields equals compares. A null
	// counts as 0 and the flag uses Boolean's hash (1231 for true, 1237 for false). With every
	// field zero or null and reserved false, the chain stays 0 until the flag gives 1237, then
	// ends at 31*1237 = 38347.
	@Override
	public int hashCode() {
		int result = appVersion != null ? appVersion.hashCode() : 0;
		result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
		result = 31 * result + (transactionId != null ? transactionId.hashCode() : 0);
		result = 31 * result + (accountNumber != null ? accountNumber.hashCode() : 0);
		result = 31 * result + deviceId;
		result = 31 * result + stake;
		result = 31 * result + betType;
		result = 31 * result + bonusType;
		result = 31 * result + manageOddsType;
		result = 31 * result + manageOddsThresholdMax;
		result = 31 * result + Boolean.valueOf(reserved).hashCode();
		result = 31 * result + (reservationId != null ? reservationId.hashCode() : 0);
		return result;
	}
}
