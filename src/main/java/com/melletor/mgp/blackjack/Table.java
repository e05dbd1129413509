/*
 * Holds one blackjack table's limits, namely its identifier, minimum and maximum stake and maximum
 * win, all ints that default to 0 until their setters are called.
 */
package com.melletor.mgp.blackjack;

/**
 * Classe Table
 */
public class Table {

    /**
     * Creates a table whose fields all read 0 until set.
     */
    public Table() {
    }

    private int identifier;
    private int minPuntata;
    private int maxPuntata;
    private int maxVincita;


    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public int getMaxPuntata() {
        return maxPuntata;
    }

    public void setMaxPuntata(int maxPuntata) {
        this.maxPuntata = maxPuntata;
    }

    public int getMaxVincita() {
        return maxVincita;
    }

    public void setMaxVincita(int maxVincita) {
        this.maxVincita = maxVincita;
    }

    public int getMinPuntata() {
        return minPuntata;
    }

    public void setMinPuntata(int minPuntata) {
        this.minPuntata = minPuntata;
    }

    @Override
    public String toString() {
        // super is Object here, so the text begins with the class name, an @ sign and the hash
        // code in hex, and only then the table's fields.
        return super.toString() + "::Table {" +
                "identifier=" + identifier +
                ", minPuntata=" + minPuntata +
                ", maxPuntata=" + maxPuntata +
                ", maxVincita=" + maxVincita +
                '}';
    }

}
