/*
 * Groups the bets of one virtual game for display, holding a layout type code, a description, the
 * bet items, and bet groups split into an ordered one, a disordered one and a list of others. Both
 * constructors start the others list as an empty ArrayList, so callers can add to it at once. The
 * ordered group, the disordered group and the item list stay null until they are set. The
 * constants offer layout codes and description labels, but nothing in this class ties layoutType
 * or groupDescription to them.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.util.ArrayList;
import java.util.List;

public class VirtualGameGroup {

    /**
     * The layout codes defined are 1, 2, 3, 7 and 8, with no constant for 4 to 6; nothing here
     * checks that layoutType holds one of them.
     */
    public static final int LAYOUT_TYPE_ACCOPPIATA = 1;
    public static final int LAYOUT_TYPE_TRIO = 2;
    public static final int LAYOUT_TYPE_ACCOPPIATA_PIAZZATA = 3;
    public static final int LAYOUT_TYPE_VINCENTE = 7;
    public static final int LAYOUT_TYPE_VINCENTE_CATCHZONE = 8;

    /**
     * Bet codes 1 to 4 and 43 grouped under the vincente name, as a public static array shared by
     * every caller.
     */
    public static Integer[] VIRTUAL_VINCENTE_BET_CODES = { 1, 2, 3, 4, 43};
    /**
     * Text labels meant for groupDescription; no code in this class maps them to layout codes.
     */
    public static final String DESCRIPTION_WINNER = "WINNER/EACH WAY";
    public static final String DESCRIPTION_VINCENTE = "VINCENTE/PIAZZATO";
    public static final String DESCRIPTION_ACCOPPIATA = "ACCOPPIATA";
    public static final String DESCRIPTION_VINCENTE_CATCHZONE = "VINCENTE+CATCHZONE";
    public static final String DESCRIPTION_FORECAST = "FORECAST";
    public static final String DESCRIPTION_TRIO = "TRIO";
    public static final String DESCRIPTION_TRICAST = "TRICAST";

    public static final String DESCRIPTION_ACCOPPIATA_PIAZZATA = "ACCOPPIATA PIAZZATA";

    private int layoutType;
    private String groupDescription;
    private List<VirtualBetItem> virtualBetItems;

    private VirtualBetGroup virtualBetGroupOrdered;
    private VirtualBetGroup virtualBetGroupDisordered;
    private List<VirtualBetGroup> virtualBetGroupOthers;


    /**
     * Leaves layoutType at 0, which matches none of the LAYOUT_TYPE constants, and
     * groupDescription null.
     */
    public VirtualGameGroup() {
        this.virtualBetGroupOthers = new ArrayList<VirtualBetGroup>();
    }

    public VirtualGameGroup(int layoutType, String groupDescription) {
        this.layoutType = layoutType;
        this.groupDescription = groupDescription;
        this.virtualBetGroupOthers = new ArrayList<VirtualBetGroup>();
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public List<VirtualBetItem> getVirtualBetItems() {
        return virtualBetItems;
    }

    public void setVirtualBetItems(List<VirtualBetItem> virtualBetItems) {
        this.virtualBetItems = virtualBetItems;
    }

    public VirtualBetGroup getVirtualBetGroupOrdered() {
        return virtualBetGroupOrdered;
    }

    public void setVirtualBetGroupOrdered(VirtualBetGroup virtualBetGroupOrdered) {
        this.virtualBetGroupOrdered = virtualBetGroupOrdered;
    }

    public VirtualBetGroup getVirtualBetGroupDisordered() {
        return virtualBetGroupDisordered;
    }

    public void setVirtualBetGroupDisordered(VirtualBetGroup virtualBetGroupDisordered) {
        this.virtualBetGroupDisordered = virtualBetGroupDisordered;
    }

    public List<VirtualBetGroup> getVirtualBetGroupOthers() {
        return virtualBetGroupOthers;
    }

    /**
     * Replaces the list outright, so passing null undoes the empty list set by the constructors.
     */
    public void setVirtualBetGroupOthers(List<VirtualBetGroup> virtualBetGroupOthers) {
        this.virtualBetGroupOthers = virtualBetGroupOthers;
    }


}
