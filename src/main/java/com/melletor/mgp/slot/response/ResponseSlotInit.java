/*
 * Holds slot setup data: stake bounds, the winline count, column and row counts, and a list of
 * SlotCombination entries, on top of AbstractGamesResponse; ResponseSlotLogin carries one of
 * these. The setters store values as given with no range checks, so the relation between minStake
 * and maxStake depends entirely on whoever fills the object.
 */
package com.melletor.mgp.slot.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.slot.response.dto.SlotCombination;

import java.util.ArrayList;

public class ResponseSlotInit extends AbstractGamesResponse {

	private static final long serialVersionUID = 4298026092774947138L;
	
	private int maxStake;
	private int minStake;
	private int winlinesNumber;
	private int columnNumber;
	private int rowNumber;
	/**
	 * Starts null and is returned by reference, so changes made through the getter affect this
	 * response.
	 */
	private ArrayList<SlotCombination> combinationsList;
	
	public int getMaxStake() {
		return maxStake;
	}
	public void setMaxStake(int maxStake) {
		this.maxStake = maxStake;
	}
	public int getMinStake() {
		return minStake;
	}
	public void setMinStake(int minStake) {
		this.minStake = minStake;
	}
	public int getWinlinesNumber() {
		return winlinesNumber;
	}
	public void setWinlinesNumber(int winlinesNumber) {
		this.winlinesNumber = winlinesNumber;
	}
	public int getColumnNumber() {
		return columnNumber;
	}
	public void setColumnNumber(int columnNumber) {
		this.columnNumber = columnNumber;
	}
	public int getRowNumber() {
		return rowNumber;
	}
	public void setRowNumber(int rowNumber) {
		this.rowNumber = rowNumber;
	}
	
	public ArrayList<SlotCombination> getCombinationsList() {
    	return combinationsList;
    }
	public void setCombinationsList(ArrayList<SlotCombination> combinationsList) {
    	this.combinationsList = combinationsList;
    }
	
	@Override
	public String toString() {

		// The combination list prints through ArrayList.toString, which calls each
		// SlotCombination's own toString.
		return super.toString() + ":::ResponseSlotInit" +
				  "{maxStake=" + maxStake +
				   ", minStake=" + minStake +
				   ", winlinesNumber=" + winlinesNumber +
				   ", columnNumber=" + columnNumber +
				   ", rowNumber=" + rowNumber +
				   ", combinationsList=" + combinationsList +
				   '}';
	}
}
