/*
 * Lazily created singleton mapping sport codes, and sport-league code pairs, to description
 * strings taken from a ResponseBaseData. populate reads the new sport list, then the sport list,
 * then the live sport list, and finally the live home section, so a later source overwrites an
 * earlier description under the same key. Lookups return an empty string for unknown keys.
 */
package com.melletor.mobile.bos.eurobet.util;

import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSection;
import com.melletor.mgp.bpt.dto.home.adapter.HomeSectionByEventLive;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;
import com.melletor.mgp.bpt.dto.program.AbstractProgramSection;
import com.melletor.mgp.bpt.dto.program.Nation;
import com.melletor.mgp.bpt.dto.program.ProgramSectionByLeague;
import com.melletor.mgp.bpt.dto.program.ProgramSectionByNation;
import com.melletor.mgp.bpt.dto.program.Sport;
import com.melletor.mgp.bpt.dto.program.SportExt;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeagueDescriptionCache {
	
	/**
	 * Keys are "sportCode-leagueCode", so sport 1 and league 23 give "1-23". The map is cleared at
	 * the start of each populate.
	 */
	Map<String,String> leagueDescriptionHelpMap = new HashMap<String, String>();
	/**
	 * Keys are the sport code in decimal. This map is never cleared, so sports from earlier
	 * responses stay until overwritten.
	 */
	Map<String,String> sportDescriptionHelpMap = new HashMap<String,String>();
	
	private static LeagueDescriptionCache intance;
	
	private LeagueDescriptionCache(){
		
	}
	
	public static LeagueDescriptionCache getIntance(){
		if (intance==null){
			intance = new LeagueDescriptionCache();
		}
		return intance;
	}
	
	public String getLeagueDescription(int sportCode, int leagueCode){
		if (leagueDescriptionHelpMap==null){
			return "";
		}
		String resultDesc = "";
		// Must match the key format used by addInLeagueDescriptionHelpMap and by the live loop in
		// populate.
		String k = String.valueOf(sportCode)+"-"+String.valueOf(leagueCode);
		String descTMP = leagueDescriptionHelpMap.get(k);
		if (descTMP!=null){
			resultDesc= descTMP;
		}
		return resultDesc;
	}
	
	public String getSportDescription(int sportCode){
		if (sportDescriptionHelpMap==null){
			return "";
		}
		String resultDesc = "";
		String descTMP = sportDescriptionHelpMap.get(Integer.toString(sportCode));
		if (descTMP!=null){
			resultDesc= descTMP;
		}
		return resultDesc;
	}
	
	public void populate(ResponseBaseData newData){
		// A null response leaves both maps unchanged.
		if (newData ==null){
			return;
		}
		leagueDescriptionHelpMap.clear();

		populateFromNewSportList(newData);
		populateFromSportList(newData);
		// Live
		if (newData.getLiveSportList() != null) {
			for (LiveSport liveSport : newData.getLiveSportList()) {
				sportDescriptionHelpMap.put(Integer.toString(liveSport.getSportCode()), liveSport.getSportDescription());

			}
		}
		HomeSectionByEventLive homeSectionByEventLive = null;
		if (newData.getHomeSectionList()!=null){
		// Only the last HomeSectionByEventLive in the list is kept; earlier ones are ignored.
		for (HomeSection hs : newData.getHomeSectionList()) {
			if (hs instanceof HomeSectionByEventLive){
				homeSectionByEventLive = (HomeSectionByEventLive)hs;
			}
		}
		}
		// Without a live home section, populate stops here, after the other sources have already
		// been applied.
		if (homeSectionByEventLive==null){
			return;
		}
		if (homeSectionByEventLive.getEventLiveForHomeList()!=null){
		for (EventLiveForHome elfh:homeSectionByEventLive.getEventLiveForHomeList()) {
			sportDescriptionHelpMap.put(Integer.toString(elfh.getSportCode()), elfh.getSportDescription());
			leagueDescriptionHelpMap.put(elfh.getSportCode()+"-"+elfh.getLeagueCode(), elfh.getLeagueDescription());
		}
		}
	}
	private void populateFromSportList(ResponseBaseData newData) {
		if (newData.getSportList()!=null){
			for (Sport s:newData.getSportList()) {
				sportDescriptionHelpMap.put(Integer.toString(s.getSportCode()), s.getSportDescription());
				// The key uses each league's own sport code, not the code of the enclosing sport.
				for (League l:s.getLeagueList()) {
					addInLeagueDescriptionHelpMap(l.getSportCode(), l.getLeagueCode(), l.getLeagueDescription());
				}
				
			}
		}
	}

	private void populateFromNewSportList(ResponseBaseData newData) {
		if (newData.getNewSportList()!=null){
			for (SportExt s:newData.getNewSportList()) {
				sportDescriptionHelpMap.put(Integer.toString(s.getSportCode()), s.getSportDescription());
				ArrayList<AbstractProgramSection> programSectionList = s.getProgramSectionList();
				if (programSectionList==null){
					continue;
				}
				// Only league and nation sections contribute leagues; other section types are
				// skipped, as are null league and nation lists.
				for (AbstractProgramSection aps:programSectionList) {
					if (aps instanceof ProgramSectionByLeague){
						ProgramSectionByLeague psbl =(ProgramSectionByLeague) aps;
						if (psbl.getLeagueList()==null){
							continue;
						}
						for (League l:psbl.getLeagueList()) {
							addInLeagueDescriptionHelpMap(l.getSportCode(), l.getLeagueCode(), l.getLeagueDescription());
						}
					}else if (aps instanceof ProgramSectionByNation){
						ProgramSectionByNation psbn = (ProgramSectionByNation)aps;
						List<Nation> nationList = psbn.getNationList();
						if (nationList==null){
							continue;
						}
						for (Nation n :nationList ) {
							if (n.getLeagueList()==null){
								continue;
							}
							for (League l: n.getLeagueList()) {
								addInLeagueDescriptionHelpMap(l.getSportCode(), l.getLeagueCode(), l.getLeagueDescription());
							}
						}
				}
			}
		}
	}
}

	private void addInLeagueDescriptionHelpMap(int sportCode,int leagueCode,String leagueDescription){
		leagueDescriptionHelpMap.put(sportCode+"-"+leagueCode, leagueDescription);
	}
}
