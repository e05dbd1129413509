/*
 * Holds one quoted odd for a virtual event, read from JSON by Jackson with unknown properties
 * ignored. A result can arrive either as a single resultCode or as resultCodeList. normalize folds
 * the single code into the list so that the list-based helpers see it. The odd description carries
 * the racer id before its first dash, which the static getRacerId parses.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualOdd implements Serializable {

    private String aliasUrl;
    private Integer betCode;
    private Integer oddValue;
    private Integer eachWayOddValue;
    private String oddDescription;
    private String betDescription;
    private List<Integer> resultCodeList;
    private boolean ordered;
    /**
     * Maps the JSON key "static", which cannot be a Java field name because it is a keyword.
     */
    @JsonProperty("static")
    private boolean static_;
    private int supplierId;
    private int resultCode;

    public Integer getBetCode() {
        return betCode;
    }

    public void setBetCode(Integer betCode) {
        this.betCode = betCode;
    }

    public Integer getOddValue() {
        return oddValue;
    }

    public void setOddValue(Integer oddValue) {
        this.oddValue = oddValue;
    }

    public Integer getEachWayOddValue() {
        return eachWayOddValue;
    }

    public void setEachWayOddValue(Integer eachWayOddValue) {
        this.eachWayOddValue = eachWayOddValue;
    }

    public String getOddDescription() {
        return oddDescription;
    }

    public void setOddDescription(String oddDescription) {
        this.oddDescription = oddDescription;
    }

    public boolean isOrdered() {
        return ordered;
    }

    public void setOrdered(boolean ordered) {
        this.ordered = ordered;
    }

    public boolean isStatic_() {
        return static_;
    }

    public void setStatic_(boolean static_) {
        this.static_ = static_;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public List<Integer> getResultCodeList() {
        return resultCodeList;
    }

    public void setResultCodeList(List<Integer> resultCodeList) {
        this.resultCodeList = resultCodeList;
    }

    public String getAliasUrl() {
        return aliasUrl;
    }

    public void setAliasUrl(String aliasUrl) {
        this.aliasUrl = aliasUrl;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getBetDescription() {
        return betDescription;
    }

    public void setBetDescription(String betDescription) {
        this.betDescription = betDescription;
    }

    // Moves a single resultCode into resultCodeList when the list is missing or empty
    public void normalize() {

        // A resultCode of 0 or below counts as absent and changes nothing. A non-empty list is
        // kept as it is even if it lacks resultCode, so resultCode 5 with [3] stays [3], while
        // with null or [] it becomes [5]. A second call adds nothing because the list is then
        // non-empty.
        if (resultCode > 0) {

            if (resultCodeList == null || resultCodeList.isEmpty()) {

                if (resultCodeList == null) {
                    resultCodeList = new ArrayList<>();
                }

                resultCodeList.add(resultCode);
            }
        }
    }

    /**
     * Joins the codes with dashes, so [3, 7, 1] gives "3-7-1" and an empty list gives ""; a null
     * list throws NullPointerException when the loop starts.
     */
    public String getFormattedResultCodeList() {

        StringBuilder stringBuilder = new StringBuilder();
        // Makes the dash go only between elements and never before the first one.
        boolean isFirst = true;

        for (Integer resultCode : getResultCodeList()) {

            if (isFirst) {
                isFirst = false;
            }
            else {
                stringBuilder.append("-");
            }

            stringBuilder.append(resultCode);
        }

        return stringBuilder.toString();
    }

    /**
     * Walks the list the same way but makes one String per code, so [3, 7] gives ["3", "7"]; a
     * null list also throws.
     */
    public ArrayList<String> stringfyResultCodeList () {

        ArrayList<String> resultCodeSL = new ArrayList<>();

        for (Integer resultCode : getResultCodeList()) {
            resultCodeSL.add(String.valueOf(resultCode));
        }

        return resultCodeSL;
    }

    /**
     * A null description gives null; otherwise the static parser below does the work.
     */
    public Integer getRacerId () {

        return (oddDescription == null) ? null :getRacerId(oddDescription);
    }

    // The racer id is the part before the first "-" of the description
    public static Integer getRacerId (String oddDescription) {

        if (oddDescription == null)
            return null;

        // At least two parts are needed, so "4" gives null and "4-2" gives 4. "4-" also gives null
        // because split drops trailing empty strings. Integer.valueOf throws NumberFormatException
        // if the first part is not a number.
        String splittedDescription[] = oddDescription.split("-");
        if (splittedDescription.length >= 2)
            return Integer.valueOf(splittedDescription[0]);
        return null;
    }

    @Override
    public String toString() {
        // Prints under the name ResponseVirtualOdd and leaves out eachWayOddValue, betDescription
        // and resultCode.
        return "ResponseVirtualOdd{" +
                "aliasUrl=" + aliasUrl +
                ", betCode=" + betCode +
                ", oddValue=" + oddValue +
                ", oddDescription='" + oddDescription + '\'' +
                ", resultCodeList=" + resultCodeList +
                ", ordered=" + ordered +
                ", static_=" + static_ +
                ", supplierId=" + supplierId +
                '}';
    }
}
