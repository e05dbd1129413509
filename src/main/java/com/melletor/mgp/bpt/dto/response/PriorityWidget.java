/*
 * Serializable bean for a single widget's URL, title and enabled flag, with a toString that quotes
 * both strings.
 */
package com.melletor.mgp.bpt.dto.response;

import java.io.Serializable;

public class PriorityWidget implements Serializable {

    /**
     * Stored as given; no URL format is checked here.
     */
    private String priorityWidgetUrl;
    private String priorityWidgetTitle;
    /**
     * Primitive boolean, so it is false until set, while the two strings default to null.
     */
    private boolean priorityWidgetEnabled;


    public String getPriorityWidgetUrl() {
        return priorityWidgetUrl;
    }

    public void setPriorityWidgetUrl(String priorityWidgetUrl) {
        this.priorityWidgetUrl = priorityWidgetUrl;
    }

    public String getPriorityWidgetTitle() {
        return priorityWidgetTitle;
    }

    public void setPriorityWidgetTitle(String priorityWidgetTitle) {
        this.priorityWidgetTitle = priorityWidgetTitle;
    }

    public boolean isPriorityWidgetEnabled() {
        return priorityWidgetEnabled;
    }

    public void setPriorityWidgetEnabled(boolean priorityWidgetEnabled) {
        this.priorityWidgetEnabled = priorityWidgetEnabled;
    }

    @Override
    public String toString() {
        return "PriorityWidget{" +
                "priorityWidgetUrl='" + priorityWidgetUrl + '\'' +
                ", priorityWidgetTitle='" + priorityWidgetTitle + '\'' +
                ", priorityWidgetEnabled=" + priorityWidgetEnabled +
                '}';
    }
}
