package com.mibetia.android.sport.core.psqf.dto;

/**
 * Evento ottimizzato per il widget psqf
 * Questo evento ha la proprietà isLive
 * per evidenziare se l'evento è in diretta o meno
 *
 */
public class BetEventForWidgetPsqf extends EventLiveForHomePsqf {
	
	
	/**
	 * Primitive, so it reads false until setLive is called.
	 */
	private boolean isLive;

	/**
	 * controlla se l'evento e' in diretta
	 * @return true se e' in diretta, false altrimenti
	 */
	public boolean isLive() {
		return isLive;
	}

	/**
	 * imposta un booleano per sapere se l'evento e' in diretta
	 */
	public void setLive(boolean isLive) {
		this.isLive = isLive;
	}

}
