/*
 * Streaming data for one event: a server timestamp, the PerformEvent, and a list of MediaFormat
 * entries. It extends ExpirableMapObject, so it can be stored wherever that type is expected. The
 * two lookup methods turn the format list into a stream launch code.
 */
package com.melletor.mgp.bpt.dto.streaming;

import com.melletor.mgp.cache.ExpirableMapObject;

import java.io.Serializable;
import java.util.List;

public class EventInfo extends ExpirableMapObject implements Serializable {

    private static final long serialVersionUID = 999315559977782923L;

    private String serverTs;
    private PerformEvent event;
    private List<MediaFormat> availableMediaFormats;

    public String getServerTs() {
        return serverTs;
    }

    public void setServerTs(String serverTs) {
        this.serverTs = serverTs;
    }

    public PerformEvent getEvent() {
        return event;
    }

    public void setEvent(PerformEvent event) {
        this.event = event;
    }

    public List<MediaFormat> getAvailableMediaFormats() {
        return availableMediaFormats;
    }

    public void setAvailableMediaFormats(List<MediaFormat> availableMediaFormats) {
        this.availableMediaFormats = availableMediaFormats;
    }

    /**
     * Scans the formats in list order and returns the launch code of the first one whose player
     * alias equals type (case-sensitive). Returns null if the list or type is null, or if no alias
     * matches. Every format it reaches must have a non-null alias and stream.
     */
    public String getStreamingUrlByType(String type) {
        if(availableMediaFormats == null || type == null) {
            return null;
        }
        for (MediaFormat mediaFormat : availableMediaFormats) {
            if (mediaFormat.getPlayerAlias().equals(type)) {
                return mediaFormat.getStream().getStreamLaunchCode();
            }
        }
        return null;
    }

    /**
     * Ignores player aliases and takes the launch code of the format at index 0. Returns null only
     * when the list is null or empty.
     */
    public String getFirstAvailableUrl() {
        if(availableMediaFormats == null || availableMediaFormats.isEmpty()) {
            return null;
        }
        return availableMediaFormats.get(0).getStream().getStreamLaunchCode();
    }

    @Override
    public String toString() {
        return "EventInfo{" +
                "serverTs='" + serverTs + '\'' +
                ", event=" + event +
                ", availableMediaFormats=" + availableMediaFormats +
                "} " + super.toString();
    }
}
