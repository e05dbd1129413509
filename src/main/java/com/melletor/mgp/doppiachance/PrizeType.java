/*
 * Prize kinds written to JSON as ordinals, so WEEKLY is 0 and FINAL is 1.
 */
package com.melletor.mgp.doppiachance;

import org.codehaus.jackson.annotate.JsonValue;

public enum PrizeType {

	WEEKLY, FINAL;
	
    @JsonValue
    public int toValue() {
      return ordinal();
    }
}
