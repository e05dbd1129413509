/*
 * Serializable record of one contest draw: its date, whether it is the final one, and the winners
 * drawn.
 */
package com.melletor.mgp.doppiachance;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A draw of the second-chance contest with its winners; finalDrawing marks the last one.
 */
public class Draw implements Serializable {

	private static final long serialVersionUID = 330829714874989960L;
	private Date drawingDate;
	/**
	 * A primitive boolean, so a draw whose flag is never set reads as not final.
	 */
	private boolean finalDrawing;
	private List<Winner> winners;

	public Date getDrawingDate() {
		return drawingDate;
	}

	public void setDrawingDate(Date drawingDate) {
		this.drawingDate = drawingDate;
	}

	public boolean isFinalDrawing() {
		return finalDrawing;
	}

	public void setFinalDrawing(boolean finalDrawing) {
		this.finalDrawing = finalDrawing;
	}

	public List<Winner> getWinners() {
		return winners;
	}

	public void setWinners(List<Winner> winners) {
		this.winners = winners;
	}

	/**
	 * Winners are printed through Winner.toString, so the output nests prize and ticket text for
	 * each winner.
	 */
	@Override
	public String toString() {
		return "Draw{" +
				"drawingDate=" + drawingDate +
				", finalDrawing=" + finalDrawing +
				", winners=" + winners +
				"}";
	}
}
