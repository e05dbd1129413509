/*
 * ResponseGamesLogin subtype that nests one ResponseInit; toString appends it after the inherited
 * text with a ::: separator and a closing brace, so the nested object's full toString appears
 * inline.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.ResponseGamesLogin;

public class ResponseRouletteLogin extends ResponseGamesLogin {

    private static final long serialVersionUID = 5641326805018882496L;


    private ResponseInit responseInit;

    public ResponseInit getResponseInit() {
        return responseInit;
    }

    public void setResponseInit(ResponseInit responseInit) {
        this.responseInit = responseInit;
    }

    @Override
    public String toString() {
        return super.toString() + ":::ResponseRouletteLogin, responseInit=" + responseInit +
                '}';
    }
}
