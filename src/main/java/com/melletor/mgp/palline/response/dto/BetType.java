package com.melletor.mgp.palline.response.dto;

import java.io.Serializable;

/**
 * A kind of bet of the lottery-ball game.
 */
public class BetType implements Serializable {

    private static final long serialVersionUID = 2496650205903353630L;

    @Override
    public String toString() {
        return "BetType{}";
    }
}
