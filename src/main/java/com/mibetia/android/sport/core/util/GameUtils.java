package com.mibetia.android.sport.core.util;

import java.util.ArrayList;

/**
 * Classe Helper per gestire operazioni sui dati delle giocate.
 */
public class GameUtils {

    /**
     * Pulisce l'array di int risultato delle selezioni della Bet Screen. 
     * Si svuota l'array finche` si leggono due zeri consecutivi.
     * In questo modo le giocate a 0 o ad 1 sono consentite.
     * @return Un ArrayList<Integer> pulito. Se la lista e` vuota viene corredato di uno 0.
     */
    public static ArrayList<Integer> clearAdditionalInfo (int[] result) {
        ArrayList<Integer> checkedResult =  new ArrayList<Integer>();
    	if (result!= null &&  result.length > 0) {
        	int i =0;
        	while (i < result.length ) {
        		// A zero is kept when the next value is non-zero. A zero followed by zero, or a
        		// zero at the end, stops the scan. Example: [3,0,5,0,0,7] gives [3,0,5], and [2,0]
        		// gives [2].
        		if (result[i] != 0  ||  (i + 1 < result.length && result[i +1]  != 0)) {
        			checkedResult.add (result[i]);
        		} else {
        			break; // Raggiunta partizione; si esce.
        		}
        		i++;
        	} // Fine while result.length
    	} // Fine if result
        // An empty or null input, or one that starts with a stopping zero, yields [0].
        if (checkedResult.isEmpty ()) {
        	checkedResult.add(0);
        }
        return checkedResult;
    }
}
