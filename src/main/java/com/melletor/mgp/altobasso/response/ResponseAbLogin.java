/*
 * Holds the alto-basso login response: it extends the shared games login response with the same
 * table and odds list as the init response, kept in plain fields with getters and setters.
 */
package com.melletor.mgp.altobasso.response;

import com.melletor.mgp.altobasso.response.dto.Odd;
import com.melletor.mgp.altobasso.response.dto.Table;
import com.melletor.mgp.games.response.ResponseGamesLogin;

import java.util.ArrayList;

public class ResponseAbLogin extends ResponseGamesLogin {

    private static final long serialVersionUID = 3367734741137118958L;
    
    /**
     * The list is kept by reference, not copied, so the caller and this object share it.
     */
    private ArrayList<Odd> oddList;

    private Table table;


    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    public ArrayList<Odd> getOddList() {
        return oddList;
    }

    public void setOddList(ArrayList<Odd> oddList) {
        this.oddList = oddList;
    }
    
    
    @Override
	public String toString() {
		// The parent's description leads, followed by the table and the odds list as printed by
		// their own toString methods.
		return super.toString() + ":::ResponseAbLogin, table=" + table + ", oddList=" + oddList +
                '}';
	}
}
