/*
 * An audio-visual event mapped from JSON, with ids, start and end times, competitors and content
 * items. It extends ResponseAV, so an error can travel in the same object. getContent chooses one
 * content item by main flag and type id, and falls back to the first item; the two shorter getters
 * preset those filters.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetradarEvent extends ResponseAV implements Serializable {

    private String id;
    @JsonProperty("client_event_id")
    private String clientEventId;
    @JsonProperty("sport_event_id")
    private String sportEventId;
    @JsonProperty("start_time")
    private Date startTime;
    @JsonProperty("end_time")
    private Date endTime;
    private List<BetradarCompetitor> competitors;
    private List<BetradarContent> contents;

    public BetradarEvent() {
    }

    /**
     * Builds an event that carries only an error code and message, leaving every event field null.
     */
    public BetradarEvent(String code, String message) {
        super(code, message);
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClientEventId() {
        return this.clientEventId;
    }

    public void setClientEventId(String clientEventId) {
        this.clientEventId = clientEventId;
    }

    public String getSportEventId() {
        return this.sportEventId;
    }

    public void setSportEventId(String sportEventId) {
        this.sportEventId = sportEventId;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List<BetradarCompetitor> getCompetitors() {
        return this.competitors;
    }

    public void setCompetitors(List<BetradarCompetitor> competitors) {
        this.competitors = competitors;
    }

    public List<BetradarContent> getContents() {
        return this.contents;
    }

    public void setContents(List<BetradarContent> contents) {
        this.contents = contents;
    }

    /**
     * The first main content of any type; returns contents.get(0) when no item is marked main.
     */
    public BetradarContent getMainContent() {
        return this.getContent(true, null);
    }

    /**
     * The first main content whose type is full match, or whose type is null; otherwise the first
     * content item.
     */
    public BetradarContent getFullMainContent() {
        return this.getContent(true, BetradarContentType.CONTENT_TYPE_FULL_MATCH.getId());
    }

    /**
     * An item matches when its main flag equals isMain and either typeId is null, the item has no
     * content type, or the type ids are equal. The first match wins. When nothing matches it
     * returns contents.get(0) even if that item is not main, so the result is null only for a null
     * or empty list. Example: for [X(main=false), Y(main=true, type av:content_type:7)],
     * getFullMainContent returns X, because Y's type differs from av:content_type:6.
     */
    public BetradarContent getContent(boolean isMain, String typeId) {
        if (this.contents == null || this.contents.isEmpty()) {
            return null;
        }
        BetradarContent found = null;
        for (BetradarContent content : this.contents) {
            BetradarContentType contentType = content.getContentType();
            // A content item with a null type passes any typeId filter. A non-null type whose id
            // is null throws NullPointerException here.
            if (isMain == content.isMain() && (typeId == null || contentType == null || contentType.getId().equals(typeId))) {
                found = content;
                break;
            }
        }
        if (found == null) {
            found = this.contents.get(0);
        }
        return found;
    }

    @Override
    public String toString() {
        return "BetradarEvent{" +
                "id='" + this.id + '\'' +
                ", clientEventId='" + this.clientEventId + '\'' +
                ", sportEventId='" + this.sportEventId + '\'' +
                ", startTime=" + this.startTime +
                ", endTime=" + this.endTime +
                ", competitors=" + this.competitors +
                ", contents=" + this.contents +
                '}';
    }
}
