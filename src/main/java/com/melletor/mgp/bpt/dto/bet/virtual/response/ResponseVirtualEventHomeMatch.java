/*
 * Response for the virtual home page. It carries time tables, bet groups and palimpsest info. The
 * with* methods set the same fields as the setters but return this, so building can be chained.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualTimeTable;
import com.melletor.mgp.util.Response;

import java.util.List;

public class ResponseVirtualEventHomeMatch extends Response {
	
	/**
	 * Version numbers 1 and 2, exposed as constants for callers; no member of this class reads
	 * them.
	 */
	public static final int VIRTUAL_HOME_V1 = 1;
	public static final int VIRTUAL_HOME_V2 = 2;
	
	private List<VirtualTimeTable> virtualTimeTables;
	private List<VirtualBetGroupHomeMatch> betGroupList;
	private VirtualPalimpsestInfo palimpsestInfo;

	public List<VirtualTimeTable> getVirtualTimeTables() {
		return virtualTimeTables;
	}
	
	public void setVirtualTimeTables(List<VirtualTimeTable> virtualTimeTables) {
		this.virtualTimeTables = virtualTimeTables;
	}

	public List<VirtualBetGroupHomeMatch> getBetGroupList() {
		return betGroupList;
	}

	public void setBetGroupList(List<VirtualBetGroupHomeMatch> betGroupList) {
		this.betGroupList = betGroupList;
	}

	/**
	 * Chaining example: new
	 * ResponseVirtualEventHomeMatch().withVirtualTimeTables(t).withBetGroupList(g).
	 */
	public ResponseVirtualEventHomeMatch withVirtualTimeTables(
			List<VirtualTimeTable> virtualTimeTables) {
		this.virtualTimeTables = virtualTimeTables;
		return this;
	}

	public ResponseVirtualEventHomeMatch withBetGroupList(
			List<VirtualBetGroupHomeMatch> betGroupList) {
		this.betGroupList = betGroupList;
		return this;
	}

	public VirtualPalimpsestInfo getPalimpsestInfo() {
		return palimpsestInfo;
	}

	public void setPalimpsestInfo(VirtualPalimpsestInfo palimpsestInfo) {
		this.palimpsestInfo = palimpsestInfo;
	}

	@Override
	public String toString() {
		return "ResponseVirtualEventHomeMatch{" +
				"virtualTimeTables=" + virtualTimeTables +
				", betGroupList=" + betGroupList +
				", palimpsestInfo=" + palimpsestInfo +
				'}';
	}
}
