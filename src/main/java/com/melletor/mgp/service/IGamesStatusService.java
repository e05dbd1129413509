/*
 * Declares a single status lookup keyed by a real-money flag and a game id.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.games.response.StatusResponse;

public interface IGamesStatusService {


    StatusResponse getStatus(int realMoney, int gameId);

}
