/*
 * Serves prize, draw and contest-ticket responses as Singles. Each Single emits the entry already
 * in ResponseCache under that response's key, or else the first item from the matching
 * DoppiaChanceObservables factory, and stores the accepted item under that key. The cache is read
 * once when a getter is called, not when the Single is subscribed, so a Single built before the
 * cache changes still carries the old local item. Ticket registration skips the cache entirely,
 * and removeCachedItem hands a key to the cache's clear so the next getter call goes past the
 * cache.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.data;

import com.melletor.mgp.doppiachance.ResponseContestTickets;
import com.melletor.mgp.doppiachance.ResponseDraws;
import com.melletor.mgp.doppiachance.ResponsePrizes;
import com.melletor.mgp.doppiachance.ResponseRegisterTicket;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.DoppiaChanceObservables;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.ResponseCache;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;

public class DoppiaChanceRepository {

    /**
     * These keys are used both to store and to read each response type in ResponseCache, and
     * removeCachedItem expects the same strings.
     */
    public static final String PREMI_ID = "premi";
    public static final String ESTRAZIONI_ID = "estrazioni";
    public static final String TICKETS_ID = "tickets";

    /**
     * Created on the first getInstance call and then reused, so every caller shares one cache
     * field.
     */
    private static DoppiaChanceRepository instance = null;
    /**
     * Set once in the constructor, but the filters below call ResponseCache.getInstance() again
     * instead of using this field.
     */
    private ResponseCache cache;

    private DoppiaChanceRepository(){
        cache = ResponseCache.getInstance();
    }

    public static DoppiaChanceRepository getInstance(){

        if(instance == null)
            instance = new DoppiaChanceRepository();

        return instance;
    }

    // The cached response (if any) is emitted before the remote one; the first non-null item wins and is cached.
    public Single getPremiData() {

        ResponsePrizes filteredList = (ResponsePrizes) cache.find(PREMI_ID);

        // An empty local observable makes concat move straight on to the factory observable, so
        // only the fetched item can satisfy firstOrError.
        Observable<ResponsePrizes> local = (filteredList != null ? Observable.just(filteredList) : Observable.empty());
        Observable remote = DoppiaChanceObservables.createPremiObervable();

        // On a cache hit, firstOrError() takes the local item and disposes the chain, so concat never
        // subscribes to the remote observable.
        return Observable.concat(local, remote)
                .filter(new Predicate<ResponsePrizes>() {
                    @Override
                    public boolean test(ResponsePrizes response) {

                        if(response != null)
                            ResponseCache.getInstance().put(response, PREMI_ID);

                        return response != null;
                    }
                })
                .firstOrError();
    }

    public Single getEstrazioniData() {

        ResponseDraws filteredList = (ResponseDraws) cache.find(ESTRAZIONI_ID);

        Observable<ResponseDraws> local = (filteredList != null ? Observable.just(filteredList) : Observable.empty());
        Observable remote = DoppiaChanceObservables.createEstrazioniObervable();

        return Observable.concat(local, remote)
                .filter(new Predicate<ResponseDraws>() {
                    @Override
                    public boolean test(ResponseDraws response) {

                        if(response != null)
                            ResponseCache.getInstance().put(response, ESTRAZIONI_ID);

                        return response != null;
                    }
                })
                .firstOrError();
    }

    /**
     * usingCache only decides whether a fetched response is written to the cache. A cached entry
     * is still read and emitted first either way, so with false the cache helps only if an earlier
     * call with true stored TICKETS_ID.
     */
    public Single getTicketsData(final boolean usingCache) {

        ResponseContestTickets filteredList = (ResponseContestTickets) cache.find(TICKETS_ID);

        Observable<ResponseContestTickets> local = (filteredList != null ? Observable.just(filteredList) : Observable.empty());
        Observable remote = DoppiaChanceObservables.createTicketsObservable();

        return Observable.concat(local, remote)
                .filter(new Predicate<ResponseContestTickets>() {
                    @Override
                    public boolean test(ResponseContestTickets response) {

                        if(response != null && usingCache)
                            ResponseCache.getInstance().put(response, TICKETS_ID);

                        return response != null;
                    }
                })
                .firstOrError();
    }

    /**
     * Returns the factory observable as it is, with no cache lookup and no store.
     */
    public Observable<ResponseRegisterTicket> registerTicket(String aamsTicketID){
        return DoppiaChanceObservables.createRegisterTicketObservable(aamsTicketID);
    }

    public void removeCachedItem(String tag) {
        cache.clear(tag);
    }
}
