package com.melletor.mobile.bos.eurobet.main.external.doppiachance;

import com.melletor.mgp.doppiachance.ResponseContestTickets;
import com.melletor.mgp.doppiachance.ResponseDraws;
import com.melletor.mgp.doppiachance.ResponsePrizes;
import com.melletor.mgp.doppiachance.ResponseRegisterTicket;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import io.reactivex.Observable;

/**
 * The contest's server calls as Observables: each emits the one answer when subscribed (on the
 * subscriber's scheduler) and completes.
 */
public final class DoppiaChanceObservables {

    private DoppiaChanceObservables() {
    }

    public static Observable<ResponsePrizes> createPremiObervable() {
        return Observable.fromCallable(() -> DelegateFactory.getDelegate().getPremi());
    }

    public static Observable<ResponseDraws> createEstrazioniObervable() {
        return Observable.fromCallable(() -> DelegateFactory.getDelegate().getEstrazioni());
    }

    public static Observable<ResponseContestTickets> createTicketsObservable() {
        return Observable.fromCallable(() -> DelegateFactory.getDelegate().getTickets());
    }

    public static Observable<ResponseRegisterTicket> createRegisterTicketObservable(String aamsTicketId) {
        return Observable.fromCallable(() -> DelegateFactory.getDelegate().registerTicketDoppiaChance(aamsTicketId));
    }
}
