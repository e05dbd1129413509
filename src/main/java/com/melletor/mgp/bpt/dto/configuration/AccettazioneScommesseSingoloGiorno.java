/*
 * Describes bet acceptance for a single day: a day string, an idNext string and the list of
 * FasciaOraria time bands for that day. It implements Serializable so it can be written out as a
 * whole.
 */
package com.melletor.mgp.bpt.dto.configuration;

import java.io.Serializable;
import java.util.List;

/**
 * Accettazione delle scommesse per un singolo giorno, con le relative fasce orarie
 */
public class AccettazioneScommesseSingoloGiorno implements Serializable {

	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after recompilation,
	 * as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = -8231753527162443688L;
	/**
	 * The fields are public as well as having accessors, so callers can read or replace them
	 * without going through the setters.
	 */
	public String giorno;
	public String idNext;

	public List<FasciaOraria> fasceOrarie;

	public String getGiorno() {
		return giorno;
	}

	public void setGiorno(String giorno) {
		this.giorno = giorno;
	}

	public String getIdNext() {
		return idNext;
	}

	public void setIdNext(String idNext) {
		this.idNext = idNext;
	}

	public List<FasciaOraria> getFasceOrarie() {
		return fasceOrarie;
	}

	public void setFasceOrarie(List<FasciaOraria> fasceOrarie) {
		this.fasceOrarie = fasceOrarie;
	}

	@Override
	public String toString() {
		return "AccettazioneScommesseSingoloGiorno{" +
				"giorno='" + giorno + '\'' +
				", idNext='" + idNext + '\'' +
				", fasceOrarie=" + fasceOrarie +
				'}';
	}


}
