/*
 * Extends the code and description base with client status data: version strings, several URLs, a
 * ShareInfo object, a geoLock int, a bonus flag and lists of Android package names, AAMSUrl
 * entries and new-feature strings. Every field is a plain bean property with no validation, so
 * unset fields stay null, 0 or false. StatusResponse and StatusResponseSimple build on it, and
 * toString chains the base output before its own block.
 */
package com.melletor.mgp.games.response;

import com.melletor.mgp.container.dto.ShareInfo;
import com.melletor.mgp.games.dto.AAMSUrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AbstractStatusResponse extends AbstractGamesResponse implements Serializable {

    private static final long serialVersionUID = -3395871992651276496L;

    private String version;
    private String downloadUrl;
    private String minAppVersion;
    private String componentVersion;
    private String guidaUrl;
    private String lostPasswordUrl;
    private String signUpUrl;
    private ShareInfo shareInfo;
    /**
     * Stored as an int with no range check; a response that never sets it carries 0.
     */
    private int geoLock;
    private boolean activeBonus;
    private String playtechJsUrl;
    /**
     * Setters store the list reference they are given and getters return that same reference, so
     * later changes made through either side show in this response.
     */
    private ArrayList<String> packagesAndroidList;
    private ArrayList<AAMSUrl> aamsUrlList;
    /**
     * Declared as List, unlike the two ArrayList fields above, so any List implementation can be
     * set here.
     */
    private List<String> newFeatures;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    
    
	/**
	 * A boolean getter with the get prefix rather than is; it returns false when never set.
	 */
	public boolean getActiveBonus() {
		return activeBonus;
	}

	public void setActiveBonus(boolean activeBonus) {
		this.activeBonus = activeBonus;
	}
	
    public String getPlaytechJsUrl() {
        return playtechJsUrl;
    }

    public void setPlaytechJsUrl(String playtechJsUrl) {
        this.playtechJsUrl = playtechJsUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMinAppVersion() {
        return minAppVersion;
    }

    public void setMinAppVersion(String minAppVersion) {
        this.minAppVersion = minAppVersion;
    }

    public String getComponentVersion() {
        return componentVersion;
    }

    public void setComponentVersion(String componentVersion) {
        this.componentVersion = componentVersion;
    }

    public String getGuidaUrl() {
        return guidaUrl;
    }

    public void setGuidaUrl(String guidaUrl) {
        this.guidaUrl = guidaUrl;
    }

    public String getLostPasswordUrl() {
        return lostPasswordUrl;
    }

    public void setLostPasswordUrl(String lostPasswordUrl) {
        this.lostPasswordUrl = lostPasswordUrl;
    }

    public String getSignUpUrl() {
        return signUpUrl;
    }

    public void setSignUpUrl(String signUpUrl) {
        this.signUpUrl = signUpUrl;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public int getGeoLock() {
        return geoLock;
    }

    public void setGeoLock(int geoLock) {
        this.geoLock = geoLock;
    }

    public ArrayList<String> getPackagesAndroidList() {
        return packagesAndroidList;
    }

    public void setPackagesAndroidList(ArrayList<String> packagesAndroidList) {
        this.packagesAndroidList = packagesAndroidList;
    }

    public ArrayList<AAMSUrl> getAamsUrlList() {
        return aamsUrlList;
    }

    public void setAamsUrlList(ArrayList<AAMSUrl> aamsUrlList) {
        this.aamsUrlList = aamsUrlList;
    }

    public List<String> getNewFeatures() {
        return newFeatures;
    }

    public void setNewFeatures(List<String> newFeatures) {
        this.newFeatures = newFeatures;
    }

    /**
     * The output starts with the base Response{...}, then ":::" and this block. shareInfo and the
     * lists print through their own toString, and null fields print as null. newFeatures is not
     * part of this string.
     */
    public String toString() {
        return super.toString() + ":::" + "AbstractStatusResponse{" + "version='" + version + '\'' + ", downloadUrl='" + downloadUrl
                + '\'' + ", minAppVersion='" + minAppVersion + '\'' + ", componentVersion='" + componentVersion + '\'' + ", guidaUrl='"
                + guidaUrl + '\'' + ", lostPasswordUrl='" + lostPasswordUrl + '\'' + ", signUpUrl='" + signUpUrl + '\'' + ", shareInfo="
                + shareInfo + ", geoLock=" + geoLock + ", activeBonus=" + activeBonus + ", playtechJsUrl='" + playtechJsUrl + '\''
                + ", packagesAndroidList=" + packagesAndroidList + ", aamsUrlList=" + aamsUrlList + '}';
    }
}
