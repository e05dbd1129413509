/*
 * Holds an array of section numbers, returned and stored by reference without copying.
 */
package com.melletor.mgp.bpt.dto.pms.allpromos.bpt;

import java.io.Serializable;

public class SectionChannel implements Serializable {

	
	private int[] sections;

	public int[] getSections() {
		return sections;
	}

	public void setSections(int[] sections) {
		this.sections = sections;
	}
}
