/*
 * One leg of a virtual bet: the program and event it belongs to, its bet code and config ids, the
 * odd value and the picked result codes. Jackson fills it from JSON, and the two long codes pass
 * through IntToLongDeserializer on the way in. equals and hashCode use five fields and leave out
 * betId, typeId and subtypeId. Two legs with the same program, event, bet code, odd and picks are
 * therefore equal whatever their config ids.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import com.melletor.mgp.bpt.dto.util.IntToLongDeserializer;

import java.util.ArrayList;

import org.codehaus.jackson.map.annotate.JsonDeserialize;

public class VirtualBetGame {
	
	@JsonDeserialize(using = IntToLongDeserializer.class)
	private long programCode;           //!< Codice identificativo universale della corsa.

	private int betId;

	private int typeId;

	private int subtypeId;

	@JsonDeserialize(using = IntToLongDeserializer.class)
	private long eventCode;

	private int betCode;		//!< Codice identificativo della tipologia di quota dell'evento.

	private int oddValue;

	private ArrayList<String> resultCodeList;  //!< Lista dei codici evento Event code scommessi.

	public long getProgramCode() {
		return programCode;
	}

	public int getBetId() {
		return betId;
	}

	public void setBetId(int betId) {
		this.betId = betId;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public int getSubtypeId() {
		return subtypeId;
	}

	public void setSubtypeId(int subtypeId) {
		this.subtypeId = subtypeId;
	}

	public void setProgramCode(long programCode) {
		this.programCode = programCode;
	}

	public int getBetCode() {
		return betCode;
	}

	public void setBetCode(int betCode) {
		this.betCode = betCode;
	}

	public long getEventCode() {
		return eventCode;
	}

	public void setEventCode(long eventCode) {
		this.eventCode = eventCode;
	}

	public int getOddValue() {
		return oddValue;
	}

	public void setOddValue(int oddValue) {
		this.oddValue = oddValue;
	}

	public ArrayList<String> getResultCodeList() {
		return resultCodeList;
	}

	public void setResultCodeList(ArrayList<String> resultCodeList) {
		this.resultCodeList = resultCodeList;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof VirtualBetGame)) return false;

		VirtualBetGame that = (VirtualBetGame) o;

		if (programCode != that.programCode) return false;
		if (betCode != that.betCode) return false;
		if (eventCode != that.eventCode) return false;
		// ArrayList.equals compares element by element in order, so the same picks in a different
		// order make the legs unequal.
		if (resultCodeList != null ? !resultCodeList.equals(that.resultCodeList) : that.resultCodeList != null)
			return false;
		if (oddValue != that.oddValue) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Boxing into Long and calling hashCode folds the high and low 32 bits together, so a
		// programCode of 7 hashes to 7.
		int result = ((Long)programCode).hashCode();
		result = 31 * result + betCode;
		result = 31 * result + ((Long)eventCode).hashCode();
		result = 31 * result + oddValue;
		result = 31 * result + (resultCodeList != null ? resultCodeList.hashCode() : 0);
		return result;
	}

}
