package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.io.Serializable;

/**
 * One step of an NPS (spin-the-wheel) promotion: its type ("semplice" or "composta"), its state
 * (won: IN CORSO, PAGATA, VINTA, PERSA, ATTIVA) and the spins it gives.
 */
public class NpsSteps implements Serializable {

    private static final long serialVersionUID = -1357748820542694065L;
    private String stepName;
    private String stepType;
    private Integer numSpin;
    private String won;

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepType() {
        return stepType;
    }

    public void setStepType(String stepType) {
        this.stepType = stepType;
    }

    public Integer getNumSpin() {
        return numSpin;
    }

    public void setNumSpin(Integer numSpin) {
        this.numSpin = numSpin;
    }

    public String getWon() {
        return won;
    }

    public void setWon(String won) {
        this.won = won;
    }

    @Override
    public String toString() {
        return "NpsSteps{" +
                "stepName='" + stepName + '\'' +
                ", stepType='" + stepType + '\'' +
                ", numSpin=" + numSpin +
                ", won='" + won + '\'' +
                "}";
    }
}
