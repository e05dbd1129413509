/*
 * Extends the shared Response type with a single UserLogged payload, and its toString adds the
 * superclass's text after its own field.
 */
package com.melletor.mgp.account.internal.response;

import com.melletor.mgp.account.internal.UserLogged;
import com.melletor.mgp.util.Response;

public class ResponseUserLogged extends Response {

    private static final long serialVersionUID = 7523199804555592038L;

    /**
     * Null until setUserLogged is called; the getter returns this stored reference unchanged.
     */
    private UserLogged userLogged;

    /**
     * @return the userLogged
     */
    public UserLogged getUserLogged() {
        return userLogged;
    }

    /**
     * @param userLogged
     *            the userLogged to set
     */
    public void setUserLogged(UserLogged userLogged) {
        this.userLogged = userLogged;
    }

    @Override
    public String toString() {
        return "ResponsePromoCommercial{" +
                "userLogged=" + userLogged +
                "} " + super.toString();
    }
}
