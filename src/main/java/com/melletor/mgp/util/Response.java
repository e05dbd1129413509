/*
 * Defines the result codes and message texts for server replies, and a base reply that carries one
 * code and one description. A new instance defaults to success with the text "ok". Subclasses add
 * their own payload fields. The static list GESTIONE_ERRORI_CODICI is filled once, when the class
 * is initialized, with eight of the account-related codes. Callers can then test a code against
 * that group with one membership check instead of comparing each constant.
 */
package com.melletor.mgp.util;

import java.io.Serializable;
import java.util.ArrayList;

public class Response implements Serializable{

	/**
	 * Numeric result codes. Their sign does not separate success from failure: success is 1 and
	 * invalid parameter is 0, but 8, 12, 13 and 661 are also positive, so always compare against
	 * the exact constant.
	 */
	public static final int CODE_SUCCESS 			 	    = 1;
	public static final int CODE_INVALID_PARAMETER	 	    = 0;
	public static final int CODE_ERROR 				 	    = -1;
	public static final int CODE_USER_DATA_MISMATCH			= 8;
	
	/**
	 * Message texts paired with some codes. The connection, push and unsupported-app texts have no
	 * int code here, and the -6 case has three alternative texts.
	 */
	public static final String CODE_SUCCESS_STRING			= "ok";
	public static final String CODE_CONNECTION_ERROR_STRING			= "Errore di connessione al server centrale , riprovare piu' tardi";

	public static final String CODE_PUSH_SEND_ERROR_STRING	= "Errore di invio delle notifiche push";

	public static final int CODE_AAMSID_MANDATORY 		    = -2;
	public static final String CODE_AAMSID_MANDATORY_STRING = "aamsId obbligatorio";
	public static final String CODE_NOT_APP_SUPPORTED_STRING			= "Errore app non supportata";
	
	public static final int CODE_CONTEST_NOT_ENABLED  		= -3;
	public static final String CODE_CONTEST_NOT_ENABLED_STRING = "Concorso non attivo";
	
	public static final int CODE_CONTEST_NOT_FOUND	  		= -4;
	public static final String CODE_CONTEST_NOT_FOUND_STRING	  		= "Concorso non trovato";
	
	public static final int CODE_TICKET_NOT_FOUND     		= -5;
	public static final String CODE_TICKET_NOT_FOUND_STRING = "Biglietto non trovato";
	
	public static final int CODE_TICKET_NOT_VALID     		= -6;
	public static final String CODE_TICKET_NOT_VALID_STRING     = "Biglietto non valido per il concorso";
	public static final String CODE_TICKET_NOT_VALID_TYPE_STRING     = "Biglietto non valido. Sono valide solo le giocate sport in multipla";
	public static final String CODE_TICKET_NOT_VALID_EXIST_STRING     = "Biglietto non valido. Già caricato per il concorso.";
	
    public static final int CODE_CONTEST_TOO_MANY_TICKETS 	= -7;
	public static final String CODE_CONTEST_TOO_MANY_TICKETS_STRING  = "Soglia biglietti giocabili raggiunta";
	
	public static final String CODE_CONTEST_CLOSED_STRING  = "Non è possibile caricare altri biglietti, il concorso è terminato.";
	
	public static final String CODE_CONTEST_NOT_STARTED_YET_STRING  = "Non è possibile caricare dei biglietti, il concorso non è ancora iniziato.";
	
	public static final int CODE_GAME_CLOSED	   	   		= 12;
	public static final int CODE_BET_REPEATED	   	   		= 13;
	public static final int CODE_BET_BONUS_LEGACY   		= 14;
	public static final int CODE_BET_REPEATED_UNKNOWN   	= 661;
	
	public static final int CODE_CONTO_CHIUSO 				= -11;
	public static final int CODE_CONTO_SOSPESO_MANCANZA_DOCUMENTI = -12;
	public static final int CODE_ESCLUSIONE_GIOCO			= -10012;
	public static final int CODE_CONTO_SOSPESO 				= -10013;
	public static final int CODE_NO_LIMITE_GIORNALIERO 		= -10014;
	public static final int CODE_PASSWORD_SCADUTA 			= -10015;
	public static final int CODE_ERR_SUREGISTRAZIONE 			= -10016;
	public static final int CODE_ERR_DOMANDA_MANCANTE_RECUPERO_PWD = -10017;
	public static final int CODE_GIOCATA_RIFIUTATA_PER_MANIFESTAZIONI_INCOMPATIBILI	 	            = 790;
	public static final int CODE_GIOCATA_RIFIUTATA_PER_EVENTI_INCOMPATIBILI	 	            			= 791;
	/**
	 * Group of account-related codes, filled by the static block at the end of the class. Because
	 * it is declared before that block, the list already exists when the block runs. It is public,
	 * static and not final, so any code can change or replace it at runtime.
	 */
	public static ArrayList<Integer> GESTIONE_ERRORI_CODICI = new ArrayList<Integer>();
	
	public static final String GENERIC_ERROR_STRING = "Errore";
	public static final String GENERIC_ERROR_DATI_NON_DISPONIBILI_STRING = "Dati non disponibili";

	public static final int CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE = 605;
 	public static final int CODE_PROPOSTA_DI_GIOCO_CON_QUOTE_MODIFICATE			  = 604;
 	
	public static final int CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_1 = 603;
	public static final int CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_2 = 607;
	
	public static final int CODE_RESPONSE_BET_REJECTED_BET_NOT_FOUND   	   		  = 1868;
	public static final int CODE_RESPONSE_BET_REJECTED_NON_PLAYABLE_EVENT   		  = 1860;
	public static final int CODE_RESPONSE_BET_REJECTED_CHANGED_ODDS   				  = 1030;
	public static final int CODE_RESPONSE_BET_REJECTED_CLOSED_BET   				  = 898;
	public static final int CODE_RESPONSE_BET_REJECTED_NOT_QUOTED_BET 	   		  = 864;

	public static final int CODE_NOT_AUTHENTICATED    		= 3;
	public static final int CODE_DATA_EMPTY			  		= 2;
	public static final int CODE_INVALID_SESSION	  		= 5;
	public static final int CODE_INVALID_USERNAME_WITH_SESSION = 6;
	public static final int CODE_SESSION_TIMEOUT	  		= 7;
	
	/**
	 * Fixed serialization id. Changing it makes earlier serialized Response instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 3852896722072092154L;
	/**
	 * Holds one of the CODE_ constants, though nothing here restricts it to them.
	 */
	protected int code;
	protected String codeDescription;
	
	/**
	 * Starts in the success state: code 1 with "ok", the same text as CODE_SUCCESS_STRING.
	 */
	public Response(){
		this.code = CODE_SUCCESS;
		this.codeDescription = "ok";
	}
	
	/**
	 * Sets only the code, so codeDescription stays null until setCodeDescription is called.
	 */
	public Response(int code){
		this.code = code;
	}

	/**
	 * @return the code
	 */
	public int getCode() {
		return code;
	}
	/**
	 * @param code the code to set
	 */
	public void setCode(int code) {
		this.code = code;
	}


	/**
	 * @return the codeDescription
	 */
	public String getCodeDescription() {
		return codeDescription;
	}

	/**
	 * @param codeDescription the codeDescription to set
	 */
	public void setCodeDescription(String codeDescription) {
		this.codeDescription = codeDescription;
	}

	/**
	 * Quotes the description, so a null description prints as 'null'.
	 */
	@Override
	public String toString() {
		return "Response{" +
				"code=" + code +
				", codeDescription='" + codeDescription + '\'' +
				'}';
	}
	
	
	static {
		// Runs once at class initialization and adds, in order, -11, -10012, -10013, -10014,
		// -10015, -10016, -10017 and -12.
		GESTIONE_ERRORI_CODICI.add(CODE_CONTO_CHIUSO);
		GESTIONE_ERRORI_CODICI.add(CODE_ESCLUSIONE_GIOCO);
		GESTIONE_ERRORI_CODICI.add(CODE_CONTO_SOSPESO);
		GESTIONE_ERRORI_CODICI.add(CODE_NO_LIMITE_GIORNALIERO);
		GESTIONE_ERRORI_CODICI.add(CODE_PASSWORD_SCADUTA);
		GESTIONE_ERRORI_CODICI.add(CODE_ERR_SUREGISTRAZIONE);
		GESTIONE_ERRORI_CODICI.add(CODE_ERR_DOMANDA_MANCANTE_RECUPERO_PWD);
		GESTIONE_ERRORI_CODICI.add(CODE_CONTO_SOSPESO_MANCANZA_DOCUMENTI);
	}
	
}
