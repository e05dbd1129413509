/*
 * Keeps one shared, lazily created system-bet model for the betslip. Betslip items are folded into
 * a SystemBet whose events group games and whose games group outcomes, and every change to those
 * events wipes the chosen cardinalities and stakes. prepareSystemElaboration sizes the cardinality
 * list to the event count and configures GeneratoreSviluppi with the configured limits. The later
 * steps use whatever developments were last passed to setSviluppoSystemBet: prepareForBet strips
 * unselected cardinalities before recomputing amounts, and restoreUnSelectedSystems puts them
 * back. checkStatus validates the selection against developments and limits and stores a state
 * code that getErrorMessage turns into a localized message, so it must run first.
 */
package com.melletor.mobile.bos.eurobet.betslip.manager;

import android.util.Log;

import com.mibetia.android.sport.core.betslip.dto.ExtendedSystemEvent;
import com.mibetia.android.sport.core.betslip.dto.QuotaStatus;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.betslip.dto.SchedinaVincitaBean;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita;
import com.melletor.mgp.bpt.dto.shop.ReservationSystemBet;
import com.melletor.mgp.bpt.dto.social.input.SocialEvent;
import com.melletor.mgp.bpt.dto.social.input.SocialSystem;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosBetslipLimitConfig;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.util.ArrayList;
import java.util.HashMap;

public class SistemiSupportBean
{
	
	/**
	 * Log tag used by every trace message of this class.
	 */
	private static final String							TAG_SISTEMI							= "sistemi.log";

	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static SistemiSupportBean					instance							= null;

	/**
	 * Cardinality values, from 1 up to the event count, that the user chose to bet; compared by
	 * value against SystemCardinality.getCardinality.
	 */
	private ArrayList<Integer>							selectedSystems;

	/**
	 * Holding lists filled by prepareForBet with the cardinalities and developments taken out of
	 * the bet; restoreUnSelectedSystems re-inserts them and empties both lists.
	 */
	private ArrayList<SystemCardinality>				unSelectedSystemsFromBet;
	private ArrayList<SviluppoSingolaCardinalita>		unSelectedSviluppoSystemsFromBet;
	
	// combinazioni vinenti con error
	private ArrayList<Integer>							selectedSystemsWithWinError;

	// replicati dal Singleton ResponsiveActivity
	public boolean										reuseView							= false;
	/**
	 * Cardinality last passed to updateSystemStake; clearSystemsInfo sets it back to -1, meaning
	 * none.
	 */
	public int											lastCardinalityModified				= -1;

	/**
	 * When true, the next prepareSystemElaboration discards every cardinality so they are rebuilt
	 * with default stakes, then resets this flag.
	 */
	public boolean										recreateSystemsAfterBet				= false;

	/**
	 * Working bet; removeAllSystemEvents and restoreLastSchedina replace the object rather than
	 * clearing it, so a reference obtained earlier from getSystembet can point to an older bet.
	 */
	private SystemBet 									systembet = new SystemBet();
	/**
	 * Bet captured by saveLastSchedina; restoreLastSchedina makes it the working bet again.
	 */
	private SystemBet 									lastSystemBetPlayed = null;

	/**
	 * Returned by checkStatus when every check passes; states 1 to 5 come from development
	 * validity codes and built-in checks, states 100 to 103 from the named constants below.
	 */
	public static final int								STATE_VERIFIED						= -1;
	/**
	 * With the value 1, the insufficient-events state 2 arises only when the event list is empty.
	 */
	public static final int								MIN_SYSTEM_EVENTS					= 1;
	public static final int								NO_SYSTEMS_SELECTED_ERROR			= 100;
	public static final int								MIN_IMPORTO_SISTEMA					= 101;
	public static final int								SYSTEM_AS_SINGLE_BET_ERROR			= 102;
	public static final int								MAX_IMPORTO_SISTEMA					= 103;

	/**
	 * Result of the last checkStatus call, read by getErrorMessage.
	 */
	private int											internalState						= STATE_VERIFIED;
	
	/**
	 * Developments per cardinality supplied through setSviluppoSystemBet; may be null, in which
	 * case checkStatus and calcolaVincita skip their loops.
	 */
	private GeneratoreSviluppi.SviluppoSystemBet										sviluppoSystemBet;

	/**
	 * Starts with empty event and cardinality lists so the other methods can iterate and add
	 * without null checks.
	 */
	private SistemiSupportBean() {
		
		Log.i(TAG_SISTEMI,"INIT STRUTTURE DATI SYSTEM_BET");
		systembet.setEventList(new ArrayList<SystemEvent>());
		systembet.setSystemCardinalityNList(new ArrayList<SystemCardinality>());
		
		selectedSystems = new ArrayList<Integer>();
		selectedSystemsWithWinError = new ArrayList<Integer>();
		
		unSelectedSystemsFromBet = new ArrayList<SystemCardinality>();
		unSelectedSviluppoSystemsFromBet = new ArrayList<SviluppoSingolaCardinalita>();
		
	}

	/**
	 * Builds the instance on first use; later calls return the same object.
	 */
	public static SistemiSupportBean getInstance() {
		if (instance == null) {
			instance = new SistemiSupportBean();
		}

		return instance;
	}

	/**
	 * Inserisce un nuovo evento in systemBet e aggiorna la struttura
	 * Cerca se l'evento è già presente in systemBet e in corrispondenza dell'eventuale scommessa inserisce il nuovo esito
	 * Se l'evento non esiste ne crea uno nuovo e lo inserisce nell'event list
	 * @return sempre true
	 */
	public boolean addSystemEvent(SchedinaItem schedinaItem) {
		Log.i(TAG_SISTEMI,"******************************INSERIMNTO SCHEDINA ITEM IN SYSTEMBET***********************************************");
		// The probe from createSystemEvent holds exactly one game with one outcome, so every
		// get(0) below refers to this item's game and outcome. A stored event equal to the probe
		// gets the outcome merged in; otherwise the probe itself is stored.
		ExtendedSystemEvent systemEvent = createSystemEvent(schedinaItem);
		ExtendedSystemEvent systemEventFromEventlist = searchSystemEvent(systemEvent);
		Log.i(TAG_SISTEMI,"Ricerca evento in systemBet");
		if ( systemEventFromEventlist != null ) {
			Log.i(TAG_SISTEMI,"Evento trovato in systembet");
			// Aggiornamento evento
			boolean insertingNewGame = true;
			// A stored game matches only when both gameCode and subGameCode agree; the same game
			// with a different subgame code becomes a separate SystemBetGame.
			for (SystemBetGame sbGame : systemEventFromEventlist.getSystemBetGameList()) {
				if ( sbGame.getGameCode() == systemEvent.getSystemBetGameList().get(0).getGameCode()
						&& sbGame.getSubGameCode() == systemEvent.getSystemBetGameList().get(0).getSubGameCode()) {
					Log.i(TAG_SISTEMI,"Aggiornamento lista systembetgame su scommessa con id " + sbGame.getGameCode()+" - "+sbGame.getSubGameCode());
					//inserisco l'esito
					sbGame.getOutcomesList().add(systemEvent.getSystemBetGameList().get(0).getOutcomesList().get(0));
					
					//iserisco l'esito negli oggetti game, subgame e outcome del systemEvent
					systemEventFromEventlist.addOutcome( sbGame.getGameCode(), 
							schedinaItem.getOutcome(), 
							sbGame.getSubGameCode() );
					
					insertingNewGame = false;
					// Stop at the first match so the outcome is added only once.
					break;
				}
			}

			if ( insertingNewGame ) {
				//aggiunta di una systeBetGame
				//inserisco l'esito
				
				SystemBetGame sbGame = new SystemBetGame();
				// Built the same way as the game in createSystemEvent, but linked to the stored
				// event instead of the throwaway probe.
				sbGame.setGameCode(schedinaItem.getGame().getGameCode());
				sbGame.setComboAams(schedinaItem.getGame().getComboAams());
				sbGame.setSubGameCodeList(schedinaItem.getOutcome().getSubGame().getSubGameCodeList());
				sbGame.setSystemEvent(systemEventFromEventlist);
				
				sbGame.setOutcomesList(new ArrayList<SystemOutcome>());
				SystemOutcome outcome = new SystemOutcome();
				outcome.setBonus(false);
				outcome.setOutcomeCode(schedinaItem.getOutcome().getOutcomeCode());
				outcome.setSystemBetGame(sbGame);
				outcome.setOutcomeOdds(schedinaItem.getOutcome().getOutcomeOdds());
				sbGame.getOutcomesList().add(outcome);
				
				systemEventFromEventlist.getSystemBetGameList().add(sbGame);
				
				//iserisco l'esito negli oggetti game, subgame e outcome del systemEvent
				systemEventFromEventlist.addGame(schedinaItem.getGame());
				systemEventFromEventlist.addSubGame(schedinaItem.getGame().getGameCode(), schedinaItem.getOutcome().getSubGame());
				systemEventFromEventlist.addOutcome(	sbGame.getGameCode(), 
						schedinaItem.getOutcome(), 
						sbGame.getSubGameCode() );
			}
			

		} else {
			Log.i(TAG_SISTEMI,"Evento NON trovato in systembet--> inserimento nuovo SystemEvent");
			// Aggiungo nuovo evento alla event list
			systemEvent.addGame(schedinaItem.getGame());
			systemEvent.addSubGame(schedinaItem.getGame().getGameCode(), schedinaItem.getOutcome().getSubGame());
			systemEvent.addOutcome(	schedinaItem.getGame().getGameCode(), 
					schedinaItem.getOutcome(), 
					schedinaItem.getOutcome().getSubGame().getSubGameCode() );
			systemEvent.setLive(schedinaItem.getGame().isLive());
			// The probe becomes the stored event, so its single game and outcome are the ones
			// kept.
			systembet.getEventList().add(systemEvent);
		}

		Log.i(TAG_SISTEMI,"******************************FINE INSERIMNTO SCHEDINA ITEM IN SYSTEMBET***********************************************");
		// ogni qualvolta viene inserito un nuovo evento si annullano gli importi scommessi per i sistemi
		clearSystemsInfo();

		return true;
	}

	/**
	 * Elimina importi puntati e sistemi selezionati con le relative strutture dati 
	 */
	public void clearSystemsInfo(){
		// Drops the selections, the win-error list and every cardinality with its stake; the next
		// prepareSystemElaboration recreates the cardinalities with the default stake.
		selectedSystems.clear();
		lastCardinalityModified = -1;

		selectedSystemsWithWinError.clear();

		//reset delle cardinalità
		systembet.getSystemCardinalityNList().clear();
	}
	
	/**
	 * Calcola il costo totale sommando tra loro gli stake delle combinazioni selezionate
	 * @return costo totale
	 */
	public long calculateSystemTotalCost ( ) {
		// Each selected cardinality adds stake times multiBetNumber, and unselected ones add
		// nothing. For example, cardinality 2 with stake 100 and multiBetNumber 6 adds 600.
		int totCost = 0;
		
		if ( systembet != null && systembet.getSystemCardinalityNList() != null ) {
			for ( SystemCardinality scard : systembet.getSystemCardinalityNList() ) {
				if ( selectedSystems.contains( scard.getCardinality() ) ) {
					totCost += scard.getStake() * scard.getMultiBetNumber();
				}
			}
		}
		
		return totCost;
	}
	
	/**
	 * Elimina lo schedina item odd i tutti i suoi esiti (deleteAll) dalla struttura dati systembet
	 * @param schedinaItem
	 * @param deleteAll
	 */
	public void removeSchedinaItem(SchedinaItem schedinaItem, boolean deleteAll) {
		Log.i(TAG_SISTEMI,"****************************** ELIMINAZIONE SCHEDINA ITEM IN SYSTEMBET ***********************************************");
		// The item is turned into a probe to find the stored event. With deleteAll false, only the
		// single outcome is removed, then the game once it has no outcomes, then the event once it
		// has no games.
		ExtendedSystemEvent systemEvent = createSystemEvent(schedinaItem);
		
		ExtendedSystemEvent systemEventFromEventList = searchSystemEvent(systemEvent);
		if ( systemEventFromEventList != null ) {
			Log.i(TAG_SISTEMI,"Evento da eliminare trovato (deleteAll = "+deleteAll+")");
			if (!deleteAll ) {
				//Eliminazione esito
				Log.i(TAG_SISTEMI,"Eliminazione esito");
				boolean deletingGame = false;
				for (SystemBetGame sbgame : systemEventFromEventList.getSystemBetGameList()) {
					if ( sbgame.getGameCode() == systemEvent.getSystemBetGameList().get(0).getGameCode()
							&& sbgame.getSubGameCode() == systemEvent.getSystemBetGameList().get(0).getSubGameCode()) {
						Log.i(TAG_SISTEMI,"Eliminazione esito su scommessa con id " + sbgame.getGameCode());
						// Removal from the list relies on SystemOutcome equality with the probe
						// outcome, while the event's own removeOutcome matches by outcome code.
						sbgame.getOutcomesList().remove(systemEvent.getSystemBetGameList().get(0).getOutcomesList().get(0)) ;
						//eliminazione esito dall'oggetto outcome presente nella struttura dati dell'evento e scommessa
						systemEventFromEventList.removeOutcome(	sbgame.getGameCode(), 
								schedinaItem.getOutcome().getOutcomeCode(), 
								sbgame.getSubGameCode() );
						
						if ( sbgame.getOutcomesList().size() == 0 ) {
							//eliminazione intera scommessa per esiti associati non presenti
							Log.i(TAG_SISTEMI,"Eliminazione intera scommessa per esiti associati non presenti");
							deletingGame = true;
							systemEventFromEventList.getSystemBetGameList().remove(sbgame);
						}
						// The break right after a possible list removal keeps the for-each from
						// advancing over the modified game list.
						break;
					}
				}
				
				// deletingGame is set only when a game emptied, so an event loses its place only
				// after its last game is gone.
				if ( deletingGame ) {
					if ( systemEventFromEventList.getSystemBetGameList().size() == 0 ) {
						//eliminazione intera systemEvent per scommesse non più presenti
						Log.i(TAG_SISTEMI,"Eliminazione intera systemEvent per scommesse non più presenti");
						systembet.getEventList().remove(systemEventFromEventList);
					}
				}
			} 
			else {
				//eliminazione intero evento dall'event list
				systembet.getEventList().remove(systemEventFromEventList);
				// clearAll empties the event's own structures after it has been detached from the
				// event list.
				systemEventFromEventList.clearAll();
				Log.i(TAG_SISTEMI,"Evento eliminato definitivamente");
			}
		}
		else {
			//Errore caso introvabile
			Log.e("ELIMINAZIONE ITEM", "", new Exception("Eliminazione di elemento non esistente"));
		}
		
		// Runs even when no stored event was found, so a missing item still resets selections and
		// stakes.
		clearSystemsInfo();
	}
	
	/**
	 * Logs the event count and the bet's toString; called after the code-based removals.
	 */
	private void printSystemBetStatus () {
		Log.i(TAG_SISTEMI,"SystemBet events: "+systembet.getEventList().size());
		Log.i(TAG_SISTEMI, systembet.toString());
	}
	
	/**
	 * Linear search using SystemEvent.equals; the cast holds for events stored by addSystemEvent,
	 * which stores ExtendedSystemEvent objects.
	 */
	private ExtendedSystemEvent searchSystemEvent ( SystemEvent systemEvent ) {
		for (SystemEvent se : systembet.getEventList()) {
			if ( se.equals(systemEvent) ) {
				return (ExtendedSystemEvent) se;
			}
		}

		return null;
	}
	
	/**
	 * Aggiorna la quota di un esito del system bet
	 * @param schedinaItem
	 */
	public void updateQuotaSchedinaItem ( SchedinaItem schedinaItem ) {
		// Walks from event to game (gameCode and subGameCode) to outcome (outcomeCode) and stops
		// at the first matching outcome, whether or not its odds changed.
		Log.i(TAG_SISTEMI,"****************************** AGGIORNAMENTO QUOTA SCHEDINA ITEM ***********************************************");
		//Creo un evento con la solita struttura dati a partire dalla schedina item odd selezionata
		SystemEvent systemeventFromSchedinaItem = createSystemEvent(schedinaItem);
		
		//scorro tutti i systemEvent
		for (SystemEvent event : systembet.getEventList()) {
			// The cast happens before the equality test, so every listed event, not only the
			// matching one, must be an ExtendedSystemEvent.
			ExtendedSystemEvent extendedEvent = (ExtendedSystemEvent) event;
			//se ne trovo uno uguale  a quello estratto dalla schedinaItem
			if ( event.equals(systemeventFromSchedinaItem) ) {
				Log.i(TAG_SISTEMI,"SystemEvent associato trovato");
				//cerco la scommessa associata
				for (SystemBetGame sbGame : extendedEvent.getSystemBetGameList()) {
					//se ne trovo una
					if ( sbGame.getGameCode() == systemeventFromSchedinaItem.getSystemBetGameList().get(0).getGameCode()
							&& sbGame.getSubGameCode() == systemeventFromSchedinaItem.getSystemBetGameList().get(0).getSubGameCode()) {
						Log.i(TAG_SISTEMI,"SystemBetGame associoata trovata");
						for (SystemOutcome systemOutcome : sbGame.getOutcomesList()) {
							//se  tra le outcome associate c'è quella che devo aggiornare
							if ( systemOutcome.getOutcomeCode() == schedinaItem.getOutcome().getOutcomeCode() ) {
								Log.i(TAG_SISTEMI,"SystemOutcome associata trovata");
								//aggiorno la quota dell'esito
								
								int oldOdd = systemOutcome.getOutcomeOdds();
								int newOdd = schedinaItem.getOutcome().getOutcomeOdds();
								
								// Equal odds change nothing and record no variation.
								if ( oldOdd != newOdd ) {
									QuotaStatus.ODD_VARIATION oddVariation = null;
									// The direction is relative to the stored odds: 150 to 175 is
									// recorded as QUOTA_AUMENTATA, and 175 to 150 as
									// QUOTA_DIMINUITA.
									if ( oldOdd < newOdd ) {
										oddVariation = QuotaStatus.ODD_VARIATION.QUOTA_AUMENTATA;
									}
									else {
										oddVariation = QuotaStatus.ODD_VARIATION.QUOTA_DIMINUITA;
									}
									
									systemOutcome.setOutcomeOdds( newOdd );
									
									//se viene variata una quota, la memorizzo 
									extendedEvent.addQuotaVariata(	QuotaStatus.getVariazioneQuoteKey( sbGame.getGameCode(), systemOutcome.getOutcomeCode(), sbGame.getSubGameCode()), 
											new QuotaStatus( oldOdd, oddVariation ) );
									
									//aggiorno anche la quota nella struttura outcome del systemEvent
									Outcome systemEventOutcome = extendedEvent.getOutcome(sbGame.getGameCode(), 
											systemOutcome.getOutcomeCode(), 
											sbGame.getSubGameCode());
									// The event's own outcome lookup may lack this entry; then
									// only the SystemOutcome and the variation record change.
									if ( systemEventOutcome != null ) {
										systemEventOutcome.setOutcomeOdds(newOdd);
									}
									
									Log.i(TAG_SISTEMI,"Quote aggiornate");
								}
								
								// Leaves all loops after the first matching outcome.
								return;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Records the cardinality as last modified even when no entry carries it; only the first
	 * matching entry receives the stake.
	 */
	public void updateSystemStake ( int cardinality, long stake ) {
		this.lastCardinalityModified = cardinality;
		
		for (SystemCardinality scard : systembet.getSystemCardinalityNList()) {
			if( scard.getCardinality() == cardinality ) {
				scard.setStake(stake);
				break;
			}
		}
	}

	public GeneratoreSviluppi.SviluppoSystemBet getSviluppoSystemBet()
	{
		return sviluppoSystemBet;
	}

	public void setSviluppoSystemBet(GeneratoreSviluppi.SviluppoSystemBet sviluppoSystemBet)
	{
		this.sviluppoSystemBet = sviluppoSystemBet;
	}

	/**
	 * Public variant of searchSystemEvent that starts from a betslip item; returns the stored
	 * event uncast, or null when none is equal.
	 */
	public SystemEvent getSystemEvent ( SchedinaItem schedinaItem ) {
		ExtendedSystemEvent systemEvent = createSystemEvent(schedinaItem);

		for (SystemEvent sysEvent : systembet.getEventList()) {
			if ( sysEvent.equals(systemEvent) ) {
				return sysEvent;
			}
		}

		return null;
	}

	public SystemBet prepareSystemElaboration() {

		if(recreateSystemsAfterBet){
			systembet.getSystemCardinalityNList().clear();
			recreateSystemsAfterBet = false;
		}

		// Unless reuseView is set, cardinalities flagged by the last checkStatus go back to the
		// default stake and leave the flagged list.
		if ( !reuseView ) {
			for (SystemCardinality card : systembet.getSystemCardinalityNList() ) {
				if ( selectedSystemsWithWinError.contains(card.getCardinality()) ) {
					card.setStake( BosBetslipLimitConfig.SYSTEM_CARDINALITY_DEFAULT_AMOUNT );	
					 selectedSystemsWithWinError.remove(Integer.valueOf(card.getCardinality() ) );
				}
			}
		}

		int numEvents = systembet.getEvents().size();
		
		int preProcessCardCount = systembet.getSystemCardinalityNList().size();
		
		// Matches the cardinality list to the event count. For example, 2 entries with 4 events
		// adds cardinalities 3 and 4 at the default stake, while 5 entries with 3 events removes
		// the last two positions.
		if ( preProcessCardCount < numEvents ) {
			for (int i = preProcessCardCount + 1; i <= numEvents; i++) {
				SystemCardinality scard = new SystemCardinality();
				scard.setCardinality(i);
				scard.setStake(BosBetslipLimitConfig.SYSTEM_CARDINALITY_DEFAULT_AMOUNT);
				systembet.getSystemCardinalityNList().add(scard);
				
			}
		}
		else if ( preProcessCardCount > numEvents ) {
			for (int i = preProcessCardCount; i > numEvents; i--) {
				systembet.getSystemCardinalityNList().remove(i-1);
			}
		}
		
		//impostazione bonustype
		systembet.setBonusType(1);
		
		// The limits are pushed into GeneratoreSviluppi through its static configure call on every
		// preparation, before the bet is returned.
		GeneratoreSviluppi.configure(	BosBetslipLimitConfig.SYSTEM_MIN_STAKE_FOR_EACH_CARDINALITY,
										BosBetslipLimitConfig.SYSTEM_MAX_WIN_AMOUNT_FOR_EACH_CARDINALITY, 
										BosBetslipLimitConfig.SYSTEM_MAX_SYSTEM_WIN_GAIN);
		
		return systembet;		
	}

	/**
	 * Popola le cardinalità della SystemBet a partire dai sistemi di una schedina social
	 * @param sistemi
	 */
	public void createSocialSystem(ArrayList<SocialSystem> sistemi){
		// Rebuilds one cardinality per event, from 1 to the event count. Each starts at stake 5
		// and is overwritten and selected when a social system has that cardinality. For example,
		// 3 events and one social system of cardinality 2 with stake 200 give stakes 5, 200 and 5,
		// with only 2 selected.
		systembet.getSystemCardinalityNList().clear();
		selectedSystems.clear();

		int numEvents = systembet.getEventList().size();
		
		for (int i = 1; i <= numEvents; i++) {
			SystemCardinality scard = new SystemCardinality();
			scard.setCardinality(i);
			scard.setStake(5l);
			for ( SocialSystem sysSoc : sistemi ) {
				if ( sysSoc.getCardinality() == i ) {
					scard.setStake(sysSoc.getStake());
					selectedSystems.add(Integer.valueOf(i));
				}
			}
			systembet.getSystemCardinalityNList().add(scard);

		}
	}

	/**
	 * Imposta un evento come fissato per una schedina social
	 * @param event
	 */
	public void setEventAsFixed(SocialEvent event) {
		// Marks only the first event whose program and event codes match; without a match nothing
		// changes.
		for (SystemEvent ev : systembet.getEventList()) {
			if ( ev.getProgramCode() == event.getProgramCode() && ev.getEventCode() == event.getEventCode() ) {
				ev.setFixed(true);
				break;
			}
		}
	}

	/**
	 * Builds a probe event with one game and one outcome. Subgame codes, outcome code and odds are
	 * copied only when the item has an outcome, but the item's game and that game's event are
	 * dereferenced unconditionally.
	 */
	private ExtendedSystemEvent createSystemEvent(SchedinaItem schedinaItem) {
		ExtendedSystemEvent systemEvent = new ExtendedSystemEvent();
		systemEvent.setEventCode(schedinaItem.getCodiceAvvenimento());
		systemEvent.setFixed(schedinaItem.isFixedEvent());
		systemEvent.setProgramCode(schedinaItem.getCodicePalinsesto());
		systemEvent.setEventDate( schedinaItem.getGame().getEvent().getEventDate() );

		ArrayList<SystemBetGame> sbgameList = new ArrayList<SystemBetGame>(1);//E' una sola scommessa nel system event
		SystemBetGame sbGame = new SystemBetGame();
		sbGame.setGameCode(schedinaItem.getGame().getGameCode());
		sbGame.setComboAams(schedinaItem.getGame().getComboAams());
		if ( schedinaItem.getOutcome() != null ) {
			sbGame.setSubGameCodeList(schedinaItem.getOutcome().getSubGame().getSubGameCodeList());
		}
		sbGame.setSystemEvent(systemEvent);
		sbgameList.add(sbGame);
		
		systemEvent.setSystemBetGameList(sbgameList);
		
		systemEvent.setLive(schedinaItem.getGame().isLive());
		
		
		//inserisco l'esito
		if ( sbGame.getOutcomesList() == null ) {
			sbGame.setOutcomesList(new ArrayList<SystemOutcome>());
		}
		SystemOutcome outcome = new SystemOutcome();
		outcome.setBonus(false);
		if ( schedinaItem.getOutcome() != null ) {
			outcome.setOutcomeCode(schedinaItem.getOutcome().getOutcomeCode());
			outcome.setOutcomeOdds(schedinaItem.getOutcome().getOutcomeOdds());
		}
		outcome.setSystemBetGame(sbGame);
		sbGame.getOutcomesList().add(outcome);
		
		return systemEvent;
	}

	/**
	 * Creates a new SystemBet instead of clearing the old one, so a bet stored by saveLastSchedina
	 * keeps its events; also empties both holding lists and drops the developments.
	 */
	public void removeAllSystemEvents() {
		systembet = new SystemBet();
		systembet.setSystemCardinalityNList(new ArrayList<SystemCardinality>());
		systembet.setEventList(new ArrayList<SystemEvent>());
		
		selectedSystems.clear();
		selectedSystemsWithWinError.clear();
		
		
		unSelectedSystemsFromBet.clear();
		unSelectedSviluppoSystemsFromBet.clear();
		
		this.sviluppoSystemBet = null;
	}

	public SystemBet getSystembet() {
		return systembet;
	}

	public ReservationSystemBet getReservationSystemBet () {
		// Copies the current bet's event list, cardinalities, gain, stake and bet type into a new
		// reservation object; no other fields are set here.
		ReservationSystemBet rbet = new ReservationSystemBet();
		rbet.setEventList(systembet.getEventList());
		rbet.setSystemCardinalityNList(systembet.getSystemCardinalityNList());
		rbet.setGain(systembet.getGain());
		rbet.setStake(systembet.getStake());
		rbet.setBetType(systembet.getBetType());
		
		return rbet;
	}

	/**
	 * Rimuove uno specifico evento in systembet identificato da programCode, eventCode e gameCode
	 * @param programCode
	 * @param eventCode
	 * @param gameCode
	 */
	public void removeBetForEvent(int programCode, int eventCode, int gameCode) {
		// Touches only the first event with both codes, and within it the first game with
		// gameCode, whatever its subgame code. An event that ends with no games is removed from
		// the list after the loop.
		SystemEvent eventToRemove = null;
		
		for ( SystemEvent sevent : systembet.getEventList() ) {
			if ( sevent.getProgramCode() == programCode && sevent.getEventCode() == eventCode) {
				SystemBetGame sbgameToRemove = null;
				for (SystemBetGame sbGame : sevent.getSystemBetGameList()) {
					if ( sbGame.getGameCode() == gameCode ) {
						sbgameToRemove = sbGame;
						break;
					}
				}
				
				if ( sbgameToRemove != null ) {
					sevent.getSystemBetGameList().remove(sbgameToRemove);
				}

				// An event whose game was not found is kept unless its game list was already
				// empty.
				if ( sevent.getSystemBetGameList().size() == 0 ) {
					eventToRemove = sevent;
				}

				//esco dal ciclo systemEventi
				break;
			}
		}

		if ( eventToRemove != null ) {
			systembet.getEventList().remove(eventToRemove);
		}
		
		// ogni qualvolta vengono modificati gli eventi si annullano gli importi scommessi per i sistemi
		clearSystemsInfo();
		
		// Logs the resulting state after the reset.
		printSystemBetStatus();
	}

	/**
	 * Rimuove uno specifico outcome in systembet identificato programCode, eventCode, gameCode, outcomeCode e subGameCode
	 * @param programCode
	 * @param eventCode
	 * @param gameCode
	 * @param outcomeCode
	 * @param subGameCode
	 */
	public void removeOutcomeForEvent(	int programCode, int eventCode, int gameCode, 
									int outcomeCode, int subGameCode) {
		// Unlike removeBetForEvent, the game must match both gameCode and subGameCode, and only
		// the first outcome with outcomeCode is removed. An emptied game and then an emptied event
		// are dropped as well.
		SystemEvent eventToRemove = null;
		
		for ( SystemEvent sevent : systembet.getEventList() ) {
			if ( sevent.getProgramCode() == programCode && sevent.getEventCode() == eventCode) {
				SystemBetGame sbgameToRemove = null;
				for (SystemBetGame sbGame : sevent.getSystemBetGameList()) {
					if ( sbGame.getGameCode() == gameCode && sbGame.getSubGameCode() == subGameCode ) {
						sbgameToRemove = sbGame;
						break;
					}
				}
				
				if ( sbgameToRemove != null ) {
					SystemOutcomeToRemove:
					for (SystemOutcome so : sbgameToRemove.getOutcomesList()) {
						if ( so.getOutcomeCode() == outcomeCode ) {
							sbgameToRemove.getOutcomesList().remove(so);
							// The labeled break leaves the outcome loop right after the removal,
							// so the for-each does not continue over the modified list.
							break SystemOutcomeToRemove;
						}
					}
					
					// se non ci sono più outcomes da giocare rimuovo anche lo sbgame
					if ( sbgameToRemove.getOutcomesList().size() == 0 ) {
						sevent.getSystemBetGameList().remove(sbgameToRemove);
					}
				}

				if ( sevent.getSystemBetGameList().size() == 0 ) {
					eventToRemove = sevent;
				}

				//esco dal ciclo systemEventi
				break;
			}
		}

		if ( eventToRemove != null ) {
			systembet.getEventList().remove(eventToRemove);
		}
		
		// ogni qualvolta vengono modificati gli eventi si annullano gli importi scommessi per i sistemi
		clearSystemsInfo();
		
		printSystemBetStatus();
	}
	
	/**
	 * Aggiunge un sistema alle combinazioni da puntare
	 * @param combination
	 */
	public void addSystemToBet(int combination) {
		// Duplicates are ignored, so a cardinality added here appears at most once.
		if (!selectedSystems.contains(Integer.valueOf(combination) ) ) {
			selectedSystems.add(Integer.valueOf(combination));
		}
	}

	/**
	 * Eliminazione di un sistema tra quelli da puntare
	 * @param combination
	 */
	public void removeSystemToBet(Integer combination) {
		// The argument is an Integer, so this removes by value, not by index.
		selectedSystems.remove(combination);
	}

	/**
	 * Rimozione di tutte le combinazioni da puntare
	 */
	public void clearAllSystemInBet() {
		selectedSystems.clear();
	}

	/**
	 * Get cardinality to bet
	 */
	public ArrayList<Integer> getSelectedSystems(){
		// Returns the live list, so changes made by the caller alter this state.
		return selectedSystems;
	}
	
	public void prepareForBet () {
		// elaboro solo se ho inserito un numero di sistemi differente rispetto ai totali 
		if ( selectedSystems.size() != systembet.getSystemCardinalityNList().size() ) {
			ArrayList<SystemCardinality> tempCombinationsRemoved = new ArrayList<SystemCardinality>();
			//ricerco i sistemi NON selezionati
			for (SystemCardinality scard : systembet.getSystemCardinalityNList()) {
				if ( !selectedSystems.contains( scard.getCardinality() ) ) {
					tempCombinationsRemoved.add(scard);
				}
			}
			
			unSelectedSystemsFromBet.clear();
			unSelectedSviluppoSystemsFromBet.clear();
			
			//rimozione dei sistemi non selezionati
			HashMap<Integer, SviluppoSingolaCardinalita> sviluppiPerCardinalitaMap = sviluppoSystemBet.getSviluppiPerCardinalitaMap();
			// Removal happens here, after the unselected entries were collected separately, so the
			// cardinality list is not changed while it is being iterated.
			for ( SystemCardinality systemCard : tempCombinationsRemoved ) {
				unSelectedSystemsFromBet.add(systemCard);
				
				unSelectedSviluppoSystemsFromBet.add(sviluppiPerCardinalitaMap.get(systemCard.getCardinality()));
				systembet.getSystemCardinalityNList().remove(systemCard);
				sviluppiPerCardinalitaMap.remove(systemCard.getCardinality());
			}
			
			// nuovo importo system bet
			GeneratoreSviluppi.setSystemInfo(	systembet, sviluppoSystemBet,
												AppSession.INSTANCE.getBonusSystemInfo());
		}
	}
	
	/**
	 * Appends the stashed cardinalities at the end of the list, so their order can differ from
	 * before, and puts each development back under its cardinality. Both holding lists are then
	 * emptied, so a second call adds nothing.
	 */
	public void restoreUnSelectedSystems () {
		for ( SystemCardinality scard : unSelectedSystemsFromBet ) {
			systembet.getSystemCardinalityNList().add(scard);
		}
		for ( SviluppoSingolaCardinalita sviluppo : unSelectedSviluppoSystemsFromBet ) {
			sviluppoSystemBet.getSviluppiPerCardinalitaMap().put( sviluppo.getCardinality(), sviluppo );
		}
		
		unSelectedSystemsFromBet.clear();
		unSelectedSviluppoSystemsFromBet.clear();
	}

	public void setRecreateSystemsAfterBet(boolean recreateSystemsAfterBet) {
		this.recreateSystemsAfterBet = recreateSystemsAfterBet;
	}
	
	/**
	 * Controlli necessari prima di effettuare una scommessa sistema
	 * @return internalState: messaggio/stato associato al controllo 
	 * oppure STATE_VERIFIED se tutte le condizioni sono corrette
	 */
	public int checkStatus() {
		
		//reset dei sistemi con cardinalità a errore
		selectedSystemsWithWinError.clear();
		// The totals start at zero and stay zero when nothing is selected or no developments are
		// set.
		long totStake = 0l;
		int totSviluppi = 0;
		long totGain = 0;
		
		// The state is reset on every call, so a previous failure does not carry over.
		internalState = STATE_VERIFIED;
		
		if ( selectedSystems.size() != 0 && sviluppoSystemBet != null ) {
			
			for ( Integer i : sviluppoSystemBet.getSviluppiPerCardinalitaMap().keySet() ) {
				SviluppoSingolaCardinalita sviluppoSingolaCardinalita = sviluppoSystemBet.getSviluppiPerCardinalitaMap().get(i);
				// If several selected entries carry code 1, 3 or 4, the state ends as the code of
				// the last one visited in key-set order, while all of them are collected in the
				// win-error list.
				if ( selectedSystems.contains( sviluppoSingolaCardinalita.getCardinality() ) ) {
					totGain += sviluppoSingolaCardinalita.getMaxGain();
					// i codici di validità 1, 3 e 4 diventano lo stato interno
					switch ( sviluppoSingolaCardinalita.getValidityCode() ) {
					case 1:
						internalState = 1;
						selectedSystemsWithWinError.add(sviluppoSingolaCardinalita.getCardinality());
						break;
					case 3: 
						internalState = 3;
						selectedSystemsWithWinError.add(sviluppoSingolaCardinalita.getCardinality());
						break;
					case 4:
						internalState = 4;
						selectedSystemsWithWinError.add(sviluppoSingolaCardinalita.getCardinality());
						break;
					}
					
					totSviluppi += sviluppoSingolaCardinalita.getNumeroSviluppi();
					// Stake per development times the number of developments: stake 100 with 6
					// developments adds 600.
					totStake += sviluppoSingolaCardinalita.getStake()*sviluppoSingolaCardinalita.getNumeroSviluppi();
				}
			}
		}
		
		// The remaining checks run only while the state is still verified and stop at the first
		// failure, in this order: total gain above the limit, more than 2000 developments, too few
		// events, no selection, total stake below the minimum, total stake above the maximum, and
		// a single system equal to one bet.
		if ( internalState == STATE_VERIFIED && ( totGain > BosBetslipLimitConfig.SYSTEM_MAX_SYSTEM_WIN_GAIN ) ) {
			// vincita massima del sistema superata
			internalState = 3;
		}
		else if ( internalState == STATE_VERIFIED && totSviluppi > 2000 ) {
			// troppe combinazioni
			internalState = 5;
		}
		else if ( internalState == STATE_VERIFIED && systembet.getEventList().size() < MIN_SYSTEM_EVENTS ) {
			// eventi insufficienti
			internalState = 2;
		}
		else if ( internalState == STATE_VERIFIED && selectedSystems.size() == 0 ) {
			internalState = NO_SYSTEMS_SELECTED_ERROR;
		}
		else if ( internalState == STATE_VERIFIED && totStake < BosBetslipLimitConfig.SYSTEM_MIN_TOT_STAKE) {
			internalState = MIN_IMPORTO_SISTEMA;
		}
		else if ( internalState == STATE_VERIFIED &&  totStake > BosBetslipLimitConfig.SYSTEM_MAX_TOT_STAKE) {
			internalState = MAX_IMPORTO_SISTEMA;
		}
		else if ( internalState == STATE_VERIFIED 
					&& selectedSystems.size() == 1
					&& selectedSystems.get(0) == systembet.getEvents().size() 
					&& systembet.getSystemCardinalityN( selectedSystems.get(0)).getMultiBetNumber() == 1) {
			// Example: with 3 events and only cardinality 3 selected, a multiBetNumber of 1 means
			// one single combination, which is rejected.
			internalState = SYSTEM_AS_SINGLE_BET_ERROR;
		}
		
		return internalState;
	}
	
	/**
	 * Reads the state from the last checkStatus call. State 3 and any unlisted state,
	 * STATE_VERIFIED included, fall through to the max-system-win message at the end. The min and
	 * max stake limits are divided by 100 before they go into their messages.
	 */
	public String getErrorMessage () {
		switch ( internalState ) {
			
			case 1:
				return BosApplicationStartupManager.context.getString(R.string.error__system_bet);
			
			case 2:
				return BosApplicationStartupManager.context.getString(R.string.error_system_min_events );
		
			case 5:
				return BosApplicationStartupManager.context.getString(R.string.error_system_max_combination, 2000 );
				
			case 4:
				// The message for code 4 counts the cardinalities flagged by the last checkStatus.
				return BosApplicationStartupManager.context.getString(R.string.error_system_single_system_win, 
									Integer.toString(selectedSystemsWithWinError.size()), 
									Util.formattaLongConVirgola(BosBetslipLimitConfig.SYSTEM_MAX_WIN_AMOUNT_FOR_EACH_CARDINALITY) );
	
			case MIN_IMPORTO_SISTEMA:
				return BosApplicationStartupManager.context.getString(R.string.msg_puntata_non_valida_min, BosBetslipLimitConfig.SYSTEM_MIN_TOT_STAKE/100 );
	
			case MAX_IMPORTO_SISTEMA:
				return BosApplicationStartupManager.context.getString(R.string.betslip_puntata_massima_error, BosBetslipLimitConfig.SYSTEM_MAX_TOT_STAKE/100 );
				
			case NO_SYSTEMS_SELECTED_ERROR:
				return BosApplicationStartupManager.context.getString(R.string.no_selected_systems_error);
				
			case SYSTEM_AS_SINGLE_BET_ERROR:
				return BosApplicationStartupManager.context.getString(R.string.error_system_as_single_bet);
		}
		
		return BosApplicationStartupManager.context.getString(R.string.error_system_win, Util.formattaLongConVirgola(BosBetslipLimitConfig.SYSTEM_MAX_SYSTEM_WIN_GAIN) );
	}

	public ArrayList<Integer> getSelectedSystemsWithWinError()
	{
		return selectedSystemsWithWinError;
	}

	public void setSelectedSystemsWithWinError(ArrayList<Integer> selectedSystemsWithWinError)
	{
		// Replaces the list object; later checkStatus calls clear and refill whatever list was
		// passed here.
		this.selectedSystemsWithWinError = selectedSystemsWithWinError;
	}
	
	public void saveLastSchedina(){
		// Stores the current bet object itself as the last played one.
		lastSystemBetPlayed = systembet;
	
	}
	
	public void restoreLastSchedina(){
		// Makes the saved bet object the working bet again.
		this.systembet = lastSystemBetPlayed;
	}
	
	/**
	 * Calcola la vincita presente in questo momento nello SchedinaVincitaBean
	 * @return vincita con e senza bonus dei sistemi selezionati
	 */
	public SchedinaVincitaBean calcolaVincita() {
		// Sums maxGain and bonus from each selected cardinality's development, cast to int. A
		// cardinality with no development fails on the null lookup and is skipped by the catch.
		// For example, gains 1000 and 500 with bonuses 100 and 0 give 1500 with bonus, a bonus of
		// 100 and 1400 without bonus.
		SchedinaVincitaBean schedinaVincitaBean = new SchedinaVincitaBean();
		int vincitaTotale = 0;
		int bonusTotale = 0;
		
		if ( sviluppoSystemBet != null  ) {
			for ( Integer cardinality : selectedSystems ) {
				try {
					vincitaTotale +=( (int) sviluppoSystemBet.getSviluppiPerCardinalitaMap().get(cardinality).getMaxGain() );
					bonusTotale +=( (int) sviluppoSystemBet.getSviluppiPerCardinalitaMap().get(cardinality).getBonus() );
				} catch (Exception e) {
					//Errore non trovo la vincita
				}
			}
		}
		
		schedinaVincitaBean.setVincitaConBonus( vincitaTotale );
		schedinaVincitaBean.setAmmontareBonus( bonusTotale );
		schedinaVincitaBean.setVincitaSenzaBonus( vincitaTotale-bonusTotale );

		return schedinaVincitaBean;
	}
	
	/**
	 * Annulla e-o resetta il controllo relativo alla quota invariata su tutti gli eventi di systembet
	 */
	public void restoreQuotaInvariata(){
		
		// The cast holds for events stored by addSystemEvent; clearing every event's recorded odds
		// variations means earlier changes are no longer flagged.
		for (SystemEvent systemEvent: systembet.getEventList()) {
			((ExtendedSystemEvent)systemEvent).clearQuoteVariate();
		}
	}

}
