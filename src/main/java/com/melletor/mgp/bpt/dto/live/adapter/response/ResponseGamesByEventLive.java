/*
 * Holds the answer for one live event: the event, its regular and rapid games, the sport list,
 * widget URLs and one match id per streaming provider. Callers fill it through setters and may
 * call filterRapidGames once to split RapidGame entries out of gameList. They then read both kinds
 * through getAllGameList or getGame. The match ids feed a chain: the is...Available checks, then
 * getStreamingProvider, then getClientStreamingProvider.
 */
package com.melletor.mgp.bpt.dto.live.adapter.response;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.live.RapidGame;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseEvent;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips these names both when reading and when writing; getMatchId and isMatchId share the
 * name matchId, and the derived getAllGameList and getEvent are kept out as well.
 */
@JsonIgnoreProperties({"matchId", "streamingMatchId", "streamingMatchIdIMG", "streamingMatchIdBetradar", "defaultGame",
        "allGameList", "event"})
public class ResponseGamesByEventLive extends Response implements Serializable, ResponseEvent
{
    // Two schemes share these numbers: the STREAMING_PROVIDER codes are results, and the ADAPTER
    // codes are inputs to decodeStreamingProvider. The same value can mean different providers,
    // e.g. 2 is IMG as a result but Perform CSB as an adapter code.
    public static final int STREAMING_PROVIDER_PERFORM = 1;
    public static final int STREAMING_PROVIDER_PERFORM_CSB = 3;
    public static final int STREAMING_PROVIDER_IMG = 2;
    public static final int STREAMING_PROVIDER_BETRADAR = 4;
    public static final int STREAMING_PROVIDER_ADAPTER_PERFORM_CSB = 2;
    public static final int STREAMING_PROVIDER_ADAPTER_IMG = 3;
    public static final int STREAMING_PROVIDER_ADAPTER_BETRADAR = 4;
    // Values for sportRadarProvider, which is stored as given and not checked against them.
    public static final int SPORTRADAR_PROVIDER_BETRADAR = 0;
    public static final int SPORTRADAR_PROVIDER_STATSCORE = 1;

    private static final long serialVersionUID = 3537043042084334987L;

    private EventLive eventLive;
    private List<Game> gameList;
    private ArrayList<LiveSport> liveSportList;
    private Game defaultGame;
    private String betRadarWidgetUrl;
    private String matchId;
    private String streamingMatchId;
    private String streamingMatchIdIMG;
    private String streamingMatchIdBetradar;
    private String streamingUrl;
    private String streamingUrlAlternative;
    private String sportRadarWidgetUrl;
    private List<RapidGame> rapidGameList;
    private int sportRadarProvider;
    private String streamingApiUrl;

    public List<RapidGame> getRapidGameList() {
        return rapidGameList;
    }

    public void setRapidGameList(List<RapidGame> rapidGameList) {
        this.rapidGameList = rapidGameList;
    }

    public String getStreamingMatchId() {
        return streamingMatchId;
    }

    public void setStreamingMatchId(String streamingMatchId) {
        this.streamingMatchId = streamingMatchId;
    }

    public String getStreamingMatchIdIMG() {
        return streamingMatchIdIMG;
    }

    public void setStreamingMatchIdIMG(String streamingMatchIdIMG) {
        this.streamingMatchIdIMG = streamingMatchIdIMG;
    }

    public String getStreamingMatchIdBetradar() {
        return streamingMatchIdBetradar;
    }

    public void setStreamingMatchIdBetradar(String streamingMatchIdBetradar) {
        this.streamingMatchIdBetradar = streamingMatchIdBetradar;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }

    public void setStreamingUrl(String streamingUrl) {
        this.streamingUrl = streamingUrl;
    }

    public EventLive getEventLive() {
        return eventLive;
    }

    public void setEventLive(EventLive eventLive) {
        this.eventLive = eventLive;
    }

    public List<Game> getGameList() {
        return gameList;
    }

    // Builds a new list on each call, regular games then rapid ones, so it is never null and
    // editing it leaves both fields alone; two games plus one rapid game give a list of three.
    public List<Game> getAllGameList() {
        List<Game> allList = new ArrayList<Game>();
        if (gameList != null)
            allList.addAll(gameList);

        if (rapidGameList != null)
            allList.addAll(rapidGameList);

        return allList;
    }

    public void setGameList(List<Game> gameList) {
        this.gameList = gameList;
    }

    public ArrayList<LiveSport> getLiveSportList() {
        return liveSportList;
    }

    public void setLiveSportList(ArrayList<LiveSport> liveSportList) {
        this.liveSportList = liveSportList;
    }

    public Game getDefaultGame() {
        return defaultGame;
    }

    public void setDefaultGame(Game defaultGame) {
        this.defaultGame = defaultGame;
    }

    public String getBetRadarWidgetUrl() {
        return betRadarWidgetUrl;
    }

    public void setBetRadarWidgetUrl(String betRadarWidgetUrl) {
        this.betRadarWidgetUrl = betRadarWidgetUrl;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getStreamingUrlAlternative() {
        return streamingUrlAlternative;
    }

    public void setStreamingUrlAlternative(String streamingUrlAlternative) {
        this.streamingUrlAlternative = streamingUrlAlternative;
    }

    public String getStreamingApiUrl() {
        return streamingApiUrl;
    }

    public void setStreamingApiUrl(String streamingApiUrl) {
        this.streamingApiUrl = streamingApiUrl;
    }

    // An id counts unless it is null or exactly "0": "0" gives false and "4512" gives true; the
    // IMG and Betradar checks use the same rule.
    public boolean isStreamingPerformAvailable() {
        return streamingMatchId != null && streamingMatchId.compareTo("0") != 0;
    }

    public boolean isStreamingIMGAvailable() {
        return streamingMatchIdIMG != null && streamingMatchIdIMG.compareTo("0") != 0;
    }

    public boolean isStreamingBetradarAvailable() {
        return streamingMatchIdBetradar != null && streamingMatchIdBetradar.compareTo("0") != 0;
    }

    public int getSportRadarProvider() {
        return sportRadarProvider;
    }

    public void setSportRadarProvider(int sportRadarProvider) {
        this.sportRadarProvider = sportRadarProvider;
    }

    // Takes the first present id in the order Perform, IMG, Betradar; with both a Perform and an
    // IMG id set the result is 3, and with none it is 0.
    public int getStreamingProvider() {
        if (isStreamingPerformAvailable())
            return STREAMING_PROVIDER_PERFORM_CSB;
        else if (isStreamingIMGAvailable())
            return STREAMING_PROVIDER_IMG;
        else if (isStreamingBetradarAvailable())
            return STREAMING_PROVIDER_BETRADAR;
        else
            return 0;

    }

    // Apart from the mapping below it matches getStreamingProvider, so the client sees only 0, 2
    // or 3.
    public int getClientStreamingProvider() {
        int streamingProvider = getStreamingProvider();
        // Betradar is reported to the client as IMG
        if (streamingProvider == STREAMING_PROVIDER_BETRADAR)
            return STREAMING_PROVIDER_IMG;
        else
            return streamingProvider;
    }

    // Maps 2 to 3, maps 3 and 4 to 2, and maps anything else, 1 included, to 0; a result of
    // getStreamingProvider must not be fed back in, because its 2 for IMG would turn into 3.
    public static int decodeStreamingProvider(int streamingProvider) {
        switch (streamingProvider) {
            case STREAMING_PROVIDER_ADAPTER_PERFORM_CSB:
                return STREAMING_PROVIDER_PERFORM_CSB;
            case STREAMING_PROVIDER_ADAPTER_IMG:
            case STREAMING_PROVIDER_ADAPTER_BETRADAR:
                return STREAMING_PROVIDER_IMG;
            default:
                return 0;
        }
    }

    // Uses the same null-or-"0" rule as the streaming checks.
    public boolean isMatchId() {
        return matchId != null && !matchId.equals("0");
    }

    public String getSportRadarWidgetUrl() {
        return sportRadarWidgetUrl;
    }

    public void setSportRadarWidgetUrl(String sportRadarWidgetUrl) {
        this.sportRadarWidgetUrl = sportRadarWidgetUrl;
    }

    // Moves each RapidGame, in order, from gameList into a new rapidGameList, changing the held
    // list in place, so that list must allow removal. A null gameList leaves both fields as they
    // were. A second call finds no rapid games left and replaces rapidGameList with an empty list.
    public void filterRapidGames() {
        if (this.getGameList() == null) return;

        rapidGameList = new ArrayList<RapidGame>();
        for (Game game : gameList) {
            if (game instanceof RapidGame) {
                rapidGameList.add((RapidGame) game);
            }
        }
        // Removal waits until after the loop, since removing from the list being iterated would
        // throw ConcurrentModificationException.
        gameList.removeAll(rapidGameList);
    }

    // Searches by game code, first the regular games and then the rapid ones, and returns the
    // first match or null; if both kinds share a code, the regular game wins.
    @Override
    public Game getGame(int gameId) {
        if (getAllGameList() != null) {
            for (Game game : getAllGameList()) {
                if (game.getGameCode() == gameId) {
                    return game;
                }
            }
        }
        return null;
    }

    // Prints the event, the games and the stream fields, then the superclass text; rapidGameList,
    // streamingApiUrl and the sport radar fields are not shown.
    @Override
    public String toString() {
        return "ResponseGamesByEventLive{" +
                "eventLive=" + eventLive +
                ", gameList=" + gameList +
                ", liveSportList=" + liveSportList +
                ", defaultGame=" + defaultGame +
                ", betRadarWidgetUrl='" + betRadarWidgetUrl + '\'' +
                ", matchId='" + matchId + '\'' +
                ", streamingMatchId='" + streamingMatchId + '\'' +
                ", streamingMatchIdIMG='" + streamingMatchIdIMG + '\'' +
                ", streamingMatchIdBetradar='" + streamingMatchIdBetradar + '\'' +
                ", streamingUrl='" + streamingUrl + '\'' +
                ", streamingUrlAlternative='" + streamingUrlAlternative + '\'' +
                "} " + super.toString();
    }

    // Meets the ResponseEvent contract with the EventLive, so callers that know only Event still
    // get the live event.
    @Override
    public Event getEvent() {
        return eventLive;
    }

    @Override
    public boolean isLive() {
        return true;
    }
}
