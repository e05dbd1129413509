/*
 * Gives callers a single entry point for virtual event, results and combination-odds data. One
 * lazily created instance forwards each query to the matching VirtualObservable method, passing
 * the arguments through unchanged. Each stream is turned into a Single, so subscribers get exactly
 * one success or one error.
 */
package com.library.virtual.repository;

import com.library.virtual.util.VirtualObservable;
import com.melletor.mgp.bpt.dto.bet.virtual.RequestVirtualCombination;

import io.reactivex.Single;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBaseData;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventHomeMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventMatch;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventRace;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualSearch;

/**
 * Each method hands the caller only the first item of the matching VirtualObservable stream, as a
 * Single of the response type its caller observes.
 */
public class VirtualRepository {

    private static VirtualRepository repository;

    private VirtualRepository() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VirtualRepository getInstance() {
        if (repository == null) {
            repository = new VirtualRepository();
        }
        return repository;

    }

    public Single<ResponseVirtualBaseData> getVirtualBaseData(){
        // If the stream completes without emitting anything, firstOrError signals
        // NoSuchElementException instead of completing empty.
        return VirtualObservable.virtualBasedata().firstOrError();
    }

    public Single<ResponseVirtualEventRace> getEventData(String eventCategoryCode, String eventTypeCode) {
        // cast checks the emitted item at runtime. An item that is not a ResponseVirtualEventRace
        // makes the Single fail with ClassCastException.
        return VirtualObservable.getEventData(eventCategoryCode, eventTypeCode).firstOrError().cast(ResponseVirtualEventRace.class);
    }

    public Single<ResponseVirtualEventHomeMatch> getEventHomeMatchData(String eventCategoryCode, String eventTypeCode)  {
        return VirtualObservable.getEventHomeMatchData(eventCategoryCode, eventTypeCode).firstOrError();
    }

    public Single<ResponseVirtualEventMatch> getEventMatchData(String eventCategoryCode, String eventTypeCode) {
        return VirtualObservable.getEventMatchData(eventCategoryCode, eventTypeCode).firstOrError();
    }

    public Single<ResponseVirtualSearch> getSoccerResults(int maxResults, String startDate, String endDate, String channel, int skypeId) {
        // As with getEventData, the first item is cast at runtime to ResponseVirtualSearch, and a
        // mismatch fails the Single.
        return VirtualObservable.getSoccerResults(maxResults, startDate, endDate, channel, skypeId).firstOrError().cast(ResponseVirtualSearch.class);
    }

    /**
     * The request object is handed to VirtualObservable as is, and the first combination response
     * is returned.
     */
    public Single<ResponseVirtualCombination> getCombinationodd(RequestVirtualCombination requestVirtualCombination) {
        return VirtualObservable.getCombinationOdd(requestVirtualCombination).firstOrError();
    }
}
