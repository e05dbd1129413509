package com.melletor.mobile.bos.eurobet.betslip.manager;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mibetia.android.sport.core.betslip.ScommesseNumber;
import com.mibetia.android.sport.core.betslip.dto.MultiplaSingleBet;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.betslip.dto.SchedinaVincitaBean;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.bet.Bet;
import com.melletor.mgp.bpt.dto.bet.BetGame;
import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.shop.ReservationBet;
import com.melletor.mgp.bpt.dto.util.DateUtils;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosBetslipLimitConfig;
import com.melletor.mobile.bos.eurobet.util.DateLocale;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.melletor.nef.number.NumberConverter;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Bean che supporta la gestione della schedina per il caso della Multipla di BoS
 * 
 */

public class MultiplaSupportBean {

	/* 
	 * Numero massimo di giocate inseribili nella schedina multipla.
	 */
	public static final int MAX_NUMERO_SCOMMESSE_MULTIPLA = 30;
	// Vincita massima multipla
	public static final int VINCITA_MASSIMA_CENT = BosBetslipLimitConfig.MULTIPLA_MAX_WIN_AMOUNT_EURO * 100;
	private int internalState = -1;
	public static final int VINCITA_TOTALE_ERROR = 0;
	public static final int NO_EVENTS_ERROR = 1;
	public static final int STATE_VERIFIED = -1;

	// Proprietà funzione PCS
	public static final String PROPERTY_NAME_SCHEDINA_ITEM_ADDED = "schedinaItemAdded";
	public static final String PROPERTY_NAME_SCHEDINA_ITEM_REMOVED = "schedinaItemRemoved";
	public static final String PROPERTY_NAME_ALL_SCHEDINA_ITEM_REMOVED = "allSchedinaItemRemoved";
	public static final String PROPERTY_NAME_VARIAZIONE_QUOTE = "new_odds";

	/* 
	 * Mappa delle giocate selezionate nella schedina.
	 * Chiave: codice palinsesto + codice avvenimento
	 */
	private Map<String, SchedinaItem> giocateInSchedinaMap;

	/* 
	 * Lista delle giocate selezionate nella schedina.
	 */
	private List<SchedinaItem> giocateInSchedinaList;

	// Mappa e lista utilizzate per conservare la giocata precedente
	private Map<String, SchedinaItem> ultimeGiocateInSchedinaMap;
	private List<SchedinaItem> ultimaSchedinaGiocataList;

	// Numero minimo di avvenimenti per ottenere il bonus
	private int numeroMinimoAvvenimentiPerBonus;
	// Numero massimo di avvenimenti su cui calcolare il bonus
	private int numeroMassimoAvvenimentiPerBonus;
	// Percentuale sul bonus da applicare alla vincita
	private long percentualeBonusCent;
	// Quota minima perche' un esito valga ai fini del bonus
	private int quotaMinimaPerBonusCent;
	// Puntata di default
	private int stakeDefault;

	/**
	 * Indica il tipo di bonus applicato alla schedina di multipla.
	 */
	private int bonusType;

	/**
	 * Indica l'id dell'allarme con cui e' stato giocato l'allarme
	 */
	private String alarmId;

	/*
	 * Se puntataCent e' NULL, l'importo di puntata viene preso dalle preferenze
	 */
	private Integer puntataCent;

	private boolean isPropostaDiGioco;

	// Limite temporale (in giorni) dopo il quale la quota del bonus non vale
	private int temporalLimitBonus;

	/**
	 * Istanziamo la Singleton
	 */
	private static MultiplaSupportBean instance = null;

	/**
	 * @return the instance
	 */
	public static MultiplaSupportBean getInstance() {
		// The first call reads the bonus info from AppSession. Later changes apply only through
		// updateBonusInfo.
		if (instance == null) {
			instance = new MultiplaSupportBean();
		}
		return instance;
	}

	private ArrayList<PropertyChangeListener> listenerList;

	private NumberConverter converter = NumberConverter.getInstance();

	private MultiplaSupportBean() {
		giocateInSchedinaMap = new HashMap<String, SchedinaItem>();
		giocateInSchedinaList = new ArrayList<SchedinaItem>();
		ultimeGiocateInSchedinaMap = new HashMap<String, SchedinaItem>();
		ultimaSchedinaGiocataList = new ArrayList<SchedinaItem>();
		listenerList = new ArrayList<PropertyChangeListener>();

		//Setta i dati sul bonus o una configurazione di default
		if (AppSession.INSTANCE.getBonusMultipleInfo() != null) {
			updateBonusInfo();
		} else {
			//Inizializza al valore di debug (e' il valore di comodo per fare in modo che il bonus non valga mai)  
			numeroMinimoAvvenimentiPerBonus = 31;
		}
		// Inizializziamo gli importi in base alle preferenze
		renewPreferencesValue(stakeDefault);
	}

	void updateBonusInfo() {
		BonusMultipleInfo bonusInfo;
		bonusInfo = AppSession.INSTANCE.getBonusMultipleInfo();
		if (bonusInfo != null) {
			numeroMinimoAvvenimentiPerBonus = bonusInfo.getMinimumEventsNumber();
			numeroMassimoAvvenimentiPerBonus = bonusInfo.getLimitBonus();
			percentualeBonusCent = bonusInfo.getPercentageBonus();
			quotaMinimaPerBonusCent = bonusInfo.getMinimumOdds();
			bonusType = bonusInfo.getBonusType();
			// When there is no day limit, Integer.MAX_VALUE is used as the limit.
			temporalLimitBonus = bonusInfo.getLimitBonusDays() != null ? bonusInfo.getLimitBonusDays() : Integer.MAX_VALUE;
		}
	}

	public int getStakeDefault() {
		return stakeDefault;
	}

	public void setStakeDefault(int stakeDefault) {
		this.stakeDefault = stakeDefault;
		renewPreferencesValue(this.stakeDefault);
	}

	public String getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(String alarmId) {
		this.alarmId = alarmId;
	}

	/**
	 * An existing stake is overwritten only when there is none or the betslip is empty, so a stake
	 * chosen with events present survives a new default.
	 */
	public void renewPreferencesValue(int stake) {
		if (puntataCent == null || (giocateInSchedinaList.isEmpty())) {
			puntataCent = stake;
		}
	}

	public boolean isPropostaDiGioco() {
		return isPropostaDiGioco;
	}

	public void setPropostaDiGioco(boolean isPropostaDiGioco) {
		this.isPropostaDiGioco = isPropostaDiGioco;
	}

	public Integer getPuntataCent() {
		return puntataCent;
	}

	public void setPuntataCent(Integer puntataCent) {
		this.puntataCent = puntataCent;
	}

	/**
	 * Ritorna SchedinaItem con indice indicato da schedinaIndex
	 * 
	 * @param schedinaIndex
	 * @return
	 */
	public SchedinaItem getSchedinaItem(int schedinaIndex) {
		return giocateInSchedinaList.get(schedinaIndex);
	}

	/**
	 * Recupera la lista di eventi gia' inseriti in giocataInSchedinaList che sono incompatibili con lo specifico evento
	 * 
	 * @param pEvent
	 * @return
	 */
	public String getEventiIncompatibiliDescription(Event pEvent) {

		StringBuilder builder = new StringBuilder();
		GamePsqf gameP = null;

		for (SchedinaItem s : giocateInSchedinaList) {
			gameP = s.getGame();
			// Each event already in the betslip with the same event and program code adds one
			// description line ending in a newline. No match gives an empty string.
			if (s.getCodiceAvvenimento() == pEvent.getEventCode() && s.getCodicePalinsesto() == pEvent.getProgramCode()) {
				builder.append(gameP.getEvent().getEventDescription());
				builder.append("\n");
			}
		}

		return builder.toString();
	}

	/**
	 * Aggiunge un esito alla schedina.
	 * 
	 * @param pScommessaItem
	 */
	public void addSchedinaItem(SchedinaItem pScommessaItem) {

		// The key is program code plus event code. A second outcome on an event already present is
		// merged into the existing item instead of adding a new entry.
		if (giocateInSchedinaMap.containsKey(pScommessaItem.getSummaryKey())) {
			SchedinaItem giocataSchedinaItem = giocateInSchedinaMap.get(pScommessaItem.getSummaryKey());
			if (giocataSchedinaItem != null) {
				giocataSchedinaItem.setOutcomeToList(pScommessaItem.getGame(), pScommessaItem.getOutcome());
			}
		} else {
			giocateInSchedinaMap.put(pScommessaItem.getSummaryKey(), pScommessaItem);
			giocateInSchedinaList.add(pScommessaItem);
		}

		// The event always carries the item passed in, even when its outcome was merged into an
		// existing item.
		notifiySchedinaItemAdd(pScommessaItem);
	}

	/**
	 * Verifica se nella giocata sono presenti bet che provengono dal widget
	 * 
	 * @return true se e' presente almeno un bet proveniente dal widget, false altrimenti
	 */
	public boolean isThereAbetFromWidget() {
		for (SchedinaItem item : giocateInSchedinaList) {
			if (item.isFromWidget()) {
				return true;
			}
		}
		return false;
	}

	private void notifiySchedinaItemAdd(SchedinaItem pScommessaItem) {
		PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(this, PROPERTY_NAME_SCHEDINA_ITEM_ADDED, null, pScommessaItem);
		for (PropertyChangeListener listener : listenerList) {
			listener.propertyChange(propertyChangeEvent);
		}
	}

	/**
	 * Rimuovi il singolo esito della scommessa oppure tutta la schedina con l'evento
	 * 
	 * @param pScommessaItem
	 * @param allItem indica se rimuovere solo l'item oppure tutta la scommessa
	 * @return
	 */
	public boolean removeSchedinaItem(SchedinaItem pScommessaItem, boolean allItem) {

		if (allItem) {
			// The map removes by key and the list removes by equals. If the key was absent,
			// listeners get a null new value.
			SchedinaItem removedItem = giocateInSchedinaMap.remove(pScommessaItem.getSummaryKey());
			giocateInSchedinaList.remove(pScommessaItem);
			notifySchedinaItemRemoved(removedItem);
			return true;
		} else {
			removeOutcome(pScommessaItem.getCodicePalinsesto(), pScommessaItem.getCodiceAvvenimento(), pScommessaItem.getGame().getGameCode(),
					pScommessaItem.getOutcome().getOutcomeCode(), pScommessaItem.getOutcome().getSubGame().getSubGameCode());
		}
		// The method returns true on both paths.
		return true;
	}

	private void notifySchedinaItemRemoved(SchedinaItem pRemovedItem) {
		PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(this, PROPERTY_NAME_SCHEDINA_ITEM_REMOVED, null, pRemovedItem);
		for (PropertyChangeListener listener : listenerList) {
			listener.propertyChange(propertyChangeEvent);
		}
	}

	/**
	 * Rimozione di tutte le giocate dalla schedina.
	 */
	public void removeAllSchedinaItem() {

		// Both collections are replaced, not cleared. The map kept by saveLastSchedina shares
		// this instance, and clearing it in place would also empty the last saved betslip.
		giocateInSchedinaMap = new HashMap<String, SchedinaItem>();
		giocateInSchedinaList = new ArrayList<SchedinaItem>();

		notifyAllSchedinaItemRemoved();
	}

	private void notifyAllSchedinaItemRemoved() {
		PropertyChangeEvent propertyChangeEvent = new PropertyChangeEvent(this, PROPERTY_NAME_ALL_SCHEDINA_ITEM_REMOVED, null, null);
		for (PropertyChangeListener listener : listenerList) {
			listener.propertyChange(propertyChangeEvent);
		}

	}

	/**
	 * Calcola la quota totale delle scommesse inserite
	 * 
	 * @return
	 */
	public Double getQuotaTotale() {
		// An empty betslip gives a total odd of 1.
		Double quotaTotale = 1d;
		for (SchedinaItem item : giocateInSchedinaList) {
			quotaTotale = quotaTotale * converter.getAsDecimal(item.getQuotaCent()); 
		}
		return quotaTotale;
	}
	
	/**
	 * Starting from 100 instead of 1 scales the product by a hundred, and the result is truncated. For
	 * example, a product of 3.456 gives 345.
	 */
	public Long getQuotaTotaleCents() {
		BigDecimal quotaTotale = BigDecimal.valueOf(100);
		for (SchedinaItem item : giocateInSchedinaList) {
			quotaTotale = quotaTotale.multiply(BigDecimal.valueOf(converter.getAsDecimal(item.getQuotaCent())));
		}
		return quotaTotale.setScale(0, RoundingMode.DOWN).longValue();
	}

	/**
	 * Calcoliamo l'importo delle vincite
	 * 
	 * @return Bean con importi calcolati in centesimi
	 */
	public SchedinaVincitaBean calcolaVincita() {
		/*
		 * vincita base = puntata * quotaTotale;
		 * 
		 * quota totale = current quota * current odds <- current quota
		 * 
		 * vincita con bonus = vincita base * (1+bonus)^min(numero scommesse-limite bonus+1, numero massimo avvenimenti per bonus)
		 * 
		 * NB: i calcoli sono in centesimi.
		 */

		ScommesseNumber quotaTotale = new ScommesseNumber(1);
		// The threshold is today plus temporalLimitBonus days, with hours truncated. It is
		// computed once per call and compared with each event date in the loop.
		Date sogliaTemporaleBonus = DateUtils.truncHours(DateUtils.addDays(new Date(), temporalLimitBonus));
		int numeroAvvenimentiPerBonus = 0;
		boolean bonusTipoSchedina = true;
		boolean bonusTemporal = true;
		Date eventDate;

		for (SchedinaItem item : giocateInSchedinaList) {
			item.calculateTotalOdd(quotaTotale);
			// This adds whatever count checkMinOddForBonus returns, so one item can add more than
			// one to the bonus count.
			int esitiField = item.checkMinOddForBonus(quotaMinimaPerBonusCent);
			if (esitiField > 0) {
				numeroAvvenimentiPerBonus += esitiField;
			} else if (bonusType == 1) {
				// con questo tipo di bonus ogni giocata deve raggiungere la quota minima
				bonusTipoSchedina = false;
			}

			eventDate = DateLocale.getDateNoTimeZone(item.getGame().getEvent().getEventDate());
			if (eventDate != null && sogliaTemporaleBonus != null && !eventDate.before(sogliaTemporaleBonus)) {
				bonusTemporal = false;
			}
		}

		Log.d("Schedina", "calcolaVincita() - quotaMinimaPerBonus = " + quotaMinimaPerBonusCent);
		Log.d("Schedina", "calcolaVincita() - numeroMinimoAvvPerBonus = " + numeroMinimoAvvenimentiPerBonus);

		// All three conditions must hold. One event dated on or after the time threshold, or, for
		// bonusType 1, one item below the minimum odd, cancels the bonus for the whole betslip.
		boolean applicaQuotaBonus = bonusTipoSchedina && numeroAvvenimentiPerBonus >= numeroMinimoAvvenimentiPerBonus && bonusTemporal;

		ScommesseNumber vincitaSenzaBonus = new ScommesseNumber(quotaTotale);
		// puntataCent is unboxed here, so it must be non-null whenever winnings are computed. The
		// constructor and renewPreferencesValue ensure this unless setPuntataCent(null) is called.
		vincitaSenzaBonus.multiplyCents(puntataCent);
		
		ScommesseNumber vincitaConBonus = new ScommesseNumber(vincitaSenzaBonus);
		int ammontareBonus = 0;
		
		if (applicaQuotaBonus) {
			int numeroTotaleScommesse = numeroAvvenimentiPerBonus - numeroMinimoAvvenimentiPerBonus + 1;
			int numeroScommesse = (numeroTotaleScommesse < numeroMassimoAvvenimentiPerBonus ? numeroTotaleScommesse : numeroMassimoAvvenimentiPerBonus);
			// Bonus factor example: percentualeBonusCent 500 gives 500/10000 + 1 = 1.05. With 7
			// qualifying events, a minimum of 5 and a maximum of 20, the exponent is min(7 - 5 +
			// 1, 20) = 3, so the winnings are multiplied by 1.05^3 ≈ 1.1576.
			vincitaConBonus.multiply(Math.pow(((double) percentualeBonusCent / (100.0 * 100.0) + 1.0), numeroScommesse));
			ammontareBonus = vincitaConBonus.getCents() - vincitaSenzaBonus.getCents();
		}
		
		SchedinaVincitaBean schedinaVincitaBean = new SchedinaVincitaBean();
		schedinaVincitaBean.setVincitaSenzaBonus(vincitaSenzaBonus.getCents());
		schedinaVincitaBean.setVincitaConBonus(vincitaConBonus.getCents());
		schedinaVincitaBean.setAmmontareBonus(ammontareBonus);
		
		return schedinaVincitaBean;
	}

	/**
	 * Ritorna l'importo della puntata minima
	 * 
	 * @return
	 */
	public Integer getPuntataMinimaCent() {
		return 100;
	}

	/**
	 * Ritorna il numero di giocate selezionate dall'utente
	 * 
	 * @return
	 */
	public int getNumeroScommesseSelezionate() {
		return giocateInSchedinaList.size();
	}

	/**
	 * Ritorna true se c'e' una sola giocata e all'interno di questa sola una scommessa
	 * 
	 * @return
	 */
	public boolean hasOnlyOneOutcome() {
		if (giocateInSchedinaList.size() == 1) {
			SchedinaItem singlePlay = giocateInSchedinaList.get(0);
			return (singlePlay.getOutcomesCount() == 1);
		} else {
			return false;
		}
	}

	/**
	 * Verifica se un esito e' gia' presente nella schedina
	 * 
	 * @param progrCode
	 * @param eventCode
	 * @param gameCode
	 * @param outcomeCode
	 * @param subGameCode
	 * @return
	 */
	public boolean containsEsito(int progrCode, int eventCode, int gameCode, int outcomeCode, int subGameCode) {
		SchedinaItem schedinaItem = getSchedinaItem(progrCode, eventCode);
		if (schedinaItem != null && schedinaItem.getEsitiMapping().get(gameCode) != null
				&& schedinaItem.getEsitiMapping().get(gameCode).size() != 0) {
			for (Outcome outcome : schedinaItem.getEsitiMapping().get(gameCode)) {
				if (outcome.getOutcomeCode() == outcomeCode && outcome.getSubGame().getSubGameCode() == subGameCode) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Ritorna la giocata relativa al palinsesto e all'avvenimento indicati
	 * 
	 * @param progrCode
	 * @param eventCode
	 * @return
	 */
	public SchedinaItem getSchedinaItem(int progrCode, int eventCode) {
		return giocateInSchedinaMap.get(SchedinaItem.getKey(progrCode, eventCode));
	}

	/**
	 * Incrementa l'importo della puntata
	 * 
	 * @param amount ammontare in centesimi da sommare a puntataCent
	 */
	public void aumentaPuntata(int amount) {

		// The previous stake is kept so the increase can be undone when the winnings with bonus
		// would exceed the maximum. With an empty betslip the increase is never capped.
		int vincita = puntataCent;
		puntataCent += amount;

		if (giocateInSchedinaList.size() > 0) {

			int vincitaCalcolata = calcolaVincita().getVincitaConBonus();

			if (vincitaCalcolata > VINCITA_MASSIMA_CENT) {

				puntataCent = vincita;

				Toast.makeText(BosApplicationStartupManager.context, BosApplicationStartupManager.context.getResources().getString(R.string.msg_puntata_non_valida_vincita_max, Util.formattaLongConVirgola((long) VINCITA_MASSIMA_CENT)),
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * Riduce l'importo della puntata di un certo ammontare tenendo conto della puntata minima
	 * 
	 * @param amount ammontare in centesimi da sottrarre a puntataCent
	 */
	public void diminuisciPuntata(int amount) {
		// At or below the 100-cent minimum the stake is left unchanged. A drop below it is
		// clamped. For example, 150 - 100 = 50 is reset to 100.
		if (puntataCent > getPuntataMinimaCent()) {
			puntataCent -= amount;
			if (puntataCent < getPuntataMinimaCent()) {
				Toast.makeText(BosApplicationStartupManager.context,
						BosApplicationStartupManager.context.getResources().getString(R.string.msg_puntata_non_valida_min, Util.formattaLongConVirgola(Long.valueOf(getPuntataMinimaCent()))),
						Toast.LENGTH_SHORT).show();
				// resetto a PuntataMinima
				puntataCent = getPuntataMinimaCent();
			}

		} else {

			Toast.makeText(BosApplicationStartupManager.context,
					BosApplicationStartupManager.context.getResources().getString(R.string.msg_puntata_non_valida_min, Util.formattaLongConVirgola(Long.valueOf(getPuntataMinimaCent()))), Toast.LENGTH_SHORT)
					.show();

		}

	}

	/**
	 * Ritorna il bet da piazzare (e la quota di bonus associata ad esso,
	 * se c'è)
	 * 
	 * @return
	 */
	public Bet getCurrentBet() {
		Bet bet = new Bet();
		bet = populateBet(bet);
		return bet;
	}

	public ReservationBet getCurrentReserveBet() {
		ReservationBet bet = new ReservationBet();
		// The cast holds because populateBet fills and returns the same instance it receives.
		bet = (ReservationBet) populateBet(bet);
		return bet;
	}

	private Bet populateBet(Bet bet) {
		bet.setBetGameList(new ArrayList<BetGame>());

		List<MultiplaSingleBet> multiplaSingleBetList = createMultiplaSingleBetList();
		for (MultiplaSingleBet singleBet : multiplaSingleBetList) {
			GamePsqf gamePsqf = singleBet.getGame();
			Outcome outcomePsqf = singleBet.getOutcome();
			BetGame betGame = new BetGame();
			betGame.setEventCode(singleBet.getEventCode());
			betGame.setGameCode(gamePsqf.getGameCode());
			betGame.setSubGameCodeList(outcomePsqf.getSubGame().getSubGameCodeList());
			betGame.setOutcomeCode(outcomePsqf.getOutcomeCode());
			betGame.setOutcomeOdds(outcomePsqf.getOutcomeOdds());
			betGame.setProgramCode(singleBet.getProgramCode());
			betGame.setLive(gamePsqf.isLive());

			bet.getBetGameList().add(betGame);
		}
		// The stake, the winnings with bonus and the total odds in hundredths are taken from the
		// current state at call time. The alarm id is sent only for game proposals.
		bet.setStake(this.getPuntataCent());
		bet.setGain(this.calcolaVincita().getVincitaConBonus());
		bet.setBonusType(bonusType);
		bet.setTotalOdds(this.getQuotaTotaleCents());

		//Se e' una proposta di gioco associa l'id dell'allarme
		if (isPropostaDiGioco()) {
			bet.setAlarmId(alarmId);
		}

		return bet;
	}

	/**
	 * Listeners are appended, never replaced, so registering the same one twice delivers each
	 * event twice.
	 */
	public void setPropertyChangeListener(PropertyChangeListener pPropertyChangeListener) {
		listenerList.add(pPropertyChangeListener);
	}

	public void clearObserver() {
		listenerList.clear();
	}

	/**
	 * Memorizza la schedina nella lista "lastBet"
	 */

	public void saveLastSchedina() {

		ultimaSchedinaGiocataList = new ArrayList<SchedinaItem>(giocateInSchedinaList);
		// The list is copied but the map is shared with the current betslip. The saved map stays
		// intact only because removeAllSchedinaItem assigns new maps rather than clearing the old
		// one in place.
		ultimeGiocateInSchedinaMap = giocateInSchedinaMap;

		LogUtils.LOGV(getClass().getName(), "salva ultimaSchedinaGiocata: " + ultimaSchedinaGiocataList);

	}

	/**
	 * Ripristina la schedina dall'ultima memorizzata
	 */
	public void restoreLastSchedina() {

		if (ultimaSchedinaGiocataList.isEmpty()) {
			Toast.makeText(BosApplicationStartupManager.context, BosApplicationStartupManager.context.getString(R.string.error_label), 2).show();
			return;
		}
		// Copies of the saved list and map become the current ones. Unlike the add and
		// remove methods, this sends no property-change event.
		giocateInSchedinaList = new ArrayList<SchedinaItem>(ultimaSchedinaGiocataList);
		giocateInSchedinaMap = new HashMap<String, SchedinaItem>(ultimeGiocateInSchedinaMap);
	}

	/**
	 * Verifica i vincoli di gioco max 30 giocate, max 10 esiti di sistema per avvenimento.
	 * 
	 * @param scommessaItem
	 * @param context
	 * @return
	 */
	public boolean checkAndAlertScommesseConstraintSatisfied(SchedinaItem scommessaItem, Context context) {
		// Only a new event counts toward the limit. With 30 events, adding a 31st gives 30 < 31
		// and is refused, while more outcomes on an existing event pass this check.
		if (!giocateInSchedinaMap.containsKey(scommessaItem.getSummaryKey()) && MAX_NUMERO_SCOMMESSE_MULTIPLA < giocateInSchedinaList.size() + 1) {
			Toast.makeText(context, context.getResources().getString(R.string.msg_scommessa_ko_max_multipla, MAX_NUMERO_SCOMMESSE_MULTIPLA), Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!checkOutcomeLimit(scommessaItem)) {
			Util.showToast(BosApplicationStartupManager.context.getResources().getString(R.string.msg_scommessa_ko_max_esiti_sistema, 10),
					BosApplicationStartupManager.context);
			return false;
		}

		return true;
	}

	private boolean checkOutcomeLimit(SchedinaItem scommessaItem) {
		int scommesseCount = 0;
		SchedinaItem tmp = giocateInSchedinaMap.get(scommessaItem.getSummaryKey());
		if (tmp == null) {
			return true;
		} else {
			HashMap<Integer, ArrayList<Outcome>> esitiMapping = tmp.getEsitiMapping();
			// Outcomes of every game of the event are summed. At 10 the method already returns
			// false, so an event can hold at most 10 outcomes. A new event always passes.
			for (Integer i : esitiMapping.keySet()) {
				scommesseCount += esitiMapping.get(i).size();
			}
			//se supera (se è uguale basta) il numero di outcome
			//restituisco false
			return (scommesseCount >= 10) ? false : true;
		}
	}

	/**
	 * Verifica i controlli di pre-giocata, ovvero numero di giocate e l'importo della vincita
	 * 
	 * @param context
	 * @return
	 */
	public boolean checkAndAlertControlliPreGiocata(Context context) {

		// - Alert: schedina vuota
		if (giocateInSchedinaList.isEmpty()) {
			Toast.makeText(context, context.getResources().getString(R.string.msg_schedina_vuota), Toast.LENGTH_SHORT).show();
			return false;
		}
		// - Alert: vincita nulla o maggiore della vincita massima
		if (calcolaVincita().getVincitaConBonus() == 0 || calcolaVincita().getVincitaConBonus() > VINCITA_MASSIMA_CENT) {
			Toast.makeText(context, context.getResources().getString(R.string.msg_puntata_non_valida_vincita_max, Util.formattaDoubleConVirgola(Double.valueOf(VINCITA_MASSIMA_CENT / 100.0))), Toast.LENGTH_SHORT)
					.show();
			return false;
		}
		return true;
	}

	/**
	 * Controlla che la schedina non sia vuota
	 * 
	 * @param context
	 * @return
	 */
	public boolean checkAlertControlliPreGiocataSistema(Context context) {

		// - Alert: schedina vuota
		if (giocateInSchedinaList.isEmpty()) {
			Toast.makeText(context, context.getResources().getString(R.string.msg_schedina_vuota), Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/**
	 * Controlla lo stato della schedina
	 * 
	 * @return int
	 */
	public int checkStatus() {
		// Winnings are computed before the empty check. internalState starts at -1, which equals
		// STATE_VERIFIED.
		int vincitaConBonus = this.calcolaVincita().getVincitaConBonus();

		if (giocateInSchedinaList.size() == 0) {
			internalState = NO_EVENTS_ERROR;
		} else {
			if (vincitaConBonus > VINCITA_MASSIMA_CENT || (vincitaConBonus == 0 && giocateInSchedinaList.size() > 0)) {
				internalState = VINCITA_TOTALE_ERROR;
			} else {
				internalState = STATE_VERIFIED;
			}
		}
		return internalState;
	}

	public boolean lastBetExists() {
		return ((!ultimaSchedinaGiocataList.isEmpty()));
	}

	/**
	 * Cerca nella lista delle giocate e cancella esclusivamente il gioco specificato dell'evento.
	 * Se l'evento resta senza giochi viene rimosso dalla schedina.
	 * 
	 * @param progrCode
	 * @param eventCode
	 * @param gameDartCode
	 */
	public void removeBetForEvent(int progrCode, int eventCode, int gameDartCode) {

		String summaryKey = SchedinaItem.getKey(progrCode, eventCode);

		SchedinaItem schedinaItem = giocateInSchedinaMap.get(summaryKey);

		if (schedinaItem != null) {

			// rimuovo solo gli esiti del gioco indicato

			schedinaItem.getEsitiMapping().remove(gameDartCode);
			schedinaItem.getGameMapping().remove(gameDartCode);

			// se la mappa è vuota -> rimuovo la giocata
			if (schedinaItem.getEsitiMapping().size() == 0) {

				giocateInSchedinaList.remove(schedinaItem);
				giocateInSchedinaMap.remove(summaryKey);
				notifySchedinaItemRemoved(schedinaItem);

			}

		}

	}

	/**
	 * Elimina un solo esito di una giocata a partire dal codice programma, codice evento, codice gioco, codice esito.
	 * 
	 * @param progrCode
	 * @param eventCode
	 * @param gameCode
	 * @param outcomeCode
	 * @param subGameCode indice subGame per combo
	 */

	public void removeOutcomeForEvent(int progrCode, int eventCode, int gameCode, int outcomeCode, int subGameCode) {
		removeOutcome(progrCode, eventCode, gameCode, outcomeCode, subGameCode);
	}

	/**
	 * Elimina un solo esito di una giocata, in base alle seguenti opzioni: - l'evento della giocata contiene un solo esito e l'esito su cui viene invocata la rimozione corrisponde al solo esito di
	 * questa giocata; viene eliminato l'intero evento - l'evento della giocata contiene piu' esiti viene eliminato solo l'esito
	 * 
	 * @param progrCode
	 * @param eventCode
	 * @param gameCode
	 * @param outcomeCode
	 * @param subGameCode
	 */

	private void removeOutcome(int progrCode, int eventCode, int gameCode, int outcomeCode, int subGameCode) {

		SchedinaItem si = giocateInSchedinaMap.get(SchedinaItem.getKey(progrCode, eventCode));

		if (si != null) {

			// When the event has a single game with a single outcome, the whole item is removed.
			// Its mappings are then cleared, so any other reference to the item sees it empty.
			if (si.getEsitiMapping().size() == 1 && si.getEsitiMapping().get(Integer.valueOf(gameCode)).size() == 1) {
				giocateInSchedinaMap.remove(SchedinaItem.getKey(progrCode, eventCode));
				giocateInSchedinaList.remove(si);
				si.getEsitiMapping().clear();
				si.getGameMapping().clear();
			} else {

				// rimuovo l'esito dal gioco

				si.removeOutcome(gameCode, outcomeCode, subGameCode);

				// A game left with no outcomes is dropped from both mappings. This keeps the
				// mapping sizes meaningful for isSystemBet, moreOutcomeForEvent and
				// isBetslipForcedToSystem.
				if (si.getEsitiMapping().get(gameCode).size() == 0) {
					si.getEsitiMapping().remove(gameCode);
					si.getGameMapping().remove(gameCode);
				}

			}

			// The removal event fires in both branches, including when the item stays in the
			// betslip with fewer outcomes.
			notifySchedinaItemRemoved(si);
		}
	}

	/**
	 * Quando accetta la schedina, le variazioni di quota delle giocate vengono azzerate
	 */
	public void restoreQuotaInvariata() {
		for (SchedinaItem item : giocateInSchedinaList) {
			item.getVariazioneQuoteMap().clear();
		}
	}

	/**
	 * Ritorna la lista delle giocate nella schedina
	 * 
	 * @return giocateInSchedinaList
	 */
	public List<SchedinaItem> getGiocateInSchedinaList() {
		// This returns the live list. removeAllSchedinaItem and restoreLastSchedina replace the
		// field, so a reference kept by a caller no longer follows the betslip after they run.
		return giocateInSchedinaList;
	}

	public boolean isBetslipForcedToSystem() {
		for (SchedinaItem s : giocateInSchedinaList) {

			// One non-empty event that cannot be played as a multipla forces the whole betslip to
			// system.
			if (s.getEsitiMapping().size() != 0 && !s.isMultiplaActivable()) {
				return true;
			}

		}

		return false;
	}

	public boolean moreOutcomeForEvent() {
		boolean moreOutcome = false;
		for (SchedinaItem s : giocateInSchedinaList) {
			// This is true for an event with more than one game, or with any game holding more
			// than one outcome.
			if (s.getEsitiMapping().size() != 0 && (s.getEsitiMapping().size() > 1 || isSystemBet(s))) {
				moreOutcome = true;
				break;
			}
		}

		return moreOutcome;
	}

	private boolean isSystemBet(SchedinaItem s) {
		for (Iterator it = s.getEsitiMapping().keySet().iterator(); it.hasNext();) {
			// l'evento è condizione necessaria ma non sufficiente per avere un bet con sistema
			if (s.getEsitiMapping().get(it.next()).size() > 1) {
				return true;
			}
		}

		return false;

	}

	/**
	 * Imposto un evento di combo come bloccato o meno
	 * 
	 * @param progrCode
	 * @param eventCode
	 * @param isFixed
	 */
	public void setEventAsFixed(int progrCode, int eventCode, boolean isFixed) {
		// trovo l'evento ricercato
		for (SchedinaItem item : giocateInSchedinaList) {
			// Only the first item matching program and event code is updated.
			if (item.getCodicePalinsesto() == progrCode && item.getCodiceAvvenimento() == eventCode) {
				item.setFixedEvent(isFixed);
				break;
			}
		}
	}

	/**
	 * Crea la lista di scommesse singole per ogni scommessa contenuta nella lista delle scommesse di multipla.
	 * 
	 * @return Lista delle giocate fatte
	 */
	public List<MultiplaSingleBet> createMultiplaSingleBetList() {

		List<MultiplaSingleBet> multiplaSingleBetList = new ArrayList<MultiplaSingleBet>();

		for (SchedinaItem currentPlaySelected : giocateInSchedinaList) {
			multiplaSingleBetList.addAll(currentPlaySelected.unwrapSchedinaItem());
		}

		return multiplaSingleBetList;
	}

	public boolean checkOutcomesValidity() {
		for (SchedinaItem item : giocateInSchedinaList) {
			if (!item.areAllOutcomesValid()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The loop stops at the first event whose odds changed.
	 */
	public boolean areOddsChangedStillInBetslip() {
		boolean result = false;
		for (SchedinaItem item : giocateInSchedinaList) {
			result = item.areOddsChangedForEvent();
			if (result) {
				return result;
			}
		}
		return result;
	}
	
	public List<SchedinaItem> searchLockedOutcomes(){
		List<SchedinaItem> schedinaItem = new ArrayList<SchedinaItem>();
		for (SchedinaItem i : giocateInSchedinaList){
			schedinaItem.addAll(i.searchForLockedOutcome());
		}
		return schedinaItem;
	}

}
