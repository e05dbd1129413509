/*
 * Extends App with four fields for a game run by an outside party: an external game id, a numeric
 * party id and two game URLs. App's Jackson annotations list this class as a subtype under a
 * "type" property, so JSON read as App can yield this class.
 */
package com.melletor.mgp.games.dto;

import java.io.Serializable;

public class ThirdPartApp extends App implements Serializable {

    private static final long serialVersionUID = 2364957348642847725L;

    /**
     * This is a String, unlike App's int gameId, so the outside id need not be numeric.
     */
    private String externalGameId;
    private int thirdPartId;
    private String externalGameUrl;
    private String externalGameUrlForFun;
    
    public String getExternalGameId() {
        return this.externalGameId;
    }

    public void setExternalGameId(String externalGameId) {
        this.externalGameId = externalGameId;
    }
    
    public int getThirdPartId() {
        return this.thirdPartId;
    }

    public void setThirdPartId(int thirdPartId) {
        this.thirdPartId = thirdPartId;
    }

    public String getExternalGameUrl() {
        return this.externalGameUrl;
    }

    public void setExternalGameUrl(String externalGameUrl) {
        this.externalGameUrl = externalGameUrl;
    }

    public String getExternalGameUrlForFun() {
        return this.externalGameUrlForFun;
    }

    public void setExternalGameUrlForFun(String externalGameUrlForFun) {
        this.externalGameUrlForFun = externalGameUrlForFun;
    }

    /**
     * Prints this class's four fields first and then appends App's full toString, so the output
     * reads ThirdPartApp{...} followed by App{...}.
     */
    @Override
    public String toString() {
        return "ThirdPartApp{" +
                "externalGameId='" + externalGameId + '\'' +
                ", thirdPartId=" + thirdPartId +
                ", externalGameUrl='" + externalGameUrl + '\'' +
                ", externalGameUrlForFun='" + externalGameUrlForFun + '\'' +
                "} " + super.toString();
    }
}
