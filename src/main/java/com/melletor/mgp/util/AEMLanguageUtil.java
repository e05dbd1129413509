package com.melletor.mgp.util;

public class AEMLanguageUtil {

	/**
	 * Converte la lingua nel formato aem, tenendo in minuscolo solo la parte
	 * prima dell'underscore. Se non c'e' underscore torna il valore di default.
	 * 
	 * @param locale
	 * @param defaultLanguage il valore di default di ritorno
	 * @return lang
	 */
	public static String convertToAemFormat(String locale, String defaultLanguage) {	
		// A null or empty locale returns the default without being inspected.
		if (locale == null || locale.length() == 0) {
			return defaultLanguage;
		}
		
		String lang = defaultLanguage;
		
		// Only the part before the first underscore is kept, lowercased: "it_IT" gives "it". A
		// bare "it" returns the default, not "it".
		if (locale.contains("_")) {
			// tolgo locale dalla lingua se presente (convenzione aem, usata per la gestione automatica della lingua)
			lang = locale.split("_")[0].toLowerCase();
		}	
		
		return lang;
	}
	

}
