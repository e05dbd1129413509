/*
 * Holds the fields shared by promo records (an int app id, a title and an image URL) with four
 * sets of int constants for sections, promo types, statuses and casino areas. Each set counts up
 * from 0, so values repeat across sets and an int alone does not show which set it belongs to.
 */
package com.melletor.mgp.games.dto.promo;

import java.io.Serializable;

public class GamePromoBasic implements Serializable {

    private static final long serialVersionUID = -5194622445375189581L;

    public static final int SECTION_SCOMMESSE = 0;
    public static final int SECTION_CASINO = 1;
    public static final int SECTION_SLOT = 2;
    public static final int SECTION_SCRATCH_CARD = 3;
    public static final int SECTION_ROULETTE = 4;
    public static final int SECTION_CARTE = 5;

    public static final int PROMO_TYPE_WEB_PAGE = 0;
    public static final int PROMO_TYPE_ANDROID = 1;
    public static final int PROMO_TYPE_IOS = 2;
    public static final int PROMO_TYPE_HTML5 = 3;
    public static final int PROMO_TYPE_EVOLUTION = 4;

    public static final int STATUS_DEFAULT     = 0;
    public static final int STATUS_NEW         = 1;
    public static final int STATUS_COMING_SOON = 2;

    public static final int CASINO_HOME  = 0;
    public static final int CASINO_LIVE  = 1;
    public static final int CASINO_GAMES = 2;
    public static final int CASINO_DICE  = 3;

    /**
     * The subclass GamePromo uses this as the sole key for equals and hashCode; it stays 0 until
     * set.
     */
    private int appId;
    private String title;
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }
}
