/*
 * Describes one searched odd group: a bet description, a list of odds and result descriptions. It
 * is serialized with Jackson 1 (codehaus), so JSON carries both the "resultDescriptions" list and
 * a single "resultDescription" string built by the legacy getter.
 * addMarbleNamesInResultDescription rewrites the first description in place using a racer list.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;
import com.melletor.mgp.bpt.dto.bet.virtual.conf.VirtualChannelConfigs;
import com.melletor.mgp.bpt.dto.util.StringUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.ObjectMapper;

public class ResponseSearchOddGroup implements Serializable {

	private String betDescription;

	private List<Integer> odds;
	
	/**
	 * The field keeps its list form under this name, while getLegacyResultDescription adds the
	 * flattened form under "resultDescription".
	 */
	@JsonProperty("resultDescriptions")
	private List<String> resultDescriptions;

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ResponseSearchOddGroup{");
		builder.append("betDescription=");
		builder.append("'");
		builder.append(betDescription);
		builder.append("'");
		builder.append(", resultDescriptions=");
		builder.append("'");
		builder.append(resultDescriptions);
		builder.append("'");
		builder.append(", odds=");
		builder.append(odds);
		builder.append("}");
		return builder.toString();
	}

	public List<String> getResultDescriptions() {
		return resultDescriptions;
	}
	
	@JsonProperty("resultDescription")
	public String getLegacyResultDescription() {
		// The string form is whatever StringUtils.toString produces for the list.
		return StringUtils.toString(resultDescriptions);
	}

	public void setResultDescriptions(List<String> resultDescriptions) {
		this.resultDescriptions = resultDescriptions;
	}

	public String getBetDescription() {
		return betDescription;
	}

	public void setBetDescription(String betDescription) {
		this.betDescription = betDescription;
	}

	public List<Integer> getOdds() {
		return odds;
	}

	public void setOdds(List<Integer> odds) {
		this.odds = odds;
	}
	
	/**
	 * Prints the JSON for a sample object. The strings are added after the set call and still
	 * appear, because the setter keeps the same list reference.
	 */
	public static void main(String[] args) throws IOException {
		ResponseSearchOddGroup r = new ResponseSearchOddGroup();
		List<String> lis = new ArrayList<>();
		
		r.setResultDescriptions(lis);
		lis.add("a");
		lis.add("b");
		System.out.println(new ObjectMapper().writeValueAsString(r));
	}
	
	/**
	 * Replaces the racer id in the first result description with the racer's name.
	 * @param vr racers to look the name up in
	 */
	public void addMarbleNamesInResultDescription(List<VirtualRacer> vr) {
		if (resultDescriptions == null || resultDescriptions.isEmpty() || resultDescriptions.get(0) == null) {
			return;
		}
		String oldResultDesc = resultDescriptions.get(0);
		// A null id means the description holds no racer id, so it is left as it is.
		Integer racerId = VirtualOdd.getRacerId(oldResultDesc);
		if (racerId == null) {
			return;
		}
		VirtualRacer r = VirtualChannelConfigs.getVirtualRacer(vr, racerId);
		if (r != null && r.getRacerName() != null) {
			// The first occurrence of the id's digits is replaced. Example: "3" with racer 3 named
			// Blue becomes "Blue". The name is used as a regex replacement, so "$" or "\" in it
			// are treated specially.
			String newResultDescription = oldResultDesc.replaceFirst(String.valueOf(racerId), r.getRacerName());
			resultDescriptions.set(0, newResultDescription);
		}
	}
}
