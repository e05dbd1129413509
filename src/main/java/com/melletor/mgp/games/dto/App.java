package com.melletor.mgp.games.dto;

import com.melletor.mgp.container.dto.ShareInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Jackson writes a "type" property holding the logical type name and reads it back to pick the
 * class. A subclass not listed in JsonSubTypes cannot be chosen by name when reading, so every new
 * subclass that travels as an App must be added here.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({@JsonSubTypes.Type(value = ThirdPartApp.class)})
public class App implements Serializable {

    // Fixed so that Java serialization keeps accepting streams written with this value. Change it
    // only when the serialized form is meant to become incompatible.
    private static final long serialVersionUID = -7209831506533300279L;

    // GamePromo bases both equality and hash code on this id of its available app.
    private int id;
    private int deviceId;
    private int gameId;
    private String aamsId;
    private int status;
    private int geoLock;
    private String version;
    private String minAppVersion;
    private String componentVersion;
    private String downloadUrl;
    private String packageName;
    private String mainActivity;
    private String imgUrl;
    private String primoPianoImgUrl;
    private String title;
    private String guidaUrl;
    private int promoAppStatus;
    private int section;
    private int gameSection;
    private int promoType;
    private String subtitle;
    private String summary;
    private String qrCodeUrl;
    // Declared as ArrayList rather than List, so the getter and setter expose ArrayList and
    // callers cannot pass another List type.
    private ArrayList<GamePromo> gamePromoList;
    private List<String> screenshotList;
    private List<String> availablePlatformImageList;
    private List<String> campaignImageList;
    private ShareInfo shareInfo;
	private String signupUrl;
    
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }
    
    /**
     * Get device id of the application.
     *
     * @return the device id
     */
    public int getDeviceId() {
        return this.deviceId;
    }

    /**
     * Set the device id.
     *
     * @param deviceId - device id
     */
    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }
    
    /**
     * Get the GamePlay id of the application.
     *
     * @return the GamePlay id
     */
    public int getGameId() {
        return this.gameId;
    }

    /**
     * Set the GamePlay id.
     *
     * @param gameId - GamePlay id
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * Get the internal AAMS id.
     *
     * @return the internal AAMS id
     */
    public String getAamsId() {
        return this.aamsId;
    }

    /**
     * Set the internal AAMS id.
     *
     * @param aamsId - internal AAMS id
     */
    public void setAamsId(String aamsId) {
        this.aamsId = aamsId;
    }

    /**
     * Get the status of this application.<br>
     * Admitted values are:<br>
     * -0 inserted (new)<br>
     * -1 saved (new)<br>
     * -2 published (update or new)<br>
     * -3 deleted<br>
     *
     * @return the status of this application
     */
    public int getStatus() {
        return this.status;
    }

    /**
     * Set the status of this application.<br>
     * Admitted values are:<br>
     * -0 inserted (new)<br>
     * -1 saved (new)<br>
     * -2 published (update or new)<br>
     * -3 deleted<br>
     *
     * @param status - the status of this application
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Get the geo lock.
     *
     * @return -0 geolock disabilitato<br>-1 geolock abilitato
     */
    public int getGeoLock() {
        return geoLock;
    }

    /**
     * Set the geo lock.
     *
     * @param geoLock -0 geolock disabilitato<br>-1 geolock abilitato
     */
    public void setGeoLock(int geoLock) {
        this.geoLock = geoLock;
    }

    /**
     * Get the version of the application.
     *
     * @return version of the application
     */
    public String getVersion() {
        return this.version;
    }

    /**
     * Set version of the application.
     *
     * @param version - version of the application
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Get the minimum version of the container application for which
     * this build is available.
     *
     * @return minimum version of the container application
     */
    public String getMinAppVersion() {
        return this.minAppVersion;
    }

    /**
     * Set the minimum version of the container application for which
     * this build is available.
     *
     * @param minAppVersion - minimum version of the container application
     */
    public void setMinAppVersion(String minAppVersion) {
        this.minAppVersion = minAppVersion;
    }

    public String getComponentVersion() {
        return componentVersion;
    }

    public void setComponentVersion(String componentVersion) {
        this.componentVersion = componentVersion;
    }

    /**
     * Get the ULR of download.
     *
     * @return ULR of download
     */
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * Set the ULR of download.
     *
     * @param downloadUrl - ULR of download
     */
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Get the name of the package.
     *
     * @return name of the package
     */
    public String getPackageName() {
        return this.packageName;
    }

    /**
     * Set the name of the package.
     *
     * @param packageName - name of the package
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Get the name of the main activity.
     *
     * @return name of the main activity
     */
    public String getMainActivity() {
        return this.mainActivity;
    }

    /**
     * Set the name of the main activity.
     *
     * @param mainActivity - name of the main activity
     */
    public void setMainActivity(String mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * @return the url of the image
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * @param imgUrl image url to set
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * @return the url of the image of the primo piano section.
     */
    public String getPrimoPianoImgUrl() {
        return primoPianoImgUrl;
    }

	/**
	 * @param primoPianoImgUrl
	 *            image url to set
	 */
	public void setPrimoPianoImgUrl(String primoPianoImgUrl) {
		this.primoPianoImgUrl = primoPianoImgUrl;
	}

    /**
     * Get the app title.
     *
     * @return the app title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Set the app title.
     *
     * @param title - the app title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getGuidaUrl() {
        return guidaUrl;
    }

    public void setGuidaUrl(String guidaUrl) {
        this.guidaUrl = guidaUrl;
    }

    /**
     * @return the status of the app's promotion
     */
    public int getPromoAppStatus() {
        return promoAppStatus;
    }

    /**
     * @param promoAppStatus promoAppStatus to set
     */
    public void setPromoAppStatus(int promoAppStatus) {
        this.promoAppStatus = promoAppStatus;
    }

    /**
     * @return the section
     */
    public int getSection() {
        return section;
    }

    /**
     * @param section the section to set
     */
    public void setSection(int section) {
        this.section = section;
    }

    /**
     *
     * @return the game section
     */
    public int getGameSection() {
        return gameSection;
    }

    /**
     *
     * @param gameSection game section to set
     */
    public void setGameSection(int gameSection) {
        this.gameSection = gameSection;
    }

    /**
     * It defines if it is an HTML5 promotion or an application.
     */
    public int getPromoType() {
        return promoType;
    }

    /**
     * It defines if it is an HTML5 promotion or an application.
     */
    public void setPromoType(int promoType) {
        this.promoType = promoType;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    // Returns the stored list itself, not a copy. Changes made through it are seen by
    // getVisibleGamePromos and getPrimoPianoGamePromos.
    public ArrayList<GamePromo> getGamePromoList() {
        return gamePromoList;
    }

    // Keeps the passed list by reference. A null list makes both promo filters below return null
    // instead of an empty list.
    public void setGamePromoList(ArrayList<GamePromo> gamePromoList) {
        this.gamePromoList = gamePromoList;
    }

    public List<String> getScreenshotList() {
        return screenshotList;
    }

    public void setScreenshotList(List<String> screenshotList) {
        this.screenshotList = screenshotList;
    }

    public List<String> getAvailablePlatformImageList() {
        return availablePlatformImageList;
    }

    public void setAvailablePlatformImageList(List<String> availablePlatformImageList) {
        this.availablePlatformImageList = availablePlatformImageList;
    }

    public List<String> getCampaignImageList() {
        return campaignImageList;
    }

    public void setCampaignImageList(List<String> campaignImageList) {
        this.campaignImageList = campaignImageList;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
    
    
    public String getSignupUrl() {
        return signupUrl;
    }
    
    public void setSignupUrl(String signupUrl) {
		this.signupUrl = signupUrl;
	}

    @Override
    public String toString() {
        return "App{" +
                "id=" + id +
                ", deviceId=" + deviceId +
                ", gameId=" + gameId +
                ", aamsId=" + aamsId +
                ", status=" + status +
                ", geoLock=" + geoLock +
                ", version='" + version + '\'' +
                ", minAppVersion='" + minAppVersion + '\'' +
                ", componentVersion='" + componentVersion + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", packageName='" + packageName + '\'' +
                ", mainActivity='" + mainActivity + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", primoPianoImgUrl='" + primoPianoImgUrl + '\'' +
                ", title='" + title + '\'' +
                ", guidaUrl='" + guidaUrl + '\'' +
                ", promoAppStatus=" + promoAppStatus +
                ", section=" + section +
                ", gameSection=" + gameSection +
                ", promoType=" + promoType +
                ", subtitle=" + subtitle +
                ", summary='" + summary + '\'' +
                ", qrCodeUrl='" + qrCodeUrl + '\'' +
                ", gamePromoList=" + gamePromoList +
                ", screenshotList=" + screenshotList +
                ", availablePlatformImageList=" + availablePlatformImageList +
                ", campaignImageList=" + campaignImageList +
                ", shareInfo=" + shareInfo +
                ", signupUrl=" + signupUrl +
                '}';
    }

    /**
     * Return the list of game promo that are visible.
     *
     * @return the list of game promo that are visible
     */
    public ArrayList<GamePromo> getVisibleGamePromos() {
        // Null when the promo list is null. An existing list with no visible entries gives an
        // empty list, never null.
        ArrayList<GamePromo> visibleGamePromos = null;

        if (getGamePromoList() != null) {
            visibleGamePromos = new ArrayList<GamePromo>();

            // Input order is kept: promos [a hidden, b visible, c visible] give [b, c]. The result
            // is a new list, but it holds the same GamePromo instances.
            for (GamePromo gp : gamePromoList) {
                if (gp.isVisible()) {
                    visibleGamePromos.add(gp);
                }
            }
        }

        return visibleGamePromos;
    }

    // Returns the promos whose primoPiano value equals the argument (0, 1 or 2 per
    // GamePromo.getPrimoPiano), in list order. The argument is compared with each promo's
    // primoPiano, not with this app's status field. Returns null when the promo list is null and
    // an empty list when nothing matches.
    public ArrayList<GamePromo> getPrimoPianoGamePromos(int status) {
        ArrayList<GamePromo> promos = null;

        if (getGamePromoList() != null) {
            promos = new ArrayList<GamePromo>();

            for (GamePromo gp : gamePromoList) {
                // Exact match only: with argument 2, promos with primoPiano 1 are left out.
                if ((gp.getPrimoPiano() == status)) {
                    promos.add(gp);
                }
            }
        }

        return promos;
    }
}
