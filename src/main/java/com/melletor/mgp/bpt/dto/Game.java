/*
 * Describes one bettable game, a Market belonging to an event, with combination limits, status,
 * live flag, layout type and the sub-games that hold its outcomes. Lookups walk subGameList to
 * find a sub-game by its code list or by a single code, or an outcome by code across all
 * sub-games. addSubGame merges an incoming sub-game into an existing one with an equal code list
 * by appending its outcomes. Equality uses the market game code plus the event, and sorting uses
 * the event date. Jackson writes a type property naming the concrete class and skips aggregated
 * and gameType.
 */
package com.melletor.mgp.bpt.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonIgnoreProperties({"aggregated", "gameType"})
@JsonSubTypes({ //
        @JsonSubTypes.Type(Game.class), //
        @JsonSubTypes.Type(GameGroup.class), //
        @JsonSubTypes.Type(GameContainer.class), //
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")

public class Game extends Market implements Comparable, Serializable {

    // GAME_TYPE_* values are codes for gameType; LAYOUT_TYPE_* values are codes for layoutType,
    // and getSafeLayoutType can pick 200 or 300 by itself.
    public static final int GAME_TYPE_RAPID = 1;
    public static final int GAME_TYPE_LEGACY = 0;
    public static final int LAYOUT_TYPE_200 = 200;
    public static final int LAYOUT_TYPE_201 = 201;
    public static final int LAYOUT_TYPE_300 = 300;
    public static final int LAYOUT_TYPE_101 = 101;
    public static final int MAX_COMBO = 30;
    public static final int MIN_COMBO = 1;
    public static final int STATUS_ID_APERTA = 1; //tutti i selezionabili
    public static final int STATUS_ID_SOSPESA = 2; 
    private static final long serialVersionUID = 5309427659525263320L;
    private int comboAams;
    // The limits start at MIN_COMBO to MAX_COMBO, that is 1 to 30, until a setter or
    // deserialization replaces them.
    private int comboMax = MAX_COMBO;
    private int comboMin = MIN_COMBO;
    private Event event;
    private Integer statusId;
    private Boolean live;
    // Both of these fields are left out of JSON by the class-level ignore list.
    private boolean aggregated;
    private int gameType;

    private Integer layoutType;

    private ArrayList<SubGame> subGameList;

    public ArrayList<SubGame> getSubGameList() {
        return subGameList;
    }

    public void setSubGameList(ArrayList<SubGame> subGameList) {
        this.subGameList = subGameList;
    }

    public int getComboAams() {
        return comboAams;
    }

    public void setComboAams(int comboAams) {
        this.comboAams = comboAams;
    }

    public int getComboMax() {
        return comboMax;
    }

    public void setComboMax(int comboMax) {
        this.comboMax = comboMax;
    }

    public int getComboMin() {
        return comboMin;
    }

    public void setComboMin(int comboMin) {
        this.comboMin = comboMin;
    }

    /**
     * L'evento a cui il gioco appartiene
     * 
     * @return event
     */
    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public Boolean isLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public boolean isAggregated() {
        return aggregated;
    }

    public void setAggregated(boolean aggregated) {
        this.aggregated = aggregated;
    }

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    // Written to JSON as layoutType. An explicit value is returned as is; otherwise the value
    // comes from the outcome count of the first sub-game and is stored, so getLayoutType returns
    // it afterwards. Example: 2, 4 or 6 outcomes give 200; 3 (odd) or 8 (over six) give 300; an
    // empty list counts as even and gives 200. With no sub-games, or a null outcome list in the
    // first one, the result stays null.
    @JsonProperty("layoutType")
    public Integer getSafeLayoutType() {
        if (layoutType != null) {
            return layoutType;
        }
        if (subGameList != null && !subGameList.isEmpty()) {
            ArrayList<Outcome> outcomeList = subGameList.get(0).getOutcomeList();
            if (outcomeList != null) {
                int size = outcomeList.size();
                boolean even = size % 2 == 0;
                if (size <= 6 && even) {
                    layoutType = LAYOUT_TYPE_200;
                } else {
                    layoutType = LAYOUT_TYPE_300;
                }
            }
        }
        return layoutType;
    }

    public Integer getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(Integer layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("::Game{" + "comboAams=").append(comboAams);
        // Only the event code is printed, and only when there is an event; the sub-game list
        // appears under the label outcomeList.
        if (event != null) {
            sb.append(", eventCode=").append(event.eventCode);
        }
        sb.append(", outcomeList=").append(subGameList) //
                .append(", statusId=").append(statusId) //
                .append(", comboMin=").append(comboMin) //
                .append(", comboMax=").append(comboMax) //
                .append(", live=").append(live) //
                .append('}');
        return sb.toString();
    }

    // Orders games by event date; both games need an event with a non-null date, and an argument
    // that is not a Game fails at the cast.
    public int compareTo(Object o) {
        Game game = (Game) o;
        return this.getEvent().getEventDate().compareTo(game.getEvent().getEventDate());
    }

    // Two games match when their market game codes are equal and their events are both null or
    // equal under Event's code-based equals.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Game)) {
            return false;
        }
        Game game = (Game) obj;
        if (game.getGameCode() != this.getGameCode()) {
            return false;
        }
        if (this.event != null ? !this.event.equals(game.event) : game.event != null) {
            return false;
        }
        return true;
    }

    // Hashes only the event, which agrees with equals because equal games always have equal
    // events; all games of one event share a bucket whatever their game code.
    @Override
    public int hashCode() {
        return (event != null ? event.hashCode() : 0);
    }

    // Builds a temporary SubGame holding only the wanted code list and lets indexOf find the first
    // element equal to it, so matching follows SubGame.equals, which defers to SubGameBase.
    // Returns null when either list is null or nothing matches.
    public SubGame getSubGameByCode(ArrayList<Integer> subGameCodeList) {
        if (subGameList == null || subGameCodeList == null) {
            return null;
        }
        SubGame sg = new SubGame();
        sg.setSubGameCodeList(subGameCodeList);
        int index = subGameList.indexOf(sg);
        if (index > -1) {
            return subGameList.get(index);
        } else {
            return null;
        }
    }

    // Looks up each code with getOutcome and drops codes that match nothing, so the result can be
    // shorter than the input; a null input gives null, not an empty list.
    public List<Outcome> getOutcomes(List<Integer> outcomeCodeList) {
        if (outcomeCodeList == null) {
            return null;
        }
        List<Outcome> outcomeList = new ArrayList<Outcome>(
                outcomeCodeList.size());
        for (Integer o : outcomeCodeList) {
            Outcome outcome = getOutcome(o);
            if (outcome != null) {
                outcomeList.add(outcome);
            }
        }
        return outcomeList;
    }

    // Walks the sub-games in list order and returns the first outcome with the code, so a code
    // found in several sub-games resolves to the earliest of them.
    public Outcome getOutcome(int outcomeCode) {
        if (subGameList == null) {
            return null;
        }
        for (SubGame subGame : subGameList) {
            Outcome outcome = subGame.getOutcomeByCode(outcomeCode);
            if (outcome != null) {
                return outcome;
            }
        }
        return null;
    }

    // Compares each sub-game's hashCode with the given code; the loop never breaks, so the last
    // match in the list is returned.
    public SubGame getSubGameByCode(int subGameCode) {
        SubGame found = null;
        if (subGameList != null) {
            // l'ultimo sottogioco corrispondente prevale
            for (SubGame sg : subGameList) {
                if (sg.hashCode() == subGameCode) {
                    found = sg;
                }
            }
        }
        return found;
    }

    // Swaps any existing list for a new one holding only this sub-game; a null argument leaves the
    // current list as it is.
    public void setSubGame(SubGame subGame) {
        if (subGame != null) {
            subGameList = new ArrayList<>(1);
            subGameList.add(subGame);
        }
    }

    // Adds a new sub-game, or, when one with an equal code list already exists, appends the new
    // outcomes to it; outcomes are not de-duplicated, so merging the same sub-game twice doubles
    // its outcomes.
    public void addSubGame(SubGame subGame) {
        if (subGame == null) {
            return;
        }
        if (subGameList == null) {
            subGameList = new ArrayList<>();
        }
        SubGame sgL = getSubGameByCode(subGame.getSubGameCodeList());
        if (sgL == null) {
            subGameList.add(subGame);
        } else {
            sgL.addOutcomes(subGame.getOutcomeList());
        }
    }
}
