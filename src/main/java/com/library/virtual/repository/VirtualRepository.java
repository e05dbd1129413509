package com.library.virtual.repository;

import com.library.virtual.util.VirtualObservable;
import com.melletor.mgp.bpt.dto.bet.virtual.RequestVirtualCombination;

import io.reactivex.Single;

/**
 * Each method hands the caller only the first item of the matching VirtualObservable stream, as a
 * raw Single.
 */
public class VirtualRepository {

    private static VirtualRepository repository;

    private VirtualRepository() {
    }

    /**
     * Created lazily on the first call; later calls return that same instance.
     */
    public static VirtualRepository getInstance() {
        if (repository == null) {
            repository = new VirtualRepository();
        }
        return repository;

    }

    public Single getVirtualBaseData(){
        return VirtualObservable.virtualBasedata().first(Single.error(new RuntimeException()));
    }

    public Single getEventData(String eventCategoryCode, String eventTypeCode) {
        return VirtualObservable.getEventData(eventCategoryCode, eventTypeCode).first(Single.error(new RuntimeException()));
    }

    public Single getEventHomeMatchData(String eventCategoryCode, String eventTypeCode)  {
        return VirtualObservable.getEventHomeMatchData(eventCategoryCode, eventTypeCode).first(Single.error(new RuntimeException()));
    }

    public Single getEventMatchData(String eventCategoryCode, String eventTypeCode) {
        return VirtualObservable.getEventMatchData(eventCategoryCode, eventTypeCode).first(Single.error(new RuntimeException()));
    }

    /**
     * All arguments are passed through unchanged and in the same order.
     */
    public Single getSoccerResults(int maxResults, String startDate, String endDate, String channel, int skypeId) {
        return VirtualObservable.getSoccerResults(maxResults, startDate, endDate, channel, skypeId).first(Single.error(new RuntimeException()));
    }

    public Single getCombinationodd(RequestVirtualCombination requestVirtualCombination) {
        return VirtualObservable.getCombinationOdd(requestVirtualCombination).first(Single.error(new RuntimeException()));
    }
}
