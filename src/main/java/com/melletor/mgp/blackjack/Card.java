/*
 * Models a standard 52-card blackjack card: the numeric identifier passed to the constructor is
 * decoded once into a suit letter and a point value, and slotId is the only field that can change
 * afterwards. Identifiers run in four blocks of thirteen, one per suit, and the card's rank is its
 * offset within the block.
 */
package com.melletor.mgp.blackjack;

public class Card {


    /**
     * Within each block the rank runs from ace at 1 through to the king at 13, so the suit of an
     * identifier is found by the block of thirteen it falls in.
     */
    public final static int ASSO_CUORI_ID = 1;
    public final static int DUE_CUORI_ID = 2;
    public final static int TRE_CUORI_ID = 3;
    public final static int QUATTRO_CUORI_ID = 4;
    public final static int CINQUE_CUORI_ID = 5;
    public final static int SEI_CUORI_ID = 6;
    public final static int SETTE_CUORI_ID = 7;
    public final static int OTTO_CUORI_ID = 8;
    public final static int NOVE_CUORI_ID = 9;
    public final static int DIECI_CUORI_ID = 10;
    public final static int JACK_CUORI_ID = 11;
    public final static int DONNA_CUORI_ID = 12;
    public final static int RE_CUORI_ID = 13;

    public final static int ASSO_QUADRI_ID = 14;
    public final static int DUE_QUADRI_ID = 15;
    public final static int TRE_QUADRI_ID = 16;
    public final static int QUATTRO_QUADRI_ID = 17;
    public final static int CINQUE_QUADRI_ID = 18;
    public final static int SEI_QUADRI_ID = 19;
    public final static int SETTE_QUADRI_ID = 20;
    public final static int OTTO_QUADRI_ID = 21;
    public final static int NOVE_QUADRI_ID = 22;
    public final static int DIECI_QUADRI_ID = 23;
    public final static int JACK_QUADRI_ID = 24;
    public final static int DONNA_QUADRI_ID = 25;
    public final static int RE_QUADRI_ID = 26;

    public final static int ASSO_FIORI_ID = 27;
    public final static int DUE_FIORI_ID = 28;
    public final static int TRE_FIORI_ID = 29;
    public final static int QUATTRO_FIORI_ID = 30;
    public final static int CINQUE_FIORI_ID = 31;
    public final static int SEI_FIORI_ID = 32;
    public final static int SETTE_FIORI_ID = 33;
    public final static int OTTO_FIORI_ID = 34;
    public final static int NOVE_FIORI_ID = 35;
    public final static int DIECI_FIORI_ID = 36;
    public final static int JACK_FIORI_ID = 37;
    public final static int DONNA_FIORI_ID = 38;
    public final static int RE_FIORI_ID = 39;

    public final static int ASSO_PICCHE_ID = 40;
    public final static int DUE_PICCHE_ID = 41;
    public final static int TRE_PICCHE_ID = 42;
    public final static int QUATTRO_PICCHE_ID = 43;
    public final static int CINQUE_PICCHE_ID = 44;
    public final static int SEI_PICCHE_ID = 45;
    public final static int SETTE_PICCHE_ID = 46;
    public final static int OTTO_PICCHE_ID = 47;
    public final static int NOVE_PICCHE_ID = 48;
    public final static int DIECI_PICCHE_ID = 49;
    public final static int JACK_PICCHE_ID = 50;
    public final static int DONNA_PICCHE_ID = 51;
    public final static int RE_PICCHE_ID = 52;


    /**
     * One of C, Q, F or P, as assigned by setValues; null when the identifier is out of range.
     */
    private String seme;

    private int slotId;
    /**
     * The point value, capped at 10, so jack, queen and king all count as 10 and the ace counts as
     * 1.
     */
    private int value;
    /**
     * Stays as passed to the constructor; setValues only changes its own copy of the parameter.
     */
    private int identifier;

    /**
     * The identifier is stored before decoding, so getIdentifier always returns the raw number
     * even though setValues shifts its parameter.
     */
    public Card(int identifier) {
        this.identifier = identifier;
        setValues(identifier);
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
	
	/**
	 * For example, 25 falls in 14 to 26, gives suit Q, shifts to 25 - 13 = 12 and is capped to
	 * value 10; 40 gives suit P and 40 - 39 = 1.
	 */
	private void setValues(int cardId){
    	// Identifiers of 0 or below also take this branch, giving suit C with that number as the
    	// value.
    	if(cardId <= 13){
    		seme = "C";
    		value = cardId > 10 ? 10 : cardId;
    	} else if(cardId > 13 && cardId <= 26){
    		seme = "Q";
    		cardId = cardId-13;
    		value = cardId > 10 ? 10 : cardId;
    	} else if(cardId > 26 && cardId <= 39){
    		seme = "F";
    		cardId = cardId-26;
    		value = cardId > 10 ? 10 : cardId;
    	} else if(cardId > 39 && cardId <= 52){
    		seme = "P";
    		cardId = cardId-39;
    		value = cardId > 10 ? 10 : cardId;
    	}
    }

    public int getSlotId() {
        return slotId;
    }

    /**
     * Can be changed at any time, unlike the identifier, suit and value, which are fixed when the
     * card is built.
     */
    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    @Override
    public String toString() {
        return "Card{" +
                "identifier=" + identifier +
                ", slotId=" + slotId +
                ", value=" + value +
                ", seme='" + seme + '\'' +
                '}';
    }
}
