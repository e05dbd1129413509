/*
 * Holds the second-chance settings as a serializable bean: an enabled flag, a menu title, a
 * description, a per-draw ticket limit and a contest status number.
 */
package com.melletor.mgp.bpt.dto.response;

import java.io.Serializable;

/**
 * Second-chance contest entry of the base data: whether it is on, its menu title and text.
 */
public class DoppiaChance implements Serializable {

	private static final long serialVersionUID = -213842777921122389L;
	/**
	 * A primitive boolean, so an entry that was never set reads as false; the accessor is
	 * isEnabled, which gives the bean property enabled.
	 */
	private boolean enabled;
	private String menuTitle;
	private String description;
	/**
	 * maxTicketByDraw and contestStatus both read 0 until set; neither setter checks a range, so
	 * negative values are kept.
	 */
	private int maxTicketByDraw;
	private int contestStatus;

	public int getMaxTicketByDraw() {
		return maxTicketByDraw;
	}

	public void setMaxTicketByDraw(int maxTicketByDraw) {
		this.maxTicketByDraw = maxTicketByDraw;
	}

	public int getContestStatus() {
		return contestStatus;
	}

	public void setContestStatus(int contestStatus) {
		this.contestStatus = contestStatus;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getMenuTitle() {
		return menuTitle;
	}

	public void setMenuTitle(String menuTitle) {
		this.menuTitle = menuTitle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String toString() {
		return "DoppiaChance{" +
				"enabled=" + enabled +
				", menuTitle='" + menuTitle + '\'' +
				", description='" + description + '\'' +
				"}";
	}
}
