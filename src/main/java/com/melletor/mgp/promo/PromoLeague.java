/*
 * Identifies a league by a pair of codes, one for the sport and one for the league. Equality and
 * hashing both use the two codes, so instances work as keys in hash sets and maps.
 */
package com.melletor.mgp.promo;

import java.io.Serializable;

public class PromoLeague implements Serializable {
    private static final long serialVersionUID = -8122264234926975229L;

    private int sportCode;

    private int leagueCode;

    public PromoLeague() {
    }

    public PromoLeague(int sportCode, int leagueCode) {
        this.sportCode = sportCode;
        this.leagueCode = leagueCode;
    }

    public int getSportCode() {
        return sportCode;
    }

    public void setSportCode(int sportCode) {
        this.sportCode = sportCode;
    }

    public int getLeagueCode() {
        return leagueCode;
    }

    public void setLeagueCode(int leagueCode) {
        this.leagueCode = leagueCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // instanceof is false for null, so equals(null) returns false, while subclass instances
        // can compare equal.
        if (!(o instanceof PromoLeague))
            return false;

        PromoLeague that = (PromoLeague) o;

        if (leagueCode != that.leagueCode)
            return false;
        if (sportCode != that.sportCode)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines both codes. For example, sportCode 1 and leagueCode 5 give 31 + 5 = 36. Equal
        // pairs always hash alike.
        return 31 * sportCode + leagueCode;
    }

    @Override
    public String toString() {
        return "PromoLeague{" +
                "sportCode=" + sportCode +
                ", leagueCode=" + leagueCode +
                '}';
    }
}
