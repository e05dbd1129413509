/*
 * Reuses AbstractGamesResponse unchanged, adding only its own serialization version id.
 */
package com.melletor.mgp.account.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;

public class UploadDocumentResponse extends AbstractGamesResponse {

	private static final long serialVersionUID = 642380055866408823L;

}
