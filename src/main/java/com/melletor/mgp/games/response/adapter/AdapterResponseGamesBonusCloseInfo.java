package com.melletor.mgp.games.response.adapter;

import com.melletor.mgp.games.response.ResponseGamesBonusCloseInfo;

/**
 * Reply of the game adapter service: the same content as ResponseGamesBonusCloseInfo.
 */
public class AdapterResponseGamesBonusCloseInfo extends ResponseGamesBonusCloseInfo {

	private static final long serialVersionUID = -3442433283562822679L;

	@Override
	public String toString() {
		return "AdapterResponseGamesBonusCloseInfo{}" + super.toString();
	}
}
