/*
 * Describes one promoted game as flat fields (launch URLs, main activity, status, section, casino
 * section, game id, promo image, promo type and share info) on top of the app id, title and image
 * URL held in GamePromoBasic. Equality and hashing go by the inherited app id alone, so sets and
 * maps treat two promos for the same app as one entry, whatever their other fields. GamePromoBasic
 * declares constant sets whose names match several of these int fields.
 */
package com.melletor.mgp.games.dto.promo;

import com.melletor.mgp.container.dto.ShareInfo;

import java.io.Serializable;

/**
 * Separate from com.melletor.mgp.games.dto.GamePromo, which has the same simple name. This one
 * carries flat promo fields instead of wrapping an App.
 */
public class GamePromo extends GamePromoBasic implements Serializable {

    /**
     * Same number as in the dto GamePromo, but Java serialization also checks the class name, so
     * the two forms do not mix.
     */
    private static final long serialVersionUID = -2765771349749927555L;

    private String url;
    private String localUrl;
    private String mainActivity;
    private int    statusApp;
    private int    casinoSection;
    private int    gameId;
    private int    section;
    private String promoImgUrl;
    private int    promoType;
    private ShareInfo shareInfo;

    public int getPromoType() {
        return promoType;
    }

    // two promos are equal when they refer to the same app id
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and the dto GamePromo, which is an unrelated class with the same
        // simple name.
        if (!(o instanceof GamePromo)) return false;

        GamePromo gamePromo = (GamePromo) o;

        // Only the int appId counts: a promo with appId 7 and url A equals one with appId 7 and
        // url B. appId defaults to 0, so two promos whose appId was never set are equal.
        return (this.getAppId() == gamePromo.getAppId());
    }

    @Override
    public int hashCode() {
        // Returning the app id keeps hashCode consistent with equals, since equal promos share the
        // same appId.
        return this.getAppId();
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getCasinoSection() {
        return casinoSection;
    }

    public void setCasinoSection(int casinoSection) {
        this.casinoSection = casinoSection;
    }

    public void setPromoType(int promoType) {
        this.promoType = promoType;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getUrl() {
        return url;
    }

    public int getStatusApp() {
        return statusApp;
    }

    public void setStatusApp(int statusApp) {
        this.statusApp = statusApp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getMainActivity() {
        return mainActivity;
    }

    public void setMainActivity(String mainActivity) {
        this.mainActivity = mainActivity;
    }

    public String getPromoImgUrl() {
        return promoImgUrl;
    }

    public void setPromoImgUrl(String promoImgUrl) {
        this.promoImgUrl = promoImgUrl;
    }

    @Override
    public String toString() {
        return "GamePromo{" +
                "url='" + url + '\'' +
                ", localUrl='" + localUrl + '\'' +
                ", mainActivity='" + mainActivity + '\'' +
                ", statusApp=" + statusApp +
                ", casinoSection=" + casinoSection +
                ", gameId=" + gameId +
                ", section=" + section +
                ", promoImgUrl=" + promoImgUrl +
                ", promoType=" + promoType +
                ", shareInfo=" + shareInfo +
                "} " + super.toString();
    }
}
