/*
 * Immutable pairing of a home section type code (live or next event) with its localized title;
 * instances come only from the static factory because the constructor is private.
 */
package com.melletor.mobile.bos.eurobet.home.model;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;

public class HomeSectionModel {
    public static final int LIVE = 0;
    public static final int NEXT_EVENT = 1;
    private int type;
    private String section;

    /**
     * Looks the title up through the application-wide context, so that context must be set before
     * the first call; any type other than LIVE or NEXT_EVENT gets an empty title.
     */
    public static HomeSectionModel create(int type) {
        String section = "";
        switch (type) {
            case LIVE:
                section = BosApplicationStartupManager.context.getString(R.string.home_section_live_title);
                break;
            case NEXT_EVENT:
                section = BosApplicationStartupManager.context.getString(R.string.home_section_next_event);
                break;
        }
        return new HomeSectionModel(type, section);
    }

    private HomeSectionModel(int type, String section) {
        this.type = type;
        this.section = section;
    }

    public int getType() {
        return type;
    }

    public String getSection() {
        return section;
    }
}
