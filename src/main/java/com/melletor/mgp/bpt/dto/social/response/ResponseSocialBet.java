/*
 * Response holding the list of social-bet games built for a request, plus two public status codes.
 * avoidCircularReference must run after the list is filled, because it walks each game's
 * SocialEvent.
 */
package com.melletor.mgp.bpt.dto.social.response;

import com.melletor.mgp.bpt.dto.social.input.SocialBetGameIn;
import com.melletor.mgp.bpt.dto.social.output.SocialBetGameOut;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;
import java.util.Iterator;

public class ResponseSocialBet extends Response {

    /**
     * Status code values exposed as public constants.
     */
    public static final int NO_MORE_EVENTS_AVAILABLE = 10;
    public static final int SOME_EVENTS_AVAILABLE = 11;

    private static final long serialVersionUID = -1954099371973569879L;

    private ArrayList<SocialBetGameOut> socialBetGameList;

    public ArrayList<SocialBetGameOut> getSocialBetGameList() {
        return socialBetGameList;
    }

    public void setSocialBetGameList(ArrayList<SocialBetGameOut> socialBetGameList) {
        this.socialBetGameList = socialBetGameList;
    }

    @Override
    public String toString() {
        return "ResponseSocialBet{" +
                "socialBetGameList=" + socialBetGameList +
                "} " + super.toString();
    }

    /**
     * For each game, takes its SocialEvent, walks that event's SocialBetGameIn entries, and sets
     * each entry's socialEvent back-reference to null. This removes the event → entry → event loop
     * while keeping the entries. It needs a non-null socialBetGameList and, for every game, a
     * non-null SocialEvent and entry list; otherwise it throws NullPointerException.
     */
    public void avoidCircularReference() {
        // The iterator only reads; no game is removed from the list.
        Iterator<SocialBetGameOut> iterator = socialBetGameList.iterator();
        while (iterator.hasNext()) {
            SocialBetGameOut socialBetGameOut = iterator.next();
            ArrayList<SocialBetGameIn> socialBetGameInList = socialBetGameOut.getSocialEvent().getSocialBetGameInList();
            for (SocialBetGameIn socialBetGameIn : socialBetGameInList) {
                socialBetGameIn.setSocialEvent(null);
            }
        }
    }
}
