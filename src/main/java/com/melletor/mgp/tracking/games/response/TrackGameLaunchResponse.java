/*
 * Response subtype that only adds two negative sentinel codes.
 */
package com.melletor.mgp.tracking.games.response;

import com.melletor.mgp.util.Response;

public class TrackGameLaunchResponse extends Response {
	public final static int NOT_RECOGNIZED_TRACKING = -1;
	public final static int NOT_TRACKED = -2;
}
