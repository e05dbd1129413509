package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.GameList;
import com.melletor.mgp.bpt.dto.live.RapidGame;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.live.metric.RapidBetGame;
import com.melletor.mobile.bos.eurobet.live.metric.RapidBetResponse;
import com.melletor.mobile.bos.eurobet.live.metric.ResponseGamesAndGroupsByEventLiveWrapper;
import com.melletor.mobile.bos.eurobet.live.util.LiveUtils;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.core.prematch.model.LayoutModel;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the games of one live event (params: program code, event code) with the session token and
 * prepares what the live detail reads: the rows of each category (categoryGamePsqfMap) and the
 * rapid-bet pages (rapidBetResponse, never null). The answer goes to the listener as
 * "ResponseGamesByEventLIVE", or as "scheduledResponseGamesByEventLIVE" for the polling
 * (ScheduledExecutor) calls.
 */
public class GetGamesByEventLiveAsyncTask extends BosAsyncTask<Integer, ResponseGamesAndGroupsByEventLiveWrapper> {

    private boolean onSchedule;

    /** Callers of this task register their listener under this name. */
    public void setPropertyChangeListener(PropertyChangeListener listener) {
        addPropertyChangeListener(listener);
    }

    public void setOnSchedule(boolean onSchedule) {
        this.onSchedule = onSchedule;
    }

    @Override
    protected String getPropertyName() {
        return onSchedule ? "scheduledResponseGamesByEventLIVE" : "ResponseGamesByEventLIVE";
    }

    @Override
    protected ResponseGamesAndGroupsByEventLiveWrapper call(Integer[] params) {
        ResponseGamesAndGroupsByEventLiveWrapper response = (ResponseGamesAndGroupsByEventLiveWrapper)
                DelegateFactory.getDelegate().getGamesByEventLive(params[0], params[1]);
        if (response.getCode() == Response.CODE_SUCCESS) {
            response.setCategoryGamePsqfMap(categoryRows(response));
        }
        response.setRapidBetResponse(rapidBetPages(response));
        return response;
    }

    private static Map<Integer, List<LayoutModel>> categoryRows(ResponseGamesAndGroupsByEventLiveWrapper response) {
        Map<Integer, List<LayoutModel>> rows = new HashMap<>();
        if (response.getCategoryGameMap() != null) {
            for (Map.Entry<Integer, GameList> category : response.getCategoryGameMap().entrySet()) {
                GameList games = category.getValue();
                rows.put(category.getKey(), LiveUtils.createAdapterModelFromLiveGames(
                        games != null ? games.getGameList() : null, response.getEventLive()));
            }
        }
        return rows;
    }

    /** One page group per rapid game (by its game code), with its outcomes as live GamePsqf. */
    private static RapidBetResponse rapidBetPages(ResponseGamesAndGroupsByEventLiveWrapper response) {
        RapidBetResponse rapid = new RapidBetResponse();
        rapid.setCode(response.getCode());
        ArrayList<RapidBetGame> pages = new ArrayList<>();
        if (response.getCode() == Response.CODE_SUCCESS && response.getRapidGameList() != null) {
            for (RapidGame game : response.getRapidGameList()) {
                if (response.getEventLive() != null) game.setEvent(response.getEventLive());
                game.setLive(true);
                List<GamePsqf> psqf = PsqfBosUtil.createGamesPsqf(game);
                if (psqf == null || psqf.isEmpty()) continue;
                for (GamePsqf g : psqf) g.setLive(true);
                RapidBetGame page = new RapidBetGame();
                page.setId(String.valueOf(game.getGameCode()));
                page.setGameDescription(game.getGameDescription());
                page.setHelpDescription(game.getHelpDescription());
                page.setGameList(new ArrayList<>(psqf));
                pages.add(page);
            }
        }
        rapid.setRapidBetGames(pages);
        return rapid;
    }

}
