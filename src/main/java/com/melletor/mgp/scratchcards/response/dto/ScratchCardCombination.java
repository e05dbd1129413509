package com.melletor.mgp.scratchcards.response.dto;

import java.io.Serializable;

/**
 * A winning combination of a scratch card.
 */
public class ScratchCardCombination implements Serializable {

    private static final long serialVersionUID = 1468626442401945807L;

    @Override
    public String toString() {
        return "ScratchCardCombination{}";
    }
}
