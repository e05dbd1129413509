/*
 * A ResponseBet subclass that adds only a fixed serialVersionUID and a no-argument constructor.
 */
package com.melletor.mgp.bpt.dto.bet.system.response;

import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;

public class ResponseSystemBet extends ResponseBet {

    private static final long serialVersionUID = 8303869471686111912L;

    public ResponseSystemBet() {
        super();

    }
}
