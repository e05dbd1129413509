/*
 * Holds a list of Promos entries, a single Promos under teasers and a segmentation string. The
 * getters and setters store and return references without checks or copying.
 */
package com.melletor.mgp.bpt.dto.pms.allpromos.promozioni;

import java.io.Serializable;
import java.util.ArrayList;

public class Results implements Serializable {

    private ArrayList<Promos> promos;
    private Promos teasers;
    /**
     * Name-based bean mapping uses this exact spelling, which differs from segmentation in Result.
     */
    private String segementation;
    
    public ArrayList<Promos> getPromos() {
        return promos;
    }

    public void setPromos(ArrayList<Promos> promos) {
        this.promos = promos;
    }

    public String getSegementation() {
        return segementation;
    }

    public void setSegementation(String segementation) {
        this.segementation = segementation;
    }

    public Promos getTeasers() {
        return teasers;
    }

    public void setTeasers(Promos teasers) {
        this.teasers = teasers;
    }
}
