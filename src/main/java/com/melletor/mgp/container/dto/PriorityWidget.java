/*
 * Holds one priority widget's settings: a URL, a title and an on/off flag, with plain accessors
 * and a toString over all three.
 */
package com.melletor.mgp.container.dto;

import java.io.Serializable;

public class PriorityWidget implements Serializable
{

	private String priorityWidgetUrl;
	private String priorityWidgetTitle;
	/**
	 * A primitive, so a new instance starts disabled (false) until setPriorityWidgetEnabled(true)
	 * is called.
	 */
	private boolean priorityWidgetEnabled;

	public String getPriorityWidgetUrl() {
		return priorityWidgetUrl;
	}

	public void setPriorityWidgetUrl(String priorityWidgetUrl) {
		this.priorityWidgetUrl = priorityWidgetUrl;
	}

	public String getPriorityWidgetTitle() {
		return priorityWidgetTitle;
	}

	public void setPriorityWidgetTitle(String priorityWidgetTitle) {
		this.priorityWidgetTitle = priorityWidgetTitle;
	}

	public boolean isPriorityWidgetEnabled()
	{
		return priorityWidgetEnabled;
	}

	public void setPriorityWidgetEnabled(boolean priorityWidgetEnabled)
	{
		this.priorityWidgetEnabled = priorityWidgetEnabled;
	}

	@Override
	public String toString()
	{
		return "PriorityWidget{" +
				"priorityWidgetUrl='" + priorityWidgetUrl + '\'' +
				", priorityWidgetTitle='" + priorityWidgetTitle + '\'' +
				", priorityWidgetEnabled=" + priorityWidgetEnabled +
				'}';
	}
}
