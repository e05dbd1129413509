/*
 * Reservation of a multiple bet: a list of SchedinaItem plus stake, total odds and win amount,
 * which Gson reads and writes by field name. Both helpers walk betGameList, which must be set
 * before they run. An empty list gives an empty result or true.
 */
package com.mibetia.android.sport.booking.util;

import com.mibetia.android.sport.core.betslip.dto.MultiplaSingleBet;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class MultiplaReservationItem extends BaseReservationItem {
    private ArrayList<SchedinaItem> betGameList;
    private int multiplaStake;
    private double totalOdds;
    private long winAmount;

    public ArrayList<SchedinaItem> getBetGameList() {
        return betGameList;
    }

    /**
     * Flattens each SchedinaItem through unwrapSchedinaItem and keeps list order, so one item may
     * add several MultiplaSingleBet entries.
     */
    public List<MultiplaSingleBet> createMultiplaSingleBetList() {
        ArrayList<MultiplaSingleBet> lista = new ArrayList<MultiplaSingleBet>();
        for (SchedinaItem item : betGameList) {
            lista.addAll(item.unwrapSchedinaItem());
        }
        return lista;
    }

    public void setbetGameList(ArrayList<SchedinaItem> betGameList) {
        this.betGameList = betGameList;
    }

    public int getMultiplaStake() {
        return multiplaStake;
    }


    public void setMultiplaStake(int multiplaStake) {
        this.multiplaStake = multiplaStake;
    }

    public double getTotalOdds() {
        return totalOdds;
    }

    public void setTotalOdds(double totalOdds) {
        this.totalOdds = totalOdds;
    }


    public long getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(long winAmount) {
        this.winAmount = winAmount;
    }


    /**
     * Returns false at the first item whose getGame throws NoSuchElementException; any other
     * exception passes through to the caller.
     */
    public boolean checkGames(){
        for(SchedinaItem item : betGameList){
            try{
                item.getGame();
            }catch(NoSuchElementException e){
                return false;
            }
        }
        return true;
    }

}
