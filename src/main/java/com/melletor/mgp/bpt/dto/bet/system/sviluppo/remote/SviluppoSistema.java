/*
 * Turns a SviluppoSystemBet into a plain list of its per-cardinality developments, in the order
 * its map's key set yields them. The circular reference of each development is removed before it
 * is added. The setter can replace that list afterwards.
 */
package com.melletor.mgp.bpt.dto.bet.system.sviluppo.remote;

import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi.SviluppoSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita;

import java.util.ArrayList;
import java.util.Map;

public class SviluppoSistema {

    private ArrayList<SviluppoSingolaCardinalita> sviluppoList;

    public SviluppoSistema(SviluppoSystemBet sviluppoSistema) {

        Map<Integer, SviluppoSingolaCardinalita> map = sviluppoSistema.getSviluppiPerCardinalitaMap();

        sviluppoList = new ArrayList<SviluppoSingolaCardinalita>();

        for (Integer currKey : map.keySet()) {
            SviluppoSingolaCardinalita sviluppo =
                    sviluppoSistema.getSviluppiPerCardinalitaMap().get(currKey);
            // evita il riferimento circolare

            sviluppo.avoidCircularReference();
            // The list holds the same objects as the map, so the map's entries are changed too.
            sviluppoList.add(sviluppo);
        }

    }

    public ArrayList<SviluppoSingolaCardinalita> getSviluppoList() {
        return sviluppoList;
    }

    public void setSviluppoList(ArrayList<SviluppoSingolaCardinalita> sviluppoList) {
        this.sviluppoList = sviluppoList;
    }

    @Override
    public String toString() {
        return "SviluppoSistema{" + "sviluppoList=" + sviluppoList + '}';
    }

}
