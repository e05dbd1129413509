/*
 * Holds the fields every virtual bet shares: session and transaction ids, dealer account, platform
 * and device codes, stake, win amount, supplier and bet type. It is a plain mutable bean that
 * Jackson reads and writes through its getters and setters, and that VirtualBet extends with its
 * legs. equals and hashCode use the same eight fields. Two bets that differ only in timestamp,
 * hash, supplier, store beacon, game, platform or device id are therefore equal and hash alike.
 * The class is abstract but declares no abstract methods, so it serves only as a base to extend.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson neither reads nor writes betHash and betType even though they have accessors. Unknown
 * JSON properties are skipped instead of raising an error.
 */
@JsonIgnoreProperties(value  = { "betHash", "betType" }, ignoreUnknown = true)
public abstract class AbstractBet implements Serializable {

    // Codes for single/multiple and for system virtual bets; no method in this class reads them.
    public final static int VIRTUAL_SINGOLA_MULTIPLA = 6;

    public final static int VIRTUAL_SISTEMA = 7;

    private String sessionId;

    private String transactionId;

    private String accountNumber;           //!< Codice del dealer che propone la scommessa.

    private int codPlatform;                //!< Codice identificativo della tipologia del canale di registrazione della giocata.

    private String timestampClient;         //!< Timestamp impostato dal client al momento della conferma della scommessa.

    private int stake;                      //!< Stake totale.

    private String appVersion;


    // Excluded from JSON by the class annotation, so it can only be set in code, yet it still
    // takes part in equals and hashCode.
    private int betType;                    //!< Codice identificativo della tipologia di scommessa.
    private String storeBeacon;

    // Backs both the winAmount and the gain property pairs, so setGain and setWinAmount overwrite
    // the same value.
    private long winAmount;

    private int betHash;                    //!< Hash calcolato totale delle selezioni giocate.

    public Integer getGameId() {
        return gameId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    // Boxed, so it stays null when no gameId is supplied; it plays no part in equality.
    private Integer gameId;

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer applicationType) {
        this.platformId = applicationType;
    }

    private Integer platformId;               //!< Codice identificativo dell'applicazione che ha proposto la schedina.

    public String getStoreBeacon() {
        return storeBeacon;
    }

    public void setStoreBeacon(String storeBeacon) {
        this.storeBeacon = storeBeacon;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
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

    public int getCodPlatform() {
        return codPlatform;
    }

    public void setCodPlatform(int codPlatform) {
        this.codPlatform = codPlatform;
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

    public void setBetHash(int betHash) {
        this.betHash = betHash;
    }

    public long getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(long winAmount) {
        this.winAmount = winAmount;
    }


    // Alias of setWinAmount under the property name gain, so serialised JSON carries the amount
    // twice, as winAmount and gain, and either name sets it when read.
    public void setGain(long gainAmount){
        this.winAmount=gainAmount;
    }

    public long getGain(){
        return winAmount;
    }

    private int deviceId;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    //1 Inspired, 39 Betradar
    private int supplierId;

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    @Override
    public String toString() {
        // Leaves out betHash, storeBeacon, gameId, platformId and deviceId, and prints
        // timestampClient and appVersion without the quotes used for the other strings.
        return "AbstractBet{" +
                "sessionId='" + sessionId + '\'' +
                ", transactionId='" + transactionId + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", codPlatform=" + codPlatform +
                ", timestampClient=" + timestampClient +
                ", stake=" + stake +
                ", appVersion=" + appVersion +
                ", betType=" + betType +
                ", winAmount=" + winAmount +
                ", supplierId=" + supplierId +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts any subclass, so where a subclass does not override equals, only
        // these base fields decide.
        if (!(o instanceof AbstractBet)) return false;

        AbstractBet that = (AbstractBet) o;

        // Primitive fields are compared first, then the four strings null-safely, where two nulls
        // count as equal.
        if (betType != that.betType) return false;
        if (winAmount != that.winAmount) return false;
        if (codPlatform != that.codPlatform) return false;
        if (stake != that.stake) return false;
        if (accountNumber != null ? !accountNumber.equals(that.accountNumber) : that.accountNumber != null)
            return false;
        if (appVersion != null ? !appVersion.equals(that.appVersion) : that.appVersion != null) return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null) return false;
        if (transactionId != null ? !transactionId.equals(that.transactionId) : that.transactionId != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields equals compares, so equal bets get equal hashes. Each step
        // multiplies by 31 and adds the next field's hash, with 0 for null.
        int result = appVersion != null ? appVersion.hashCode() : 0;
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (transactionId != null ? transactionId.hashCode() : 0);
        result = 31 * result + (accountNumber != null ? accountNumber.hashCode() : 0);
        result = 31 * result + codPlatform;
        result = 31 * result + stake;
        result = 31 * result + betType;
        // Folds the 64-bit amount into 32 bits by xoring its halves, as Long.hashCode does: a
        // winAmount of 4294967296 (1 shifted left 32) gives 4294967297 after the xor, which casts
        // to 1.
        result = 31 * result + (int) (winAmount ^ (winAmount >>> 32));
        return result;
    }
}
