/*
 * Holds a numeric result code and its text description, and is the base every response class in
 * this package extends, directly or through AbstractStatusResponse, to add its own payload. The
 * no-argument constructor starts in the success state, and most subclass toString methods prepend
 * this class's output.
 */
package com.melletor.mgp.games.response;

import java.io.Serializable;

public class AbstractGamesResponse implements Serializable {

	private static final long serialVersionUID = 1827789982595194729L;
	/**
	 * These constants are plain ints, and setCode does not check against them, so any int value
	 * can be stored.
	 */
	public static final int CODE_ERROR = -1;
	public static final int CODE_SUCCESS = 0;
	public static final int CODE_NOT_AUTHENTICATED = 3;
	public static final int ROULETTE_CODE_ERROR_SESSION_CLOSED = 211;
	public static final int GAMES_CODE_NO_ACTIVE_TABLE = 213;
	public static final int BLACKJACK_CODE_ACTIVE_TABLE_WITH_NO_HANDS = 312;

	public static final int ROULETTE_CODE_ERROR_SESSION_STOLEN = 452;
	public static final int CODE_GAMES_DISABLED = 450;
	public static final int CODE_GAMES_DISABLED_SINGLE_PLAYER = 451;
	public static final int CODE_GAMES_DISABLED_SINGLE_PLAYER_2 = 455;
	
	public static final String CODE_NOT_AUTHENTICATED_STRING = "Non autenticato";
	public static final String CODE_GENERIC_ERROR_STRING = "Errore generico";
	public static final String CODE_SUCCESS_STRING = "ok";
	
	public static final String FILE_NOT_SUPPORTED = "File extension mismatch file content";
	public static final String INVALID_FILE_CONTENT = "File Content is not valid";
	
	protected int code;
	protected String codeDescription;

	/**
	 * A fresh response reports CODE_SUCCESS with "ok", so a handler that only fills payload fields
	 * produces a success response.
	 */
	public AbstractGamesResponse() {
		this.code = CODE_SUCCESS;
		this.codeDescription = CODE_SUCCESS_STRING;
	}

	/**
	 * Only the code is set here; codeDescription stays null until setCodeDescription is called,
	 * and toString then prints codeDescription='null'.
	 */
	public AbstractGamesResponse(int code) {
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getCodeDescription() {
		return this.codeDescription;
	}

	public void setCodeDescription(String codeDescription) {
		this.codeDescription = codeDescription;
	}

	/**
	 * A default instance prints as Response{code=0, codeDescription='ok'}.
	 */
	public String toString() {
		return "Response{" + "code=" + this.code + ", codeDescription='" + this.codeDescription + '\'' + '}';
	}
}
