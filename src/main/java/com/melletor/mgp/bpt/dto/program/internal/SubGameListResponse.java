/*
 * Wraps a list of sub games in a response and looks up one sub game by an integer code, returning
 * null when the list is unset or nothing matches.
 */
package com.melletor.mgp.bpt.dto.program.internal;

import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Response with a list of sub games
 *
 */
public class SubGameListResponse extends Response {
    /* SubGame list */
	private ArrayList<SubGame> subGameList; 
    /**
     * @return subGameList
     */
    public ArrayList<SubGame> getSubGameList() {
        return subGameList;
    }
    /**
    * @param subGameList
    */
    public void setSubGameList(ArrayList<SubGame> subGameList) {
        this.subGameList = subGameList;
    }
    /**
     * 
     * {@inheritDoc}
     */
    @Override
    public String toString() {
       return "GameListResponse{" + 
               "subGameList=" + subGameList +
               "} " + super.toString();
    }
    
    /**
     * Scans the list in order and returns the first element whose hashCode equals subGameCode, so
     * a match depends on how SubGame defines hashCode; a null list or no match gives null.
     */
    public SubGame getSubGame(int subGameCode){
    	SubGame sg = null;
    	if (subGameList != null){
    		Iterator<SubGame> i = subGameList.iterator();
    		while(i.hasNext()){
    			SubGame next = i.next();
    			if(next.hashCode() == subGameCode){
    				sg = next;
    				break;
    			}    					
    		}
    	}
    	return sg;
    }
}
