/*
 * Mutable pair of a symbol id and an integer multiplier. Both default to 0 until set, and toString
 * lists the multiplier before the symbol id.
 */
package com.melletor.mgp.slot.response.dto.cronologia;

public class BonusCell {
    private int symbolId;
    private int multiplier;

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public int getSymbolId() {
        return symbolId;
    }

    public void setSymbolId(int symbolId) {
        this.symbolId = symbolId;
    }

	@Override
	public String toString() {
		return "BonusCell{" +
				"multiplier=" + multiplier +
				", symbolId=" + symbolId +
				'}';
	}
}
