/*
 * Layout model holding a date, fixed at construction, and a header title that stays null until
 * setTitle is called.
 */
package com.melletor.mobile.bos.eurobet.antepost.model;

import com.mibetia.android.sport.core.prematch.model.LayoutModel;

import java.util.Date;

public class DataModel implements LayoutModel {
    private String headerTitle;
    private Date date;

    public DataModel(Date date) {
        this.date = date;
    }

    public void setTitle(String pHeaderTitle) {
        this.headerTitle = pHeaderTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public Date getDate() {
        return date;
    }
}
