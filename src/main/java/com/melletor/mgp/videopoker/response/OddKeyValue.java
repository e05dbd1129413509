package com.melletor.mgp.videopoker.response;

/**
 * Questa classe mantiene la configurazione delle differenti
 * combinazioni vincenti.
 */
public class OddKeyValue {
	/**
	 * Combinazione vincente dove:
	 * <ul>
	 * <li>1 = Coppia doppia </li>
	 * <li>2 = 3 Uguali </li>
	 * <li>3 = Scala</li>
	 * <li>4 = Colore</li>
	 * <li>5 = Full</li>
	 * <li>6 = Poker</li>
	 * <li>7 = Scala colore</li>
	 * <li>8 = Scala reale</li>
	 * <li>9 = Lose</li>
	 * </ul>
	 * 
	 */
	private int oddKey;


	private int oddValue;

	/**
	 * @return the oddKey
	 */
	public int getOddKey() {
		return oddKey;
	}

	/**
	 * @param oddKey the oddKey to set
	 */
	public void setOddKey(int oddKey) {
		this.oddKey = oddKey;
	}

	/**
	 * @return the oddValue
	 */
	public int getOddValue() {
		return oddValue;
	}

	/**
	 * @param oddValue the oddValue to set
	 */
	public void setOddValue(int oddValue) {
		this.oddValue = oddValue;
	}

	@Override
	public String toString() {
		return "OddKeyValue{" +
				"oddKey=" + oddKey +
				", oddValue=" + oddValue +
				'}';
	}
}
