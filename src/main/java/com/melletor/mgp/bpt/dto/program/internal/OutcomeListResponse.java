/*
 * Wraps a list of Outcome objects in the shared Response reply type, adding only that list.
 */
package com.melletor.mgp.bpt.dto.program.internal;

import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.util.Response;
import java.util.ArrayList;

/**
 * Outcomes of the program for the CMS.
 */
public class OutcomeListResponse extends Response {

    private static final long serialVersionUID = -2071848349037767701L;
    /**
     * Stored by reference with no copy or check; a null list stays null and prints as
     * outcomeList=null.
     */
    private ArrayList<Outcome> outcomeList;

    public ArrayList<Outcome> getOutcomeList() {
        return outcomeList;
    }

    public void setOutcomeList(ArrayList<Outcome> outcomeList) {
        this.outcomeList = outcomeList;
    }

    @Override
    public String toString() {
        return "OutcomeListResponse{" +
                "outcomeList=" + outcomeList +
                "}" + super.toString();
    }
}
