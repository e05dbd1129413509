/*
 * A full system-bet shop ticket that adds two lists: the per-cardinality system results and one
 * SystemShopEventResult per event. ResponseSystemShopTicketComplete carries it.
 */
package com.melletor.mgp.bpt.dto.ticket.shop.system;

import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.ticket.shop.AbstractShopTicketComplete;

import java.util.ArrayList;

public class SystemShopTicketComplete extends AbstractShopTicketComplete {

    /**
     * The field name differs from its accessors. Bean binding exposes it as "systemResultList",
     * while toString prints "systemResultCardinalityNList".
     */
    private ArrayList<SystemCardinality.SystemResult> systemResultCardinalityNList;
    private ArrayList<SystemShopEventResult> systemShopEventResultList;

    /**
     * The property name comes from this getter, so JSON uses "systemResultList". Renaming the
     * field does not change it.
     */
    public ArrayList<SystemCardinality.SystemResult> getSystemResultList() {
        return systemResultCardinalityNList;
    }

    public void setSystemResultList(ArrayList<SystemCardinality.SystemResult> systemResultCardinalityNList) {
        this.systemResultCardinalityNList = systemResultCardinalityNList;
    }

    public ArrayList<SystemShopEventResult> getSystemShopEventResultList() {
        return systemShopEventResultList;
    }

    public void setSystemShopEventResultList(ArrayList<SystemShopEventResult> systemShopEventResultList) {
        this.systemShopEventResultList = systemShopEventResultList;
    }

    @Override
    public String toString() {
        return super.toString() + "::SystemShopTicketComplete{" +
                "systemResultCardinalityNList=" + systemResultCardinalityNList + "{" +
                "systemShopEventResultList=" + systemShopEventResultList + "}";
    }
}
