/*
 * Holds one ranking row as a serializable bean with account, first name and points, read and
 * written only through its accessors.
 */
package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.io.Serializable;

/**
 * A row of a promotion ranking: account, first name and points won.
 */
public class Winner implements Serializable {

    private static final long serialVersionUID = -1171486890856251827L;
    /**
     * The underscore in the name makes the bean property account_code, matching getAccount_code
     * and setAccount_code.
     */
    private String account_code;
    private String firstName;
    /**
     * A primitive, so a row whose points were never set reports 0 rather than null.
     */
    private int win;

    public String getAccount_code() {
        return account_code;
    }

    public void setAccount_code(String account_code) {
        this.account_code = account_code;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getWin() {
        return win;
    }

    public void setWin(int win) {
        this.win = win;
    }

    @Override
    public String toString() {
        return "Winner{" +
                "account_code='" + account_code + '\'' +
                ", firstName='" + firstName + '\'' +
                ", win=" + win +
                "}";
    }
}
