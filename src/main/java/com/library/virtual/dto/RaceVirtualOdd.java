/*
 * Extends a virtual odd for race events, keeping the event detail plus an index of its racers by
 * id so betslip text can show racer names. setVirtualEventDetail both copies the alias URL and
 * fills that index, so it has to run before getBetslipOddDescription can resolve names for bet
 * code 12. getBetDescription maps bet codes 1 to 12 to string resources read through the context
 * held by VirtualConfiguration, and falls back to the inherited description for other codes. The
 * each-way setter also copies the each-way odd value into the inherited field.
 */
package com.library.virtual.dto;

import android.content.res.Resources;

import com.library.virtual.R;
import com.library.virtual.util.VirtualConfiguration;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualEventDetailRace;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;

import java.util.HashMap;

import org.jsoup.internal.StringUtil;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class RaceVirtualOdd extends VirtualOdd {

    private VirtualEventDetail virtualEventDetail;
    // Keys are racer ids rendered with Integer.toString, matching the first part of a code-12 odd
    // description such as "7-3".
    private HashMap<String, VirtualRacer> racerMap = new HashMap<>();

    private boolean isOrderedAlreadyFormed;
    private VirtualOdd eachWayVirtualOdd;

    /**
     * Gets event info.
     *
     * @return the event info
     */
    public VirtualEventDetail getVirtualEventDetail() {
        return virtualEventDetail;
    }

    /**
     * Sets event info and indexes the racers by id.
     *
     * @param virtualEventDetail the event info
     */
    public void setVirtualEventDetail(VirtualEventDetail virtualEventDetail) {
        this.virtualEventDetail = virtualEventDetail;
        // A null detail is still stored but leaves the alias URL unchanged.
        if (virtualEventDetail != null)
            setAliasUrl(virtualEventDetail.getAliasUrl());
        // Entries are only added here and the map is never cleared, so a second event detail keeps
        // racers from the first; a later racer with the same id replaces the earlier one.
        if (virtualEventDetail != null && virtualEventDetail instanceof  VirtualEventDetailRace && ((VirtualEventDetailRace) virtualEventDetail).getRacers() != null) {
            for (VirtualRacer racer: ((VirtualEventDetailRace) virtualEventDetail).getRacers()) {
                racerMap.put(Integer.toString(racer.getRacerId()),racer);
            }
        }
    }

    public boolean isOrderedAlreadyFormed() {
        return isOrderedAlreadyFormed;
    }

    public void setOrderedAlreadyFormed(boolean orderedAlreadyFormed) {
        isOrderedAlreadyFormed = orderedAlreadyFormed;
    }

    public VirtualOdd getEachWayVirtualOdd() {
        return eachWayVirtualOdd;
    }

    public void setEachWayVirtualOdd(VirtualOdd eachWayVirtualOdd) {
        this.eachWayVirtualOdd = eachWayVirtualOdd;
        // Only a non-null odd updates the inherited each-way value; passing null clears the
        // reference but keeps whatever value was set before.
        if (eachWayVirtualOdd != null)
            setEachWayOddValue(eachWayVirtualOdd.getOddValue());
    }

    @Override
    public String getBetDescription() {
        int outputCode = getBetCode();

        String defaultDescription = (super.getBetDescription() != null) ? super.getBetDescription() : "";
        String description = null;
        // Resources are looked up through the configured context on every call, so that context
        // must be available before any description is requested.
        Resources res = VirtualConfiguration.getContext().getResources();

        // Each code from 1 to 12 maps to its own resource; testing 7 before 6 changes nothing
        // since every test is exact. Any other code, such as 0 or 13, leaves description null, so
        // the inherited description or "" is returned.
        if (outputCode == 1) {
            description = res.getString(R.string.virtual_betcode_1_description);
        } else if (outputCode == 2) {
            description = res.getString(R.string.virtual_betcode_2_description);
        } else if (outputCode == 3) {
            description = res.getString(R.string.virtual_betcode_3_description);
        } else if (outputCode == 4) {
            description = res.getString(R.string.virtual_betcode_4_description);
        } else if (outputCode == 5) {
            description = res.getString(R.string.virtual_betcode_5_description);
        } else if (outputCode == 7) {
            description = res.getString(R.string.virtual_betcode_7_description);
        } else if (outputCode == 6) {
            description = res.getString(R.string.virtual_betcode_6_description);
        } else if (outputCode == 8) {
            description = res.getString(R.string.virtual_betcode_8_description);
        } else if (outputCode == 9) {
            description = res.getString(R.string.virtual_betcode_9_description);
        } else if (outputCode == 10) {
            description = res.getString(R.string.virtual_betcode_10_description);
        } else if (outputCode == 11) {
            description = res.getString(R.string.virtual_betcode_11_description);
        } else if (outputCode == 12) {
            description = res.getString(R.string.virtual_betcode_12_description);
        }

        return (description != null) ? description : defaultDescription;
    }

    public String getBetslipOddDescription() {
        int betCode = getBetCode();
        String oddDescription = getOddDescription();
        // Codes 1 to 9 always use the inherited formatted result code list, ignoring the odd
        // description.
        if (betCode >= 1 && betCode <= 9) {
            return getFormattedResultCodeList();
        } else if (betCode == 12 && !StringUtil.isBlank(oddDescription)) {
            // format is "<racerId>-<value>"
            String[] tempOdd = oddDescription.split("-");
            // With description "7-3" and racer 7 indexed under the name Thunder, the result is
            // "Thunder + 3"; text without exactly one dash, or an unknown racer id, falls through
            // to the upper-cased description.
            if (tempOdd != null && tempOdd.length == 2 && racerMap.get(tempOdd[0]) != null) {
                return String.format("%s + %s", racerMap.get(tempOdd[0]).getRacerName(), tempOdd[1]);
            }
        }

        // Null or blank descriptions give "", anything else is upper-cased, so "over" becomes
        // "OVER".
        return StringUtil.isBlank(oddDescription) ? "" : oddDescription.toUpperCase();
    }

}
