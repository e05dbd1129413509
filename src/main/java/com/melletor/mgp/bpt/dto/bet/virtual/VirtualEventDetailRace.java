/*
 * Extends VirtualEventDetail with the details specific to a race: the racers, the catch zones and
 * an each-way flag, plus a lookup of a racer by its id.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;

import java.util.List;

public class VirtualEventDetailRace extends VirtualEventDetail {

    private List<VirtualRacer> racers;
    private List<Catchzone> catchzones;
    private boolean eachWay;


    public boolean isEachWay() {
        return eachWay;
    }

    public void setEachWay(boolean eachWay) {
        this.eachWay = eachWay;
    }

    public List<VirtualRacer> getRacers() {
        return racers;
    }

    public void setRacers(List<VirtualRacer> racers) {
        this.racers = racers;
    }

    public List<Catchzone> getCatchzones() {
        return catchzones;
    }

    public void setCatchzones(List<Catchzone> catchzones) {
        this.catchzones = catchzones;
    }

    /**
     * Scans racers in list order and returns the first one whose id matches, so with duplicate ids
     * the earlier entry wins; an unset list or no match gives null.
     */
    public VirtualRacer getRacerById (int racerId) {

        if (racers == null)
            return null;

        for (VirtualRacer racer : racers) {

            if (racer.getRacerId() == racerId)
                return racer;
        }

        return null;
    }


    @Override
    public String toString() {
        // Only the racer and catch zone lists are printed; eachWay does not appear.
        return "VirtualEventDetailRace{" +
                "racers=" + racers +
                "catchzones=" + catchzones +
                "}";
    }
}
