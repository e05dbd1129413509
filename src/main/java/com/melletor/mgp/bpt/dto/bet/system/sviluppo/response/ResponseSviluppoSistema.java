/*
 * A serializable response that carries one SviluppoSistema value and a list of SystemEvent objects
 * on top of what the Response base class holds. Its fields are plain get/set properties with no
 * checks.
 */
package com.melletor.mgp.bpt.dto.bet.system.sviluppo.response;

import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.remote.SviluppoSistema;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class ResponseSviluppoSistema extends Response {

    /**
     * The fixed serialVersionUID keeps Java-serialized instances readable across builds as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = -4804945807242220931L;

    private SviluppoSistema sviluppoSistema;

    private ArrayList<SystemEvent> eventList;

    public SviluppoSistema getSviluppoSistema() {
        return sviluppoSistema;
    }

    public void setSviluppoSistema(SviluppoSistema sviluppoSistema) {
        this.sviluppoSistema = sviluppoSistema;
    }

    public ArrayList<SystemEvent> getEventList() {
        return eventList;
    }

    public void setEventList(ArrayList<SystemEvent> eventList) {
        this.eventList = eventList;
    }

    /**
     * The base class's text is appended after the closing brace, so both parts print as one
     * string.
     */
    public String toString() {
        return "ResponseSviluppoSistema{" +
                "sviluppoSistema=" + sviluppoSistema +
                "eventList=" + eventList +
                "} " + super.toString();
    }
}
