/*
 * Extends the shared games login response with a nested scratch-card init payload, so a single
 * object carries both the login data and the card setup; toString appends the init's own text
 * after the parent's.
 */
package com.melletor.mgp.scratchcards.response;

import com.melletor.mgp.games.response.ResponseGamesLogin;

public class ResponseScratchCardLogin extends ResponseGamesLogin {

    private static final long serialVersionUID = -1076230152906893587L;


    /**
     * Stays null until setResponseInit is called, in which case toString prints "init=null".
     */
    private ResponseScratchCardInit responseInit;

    /**
     * Gets init.
     *
     * @return Value of init.
     */
    public ResponseScratchCardInit getResponseInit() {
        return responseInit;
    }

    /**
     * Sets new init.
     *
     * @param responseInit New value of init.
     */
    public void setResponseInit(ResponseScratchCardInit responseInit) {
        this.responseInit = responseInit;
    }

    @Override
    public String toString() {
        return super.toString() + ":::ResponseScratchCardLogin{" +
                "init=" + responseInit +
                '}';
    }

}
