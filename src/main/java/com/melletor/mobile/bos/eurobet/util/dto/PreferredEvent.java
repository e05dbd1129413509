package com.melletor.mobile.bos.eurobet.util.dto;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mobile.bos.eurobet.util.BosConstants;

public class PreferredEvent extends Event {

    /**
     * timestamp relativo all'evento personalizzato, destinato a sparire
     * dalle liste dei preferiti dopo un giorno
     */
    private long savedTime;

    /**
     * Salva il timestamp relativo all'insert dell'evento personalizzato
     */
    public void setSavedTime() {
        savedTime = System.currentTimeMillis();
    }

    /**
     * Ritorna se l'evento preferito è scaduto o meno.
     * @return<br>true, l'elemento viene eliminato<br>
     *         false, l'elemento non viene eliminato
     */
    public boolean isExpired() {
        // Expired once more than DAY_IN_MILLIS has passed since setSavedTime. If setSavedTime was
        // never called, savedTime stays 0 and the check compares against DAY_IN_MILLIS alone.
        return System.currentTimeMillis() > (savedTime + BosConstants.DAY_IN_MILLIS);
    }
}
