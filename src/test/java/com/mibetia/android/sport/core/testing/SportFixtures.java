package com.mibetia.android.sport.core.testing;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfUtil;

import java.util.ArrayList;

/** Programme data for the sport modules' tests, shaped as the backend's DTOs. */
public final class SportFixtures {

    private SportFixtures() {
    }

    /** A pre-match game of one sub-game; outcome i has code i + 1, descriptions[i] and odds[i] (hundredths). */
    public static Game game(int programCode, int eventCode, int gameCode, String description,
                            String[] descriptions, int[] odds) {
        Event event = new Event();
        event.setProgramCode(programCode);
        event.setEventCode(eventCode);
        event.setLeagueCode(21);
        event.setEventDescription("Roma - Lazio");
        SubGame subGame = new SubGame();
        ArrayList<Outcome> outcomes = new ArrayList<>();
        for (int i = 0; i < descriptions.length; i++) {
            Outcome outcome = new Outcome();
            outcome.setOutcomeCode(i + 1);
            outcome.setOutcomeDescription(descriptions[i]);
            outcome.setOutcomeOdds(odds[i]);
            outcomes.add(outcome);
        }
        subGame.setOutcomeList(outcomes);
        ArrayList<SubGame> subGames = new ArrayList<>();
        subGames.add(subGame);
        Game game = new Game();
        game.setEvent(event);
        game.setGameCode(gameCode);
        game.setGameDescription(description);
        game.setSubGameList(subGames);
        return game;
    }

    /** The 1X2 game of the backend stand-in's event 30101/101 (Roma - Lazio). */
    public static GamePsqf romaLazio1x2() {
        return PsqfUtil.createGamesPsqf(game(30101, 101, 3, "1X2 Esito Finale",
                new String[]{"1", "X", "2"}, new int[]{210, 330, 340})).get(0);
    }
}
