package com.melletor.mgp.util;

/**
 * Classe di utility legata alle ricerche. 
 *
 */
public class LookupUtil {
	
	
	/**
	 * Tenta di convertire il valore passato e di restituire il valore dell'enum.
	 * @param referredEnum
	 * @param valueToLook
	 * @return Il valore dell'enum se esiste e se il valore passato lo mappa correttamente,
	 *  altrimenti null.
	 */
    public static <E extends Enum<E>>E lookup(Class<E> referredEnum, String valueToLook) {
        // Input is uppercased first, so "red" matches RED, while lowercase constants never match.
        // Null input or an unknown name returns null.
        try {
            return Enum.valueOf(referredEnum,
                    valueToLook.toUpperCase());
        } catch (Exception e) {
            return null;
        }
    }
}
