/*
 * Narrows ResponseBaseDataV2 for a lighter payload: the live sport and home section lists always
 * read as null, writes to them are dropped, and the class-level NON_NULL rule keeps null
 * properties out of the JSON. It adds a doppiaChance property, passes the four banded bonus
 * accessors straight to the parent, and reports the live event count only as stored.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;

import java.util.ArrayList;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ResponseBaseDataLight extends ResponseBaseDataV2 {

    /**
     * Kept only in this class; ResponseBaseDataLightV1 declares its own field and overrides both
     * accessors, so values set on a V1 instance never reach this field.
     */
    private DoppiaChance doppiaChance;

    public DoppiaChance getDoppiaChance() {
        return doppiaChance;
    }

    public void setDoppiaChance(DoppiaChance doppiaChance) {
        this.doppiaChance = doppiaChance;
    }

    //region OVERRIDEN METHODS FUNCTIONS

    @Override
	public BonusMultipleInfo getBandedBonusVirtualMultipleInfo() {
		return super.getBandedBonusVirtualMultipleInfo();
	}

	@Override
	public void setBandedBonusVirtualMultipleInfo(
			BonusMultipleInfo bandedBonusVirtualMultipleInfo) {
		super.setBandedBonusVirtualMultipleInfo(bandedBonusVirtualMultipleInfo);
	}

	@Override
	public BonusSystemInfo getBandedBonusVirtualSystemInfo() {
		return super.getBandedBonusVirtualSystemInfo();
	}

	@Override
	public void setBandedBonusVirtualSystemInfo(
			BonusSystemInfo bandedBonusVirtualSystemInfo) {
		super.setBandedBonusVirtualSystemInfo(bandedBonusVirtualSystemInfo);
	}

	@Override
	public BonusMultipleInfo getBandedBonusMultipleInfo() {
		return super.getBandedBonusMultipleInfo();
	}

	@Override
	public void setBandedBonusMultipleInfo(
			BonusMultipleInfo bandedBonusMultipleInfo) {
		super.setBandedBonusMultipleInfo(bandedBonusMultipleInfo);
	}

	@Override
	public BonusSystemInfo getBandedBonusSystemInfo() {
		return super.getBandedBonusSystemInfo();
	}

	@Override
	public void setBandedBonusSystemInfo(BonusSystemInfo bandedBonusSystemInfo) {
		super.setBandedBonusSystemInfo(bandedBonusSystemInfo);
	}

	/**
	 * Skips the parent's fallback: because getLiveSportList returns null here, the count is
	 * whatever was set, 0 by default.
	 */
	@Override
	public int getLiveEventsNumber() {
		return this.liveEventsNumber;
	}

	@Override
	@Deprecated
    public ArrayList<HomeSection> getHomeSectionList() {
        return  null;
    }

    @Override
	@Deprecated
    public ArrayList<LiveSport> getLiveSportList() {
         return  null;
    }

    /**
     * Accepts and discards the argument, so no caller can store a home section list on this class.
     */
    @Override
	@Deprecated
    public void setHomeSectionList(ArrayList<HomeSection> homeSectionList) {
        // ignored
    }

    @Override
	@Deprecated
    public void setLiveSportList(ArrayList<LiveSport> liveSportList) {
        // ignored
    }

    //endregion
}
