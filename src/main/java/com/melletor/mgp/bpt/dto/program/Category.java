/*
 * Holds one betting category of an event as a serializable bean: a numeric id, a name and the
 * groups under it, with no checks or copies.
 */
package com.melletor.mgp.bpt.dto.program;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Categoria di scommesse di un evento (es. Principali, Goal, Handicap): raggruppa i gruppi di mercati.
 */
public class Category implements Serializable {

    private static final long serialVersionUID = 3468741094823556746L;
    /**
     * A primitive int, so a category whose id was never set has id 0.
     */
    private int categoryId;
    private String name;
    /**
     * The getter hands back this same list, so changes made through it show in this category; it
     * is null until set.
     */
    private ArrayList<Group> groupList;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Group> getGroupList() {
        return groupList;
    }

    public void setGroupList(ArrayList<Group> groupList) {
        this.groupList = groupList;
    }

    @Override
    public String toString() {
        return "Category{" +
                "categoryId=" + categoryId +
                ", name='" + name + '\'' +
                ", groupList=" + groupList +
                "}";
    }
}
