/*
 * Wraps a single MovimentoCronologiaComplete on top of the common AbstractGamesResponse fields;
 * toString puts the parent's text first, then this class's field after a ':::' separator.
 */
package com.melletor.mgp.slot.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.slot.response.dto.cronologia.MovimentoCronologiaComplete;

public class ResponseMovimentoCronologiaComplete extends AbstractGamesResponse {

	private static final long serialVersionUID = 640734700056185396L;
	
	/**
	 * Null until set; toString then prints it as "null".
	 */
	private MovimentoCronologiaComplete movimentoCronologiaComplete;

	public MovimentoCronologiaComplete getMovimentoCronologiaComplete() {
    	return movimentoCronologiaComplete;
    }

	public void setMovimentoCronologiaComplete(MovimentoCronologiaComplete movimentoCronologiaComplete) {
    	this.movimentoCronologiaComplete = movimentoCronologiaComplete;
    }

	@Override
	public String toString() {
		return super.toString()+":::ResponseMovimentoCronologiaComplete{" +
				"movimentoCronologiaComplete=" + movimentoCronologiaComplete +
				'}';
	}
}
