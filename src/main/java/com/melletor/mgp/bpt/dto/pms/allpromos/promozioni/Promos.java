/*
 * Holds one promotion menu as a plain serializable bean: a numeric id, a display name and the list
 * of Promotion entries shown under it. Nothing is checked or copied; each setter stores what it is
 * given.
 */
package com.melletor.mgp.bpt.dto.pms.allpromos.promozioni;

import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Promotion;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A menu of the PMS promotion list with its promotions (mapped to PromoMenu by PMSMapper).
 */
public class Promos implements Serializable {

    private static final long serialVersionUID = -2675592926956667708L;
    private int id;
    private String name;
    /**
     * Stays null until setItems is called; the getter returns this same list, so edits made
     * through it change the menu.
     */
    private ArrayList<Promotion> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Promotion> getItems() {
        return items;
    }

    public void setItems(ArrayList<Promotion> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "Promos{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", items=" + items +
                "}";
    }
}
