/*
 * Describes a sub-game by a type code, a main and an alternative description, and a list of
 * integer codes. Identity rests only on subGameCodeList: equals, hashCode and the derived
 * subGameCode all come from it, so two instances with equal lists match whatever their type or
 * text. subGameCode is computed lazily from the list, cached, and kept out of Jackson's JSON
 * handling.
 */
package com.melletor.mgp.bpt.dto;

import java.io.Serializable;
import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties({"subGameCode"})
public class SubGameBase implements Serializable {

    // Values for subGameType; hasSubgame treats the zero value as meaning there is no sub-game.
    public static final int INFO_AGGIUNTIVA_TYPE_HANDICAP_lEGACY       = 0;
    public static final int INFO_AGGIUNTIVA_TYPE_HANDICAP_INTERO       = 1;
    public static final int INFO_AGGIUNTIVA_TYPE_HANDICAP_DECIMALE     = 2;
    public static final int INFO_AGGIUNTIVA_TYPE_SOGLIA_INTERA         = 3;
    public static final int INFO_AGGIUNTIVA_TYPE_SOGLIA_DECIMALE       = 4;
    public static final int INFO_AGGIUNTIVA_TYPE_LISTA_ESITI_DINAMICHE = 5;
    public static final int INFO_AGGIUNTIVA_TYPE_DESCRIZIONE_2_VALORI  = 6;
    public static final int INFO_AGGIUNTIVA_TYPE_DESCRIZIONE_3_VALORI  = 7;
    public static final int INFO_AGGIUNTIVA_UNDER_OVER                 = 23;

    public static final int INFO_AGGIUNTIVA_TYPE_FASI_AVVENIMENTO_2_VALORI  = 27;
    public static final int INFO_AGGIUNTIVA_TYPE_3_FASI = 31;
    public static final int INFO_AGGIUNTIVA_TYPE_FASI_AVVENIMENTO_MIN_SEC  = 32;


    protected String subGameDescription;
    protected String altSubGameDescription;
    protected int subGameType;
    private ArrayList<Integer> subGameCodeList;

    // Cached result of getSubGameCode; null means it has not been computed yet.
    private Integer subGameCode;


    public SubGameBase() {
    }

    // Copies the description, the type and the list reference, so both objects share one list.
    // altSubGameDescription is not carried over, and the copy computes its own subGameCode from
    // the shared list.
    public SubGameBase(SubGameBase infoAggiuntiva) {
        this.subGameDescription = infoAggiuntiva.getSubGameDescription();
        this.subGameType = infoAggiuntiva.getSubGameType();
        this.subGameCodeList = infoAggiuntiva.getSubGameCodeList();
    }

    public String getSubGameDescription() {
        return subGameDescription;
    }

    public String getAltSubGameDescription() {
        return altSubGameDescription;
    }

    public void setAltSubGameDescription(String altSubGameDescription) {
        this.altSubGameDescription = altSubGameDescription;
    }

    // True only when the type is not the zero constant and the list holds at least one code; type
    // 0, a null list or an empty list each give false.
    public boolean hasSubgame(){
        return !(subGameType == INFO_AGGIUNTIVA_TYPE_HANDICAP_lEGACY || subGameCodeList == null || subGameCodeList.isEmpty());
    }

    public void setSubGameDescription(String subGameDescription) {
        this.subGameDescription = subGameDescription;
    }

    public int getSubGameType() {
        return subGameType;
    }

    public void setSubGameType(int subGameType) {
        this.subGameType = subGameType;
    }

    public ArrayList<Integer> getSubGameCodeList() {
        return subGameCodeList;
    }

    public void setSubGameCodeList(ArrayList<Integer> subGameCodeList) {
        this.subGameCodeList = subGameCodeList;
    }

    // On the first call caches this object's hashCode(), which is the list's hash, or 0 when the
    // list is null. Later changes to the list do not alter the cached value until
    // setSubGameCode(null) clears it. For the list [1, 2] the hash is 31*(31*1+1)+2 = 994.
    public int getSubGameCode(){
        if(this.subGameCode == null){
            if(this.subGameCodeList != null){
                this.subGameCode = this.hashCode();
            }else{
                this.subGameCode = 0;
            }
        }
        return this.subGameCode;
    }

    public void setSubGameCode(Integer subGameCode) {
        this.subGameCode = subGameCode;
    }

    @Override
    public String toString() {
        return "InfoAgg{" +
                "subGameDescription=" + subGameDescription +
                "altSubGameDescription=" + altSubGameDescription +
                "subGameType=" + subGameType +
                ", subGameCodeList=" + subGameCodeList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubGameBase)) return false;

        SubGameBase that = (SubGameBase) o;

        if (!subGameCodeList.equals(that.subGameCodeList)) return false;

        return true;
    }

    // Uses only the list, matching equals, so the list must be non-null when this is called.
    @Override
    public int hashCode() {
        return subGameCodeList.hashCode();
    }

}
