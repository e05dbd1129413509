/*
 * Carries the video poker login reply by extending the shared games login response with the bet
 * and win limits, the table in play and a list of points, all plain fields set and read through
 * accessors, and its text form builds on the parent's.
 */
package com.melletor.mgp.videopoker.response;

import com.melletor.mgp.games.response.ResponseGamesLogin;
import com.melletor.mgp.videopoker.Point;
import com.melletor.mgp.videopoker.Table;

import java.util.ArrayList;

public class ResponseVPLogin extends ResponseGamesLogin {

	/**
	 * Fixed so that serialized instances stay readable after the class changes; altering it makes
	 * earlier serialized data fail to deserialize.
	 */
	private static final long serialVersionUID = 7872918917347597981L;

	/*
	 * Puntata minima espressa in Euro con un decimale.
	 */
	private int minPuntata;
	/*
	 * Puntata massima espressa in Euro con un decimale.
	 */
	private int maxPuntata;
	/*
	 * Vincita massima espressa in Euro con un decimale.
	 */
	private int maxVincita;


	private Table activeTable;

//	TODO: vedere se rimuovere
	ArrayList<Point> points;

	public int getMinPuntata() {
		return minPuntata;
	}
	
	public void setMinPuntata(int minPuntata) {
		this.minPuntata = minPuntata;
	}
	
	public int getMaxPuntata() {
		return maxPuntata;
	}
	
	public void setMaxPuntata(int maxPuntata) {
		this.maxPuntata = maxPuntata;
	}
	
	public int getMaxVincita() {
		return maxVincita;
	}
	
	public void setMaxVincita(int maxVincita) {
		this.maxVincita = maxVincita;
	}
	

	public Table getActiveTable() {
		return activeTable;
	}

	public void setActiveTable(Table activeTable) {
		this.activeTable = activeTable;
	}
	
	public ArrayList<Point> getPoints() {
		return points;
	}

	public void setPoints(ArrayList<Point> points) {
		this.points = points;
	}

	/*
	 * @see com.melletor.mgp.games.response.ResponseGamesLogin#toString()
	 */
	@Override
	public String toString() {
		// Starts from the parent's text and adds this class's fields after the ':::' separator, so
		// one log line shows both levels.
		return super.toString()+":::ResponseVPLogin, minPuntata=" + this.minPuntata + ", maxPuntata="
				+ this.maxPuntata + ", maxVincita=" + this.maxVincita 
				+ ", activeTable=" + this.activeTable
				+ ", points=" + this.points + "}";
	}

}
