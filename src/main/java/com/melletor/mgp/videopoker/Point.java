package com.melletor.mgp.videopoker;

import java.io.Serializable;

/**
 * A point of the video poker layout.
 */
public class Point implements Serializable {

	private static final long serialVersionUID = 2959940303989985615L;

	@Override
	public String toString() {
		return "Point{}";
	}
}
