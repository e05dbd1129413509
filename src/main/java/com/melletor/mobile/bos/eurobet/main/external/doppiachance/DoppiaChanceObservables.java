/*
 * Provides the contest's server calls as RxJava Observables. Each static factory wraps one
 * DelegateFactory call in fromCallable, so nothing is requested until subscription, and each
 * subscription repeats the request. Work runs on the io scheduler and results are delivered on the
 * Android main thread, which is one emission followed by completion. An exception thrown by the
 * delegate, or a null return, which RxJava 2 rejects, arrives as onError on the main thread.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance;

import com.melletor.mgp.doppiachance.ResponseContestTickets;
import com.melletor.mgp.doppiachance.ResponseDraws;
import com.melletor.mgp.doppiachance.ResponsePrizes;
import com.melletor.mgp.doppiachance.ResponseRegisterTicket;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The contest's server calls as Observables: each calls the server on an I/O thread when subscribed,
 * emits the one answer on the main thread (the view models set LiveData values there) and completes.
 */
public final class DoppiaChanceObservables {

    /**
     * No instances; only the static factories are used.
     */
    private DoppiaChanceObservables() {
    }

    public static Observable<ResponsePrizes> createPremiObervable() {
        return Observable.fromCallable(() -> DelegateFactory.getDelegate().getPremi())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ResponseDraws> createEstrazioniObervable() {
        return Observable.fromCallable(() -> DelegateFactory.getDelegate().getEstrazioni())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<ResponseContestTickets> createTicketsObservable() {
        return Observable.fromCallable(() -> DelegateFactory.getDelegate().getTickets())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The ticket id is captured by the lambda and sent only when the Observable is subscribed.
     */
    public static Observable<ResponseRegisterTicket> createRegisterTicketObservable(String aamsTicketId) {
        return Observable.fromCallable(() -> DelegateFactory.getDelegate().registerTicketDoppiaChance(aamsTicketId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
