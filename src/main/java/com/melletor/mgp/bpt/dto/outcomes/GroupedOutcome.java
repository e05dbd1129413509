/*
 * Extends Outcome with a nullable column span; toString prints that span first and then the
 * parent's text.
 */
package com.melletor.mgp.bpt.dto.outcomes;

import com.melletor.mgp.bpt.dto.Outcome;

import java.io.Serializable;

public class GroupedOutcome extends Outcome implements Serializable {

	/**
	 * An Integer rather than an int, so a span that was never set stays null instead of reading as
	 * 0.
	 */
	private Integer colSpan;

	public Integer getColSpan() {
		return colSpan;
	}

	public void setColSpan(Integer colSpan) {
		this.colSpan = colSpan;
	}

	@Override
	public String toString() {
		return "GroupedOutcome{" +
				"colSpan=" + colSpan +
				"} " + super.toString();
	}
}
