/*
 * Group-header row. The date is fixed at construction, while the title is set later through
 * setTitle, so getHeaderTitle returns null until setTitle is called.
 */
package com.mibetia.android.sport.calcioggi.domain.model;

import java.util.Date;

/**
 * Modello per l'header di un gruppo di scommesse.
 */
public class DataModel implements LayoutModel {

    private String headerTitle;
    private Date date;

    public DataModel(Date date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.headerTitle = title;
    }

    public String getHeaderTitle(){
        return this.headerTitle;
    }

    public Date getDate() {
        return date;
    }

}
