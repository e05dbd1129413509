/*
 * Data holder that adds five long amounts and the int numeroSviluppi, each with a getter and
 * setter, to SocialSystem. SistemaReservationItem keeps a list of these in systemCardinalityNList.
 */
package com.mibetia.android.sport.booking.util;

import com.melletor.mgp.bpt.dto.social.input.SocialSystem;

public class ReservationSystem extends SocialSystem {
    private long importoTotale;
    private long minWinAmount;
    private long maxWinAmount;
    private long bonus;
    private long maxTotalWinAmount;
    /**
     * Gson stores every field here under its own name. Renaming one stops values already saved in
     * preferences from being read back, and they come out as zero.
     */
    private int numeroSviluppi;

    public long getImportoTotale() {
        return importoTotale;
    }

    public void setImportoTotale(long importoTotale) {
        this.importoTotale = importoTotale;
    }

    public long getMinWinAmount() {
        return minWinAmount;
    }

    public void setMinWinAmount(long minWinAmount) {
        this.minWinAmount = minWinAmount;
    }

    public long getMaxWinAmount() {
        return maxWinAmount;
    }

    public void setMaxWinAmount(long maxWinAmount) {
        this.maxWinAmount = maxWinAmount;
    }

    public long getBonus() {
        return bonus;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }


    public long getMaxTotalWinAmount() {
        return maxTotalWinAmount;
    }

    public void setMaxTotalWinAmount(long maxTotalWinAmount) {
        this.maxTotalWinAmount = maxTotalWinAmount;
    }

    public int getNumeroSviluppi() {
        return numeroSviluppi;
    }

    public void setNumeroSviluppi(int numeroSviluppi) {
        this.numeroSviluppi = numeroSviluppi;
    }
}
