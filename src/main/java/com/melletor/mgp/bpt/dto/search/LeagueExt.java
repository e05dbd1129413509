/*
 * Extends League with a sport description kept exactly as given.
 */
package com.melletor.mgp.bpt.dto.search;

import com.melletor.mgp.bpt.dto.League;

import java.io.Serializable;

/**
 * This class extends League to add other field. See {@code League}
 */
public class LeagueExt extends League implements Serializable {


	private static final long	serialVersionUID	= -8855035918175117461L;
	protected String sportDescription;

	public String getSportDescription() {
		return sportDescription;
	}

	public void setSportDescription(String sportDescription) {
		this.sportDescription = sportDescription;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.melletor.mgp.bpt.dto.League#toString()
	 */
	@Override
	public String toString() {
		// Unlike EventExt, the parent's text comes first, followed by "::LeagueExt{" and the
		// quoted description, which prints as 'null' when unset.
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append("::LeagueExt{sportDescription='").append(this.sportDescription)
				.append("'}");
		return builder.toString();
	}

}
