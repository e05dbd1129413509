/*
 * Further trims ResponseBaseDataLight: the four banded bonus properties are excluded from JSON,
 * null properties are omitted, and the live lists stay null as in the parent. It declares its own
 * homeShowcase and doppiaChance fields behind overridden accessors, so values set on an instance
 * live in these fields while the parent's same-named fields keep their defaults. The live event
 * count is again returned as stored, with no summing.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The banded bonus accessors below still work in Java code; this list only keeps their values out
 * of serialized JSON and ignores them in incoming JSON.
 */
@JsonIgnoreProperties({"bandedBonusVirtualMultipleInfo", "bandedBonusVirtualSystemInfo",
                       "bandedBonusMultipleInfo","bandedBonusSystemInfo"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class ResponseBaseDataLightV1 extends ResponseBaseDataLight {

    // Shadows the private homeShowcase field of ResponseBaseData; the accessors here never touch
    // that parent field.
    private HomeShowcaseResponse homeShowcase;

    private DoppiaChance doppiaChance;

    @Override
    public DoppiaChance getDoppiaChance() {
        return doppiaChance;
    }

    @Override
    public void setDoppiaChance(DoppiaChance doppiaChance) {
        this.doppiaChance = doppiaChance;
    }

    // Pure pass-through to the parent, as in ResponseBaseDataLight; these overrides change no
    // behaviour.
    @Override
	public BonusMultipleInfo getBandedBonusVirtualMultipleInfo() {
		return super.getBandedBonusVirtualMultipleInfo();
	}

    @Override
    public void setBandedBonusVirtualMultipleInfo(BonusMultipleInfo bandedBonusVirtualMultipleInfo) {
    	super.setBandedBonusVirtualMultipleInfo(bandedBonusVirtualMultipleInfo);
    }

    @Override
    public BonusSystemInfo getBandedBonusVirtualSystemInfo() {
        return super.getBandedBonusVirtualSystemInfo();
    }

    @Override
    public void setBandedBonusVirtualSystemInfo(BonusSystemInfo bandedBonusVirtualSystemInfo) {
        super.setBandedBonusVirtualSystemInfo(bandedBonusVirtualSystemInfo);
    }

    @Override
    public BonusMultipleInfo getBandedBonusMultipleInfo() {
        return super.getBandedBonusMultipleInfo();
    }

    @Override
    public void setBandedBonusMultipleInfo(BonusMultipleInfo bandedBonusMultipleInfo) {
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

    // Returns the stored count, 0 if never set, as the parent override does.
    @Override
    public int getLiveEventsNumber() {
        return this.liveEventsNumber;
    }

	@Override
	public HomeShowcaseResponse getHomeShowcase() {
		return homeShowcase;
	}

	@Override
	public void setHomeShowcase(HomeShowcaseResponse homeShowcase) {
		this.homeShowcase = homeShowcase;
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
}
