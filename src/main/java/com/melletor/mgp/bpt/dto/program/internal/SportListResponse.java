/*
 * Wraps a list of Sport objects in the shared Response reply type, adding only that list.
 */
package com.melletor.mgp.bpt.dto.program.internal;

import com.melletor.mgp.bpt.dto.program.Sport;
import com.melletor.mgp.util.Response;
import java.util.ArrayList;

/**
 * Sports of the program for the CMS.
 */
public class SportListResponse extends Response {

    private static final long serialVersionUID = -3873559725592240978L;
    /**
     * Because Sport equality uses only sportCode, contains or indexOf on this list finds a sport
     * by its code alone.
     */
    private ArrayList<Sport> sportList;

    public ArrayList<Sport> getSportList() {
        return sportList;
    }

    public void setSportList(ArrayList<Sport> sportList) {
        this.sportList = sportList;
    }

    @Override
    public String toString() {
        return "SportListResponse{" +
                "sportList=" + sportList +
                "}" + super.toString();
    }
}
