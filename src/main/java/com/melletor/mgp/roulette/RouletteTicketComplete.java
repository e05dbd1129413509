package com.melletor.mgp.roulette;

/**
 * A roulette round with its details.
 */
public class RouletteTicketComplete extends RouletteTicket {

    private static final long serialVersionUID = -4131977754819122940L;

    @Override
    public String toString() {
        return "RouletteTicketComplete{}" + super.toString();
    }
}
