/*
 * Holds one coded piece of information about a racer: a numeric info code plus type, description
 * and value texts.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

public class VirtualRacerInfo {

    /**
     * Code of the info entry whose info text VirtualRacer uses as its description when none has
     * been set.
     */
    public static final int VIRTUAL_RACE_INFO_CODE = 5;

    /**
     * Boxed, so it can be null, but VirtualRacer.getVirtualRacerInfo unboxes it and throws on
     * null.
     */
    private Integer infoCode;
    private String tipoInfo;
    private String descriptionInfo;
    private String info;

    public Integer getInfoCode() {
        return infoCode;
    }

    public void setInfoCode(Integer infoCode) {
        this.infoCode = infoCode;
    }

    public String getTipoInfo() {
        return tipoInfo;
    }

    public void setTipoInfo(String tipoInfo) {
        this.tipoInfo = tipoInfo;
    }

    public String getDescriptionInfo() {
        return descriptionInfo;
    }

    public void setDescriptionInfo(String descriptionInfo) {
        this.descriptionInfo = descriptionInfo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }


    @Override
    public String toString() {
        return "VirtualRacerInfo{" +
                "infoCode=" + infoCode +
                ", tipoInfo='" + tipoInfo + '\'' +
                ", descriptionInfo='" + descriptionInfo + '\'' +
                ", info='" + info + '\'' +
                '}';
    }

}
