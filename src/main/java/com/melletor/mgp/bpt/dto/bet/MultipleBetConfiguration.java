/*
 * Carries the limits and defaults for a multiple bet: minimum, maximum and default stake, default
 * delta and module, the largest win, and the lists of offered stakes and deltas with the index of
 * each default. Every field is a boxed type left null until its setter runs. No method checks the
 * values or their consistency, for example that an index falls inside its list.
 */
package com.melletor.mgp.bpt.dto.bet;

import java.io.Serializable;
import java.util.List;

public class MultipleBetConfiguration implements Serializable {

    /**
     * The minimum and default amounts are Integer while the maximum stake and the maximum win are
     * Long, so the upper limits may go beyond the int range.
     */
    private Integer multipleMinStakeCent;
    private Long multipleMaxStakeCent;
    private Integer multipleDefaultStakeCent;
    private Integer multipleDefaultDeltaCent;
    private Long multipleMaxWinAmount;
    private List<Integer> stakeList;
    private List<Integer> deltaList;
    private Integer indexOfDefaultStake;
    private Integer indexOfDefaultDelta;
    private Integer multipleDefaultModuleCent;


    public Integer getMultipleDefaultModuleCent() {
        return multipleDefaultModuleCent;
    }

    public void setMultipleDefaultModuleCent(Integer multipleDefaultModuleCent) {
        this.multipleDefaultModuleCent = multipleDefaultModuleCent;
    }

    public Integer getMultipleMinStakeCent() {
        return multipleMinStakeCent;
    }

    public void setMultipleMinStakeCent(Integer multipleMinStakeCent) {
        this.multipleMinStakeCent = multipleMinStakeCent;
    }

    public Long getMultipleMaxStakeCent() {
        return multipleMaxStakeCent;
    }

    public void setMultipleMaxStakeCent(Long multipleMaxStakeCent) {
        this.multipleMaxStakeCent = multipleMaxStakeCent;
    }

    public Integer getMultipleDefaultStakeCent() {
        return multipleDefaultStakeCent;
    }

    public void setMultipleDefaultStakeCent(Integer multipleDefaultStakeCent) {
        this.multipleDefaultStakeCent = multipleDefaultStakeCent;
    }

    public Integer getMultipleDefaultDeltaCent() {
        return multipleDefaultDeltaCent;
    }

    public void setMultipleDefaultDeltaCent(Integer multipleDefaultDeltaCent) {
        this.multipleDefaultDeltaCent = multipleDefaultDeltaCent;
    }

    public Long getMultipleMaxWinAmount() {
        return multipleMaxWinAmount;
    }

    public void setMultipleMaxWinAmount(Long multipleMaxWinAmount) {
        this.multipleMaxWinAmount = multipleMaxWinAmount;
    }

    /**
     * Returns the held list itself, so changes made through it alter this configuration; the same
     * holds for getDeltaList and for lists passed to the setters.
     */
    public List<Integer> getStakeList() {
        return stakeList;
    }

    public void setStakeList(List<Integer> stakeList) {
        this.stakeList = stakeList;
    }

    public List<Integer> getDeltaList() {
        return deltaList;
    }

    public void setDeltaList(List<Integer> deltaList) {
        this.deltaList = deltaList;
    }

    /**
     * Stored separately from stakeList; before using it to pick from that list, check that it is
     * non-null and below stakeList.size().
     */
    public Integer getIndexOfDefaultStake() {
        return indexOfDefaultStake;
    }

    public void setIndexOfDefaultStake(Integer indexOfDefaultStake) {
        this.indexOfDefaultStake = indexOfDefaultStake;
    }

    public Integer getIndexOfDefaultDelta() {
        return indexOfDefaultDelta;
    }

    public void setIndexOfDefaultDelta(Integer indexOfDefaultDelta) {
        this.indexOfDefaultDelta = indexOfDefaultDelta;
    }

    @Override
    public String toString() {
        // In this text multipleDefaultModuleCent is printed under the key defaultDeltaForBet, so
        // search logs for that key, not for the field name.
        return "MultipleBetConfiguration{" +
                "multipleMinStakeCent=" + multipleMinStakeCent +
                ", multipleMaxStakeCent=" + multipleMaxStakeCent +
                ", multipleDefaultStakeCent=" + multipleDefaultStakeCent +
                ", multipleDefaultDeltaCent=" + multipleDefaultDeltaCent +
                ", multipleMaxWinAmount=" + multipleMaxWinAmount +
                ", stakeList=" + stakeList +
                ", deltaList=" + deltaList +
                ", indexOfDefaultStake=" + indexOfDefaultStake +
                ", indexOfDefaultDelta=" + indexOfDefaultDelta +
                ", defaultDeltaForBet=" + multipleDefaultModuleCent +
                '}';
    }
}
