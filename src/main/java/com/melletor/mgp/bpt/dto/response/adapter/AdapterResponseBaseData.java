/*
 * Aggregate base-data response grouping a bet configuration, sport and live-sport lists, home
 * sections, campaigns and several bonus info blocks in plain, virtual and banded variants. Besides
 * accessors it offers lookups: getLiveSport finds a live sport by code, two getters pick a home
 * section by type code and downcast it, and getLeagueList flattens leagues out of newSportList.
 * clone builds a new instance by Spring BeanUtils property copy, then rebuilds the home-section
 * list so live sections get their own copy and event list, while other properties stay shared with
 * the original.
 */
package com.melletor.mgp.bpt.dto.response.adapter;

import com.melletor.mgp.bpt.dto.Campaign;
import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.bet.BetConfiguration;
import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSectionByEvent;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSectionByEventLive;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;
import com.melletor.mgp.bpt.dto.program.Sport;
import com.melletor.mgp.bpt.dto.program.SportExt;
import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.springframework.beans.BeanUtils;

/**
 * getLeagueList looks like a bean getter, so without this exclusion Jackson would write its
 * computed result as a leagueList property.
 */
@JsonIgnoreProperties(value = {"leagueList"})
public class AdapterResponseBaseData extends Response implements Cloneable, Serializable {

    private Integer activeBonusType;
    private Integer activeSystemBonusType;
    private BetConfiguration betConfiguration;
    private ArrayList<HomeSection> homeSectionList;
    private ArrayList<Sport> sportList;
    private ArrayList<SportExt> newSportList;
    private ArrayList<Campaign> campaignList;
    private BonusMultipleInfo bonusMultipleInfo;
    private BonusSystemInfo bonusSystemInfo;
    private BonusMultipleInfo bandedBonusVirtualMultipleInfo;
    private BonusSystemInfo bandedBonusVirtualSystemInfo;
    private BonusMultipleInfo bandedBonusMultipleInfo;
    private BonusSystemInfo bandedBonusSystemInfo;    
    private ArrayList<LiveSport> liveSportList;
    private BonusMultipleInfo bonusMultipleInfoVirtual;
    private BonusSystemInfo bonusSystemInfoVirtual;    
    
    

	
    
	public Integer getActiveBonusType() {
		return activeBonusType;
	}


	public void setActiveBonusType(Integer activeBonusType) {
		this.activeBonusType = activeBonusType;
	}


	public Integer getActiveSystemBonusType() {
		return activeSystemBonusType;
	}


	public void setActiveSystemBonusType(Integer activeSystemBonusType) {
		this.activeSystemBonusType = activeSystemBonusType;
	}


	public BetConfiguration getBetConfiguration() {
		return betConfiguration;
	}


	public void setBetConfiguration(BetConfiguration betConfiguration) {
		this.betConfiguration = betConfiguration;
	}

    
	
	
	public ArrayList<HomeSection> getHomeSectionList() {
		return homeSectionList;
	}


	public void setHomeSectionList(ArrayList<HomeSection> homeSectionList) {
		this.homeSectionList = homeSectionList;
	}


	public ArrayList<Sport> getSportList() {
		return sportList;
	}


	public void setSportList(ArrayList<Sport> sportList) {
		this.sportList = sportList;
	}


	public ArrayList<Campaign> getCampaignList() {
		return campaignList;
	}


	public void setCampaignList(ArrayList<Campaign> campaignList) {
		this.campaignList = campaignList;
	}




	public BonusMultipleInfo getBonusMultipleInfo() {
		return bonusMultipleInfo;
	}


	public void setBonusMultipleInfo(BonusMultipleInfo bonusMultipleInfo) {
		this.bonusMultipleInfo = bonusMultipleInfo;
	}


	public BonusSystemInfo getBonusSystemInfo() {
		return bonusSystemInfo;
	}


	public void setBonusSystemInfo(BonusSystemInfo bonusSystemInfo) {
		this.bonusSystemInfo = bonusSystemInfo;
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


	public BonusMultipleInfo getBandedBonusMultipleInfo() {
		return bandedBonusMultipleInfo;
	}


	public void setBandedBonusMultipleInfo(BonusMultipleInfo bandedBonusMultipleInfo) {
		this.bandedBonusMultipleInfo = bandedBonusMultipleInfo;
	}


	public BonusSystemInfo getBandedBonusSystemInfo() {
		return bandedBonusSystemInfo;
	}


	public void setBandedBonusSystemInfo(BonusSystemInfo bandedBonusSystemInfo) {
		this.bandedBonusSystemInfo = bandedBonusSystemInfo;
	}
	
	
	public ArrayList<SportExt> getNewSportList() {
		return newSportList;
	}


	public void setNewSportList(ArrayList<SportExt> newSportList) {
		this.newSportList = newSportList;
	}
	
	

	public ArrayList<LiveSport> getLiveSportList() {
		return liveSportList;
	}


	public void setLiveSportList(ArrayList<LiveSport> liveSportList) {
		this.liveSportList = liveSportList;
	}


	public BonusMultipleInfo getBonusMultipleInfoVirtual() {
		return bonusMultipleInfoVirtual;
	}


	public void setBonusMultipleInfoVirtual(
			BonusMultipleInfo bonusMultipleInfoVirtual) {
		this.bonusMultipleInfoVirtual = bonusMultipleInfoVirtual;
	}


	public BonusSystemInfo getBonusSystemInfoVirtual() {
		return bonusSystemInfoVirtual;
	}


	public void setBonusSystemInfoVirtual(BonusSystemInfo bonusSystemInfoVirtual) {
		this.bonusSystemInfoVirtual = bonusSystemInfoVirtual;
	}

	
	
	// Scans the whole list with no early exit, so when several entries share the code the last
	// match wins; for codes [1, 3, 1] and sportCode 1 the third entry is returned. Returns null
	// when the list is null or nothing matches.
	public LiveSport getLiveSport (int sportCode){
		if (liveSportList == null){
			return null;
		}
		LiveSport	liveSport = null;
		for (LiveSport sport : liveSportList){
			if (sport.getSportCode()==sportCode){
				liveSport = sport;
			}
		}
		return liveSport;
	}
	

	// Returns the first section whose type equals HomeSection.CODE_LIVE, or null when the list is
	// null or has no such section; the cast assumes every section with that code is a
	// HomeSectionByEventLive.
	public HomeSectionByEventLive getHomeSectionByEventLive(){
        if(this.getHomeSectionList() != null) {
            for (HomeSection homeSection : this.getHomeSectionList()) {
                // type 2: live section
                if(homeSection.getType() == HomeSection.CODE_LIVE) {
                    return (HomeSectionByEventLive) homeSection;
                }
            }
        }
        return null;
    }

    // Same first-match scan for HomeSection.CODE_ADVANCED_PROMO, assuming sections with that code
    // are HomeSectionByEvent instances.
    public HomeSectionByEvent getHomeSectionAdvancedPromo(){
        if(this.getHomeSectionList() != null) {
            for (HomeSection homeSection : this.getHomeSectionList()) {
                // type 1: advanced promo section
                if(homeSection.getType() == HomeSection.CODE_ADVANCED_PROMO) {
                    return (HomeSectionByEvent) homeSection;
                }
            }
        }
        return null;
    }	

	@Override
	public Object clone() throws CloneNotSupportedException{
		super.clone();
		AdapterResponseBaseData responseBaseDataClone = new AdapterResponseBaseData();
		// Copies each property that has a getter here and a setter on the target, including
		// homeSectionList, so at this point the clone still points at the original's section list;
		// getLeagueList has no setter and is not copied.
		BeanUtils.copyProperties(this, responseBaseDataClone);
		// Replaces that shared reference with a fresh empty list before refilling, so the
		// additions below never touch the original's list.
		responseBaseDataClone.setHomeSectionList(new ArrayList<HomeSection>());
        if(homeSectionList != null) {
            for (HomeSection homeSection : homeSectionList) {
                // Live sections are copied into a new HomeSectionByEventLive so the clone's event
                // list can be changed without touching the original section.
                if(homeSection.getType() == HomeSection.CODE_LIVE) {
                    HomeSectionByEventLive homeSectionClone = new HomeSectionByEventLive();
                    BeanUtils.copyProperties((HomeSectionByEventLive) homeSection, homeSectionClone);

                    // Builds a separate list whose elements are still the original event objects;
                    // the ArrayList copy constructor throws NullPointerException if the original
                    // event list is null.
                    ArrayList eventLiveForHomeClone = new ArrayList(
                            ((HomeSectionByEventLive) homeSection).getEventLiveForHomeList());
                    homeSectionClone.setEventLiveForHomeList(eventLiveForHomeClone);
                    responseBaseDataClone.getHomeSectionList().add(homeSectionClone);
                }
                else {
                    // Other section types are added as the same objects, so changing one of them
                    // is visible through both the original and the clone.
                    responseBaseDataClone.getHomeSectionList().add(homeSection);
                }
            }
        }		
		return responseBaseDataClone;
	}
	
	
	// Builds a new list on each call, appending for each SportExt its getLeagueList() entries and
	// then its getAllLeagueList() entries, keeping any duplicates between the two. For two sports
	// with 2+3 and 1+4 leagues the result has 10 entries in that order. When newSportList is null
	// an empty list is returned, not null.
	public List<League> getLeagueList(){
		List<League> leagueList = new ArrayList<League>();
		if (newSportList == null){
			return leagueList;
		}
		
		for (SportExt sportExt : newSportList){
		  leagueList.addAll(sportExt.getLeagueList());
		  leagueList.addAll(sportExt.getAllLeagueList());
		}		
		
		return leagueList;
	}

	@Override
	public String toString() {
		// Prints only the sport, new-sport, home-section and campaign lists and the two plain
		// bonus blocks, then the parent's text; the bonus types, bet configuration, banded,
		// virtual and live fields are not shown.
		return "AbstractResponseBaseData{" +
				", sportList=" + sportList +
				", newSportList=" + newSportList +
				", homeSectionList=" + homeSectionList +
				", campaignList=" + campaignList +
				", bonusMultipleInfo=" + bonusMultipleInfo +
				", bonusSystemInfo=" + bonusSystemInfo +
				"} " + super.toString();
	}
	
	



}
