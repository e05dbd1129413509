/*
 * Represents one runner in a virtual race: its id, name, optional coded info entries and the odd
 * attached to it. The description is filled lazily. When none is set, getRacerDescription takes
 * the text of the info entry whose code is VIRTUAL_RACE_INFO_CODE and stores it in the field, or
 * falls back to an empty string. The class annotation makes Jackson skip racerInfos in JSON.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(value ={"racerInfos"})
public class VirtualRacer implements Serializable {

    private int racerId;
    private String racerName;
    private String racerDescription;
    private List<VirtualRacerInfo> racerInfos;
    private VirtualOdd virtualOdd;

    public VirtualRacer() {}

    @Override
    public String toString() {
        // racerDescription and virtualOdd are not printed.
        return "VirtualRacer{" +
                "racerId=" + racerId +
                ", racerName='" + racerName + '\'' +
                ", racerInfos=" + racerInfos +

                '}';
    }

    public int getRacerId() {
        return racerId;
    }

    public void setRacerId(int racerId) {
        this.racerId = racerId;
    }

    public String getRacerName() {
        return racerName;
    }

    public void setRacerName(String racerName) {
        this.racerName = racerName;
    }

    public List<VirtualRacerInfo> getRacerInfos() {
        return racerInfos;
    }

    public void setRacerInfos(List<VirtualRacerInfo> racerInfos) {
        this.racerInfos = racerInfos;
    }

    public String getRacerDescription() {

        // The lookup runs only while the field is still null. Once "" has been stored below, later
        // calls never retry, even if racerInfos is filled afterwards.
        if (racerDescription == null && racerInfos != null) {

            VirtualRacerInfo racerInfo = getVirtualRacerInfo(VirtualRacerInfo.VIRTUAL_RACE_INFO_CODE);
            if (racerInfo != null)
                racerDescription = racerInfo.getInfo();
        }

        // Storing "" means the getter never returns null.
        if (racerDescription == null)
           racerDescription = "";

        return racerDescription;
    }

    public VirtualRacerInfo getVirtualRacerInfo (int infoCode) {

        if (racerInfos == null)
            return null;

        for (VirtualRacerInfo racerInfo : racerInfos) {

            // The first matching entry wins; intValue() throws NullPointerException on an entry
            // whose infoCode is null.
            if (racerInfo.getInfoCode().intValue() == infoCode)
                return racerInfo;
        }

        return null;
    }

    public void setRacerDescription(String racerDescription) {
        this.racerDescription = racerDescription;
    }

    public VirtualOdd getVirtualOdd() {
        return virtualOdd;
    }

    public void setVirtualOdd(VirtualOdd virtualOdd) {
        this.virtualOdd = virtualOdd;
    }
}
