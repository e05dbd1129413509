/*
 * Extends ResponseGamesAndGroupsByEventLive with three extra fields, set and read through plain
 * accessors with no checks. They are a list of live-bet GamePsqf games, a map from integer keys to
 * LayoutModel lists, and a RapidBetResponse.
 */
package com.melletor.mobile.bos.eurobet.live.metric;

import com.mibetia.android.sport.core.prematch.model.LayoutModel;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesAndGroupsByEventLive;

import java.util.List;
import java.util.Map;

public class ResponseGamesAndGroupsByEventLiveWrapper extends ResponseGamesAndGroupsByEventLive {
    private List<GamePsqf> liveBetGames;
    private Map<Integer, List<LayoutModel>> categoryGamePsqfMap;
    /**
     * Its games feed RapidBetAdapter, and it may be null, since RapidBetAdapter.update accepts
     * null and then shows no rows.
     */
    private RapidBetResponse rapidBetResponse;

    public RapidBetResponse getRapidBetResponse() {
        return rapidBetResponse;
    }

    public void setRapidBetResponse(RapidBetResponse rapidBetResponse) {
        this.rapidBetResponse = rapidBetResponse;
    }

    public List<GamePsqf> getLiveBetGames() {
        return liveBetGames;
    }

    public void setLiveBetGames(List<GamePsqf> liveBetGames) {
        this.liveBetGames = liveBetGames;
    }

    public Map<Integer, List<LayoutModel>> getCategoryGamePsqfMap() {
        return categoryGamePsqfMap;
    }

    public void setCategoryGamePsqfMap(Map<Integer, List<LayoutModel>> categoryGamePsqfMap) {
        this.categoryGamePsqfMap = categoryGamePsqfMap;
    }
}
