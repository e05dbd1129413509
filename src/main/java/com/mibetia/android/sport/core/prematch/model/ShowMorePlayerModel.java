/*
 * List item for a show-more-players row. It records only the id of its associated container, set
 * once in the constructor.
 */
package com.mibetia.android.sport.core.prematch.model;

public class ShowMorePlayerModel implements LayoutModel{

    private int containerIdAssociated;

    public ShowMorePlayerModel(int containerIdAssociated) {
        this.containerIdAssociated = containerIdAssociated;
    }

    public int getContainerIdAssociated() {
        return containerIdAssociated;
    }
}
