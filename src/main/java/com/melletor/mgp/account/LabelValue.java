/*
 * Describes one displayable account field as an id, a label, a value and an editable flag, and the
 * ID_ constants are the ids the fields are given. Both argument constructors also copy id into
 * identifier, and after that the two can be changed separately through their setters. The editable
 * flag stays false unless the four-argument constructor or setEditable sets it, and UserComplete
 * uses this flag to decide which entries to keep for an update.
 */
package com.melletor.mgp.account;

import java.io.Serializable;

public class LabelValue implements Serializable {

	private static final long serialVersionUID = -5011572012170009891L;

	public static final int ID_NAME = 1;
	public static final int ID_LASTNAME = 2;
	public static final int ID_CF = 3;
	public static final int ID_BIRTH_DATE = 4;
	public static final int ID_GENDER = 5;
	public static final int ID_BIRTH_CITY = 6;
	public static final int ID_GAMING_ACCOUNT_NUMBER = 7;
	public static final int ID_EMAIL = 8;
	public static final int ID_MOBILE_PHONE = 9;
	
	/**
	 * id and identifier start out equal when an argument constructor is used, while the
	 * no-argument constructor leaves both at 0.
	 */
	private int id;
	private int identifier;
	
	private String label;
	private String value;
	private boolean isEditable;
	
	public LabelValue() {
		
	}

	public LabelValue(int id, String label, String value) {
		super();
		this.id = id;
		this.identifier = id;
		this.label = label;
		this.value = value;
		this.isEditable = false;
	}

	public LabelValue(int id, String label, String value, boolean isEditable) {
		this(id, label, value);
		// The delegated constructor has just reset the flag to false, so this assignment is what
		// makes the argument take effect.
		this.isEditable = isEditable;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public int getIdentifier() {
		return identifier;
	}
	
	public void setIdentifier(int id) {
		this.identifier = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}
	
	public boolean isEditable() {
		return isEditable;
	}

	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}

	public void setValue(String value) {
		this.value = value;
	}


	@Override
	public String toString() {
		return "LabelValue{" +
				"id=" + id +
				", label='" + label + '\'' +
				", isEditable='" + isEditable + '\'' +
				", value='" + value + '\'' +
				'}';
	}
}
