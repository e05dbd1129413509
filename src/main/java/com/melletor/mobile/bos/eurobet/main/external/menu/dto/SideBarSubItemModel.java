/*
 * Holds one side-bar sub item: a title, a showNumber flag, a Bundle of extra data and a section
 * id. The constructor sets all four fields, and each field has its own getter and setter, so any
 * of them can change after construction.
 */
package com.melletor.mobile.bos.eurobet.main.external.menu.dto;

import android.os.Bundle;

public class SideBarSubItemModel {
    private String   title;
    private boolean  showNumber;
    private Bundle data;
    private int sectionId;

    public SideBarSubItemModel(String title, boolean showNumber, Bundle data,int sectionId) {
        this.title = title;
        this.showNumber = showNumber;
        this.sectionId=sectionId;
        this.data=data;
    }



    public String getTitle() {
        return title;
    }

    public boolean isShowNumber() {
        return showNumber;
    }

    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }
}
