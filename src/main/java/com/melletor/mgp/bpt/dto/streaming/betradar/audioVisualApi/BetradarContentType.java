/*
 * Content-type values for audio-visual content, each an id string paired with a description, built
 * on BetradarAbstractStatus. The constants serve as known types to compare against.
 */
package com.melletor.mgp.bpt.dto.streaming.betradar.audioVisualApi;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BetradarContentType extends BetradarAbstractStatus implements Serializable {

    /**
     * BetradarEvent.getFullMainContent compares content type ids against this constant's id.
     */
    public static final BetradarContentType CONTENT_TYPE_FULL_MATCH = new BetradarContentType("av:content_type:6", "Full match");
    public static final BetradarContentType CONTENT_TYPE_HIGHLIGHTS = new BetradarContentType("av:content_type:7", "Highlights");
    public static final BetradarContentType CONTENT_TYPE_SPECIAL = new BetradarContentType("av:content_type:9", "Special");
    public static final BetradarContentType CONTENT_TYPE_GOAL_CLIP = new BetradarContentType("av:content_type:11", "Goal clip");

    /**
     * No-argument constructor, which Jackson needs to create instances while deserializing JSON.
     */
    public BetradarContentType() {
    }

    public BetradarContentType(String id, String description) {
        super(id, description);
    }

}
