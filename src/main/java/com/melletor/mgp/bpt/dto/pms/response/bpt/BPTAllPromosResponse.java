/*
 * Carries the result listing all promotions as a Response subtype that holds two category ids and
 * a list of promotion menus, all filled through plain setters.
 */
package com.melletor.mgp.bpt.dto.pms.response.bpt;

import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.PromoMenu;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;

public class BPTAllPromosResponse extends Response implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than int, so an unset category id stays null instead of reading as 0. The
     * same holds for promoCategoryLoggedId.
     */
    private Integer promoCategoryGuestId;

    private Integer promoCategoryLoggedId;

    private ArrayList<PromoMenu> promoMenus;

    public Integer getPromoCategoryGuestId() {
        return promoCategoryGuestId;
    }

    public void setPromoCategoryGuestId(Integer promoCategoryGuestId) {
        this.promoCategoryGuestId = promoCategoryGuestId;
    }

    public Integer getPromoCategoryLoggedId() {
        return promoCategoryLoggedId;
    }

    public void setPromoCategoryLoggedId(Integer promoCategoryLoggedId) {
        this.promoCategoryLoggedId = promoCategoryLoggedId;
    }

    public ArrayList<PromoMenu> getPromoMenus() {
        return promoMenus;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getPromoMenus.
     */
    public void setPromoMenus(ArrayList<PromoMenu> promoMenus) {
        this.promoMenus = promoMenus;
    }

}
