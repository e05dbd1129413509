package com.mibetia.android.sport.core.betslip;

import com.melletor.nef.number.NxNumber;

/**
 * Class that represent the Sport numeric values
 * @see NxNumber
 */
public class ScommesseNumber extends NxNumber {

	/**
	 * Copies through the string form, so the new instance holds no reference to the source.
	 */
	public ScommesseNumber(ScommesseNumber value){
		super(value.toString());
	}

	public ScommesseNumber(String value) {
		super(value);
	}

	public ScommesseNumber(int value){
		super(value);
	}

	public ScommesseNumber(long value){
		super(value);
	}

	public ScommesseNumber(double value){
		super(value);
	}

	public ScommesseNumber(float value){
		super(value);
	}

	/**
	 * Moltiplica questo ScommesseNumber con un valore espresso in centesimi
	 * @param value
	 */
	public void multiplyCents( long value ) {
	    // Turns the cents value into units before multiplying and changes this instance. For
	    // example, 150 becomes 1.5, so a value of 2 becomes 3.
	    final NxNumber cents = new NxNumber( value );
		cents.divide( 100 );
		multiply( cents );
	}

	/**
	 * Somma a questo ScommesseNumber un valore espresso in centesimi
	 * @param value
	 */
	public void addCents( long value ) {
		final NxNumber cents = new NxNumber( value );
		cents.divide( 100 );
		add( cents );
	}

	/**
	 * Estrae il valore in centesimi di questo ScommesseNumber
	 * @see ScommesseNumber#intValue()
	 * @return
	 */
	public int getCents(){
		// clonazione per evitare effetti collaterali sul this
		final ScommesseNumber cents = new ScommesseNumber( this.toString() );
		// Works on a copy. Scale 0 drops fractional cents, and rounding mode 3 is the only
		// difference from getCentsRoundUp, which uses mode 4.
		cents.multiply( 100 );
		cents.setScale( 0, 3 );
		return cents.intValue();
	}

	/**
	 * Estrae il valore in centesimi di questo ScommesseNumber
	 * @see ScommesseNumber#intValue()
	 * @return
	 */
	public int getCentsRoundUp(){
		// clonazione per evitare effetti collaterali sul this
		final ScommesseNumber cents = new ScommesseNumber( this.toString() );
		cents.multiply( 100 );
		cents.setScale( 0, 4 );
		return cents.intValue();
	}
}
