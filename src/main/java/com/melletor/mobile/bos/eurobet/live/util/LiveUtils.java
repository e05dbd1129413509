/*
 * Turns a list of live games into one flat list of layout models for an adapter. Each game with
 * subgames adds a header model followed by one bet model per psqf entry built from that game, so
 * the result keeps the games' order. The games themselves are changed in place: each is marked
 * live and, when an event is passed, given that event.
 */
package com.melletor.mobile.bos.eurobet.live.util;

import com.mibetia.android.sport.core.prematch.model.BetModel;
import com.mibetia.android.sport.core.prematch.model.LayoutModel;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mobile.bos.eurobet.antepost.model.HeaderLiveModel;

import java.util.ArrayList;
import java.util.List;

public class LiveUtils {

  public static final int TOP_MARKET_GAMECODE = 0;

  /**
   * Returns an empty list, never null, when games is null; a null event leaves each game's current
   * event untouched.
   */
  public static List<LayoutModel> createAdapterModelFromLiveGames(List<Game> games, Event event) {
    List<LayoutModel> modelList = new ArrayList<>();

    if (games != null) {
      for (Game game : games) {
        if (event != null)
          game.setEvent(event);
        game.setLive(true);
        // A game with a null or empty subgame list is still marked live but adds nothing to the
        // result.
        if (game.getSubGameList() != null && game.getSubGameList().size() != 0) {
          modelList.add(new HeaderLiveModel(game));
          List<GamePsqf> gamePsqfList = PsqfBosUtil.createGamesPsqf(game);
          if (gamePsqfList != null) {
            int size = gamePsqfList.size();
            for (int i = 0; i < gamePsqfList.size(); i++) {
              GamePsqf g = gamePsqfList.get(i);
              g.setLive(true);
              // The third argument marks the last bet of the game: with three entries, only index
              // 2 gets true.
              modelList.add(new BetModel(g, i, size - 1 == i));
            }
          }
        }
      }
    }

    return modelList;
  }
}
