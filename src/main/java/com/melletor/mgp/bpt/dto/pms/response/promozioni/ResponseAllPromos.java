/*
 * Wraps the PMS promotion Results in the shared Response reply type, adding only the results
 * field.
 */
package com.melletor.mgp.bpt.dto.pms.response.promozioni;

import com.melletor.mgp.bpt.dto.pms.allpromos.promozioni.Results;
import com.melletor.mgp.util.Response;

/**
 * All promotions from the PMS, by menu.
 */
public class ResponseAllPromos extends Response {

	private static final long serialVersionUID = 2587736334470946419L;
	private Results results;

	public Results getResults() {
		return results;
	}

	public void setResults(Results results) {
		this.results = results;
	}

	@Override
	public String toString() {
		// Appends the base Response's toString after the closing brace, so both parts show in one
		// log line.
		return "ResponseAllPromos{" +
				"results=" + results +
				"}" + super.toString();
	}
}
