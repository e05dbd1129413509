/*
 * Carries the alto-basso game's init response: it adds a table and a list of odds to the common
 * fields inherited from AbstractGamesResponse, and exposes them through plain getters and setters.
 */
package com.melletor.mgp.altobasso.response;

import com.melletor.mgp.altobasso.response.dto.Odd;
import com.melletor.mgp.altobasso.response.dto.Table;
import com.melletor.mgp.games.response.AbstractGamesResponse;

import java.util.ArrayList;

public class ResponseAbInit extends AbstractGamesResponse {

	private static final long serialVersionUID = -879126609234636938L;
	/**
	 * The setter stores the caller's list reference as given, so changes the caller makes to that
	 * list later also show through this response.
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
		
		// The parent's text comes first, then this class's table and odds, each printed through
		// its own toString.
		return super.toString() +":::ResponseAbInit{" +
                "table=" + table +
                ", oddList=" + oddList +
                '}';
	}
}
