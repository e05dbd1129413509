package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.tracking.FastBetTrack;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/**
 * Stores the user's fast-bet setting on the server. Parameters: the FastBetTrack and a Boolean telling
 * whether the track follows a login. Fires "responseTrackFastBet" with a {@link ResponseTrackFastBet}.
 */
public class TrackFastBetAsyncTask extends BosAsyncTask<Object, TrackFastBetAsyncTask.ResponseTrackFastBet> {

    /** The server's answer together with the flag the request was made with. */
    public static class ResponseTrackFastBet {
        private final Response response;
        private final boolean fromLogin;

        public ResponseTrackFastBet(Response response, boolean fromLogin) {
            this.response = response;
            this.fromLogin = fromLogin;
        }

        public Response getResponse() {
            return response;
        }

        public boolean isFromLogin() {
            return fromLogin;
        }
    }

    @Override
    protected String getPropertyName() {
        return "responseTrackFastBet";
    }

    @Override
    protected ResponseTrackFastBet call(Object[] params) {
        FastBetTrack track = (FastBetTrack) params[0];
        boolean fromLogin = params.length > 1 && Boolean.TRUE.equals(params[1]);
        return new ResponseTrackFastBet(DelegateFactory.getDelegate().trackFastBet(track), fromLogin);
    }
}
