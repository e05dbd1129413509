/*
 * Configuration response for virtual betting. It carries the enabled flag and endpoint, a simple
 * status, plain and banded virtual bonus info for multiples and systems, the customer service
 * number and an optional update-method flag, on top of Response's code and description. It does
 * not extend ResponseBaseData, so fields with the same names are separate. Two of them also have
 * different types there: here the status is StatusResponseSimple and the update-method flag is a
 * nullable Boolean.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mgp.games.response.StatusResponseSimple;
import com.melletor.mgp.util.Response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Incoming JSON may carry properties this class lacks without failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ResponseConfDataRedSport extends Response {

	public ResponseConfDataRedSport() {}


	private boolean virtualBetEnabled;
	private String virtualBetEndpoint;
	private StatusResponseSimple statusResponse;

	/**
	 * Two pairs of virtual bonus info are kept side by side, plain and banded, each split into
	 * multiple and system bets; the four are set and read independently.
	 */
	private BonusMultipleInfo bonusMultipleInfoVirtual;
	private BonusSystemInfo bonusSystemInfoVirtual;
	private BonusMultipleInfo bandedBonusVirtualMultipleInfo;
	private BonusSystemInfo bandedBonusVirtualSystemInfo;
	private String customerServiceNumber;
	/**
	 * Boxed so null can mean not set, distinct from an explicit false; unboxing the getter's
	 * result into a boolean throws NullPointerException when it is null.
	 */
	private Boolean useTraditionalUpdateMethod;
	
	public boolean isVirtualBetEnabled() {
		return virtualBetEnabled;
	}


	public void setVirtualBetEnabled(boolean virtualBetEnabled) {
		this.virtualBetEnabled = virtualBetEnabled;
	}


	public String getVirtualBetEndpoint() {
		return virtualBetEndpoint;
	}
	
	
	public void setVirtualBetEndpoint(String virtualBetEndpoint) {
		this.virtualBetEndpoint = virtualBetEndpoint;
	}
	
	public StatusResponseSimple getStatusResponse() {
		return statusResponse;
	}


	public void setStatusResponse(StatusResponseSimple statusResponse) {
		this.statusResponse = statusResponse;
	}

    public BonusMultipleInfo getBonusMultipleInfoVirtual() {
		return bonusMultipleInfoVirtual;
	}

	public void setBonusMultipleInfoVirtual(BonusMultipleInfo bonusMultipleInfoVirtual) {
		this.bonusMultipleInfoVirtual = bonusMultipleInfoVirtual;
	}

	public BonusSystemInfo getBonusSystemInfoVirtual() {
		return bonusSystemInfoVirtual;
	}

	public void setBonusSystemInfoVirtual(BonusSystemInfo bonusSystemInfoVirtual) {
		this.bonusSystemInfoVirtual = bonusSystemInfoVirtual;
	}

	
	public BonusMultipleInfo getBandedBonusVirtualMultipleInfo() {
		return bandedBonusVirtualMultipleInfo;
	}


	public void setBandedBonusVirtualMultipleInfo(
			BonusMultipleInfo bandedBonusVirtualMultipleInfo) {
		this.bandedBonusVirtualMultipleInfo = bandedBonusVirtualMultipleInfo;
	}


	public BonusSystemInfo getBandedBonusVirtualSystemInfo() {
		return bandedBonusVirtualSystemInfo;
	}


	public void setBandedBonusVirtualSystemInfo(
			BonusSystemInfo bandedBonusVirtualSystemInfo) {
		this.bandedBonusVirtualSystemInfo = bandedBonusVirtualSystemInfo;
	}


	public String getCustomerServiceNumber() {
		return customerServiceNumber;
	}


	public void setCustomerServiceNumber(String customerServiceNumber) {
		this.customerServiceNumber = customerServiceNumber;
	}

	public Boolean isUseTraditionalUpdateMethod() {
		return useTraditionalUpdateMethod;
	}

	public void setUseTraditionalUpdateMethod(Boolean useTraditionalUpdateMethod) {
		this.useTraditionalUpdateMethod = useTraditionalUpdateMethod;
	}

	/**
	 * Leaves out virtualBetEnabled, virtualBetEndpoint, customerServiceNumber and
	 * useTraditionalUpdateMethod; code and codeDescription come from Response.
	 */
	@Override
	public String toString() {
		return "ResponseConfDataRedSport{" +
				"statusResponse=" + statusResponse +
				", bonusMultipleInfoVirtual=" + bonusMultipleInfoVirtual +
				", bonusSystemInfoVirtual=" + bonusSystemInfoVirtual +
				", bandedBonusVirtualMultipleInfo=" + bandedBonusVirtualMultipleInfo +
				", bandedBonusVirtualSystemInfo=" + bandedBonusVirtualSystemInfo +
				", code=" + code +
				", codeDescription='" + codeDescription + '\'' +
				'}';
	}
}
