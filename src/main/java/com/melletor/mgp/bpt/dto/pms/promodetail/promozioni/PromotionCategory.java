/*
 * Pairs a category title with an alias URL, as listed under Promotion.promoCategories. Both
 * strings are stored and returned unchanged and may be null.
 */
package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.io.Serializable;

public class PromotionCategory implements Serializable{
    private String title;
    private String aliasUrl;

    public String getAliasUrl() {
        return aliasUrl;
    }

    public void setAliasUrl(String aliasUrl) {
        this.aliasUrl = aliasUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
}
