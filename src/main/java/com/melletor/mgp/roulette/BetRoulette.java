package com.melletor.mgp.roulette;

import java.io.Serializable;

/**
 * A kind of roulette bet (plain, split, column...).
 */
public class BetRoulette implements Serializable {

    private static final long serialVersionUID = 82894871814321L;

    @Override
    public String toString() {
        return "BetRoulette{}";
    }
}
