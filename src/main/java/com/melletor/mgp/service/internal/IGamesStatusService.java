/*
 * Returns game status for a numeric market and product in a given language.
 */
package com.melletor.mgp.service.internal;

import com.melletor.mgp.games.response.StatusResponse;

public interface IGamesStatusService {
	public StatusResponse getStatus(int marketId, int productId, String language);
}
