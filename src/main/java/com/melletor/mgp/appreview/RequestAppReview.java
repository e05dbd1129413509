/*
 * Carries a user's review of an app: the app name and version, the game id, a star rating, a
 * category and free-text comments, each held in a plain field with getter and setter.
 */
package com.melletor.mgp.appreview;

public class RequestAppReview {

    private String appName;
    /**
     * The only numeric field, which defaults to 0 when the request leaves it unset.
     */
    private int gameId;
    private String appVersion;
    /**
     * Kept as text rather than a number, so nothing here checks that it is a valid rating.
     */
    private String starRate;
    private String category;
    private String comments;


    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getStarRate() {
        return starRate;
    }

    public void setStarRate(String starRate) {
        this.starRate = starRate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while gameId is not, and a null string prints
        // as 'null'.
        return "RequestAppReview{" +
                "appName='" + appName + '\'' +
                ", gameId=" + gameId +
                ", appVersion='" + appVersion + '\'' +
                ", starRate='" + starRate + '\'' +
                ", category='" + category + '\'' +
                ", comments='" + comments + '\'' +
                '}';
    }
}
