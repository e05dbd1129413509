/*
 * Adds a date to HomeLeagueByEvent. The annotation on the getter makes Jackson write that date
 * through JsonTimeZoneDateSerializer instead of its default date format.
 */
package com.melletor.mgp.bpt.dto.home;

import com.melletor.mgp.util.JsonTimeZoneDateSerializer;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.map.annotate.JsonSerialize;

public class HomeLeagueByDate extends HomeLeagueByEvent implements Serializable {
	
	private Date date;
	
	@JsonSerialize(using=JsonTimeZoneDateSerializer.class)
	public Date getDate() {
		return date;
	}
	
	public void setDate(Date date) {
		this.date = date;
	}
	
	
	
}
