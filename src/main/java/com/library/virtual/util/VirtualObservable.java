/*
 * Exposes remote virtual-betting calls as RxJava observables. Each method wraps one blocking
 * RemoteVirtual request in fromCallable, so nothing runs until subscription and every new
 * subscription repeats the request. The work runs on the io scheduler and results arrive on the
 * Android main thread, so subscribers can update views directly. A thrown exception, or a null
 * response, reaches the subscriber's onError instead of the caller.
 */
package com.library.virtual.util;

import com.library.virtual.repository.RemoteVirtual;
import com.melletor.mgp.bpt.dto.bet.virtual.RequestVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBaseData;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEvent;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualSearch;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public class VirtualObservable {

    /**
     * Emits the base virtual catalogue data as a single item and then completes.
     */
    public static Observable<ResponseVirtualBaseData> virtualBasedata(){
        return Observable.fromCallable(new Callable<ResponseVirtualBaseData>() {
            @Override
            public ResponseVirtualBaseData call() throws Exception {
                return RemoteVirtual.getInstance().virtualBaseData();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The parameters are final because the anonymous Callable captures them. Each call fetches a
     * race event's detail for the channel and alias URL.
     */
    public static Observable<ResponseVirtualEvent> getEventData(final String channelId, final String aliasUrl){
        return Observable.fromCallable(new Callable<ResponseVirtualEvent>() {
            @Override
            public ResponseVirtualEvent call() throws Exception {
                return RemoteVirtual.getInstance().virtualRaceEventDetail(channelId, aliasUrl);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as getEventData, but fetches home-match event detail.
     */
    public  static Observable<ResponseVirtualEventHomeMatch> getEventHomeMatchData(final String channelId, final String aliasUrl){
        return Observable.fromCallable(new Callable<ResponseVirtualEventHomeMatch>() {
            @Override
            public ResponseVirtualEventHomeMatch call() throws Exception {
                return RemoteVirtual.getInstance().virtualHomeMatchEventDetail(channelId, aliasUrl);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same shape as getEventData, but fetches match event detail.
     */
    public  static Observable<ResponseVirtualEventMatch> getEventMatchData(final String channelId, final String aliasUrl){
        return Observable.fromCallable(new Callable<ResponseVirtualEventMatch>() {
            @Override
            public ResponseVirtualEventMatch call() throws Exception {
                return RemoteVirtual.getInstance().virtualMatchEventDetail(channelId, aliasUrl);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the given selection list to get combination odds. The request object is read only when
     * the observable is subscribed, not when this method is called.
     */
    public static Observable<ResponseVirtualCombination> getCombinationOdd(final RequestVirtualCombination virtualOddList){
        return Observable.fromCallable(new Callable<ResponseVirtualCombination>() {
            @Override
            public ResponseVirtualCombination call() throws Exception {
                return RemoteVirtual.getInstance().virtualCombination(virtualOddList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a raw Observable, so subscribers must cast items to ResponseVirtualSearch
     * themselves.
     */
    public static Observable getSoccerResults(int channelID, String date, String startHour, String endHour, int supplierId){
        return Observable.fromCallable(new Callable<ResponseVirtualSearch>() {
            @Override
            public ResponseVirtualSearch call(){
                return RemoteVirtual.getInstance().getSoccerResults(channelID, date, startHour, endHour, supplierId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
