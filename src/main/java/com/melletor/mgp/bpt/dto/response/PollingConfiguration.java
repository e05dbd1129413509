/*
 * Serializable bean with five polling intervals: base data, live sport, home section, cashable
 * ticket and bet refresh. The values are boxed Integers, so any interval can be null when unset.
 * The full constructor sets all five in one call, while the no-argument constructor leaves every
 * one null so that they are filled through the setters.
 */
package com.melletor.mgp.bpt.dto.response;

import java.io.Serializable;

public class PollingConfiguration implements Serializable {

    private Integer baseDataPollingInterval;
    private Integer liveSportPollingInterval;
    private Integer homeSectionPollingInterval;
    private Integer ticketCashablePollingInterval;
    private Integer refreshBetPollingInterval;

    /**
     * The argument order matches the field order above. Swapping two Integer arguments still
     * compiles but assigns the wrong intervals, so check positions at every call.
     */
    public PollingConfiguration(Integer baseDataPollingInterval, Integer liveSportPollingInterval, Integer homeSectionPollingInterval, Integer ticketCashablePollingInterval, Integer refreshBetPollingInterval) {
        this.baseDataPollingInterval = baseDataPollingInterval;
        this.liveSportPollingInterval = liveSportPollingInterval;
        this.homeSectionPollingInterval = homeSectionPollingInterval;
        this.ticketCashablePollingInterval = ticketCashablePollingInterval;
        this.refreshBetPollingInterval = refreshBetPollingInterval;
    }

    /**
     * Gives an instance with every interval null, to be filled one by one through the setters.
     */
    public PollingConfiguration() {
    }

    public Integer getBaseDataPollingInterval() {
        return baseDataPollingInterval;
    }

    public void setBaseDataPollingInterval(Integer baseDataPollingInterval) {
        this.baseDataPollingInterval = baseDataPollingInterval;
    }

    public Integer getLiveSportPollingInterval() {
        return liveSportPollingInterval;
    }

    public void setLiveSportPollingInterval(Integer liveSportPollingInterval) {
        this.liveSportPollingInterval = liveSportPollingInterval;
    }

    public Integer getHomeSectionPollingInterval() {
        return homeSectionPollingInterval;
    }

    public void setHomeSectionPollingInterval(Integer homeSectionPollingInterval) {
        this.homeSectionPollingInterval = homeSectionPollingInterval;
    }

    public Integer getTicketCashablePollingInterval() {
        return ticketCashablePollingInterval;
    }

    public void setTicketCashablePollingInterval(Integer ticketCashablePollingInterval) {
        this.ticketCashablePollingInterval = ticketCashablePollingInterval;
    }

    public Integer getRefreshBetPollingInterval() {
        return refreshBetPollingInterval;
    }

    public void setRefreshBetPollingInterval(Integer refreshBetPollingInterval) {
        this.refreshBetPollingInterval = refreshBetPollingInterval;
    }

    @Override
    public String toString() {
        return "PollingConfiguration{" +
                "baseDataPollingInterval=" + baseDataPollingInterval +
                ", liveSportPollingInterval=" + liveSportPollingInterval +
                ", homeSectionPollingInterval=" + homeSectionPollingInterval +
                ", ticketCashablePollingInterval=" + ticketCashablePollingInterval +
                '}';
    }
}
