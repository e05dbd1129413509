package com.melletor.mgp.blackjack;

import java.io.Serializable;

/**
 * The blackjack table the user is playing.
 */
public class ActiveTable implements Serializable {

    private static final long serialVersionUID = -1241046957645089219L;

    @Override
    public String toString() {
        return "ActiveTable{}";
    }
}
