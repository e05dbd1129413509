/*
 * Extends EventLive with a sport description, two separate image URI fields and a list of Game
 * entries for showing a live event on the home page. The default-game pair treats the list as
 * holding one main game: the setter replaces the list with a one-element list, and the getter
 * returns its first element, or null when the list is null or empty.
 * HomeSectionByEventLive.filterLiveEvents clears both image fields on the events it keeps, and
 * LiveLeague and LiveSport group these objects.
 */
package com.melletor.mgp.bpt.dto.home.adapter;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;

import java.io.Serializable;
import java.util.ArrayList;

public class EventLiveForHome extends EventLive implements Serializable {

    private static final long serialVersionUID = -4782466346540272588L;
    private String sportDescription;
    /**
     * imageUri and uriImage hold separate values with their own accessors, so setting one leaves
     * the other unchanged.
     */
    private String imageUri;
    private String uriImage;

    private ArrayList<Game> gameList;

    public String getUriImage() {
        return uriImage;
    }

    public void setUriImage(String uriImage) {
        this.uriImage = uriImage;
    }

    /**
     * Reads the imageUri field, so a value passed to setImageUri comes back
     * from this getter.
     */
    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getSportDescription() {
        return sportDescription;
    }

    public void setSportDescription(String sportDescription) {
        this.sportDescription = sportDescription;
    }

    public ArrayList<Game> getGameList() {
        return gameList;
    }

    public void setGameList(ArrayList<Game> gameList) {
        this.gameList = gameList;
    }

    /**
     * manage fake element then called only if not null
     */
    public Game getDefaultGame() {
        if (this.gameList == null || this.gameList.isEmpty())
            return null;
        // Index 0 is taken directly, so a list [g1, g2] gives g1; the order passed to setGameList
        // decides the result.
        return this.gameList.get(0);
    }

    /**
     * manage fake element then called only if not null
     */
    public void setDefaultGame(Game game) {
        if (game != null) {
            // A null argument leaves any earlier list in place; a non-null one replaces it,
            // dropping every earlier game.
            gameList = new ArrayList<Game>(1);
            gameList.add(game);
        }
    }

    @Override
    public String toString() {
        return "EventLiveForHome{" +
                "sportDescription='" + sportDescription + '\'' +
                ", imageUri='" + imageUri + '\'' +
                ", uriImage='" + uriImage + '\'' +
                ", gameList=" + gameList +
                "} " + super.toString();
    }
}
