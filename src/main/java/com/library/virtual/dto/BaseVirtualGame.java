/*
 * Holds the shared match and market fields of a virtual betting selection, kept in protected
 * fields visible to subclasses and reached through plain accessors. Identity comes only from the
 * key sport_tournamentId_matchId built by generateMatchIdKey, which both equals and hashCode use.
 * Two instances with different markets, bet ids or odds therefore still compare equal when those
 * three fields match. getMeta never returns null, and hands back an all-null Metadata when none
 * was set.
 */
package com.library.virtual.dto;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class BaseVirtualGame {

    protected String                sport;
    protected int                   tournamentId;
    protected String                tournamentName, tournamentNumber;
    protected int                   roundNumber;
    protected int                   matchId;
    protected int                   matchStartTime;
    protected String                fixture;
    protected String                marketName;

    protected int                   xmlBetId, xmlTypeId, xmlSubtypeId;

    protected String                xmlSpecialOddsValue;

    protected long                  validity;

    // Boxed Boolean, so it stays null until set and differs from false; a caller that unboxes the
    // getter's result into a boolean throws on null.
    protected Boolean               isOutrightMarket;

    protected Metadata              meta;


    public int getXmlBetId() {
        return xmlBetId;
    }

    public void setXmlBetId(int xmlBetId) {
        this.xmlBetId = xmlBetId;
    }

    public void setXmlTypeId(int xmlTypeId) {
        this.xmlTypeId = xmlTypeId;
    }

    public void setXmlSubtypeId(int xmlSubtypeId) {
        this.xmlSubtypeId = xmlSubtypeId;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public int getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(int tournamentId) {
        this.tournamentId = tournamentId;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public String getTournamentNumber() {
        return tournamentNumber;
    }

    public void setTournamentNumber(String tournamentNumber) {
        this.tournamentNumber = tournamentNumber;
    }

    public int getRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(int roundNumber) {
        this.roundNumber = roundNumber;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public long getValidity() {
        return validity;
    }

    public void setValidity(long validity) {
        this.validity = validity;
    }

    public String getFixture() {
        return fixture;
    }

    public void setFixture(String fixture) {
        this.fixture = fixture;
    }

    public String getXmlSpecialOddsValue() {
        return xmlSpecialOddsValue;
    }

    public void setXmlSpecialOddsValue(String xmlSpecialOddsValue) {
        this.xmlSpecialOddsValue = xmlSpecialOddsValue;
    }

    public Boolean getOutrightMarket() {
        return isOutrightMarket;
    }

    public void setOutrightMarket(Boolean outrightMarket) {
        isOutrightMarket = outrightMarket;
    }

    public int getMatchStartTime() {
        return matchStartTime;
    }

    public void setMatchStartTime(int matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public int getXmlTypeId() {
        return xmlTypeId;
    }

    public int getXmlSubtypeId() {
        return xmlSubtypeId;
    }

    // Built by string concatenation, so a null sport becomes the text "null"; for example sport
    // "soccer", tournament 12 and match 345 give "soccer_12_345".
    public String generateMatchIdKey() {
        return sport+"_"+tournamentId+"_"+matchId;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) is false; subclasses compare across types,
        // so a VirtualGame and a SystemVirtualEvent with the same key are equal.
        if (!(obj instanceof BaseVirtualGame)) return false;
        String matchIdCurrent = generateMatchIdKey();
        String matchIdObj = ((BaseVirtualGame) obj).generateMatchIdKey();
        return matchIdCurrent.equals(matchIdObj);
    }

    @Override
    public int hashCode() {
        // Hashing the same key keeps hashCode consistent with equals; changing sport, tournamentId
        // or matchId after an instance is placed in a hash set or map leaves it in the wrong
        // bucket.
        return generateMatchIdKey().hashCode();
    }

    public Metadata getMeta() {
        // The fallback is a new object on each call and is not stored, so edits to it are lost;
        // its code getters return 0 because parsing null fails.
        return meta != null ? meta : new Metadata(null, null, null);
    }

    public void setMeta(Metadata meta) {
        this.meta = meta;
    }
}
