/*
 * Home-page event carrying one GamePsqf promo, set by PsqfBosUtil, plus a header flag that starts
 * false; setHeader only switches it on.
 */
package com.mibetia.android.sport.core.psqf.dto;

import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.home.adapter.EventForHome;

public class EventForHomePsqf extends EventForHome {

	//quando uso questa classe contiene un solo game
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

	public void setHeader() {
		this.hasHeader = true;
	}	
	

	
   
}
