package com.mibetia.android.sport.core.psqf.dto;

import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;

public class EventLiveForHomePsqf extends EventLiveForHome {
	
	//quando uso questa classe contiene un solo game, il primo della lista
    private GamePsqf game;
    
    private boolean hasHeader=false;
    
    public GamePsqf getGamePromo(){
    	return game;
    }

	public void setGamePromo(GamePsqf game) {
		this.game = game;
	}

	public boolean hasHeader() {
		return hasHeader;
	}

	/**
	 * One-way switch: once set, the header flag stays true for this object.
	 */
	public void setHeader() {
		this.hasHeader = true;
	}
    
   
}
