/*
 * Read-only holder of two URL template strings; its own code never assigns either field, so both
 * stay null unless set by Java deserialization.
 */
package com.melletor.mobile.bos.eurobet.casino.dto;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Conf implements Serializable {

    private String gameLaunchUrlTemplate;
    private String gameHarborLaunchUrlTemplate;

    public String getGameLaunchUrlTemplate() {
        return gameLaunchUrlTemplate;
    }

    public String getGameHarborLaunchUrlTemplate() {
        return gameHarborLaunchUrlTemplate;
    }
}
