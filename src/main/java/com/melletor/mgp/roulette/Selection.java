/*
 * Wraps a list of PlaceBet objects and flattens them into one comma-separated string through
 * getStringForREST.
 */
package com.melletor.mgp.roulette;

import java.util.ArrayList;

public class Selection {
    private ArrayList<PlaceBet> placeBetList;

    public ArrayList<PlaceBet> getPlaceBetList() {
        return placeBetList;
    }

    public void setPlaceBetList(ArrayList<PlaceBet> placeBetList) {
        this.placeBetList = placeBetList;
    }

    @Override
    public String toString() {
        return super.toString() + "::Selection{" +
                "placeBetList=" + placeBetList +
                '}';
    }

    /**
     * Writes five values per bet in the order tipoScommessa, prezzo, vincita, esito, quota, each
     * followed by a comma, so the result ends with a comma: one bet of 1, 100, 3600, 0, 36 gives
     * "1,100,3600,0,36,". An empty list gives an empty string, and a null list throws
     * NullPointerException in the loop.
     */
    public String getStringForREST(){
        StringBuilder sb = new StringBuilder();
        for (PlaceBet placeBet: placeBetList){
            sb.append(placeBet.getTipoScommessa());
            sb.append(",");
            sb.append(placeBet.getPrezzo());
            sb.append(",");
            sb.append(placeBet.getVincita());
            sb.append(",");
            sb.append(placeBet.getEsito());
            sb.append(",");
            sb.append(placeBet.getQuota());
            sb.append(",");
        }
        return sb.toString();
    }
}
