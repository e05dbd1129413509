/*
 * Serializable description of one contest prize: its text, its image link and its PrizeType.
 */
package com.melletor.mgp.doppiachance;

import java.io.Serializable;

/**
 * A prize of the second-chance contest.
 */
public class Prize implements Serializable {

	private static final long serialVersionUID = -432422770956232106L;
	private String description;
	private String imgUrl;
	/**
	 * Shared with Winner, whose prize field holds this same type.
	 */
	private PrizeType prizeType;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public PrizeType getPrizeType() {
		return prizeType;
	}

	public void setPrizeType(PrizeType prizeType) {
		this.prizeType = prizeType;
	}

	/**
	 * prizeType is printed through its own toString, unquoted, while the two string fields are
	 * quoted.
	 */
	@Override
	public String toString() {
		return "Prize{" +
				"description='" + description + '\'' +
				", imgUrl='" + imgUrl + '\'' +
				", prizeType=" + prizeType +
				"}";
	}
}
