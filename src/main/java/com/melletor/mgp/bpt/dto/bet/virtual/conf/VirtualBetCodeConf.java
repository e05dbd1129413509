/*
 * Translates between logical bet codes and the real bet codes grouped under them. The outer map
 * key is a logical code, and the inner map holds, for each type, that code's list of real codes.
 * getBetCodes flattens the real codes of one type across all logical codes, getRealBetCodes reads
 * one entry, getLogicBetCode searches in reverse, and getLogicBetCodes lists the keys as integers.
 * A null map makes the list methods return an empty list and getLogicBetCode return null.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.conf;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VirtualBetCodeConf implements Serializable {
	
	/**
	 * Outer keys are logical codes as decimal strings, since they are parsed with Integer.valueOf
	 * and looked up with String.valueOf.
	 */
	private Map<String, Map<String, List<Integer>>> VIRTUAL_RACE_CODE_MAP; 
	
	public VirtualBetCodeConf(Map<String, Map<String, List<Integer>>> virtualRacingBetCodeMap) {
		VIRTUAL_RACE_CODE_MAP = virtualRacingBetCodeMap;
	}

	public List<Integer> getBetCodes() {
		// A null type collects only the lists stored under a null inner key.
		return getBetCodes(null);
	}
	
	public List<Integer> getBetCodes(String type) {
		List<Integer> ret = new ArrayList<Integer>();
		if (VIRTUAL_RACE_CODE_MAP == null) {
			return ret;
		}
		final Set<String> codes = VIRTUAL_RACE_CODE_MAP.keySet();
		for (String code : codes) {
			// Every outer entry must map to a non-null inner map, because its value is
			// dereferenced without a check.
			List<Integer> codesList = VIRTUAL_RACE_CODE_MAP.get(code).get(type);
			if (codesList != null) {
				ret.addAll(codesList);
			}
		}
		return ret;
	}
	
	public List<Integer> getRealBetCodes(String type, Integer code) {
		ArrayList<Integer> betCodes = new ArrayList<Integer>();
		if (VIRTUAL_RACE_CODE_MAP == null || code == null) {
			return betCodes;
		}
		
		// The lookup is textual: code 12 finds key "12", but not key "012".
		Map<String, List<Integer>> codeMap = VIRTUAL_RACE_CODE_MAP.get(String.valueOf(code));
		if (codeMap == null) {
			return betCodes;
		}
		
		// Unlike the early exits above, this can return null when the code exists but has no list
		// for the type.
		return codeMap.get(type);
	}
	
	public Integer getLogicBetCode(String type, Integer realCode) {
		if (VIRTUAL_RACE_CODE_MAP == null || realCode == null || type == null) {
			return null;
		}
		
		for (String code: VIRTUAL_RACE_CODE_MAP.keySet()) {
			Map<String, List<Integer>> codeMap = VIRTUAL_RACE_CODE_MAP.get(code);
			List<Integer> betCodes = codeMap.get(type);
			if (betCodes != null && betCodes.contains(realCode)) {
				// Keys must parse as integers. If several lists contain realCode, the first key in
				// the key set's iteration order wins.
				return Integer.valueOf(code);
			}
		}
		// An unmapped code passes through unchanged, so real code 7 with no entry returns 7.
		return realCode;
	}
	
	public List<Integer> getLogicBetCodes() {
		List<Integer> ret = new ArrayList<Integer>();
		if (VIRTUAL_RACE_CODE_MAP == null) {
			return ret;
		}
		final Set<String> codes = VIRTUAL_RACE_CODE_MAP.keySet();
		for (String code : codes) {
			ret.add(Integer.valueOf(code));
		}
		return ret;
	}

}
