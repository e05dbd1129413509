/*
 * Describes one ranking attached to a promotion: several display titles, start and end dates kept
 * as plain strings, a nullable final-list flag and a list of Winner entries. Promotion holds these
 * in rankingList, and each accessor passes values through unchanged.
 */
package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.io.Serializable;
import java.util.ArrayList;

public class Ranking implements Serializable {

    /**
     * Boxed, so null stays distinct from false; unboxing it without a check throws
     * NullPointerException.
     */
    private Boolean finalWinnerList;
    /**
     * An int here, while Promotion keeps its id as a String, so matching the two needs a
     * conversion.
     */
    private int idPromo;
    private int idProgressive;
    private String promoUniqueTitle;
    private String tabTitle;
    private String bottomTitle;
    private String topTitle;
    /**
     * Dates stay raw strings, unlike the Date fields on Promotion, so no format is checked when
     * they are set.
     */
    private String endDate;
    private String startDate;
    private String rankingTitle;
    /**
     * Returned by reference; callers see and change the same list.
     */
    private ArrayList<Winner> winnerList;

    public String getBottomTitle() {
        return bottomTitle;
    }

    public void setBottomTitle(String bottomTitle) {
        this.bottomTitle = bottomTitle;
    }

    public Boolean getFinalWinnerList() {
        return finalWinnerList;
    }

    public void setFinalWinnerList(Boolean finalWinnerList) {
        this.finalWinnerList = finalWinnerList;
    }

    public int getIdProgressive() {
        return idProgressive;
    }

    public void setIdProgressive(int idProgressive) {
        this.idProgressive = idProgressive;
    }

    public int getIdPromo() {
        return idPromo;
    }

    public void setIdPromo(int idPromo) {
        this.idPromo = idPromo;
    }

    public String getPromoUniqueTitle() {
        return promoUniqueTitle;
    }

    public void setPromoUniqueTitle(String promoUniqueTitle) {
        this.promoUniqueTitle = promoUniqueTitle;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public ArrayList<Winner> getWinnerList() {
        return winnerList;
    }

    public void setWinnerList(ArrayList<Winner> winnerList) {
        this.winnerList = winnerList;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getRankingTitle() {
        return rankingTitle;
    }

    public void setRankingTitle(String rankingTitle) {
        this.rankingTitle = rankingTitle;
    }
}
