/*
 * AbstractGamesResponse subtype holding a list of integers that can be set directly or parsed once
 * from a comma-separated string and cached.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

import java.util.ArrayList;

public class ResponseStats extends AbstractGamesResponse {

	private static final long serialVersionUID = 8038629978796516691L;

    private ArrayList<Integer> ultimiNumeriEstratti;

    /**
     * A null or empty string returns a new empty list and leaves the field untouched. Otherwise,
     * while the field is null, the string is split on commas and parsed, so "7,0,32" gives [7, 0,
     * 32]. Later calls return the cached list and ignore their argument.
     */
    public ArrayList<Integer> getUltimiNumeriEstrattiFromString(String ultimiNumeriEstrattiString) {
    	if (ultimiNumeriEstrattiString == null || "".equals(ultimiNumeriEstrattiString))  {
    		return new ArrayList<Integer>();
    	}
    	
        if (ultimiNumeriEstratti == null) {
            ultimiNumeriEstratti = new ArrayList<Integer>();

            String[] tokens = ultimiNumeriEstrattiString.split(",");
            for (String number : tokens) {
                ultimiNumeriEstratti.add(new Integer(number));
            }
        }
        return ultimiNumeriEstratti;
    }

    public void setUltimiNumeriEstratti(ArrayList<Integer> ultimiNumeriEstratti) {
        this.ultimiNumeriEstratti = ultimiNumeriEstratti;
    }

    /**
     * Unlike the no-argument getters in ResponsePlacebet, returns null when nothing was set or
     * parsed.
     */
    public ArrayList<Integer> getUltimiNumeriEstratti() {
        return ultimiNumeriEstratti;
    }

    @Override
    public String toString() {
        return super.toString() + "::ResponseStats{" +
                "ultimiNumeriEstratti=" + ultimiNumeriEstratti +
                '}';
    }
}
