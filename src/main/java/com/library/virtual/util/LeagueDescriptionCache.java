/*
 * Keeps a shared lookup from sport and league codes to their display descriptions, built from a
 * ResponseBaseData. populate() fills two maps from the new sport list, the plain sport list, the
 * live sport list and the home live-event section, in that order. The getters then turn codes into
 * text and return "" when nothing matches. All callers share one instance obtained through
 * getIntance().
 */
package com.library.virtual.util;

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
     * Created lazily on the first getIntance() call and kept for the life of the process.
     */
    private static LeagueDescriptionCache intance;
    // "sportCode-leagueCode" -> league description
    Map<String, String> leagueDescriptionHelpMap = new HashMap<String, String>();
    /**
     * Keyed by the sport code as a decimal string, e.g. sport 1 is stored under "1".
     */
    Map<String, String> sportDescriptionHelpMap = new HashMap<String, String>();

    private LeagueDescriptionCache() {

    }

    public static LeagueDescriptionCache getIntance() {
        if (intance == null)
            intance = new LeagueDescriptionCache();
        return intance;
    }

    /**
     * Builds the same "sportCode-leagueCode" key used when filling, e.g. sport 1 and lci2 25 look
     * up "1-25". A missing entry gives "", not null.
     */
    public String getLeagueDescription(int sportCode, int lci2) {
        if (leagueDescriptionHelpMap == null) return "";
        String retDescription = leagueDescriptionHelpMap.get(String.valueOf(sportCode) + "-" + String.valueOf(lci2));
        return retDescription != null ? retDescription : "";
    }

    public String getSportDescription(int sportCode) {
        if (sportDescriptionHelpMap == null) return "";
        String retDescription = sportDescriptionHelpMap.get(Integer.toString(sportCode));
        return retDescription != null ? retDescription : "";
    }

    /**
     * A null response leaves both maps untouched. Only the league map is cleared, so sport
     * descriptions from earlier calls stay unless overwritten. Sources run in a fixed order and
     * each put replaces an earlier value for the same key, so home live events win over the sport
     * lists.
     */
    public void populate(ResponseBaseData data) {
        if (data == null) return;
        leagueDescriptionHelpMap.clear();

        populateFromNewSportList(data);

        populateFromSportList(data);

        if (data.getLiveSportList() != null) {
            for (LiveSport liveSport : data.getLiveSportList()) {
                sportDescriptionHelpMap.put(Integer.toString(liveSport.getSportCode()), liveSport.getSportDescription());
            }

        }

        // If several live-event home sections exist, the loop keeps only the last one.
        HomeSectionByEventLive homeSectionByEventLive = null;
        if (data.getHomeSectionList() != null) {
            for (HomeSection homeSection : data.getHomeSectionList()) {
                if (homeSection instanceof HomeSectionByEventLive) {
                    homeSectionByEventLive = (HomeSectionByEventLive) homeSection;
                }
            }
        }

        if (homeSectionByEventLive == null) return;

        if (homeSectionByEventLive.getEventLiveForHomeList() != null) {
            for (EventLiveForHome eventLive : homeSectionByEventLive.getEventLiveForHomeList()) {
                sportDescriptionHelpMap.put(Integer.toString(eventLive.getSportCode()), eventLive.getSportDescription());
                leagueDescriptionHelpMap.put(eventLive.getSportCode() + "-" + eventLive.getLeagueCode(), eventLive.getLeagueDescription());
            }
        }

    }

    /**
     * Adds each sport's description and every league in its league list.
     */
    private void populateFromSportList(ResponseBaseData data) {
        if (data.getSportList() != null) {
            for (Sport sport : data.getSportList()) {
                sportDescriptionHelpMap.put(Integer.toString(sport.getSportCode()), sport.getSportDescription());
                for (League league : sport.getLeagueList()) {
                    addInLeagueDescriptionHelpMap(league.getSportCode(), league.getLeagueCode(), league.getLeagueDescription());
                }
            }

        }
    }

    /**
     * Leagues are found in two shapes: directly under a league section, or grouped by nation under
     * a nation section. Any other section type is skipped, and null lists are skipped at each
     * level.
     */
    private void populateFromNewSportList(ResponseBaseData data) {
        if (data.getNewSportList() != null) {
            for (SportExt newSport : data.getNewSportList()) {
                sportDescriptionHelpMap.put(Integer.toString(newSport.getSportCode()), newSport.getSportDescription());
                ArrayList<AbstractProgramSection> programSectionList = newSport.getProgramSectionList();

                if (programSectionList != null) {
                    for (AbstractProgramSection abstractProgramSection : programSectionList) {
                        if (abstractProgramSection instanceof ProgramSectionByLeague) {
                            ProgramSectionByLeague programSectionByLeague = (ProgramSectionByLeague) abstractProgramSection;
                            if (programSectionByLeague.getLeagueList() != null) {
                                for (League league : programSectionByLeague.getLeagueList()) {
                                    addInLeagueDescriptionHelpMap(league.getSportCode(), league.getLeagueCode(), league.getLeagueDescription());
                                }
                            }
                        } else if (abstractProgramSection instanceof ProgramSectionByNation) {
                            ProgramSectionByNation programSectionByNation = (ProgramSectionByNation) abstractProgramSection;
                            List<Nation> nationList = programSectionByNation.getNationList();
                            if (nationList != null) {
                                for (Nation nation : nationList) {
                                    if (nation.getLeagueList() != null) {
                                        for (League league : nation.getLeagueList()) {
                                            addInLeagueDescriptionHelpMap(league.getSportCode(), league.getLeagueCode(), league.getLeagueDescription());
                                        }

                                    }
                                }
                            }
                        }

                    }

                }

            }
        }
    }

    /**
     * Every league insert goes through here so all sources build the same key format as
     * getLeagueDescription.
     */
    private void addInLeagueDescriptionHelpMap(int sportCode, int lci2, String leagueDescription) {
        leagueDescriptionHelpMap.put(sportCode + "-" + lci2, leagueDescription);
    }

}
