/*
 * Wraps the detail of a single Promotion with a segmentation string and a list of parsed event
 * references. Its event list is separate from the one on Promotion, so the two can differ or be
 * null independently.
 */
package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.io.Serializable;
import java.util.List;

public class Result implements Serializable {

    private Promotion promo;
    private String segmentation;
	private List<ParsedPromoEventList> parsedPromoEventList;
    
    public Promotion getPromo() {
        return promo;
    }

    public void setPromo(Promotion promo) {
        this.promo = promo;
    }

    public String getSegmentation() {
        return segmentation;
    }

    public void setSegmentation(String segmentation) {
        this.segmentation = segmentation;
    }

	public List<ParsedPromoEventList> getParsedPromoEventList() {
		return parsedPromoEventList;
	}

	public void setParsedPromoEventList(
			List<ParsedPromoEventList> parsedPromoEventList) {
		this.parsedPromoEventList = parsedPromoEventList;
	}
}
