/*
 * Holds the set of action flags for an alto-basso table, each paired where relevant with a count;
 * it is a plain value holder with getters, setters and a readable toString.
 */
package com.melletor.mgp.altobasso.response.dto;

public class Action {

    /**
     * All four flags are primitive booleans, so an Action built without setters reports every
     * action as false.
     */
    private boolean bet;
    private boolean change;
    /**
     * A primitive int, so it is 0 until set; nothing here ties it to the change flag.
     */
    private int changeNum;
    private boolean stay;
    private boolean supersette;
    /**
     * Like changeNum, it defaults to 0 and is independent of the supersette flag.
     */
    private int supersetteNum;

    /**
     * The getters use the get prefix even for booleans, so bean tools see properties named bet,
     * change, stay and supersette.
     */
    public boolean getBet() {
        return bet;
    }

    public void setBet(boolean bet) {
        this.bet = bet;
    }

    public boolean getChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    public int getChangeNum() {
        return changeNum;
    }

    public void setChangeNum(int changeNum) {
        this.changeNum = changeNum;
    }

    public boolean getStay() {
        return stay;
    }

    public void setStay(boolean stay) {
        this.stay = stay;
    }

    public boolean getSupersette() {
        return supersette;
    }

    public void setSupersette(boolean supersette) {
        this.supersette = supersette;
    }

    public int getSupersetteNum() {
        return supersetteNum;
    }

    public void setSupersetteNum(int supersetteNum) {
        this.supersetteNum = supersetteNum;
    }

    @Override
    public String toString() {
        return "Action{" +
                "bet=" + bet +
                ", change=" + change +
                ", changeNum=" + changeNum +
                ", stay=" + stay +
                ", supersette=" + supersette +
                ", supersetteNum=" + supersetteNum +
                '}';
    }
}
