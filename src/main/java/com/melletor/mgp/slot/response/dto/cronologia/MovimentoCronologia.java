package com.melletor.mgp.slot.response.dto.cronologia;

import com.melletor.mgp.util.JsonDateSerializer;

import java.util.Date;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Base of a history entry. It is abstract, so only subclasses are created. Status constants start
 * at 1, so an unset statusId of 0 matches none of them.
 */
public abstract class MovimentoCronologia {

	/**
	 * Identificativo dello stato della vincita.
	 */
	public static final int STATUS_ID_APERTO = 1;
	
	/**
	 * Identificativo dello stato della vincita.
	 */
	public static final int STATUS_ID_VINCENTE = 2;
	
	/**
	 * Identificativo dello stato della vincita.
	 */
	public static final int STATUS_ID_PERDENTE = 3;

	/**
	 * Dates reach JSON only through JsonDateSerializer, which this annotation binds to the field.
	 */
	@JsonSerialize(using = JsonDateSerializer.class)
	private Date date;

	private int statusId;

	/**
	 * L'importo in centesimi che è stato giocato con riferimento al gioco specificato nella response (quindi non si tiene conto
	 * di eventuali altri moviemnti non afferenti).
	 */
	private long stackIn;

	/**
	 * L'importo in centesimi che è stato vinto con riferimento al gioco specificato nella response (quindi non si tiene conto
	 * di eventuali altri moviemnti non afferenti).
	 */
	private long stackOut;

	public Date getDate() {
		return date;
	}

	public void setDate(Date data) {
		this.date = data;
	}

	public int getStatusId() {
		return statusId;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}

	/**
	 * Amounts are in cents, so 150 stands for 1.50.
	 */
	public long getStackIn() {
		return stackIn;
	}

	public void setStackIn(long stackIn) {
		this.stackIn = stackIn;
	}

	public long getStackOut() {
		return stackOut;
	}

	public void setStackOut(long stackOut) {
		this.stackOut = stackOut;
	}

	@Override
	public String toString() {
		return "MovimentoCronologia{" +
				"date=" + date +
				", statusId=" + statusId +
				", stackIn=" + stackIn +
				", stackOut=" + stackOut +
				'}';
	}
}
