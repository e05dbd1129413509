package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.io.Serializable;

/**
 * A label shown on a promotion.
 */
public class Tag implements Serializable {

    private static final long serialVersionUID = 133020570622533951L;

    @Override
    public String toString() {
        return "Tag{}";
    }
}
