/*
 * Mutable list item for one game group: its description, program and event codes, a string id,
 * last and hidden flags, and its adapter position. Games are held in two shapes: a flat list for
 * the three-column layout and a list of lists for the two-column dropdown layout. Every field
 * stays null, false or 0 until its setter runs. The getters return the stored lists as they are,
 * with no copy.
 */
package com.mibetia.android.sport.core.prematch.model;

import com.mibetia.android.sport.core.psqf.GamePsqf;

import java.util.List;

public class GameGroupModel implements LayoutModel {

    private String gameGroupDescription;
    private List<GamePsqf> threeLayoutGames;
    private List<List<GamePsqf>> twoDropdownLayoutGames;
    private boolean last;
    private boolean hidden;
    /**
     * Only a stored value; nothing here keeps it in step when adapter items move.
     */
    private int adapterPosition;
    private String id;
    private int programCode;
    private int eventCode;

    public String getGameGroupDescription() {
        return gameGroupDescription;
    }

    public void setGameGroupDescription(String gameGroupDescription) {
        this.gameGroupDescription = gameGroupDescription;
    }

    public List<GamePsqf> getThreeLayoutGames() {
        return threeLayoutGames;
    }

    public void setThreeLayoutGames(List<GamePsqf> threeLayoutGames) {
        this.threeLayoutGames = threeLayoutGames;
    }

    public List<List<GamePsqf>> getTwoDropdownLayoutGames() {
        return twoDropdownLayoutGames;
    }

    public void setTwoDropdownLayoutGames(List<List<GamePsqf>> twoDropdownLayoutGames) {
        this.twoDropdownLayoutGames = twoDropdownLayoutGames;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProgramCode() {
        return programCode;
    }

    public void setProgramCode(int programCode) {
        this.programCode = programCode;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }
}
