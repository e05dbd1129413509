package com.melletor.mgp.account.internal.response;

import com.melletor.mgp.util.Response;

/**
 * Reply about the user's participation in the second-chance contest.
 */
public class ResponseContestInfo extends Response {

    private static final long serialVersionUID = 2619832568101533091L;

    @Override
    public String toString() {
        return "ResponseContestInfo{}" + super.toString();
    }
}
