/*
 * Builds a playing card from an identifier between 1 and 52, deriving its suit letter and its
 * point value from that number. Suits come in blocks of 13: 1–13 "C", 14–26 "Q", 27–39 "F", 40–52
 * "P". The held flag starts false and is changed only through setHeld.
 */
package com.melletor.mgp.videopoker;

public class Card {

	/**
	 * Identifiers run suit by suit, ace to king, 13 per suit, which is the layout setValues relies
	 * on.
	 */
	public static final int ASSO_CUORI_ID = 1;
	public static final int DUE_CUORI_ID = 2;
	public static final int TRE_CUORI_ID = 3;
	public static final int QUATTRO_CUORI_ID = 4;
	public static final int CINQUE_CUORI_ID = 5;
	public static final int SEI_CUORI_ID = 6;
	public static final int SETTE_CUORI_ID = 7;
	public static final int OTTO_CUORI_ID = 8;
	public static final int NOVE_CUORI_ID = 9;
	public static final int DIECI_CUORI_ID = 10;
	public static final int JACK_CUORI_ID = 11;
	public static final int DONNA_CUORI_ID = 12;
	public static final int RE_CUORI_ID = 13;
	public static final int ASSO_QUADRI_ID = 14;
	public static final int DUE_QUADRI_ID = 15;
	public static final int TRE_QUADRI_ID = 16;
	public static final int QUATTRO_QUADRI_ID = 17;
	public static final int CINQUE_QUADRI_ID = 18;
	public static final int SEI_QUADRI_ID = 19;
	public static final int SETTE_QUADRI_ID = 20;
	public static final int OTTO_QUADRI_ID = 21;
	public static final int NOVE_QUADRI_ID = 22;
	public static final int DIECI_QUADRI_ID = 23;
	public static final int JACK_QUADRI_ID = 24;
	public static final int DONNA_QUADRI_ID = 25;
	public static final int RE_QUADRI_ID = 26;
	public static final int ASSO_FIORI_ID = 27;
	public static final int DUE_FIORI_ID = 28;
	public static final int TRE_FIORI_ID = 29;
	public static final int QUATTRO_FIORI_ID = 30;
	public static final int CINQUE_FIORI_ID = 31;
	public static final int SEI_FIORI_ID = 32;
	public static final int SETTE_FIORI_ID = 33;
	public static final int OTTO_FIORI_ID = 34;
	public static final int NOVE_FIORI_ID = 35;
	public static final int DIECI_FIORI_ID = 36;
	public static final int JACK_FIORI_ID = 37;
	public static final int DONNA_FIORI_ID = 38;
	public static final int RE_FIORI_ID = 39;
	public static final int ASSO_PICCHE_ID = 40;
	public static final int DUE_PICCHE_ID = 41;
	public static final int TRE_PICCHE_ID = 42;
	public static final int QUATTRO_PICCHE_ID = 43;
	public static final int CINQUE_PICCHE_ID = 44;
	public static final int SEI_PICCHE_ID = 45;
	public static final int SETTE_PICCHE_ID = 46;
	public static final int OTTO_PICCHE_ID = 47;
	public static final int NOVE_PICCHE_ID = 48;
	public static final int DIECI_PICCHE_ID = 49;
	public static final int JACK_PICCHE_ID = 50;
	public static final int DONNA_PICCHE_ID = 51;
	public static final int RE_PICCHE_ID = 52;

	private int identifier;
	private int value;
	private String seme;
	/**
	 * False for a new card.
	 */
	private boolean held;
	
	/**
	 * The identifier is stored as given, even when setValues cannot map it.
	 */
	public Card(int _cardIdentifier){
		identifier = _cardIdentifier;
		setValues(_cardIdentifier);
	}
	
	public String getSeme() {
		return seme;
	}

	public int getValue() {
		return value;
	}

	public int getIdentifier() {
		return identifier;
	}
	
	public boolean isHeld() {
		return held;
	}

	public void setHeld(boolean _held) {
		this.held = _held;
	}

	/**
	 * Subtracts the suit's offset to get the rank 1–13, then caps it at 10, so jack, queen and
	 * king all score 10 and the ace scores 1. Example: 37 falls in 27–39, so the suit is "F"; 37 −
	 * 26 = 11, capped to 10.
	 */
	private void setValues(int _cardIdent){
		// Any identifier of 13 or less lands here, so 0 or a negative gives suit "C" and a value
		// equal to that number.
		if(_cardIdent <= 13){
			this.seme = "C";
			this.value = (_cardIdent > 10) ? 10 : _cardIdent;
		}else if(_cardIdent > 13 && _cardIdent <= 26){
			this.seme = "Q";
			_cardIdent = _cardIdent - 13;
			this.value = (_cardIdent > 10) ? 10 : _cardIdent;
		}else if(_cardIdent > 26 && _cardIdent <= 39){
			this.seme = "F";
			_cardIdent = _cardIdent - 26;
			this.value = (_cardIdent > 10) ? 10 : _cardIdent;
		}else if(_cardIdent > 39 && _cardIdent <= 52){
			this.seme = "P";
			_cardIdent = _cardIdent - 39;
			this.value = (_cardIdent > 10) ? 10 : _cardIdent;
		}
	}

	@Override
	public String toString() {
		return "Card{" +
				"identifier=" + identifier +
				", value=" + value +
				", seme='" + seme + '\'' +
				", held=" + held +
				'}';
	}
}
