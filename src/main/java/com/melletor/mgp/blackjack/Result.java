/*
 * Holds a hand's win value as one int with a getter and setter; the fixed serialVersionUID keeps
 * its serialized form stable.
 */
package com.melletor.mgp.blackjack;

import java.io.Serializable;

/**
 * Outcome of a blackjack hand.
 */
public class Result implements Serializable {

    private static final long serialVersionUID = -4496168998535917996L;
    private int win;

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    @Override
    public String toString() {
        return "Result{" +
                "win=" + win +
                "}";
    }
}
