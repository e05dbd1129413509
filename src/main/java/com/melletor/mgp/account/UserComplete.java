/*
 * Pairs an account number with the list of LabelValue fields that describe the user. Before the
 * object is used for an update, removeUnusefulValuesForUpdate can be called to drop every entry
 * whose editable flag is false.
 */
package com.melletor.mgp.account;

import java.io.Serializable;
import java.util.ArrayList;

public class UserComplete implements Serializable {

	private static final long serialVersionUID = -320484293784177021L;
	private String accountNumber;
	private ArrayList<LabelValue> labelValueList;

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * @return the labelValueList
	 */
	public ArrayList<LabelValue> getLabelValueList() {
		return labelValueList;
	}

	/**
	 * @param labelValueList the labelValueList to set
	 */
	public void setLabelValueList(ArrayList<LabelValue> labelValueList) {
		this.labelValueList = labelValueList;
	}

	@Override
	public String toString() {
		return "UserComplete{" +
				"accountNumber='" + accountNumber + '\'' +
				", labelValueList=" + labelValueList +
				'}';
	}

	/**
	 * A null or empty list is left as it is. Otherwise the field is replaced by a new list, so a
	 * list reference taken earlier through the getter still holds the non-editable entries. For
	 * example, three entries with only one editable leave a one-element list, and with none
	 * editable the list becomes empty, not null.
	 */
	public void removeUnusefulValuesForUpdate() {
		if (this.labelValueList == null)
			return;
		if (this.labelValueList.isEmpty())
			return;

		// keep only the editable values
		ArrayList<LabelValue> labelValueListTmp = new ArrayList<LabelValue>();
		for (LabelValue item : this.labelValueList) {
			if (item.isEditable()) {
				labelValueListTmp.add(item);
			}
		}
		this.labelValueList = labelValueListTmp;
	}
}
