/*
 * Extends EventExt with a promotional description, an image URI and a list of Game entries for a
 * home page event. The default-game accessors give a one-game view of that list. The setter
 * replaces the whole list with a one-element list. The getter answers null for a missing or empty
 * list and otherwise defers to DtoUtils.getDefaultGame. toString lists these fields, then appends
 * EventExt's string.
 */
package com.melletor.mgp.bpt.dto.home.adapter;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.search.EventExt;
import com.melletor.mgp.bpt.dto.util.DtoUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents single shot info for home page
 * 
 */
public class EventForHome  extends EventExt implements Serializable {

	private static final long serialVersionUID = 6941567048082238496L;

	protected String promoDescription;

	protected String uriImage;

    private ArrayList<Game> gameList;

	public String getPromoDescription() {
		return promoDescription;
	}

	public void setPromoDescription(String promoDescription) {
		this.promoDescription = promoDescription;
	}

	public String getUriImage() {
		return uriImage;
	}

	public void setUriImage(String uriImage) {
		this.uriImage = uriImage;
	}

    public ArrayList<Game> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<Game> gameList) {
        this.gameList = gameList;
    }

    /** manage fake element then called only if not null */
    public Game getDefaultGame(){
        // This guard means DtoUtils.getDefaultGame is only reached from here with a non-empty
        // list; a null list and an empty list both give null.
        if(this.gameList == null || this.gameList.isEmpty())
            return null;
        return DtoUtils.getDefaultGame(getGameList());
    }
    /** manage fake element then called only if not null */
    public void setDefaultGame(Game game){
        if(game != null) {
            // A null game is ignored and the previous list stays. A non-null game discards the
            // previous list, so a list of three games becomes a list holding only the given game.
            gameList = new ArrayList<Game>(1);
            gameList.add(game);
        }
    }

    @Override
    public String toString() {
        return "EventForHome{" +
                "promoDescription='" + promoDescription + '\'' +
                ", uriImage='" + uriImage + '\'' +
                ", gameList=" + gameList +
                "} " + super.toString();
    }
}
