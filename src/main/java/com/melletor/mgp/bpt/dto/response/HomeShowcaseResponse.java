/*
 * Response holding a timestamp and a list of HomeShowcaseItem, with two variant builders. Each
 * builder copies code, description and timestamp into a fresh response and attaches a filtered
 * item list. Version 1 keeps the items whose temporalFilter is null or not positive, and version 2
 * keeps the items with no deep link. The filtered lists are new, but the items in them are the
 * same objects as in this response.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.util.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson leaves the inherited code and codeDescription out of the JSON, even though the version
 * builders copy them.
 */
@JsonIgnoreProperties({"code", "codeDescription"})
public class HomeShowcaseResponse extends Response  implements Serializable {

    private Long lastUpdateTimestamp;
    private List<HomeShowcaseItem> homeShowcaseItems;

    public List<HomeShowcaseItem> getHomeShowcaseItems() {
        return homeShowcaseItems;
    }

    public void setHomeShowcaseItems(List<HomeShowcaseItem> homeShowcaseItems) {
        this.homeShowcaseItems = homeShowcaseItems;
    }

    // Fluent setter that returns this so it can be chained; it stores the given list itself, not a
    // copy.
    public HomeShowcaseResponse withVetrinaHomeItems(List<HomeShowcaseItem> homeShowcaseItems) {
        this.homeShowcaseItems = homeShowcaseItems;
        return this;
    }

    public Long getLastUpdateTimestamp() {
        return lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(Long lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public HomeShowcaseResponse getAPI1Version(){
        HomeShowcaseResponse vetrinaHomeResponse = new HomeShowcaseResponse();
        // code and codeDescription are read directly from the inherited Response fields.
        vetrinaHomeResponse.setCode(code);
        vetrinaHomeResponse.setCodeDescription(codeDescription);
        vetrinaHomeResponse.setLastUpdateTimestamp(this.lastUpdateTimestamp);
        vetrinaHomeResponse.setHomeShowcaseItems(getApi1homeShowcaseItems());
        return vetrinaHomeResponse;
    }

    public HomeShowcaseResponse getAPI2Version(){
        HomeShowcaseResponse vetrinaHomeResponse = new HomeShowcaseResponse();
        vetrinaHomeResponse.setCode(code);
        vetrinaHomeResponse.setCodeDescription(codeDescription);
        vetrinaHomeResponse.setLastUpdateTimestamp(this.lastUpdateTimestamp);
        vetrinaHomeResponse.setHomeShowcaseItems(getApi2homeShowcaseItems());
        return vetrinaHomeResponse;
    }

    public List<HomeShowcaseItem> getApi1homeShowcaseItems(){
        // A null list gives a null item list in the built response, not an empty one.
        if(homeShowcaseItems == null){
            return null;
        }
        List<HomeShowcaseItem> vetrinaHomeItems = new ArrayList<>();
        for(HomeShowcaseItem homeShowcaseItem : homeShowcaseItems){
            // Example: filters null, 0 and 2 keep the first two items and drop the third.
            boolean isAntepostItem = homeShowcaseItem.getTemporalFilter()!=null && homeShowcaseItem.getTemporalFilter() > 0;
            if(!isAntepostItem){
                vetrinaHomeItems.add(homeShowcaseItem);
            }
        }
        return vetrinaHomeItems;
    }

    public List<HomeShowcaseItem> getApi2homeShowcaseItems(){
        if(homeShowcaseItems == null){
            return null;
        }
        List<HomeShowcaseItem> vetrinaHomeItems = new ArrayList<>();
        for(HomeShowcaseItem homeShowcaseItem : homeShowcaseItems){
            // StringUtils.isEmpty is true for both null and "", so links null, "" and "x" keep
            // only the first two items.
            boolean isNewItem = !StringUtils.isEmpty(homeShowcaseItem.getDeepLink());
            if(!isNewItem){
                vetrinaHomeItems.add(homeShowcaseItem);
            }
        }
        return vetrinaHomeItems;
    }

    @Override
    public String toString() {
        return "HomeShowcaseResponse{" +
                "lastUpdateTimestamp=" + lastUpdateTimestamp +
                ", homeShowcaseItems=" + homeShowcaseItems +
                '}';
    }
}
