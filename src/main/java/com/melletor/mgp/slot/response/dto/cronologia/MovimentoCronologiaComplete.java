package com.melletor.mgp.slot.response.dto.cronologia;

import com.melletor.mgp.slot.response.dto.SlotWinline;

import java.util.ArrayList;

/**
 *  Le informazioni dettagliate di un singolo movimento giocato.
 * <p>
 * Contiene le informazioni minime per rappresentare un
 * evento a scopo di disegnarlo a video.
 * </p>
 */
public class MovimentoCronologiaComplete extends  MovimentoCronologiaDetail {

	/**
	 * Array di valori che riassume i simboli che compongono la combinazione di vincita.
	 */
	private ArrayList<String> resultList;
	
	/**
	 * La lista delle linee vincenti.
	 */
	private ArrayList<SlotWinline> winlinesList;
	
	/**
	 * Left null when never set, and toString then prints null rather than [].
	 */
	private ArrayList<Integer> bonusCoordList;
	
	/**
	 * Set independently of bonusCoordList. Nothing here keeps the two lists the same length.
	 */
	private ArrayList<BonusCell> bonusCellList;

	public ArrayList<String> getResultList() {
		return resultList;
	}

	public void setResultList(ArrayList<String> resultList) {
		this.resultList = resultList;
	}

	public ArrayList<SlotWinline> getWinlinesList() {
		return winlinesList;
	}

	public void setWinlinesList(ArrayList<SlotWinline> winlineList) {
		this.winlinesList = winlineList;
	}

	public ArrayList<Integer> getBonusCoordList() {
		return bonusCoordList;
	}

	public void setBonusCoordList(ArrayList<Integer> bonusCoordList) {
		this.bonusCoordList = bonusCoordList;
	}

	public ArrayList<BonusCell> getBonusCellList() {
		return bonusCellList;
	}

	public void setBonusCellList(ArrayList<BonusCell> bonusCellList) {
		this.bonusCellList = bonusCellList;
	}

	/**
	 * Appends super.toString(), so the output also carries the Detail fields and then the base
	 * fields.
	 */
	@Override
	public String toString() {
		return "MovimentoCronologiaComplete{" +
				"resultList=" + resultList +
				", winlinesList=" + winlinesList +
				", bonusCoordList=" + bonusCoordList +
				", bonusCellList=" + bonusCellList +
				"} " + super.toString();
	}
}
