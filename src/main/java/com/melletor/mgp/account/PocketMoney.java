package com.melletor.mgp.account;

import java.io.Serializable;

/**
 * One balance pocket, with a type code, a currency code, a long value and separate description
 * strings.
 */
public class PocketMoney implements Serializable {

	/**
	 * Pocket type codes; setPocketType does not fill pocketTypeDescription, so the matching _DESC
	 * text must be set on its own.
	 */
	public static final int POCKET_TYPE_RICARICHE = 1;
	public static final String POCKET_TYPE_RICARICHE_DESC = "Non Prelevabile";

	public static final int POCKET_TYPE_VINCITE = 2;
	public static final String POCKET_TYPE_VINCITE_DESC = "Prelevabile";

	public static final int POCKET_TYPE_BONUS = 3;
	public static final String POCKET_TYPE_BONUS_DESC = "Bonus";
	
	public static final int CURRENCY_EURO = 1;
	public static final String CURRENCY_EURO_DESC = "Euro";
	
	/**
	 * No description constant exists for this currency code.
	 */
	public static final int CURRENCY_FREE_COIN = 2;

	private static final long serialVersionUID = -1396344942422339037L;

	/**
	 * The int fields default to 0, which matches no pocket type or currency constant until set.
	 */
	private int pocketType;
	private int currency;
	private String pocketTypeDescription;
	private String currencyDescription;
	private long value;

	/**
	 * @return the currency
	 */
	public int getCurrency() {
		return currency;
	}
	/**
	 * @param currency the currency to set
	 */
	public void setCurrency(int currency) {
		this.currency = currency;
	}

	/**
	 * @return the pocketType
	 */
	public int getPocketType() {
		return pocketType;
	}

	/**
	 * @param pocketType the pocketType to set
	 */
	public void setPocketType(int pocketType) {
		this.pocketType = pocketType;
	}

	/**
	 * @return the value
	 */
	public long getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(long value) {
		this.value = value;
	}

	/**
	 * @return the pocketTypeDescription
	 */
	public String getPocketTypeDescription() {
		return pocketTypeDescription;
	}

	/**
	 * @param pocketTypeDescription the pocketTypeDescription to set
	 */
	public void setPocketTypeDescription(String pocketTypeDescription) {
		this.pocketTypeDescription = pocketTypeDescription;
	}
	
	/**
	 * @return the currencyDescription
	 */
	public String getCurrencyDescription() {
		return currencyDescription;
	}
	
	/**
	 * @param currencyDescription the currencyDescription to set
	 */
	public void setCurrencyDescription(String currencyDescription) {
		this.currencyDescription = currencyDescription;
	}

	/**
	 * Prints both codes and descriptions, so a mismatch between them shows up in logs.
	 */
	@Override
	public String toString() {
		return "PocketMoney{" +
				"pocketType=" + pocketType +
				", currency=" + currency +
				", pocketTypeDescription='" + pocketTypeDescription + '\'' +
				", currencyDescription='" + currencyDescription + '\'' +
				", value=" + value +
				'}';
	}
}
