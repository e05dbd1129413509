/*
 * Serializable holder for a single count of open bets, with a getter, a setter and a toString that
 * prints the count.
 */
package com.melletor.mgp.account;

import java.io.Serializable;

public class OpenBetStatus implements Serializable {
    private static final long serialVersionUID = 2651827683682417764L;

    private int betOpenNumber;

    public int getBetOpenNumber() {
	return betOpenNumber;
    }

    public void setBetOpenNumber(int betOpenNumber) {
	this.betOpenNumber = betOpenNumber;
    }

    @Override
    public String toString() {
	return "OpenBetStatus{" +
		"betOpenNumber=" + betOpenNumber +
		'}';
    }
}
