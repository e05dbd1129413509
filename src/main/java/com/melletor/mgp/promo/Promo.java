/*
 * Abstract base for promotions carried in section lists. Jackson reads the "type" property and
 * uses the registered subtypes to build either an app promotion or a web promotion, since this
 * class cannot be instantiated itself. Each instance holds a target platform, a view description
 * and a list of leagues.
 */
package com.melletor.mgp.promo;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({
        @JsonSubTypes.Type(value = AppPromoCommercial.class),
        @JsonSubTypes.Type(value = WebPromoCommercial.class)
})
public abstract class Promo implements Serializable {

    // Values for targetPlatform; the setter accepts any int and does not check it against these.
    public static final int TARGET_PLATFORM_LEGACY = 0;
    public static final int TARGET_PLATFORM_ANDROID = 1;
    public static final int TARGET_PLATFORM_IOS = 2;

    // Same numbers as the section ids declared in PromoCommercialSection.
    public static final int SECTION_ID_HOME = 1;
    public static final int SECTION_ID_TOP = 2;
    public static final int SECTION_ID_BOTTOM = 3;
    public static final int SECTION_ID_TICKET = 4;
    public static final int SECTION_ID_PROGRAM = 5;
    public static final int SECTION_ID_LIVE = 6;

    private static final long serialVersionUID = -1993209963499665926L;

    private int targetPlatform;

    private PromoCommercialView showAs;

    private ArrayList<PromoLeague> leagueList;

    public int getTargetPlatform() {
        return targetPlatform;
    }

    public void setTargetPlatform(int targetPlatform) {
        this.targetPlatform = targetPlatform;
    }

    public PromoCommercialView getShowAs() {
        return showAs;
    }

    public void setShowAs(PromoCommercialView showAs) {
        this.showAs = showAs;
    }

    // Marked JsonIgnore, so the league list is not written when Jackson serializes a promo;
    // callers get the stored list itself.
    @JsonIgnore
    public ArrayList<PromoLeague> getLeagueList() {
        return leagueList;
    }

    public void setLeagueList(ArrayList<PromoLeague> leagueList) {
        this.leagueList = leagueList;
    }

    @Override
    public String toString() {
        return "Promo{" +
            "targetPlatform=" + targetPlatform +
            ", showAs=" + showAs +
            ", leagueList=" + leagueList +
            '}';
    }
}
