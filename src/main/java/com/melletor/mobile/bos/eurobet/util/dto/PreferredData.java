/*
 * Holds the list of preferred events; the getter returns the list itself, so callers change it in
 * place.
 */
package com.melletor.mobile.bos.eurobet.util.dto;

import java.util.ArrayList;

public class PreferredData {

    private ArrayList<PreferredEvent> preferredData = new ArrayList<>();

    /**
     * @return the preferredData
     */
    public ArrayList<PreferredEvent> getPreferredData() {
        return preferredData;
    }

}
