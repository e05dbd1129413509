/*
 * A drawn ball whose colour the int constructor derives from its number; equality uses both the
 * number and the colour, while ordering uses the number only.
 */
package com.melletor.mgp.palline.response.dto;

public class DrawnNumber implements Comparable {
    /** Codice del colore Blu */
    public final static int COLOUR_BLUE = 0;
    /** Codice del colore Rosso */
    public final static int COLOUR_RED = 1;
    /** Codice del colore Verde */
    public final static int COLOUR_GREEN = 2;
    /** Codici del colore Giallo */
    public final static int COLOUR_YELLOW = 3;


    private int colour;

    private int identifier;

    /**
     * Leaves both identifier and colour at 0, and 0 is the COLOUR_BLUE code.
     */
    public DrawnNumber(){}

    public DrawnNumber(int identifier) {
        this.identifier = identifier;
        setColour(identifier);
    }

    /**
     * Number 0 gives blue; for any other number, identifier mod 3 picks the colour, so 3 gives
     * red, 4 gives green and 5 gives yellow. A negative number leaves a negative remainder that
     * matches no case, so colour stays at 0, the blue code.
     */
    private void setColour(int identifier) {

        if(identifier == 0) {
            this.colour = COLOUR_BLUE;
        }else {
            switch(identifier%3) {
            case 0: this.colour = COLOUR_RED; break;
            case 1: this.colour = COLOUR_GREEN; break;
            case 2: this.colour = COLOUR_YELLOW; break;
            }
        }
    }

    public int getIdentifier() {
        return identifier;
    }

    /**
     * Only the number changes here; colour keeps the value set at construction.
     */
    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public int getColour() {
        return colour;
    }

    /**
     * Restituisce true se la palla ha lo stesso identificativo e lo stesso colore
     * altrimenti restituisce false
     * @param o
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DrawnNumber)) return false;
        DrawnNumber that = (DrawnNumber) o;
        if (colour != that.colour) return false;
        if (identifier != that.identifier) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = identifier;
        // Uses the same two fields as equals, so equal balls get equal hashes; number 4 with
        // colour 2 gives 31*4+2 = 126.
        result = 31 * result + colour;
        return result;
    }

    @Override
    public int compareTo(Object o) {
        Integer result;
        if (this == o) return 0;
        result = Integer.valueOf(this.getIdentifier());

        // The argument must be a DrawnNumber: any other type throws ClassCastException, and null
        // throws NullPointerException.
        return result.compareTo(Integer.valueOf(((DrawnNumber) o).getIdentifier()));
    }

    @Override
    public String toString() {
        return "DrawnNumber{" +
               "colour=" + colour +
               ", identifier=" + identifier +
               '}';
    }

}
