/*
 * Extends the shared game promo with a subtitle and a list of platform image strings, and adds
 * only plain accessors.
 */
package com.melletor.mgp.container.dto;

import com.melletor.mgp.games.dto.promo.GamePromo;

import java.util.ArrayList;

public class GamePromoExt extends GamePromo
{
	private static final long serialVersionUID = 8750571089684062886L;

	private String subtitle;
	private ArrayList<String> availablePlatformImageList;

	public GamePromoExt()
	{
		super();
	}

	public String getSubtitle()
	{
		return subtitle;
	}

	public void setSubtitle(String subtitle)
	{
		this.subtitle = subtitle;
	}

	public ArrayList<String> getAvailablePlatformImageList()
	{
		return availablePlatformImageList;
	}

	public void setAvailablePlatformImageList(ArrayList<String> availablePlatformImageList)
	{
		this.availablePlatformImageList = availablePlatformImageList;
	}

	/**
	 * Lists this class's two fields first, then appends the parent's toString output after the
	 * closing brace.
	 */
	@Override
	public String toString()
	{
		return "GamePromoExt{" +
				"subtitle='" + subtitle + '\'' +
				", availablePlatformImageList=" + availablePlatformImageList +
				"} " + super.toString();
	}
}
