/*
 * Models one card of a forty-card deck for alto-basso: a numeric identifier from 1 to 40 is split
 * at construction into a suit letter and a face value, while position and the two win amounts are
 * filled in later through setters. The identifier, suit and value have no setters, so they are
 * fixed once the constructor has run.
 */
package com.melletor.mgp.altobasso.response.dto;

public class Card {

    /**
     * Identifiers run in four blocks of ten, one per suit, so the block picks the suit and the
     * offset within it gives the face value from 1 to 10.
     */
    public static final int ASSO_DENARI_ID = 1;
    public static final int DUE_DENARI_ID = 2;
    public static final int TRE_DENARI_ID = 3;
    public static final int QUATTRO_DENARI_ID = 4;
    public static final int CINQUE_DENARI_ID = 5;
    public static final int SEI_DENARI_ID = 6;
    public static final int SETTE_DENARI_ID = 7;
    public static final int OTTO_DENARI_ID = 8;
    public static final int NOVE_DENARI_ID = 9;
    public static final int DIECI_DENARI_ID = 10;

    public static final int ASSO_COPPE_ID = 11;
    public static final int DUE_COPPE_ID = 12;
    public static final int TRE_COPPE_ID = 13;
    public static final int QUATTRO_COPPE_ID = 14;
    public static final int CINQUE_COPPE_ID = 15;
    public static final int SEI_COPPE_ID = 16;
    public static final int SETTE_COPPE_ID = 17;
    public static final int OTTO_COPPE_ID = 18;
    public static final int NOVE_COPPE_ID = 19;
    public static final int DIECI_COPPE_ID = 20;

    public static final int ASSO_SPADE_ID = 21;
    public static final int DUE_SPADE_ID = 22;
    public static final int TRE_SPADE_ID = 23;
    public static final int QUATTRO_SPADE_ID = 24;
    public static final int CINQUE_SPADE_ID = 25;
    public static final int SEI_SPADE_ID = 26;
    public static final int SETTE_SPADE_ID = 27;
    public static final int OTTO_SPADE_ID = 28;
    public static final int NOVE_SPADE_ID = 29;
    public static final int DIECI_SPADE_ID = 30;

    public static final int ASSO_BASTONI_ID = 31;
    public static final int DUE_BASTONI_ID = 32;
    public static final int TRE_BASTONI_ID = 33;
    public static final int QUATTRO_BASTONI_ID = 34;
    public static final int CINQUE_BASTONI_ID = 35;
    public static final int SEI_BASTONI_ID = 36;
    public static final int SETTE_BASTONI_ID = 37;
    public static final int OTTO_BASTONI_ID = 38;
    public static final int NOVE_BASTONI_ID = 39;
    public static final int DIECI_BASTONI_ID = 40;


    /**
     * The only value the constructor takes; value and seme are both derived from it.
     */
    private int identifier;
    private int value;
    /**
     * A one-letter suit code, set to one of D, C, S or B by setValues.
     */
    private String seme;
    /**
     * Mutable, unlike the derived fields, and 0 until setPosition is called.
     */
    private int position;
    private int winAlto;
    private int winBasso;


    /**
     * The identifier is stored first and then decoded, so value and seme are ready as soon as the
     * object exists.
     */
    public Card(int identifier) {
        this.identifier = identifier;
        setValues(identifier);
    }

    public int getIdentifier() {
        return identifier;
    }

    public int getValue() {
        return value;
    }

    public String getSeme() {
        return seme;
    }

    public int getPosition() {
        return position;
    }

    public int getWinAlto() {
        return winAlto;
    }

    public int getWinBasso() {
        return winBasso;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setWinAlto(int winAlto) {
        this.winAlto = winAlto;
    }

    public void setWinBasso(int winBasso) {
        this.winBasso = winBasso;
    }

    /**
     * The ranges are tested in order; for example, 27 fails the first two tests, passes the third,
     * and gives seme S and value 27 - 20 = 7.
     */
    private void setValues(int value) {
        // Any identifier up to 10 lands here, including 0 or a negative number, which yields suit
        // D with that same number as its value.
        if (value <= 10) {
            this.seme = "D";
            this.value = value;
        } else if (value > 10 && value <= 20) {
            this.seme = "C";
            this.value = value - 10;
        } else if (value > 20 && value <= 30) {
            this.seme = "S";
            this.value = value - 20;
        } else if (value > 30 && value <= 40) {
            this.seme = "B";
            this.value = value - 30;
        }
    }

    @Override
    public String toString() {
        return "Card{" +
                "identifier=" + identifier +
                ", value=" + value +
                ", seme='" + seme + '\'' +
                ", position=" + position +
                ", winAlto=" + winAlto +
                ", winBasso=" + winBasso +
                '}';
    }
}
