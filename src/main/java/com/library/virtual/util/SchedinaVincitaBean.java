/*
 * Holds the win amounts of a bet slip without and with bonus, plus the bonus amount. The
 * with-bonus and bonus getters turn any value at or below zero into 0, so setVincitaConBonus(-5)
 * reads back as 0. The without-bonus getter returns its stored int unchanged, widened to long.
 */
package com.library.virtual.util;

public class SchedinaVincitaBean {

    private int vincitaSenzaBonus;

    private int vincitaConBonus;

    private int ammontareBonus;

    public long getVincitaSenzaBonus(){
        return vincitaSenzaBonus;
    }

    public void setVincitaSenzaBonus(int vincitaSenzaBonus){
        this.vincitaSenzaBonus = vincitaSenzaBonus;
    }

    public int getVincitaConBonus() {
        if(vincitaConBonus > 0) {
            return vincitaConBonus;
        }

        return 0;
    }

    public void setVincitaConBonus(int vincitaConBonus) {
        this.vincitaConBonus = vincitaConBonus;
    }

    public long getAmmontareBonus(){
        if(ammontareBonus > 0) {
            return ammontareBonus;
        }

        return 0;
    }

    public void setAmmontareBonus(int ammontareBonus) {
        this.ammontareBonus = ammontareBonus;
    }
}
