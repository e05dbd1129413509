package com.melletor.mobile.bos.eurobet.async;

import com.melletor.mgp.bpt.dto.live.response.ResponseIsEventLive;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

/**
 * Asks whether an event opened from outside (deep link, push) is live, so the caller opens the live
 * detail or the programme. Fires "is_event_live" with the request, filled with the answer: error 1 means
 * the server answered, isLive tells which section to open.
 */
public class EventDetailTask extends BosAsyncTask<EventDetailTask.EventDetailRequest, EventDetailTask.EventDetailRequest> {

    /** The event to open and, once answered, whether it is live. */
    public static class EventDetailRequest {
        private int eventCode;
        private int eventProgramCode;
        private int eventSport;
        private int showPromo;
        private int error;
        public boolean isLive;

        public int getEventCode() {
            return eventCode;
        }

        public void setEventCode(int eventCode) {
            this.eventCode = eventCode;
        }

        public int getEventProgramCode() {
            return eventProgramCode;
        }

        public void setEventProgramCode(int eventProgramCode) {
            this.eventProgramCode = eventProgramCode;
        }

        public int getEventSport() {
            return eventSport;
        }

        public void setEventSport(int eventSport) {
            this.eventSport = eventSport;
        }

        /** The view type to open the event with (a promo tab when set). */
        public int isShowPromo() {
            return showPromo;
        }

        public void setShowPromo(int showPromo) {
            this.showPromo = showPromo;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }
    }

    @Override
    protected String getPropertyName() {
        return "is_event_live";
    }

    @Override
    protected EventDetailRequest call(EventDetailRequest[] params) {
        EventDetailRequest request = params[0];
        ResponseIsEventLive response = DelegateFactory.getDelegate().isEventLive(request);
        if (response != null && response.getCode() == Response.CODE_SUCCESS) {
            request.setError(1);
            request.isLive = response.isLive();
        } else {
            request.setError(response != null ? response.getCode() : -1);
        }
        return request;
    }
}
