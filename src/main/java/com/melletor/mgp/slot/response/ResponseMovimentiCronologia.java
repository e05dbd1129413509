/*
 * Carries a response with a game session id, a participation id, an acquisition date and a list of
 * MovimentoCronologiaDetail entries, on top of the common fields from AbstractGamesResponse. The
 * date is written to JSON through JsonDateSerializer rather than Jackson's default Date handling.
 * toString lists this class's fields first and then appends the parent's text, for logging.
 */
package com.melletor.mgp.slot.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.slot.response.dto.cronologia.MovimentoCronologiaDetail;
import com.melletor.mgp.util.JsonDateSerializer;

import java.util.ArrayList;
import java.util.Date;

import org.codehaus.jackson.map.annotate.JsonSerialize;

public class ResponseMovimentiCronologia extends AbstractGamesResponse {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across rebuilds; change it only
     * when the serialized form is meant to break.
     */
    private static final long                     serialVersionUID = -798343002943032800L;

    private String                                idSessioneGioco;
    private String                                idPartecipazione;
    @JsonSerialize(using = JsonDateSerializer.class)
    private Date                                  dataAcquisizione;
	
	/**
	 * Declared as ArrayList rather than List, so the setter needs that concrete type; the getter
	 * returns the stored list itself, so callers share and can mutate it.
	 */
	private ArrayList<MovimentoCronologiaDetail>  movimentoCronologiaList;
	
	public ArrayList<MovimentoCronologiaDetail> getMovimentoCronologiaList() {
    	return movimentoCronologiaList;
    }

	public void setMovimentoCronologiaList(ArrayList<MovimentoCronologiaDetail> movimentoCronologiaList) {
    	this.movimentoCronologiaList = movimentoCronologiaList;
    }
	
	public String getIdSessioneGioco() {
		return idSessioneGioco;
	}
	public void setIdSessioneGioco(String idSessioneGioco) {
		this.idSessioneGioco = idSessioneGioco;
	}
	public String getIdPartecipazione() {
		return idPartecipazione;
	}
	public void setIdPartecipazione(String idPartecipazione) {
		this.idPartecipazione = idPartecipazione;
	}
	public Date getDataAcquisizione() {
		return dataAcquisizione;
	}
	public void setDataAcquisizione(Date dataAcquisizione) {
		this.dataAcquisizione = dataAcquisizione;
	}
	
	
	
	@Override
	public String toString() {
		return "ResponseMovimentiCronologia{" +
				"idSessioneGioco='" + idSessioneGioco + '\'' +
				", idPartecipazione='" + idPartecipazione + '\'' +
				", dataAcquisizione=" + dataAcquisizione +
				", movimentoCronologiaList=" + movimentoCronologiaList +
				"} " + super.toString();
	}
}
