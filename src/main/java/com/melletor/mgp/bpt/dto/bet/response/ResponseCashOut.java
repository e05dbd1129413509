/*
 * Reply for a cash-out, holding the previous and current cash-out amounts and an alarm id beside
 * the inherited code and description. It offers two styles of setter: JavaBean setters, and fluent
 * methods that return this so a response can be built in one chained expression.
 */
package com.melletor.mgp.bpt.dto.bet.response;

import com.melletor.mgp.util.Response;

public class ResponseCashOut extends Response {

	private Integer oldCashoutAmount;
	private Integer cashoutAmount;
	private String alarmId;

	public Integer getOldCashoutAmount() {
		return oldCashoutAmount;
	}

	public void setOldCashoutAmount(Integer oldCashoutAmount) {
		this.oldCashoutAmount = oldCashoutAmount;
	}

	public Integer getCashoutAmount() {
		return cashoutAmount;
	}

	public void setCashoutAmount(Integer cashoutAmount) {
		this.cashoutAmount = cashoutAmount;
	}

	public String getAlarmId() {
		return alarmId;
	}

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

	/**
	 * Sets the inherited code through setCode and returns this, for example new
	 * ResponseCashOut().withResponseCode(0).oldCashoutAmount(10).newCashoutAmount(12).
	 */
	public ResponseCashOut withResponseCode(int code) {
		setCode(code);
		return this;
	}

	public ResponseCashOut withResponseCodeDescription(String codeDescription) {
		setCodeDescription(codeDescription);
		return this;
	}

	@Override
	public String toString() {
		return "ResponseCashOut{" +
		       "oldCashoutAmount=" + oldCashoutAmount +
		       ", cashoutAmount=" + cashoutAmount +
		       ", alarmId='" + alarmId + '\'' +
		       ", code=" + code +
		       ", codeDescription='" + codeDescription + '\'' +
		       '}';
	}

	public ResponseCashOut oldCashoutAmount(Integer oldCashoutAmount) {
		this.oldCashoutAmount = oldCashoutAmount;
		return this;
	}

	/**
	 * Writes cashoutAmount, the same field that setCashoutAmount writes, despite the different
	 * name.
	 */
	public ResponseCashOut newCashoutAmount(Integer cashoutAmount) {
		this.cashoutAmount = cashoutAmount;
		return this;
	}

	public ResponseCashOut alarmId(String alarmId) {
		this.alarmId = alarmId;
		return this;
	}

}
