package com.melletor.mobile.bos.eurobet.util.social;

import com.melletor.mgp.bpt.dto.social.input.SocialSystem;
import com.melletor.mgp.bpt.dto.social.response.ResponseSocialBet;

import java.util.ArrayList;

/**
 * A shared bet priced by the server: its games with the chosen outcomes, plus the bet type
 * (0 multiple, 1 system) and, for a system, the cardinalities with their stakes.
 */
public class ResponseCompleteSocialBet extends ResponseSocialBet {

    private int betType;
    private ArrayList<SocialSystem> systemCardinalityNList;

    public int getBetType() {
        return betType;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }

    public ArrayList<SocialSystem> getSystemCardinalityNList() {
        return systemCardinalityNList;
    }

    public void setSystemCardinalityNList(ArrayList<SocialSystem> systemCardinalityNList) {
        this.systemCardinalityNList = systemCardinalityNList;
    }
}
