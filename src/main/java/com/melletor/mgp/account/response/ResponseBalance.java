/*
 * Carries a balance and an open-bet status on top of the shared Response base. It is the parent of
 * the login responses, which inherit both fields and this toString.
 */
package com.melletor.mgp.account.response;

import com.melletor.mgp.account.Balance;
import com.melletor.mgp.account.OpenBetStatus;
import com.melletor.mgp.util.Response;

public class ResponseBalance extends Response{

	private static final long serialVersionUID = -3560198687957197884L;
	
	/**
	 * Protected, so subclasses such as ResponseLogin can read it directly without the getter.
	 */
	protected Balance balance;
	protected OpenBetStatus openBetStatus;
	

	public Balance getBalance() {
		return balance;
	}

	public void setBalance(Balance balance) {
		this.balance = balance;
	}

	public OpenBetStatus getOpenBetStatus() {
		return openBetStatus;
	}

	public void setOpenBetStatus(OpenBetStatus openBetStatus) {
		this.openBetStatus = openBetStatus;
	}

	@Override
	public String toString() {
		return super.toString() + "::ResponseBalance{" +
				"balance=" + balance +
				"{openBetStatus=" + openBetStatus +
				'}';
	}

}
