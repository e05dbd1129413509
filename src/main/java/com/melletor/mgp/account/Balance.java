/*
 * Holds a serializable snapshot of one account's funds: the account number, a total amount stored
 * as a long, a status id and a list of PocketMoney entries, each with its own type, currency and
 * value. It is a plain bean with no logic, and nothing in it sums the pockets into amount, so the
 * total and the list are set separately.
 */
package com.melletor.mgp.account;

import java.io.Serializable;
import java.util.ArrayList;

public class Balance implements Serializable {

    private static final long serialVersionUID = -3610875503615371628L;

    private String accountNumber;
    private ArrayList<PocketMoney> pocketMoneyList;
    private long amount;
    private int contogiocoStatusId;
	
	/**
	 * @return the contogiocoStatusId
	 */
    public int getContogiocoStatusId() {
		return contogiocoStatusId;
	}

    /**
	 * @param contogiocoStatusId the contogiocoStatusId to set
	 */
    public void setContogiocoStatusId(int contogiocoStatusId) {
		this.contogiocoStatusId = contogiocoStatusId;
	}

    public String getAccountNumber() {
	return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
	this.accountNumber = accountNumber;
    }

    public long getAmount() {
	return amount;
    }

    public void setAmount(long amount) {
	this.amount = amount;
    }

    /**
     * @return the pocketMoneyList
     */
    public ArrayList<PocketMoney> getPocketMoneyList() {
	// Returns the stored list itself, so changes the caller makes to it are seen by this Balance;
	// it is null until the setter is called.
	return pocketMoneyList;
    }

    /**
     * @param pocketMoneyList
     *            the pocketMoneyList to set
     */
    public void setPocketMoneyList(ArrayList<PocketMoney> pocketMoneyList) {
	this.pocketMoneyList = pocketMoneyList;
    }

    @Override
    public String toString() {
	// The list is rendered by ArrayList.toString, which calls PocketMoney.toString on each entry;
	// a null list prints as null.
	return "Balance{" +
		"accountNumber='" + accountNumber + '\'' +
		", pocketMoneyList=" + pocketMoneyList +
		", amount=" + amount+
		", contogiocoStatusId=" + contogiocoStatusId +
		'}';
    }
}
