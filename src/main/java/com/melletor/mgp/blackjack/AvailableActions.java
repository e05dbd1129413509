/*
 * Lists which blackjack moves are open to a hand, along with the slot it belongs to and the slot
 * being played now; the flags are Boolean wrappers, so each one can be true, false or null when
 * never set.
 */
package com.melletor.mgp.blackjack;

/**
 * Classe delle Actions
 */
public class AvailableActions {

    /**
     * An explicit no-argument constructor that leaves every Boolean null and both ints 0.
     */
    public AvailableActions() {
    }

    /**
     * Like every flag here, it stays null until set, so code that unboxes it to a boolean without
     * a check would throw a NullPointerException.
     */
    private Boolean askCard;
    private Boolean busted;
    private Boolean doubleDown;
    private Boolean insurance;
    /**
     * An int, so it reads 0 until set and cannot tell 'unset' apart from slot 0.
     */
    private int currentPlaySlot;
    /**
     * Kept alongside currentPlaySlot; the code does not check that the two agree.
     */
    private int slotId;
    private Boolean split;
    private Boolean stand;

    public Boolean getAskCard() {
        return askCard;
    }

    public void setAskCard(Boolean askCard) {
        this.askCard = askCard;
    }

    public Boolean getBusted() {
        return busted;
    }

    public void setBusted(Boolean busted) {
        this.busted = busted;
    }

    public Boolean getDoubleDown() {
        return doubleDown;
    }

    public void setDoubleDown(Boolean doubleDown) {
        this.doubleDown = doubleDown;
    }

    public Boolean getInsurance() {
        return insurance;
    }

    public void setInsurance(Boolean insurance) {
        this.insurance = insurance;
    }

    public int getCurrentPlaySlot() {
        return currentPlaySlot;
    }

    public void setCurrentPlaySlot(int currentPlaySlot) {
        this.currentPlaySlot = currentPlaySlot;
    }

    public int getSlotId() {
        return slotId;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public Boolean getSplit() {
        return split;
    }

    public void setSplit(Boolean split) {
        this.split = split;
    }

    public Boolean getStand() {
        return stand;
    }

    public void setStand(Boolean stand) {
        this.stand = stand;
    }

    @Override
    public String toString() {
        // The Boolean fields print as true, false or null, so toString also shows which flags were
        // never set.
        return "AvailableActions{" +
                "askCard=" + askCard +
                ", busted=" + busted +
                ", doubleDown=" + doubleDown +
                ", insurance=" + insurance +
                ", currentPlaySlot=" + currentPlaySlot +
                ", slotId=" + slotId +
                ", split=" + split +
                ", stand=" + stand +
                '}';
    }
}
