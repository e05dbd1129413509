/*
 * Live event carrying one GamePsqf promo and an optional header type; hasHeader is true exactly
 * when a MODE is set, and setting null removes the header.
 */
package com.mibetia.android.sport.core.psqf.dto;

import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;

public class EventLiveForLivePsqf extends EventLiveForHome {
    private GamePsqf game;
    private MODE headerType;
    
    public GamePsqf getGamePromo(){
    	return game;
    }
    
    public enum MODE{
    	PREFERITI, //caso dei preferiti
    	LEAGUE
    }

	public void setGamePromo(GamePsqf game) {
		this.game=game;
	}
	
	public MODE getHeaderType(){
		return headerType;
	}

	public boolean hasHeader() {
		return headerType!=null;
	}

	public void setHeaderType(MODE type) {
		this.headerType = type;
	}
}
