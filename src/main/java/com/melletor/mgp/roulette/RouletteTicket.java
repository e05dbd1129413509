package com.melletor.mgp.roulette;

import java.io.Serializable;

/**
 * A roulette round in the user's ticket list.
 */
public class RouletteTicket implements Serializable {

    private static final long serialVersionUID = -1726539130168741959L;

    @Override
    public String toString() {
        return "RouletteTicket{}";
    }
}
