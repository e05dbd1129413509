/*
 * Describes one odds entry for alto-basso: a description and identifier, plus separate integer
 * odds for the alto and basso choices, held in plain fields with getters and setters.
 */
package com.melletor.mgp.altobasso.response.dto;

public class Odd {

    private String description;
    /**
     * A primitive int, so an entry whose identifier is never set reads as 0.
     */
    private int identifier;
    /**
     * Both odds are whole numbers; there is no fractional part.
     */
    private int oddAlto;
    /**
     * Kept apart from oddAlto, so a single entry can carry different payouts for each of the two
     * choices.
     */
    private int oddBasso;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public int getOddAlto() {
        return oddAlto;
    }

    public void setOddAlto(int oddAlto) {
        this.oddAlto = oddAlto;
    }

    public int getOddBasso() {
        return oddBasso;
    }

    public void setOddBasso(int oddBasso) {
        this.oddBasso = oddBasso;
    }


    @Override
    public String toString() {
        return "Odd{" +
                "description='" + description + '\'' +
                ", identifier=" + identifier +
                ", oddAlto=" + oddAlto +
                ", oddBasso=" + oddBasso +
                '}';
    }
}
