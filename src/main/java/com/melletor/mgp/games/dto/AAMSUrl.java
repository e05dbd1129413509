/*
 * Serializable pair of an icon id and a link.
 */
package com.melletor.mgp.games.dto;

import java.io.Serializable;

/**
 * A regulator (AAMS/ADM) link shown with a game.
 */
public class AAMSUrl implements Serializable {

    private static final long serialVersionUID = 207290236640595229L;
    /**
     * An Integer rather than an int, so an unset icon stays null instead of 0.
     */
    private Integer iconId;
    private String url;

    public Integer getIconId() {
        return iconId;
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Unlike most DTOs here, the url is printed without quotes.
     */
    @Override
    public String toString() {
        return "AAMSUrl{iconId=" + iconId + ", url=" + url + "}";
    }
}
